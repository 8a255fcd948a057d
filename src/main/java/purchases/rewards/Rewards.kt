/*
 * Declares small shared types for the rewards code: two aliases, a fetch policy, an exception
 * wrapping a PurchaseError, lifecycle and verification interfaces, and records of granted amounts
 * and entitlements.
 */
package purchases.rewards

import verification.VerificationResult

typealias AccessGate = java.util.concurrent.Semaphore

typealias ErrorCode = PurchaseErrorCode

enum class FetchPolicy { FETCH_CURRENT }

/**
 * The exception message is the error's toString, e.g. PurchaseError(code=NetworkError,
 * message=timeout).
 */
class BillingException(val error: PurchaseError) : Exception(error.toString())

interface PurchaseLifecycle {
    fun pause()
    fun resume()
}

interface RewardVerificationSource {
    suspend fun verify(transactionId: String): VerificationResult
}

data class GrantedAmount(val code: String, val amount: Long)

data class GrantedEntitlement(val entitlementId: String, val expiresAt: Long?)

enum class GrantedMarker { NO_REWARD, OTHER }
