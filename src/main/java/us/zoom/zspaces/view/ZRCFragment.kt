/*
 * Shows web pages in a bottom-sheet dialog, one per process type (procType), and keeps the native
 * manager in step with that dialog's lifecycle. The companion's static functions are the entry
 * points: showFragment either updates the fragment already shown for a procType in the same
 * activity, or goes through showOrQueue, which queues requests while an earlier show has not yet
 * reached onResume. Live instances are tracked through weak references per procType. An
 * activity-scoped view model per procType holds the dialog state and the requested height.
 * Dismissal paths set DESTROYING before dismissing, so onDestroy reports to the native side only
 * when the dialog disappeared while still SHOWING.
 */
package us.zoom.zspaces.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.prism.drawable.ZMPrismRoundedDrawable
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ZRCFragmentListener
import us.zoom.proguard.ZRCWebViewDelegate
import us.zoom.videomeetings.R
import us.zoom.zspaces.jni.ZMSpacesZRMgr
import us.zoom.zspaces.model.ZRCViewModel

/**
 * Open so that create can return ZRCFragmentPT or ZRCFragmentConf. Per-procType bookkeeping lives
 * in the companion, while page, procType, url and roomAction are per instance.
 */
open class ZRCFragment : ZMPrismBottomSheetDialogFragment() {
    companion object {
        private const val TAG = "ZRCFragment"
        private const val ARG_URL = "ARG_URL"
        private const val ARG_PAGE = "ARG_PAGE"
        private const val ARG_ROOM_ACTION = "ARG_ROOM_ACTION"
        private const val ARG_PROC_TYPE = "ARG_PROC_TYPE"
        /**
         * Delay used by startAutoDismissTimer before autoDismissIfTransferred runs.
         */
        private const val AUTO_DISMISS_DELAY_MS = 20000L // 20 seconds

        // Map to store fragment instances by procType
        private val fragmentsByProcType = ConcurrentHashMap<Int, WeakReference<ZRCFragment>>()
        /**
         * Pending show requests per procType. showOrQueue adds to it while busy, onResume drains
         * it in order, and cancelCurrent clears it.
         */
        private val taskQueue = ConcurrentHashMap<Int, ConcurrentLinkedQueue<TaskParams>>()
        /**
         * Busy flag per procType. It is set true when a show is started and set false in onResume
         * or cancelCurrent. A missing key counts as not busy.
         */
        private val isBusyMap = ConcurrentHashMap<Int, Boolean>()

        @JvmStatic
        fun create(procType: Int): ZRCFragment = if (procType == 0) {
            ZRCFragmentPT()
        } else {
            ZRCFragmentConf()
        }

        /**
         * The tag serves both as the FragmentManager tag and as the ViewModelProvider key in
         * onCreate, so the two per-procType classes never share a view model.
         */
        private fun getFragmentTag(procType: Int): String = if (procType == 0) {
            "ZRCFragmentPT"
        } else {
            "ZRCFragmentConf"
        }

        /**
         * Get a fragment instance for the specified procType
         */
        private fun getFragment(procType: Int): ZRCFragment? {
            // Returns null when nothing was stored for procType or onDestroy removed the entry.
            // The weak reference also yields null once the fragment has been collected.
            val weakRef = fragmentsByProcType[procType] ?: return null
            return weakRef.get()
        }

        /**
         * Returns the current page of the fragment for the specified procType
         */
        @JvmStatic
        fun getCurrentPage(procType: Int): Int {
            val fragment = getFragment(procType)
            // Falls back to 0 when no live fragment exists for procType.
            return fragment?.page ?: 0
        }

        /**
         * Returns the roomAction of the fragment for the specified procType
         */
        @JvmStatic
        private fun getRoomActionForProcType(procType: Int): Int {
            return getFragment(procType)?.roomAction ?: 0
        }

        /**
         * Main entry point for showing ZRCFragment. Handles activity changes by
         * ensuring the fragment is properly attached to the current activity.
         */
        @JvmStatic
        fun showFragment(
            activity: FragmentActivity?,
            url: String?,
            page: Int,
            roomAction: Int,
            procType: Int
        ) {
            // Both checks read the current fragment before anything here changes it.
            val isShowing = isFragmentShowing(procType)
            val isDestroying = isDestroying(procType)

            // A live fragment that is not being dismissed is reused only when it belongs to the
            // same activity, compared with ==. Otherwise it is cancelled and a new one is shown.
            if (isShowing && !isDestroying) {
                val fragment = getFragment(procType)
                if (fragment != null && fragment.activity == activity) {
                    // Passes loadContent false, so only fields and arguments change, plus the
                    // page-13 timer. The web content is not reloaded.
                    updatePage(url, page, roomAction, procType, false)
                    return
                }
                Logger4.w(TAG, "show: existing fragment belongs to a different activity, dismissing stale fragment before re-show")
                // cancelCurrent also clears the busy flag and the queue, so the showOrQueue below
                // shows right away instead of queuing behind the stale fragment.
                cancelCurrent(procType)
            }

            // With a null activity nothing is shown, even if a stale fragment was just cancelled
            // above.
            activity?.let {
                showOrQueue(it.supportFragmentManager, url, page, roomAction, procType)
            }
        }

        /**
         * Shows a new fragment, or queues the task while another one is being shown
         */
        private fun showOrQueue(
            manager: FragmentManager,
            url: String?,
            page: Int,
            roomAction: Int,
            procType: Int
        ) {
            val fragment = create(procType)
            val bundle = Bundle()
            // While a previous show has not reached onResume, the request is queued instead of
            // shown. contains relies on TaskParams.equals, so a second identical
            // url/page/roomAction request is queued only once.
            if (isBusy(procType)) {
                val params = TaskParams(url, page, roomAction)
                val queue = getTaskQueue(procType)
                if (!queue.contains(params)) {
                    Logger4.i(TAG, "new task in queue")
                    queue.offer(TaskParams(url, page, roomAction))
                }
                return
            }
            // The busy flag is set before show(). The show transaction commits later, and onResume
            // clears the flag, so a second call in between is queued.
            setBusy(procType, true)
            // A null or empty url is stored as "" in the arguments.
            bundle.putString(ARG_URL, if (StringUtils.isEmptyOrNull(url)) "" else url)
            bundle.putInt(ARG_PAGE, page)
            bundle.putInt(ARG_ROOM_ACTION, roomAction)
            bundle.putInt(ARG_PROC_TYPE, procType)
            fragment.arguments = bundle
            fragment.show(manager, getFragmentTag(procType))
            // Replaces any previous entry at once, so getFragment returns the new instance even
            // before its onCreate. isFragmentShowing still depends on isAdded.
            fragmentsByProcType[procType] = WeakReference(fragment)
        }

        /**
         * Update the page content and optionally load new content
         */
        @JvmStatic
        fun updatePage(url: String?, page: Int, roomAction: Int, procType: Int, loadContent: Boolean) {
            // Does nothing when there is no fragment for procType or it is not added.
            getFragment(procType)?.takeIf { it.isAdded }?.changePage(url, page, roomAction, loadContent)
        }

        /**
         * Check if a dialog is showing for the specified procType
         */
        @JvmStatic
        fun isFragmentShowing(procType: Int): Boolean {
            // False both when no fragment is tracked and when it is no longer added.
            return getFragment(procType)?.isAdded == true
        }

        /**
         * Check if the fragment is being dismissed
         */
        @JvmStatic
        fun isDestroying(procType: Int): Boolean {
            // With a null view model both comparisons are false, so the fragment counts as not
            // destroying.
            val fragment = getFragment(procType) ?: return false
            return (fragment.viewModel?.dialogState == ZRCViewModel.DialogState.DESTROYING
                    || fragment.viewModel?.dialogState == ZRCViewModel.DialogState.PENDING_DESTROY)
        }

        /**
         * Dismisses the fragment for the specified procType
         * @param procType Process type
         */
        @JvmStatic
        fun dismissFragment(procType: Int) {
            val fragment = getFragment(procType) ?: return
            Logger4.d(TAG, "dismiss ZRCFragment, isAdded=${fragment.isAdded}, isDestroying=${isDestroying(procType)}")
            // A fragment that is not added is left alone, and its map entry stays until its own
            // onDestroy.
            if (fragment.isAdded) {
                fragment.notifyWebState(false)
                // DESTROYING is set before the dismiss so onDestroy skips its native notification,
                // and isDestroying stops showFragment from reusing this instance.
                fragment.viewModel?.dialogState = ZRCViewModel.DialogState.DESTROYING
                fragment.dismissAllowingStateLoss() // this will cause onDestroyView().
            }
        }

        /**
         * Handles blocked local assets: cancels and dismisses the page when shown,
         * otherwise marks a showing dialog as pending destroy.
         * @param show True when the page is shown.
         * @param procType Process type
         */
        @JvmStatic
        fun onLocalAssetsBlocked(show: Boolean, page: Int, action: Int, procType: Int) {
            Logger4.e(TAG, "onLocalAssetsBlocked show=$show, page=$page")
            // With show true, only the native manager is called here: the page action, then
            // onUIDismissed. The fragment itself is not touched by this branch.
            if (show) {
                notifyPageAction(
                    page, action, procType
                )
                ZMSpacesZRMgr.getInstance(procType)
                    ?.onUIDismissed(page, "")
            } else if (isFragmentShowing(procType)) {
                // dialogStateObserver dismisses the fragment when dialogStateLiveData reports
                // PENDING_DESTROY.
                getFragment(procType)?.viewModel?.dialogState = ZRCViewModel.DialogState.PENDING_DESTROY
            }
        }

        /**
         * Dismisses the fragment if it shows the given page
         * @param page The page type to check
         * @param procType Process type
         */
        @JvmStatic
        fun dismissPage(page: Int, procType: Int): Boolean {
            val fragment = getFragment(procType)
            // matchesPage checks the page kept in the arguments. Returns false when no fragment is
            // tracked.
            if (fragment == null || !fragment.matchesPage(page)) {
                Logger4.w(TAG, "dismissPage failed, not current page")
                return false
            }
            // Returns true even when the fragment is not added, in which case dismissFragment does
            // nothing.
            dismissFragment(procType)
            return true
        }

        @JvmStatic
        fun setHeightForUrl(url: String?, height: Int, procType: Int) {
            // Does nothing when no fragment is tracked for procType.
            getFragment(procType)?.applyHeightForUrl(url, height)
        }

        /**
         * Cancels the current dialog being shown for the specified procType.
         * This will dismiss the dialog and trigger cancellation flow.
         * @param procType Process type
         */
        @JvmStatic
        fun cancelCurrent(procType: Int) {
            // The busy flag and queue are reset even when no fragment exists, so the next
            // showOrQueue call shows immediately.
            setBusy(procType, false)

            val queue = getTaskQueue(procType)
            if (queue.isNotEmpty()) {
                Logger4.w(TAG, "cancelCurrent: clearing ${queue.size} stale task(s) for procType=$procType")
                queue.clear()
            }

            val fragment = getFragment(procType) ?: return
            // An unattached or already-dismissing fragment gets no second notifyPageAction or
            // dismiss.
            if (!fragment.isAdded || isDestroying(procType)) {
                return
            }

            Logger4.d(TAG, "cancelCurrent procType=$procType, page=${fragment.page}")
            // Runs before the state change and dismissAllowingStateLoss, so a showing sheet
            // dismisses without its animation and a detached dialog does not leave its window
            // behind.
            dismissBottomSheetSynchronously(fragment)
            // Setting DESTROYING here makes onDestroy skip its own notifyPageAction, so the native
            // side hears about this page once.
            fragment.viewModel?.dialogState = ZRCViewModel.DialogState.DESTROYING
            notifyPageAction(fragment.page, fragment.roomAction, procType)
            fragment.notifyWebState(false)
            fragment.dismissAllowingStateLoss()
        }

        // Turns off the dismiss animation of a showing sheet; otherwise removes a still
        // attached dialog window from the window manager right away.
        private fun dismissBottomSheetSynchronously(fragment: ZRCFragment) {
            // Does nothing when there is no dialog or it is not a PrismBottomSheetDialog.
            val dialog = fragment.dialog as? PrismBottomSheetDialog ?: return
            if (dialog.isShowing) {
                // For a showing dialog, only the animation flag changes. The later
                // dismissAllowingStateLoss then removes the sheet without sliding it out.
                dialog.dismissWithAnimation = false
                return
            }
            // A dialog that is not showing but whose decor view is still attached has a window
            // left over, which removeViewImmediate detaches synchronously.
            val window = dialog.getWindow() ?: return
            val decorView = window.decorView
            if (!decorView.isAttachedToWindow) return
            Logger4.i(TAG, "dismissBottomSheetSynchronously decorView isVisible=" + (decorView.visibility == View.VISIBLE))
            val ctx = fragment.context ?: return
            try {
                val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.removeViewImmediate(decorView)
            } catch (e: Exception) {
                Logger4.w(TAG, "dismissBottomSheetSynchronously: force-remove orphaned window failed: $e")
            }
        }

        private fun setBusy(procType: Int, isBusy: Boolean) {
            isBusyMap[procType] = isBusy
        }

        private fun isBusy(procType: Int): Boolean {
            return isBusyMap[procType] == true
        }

        private fun getTaskQueue(procType: Int): ConcurrentLinkedQueue<TaskParams> {
            // computeIfAbsent creates the queue atomically, so concurrent callers for one procType
            // share a single queue.
            return taskQueue.computeIfAbsent(procType) { ConcurrentLinkedQueue() }
        }

        /**
         * Notifies the native layer that the page was cancelled.
         */
        @JvmStatic
        fun notifyPageAction(page: Int, action: Int, procType: Int) {
            // Does nothing when the native manager for procType is absent.
            val mgr = ZMSpacesZRMgr.getInstance(procType) ?: return
            // status only decides whether to log below. For example, page 14 logs only when
            // pairPurpose is 0, and pages 1 or 2 only when pairStatus is 1.
            val status = when (page) {
                1, 2 -> mgr.pairStatus == 1
                4, 5, 6, 9, 13, 15 -> true
                14 -> mgr.pairPurpose == 0
                else -> false
            }
            // onPageAction is called for every page, whatever status is.
            mgr.onPageAction(page, 2, action)
            if (status) {
                Logger4.w(TAG, "onWebViewCancelled, page=$page")
            }
        }
    }

