/*
 * Fills the account view model with a fixed list of six benefit rows and posts them as one
 * DeleteList through deleteListUpdate. Every row uses the same round-circle drawable.
 */
package app.account.otp

import com.bratemex.aol.R
import com.bratemex.aol.model.delete.Data
import com.bratemex.aol.model.delete.DeleteList
import com.bratemex.aol.model.delete.Items
import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel

/** Builds the static "account benefits" delete list. */
fun loadAccountBenefits(deleteList: AccountViewModel) {
    val items = arrayListOf(
        Items("Downloaded content", R.drawable.roundcircle),
        Items("Subscription access if active", R.drawable.roundcircle),
        Items("Notifications for latest Content", R.drawable.roundcircle),
        Items("Alerts for Important Live Events", R.drawable.roundcircle),
        Items("Account and Subscription and Rental Purchase history", R.drawable.roundcircle),
        Items("Special Offers for Regular Subscribers", R.drawable.roundcircle),
    )
    // postValue lets this run off the main thread. If several posts land before dispatch,
    // observers get only the latest value.
    deleteList.deleteListUpdate.postValue(DeleteList(Data(items), 1))
}
