package us.zoom.zphone.zpbx.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import us.zoom.proguard.Logger4
import us.zoom.uicommon.fragment.ZMDialogFragment

/**
 * Stand-in for the phone's SMS session list (in no file), as the phone tab and the SMS tab page reach it: it keeps
 * the session selected on a tablet, and whether the list is in select mode. Its sessions are the engine's (not
 * rebuilt here), so the list is empty: nothing is selected, the top bar's empty-list view is the one to show, and
 * the SMS screens it would open (search, the list, a session, a new message) are not here, so each is logged.
 * Its plain view has no top bar, so the top bar and header views stay null.
 */
open class PhonePBXSmsFragment : ZMDialogFragment(), View.OnClickListener {
    var selectedSessionId: String? = null
        private set

    private var selectMode = false

    @JvmField protected var topBarLayout: ConstraintLayout? = null
    @JvmField protected var topBarExtraView: View? = null
    @JvmField protected var topBarActionView: View? = null
    @JvmField protected var topBarSecondaryView: View? = null
    @JvmField protected var topBarBannerView: PhonePBXTopBarViewInNavView? = null
    @JvmField protected var headerView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FrameLayout(inflater.context)

    open fun selectSession(sessionId: String?) {
        selectedSessionId = sessionId
    }

    open fun clearSelectedSession() {
        selectedSessionId = null
    }

    open fun isInSelectMode(): Boolean = selectMode

    /** The list entered or left select mode: the top bar follows. */
    open fun onSelectModeChanged(isInSelectMode: Boolean) {
        selectMode = isInSelectMode
        updateTopBarViews()
    }

    open fun cancelSelectMode() {
        if (selectMode) onSelectModeChanged(false)
    }

    /** Unselects every session; the list is empty, so none is selected. */
    fun clearSelection() {}

    open fun refreshSelectModeViews() {
        updateHeaderView()
    }

    open fun updateTopBarViews() {
        refreshTopBar()
    }

    open fun updateHeaderView() {}

    fun refreshTopBar() {
        topBarLayout?.requestLayout()
    }

    /** The top bar's action shows when the list has sessions: none here. */
    fun shouldShowTopBarAction(): Boolean = false

    /** The top bar's empty-list view shows when the list has no session, as here. */
    fun shouldShowTopBarSecondary(): Boolean = true

    /** Called after the list was reloaded. */
    open fun onListRefreshed() {
        updateTopBarViews()
    }

    fun showSearch() {
        Logger4.i(TAG, "the SMS search screen is not here")
    }

    fun showSmsList() {
        Logger4.i(TAG, "the SMS session list screen is not here")
    }

    fun showSmsScreen() {
        Logger4.i(TAG, "the SMS session screen is not here")
    }

    fun showNewSms() {
        Logger4.i(TAG, "the new SMS screen is not here")
    }

    override fun onClick(v: View?) {}

    private companion object {
        const val TAG = "PhonePBXSmsFragment"
    }
}