    /**
     * One queued show request. equals compares all three fields, which is how showOrQueue detects
     * duplicates.
     */
    class TaskParams(
        val url: String?,
        val page: Int,
        val roomAction: Int
    ) {

        /**
         * Text form used only for logging.
         */
        override fun toString(): String {
            return "ZRCFragmentParams{" +
                    "url=" + url +
                    ", page='" + page + '\'' +
                    ", roomAction='" + roomAction + '\'' +
                    '}'
        }

        /**
         * Field-by-field equality. url is compared with Kotlin's !=, so two null urls are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TaskParams) return false

            if (page != other.page) return false
            if (roomAction != other.roomAction) return false
            if (url != other.url) return false

            return true
        }
    }

    /**
     * Set from arguments in onCreate and by changePage. getCurrentPage reads it from outside.
     */
    var page: Int = 0
        private set
    var procType: Int = 0
        private set
    /**
     * Empty or null means loadPageContent navigates through the delegate instead of loading a URL.
     */
    private var url: String? = ""
    private var roomAction: Int = 0
    /**
     * Null until onCreate. Every use goes through ?., so calls made earlier are skipped.
     */
    private var viewModel: ZRCViewModel? = null
    /**
     * Created with the fragment at construction. It owns the web view and receives the lifecycle
     * calls forwarded below.
     */
    private val webDelegate: ZRCWebViewDelegate = ZRCWebViewDelegate(this)

    /**
     * Created lazily on the main looper by startAutoDismissTimer.
     */
    private var handler: Handler? = null
    /**
     * Non-null only while an auto-dismiss timer is pending.
     */
    private var autoDismissRunnable: Runnable? = null
    private var screenLockReceiver: BroadcastReceiver? = null
    /**
     * Guards register and unregister so each runs once per onStart/onStop pair.
     */
    private var screenLockRegistered = false

    /**
     * Builds the sheet with 8 top spacing and no side or bottom margins.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog = PrismBottomSheetDialog(requireContext(), R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING).apply {
        this.setTopSpacing(8)
        // Open fully expanded
        behavior.skipCollapsed = true
        // With skipCollapsed, the sheet opens expanded and dragging it down hides it instead of
        // stopping at a collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        setSideMargin(0)
        setBottomMargin(0)
    }

    /**
     * The height arrives in dp and is converted to px only for the comparison. setDialogHeight
     * takes dp again.
     */
    private val dialogHeightObserver = object : Observer<Int> {
        override fun onChanged(height: Int) {
            val dialog = this@ZRCFragment.dialog as? PrismBottomSheetDialog ?: return
            val currentHeight = dialog.getSheetHeight()
            val newHeight = DisplayUtils.dpToPx(height.toFloat())
            Logger4.d(TAG, "mDialogHeightObserver height=$currentHeight, newHeight=$newHeight")
            // Zero or negative heights are ignored. For example, a stored 0 never shrinks the
            // sheet, and a value matching the current px height is skipped.
            if (height > 0 && currentHeight != newHeight) {
                setDialogHeight(height)
            }
        }
    }

    /**
     * For the loaded URL, the height goes into the view model, where dialogHeightObserver applies
     * it and onResume restores it. For any other URL, 236 dp is applied directly and the view
     * model is left unchanged.
     */
    fun applyHeightForUrl(url: String?, height: Int) {
        if (StringUtils.isSameString(url, webDelegate.getCurrentUrl())) {
            viewModel?.dialogHeight = height
            return
        }
        // Fallback height when the URL is not the one loaded
        setDialogHeight(236)
    }

    /**
     * Reads the page from the arguments, which changePage keeps equal to the page field.
     */
    private fun matchesPage(page: Int): Boolean {
        val args = arguments
        return args != null && args.getInt(ARG_PAGE, 0) == page
    }

    fun changePage(url: String?, page: Int, roomAction: Int, loadContent: Boolean) {
        // Captured before the field is overwritten.
        val wasDifferentPage = this.page != page
        this.page = page
        this.roomAction = roomAction
        this.url = url

        // Update arguments to reflect current state
        arguments?.let { args ->
            args.putInt(ARG_PAGE, page)
            // The arguments mirror the fields, so matchesPage and any recreation from arguments
            // see the latest page.
            args.putInt(ARG_ROOM_ACTION, roomAction)
            args.putString(ARG_URL, if (StringUtils.isEmptyOrNull(url)) "" else url)
        }

        // Moving from page 13 to 5 cancels the timer, and scheduleAutoDismiss then starts nothing.
        // Staying on 13 keeps the timer until scheduleAutoDismiss restarts it.
        if (wasDifferentPage) {
            cancelAutoDismiss()
        }

        // With loadContent true, loadPageContent reloads the web content and schedules the timer
        // itself.
        if (loadContent) {
            // Load the new content
            loadPageContent()
        } else {
            scheduleAutoDismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use the fragment as lifecycle owner, and they are not registered when the
        // view model is null.
        viewModel?.let {
            it.dialogHeightLiveData.observe(this, dialogHeightObserver)
            it.dialogStateLiveData.observe(this, dialogStateObserver)
        }

        // The show listener clears the sheet container's background so the rounded view background
        // shows through.
        dialog?.setOnShowListener(DialogShowListener())
    }

    /**
     * Automatically dismiss the dialog if still on Transferred page after 20 seconds
     */
    private fun autoDismissIfTransferred() {
        // Rechecked when the timer fires, because the page or dialog state may have changed during
        // the 20 seconds.
        if (page == 13 &&
            isFragmentShowing(procType) &&
            !isDestroying(procType)
        ) {
            // Trigger cancellation with the current roomAction
            Logger4.d(TAG, "Auto-dismiss Transferred page after 20 seconds, action=$roomAction")
            // Notifies the native manager directly, then dismissFragment sets DESTROYING, so
            // onDestroy does not notify a second time.
            ZMSpacesZRMgr.getInstance(procType)?.onPageAction(page, 2, roomAction)
            dismissFragment(procType)
        }
    }

    /**
     * Registers a broadcast receiver to dismiss the dialog when the screen is locked.
     */
    private fun registerScreenLockReceiver() {
        // Returns early when already registered, so repeated onStart calls register once.
        if (screenLockRegistered) return

        // Create the receiver if it doesn't exist
        if (screenLockReceiver == null) {
            // The receiver is created once and reused across later onStart/onStop cycles.
            screenLockReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (Intent.ACTION_SCREEN_OFF == intent.action) {
                        Logger4.d(TAG, "Screen locked, dismissing ZRCFragment")
                        // Notify cancellation and dismiss the dialog
                        if (isFragmentShowing(procType) &&
                            !isDestroying(procType)
                        ) {
                            notifyPageAction(page, roomAction, procType)
                            dismissFragment(procType)
                        }
                    }
                }
            }
        }

        // Without a context, the flag stays false and the next onStart tries again.
        try {
            val filter = IntentFilter(Intent.ACTION_SCREEN_OFF)
            val ctx = context
            if (ctx != null) {
                ctx.registerReceiver(screenLockReceiver, filter)
                screenLockRegistered = true
                Logger4.d(TAG, "Screen lock receiver registered")
            }
        } catch (e: Exception) {
            Logger4.e(TAG, "Failed to register screen lock receiver", e)
        }
    }

