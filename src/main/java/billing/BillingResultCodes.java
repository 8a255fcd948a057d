/*
 * Shared result constants that are reused by reference instead of being built anew; CONNECTED is
 * code 0 with an empty message, and each of the others carries fixed debug text.
 */
package billing;

public abstract class BillingResultCodes {
    public static final BillingResult CONNECTED = new BillingResult(0, "");
    public static final BillingResult DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult SERVICE_ERROR = new BillingResult(2, "Service error.");
    public static final BillingResult TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult UNSUPPORTED = new BillingResult(3, "Billing service unavailable on device.");
}
