/*
 * Kinds of event; MODEL_DOWNLOAD is the only one defined.
 */
package app.core;

public enum EventType {
    MODEL_DOWNLOAD
}
