/*
 * Marker subtype of the object encoder interface; declares nothing of its own.
 */
package app.encoding;

import encoders.ObjectEncoder;

public interface ValueEncoder extends ObjectEncoder {
}
