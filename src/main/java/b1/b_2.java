package b1;

/**
 * Billing-client state listener: f() on disconnection, g(result) when setup finishes.
 */
public interface b_2 {
    void f();

    void g(g billingResult);
}
