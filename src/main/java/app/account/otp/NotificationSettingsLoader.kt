/*
 * Posts a fixed four-row DeleteList to the view model's deleteList. The two "No …" rows use the
 * round-circle drawable and the other two use check-circle.
 */
package app.account.otp

import com.bratemex.aol.R
import com.bratemex.aol.model.delete.Data
import com.bratemex.aol.model.delete.DeleteList
import com.bratemex.aol.model.delete.Items
import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel

fun loadNotificationSettings(deleteList: AccountViewModel) {
    val items = arrayListOf(
        Items("No Notification", R.drawable.roundcircle),
        Items("No Alerts", R.drawable.roundcircle),
        Items("Rare Event Updates", R.drawable.check_circle),
        Items("Occasional Offers", R.drawable.check_circle),
    )
    deleteList.deleteList.postValue(DeleteList(Data(items), 1))
}
