/*
 * Pairs a secret key with two insertion-ordered string maps: backup and noBackup.
 */
package app.secure

import javax.crypto.spec.SecretKeySpec

class SecureStoreKey(@JvmField val values: LinkedHashMap<String, String>)

class SecureStore(@JvmField val key: SecretKeySpec, @JvmField val backup: SecureStoreKey, @JvmField val noBackup: SecureStoreKey)
