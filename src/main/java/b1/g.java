package b1;

/**
 * A billing result: response code and debug message.
 */
public class g {
    public final int responseCode;
    public final String debugMessage;

    public g(final int responseCode, final String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public static S3.o_2 a() {
        return new S3.o_2();
    }
}
