/*
 * One shared instance that stands for a result carrying no value.
 */
package result;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();
}
