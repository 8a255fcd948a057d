/*
 * Builds a log tag for a level by handing the level and the prefix builder to TagOutline.buildTag.
 */
package logging

import app.logtags.TagOutline
import purchases.rewards.LogLevel

fun formatTag(level: LogLevel, prefix: StringBuilder): String = TagOutline.buildTag(level, prefix)