    /**
     * Starts the auto-dismiss timer for the Transferred page (20 seconds)
     */
    private fun startAutoDismissTimer() {
        // Cancels any pending timer first, so at most one is pending and each call restarts the
        // full 20 seconds.
        cancelAutoDismiss()
        if (handler == null) {
            // The main looper makes the runnable run on the UI thread, where dismissing is done.
            handler = Handler(Looper.getMainLooper())
        }
        val runnable = Runnable { autoDismissIfTransferred() }
        autoDismissRunnable = runnable
        handler?.postDelayed(runnable, AUTO_DISMISS_DELAY_MS)
        Logger4.d(TAG, "Auto-dismiss timer started for Transferred page")
    }

    private fun cancelAutoDismiss() {
        // Does nothing when no handler or no pending runnable exists.
        val currentHandler = handler ?: return
        val runnable = autoDismissRunnable ?: return
        currentHandler.removeCallbacks(runnable)
        autoDismissRunnable = null
        Logger4.d(TAG, "Auto-dismiss timer cancelled")
    }

    private fun unregisterScreenLockReceiver() {
        // Skips when nothing is registered, so onStop followed by onDestroy unregisters only once.
        if (!screenLockRegistered || screenLockReceiver == null) return
        try {
            val ctx = context
            if (ctx != null) {
                ctx.unregisterReceiver(screenLockReceiver)
                screenLockRegistered = false
                Logger4.d(TAG, "Screen lock receiver unregistered")
            }
        } catch (e: Exception) {
            // The flag is cleared even on failure, so no later attempt is made.
            screenLockRegistered = false
            Logger4.e(TAG, "Failed to unregister screen lock receiver: $e")
        }
    }

