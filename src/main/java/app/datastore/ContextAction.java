/*
 * Casts its single argument to a Context and rejects null through a parameter check, then returns
 * the shared void result without using it.
 */
package app.datastore;

import android.content.Context;

import function.OneArgFunction;

import result.VoidResult;

import runtime.LambdaBase;
import runtime.NullChecks;

public final class ContextAction extends LambdaBase implements OneArgFunction {

    public ContextAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        NullChecks.checkNotNullParameter(context, "");
        return VoidResult.INSTANCE;
    }

    /**
     * One shared instance is enough, because the function holds no state.
     */
    public static final ContextAction INSTANCE = new ContextAction(1);
}
