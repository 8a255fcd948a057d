/*
 * Enumerates three purchase error codes; AcknowledgeCallback sends StoreProblemError.
 */
package purchases.rewards;

public enum PurchaseErrorCode {
    StoreProblemError,
    NetworkError,
    InvalidReceiptError
}
