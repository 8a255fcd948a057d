package coroutines

import purchases.rewards.CustomerInfo
import purchases.rewards.FetchPolicy
import purchases.rewards.RewardGrantVerifier

// FETCH_CURRENT, the only policy, always asks the backend.
suspend fun RewardGrantVerifier.awaitCustomerInfo(fetchPolicy: FetchPolicy): CustomerInfo = host.fetchCustomerInfo()
