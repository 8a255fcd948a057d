/*
 * Adapts a one-argument function to one of two targets, chosen by tag. Tag 0 casts the argument to
 * a Map, sends it to a ResultSink target and returns null. Any other tag ignores the argument,
 * resumes a PendingContinuation target with the unit value and returns that value.
 */
package app.scanner;

import channels.ResultSink;

import continuations.PendingContinuation;

import java.util.Map;

import lambdas.ValueFunction;

import results.UnitValue;

public final class MapResultAdapter
        implements ValueFunction {
    public final int tag;
    public final Object target;

    public MapResultAdapter(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                Map map = (Map) obj;
                ((ResultSink) this.target).send(map);
                return null;
            default:
                UnitValue result = UnitValue.VALUE;
                ((PendingContinuation) this.target).resumeWith(result);
                return result;
        }
    }
}