    /**
     * Marks the web content shown for the current page. A non-empty url is loaded, otherwise the
     * delegate navigates on its own.
     */
    fun loadPageContent() {
        webDelegate.setWebState(true, page)

        if (!StringUtils.isEmptyOrNull(url)) {
            webDelegate.loadUrl(url)
        } else {
            webDelegate.executeBusinessForNavigate()
        }

        // Starts the 20-second timer only when the page is 13.
        scheduleAutoDismiss()
    }

    fun scheduleAutoDismiss() {
        if (page == 13) {
            startAutoDismissTimer()
        }
    }

    /**
     * Notifies the web delegate whether the current page is shown.
     */
    fun notifyWebState(show: Boolean) {
        webDelegate.setWebState(show, page)
    }

    override fun onStart() {
        super.onStart()
        Logger4.i(TAG, "onStart")

        // Sets 0 dp on the content container and web view at every start. onResume, which follows,
        // restores any stored positive height.
        setDialogHeight(0)
        // Register screen lock receiver to dismiss dialog when screen is locked
        registerScreenLockReceiver()
    }

    /**
     * Each resume reloads the current page, then applies every queued request in order with
     * loadContent true. With queued pages 4 then 9, the fragment ends on page 9.
     */
    override fun onResume() {
        super.onResume()
        Logger4.i(TAG, "onResume, dialogState=${viewModel?.dialogState?.toString() ?: ""}")

        webDelegate.onResume()
        loadPageContent()

        // Process tasks queued while the dialog was busy
        val queue = getTaskQueue(procType)
        while (!queue.isEmpty()) {
            Logger4.i(TAG, "new task polled")
            val params = queue.poll() ?: continue
            // Load the queued task's content
            updatePage(params.url, params.page, params.roomAction, procType, true)
        }

        // Restore the stored dialog height
        viewModel?.let {
            val dialogHeight = it.dialogHeight
            if (dialogHeight > 0) setDialogHeight(dialogHeight)
        }
        // The busy flag is cleared only after the queue is drained, so requests arriving during
        // the drain are queued rather than shown.
        setBusy(procType, false)
    }

