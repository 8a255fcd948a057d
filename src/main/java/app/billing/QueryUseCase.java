package app.billing;

import app.offerings.MultiCallback;
import b1.a_2;
import kotlin.jvm.functions.Function1;

/** Asks the store for the billing configuration; its country code goes to onReceive. */
public final class QueryUseCase extends BillingUseCase {
    public final Function1 onReceive;

    public QueryUseCase(final a_2 client, final Function1 onReceive, final Function1 onError) {
        super(client, onError);
        this.onReceive = onReceive;
    }

    @Override
    public void execute() {
        new MultiCallback(15, this).invoke(client);
    }
}
