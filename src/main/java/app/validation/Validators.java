/*
 * Wraps a compiled Pattern; the static regex field can hold one shared instance and stays null
 * until assigned.
 */
package app.validation;

import java.util.regex.Pattern;

public final class Validators {
    public static Validators regex;

    public final Pattern pattern;

    public Validators(final Pattern pattern) {
        this.pattern = pattern;
    }
}
