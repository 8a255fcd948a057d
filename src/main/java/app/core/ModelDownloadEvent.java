/*
 * An immutable model download event whose values are set once, in the order of the constructor's
 * parameters.
 */
package app.core;

import com.google.mlkit.common.sdkinternal.ModelType;

public final class ModelDownloadEvent {
    /**
     * This is the imported library ModelType, which shadows the app.core enum of the same name in
     * this package.
     */
    public final ModelType modelType;
    public final Object status;
    public final Object detail;
    public final int code;
    public final boolean logFirstUse;
    public final boolean logDownloadTime;

    public ModelDownloadEvent(final ModelType modelType, final Object status, final Object detail, final int code,
            final boolean logFirstUse, final boolean logDownloadTime) {
        this.modelType = modelType;
        this.status = status;
        this.detail = detail;
        this.code = code;
        this.logFirstUse = logFirstUse;
        this.logDownloadTime = logDownloadTime;
    }
}
