/*
 * A serializable entry pairing a string key with any JSON value.
 */
package app.remoteconfig

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class RemoteConfigEntry(val key: String, val value: JsonElement)
