/*
 * Marker subtype of the encoder library's object encoder context; declares nothing.
 */
package app.encoding;

import encoders.ObjectEncoderContext;

public interface EncoderContext extends ObjectEncoderContext {
}
