/*
 * Defines the events tracked around a reward verification: started, succeeded, failed with a
 * reason, and granted with a reward. Each event carries the same identifying fields and a capture
 * method. RewardEventSink is a fun interface, so a lambda can act as the sink. As data classes,
 * the events compare and print by their fields.
 */
package events

enum class CaptureMethod { CALLBACK, SERVER }

fun interface RewardEventSink {
    fun track(event: Any)
}

data class RewardVerificationStarted(val id: String, val network: String, val placement: String, val format: String, val unitId: String, val provider: String, val captureMethod: CaptureMethod)

data class RewardVerificationSucceeded(val id: String, val network: String, val placement: String, val format: String, val unitId: String, val provider: String, val captureMethod: CaptureMethod)

data class RewardVerificationFailed(val id: String, val network: String, val placement: String, val format: String, val unitId: String, val provider: String, val captureMethod: CaptureMethod, val failureReason: String)

data class RewardGranted(val id: String, val network: String, val placement: String, val format: String, val unitId: String, val provider: String, val captureMethod: CaptureMethod, val reward: Any)
