/*
 * Abstract subclass of TagOutline that declares no members of its own.
 */
package app.util;

import app.logtags.TagOutline;

public abstract class TextHelpers extends TagOutline {
}
