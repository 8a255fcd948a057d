/*
 * Chooses whether signatures are checked: DisabledVerification stands alone, while
 * EnabledVerification carries a verifier holding one key.
 */
package verification

enum class VerificationKey { DEFAULT }

class SignatureVerifier(@JvmField val key: VerificationKey)

sealed class VerificationPolicy

object DisabledVerification : VerificationPolicy()

class EnabledVerification(@JvmField val verifier: SignatureVerifier) : VerificationPolicy()
