/*
 * Routes a tapped category item. Event items, whose isEvent equals "1" ignoring case, show a login
 * dialog when nobody is logged in. The dialog mode is "zoom" or "webcast" from DashboardActivity's
 * flags, else none. When someone is logged in, webcast session data is loaded and then observed.
 * Every other item opens its content details.
 */
package app.category

import app.ui.callbacks2.CatCntnCallback
import com.bratemex.aol.model.home.CatCntnItem
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment

class CategoryItemClick(private val fragment: CategoryFragment) : CatCntnCallback {
    override fun onCatContentSelect(item: CatCntnItem?) {
        // A null item gives a null isEvent, which never equals "1", so it takes the
        // content-details branch with every field null.
        if (item?.isEvent.equals("1", true)) {
            if (!fragment.prefManager.getLogin("login")) {
                when {
                    DashboardActivity.zoomMode -> fragment.showLoginDialog("zoom")
                    DashboardActivity.webcastMode -> fragment.showLoginDialog("webcast")
                    else -> fragment.showLoginDialog(null)
                }
            } else {
                fragment.loadSessionData("webcast")
                fragment.observeLiveData()
            }
        } else {
            fragment.openContentDetails(
                item?.id,
                item?.contentType,
                "",
                "",
                item?.seasonId,
                item?.isGroup.toString(),
                null,
                null,
                item?.isAd,
                item?.adUrl
            )
        }
    }

}
