/*
 * Shows a dialog that lists the user's starred chat sessions and opens one when it is tapped, or
 * when a drag is released over it. loadSessionList reads the starred IDs from the messenger, drops
 * hidden ones, may add a broadcast session, wraps each as a ChatListItem and sorts them;
 * refreshList hands that list to the SessionAdapter. The list reloads in onResume and whenever the
 * messenger listener, registered in onViewCreated and removed in onDestroyView, reports a change.
 * On API 31 and above, onStart gives the dialog a blurred background, either as a window blur or
 * from a snapshot of the activity. The close button is placed at trigger coordinates passed in the
 * arguments and rotates when the reveal shows or hides.
 */
package us.zoom.zimmsg.teamchat

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.prism.button.ZMPrismButton
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.ColorBrightnessUtils
import us.zoom.proguard.CollatorComparator
import us.zoom.proguard.ContextChecks
import us.zoom.proguard.IMChatRouter
import us.zoom.proguard.IdGenerator
import us.zoom.proguard.LocaleHelper
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.SessionAdapter
import us.zoom.proguard.StatusBarHelper
import us.zoom.proguard.TextHelper
import us.zoom.proguard.WindowStyleHelper
import us.zoom.proguard.ZmWindowHelper
import us.zoom.videomeetings.R
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zimmsg.module.MessengerModule
import java.util.Locale

class VIPChoseDialogFragment : CircularRevealDialogFragment() {
    private var recyclerView: RecyclerView? = null
    private var closeButton: ZMPrismButton? = null
    private var manageButton: ZMPrismButton? = null
    private var adapter: SessionAdapter? = null
    /**
     * Holds the blurred snapshot that is currently drawn as the background, so that onDestroyView
     * can recycle it.
     */
    private var blurBitmap: Bitmap? = null

    /**
     * A single instance, so that removeListener in onDestroyView removes the same object that
     * addListener registered.
     */
    private val messengerListener = MessengerListener()

