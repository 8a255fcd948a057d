/*
 * A mutable slot; each setResult call overwrites the previous result.
 */
package app.offerings;

public final class ResultBuilder {
    public Object result;

    public void setResult(final Object result) {
        this.result = result;
    }
}
