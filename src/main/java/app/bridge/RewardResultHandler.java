/*
 * Keeps a Flutter MethodChannel.Result, fixed at construction, for replying to a platform call.
 */
package app.bridge;

import io.flutter.plugin.common.MethodChannel;

public final class RewardResultHandler {
    public final MethodChannel.Result result;

    public RewardResultHandler(final MethodChannel.Result result) {
        this.result = result;
    }
}
