/*
 * Declares a serializable list of remote config entries.
 */
package purchases.rewards

import app.remoteconfig.RemoteConfigEntry
import kotlinx.serialization.Serializable

@Serializable
class RemoteConfigSet(val entries: List<RemoteConfigEntry>)
