package S3;

/** Builder of a billing result: a is the response code, b the debug message. */
public final class o_2 {
    public int a;
    public String b = "";

    public b1.g a() {
        return new billing.BillingResult(a, b);
    }
}
