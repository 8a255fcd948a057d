package app.common;

/** Maps each intent to its case in the intent switch; 2 logs as an error. */
public final class LogIntentMapping {
    public static final int[] $SwitchMap$app$common$LogIntent = new int[LogIntent.values().length];

    static {
        $SwitchMap$app$common$LogIntent[LogIntent.RC_ERROR.ordinal()] = 2;
    }
}
