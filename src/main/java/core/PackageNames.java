package core;

public abstract class PackageNames {
    /** The package name, or "" when none is set. */
    public static String resolve(final String packageName) {
        return packageName != null ? packageName : "";
    }
}
