package com.zoho.desk.platform.sdk.ui.fragments

import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.zoho.desk.platform.sdk.ui.viewmodel.DetailViewModel
import com.zoho.desk.platform.sdk.ui.viewmodel.ListViewModel
import com.zoho.desk.platform.sdk.ui.viewmodel.ZPlatformBaseViewModel
import com.zoho.desk.platform.sdk.v2.ui.fragment.DrawerConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for the screen engine's drawer screen fragment, the base of its screen fragments, which keeps a
 * stack of child screens (the engine, a renderer, is not in the tree; its renderer stand-in is
 * ZPlatformBaseActivity). A plain fragment with the members its back-press helpers and `ScreenNavigator`
 * call: the back callback it registers, its drawer (whose lock mode `drawerEnabled` sets) and closing it,
 * handing a back press to a child screen, which answers with its screen's view model's binder result (each
 * screen kind has its own view model), the loading flag, its drawer configuration, the counts of its child
 * and last back stacks, and whether it waits to be attached again.
 */
open class DrawerStackFragment : Fragment() {
    var backCallback: NavigationBackCallback? = null

    /** The drawer of a drawer screen; none where the screen has no drawer. */
    var drawerLayoutController: DrawerLayout? = null

    open val viewModel: ZPlatformBaseViewModel? get() = null

    var drawerEnabled = true
        set(value) {
            field = value
            drawerLayoutController?.setDrawerLockMode(if (value) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

    var childBackStackCount = 0
    var lastBackStackCount = 0
    val shouldReattach = MutableStateFlow(false)

    var isLoading = false
        private set

    fun setLoadingState(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    val drawerConfig = DrawerConfig(this)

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
