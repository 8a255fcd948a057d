package app.core;

import app.validation.Validators;

/**
 * Regex matching helpers.
 */
public abstract class PatternMatcher {
    /**
     * Checks if the incoming string is a match to the regex pattern
     */
    public static boolean matchesPattern(final String input) {
        // matches() needs the whole input to match the pattern, not just a substring.
        return Validators.regex.pattern.matcher(input).matches();
    }
}
