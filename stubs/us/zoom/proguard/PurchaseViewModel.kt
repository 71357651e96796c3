package us.zoom.proguard

import android.content.Context
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.ptapp.PTAppProtos
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Stand-in for the meeting SDK's purchase view model (not in this tree; a billing service is not
 * rebuilt): it holds the account's store id and purchase token; the plans come from the app
 * store, and with no store connected there are none, so no plan data is given and every purchase
 * fails unpaid.
 */
class PurchaseViewModel : ViewModel() {
    class UiState(val isLoading: Boolean)

    private val state = MutableStateFlow(UiState(isLoading = false))
    val uiState: StateFlow<UiState> = state

    private val payload = MutableStateFlow<PurchasePayload?>(null)
    val planPayload: Flow<PurchasePayload> = payload.filterNotNull()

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
    fun handleSubscriptionUpdate(context: Context, billingClient: PageController, appBilling: PTAppProtos.InAppBilling) {
        Logger4.info("PurchaseViewModel", "handleSubscriptionUpdate: no store, no plans")
    }

    /** No store takes the purchase: it fails, and the account stays unpaid. */
    fun purchase(billingClient: PageController, productId: String, callback: PurchaseCallback) {
        callback.onPurchaseFailed("No app store is connected")
    }
}
