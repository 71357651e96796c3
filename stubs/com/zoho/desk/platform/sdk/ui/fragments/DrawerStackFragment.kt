package com.zoho.desk.platform.sdk.ui.fragments

import android.os.Bundle
import androidx.core.view.GravityCompat
import com.zoho.desk.platform.sdk.ui.viewmodel.DetailViewModel
import com.zoho.desk.platform.sdk.ui.viewmodel.ListViewModel

/**
 * Stand-in for the screen engine's drawer screen fragment, which keeps a stack of child screens (the
 * engine, a renderer, is not in the tree; its renderer stand-in is ZPlatformBaseActivity). A plain screen
 * fragment with the members its back-press helpers call: the back callback it registers, closing its
 * drawer, and handing a back press to a child screen, which answers with its binder's result.
 */
open class DrawerStackFragment : PlatformFragment() {
    var backCallback: NavigationBackCallback? = null

    /** Closes the drawer where it is open; false where there is none to close. */
    fun closeDrawer(): Boolean {
        val drawer = drawerLayoutController ?: return false
        if (!drawer.isDrawerOpen(GravityCompat.START)) return false
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /** A back press handed to this screen: its binder's result key and bundle go to [onBackResult]. */
    fun bindData(onBackResult: (String?, Bundle?) -> Unit) {
        val result = when (val model = viewModel) {
            is ListViewModel -> model.onBackPressed()?.second
            is DetailViewModel -> model.onBackPressed()?.second
            else -> null
        }
        onBackResult(result?.first, result?.second)
    }
}
