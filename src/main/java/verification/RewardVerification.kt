/*
 * Closed hierarchies for reward checks: a Reward is an amount, an entitlement with a nullable
 * expiry, or none. A VerificationResult is Verified with a main reward and extra rewards, or
 * Failed with a reason; cancellation is a Failed whose reason is cancelled.
 */
package verification

sealed interface Reward

data class AmountReward(val code: String, val amount: Long) : Reward

data class EntitlementReward(val entitlementId: String, val expiresAt: Long?) : Reward

object NoReward : Reward

sealed class VerificationResult

class Verified(val reward: Reward, val additionalRewards: List<Reward>) : VerificationResult()

open class Failed(val failureReason: String) : VerificationResult()

object VerificationCancelled : Failed("cancelled")

class Granted(val reward: Reward, val additionalRewards: List<Reward>)

class RewardOutcome(val state: Granted?) {
    companion object {
        /**
         * Shared outcome that carries no granted state.
         */
        val NONE = RewardOutcome(null)
    }
}

class VerificationContext(val id: String, val network: String, val placement: String, val format: String, val unitId: String, val provider: String)