    /**
     * Runs when the user cancels the sheet. DESTROYING is set before notifying, so onDestroy does
     * not send a second page action.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel?.dialogState = ZRCViewModel.DialogState.DESTROYING
        notifyWebState(false)
        notifyPageAction(page, roomAction, procType)
    }

    /**
     * The receiver is not kept while stopped, so a screen-off during that time is not received
     * here.
     */
    override fun onStop() {
        super.onStop()
        // Unregister screen lock receiver
        unregisterScreenLockReceiver()
    }

    override fun onPause() {
        super.onPause()
        Logger4.d(TAG, "onPause")
    }

    /**
     * procType is read from the arguments for the view model key because the procType field is
     * assigned only at the end of this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webDelegate.onCreate(savedInstanceState)

        // Activity-scoped ViewModel
        val owner = requireActivity()
        // Activity scoped and keyed by procType, so a PT and a Conf fragment in the same activity
        // each keep their own instance and dialogState.
        viewModel = ViewModelProvider(owner).get(getFragmentTag(arguments?.getInt(ARG_PROC_TYPE, 0) ?: 0), ZRCViewModel::class.java)
        // SHOWING marks a live dialog, and onDestroy treats it as an unexpected destruction if no
        // dismiss path has replaced it.
        viewModel?.dialogState = ZRCViewModel.DialogState.SHOWING

        // Retrieve arguments
        url = arguments?.getString(ARG_URL, "") ?: ""
        page = arguments?.getInt(ARG_PAGE, 0) ?: 0
        roomAction = arguments?.getInt(ARG_ROOM_ACTION, 0) ?: 0
        // Missing arguments leave every field at 0, and url at "".
        procType = arguments?.getInt(ARG_PROC_TYPE, 0) ?: 0
    }

    /**
     * The view comes from the delegate. A zero fill color with 12 dp corners plus clipToOutline
     * clips the web content to rounded corners.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = webDelegate.onCreateView(inflater, container, savedInstanceState)

        //  Set rounded corner background
        val drawable = ZMPrismRoundedDrawable().apply {
            setFillColorInt(0)
            setCornerRadius(DisplayUtils.dip2px(context, 12f).toFloat())
        }
        view.background = drawable
        view.clipToOutline = true
        return view
    }

    /**
     * The delegate tears down its web view before the fragment's own view is destroyed.
     */
    override fun onDestroyView() {
        webDelegate.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The timer and receiver are released first, so neither can fire into a destroyed
        // fragment.
        cancelAutoDismiss()
        unregisterScreenLockReceiver()

        // Sync native state when the dialog is destroyed while still showing
        if (viewModel?.dialogState == ZRCViewModel.DialogState.SHOWING) {
            // Reached when no dismiss path set DESTROYING, for example when the activity finishes
            // or is recreated. The native side is then told here.
            Logger4.w(TAG, "onDestroy unexpected destruction, syncing native state, page=$page, isChangingConfigurations=${activity?.isChangingConfigurations == true}")
            viewModel?.dialogState = ZRCViewModel.DialogState.DESTROYING
            notifyPageAction(page, roomAction, procType)
        }

        webDelegate.onDestroy()
        super.onDestroy()
        Logger4.i(TAG, "onDestroy")
        // DESTROYED is set after super.onDestroy and is the last state this instance writes.
        viewModel?.dialogState = ZRCViewModel.DialogState.DESTROYED

        // Notify activity that ZRCFragment has finished
        val activity = activity
        // The host activity is told only when it implements ZRCFragmentListener.
        if (activity is ZRCFragmentListener) {
            activity.onZRCFragmentFinished()
        }

        // Remove reference from map
        val procType = procType
        // Removes the entry for this procType only while it still refers to this fragment.
        fragmentsByProcType[procType]?.takeIf { it.get() === this }?.let { fragmentsByProcType.remove(procType, it) }
    }