    private inner class MessengerListener : SimpleZoomMessengerUIListener() {
        override fun On_BroadcastUpdate(broadcastInfoUpdateType: Int, stringId: String?, isAdmin: Boolean) {
            // Only broadcast updates of type 3 reload the list; every other type is ignored.
            if (broadcastInfoUpdateType == 3) {
                // Posting runs the reload on the main thread. When the fragment has no view, the
                // update is dropped.
                view?.post {
                    refreshSessions(this@VIPChoseDialogFragment)
                }
            }
        }

        override fun notifyStarSessionDataUpdate() {
            super.notifyStarSessionDataUpdate()
            view?.post {
                refreshSessions(this@VIPChoseDialogFragment)
            }
        }

        override fun onNotify_ChatSessionListUpdate() {
            view?.post {
                refreshSessions(this@VIPChoseDialogFragment)
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The three views cached here are later used by setupRecyclerView, the rotation animations
        // and setThumbPositionFromTrigger.
        val view = inflater.inflate(R.layout.zm_mm_vip_chose, container, false)
        recyclerView = view.findViewById(R.id.zm_mm_vip_chose_avatar_list)
        closeButton = view.findViewById(R.id.zm_mm_vip_chose_close_btn)
        manageButton = view.findViewById(R.id.zm_mm_vip_chose_manage_btn)
        WindowStyleHelper().applyTransparent().applySoftInput().applyStyle(view)
        return view
    }

    private fun animateIconOpen() {
        val icon = closeButton ?: return
        // Setting the rotation first makes each run start from a known angle even if the opposite
        // animation had not finished; opening goes from 0 to 45 degrees over 200 ms.
        icon.rotation = START_ROTATION
        ObjectAnimator.ofFloat(icon, View.ROTATION, START_ROTATION, END_ROTATION).apply {
            duration = ANIMATION_DURATION
            start()
        }
    }

    private fun animateIconClose() {
        val icon = closeButton ?: return
        // Reverse of the opening animation: from 45 back to 0 degrees.
        icon.rotation = END_ROTATION
        ObjectAnimator.ofFloat(icon, View.ROTATION, END_ROTATION, START_ROTATION).apply {
            duration = ANIMATION_DURATION
            start()
        }
    }

    /**
     * Returns an empty list when the messenger, the context or the starred IDs are missing. IDs
     * whose session lookup or ChatListItem.create gives null are dropped silently. Example:
     * starred [a, ann, b], where ann is an announcement, plus broadcast [x] with unstarred
     * announcements on, builds items from [a, b, x] before sorting.
     */
    private fun loadSessionList(): List<ChatListItem> {
        // 1. Prerequisite: ZoomMessenger instance must exist to proceed.
        val messenger = MessengerModule.getInstance().zoomMessenger ?: return emptyList()
        val ctx = context ?: return emptyList()
        val impl = MessengerModule.getInstance()
        val navCtx = NavContextManager.getInstance()

        // 2. Fetch raw JIDs. If null, return empty list.
        val rawIds = messenger.starSessionGetAll() ?: return emptyList()

        // 3. Filter: Remove announcement and AAD contact sessions.
        val filteredIds = rawIds.toMutableList().apply {
            removeIf { id -> isHiddenSession(impl, messenger, id) }
        }

        // 4. Inject: Add the first broadcast session if unstarred announcements are enabled.
        if (messenger.isUnstarredAnnouncement) {
            val broadcastId = messenger.broadcast?.getOrNull(0)
            // The contains check keeps a broadcast that is already starred from appearing twice.
            if (broadcastId != null && !filteredIds.contains(broadcastId)) {
                filteredIds.add(broadcastId)
            }
        }

        return filteredIds
            .mapNotNull { messenger.getSessionById(it) }
            .mapNotNull { session ->
                ChatListItem.create(session, messenger, ctx, true, impl, navCtx)
            }
            .toMutableList()
            .also { items ->
                sortSessions(items)
            }
    }

    private fun refreshList() {
        // Does nothing until setupRecyclerView has created the adapter.
        adapter?.submitList(loadSessionList())
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView() {
        val view = recyclerView ?: return
        view.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false).apply {
            // Items are laid out from the bottom of the list upward.
            stackFromEnd = true
        }
        adapter = SessionAdapter(emptyList()).also {
            it.setOnItemClickListener { item ->
                openSession(item)
            }
            view.adapter = it
        }

        refreshList()
        // itemCount is read right after the first load; when it is non-empty, the list scrolls to
        // its last position.
        val count = adapter?.itemCount ?: return
        if (count > 0) {
            view.scrollToPosition(count - 1)
        }
        // Touches go to handleStarDrag first, which consumes them only while the adapter reports a
        // drag in progress.
        view.setOnTouchListener { _, ev ->
            handleStarDrag(view, ev)
        }
    }

    /**
     * Returns false when no drag is active, so the RecyclerView keeps its normal scrolling and
     * clicks. While dragging, every event is consumed. On a move, the adapter position of the
     * child under the finger goes to startDrag; points over no child, or over a child with
     * NO_POSITION, are skipped.
     */
    private fun handleStarDrag(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        val currentAdapter = adapter
        if (currentAdapter == null || !currentAdapter.isDragging) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                recyclerView.findChildViewUnder(event.x, event.y)?.let {
                    val dragPos = recyclerView.getChildAdapterPosition(it)
                    if (dragPos != RecyclerView.NO_POSITION) {
                        adapter?.startDrag(dragPos)
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Release opens the item under the drag; cancel does not. Both then end the drag.
                if (event.action == MotionEvent.ACTION_UP) {
                    adapter?.draggedItem()?.let { item ->
                        openSession(item)
                    }
                }
                adapter?.endDrag()
                return true
            }
        }
        return true
    }

    private fun openSession(item: ChatListItem) {
        // Needs both a messenger and a session ID. The dialog is dismissed only after
        // openChatSession returns; an IllegalArgumentException leaves it open.
        val messenger = MessengerModule.getInstance().zoomMessenger ?: return
        val sessionId = item.sessionId ?: return
        try {
            IMChatRouter.openChatSession(this, messenger, sessionId)
            dismiss()
        } catch (e: IllegalArgumentException) {
            // ignore
        }
    }

    /**
     * Lists of zero or one item are left as they are. The sort type comes from the personal folder
     * named sidebar_starred and defaults to 0. The user's own session is taken out before sorting
     * and put back first. Example: [Bob, Me, Ann] with type 2 becomes [Bob, Ann], then [Ann, Bob],
     * then [Me, Ann, Bob]. With type 0 the result is [Me, Bob, Ann].
     */
    private fun sortSessions(items: MutableList<ChatListItem>) {
        if (items.size <= 1) return

        // 1. Check user's sort preference
        val folders = IdGenerator.personalFolders() ?: emptyList<IMProtos.PersonalFolderInfo>()
        val sortType = folders.firstOrNull { folder ->
            folder.name == "sidebar_starred"
        }?.sortType ?: 0 // Default to 0 if not found

        // 2. Identify and remove "Myself" so it stays at the top
        val ownJid = MessengerModule.getInstance().zoomMessenger?.myself?.jid
        val selfItem = ownJid?.let { jid ->
            items.find { item -> item.sessionId == jid }
        }
        selfItem?.let { items.remove(it) }

        // 3. Sort remaining items based on preference
        when (sortType) {
            1, 3 -> {
                // Types 1 and 3 use a collator with the navigation locale, while type 2 compares
                // normalized titles. sortWith is stable, so items that compare equal keep their
                // loaded order.
                items.sortWith(CollatorComparator(NavContextManager.getLocale(), true))
            }
            2 -> {
                val locale = LocaleHelper.getLocale()
                items.sortWith { left, right -> compareTitles(locale, left, right) }
            }
            else -> {
                // Unspecified: Leave in original order after self removal
            }
        }

        // 4. Re-insert "Myself" to the top
        selfItem?.let { items.add(0, it) }
    }

    override fun onRevealShowStart() {
        super.onRevealShowStart()
        // Ties the close icon's rotation to the start of the reveal animation; the hide path
        // mirrors this.
        animateIconOpen()
    }

    override fun onRevealHideStart() {
        super.onRevealHideStart()
        animateIconClose()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        ZmWindowHelper.setupDialogWindow(dialog.window, false, false)
        // The flag passed to both bar helpers is true when the overlay color is not light.
        val isDarkBg = !ColorBrightnessUtils.isLightColor(requireContext().getColor(R.color.zm_v1_black_alpha70))
        StatusBarHelper.setLightStatusBar(dialog.window, isDarkBg)
        StatusBarHelper.setLightNavigationBar(dialog.window, isDarkBg)
        return dialog
    }

    override fun onDestroyView() {
        // The bitmap is released and the listener removed before super, so later messenger
        // callbacks no longer post reloads to this fragment.
        blurBitmap?.recycle()
        blurBitmap = null
        MessengerModule.getInstance().messengerUIListenerMgr.removeListener(messengerListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads so the list reflects changes made while the fragment was not resumed.
        refreshList()
    }

    override fun onStart() {
        super.onStart()
        // Below API 31 neither blur is applied. Where cross-window blur is enabled, the dialog
        // window is blurred; otherwise a snapshot is blurred and drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val crossWindowBlur = activity?.windowManager?.isCrossWindowBlurEnabled ?: false
            if (crossWindowBlur) {
                dialog?.window?.let {
                    WindowBlurHelper.applyBlur(it)
                }
            } else {
                view?.let {
                    captureBackgroundLater(it)
                }
            }
        }
    }

    private fun captureBackgroundLater(rootView: View) {
        // Posting defers the capture until after layout, when the decor view has a size.
        rootView.post {
            captureBlurredBackground(this, rootView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is added before setupRecyclerView runs the first load, so later changes are
        // not missed.
        MessengerModule.getInstance().messengerUIListenerMgr.addListener(messengerListener)

        setupRecyclerView()
        closeButton?.setOnClickListener {
            dismiss()
        }

        manageButton?.setOnClickListener {
            ManageStarredListFragment.show(this)
        }

        // Tapping anywhere on the root view outside a child that handles the click dismisses the
        // dialog.
        view.setOnClickListener {
            dismiss()
        }

        // Posted so that the close button is positioned once the view is laid out.
        view.post {
            setThumbPositionFromTrigger(this, view)
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 200L
        private const val START_ROTATION = 0f
        private const val END_ROTATION = 45f

        @JvmStatic
        fun dismissOnCloseClick(fragment: VIPChoseDialogFragment, view: View) = fragment.dismiss()

        @JvmStatic
        fun isHiddenSession(impl: MessengerInstance, messenger: ZoomMessenger, id: String): Boolean =
            impl.isAnnouncement(id) || messenger.isAADContact(id)

        fun refreshSessions(fragment: VIPChoseDialogFragment) {
            // Lets the listener callbacks reload a given fragment's list.
            fragment.refreshList()
        }

        // Draws the activity window at quarter size, blurs it off the main thread and uses it as the background.
        private fun captureBlurredBackground(fragment: VIPChoseDialogFragment, view: View) {
            val decorView = fragment.activity?.window?.decorView ?: return
            val screenW = decorView.width
            val screenH = decorView.height
            // Before layout the width or height is 0, and then no background is made.
            if (screenW <= 0 || screenH <= 0) {
                return
            }

            val scale = 0.25f
            // Example: a 1080 x 2400 decor view gives a 270 x 600 bitmap; coerceAtLeast keeps each
            // side at no less than 1 pixel.
            val blurW = (screenW * scale).toInt().coerceAtLeast(1)
            val blurH = (screenH * scale).toInt().coerceAtLeast(1)

            // If allocation fails, including with OutOfMemoryError, the dialog keeps its plain
            // background.
            val bmp = try {
                Bitmap.createBitmap(blurW, blurH, Bitmap.Config.ARGB_8888)
            } catch (e: OutOfMemoryError) {
                return
            } catch (e: Exception) {
                return
            }

            try {
                val canvas = Canvas(bmp)

                canvas.save()

                // Scaling by 0.25 lets the full-size decor view draw into the quarter-size bitmap;
                // restore then undoes the scale.
                canvas.scale(scale, scale)

                decorView.draw(canvas)
                canvas.restore()
            } catch (e: Exception) {
                bmp.recycle()
                return
            }

            // The blur runs off the main thread. The source bitmap is recycled afterwards unless
            // blur returned that same object as its result.
            Thread {
                var bluredBmp: Bitmap? = null
                try {
                    bluredBmp = ContextChecks.blur(bmp)
                } finally {
                    if (bluredBmp !== bmp) {
                        bmp.recycle()
                    }
                }
                val result = bluredBmp

                view.post {
                    // The result is applied on the main thread and skipped if the fragment is no
                    // longer added or the blur gave null.
                    if (!fragment.isAdded || result == null) {
                        return@post
                    }

                    val bgDrawable = BitmapDrawable(fragment.resources, result)
                    bgDrawable.isFilterBitmap = true

                    val darkLayer = ColorDrawable(fragment.requireContext().getColor(R.color.zm_v1_black_alpha70))

                    // The filtered blurred image is drawn below a layer of the overlay color, and
                    // the result is stored in blurBitmap so onDestroyView can recycle it.
                    val layerDrawable = LayerDrawable(arrayOf<Drawable>(bgDrawable, darkLayer))
                    view.background = layerDrawable
                    fragment.blurBitmap = result
                }
            }.start()
        }

        @JvmStatic
        fun compareTitles(locale: Locale, left: ChatListItem?, right: ChatListItem?): Int {
            val leftTitle = left?.title?.let { TextHelper.normalize(it, locale) }
            val rightTitle = right?.title?.let { TextHelper.normalize(it, locale) }
            return when {
                leftTitle.isNullOrEmpty() -> if (rightTitle.isNullOrEmpty()) 0 else 1
                rightTitle.isNullOrEmpty() -> -1
                else -> TextHelper.compare(leftTitle, rightTitle)
            }
        }

        /**
         * Does nothing if there are no screen bounds or no arguments, and missing coordinates
         * default to 0. Example: trigger (900, 2100), bounds starting at (0, 0) and an 80 px
         * status bar give left and top margins of 900 and 2020 for the close button.
         */
        fun setThumbPositionFromTrigger(fragment: VIPChoseDialogFragment, rootView: View) {
            val bounds = fragment.getScreenBounds() ?: return
            val args = fragment.arguments ?: return
            val triggerX = args.getInt("trigger_view_x", 0)
            val triggerY = args.getInt("trigger_view_y", 0)
            val relativeX = triggerX - bounds.left
            val relativeY = triggerY - bounds.top
            val statusBarHeight = StatusBarHelper.statusBarHeight(rootView.context)
            val clippedY = relativeY - statusBarHeight

            val layoutParams = fragment.closeButton?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftMargin = relativeX
            layoutParams.topMargin = clippedY
            fragment.closeButton?.layoutParams = layoutParams
        }
    }
}
