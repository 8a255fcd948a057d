package B0;

import java.util.concurrent.atomic.AtomicBoolean;

/** Tells the listener that the billing client has lost its connection. */
public final class m_2 implements Runnable {
    public final b1.a_2 a;
    public final AtomicBoolean b;
    public final D3.b_2 c;
    public final int d;

    public m_2(final b1.a_2 a, final AtomicBoolean b, final D3.b_2 c, final int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        b.set(false);
        c.f();
    }
}
