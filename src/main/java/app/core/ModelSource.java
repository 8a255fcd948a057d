/*
 * Model sources; CLOUD is the only one defined.
 */
package app.core;

public enum ModelSource {
    CLOUD
}
