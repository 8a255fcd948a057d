/*
 * Lets LambdaBase subclasses pass their arity straight to its constructor.
 */
package lambdas;

import runtime.LambdaBase;

public abstract class ArityLambda extends LambdaBase {
    public ArityLambda(final int arity) {
        super(arity);
    }
}
