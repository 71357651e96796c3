/*
 * Hosts the chat input's menu row and swaps its operation area between four modes: plain text
 * menus, a rich-text format toolbar, message editing and scheduled-message editing. Each mode has
 * a MenuHolder that is built on first use and cached per TextMenuType. The text, edit and schedule
 * holders share one lazily built TextMenusView, while the rich-text holder inflates its own
 * toolbar binding. setViewType and setParams run updateOperationView, which slides the old child
 * out, lets the new holder set which of the send, edit and schedule buttons show, puts the
 * holder's view into opeartionParentLayout and slides it in. Actions from the buttons, toolbar and
 * inner views all go through forwardingActionListener, and menuStatus, toolbarLayoutListener and
 * appsCallback are read on each show, so values set later take effect on the next show.
 */
package us.zoom.zmsg.fragment.textmenu

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import app.ui.callbacks.DispatchingClickListener
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AppIntegrationHelper
import us.zoom.proguard.AtMenuItem
import us.zoom.proguard.ColorMenuItem
import us.zoom.proguard.ConfirmMenuItem
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.EmojiMenuItem
import us.zoom.proguard.FormatMenuItem
import us.zoom.proguard.FormatToggleItem
import us.zoom.proguard.ItalicMenuItem
import us.zoom.proguard.LinkMenuItem
import us.zoom.proguard.ListMenuItem
import us.zoom.proguard.MenuStatus
import us.zoom.proguard.OnActionListener
import us.zoom.proguard.ScheduleMenuItem
import us.zoom.proguard.SendMenuItem
import us.zoom.proguard.ShortcutMenuItem
import us.zoom.proguard.SwitchMenuItem
import us.zoom.proguard.ToolItem
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmChatInputTextMenusGroupBinding
import us.zoom.videomeetings.databinding.ZmImInputTextFormatMenuBinding
import us.zoom.videomeetings.richtext.toolbar.ZMRichTextToolbar

/**
 * The constructor only wires the fixed buttons. Menu views are created lazily on the first
 * setViewType, setParams, show or layout-editor preview.
 */
class TextMenusGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent. The holders reach into this binding for the shared send,
     * edit and schedule buttons and for the operation area.
     */
    private val binding = ZmChatInputTextMenusGroupBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Mode last requested. setViewType compares against it, so a repeated call with the same type
     * does nothing.
     */
    private var viewType = TextMenuType.TextMenus

    /**
     * At most one holder per mode, kept for the life of the view. showIfCreated, focus, resetAll
     * and getMenuHolder only use entries already here.
     */
    private val menuHolders = HashMap<TextMenuType, MenuHolder>()

    /**
     * Read by the holders during show to decide which buttons are visible or enabled. A null
     * status counts as neither sendable nor confirmable.
     */
    private var menuStatus: MenuStatus? = null
    private var onActionListener: OnActionListener? = null
    private var toolbarLayoutListener: ToolbarLayoutListener? = null
    private var onSelectedListener: TextMenusView.OnSelectedListener? = null
    private var appsCallback: AppsCallback? = null

    /**
     * Inner views and buttons get this wrapper instead of onActionListener itself, so a listener
     * set or replaced later still receives every action. With no listener set, actions are
     * dropped.
     */
    private val forwardingActionListener = object : OnActionListener {
        override fun onAction(action: TextMenuAction) {
            onActionListener?.onAction(action)
        }
    }

    /**
     * Relays selection callbacks to the outer listener. Each one returns false when no outer
     * listener is set.
     */
    private val selectedListener = object : TextMenusView.OnSelectedListener {
        override fun onFirstItemSelected() = onSelectedListener?.onFirstItemSelected() ?: false
        override fun onSecondItemSelected() = onSelectedListener?.onSecondItemSelected() ?: false
        override fun onThirdItemSelected() = onSelectedListener?.onThirdItemSelected() ?: false
        override fun onFourthItemSelected() = onSelectedListener?.onFourthItemSelected() ?: false
        override fun onFifthItemSelected() = onSelectedListener?.onFifthItemSelected() ?: false
        override fun onSixthItemSelected() = onSelectedListener?.onSixthItemSelected() ?: false
        override fun onSeventhItemSelected() = onSelectedListener?.onSeventhItemSelected() ?: false
        override fun onEighthItemSelected() = onSelectedListener?.onEighthItemSelected() ?: false
        override fun onNinthItemSelected() = onSelectedListener?.onNinthItemSelected() ?: false
    }

    /**
     * Hooks for the rich-text toolbar. onToolbarReady fires once per inflated toolbar after all
     * items are added, isToolbarEnabled decides the switch item's checked state, and onShow
     * follows every tool item click.
     */
    interface ToolbarLayoutListener {
        fun onShow()
        fun onToolbarChanged()
        fun onToolbarReady(toolbarLayout: ZMRichTextToolbar)
        fun isToolbarEnabled(): Boolean
    }

    /**
     * A menu mode. show adjusts the group's buttons for that mode and refreshes its content, and
     * view is what goes into the operation area. The other calls default to doing nothing.
     */
    interface MenuHolder {
        fun show()
        fun onHide() {}
        fun focus() {}
        fun reset() {}
        val view: View
    }

    /**
     * Plain menu mode, whose view is the shared TextMenusView.
     */
    class TextMenusHolder(private val textMenusView: TextMenusView, private val textGroupView: TextMenusGroupView) : MenuHolder {

        override val view: View
            get() = textMenusView

        private var selected = false
        /**
         * Hides both schedule buttons and the edit pair and always leaves the send button visible.
         * When canSend is not true, the last assignment leaves the button disabled whatever
         * isSendBlocked returns, so a null menuStatus gives a visible but disabled button.
         */
        override fun show() {
            textGroupView.binding.btnCancelSchedule.visibility = GONE
            textGroupView.binding.btnEditSchedule.visibility = GONE
            if (textGroupView.menuStatus?.canSend() == true) {
                textGroupView.binding.sendButton.visibility = VISIBLE
                textGroupView.binding.sendButton.isEnabled = true
            } else {
                if (textGroupView.menuStatus?.isSendBlocked() == true) {
                    textGroupView.binding.sendButton.visibility = VISIBLE
                    textGroupView.binding.sendButton.isEnabled = false
                } else {
                    textGroupView.binding.sendButton.visibility = VISIBLE
                    textGroupView.binding.sendButton.isEnabled = true
                }
                textGroupView.binding.sendButton.isEnabled = false
            }
            textGroupView.binding.cancelEditButton.visibility = GONE
            textGroupView.binding.confirmEditButton.visibility = GONE
            textMenusView.refresh()
        }

        private fun animateIn(view: View) {
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {})
        }

        /**
         * Clears the selected state of every direct child of the menus view before refreshing it.
         */
        override fun onHide() {
            super.onHide()
            for (i in 0 until textMenusView.childCount) {
                val child = textMenusView.getChildAt(i)
                child.isSelected = false
            }

            textMenusView.refresh()
        }

        /**
         * Moves both input focus and accessibility focus to the rich-text panel button.
         */
        override fun focus() {
            textMenusView.binding.richTextPanelBtn.requestFocus()
            AccessibilityUtils.requestAccessibilityFocus(textMenusView.binding.richTextPanelBtn)
        }
    }

    /**
     * Rich-text mode built on its own inflated format menu. Besides the toolbar items, it manages
     * extra app icons inserted at the front of the toolbar.
     */
    class RichTextMenuHolder(private val richTextBinding: ZmImInputTextFormatMenuBinding, private val textGroupView: TextMenusGroupView) : MenuHolder {

        /**
         * Divider plus app icons this holder inserted, kept so they can be removed before the next
         * rebuild. appsCount is the number of apps they were built for.
         */
        private val appViews = ArrayList<View>()
        private var appsCount = 0
        override val view: View
            get() = richTextBinding.root

        /**
         * Unlike the text mode, the send button is hidden here rather than disabled when canSend
         * is not true. The tool panel gets a 10 dp right margin only while the send button shows.
         */
        override fun show() {
            val visible = textGroupView.menuStatus?.canSend() == true
            textGroupView.binding.sendButton.visibility = if (visible) VISIBLE else GONE
            textGroupView.binding.sendButton.isEnabled = visible
            textGroupView.binding.cancelEditButton.visibility = GONE
            textGroupView.binding.confirmEditButton.visibility = GONE
            textGroupView.binding.btnCancelSchedule.visibility = GONE
            textGroupView.binding.btnEditSchedule.visibility = GONE

            // Re-syncs the switch item with the listener on every show, so a change made while
            // another mode was shown is picked up.
            richTextBinding.toolbarLayout.getToolItems().forEach {
                if (it is SwitchMenuItem) {
                    it.setChecked(textGroupView.toolbarLayoutListener?.isToolbarEnabled() == true)
                }
            }

            val layoutParams = richTextBinding.toolParentLayout.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.rightMargin = if (visible) DisplayUtils.dip2px(richTextBinding.root.context, 10f) else 0
            richTextBinding.toolParentLayout.requestLayout()

            // App views are rebuilt only when the app count differs from the last build. A null
            // list, or one of the same size, keeps the existing views.
            val apps: List<AppItem2>? = textGroupView.appsCallback?.getApps()?.toList()
            if (apps != null && appsCount != apps.size) {
                appsCount = apps.size
                appViews.forEach {
                    richTextBinding.toolbarLayout.removeCustomView(it)
                }
                appViews.clear()
                // Each view is inserted at index 0, so later ones push earlier ones right. For
                // apps A and B, the toolbar's front reads B, A, divider, then the tool items. All
                // icons share one square layoutParams sized to the menu height with 8 dp side
                // margins.
                if (apps.isNotEmpty()) {
                    val size = textGroupView.context.resources.getDimensionPixelSize(R.dimen.zm_im_menu_height_v2)
                    val padding = DisplayUtils.dip2px(textGroupView.context, 6f)
                    val horizontalMargin = DisplayUtils.dip2px(textGroupView.context, 8f)
                    val layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
                        marginStart = horizontalMargin
                        marginEnd = horizontalMargin
                    }
                    val context = textGroupView.context
                    if (apps.isNotEmpty()) {
                        // add a divider
                        val view = View(context)
                        view.setBackgroundColor(ContextCompat.getColor(context, R.color.zm_line_divider))
                        richTextBinding.toolbarLayout.insertCustomView(view, 0, ViewGroup.LayoutParams(
                            DisplayUtils.dip2px(context, 1f),
                            DisplayUtils.dip2px(context, 20f)))
                        appViews.add(view)
                    }
                    apps.forEach {
                        val appView = ImageView(context).apply {
                            setPadding(padding, padding, padding, padding)
                            setBackgroundResource(R.drawable.ic_im_input_menu_bg_selector)
                            contentDescription = it.appInfo.robotName
                            // A null or empty icon string falls back to the default app icon.
                            if (!TextUtils.isEmpty(it.icon)) {
                                AppIntegrationHelper.loadIcon(this, it.icon)
                            } else {
                                setImageResource(R.drawable.zm_zoom_apps_default_icon)
                            }
                            setOnClickListener { v -> onAppClick(it, v) }
                        }
                        richTextBinding.toolbarLayout.insertCustomView(appView, 0, layoutParams)
                        appViews.add(appView)
                    }
                }
            }
        }

        /**
         * Toggles the icon's selected state before notifying the callback, so the callback sees
         * the new state.
         */
        private fun onAppClick(app: AppItem2, v: View) {
            v.setSelected(!v.isSelected());
            textGroupView.appsCallback?.onAppSelected(app, v)
        }

        /**
         * Drops the selected state of the inserted divider and app icons.
         */
        override fun onHide() {
            super.onHide()
            appViews.forEach {
                it.isSelected = false
            }
        }

        override fun focus() {
            richTextBinding.cancelFormatImage.requestFocus()
            AccessibilityUtils.requestAccessibilityFocus(richTextBinding.cancelFormatImage)
        }

        private fun slideIn(view: View) {
            view.animate().cancel()
            view.post {
                val height = view.height
                if (height > 0) {
                    val startY = height.toFloat()
                    view.translationY = startY
                    val animator = ObjectAnimator.ofFloat(view, "translationY", startY, 0f)
                    animator.duration = 50L
                    animator.interpolator = DecelerateInterpolator()
                    animator.start()
                }
            }
        }

        // Slides the tool panel down; the listener's onAnimationEnd is called even when nothing is animated.
        fun hideToolbar(listener: Animator.AnimatorListener? = null) {
            val toolParentLayout = richTextBinding.toolParentLayout
            toolParentLayout.animate().cancel()
            // Posted so the height is read after layout. A 40 px panel moves from 0 to 40 px down
            // over 50 ms and stays there until slideIn resets its translation.
            toolParentLayout.post {
                val height = toolParentLayout.height
                if (height > 0) {
                    val animator = ObjectAnimator.ofFloat(toolParentLayout, "translationY", 0f, height.toFloat())
                    animator.duration = 50L
                    animator.interpolator = DecelerateInterpolator()
                    if (listener != null) {
                        animator.addListener(listener)
                    }
                    animator.start()
                } else {
                    listener?.onAnimationEnd(AnimatorSet())
                }
            }
        }

        /**
         * Resets every toolbar item. Among the holders here, only this one overrides reset.
         */
        override fun reset() {
            richTextBinding.toolbarLayout.getToolItems().forEach {
                it.reset()
            }
        }
    }

    /**
     * Edit mode reuses the shared TextMenusView and swaps the send button for the cancel and
     * confirm pair.
     */
    class EditMenuHolder(private val textMenusView: TextMenusView, private val textGroupView: TextMenusGroupView) : MenuHolder {

        override val view: View
            get() = textMenusView

        override fun show() {
            textGroupView.binding.sendButton.visibility = GONE
            textGroupView.binding.cancelEditButton.visibility = VISIBLE
            textGroupView.binding.confirmEditButton.visibility = VISIBLE
            textGroupView.binding.btnCancelSchedule.visibility = GONE
            textGroupView.binding.btnEditSchedule.visibility = GONE
            // Confirm is enabled only when canConfirmEdit returns true, so a null menuStatus
            // disables it.
            textGroupView.binding.confirmEditButton.isEnabled = textGroupView.menuStatus?.canConfirmEdit() == true
            textMenusView.refresh()
        }
    }

    /**
     * Scheduled-message edit mode, also on the shared TextMenusView, showing only the schedule
     * cancel and edit buttons.
     */
    class ScheduleMenuHolder(private val textMenusView: TextMenusView, private val textGroupView: TextMenusGroupView) : MenuHolder {

        override val view: View
            get() = textMenusView

        override fun show() {
            textGroupView.binding.sendButton.visibility = GONE
            textGroupView.binding.cancelEditButton.visibility = GONE
            textGroupView.binding.confirmEditButton.visibility = GONE
            textGroupView.binding.btnCancelSchedule.visibility = VISIBLE
            textGroupView.binding.btnEditSchedule.visibility = VISIBLE

            // Sets the enabled state of the edit confirm button even though that button is hidden
            // in this mode.
            textGroupView.binding.confirmEditButton.isEnabled = textGroupView.menuStatus?.canConfirmEdit() == true
            textMenusView.refresh()
        }
    }

    /**
     * Built once on first access and shared by three holders. It keeps the params read at that
     * moment; a later setParams does not pass new params to it.
     */
    private val textMenusView: TextMenusView by lazy {
        buildTextMenusView(context)
    }

    private fun buildTextMenusView(context: Context): TextMenusView {
        val view = TextMenusView(context)
        view.setOnActionListener(forwardingActionListener)
        view.setOnSelectedListener(selectedListener)
        view.setParams(params)
        return view
    }

    init {
        binding.sendButton.setOnClickListener(DispatchingClickListener(this, 2))
        binding.cancelEditButton.setOnClickListener { forwardingActionListener.onAction(TextMenuAction.CancelEdit) }
        binding.confirmEditButton.setOnClickListener { forwardingActionListener.onAction(TextMenuAction.ConfirmEdit) }
        binding.btnCancelSchedule.setOnClickListener { onCancelScheduleClick() }
        binding.btnEditSchedule.setOnClickListener { onConfirmScheduleClick() }
        // Returning true consumes the long press, so the normal send click is not also delivered.
        binding.sendButton.setOnLongClickListener {
            forwardingActionListener.onAction(TextMenuAction.OnLongClickSend)
            true
        }
        gravity = Gravity.CENTER_VERTICAL
        if (isInEditMode) {
            showDefaultMenu()
        }
    }

    /**
     * Default params until setParams is called. isDialogStyle false keeps the standard button
     * look.
     */
    private var params: TextMenusParams = TextMenusParams(false)

    /**
     * Disables the button before dispatching, so further taps do nothing until a holder's show
     * enables it again.
     */
    private fun onSendClick(v: View) {
        v.isEnabled = false
        forwardingActionListener.onAction(TextMenuAction.SendMessage)
    }

    private fun onConfirmScheduleClick() {
        forwardingActionListener.onAction(TextMenuAction.ConfirmScheduleMessage)
    }

    private fun onCancelScheduleClick() {
        forwardingActionListener.onAction(TextMenuAction.CancelScheduleMessage)
    }

    class AppView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImageView(context, attrs, defStyleAttr)

    private fun createFormatMenuBinding(): ZmImInputTextFormatMenuBinding {
        /**
         * Inflated against opeartionParentLayout without attaching, so it gets that parent's
         * layout params but is only added later by showHolder.
         */
        val binding = ZmImInputTextFormatMenuBinding.inflate(LayoutInflater.from(context), this.binding.opeartionParentLayout, false)
        binding.cancelFormatImage.setOnClickListener { forwardingActionListener.onAction(TextMenuAction.CancelFormat) }
        val atMenuItem = AtMenuItem(context)
        val italicMenuItem = ItalicMenuItem(context)
        val linkMenuItem = LinkMenuItem(context)
        val listMenuItem = ListMenuItem(context)
        val sendMenuItem = EmojiMenuItem(context)
        val confirmMenuItem = ScheduleMenuItem(context)
        val boldMenuItem = FormatMenuItem(context, true)
        val numberMenuItem = FormatMenuItem(context, false)
        val shortcutMenuItem = ShortcutMenuItem(context)
        val colorMenuItem = ColorMenuItem(context)
        /**
         * Starts checked only if a toolbar listener is already set and reports the toolbar
         * enabled. RichTextMenuHolder.show checks it again on each show.
         */
        val switchMenuItem = SwitchMenuItem(context).apply {
            setChecked(toolbarLayoutListener?.isToolbarEnabled() == true)
        }

        /**
         * Items are added in this order, then a divider and the color item last. App icons
         * inserted later go in front of all of them.
         */
        binding.toolbarLayout.addToolItem(atMenuItem)
        binding.toolbarLayout.addToolItem(italicMenuItem)
        binding.toolbarLayout.addToolItem(linkMenuItem)
        binding.toolbarLayout.addToolItem(listMenuItem)
        binding.toolbarLayout.addToolItem(switchMenuItem)
        binding.toolbarLayout.addToolItem(sendMenuItem)
        binding.toolbarLayout.addToolItem(confirmMenuItem)
        binding.toolbarLayout.addToolItem(boldMenuItem)
        binding.toolbarLayout.addToolItem(numberMenuItem)
        binding.toolbarLayout.addToolItem(shortcutMenuItem)

        val divider = View(context)
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.zm_line_divider))
        binding.toolbarLayout.addCustomView(divider, ViewGroup.LayoutParams(
            DisplayUtils.dip2px(context, 1f),
            DisplayUtils.dip2px(context, 20f)))
        binding.toolbarLayout.addToolItem(colorMenuItem)

        /**
         * Called after every item and the divider are added, so the listener sees the complete
         * toolbar.
         */
        toolbarLayoutListener?.onToolbarReady(binding.toolbarLayout)

        /**
         * Items whose getToolItem returns null get no click listener.
         */
        binding.toolbarLayout.getToolItems().forEach { menuItem ->
            val toolItem = menuItem.getToolItem() ?: return@forEach
            toolItem.setListener { item ->
                onToolItemClick(confirmMenuItem, sendMenuItem, item)
            }
        }

        binding.toolbarLayout.setCallback(object : RichTextToolbarCallback() {})

        return binding
    }

    /**
     * Returns the cached holder or builds a new one. The text, edit and schedule cases all wrap
     * the same TextMenusView, and only RichText inflates a new view. Storing again on a cache hit
     * leaves the map unchanged.
     */
    private fun getOrCreateHolder(viewType: TextMenuType): MenuHolder {
        val holder = menuHolders[viewType] ?: when (viewType) {
            TextMenuType.TextMenus -> TextMenusHolder(textMenusView, this)
            TextMenuType.RichText -> RichTextMenuHolder(createFormatMenuBinding(), this)
            TextMenuType.EditMessage -> EditMenuHolder(textMenusView, this)
            TextMenuType.EditScheduleMessage -> ScheduleMenuHolder(textMenusView, this)
        }
        menuHolders[viewType] = holder
        return holder
    }

    // Shows the text menus without animation for the layout editor preview.
    private fun showDefaultMenu() {
        val view = getOrCreateHolder(TextMenuType.TextMenus).view
        binding.opeartionParentLayout.removeAllViews()

        binding.confirmEditButton.setVisibility(GONE)
        binding.cancelEditButton.setVisibility(GONE)
        binding.btnCancelSchedule.setVisibility(GONE)
        binding.btnEditSchedule.setVisibility(GONE)
        if (binding.opeartionParentLayout.indexOfChild(view) < 0) {
            binding.opeartionParentLayout.addView(view)
        }
    }

    /**
     * onShow is always called last. Before that, a format toggle reports a toolbar change, while
     * confirm and send items dismiss the matching item passed in.
     */
    private fun onToolItemClick(confirmMenuItem: ScheduleMenuItem, sendMenuItem: EmojiMenuItem, toolItem: ToolItem) {
        if (toolItem is FormatToggleItem) {
            toolbarLayoutListener?.onToolbarChanged()
        } else if (toolItem is ConfirmMenuItem) {
            confirmMenuItem.dismiss()
        } else if (toolItem is SendMenuItem) {
            sendMenuItem.dismiss()
        }
        toolbarLayoutListener?.onShow()
    }

    fun getViewType():TextMenuType = viewType

    fun setAppsCallback(appsCallback: AppsCallback) {
        this.appsCallback = appsCallback
    }

    fun setMenuStatus(menuStatus: MenuStatus?) {
        this.menuStatus = menuStatus
    }

    fun setOnActionListener(onActionListener: OnActionListener) {
        this.onActionListener = onActionListener
    }

    fun setOnSelectedListener(onSelectedListener: TextMenusView.OnSelectedListener) {
        this.onSelectedListener = onSelectedListener
    }

    fun setToolbarLayoutListener(toolbarLayoutListener: ToolbarLayoutListener) {
        this.toolbarLayoutListener = toolbarLayoutListener
    }

    fun setViewType(viewType : TextMenuType) {
        // Switching to the type already set is ignored, so it neither re-runs show nor restarts
        // animations.
        if (viewType == this.viewType) {
            return
        }
        this.viewType = viewType
        updateOperationView()
    }

    private fun updateOperationView() {
        // The operation area holds at most one child, the view of the mode shown, so index 0 is
        // that view or there is none.
        val currentView = if (binding.opeartionParentLayout.childCount > 0) {
            binding.opeartionParentLayout.getChildAt(0)
        } else {
            null
        }

        val holder = getOrCreateHolder(viewType)
        val targetView = holder.view

        // Hide the current view first, then show the new one once the animation has ended.
        if (currentView != null && currentView != targetView) {
            hideCurrentView(currentView) {
                showHolder(holder, targetView)
                animateShow(targetView, viewType)
            }
            return
        }
        // Reached when the area is empty or already holds the target view, for instance going from
        // text to edit mode, which share one view. The buttons are refreshed without a slide,
        // except RichText, which always slides its tool panel in.
        showHolder(holder, targetView)
        val type = viewType
        if (type == TextMenuType.RichText) {
            animateShow(targetView, type)
        }
    }

    /**
     * show runs before the view is attached. removeAllViews then empties the area, so the target
     * is always added back as its only child.
     */
    private fun showHolder(holder: MenuHolder, targetView: View) {
        holder.show()
        binding.opeartionParentLayout.removeAllViews()
        if (binding.opeartionParentLayout.indexOfChild(targetView) < 0) {
            binding.opeartionParentLayout.addView(targetView)
        }
    }

    /**
     * When the outgoing view is the rich-text one, only its tool panel slides down and onComplete
     * runs from that animation's end. Any other view slides down as a whole.
     */
    private fun hideCurrentView(view: View, onComplete: () -> Unit) {
        val richTextHolder = menuHolders[TextMenuType.RichText] as? RichTextMenuHolder
        if (richTextHolder != null && richTextHolder.view == view) {
            richTextHolder.hideToolbar(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onComplete()
                }
            })
            return
        }
        slideOut(view, onComplete)
    }

    /**
     * Rich text slides in only its toolParentLayout, found by id inside the view, and nothing
     * animates if it is not found. Other modes slide the whole view.
     */
    private fun animateShow(view: View, viewType: TextMenuType) {
        if (viewType == TextMenuType.RichText) {
            val toolParentLayout = view.findViewById<View>(R.id.toolParentLayout)
            if (toolParentLayout != null) {
                slideIn(toolParentLayout)
            }
            return
        }
        postSlideIn(view)
    }

    /**
     * Posted so the height is read after layout. A 48 px view starts 48 px down and reaches 0 in
     * 50 ms. With height 0, nothing moves and translationY keeps its old value.
     */
    private fun slideIn(view: View) {
        view.animate().cancel()
        view.post {
            val height = view.height
            if (height > 0) {
                val startY = height.toFloat()
                view.translationY = startY
                val animator = ObjectAnimator.ofFloat(view, "translationY", startY, 0f)
                animator.duration = 50L
                animator.interpolator = DecelerateInterpolator()
                animator.start()
            }
        }
    }

    /**
     * Same slide as slideIn, but without first cancelling the view's running property animation.
     */
    private fun postSlideIn(view: View) {
        view.post {
            val height = view.height
            if (height > 0) {
                val startY = height.toFloat()
                view.translationY = startY
                val animator = ObjectAnimator.ofFloat(view, "translationY", startY, 0f)
                animator.duration = 50L
                animator.interpolator = DecelerateInterpolator()
                animator.start()
            }
        }
    }

    // Slides the view down and runs onComplete afterwards, or at once if the view has no height.
    private fun slideOut(view: View, onComplete: () -> Unit) {
        view.animate().cancel()
        view.post {
            val height = view.height
            if (height > 0) {
                val animator = ObjectAnimator.ofFloat(view, "translationY", 0f, height.toFloat())
                animator.duration = 50L
                animator.interpolator = DecelerateInterpolator()
                // onAnimationEnd also fires when the animator is cancelled, so onComplete still
                // runs in that case.
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onComplete()
                    }
                })
                animator.start()
            } else {
                onComplete()
            }
        }
    }

    /**
     * Refreshes a mode's buttons and content only if its holder exists. It neither creates the
     * holder nor changes the operation area.
     */
    fun showIfCreated(viewType: TextMenuType) {
        menuHolders[viewType]?.show()
    }

    /**
     * Creates the holder if needed and runs its show, but does not put its view into the operation
     * area.
     */
    fun show(viewType: TextMenuType) {
        val holder = getOrCreateHolder(viewType)
        holder.show()
    }

    /**
     * Resets every created holder, whichever mode is currently shown.
     */
    fun resetAll() {
        menuHolders.values.forEach {
            it.reset()
        }
    }

    /**
     * Focuses the current mode's holder. Nothing happens if that holder was never created.
     */
    fun focus() {
        menuHolders[viewType]?.focus()
    }

    fun setSendDescription(text: String) {
        binding.sendButton.contentDescription = text
    }

    /**
     * Stores the params and re-shows the current mode. Dialog styling is only ever added here, so
     * setting non-dialog params later leaves already styled buttons as they are.
     */
    fun setParams(params: TextMenusParams) {
        this.params = params
        updateOperationView()
        if (this.params.isDialogStyle) {
            styleButtons()
        }
    }

    /**
     * Gives both button pairs the dialog look: no background, a foreground overlay, the v2 cancel
     * or confirm icon and a width equal to the menu height.
     */
    private fun styleButtons() {
        binding.btnCancelSchedule.apply {
            setBackground(null)
            setForeground(ContextCompat.getDrawable(context, R.drawable.fg_mm_chat_input_send_btn))
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_im_compose_menu_cancel_v2))

            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.zm_im_menu_height_v2)
            requestLayout()
        }
        binding.btnEditSchedule.apply {
            setBackground(null)
            setForeground(ContextCompat.getDrawable(context, R.drawable.fg_mm_chat_input_send_btn))
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_im_compose_menu_confirm_v2))

            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.zm_im_menu_height_v2)
            requestLayout()
        }

        binding.cancelEditButton.apply {
            setBackground(null)
            setForeground(ContextCompat.getDrawable(context, R.drawable.fg_mm_chat_input_send_btn))
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_im_compose_menu_cancel_v2))

            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.zm_im_menu_height_v2)
            requestLayout()
        }
        binding.confirmEditButton.apply {
            setBackground(null)
            setForeground(ContextCompat.getDrawable(context, R.drawable.fg_mm_chat_input_send_btn))
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_im_compose_menu_confirm_v2))

            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.zm_im_menu_height_v2)
            requestLayout()
        }

        binding.sendButton.setCornerRadius(-1f)

    }

    /**
     * Null until that mode's holder has been created by a show, setViewType or setParams.
     */
    fun getMenuHolder(viewType: TextMenuType) : MenuHolder?{
        return menuHolders[viewType]
    }

    /**
     * Source of the app shortcuts shown in rich-text mode. getApps is asked on every show of that
     * holder.
     */
    interface AppsCallback {
        fun getApps(): List<AppItem2>?

        fun onAppSelected(app: AppItem2, view: View)
    }

    /**
     * An app shortcut for the toolbar. icon is handed to AppIntegrationHelper.loadIcon, with null
     * or empty using the default icon, and appInfo supplies the content description.
     */
    data class AppItem2(val icon: String?, val appInfo : ZMsgProtos.OneChatAppShortcuts) {
        override fun toString(): String {
            return "App(icon=$icon, appInfo=$appInfo)"
        }
    }

    companion object {
        /** The send button's click (the merged click listener's branch for this view). */
        @JvmStatic
        fun onSendClickOf(view: TextMenusGroupView, v: View) {
            view.onSendClick(v)
        }
    }

    /**
     * Display options for the menus. isDialogStyle turns on the dialog button styling in
     * setParams.
     */
    data class TextMenusParams(val isDialogStyle: Boolean) {
        override fun toString(): String {
            return "Params(isDialogStyle=$isDialogStyle)"
        }
    }

}