    /**
     * Takes dp, so 236 becomes its px equivalent. It sets the content container and web view
     * heights and does nothing without a dialog.
     */
    private fun setDialogHeight(height: Int) {
        val dialog = dialog ?: return
        Logger4.d(TAG, "setDialogHeight height=$height")
        val newHeight = DisplayUtils.dpToPx(height.toFloat())
        dialog.findViewById<ViewGroup>(R.id.contentContainer)?.let {
            val params = it.layoutParams
            params.height = newHeight
            it.layoutParams = params
        }
        webDelegate.getSafeWebView()?.let {
            val params = it.layoutParams
            if (params != null) {
                params.height = newHeight
                it.layoutParams = params
            }
        }
    }

    /**
     * Installed in onViewCreated, so it runs each time the dialog is shown.
     */
    private inner class DialogShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface) {
            (dialog as PrismBottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.setBackgroundColor(0)
        }
    }

    /**
     * Reacts only to PENDING_DESTROY, which onLocalAssetsBlocked sets. dismissFragment then moves
     * the state to DESTROYING, so it does not fire again.
     */
    private val dialogStateObserver = object : Observer<ZRCViewModel.DialogState> {
        override fun onChanged(state: ZRCViewModel.DialogState) {
            if (state == ZRCViewModel.DialogState.PENDING_DESTROY) {
                Logger4.d(TAG, "mDialogStateObserver dismiss")
                dismissFragment(procType)
            }
        }
    }
}
