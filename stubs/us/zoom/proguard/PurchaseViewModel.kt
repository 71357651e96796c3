package us.zoom.proguard

import android.content.Context
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.ptapp.PTAppProtos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the meeting SDK's purchase view model (not in this tree; a billing service is not
 * rebuilt): it holds the account's store id and purchase token; the plans come from the app
 * store, and with no store connected there are none (no subscription, no plan, no trial days), and
 * every purchase fails unpaid.
 */
class PurchaseViewModel : ViewModel() {
    class UiState(
        val isLoading: Boolean,
        val isError: Boolean = false,
        val introductoryTrialDays: Int = 0,
        val freeTrialDays: Int = 0,
    )

    private val state = MutableStateFlow(UiState(isLoading = false))
    val uiState: StateFlow<UiState> = state

    private val payload = MutableStateFlow(
        PurchasePayload(PurchasePayload.Subscription("", "", "", 0), emptyList(), "", false)
    )
    val planPayload: StateFlow<PurchasePayload> = payload

    var obfuscatedAccountId: String? = null
        private set
    var purchaseToken: String = ""
        private set

    fun setObfuscatedAccountId(id: String?) {
        obfuscatedAccountId = id
    }

    fun setPurchaseToken(token: String) {
        purchaseToken = token
    }

    /** The account's subscription changed: its plans are asked of the store, which is not connected. */
    fun handleSubscriptionUpdate(context: Context, billingClient: PageController?, appBilling: PTAppProtos.InAppBilling) {
        Logger4.info("PurchaseViewModel", "handleSubscriptionUpdate: no store, no plans")
    }

    /** No store takes the purchase: it fails, and the account stays unpaid. */
    fun purchase(billingClient: PageController?, productId: String, callback: PurchaseCallback) {
        callback.onPurchaseFailed("No app store is connected")
    }

    /** A first subscription: no store takes it, as [purchase]. */
    fun subscribe(billingClient: PageController?, productId: String, callback: PurchaseCallback) {
        purchase(billingClient, productId, callback)
    }

    /** A change of the account's subscription: no store takes it, as [purchase]. */
    fun upgrade(billingClient: PageController?, productId: String, callback: PurchaseCallback) {
        purchase(billingClient, productId, callback)
    }

    /** A failed purchase's message; the store's error report is not here, so it is logged. */
    fun onPurchaseError(errorMessage: String) {
        Logger4.info("PurchaseViewModel", "purchase failed: $errorMessage")
    }

    /** Plan-choice telemetry: logged. */
    fun trackPlanSelected(annual: Boolean, trackingContext: String) {
        Logger4.info("PurchaseViewModel", "plan selected: annual=$annual $trackingContext")
    }
}
