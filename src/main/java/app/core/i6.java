package app.core;

public abstract class i6 {
    public static f4.h_2 c(final f4.h_2 context, final f4.h_2 other) {
        return context.m(other);
    }
}
