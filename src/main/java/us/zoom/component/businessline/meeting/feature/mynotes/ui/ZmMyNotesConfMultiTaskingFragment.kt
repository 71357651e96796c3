/*
 * Shows My Notes inside the meeting's multitasking container, with a retained web view and a top
 * bar that only provides the title. The container injects a callback through setCallback. On
 * start, when unhidden, and on half- or full-screen state notices, the fragment signals that it is
 * ready for interaction. State notices post refreshRunnable on the view, which runs only while the
 * fragment is attached, visible and has a view.
 */
package us.zoom.component.businessline.meeting.feature.mynotes.ui

import android.content.Context
import android.os.Bundle
import us.zoom.corekit.business.mynotes.ZmMyNotesMgr
import us.zoom.corekit.business.mynotes.ui.MyNotesWebViewHostFragment
import us.zoom.proguard.Logger4
import us.zoom.proguard.MultitaskingContent
import us.zoom.proguard.MultitaskingContentContainerCallback
import us.zoom.proguard.MyNotesConfDataBridge
import us.zoom.proguard.TopBarCallback
import us.zoom.proguard.TopBarView
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import us.zoom.videomeetings.R

class ZmMyNotesConfMultiTaskingFragment : MyNotesWebViewHostFragment(), MultitaskingContent {

    /**
     * Set by the container and cleared in onDestroy; all calls through it are null-safe.
     */
    private var callback: MultitaskingContentContainerCallback? = null
    private val keepAlive = true

    // Refreshes the container only while the page is attached and visible.
    private val refreshRunnable = Runnable {
        // Guards against a posted run landing after the view is gone or while the fragment is
        // hidden.
        if (view != null && isAdded && !isHidden) {
            refreshCallback()
        }
    }

    override fun shouldRetainWebView(): Boolean = keepAlive

    companion object {
        private const val TAG = "ZmMyNotesConfMultiTaskingFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMyNotes()
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }

    override fun onDestroyView() {
        // Drops any pending refresh so it cannot run against a destroyed view.
        view?.removeCallbacks(refreshRunnable)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again re-signals readiness and rechecks the container state.
        if (!hidden) {
            refreshContainerState()
        }
    }

    override fun onGetTopbarView(context: Context): TopBarView {
        return MyNotesTopBarView(context)
    }

    /**
     * A top bar with no behavior or callbacks; only the localized title is supplied.
     */
    class MyNotesTopBarView(private val context: Context) : TopBarView {
        override fun onShow() {}
        override fun onHide() {}
        override fun addCallback(callback: TopBarCallback?) {}
        override fun removeCallback(callback: TopBarCallback?) {}
        override fun getTopBarTitle(): String = context.getResources().getString(R.string.zm_my_notes_title_1145652)
    }

    override fun onSofKeyboardOpen() {}

    override fun onSoftKeyboardClosed() {}

    override fun setCallback(callback: MultitaskingContentContainerCallback?) {
        this.callback = callback
    }

    override fun onStart() {
        super.onStart()
        refreshContainerState()
    }

    /**
     * Only half- and full-screen states trigger a refresh; other states and null are ignored.
     * Removing before posting collapses repeated notices into one later run.
     */
    override fun notifyContainerStateChanged(screenState: ZmMultitaskingContainerStateEnum?) {
        Logger4.debug(TAG, "notifyContainerStateChanged screenState=$screenState")
        if (screenState == ZmMultitaskingContainerStateEnum.HALF_SCREEN
            || screenState == ZmMultitaskingContainerStateEnum.FULL_SCREEN
        ) {
            view?.let {
                it.removeCallbacks(refreshRunnable)
                it.post(refreshRunnable)
            }
        }
    }

    private fun refreshCallback() {
        callback?.onFragmentInteractionReady()
    }

    /**
     * Signals readiness at once, then queries the container state, which may post a second,
     * deferred signal.
     */
    private fun refreshContainerState() {
        refreshCallback()
        notifyContainerStateChanged(callback?.getContainerState())
    }

    /**
     * Same setup as the conference host fragment: bridge first, then initialize, skipped without a
     * context.
     */
    private fun initMyNotes() {
        val ctx = context ?: return
        if (ctx.applicationContext == null) {
            return
        }
        ZmMyNotesMgr.setDataBridge(MyNotesConfDataBridge)
        ZmMyNotesMgr.initialize()
    }
}
