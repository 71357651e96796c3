/*
 * Provides a base bottom sheet popup menu. Callers set the adapter, listeners, extra info views
 * and display flags through setters before showing, and onViewCreated reads that stored state to
 * wire the menu list, the cancel targets and the info slots. When the dialog is shown, its bottom
 * sheet behavior is fully expanded and a SheetCallback is attached, so hiding the sheet dismisses
 * it. The adapter reports item clicks to this fragment, which forwards them to the caller's
 * listener and closes the menu unless the item has sub-items. Dismissal is skipped while the
 * fragment is not added or its state is saved.
 */
package us.zoom.zmsg.view.mm.message

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.android.material.bottomsheet.BottomSheetBehavior

import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.prism.recyclerview.ZMPrismLinearLayoutManager
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.ContextMenuClickListener
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.FragmentManagerProvider
import us.zoom.proguard.Logger4
import util.CollectionUtils
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.model.FragmentManagerType
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView
import us.zoom.videomeetings.R

/**
 * Implements DialogInterface so the fragment itself can be handed to cancel listeners; cancel
 * routes to the guarded dismiss.
 */
abstract class ZmBasePopupContextMenuDialog : ZMPrismBottomSheetDialogFragment(),
    ContextMenuClickListener, View.OnClickListener,
    DialogInterface, FragmentManagerProvider {

    /**
     * Set only through setContext. It is read in onViewCreated to decide whether a divider
     * decoration is added.
     */
    @JvmField
    protected var context: Context? = null

    private var dialogView: View? = null
    private var recyclerView: ZMRecyclerView? = null
    private var extraInfoSlot: FrameLayout? = null
    private var bottomExtraInfoSlot: FrameLayout? = null
    @JvmField
    protected var extraInfo: View? = null
    @JvmField
    protected var bottomExtraInfo: View? = null
    @JvmField
    protected var showScrollbar: Boolean = false
    private var cancelButton: View? = null
    private var adapter: BaseContextMenuAdapter<out ChatAppInfo2>? = null
    @JvmField
    protected var hasDivider: Boolean = false
    private var itemClickListener: ContextMenuClickListener? = null
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var scrollable: Boolean = false
    private var layoutManager: ZMPrismLinearLayoutManager? = null
    @JvmField
    protected var interactive: Boolean = false
    /**
     * Defaults to 1 on tablets and 0 otherwise, as judged by ZmDeviceUtils when the fragment is
     * constructed; setMenuLayoutType replaces it.
     */
    @JvmField
    protected var menuLayoutType: Int = if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) 1 else 0

    companion object {
        const val TAG: String = "ZmBasePopupContextMenuDialog"

        @JvmStatic
        fun noop() {}

        /**
         * Runs from the show listener installed in onCreateDialog. Only a PrismBottomSheetDialog
         * gets its behavior configured, and any exception is logged rather than thrown, so showing
         * goes on.
         */
        private fun onDialogShow(dialog: ZmBasePopupContextMenuDialog, dialogInterface: DialogInterface) {
            try {
                val bui = dialogInterface as? PrismBottomSheetDialog
                bui?.let {
                    val bottomSheetBehavior = it.behavior

                    // The action count passed is 0 when no adapter has been assigned.
                    dialog.applyBehavior(bottomSheetBehavior, dialog.adapter?.getItemCount() ?: 0)

                    // 监听拖进状态，用于关闭 dialog
                    bottomSheetBehavior.addBottomSheetCallback(SheetCallback(it, dialog))
                }
            } catch (e: Exception) {
                Logger4.logError(TAG, "onShow exception: %s", e.toString())
            }
        }
    }

    /**
     * SheetCallback calls this for every slide event; it is empty here so subclasses can react to
     * dragging.
     */
    open fun onSlide(bottomSheet: View, slideOffset: Float) {}

    fun setExtraInfoSlot(slot: FrameLayout?) {
        this.extraInfoSlot = slot
    }

    fun getCancelButton(): View? = cancelButton

    fun setRecyclerView(recyclerView: ZMRecyclerView?) {
        this.recyclerView = recyclerView
    }

    fun setCancelButton(cancelButton: View?) {
        this.cancelButton = cancelButton
    }

    fun setScrollEnabled(scroll: Boolean) {
        this.scrollable = scroll
    }

    /**
     * Behavior setup is deferred to the show listener instead of being done at creation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            onDialogShow(this, it)
        }
        return dialog
    }

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    fun setBottomExtraInfoSlot(bottomExtraInfoSlot: FrameLayout?) {
        this.bottomExtraInfoSlot = bottomExtraInfoSlot
    }

    fun assignAdapter(adapter: BaseContextMenuAdapter<out ChatAppInfo2>?) {
        this.adapter = adapter
    }

    fun setAdapter(adapter: BaseContextMenuAdapter<out ChatAppInfo2>?) = assignAdapter(adapter)

    fun assignItemClickListener(listener: ContextMenuClickListener?) {
        this.itemClickListener = listener
    }

    fun setItemClickListener(listener: ContextMenuClickListener?) = assignItemClickListener(listener)

    fun setMenuLayoutType(menuLayoutType: Int) {
        this.menuLayoutType = menuLayoutType
    }

    fun setLayoutManager(layoutManager: ZMPrismLinearLayoutManager?) {
        this.layoutManager = layoutManager
    }

    /**
     * The base version ignores actionCount; subclasses can override this to use it.
     */
    open fun applyBehavior(behavior: BottomSheetBehavior<*>, actionCount: Int) {
        // Open fully expanded, skip the collapsed state and disable dragging
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isDraggable = false
    }

    /**
     * Shows the slot with info placed at full width and wrapped height, or hides the slot when
     * info is null. A null slot turns both visibility and placement into no-ops.
     */
    private fun attachInfo(info: View?, slot: FrameLayout?) {
        if (info != null) {
            slot?.visibility = View.VISIBLE
            // Detach from any previous parent before adding to the slot
            val parent = info.parent as? ViewGroup
            parent?.removeView(info)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // addView throws IllegalStateException for a child that still has a parent, which is
            // why info is detached first.
            slot?.addView(info, layoutParams)
        } else {
            slot?.visibility = View.GONE
        }
    }

    /**
     * A null manager makes this a silent no-op; otherwise the dialog is shown under the class TAG.
     */
    fun showDialog(fragmentManager: FragmentManager?) {
        if (fragmentManager == null) {
            return
        }
        show(fragmentManager, TAG)
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    fun setBottomExtraInfo(bottomExtraInfo: View?) {
        this.bottomExtraInfo = bottomExtraInfo
    }

    fun getRecyclerView(): ZMRecyclerView? = recyclerView

    fun isScrollable(): Boolean = this.scrollable

    fun setDialogView(dialogView: View?) {
        this.dialogView = dialogView
    }

    /**
     * Dismisses without notifying cancelListener, unlike a tap on the cancel targets handled in
     * onClick.
     */
    override fun cancel() {
        dismiss()
    }

    fun setExtraInfo(extraInfo: View?) {
        this.extraInfo = extraInfo
    }

    /**
     * Uses dismissAllowingStateLoss and logs any exception, so callers such as onPause and onClick
     * get no failure back. When the fragment is not added or its state is already saved, the call
     * does nothing.
     */
    override fun dismiss() {
        if (isAdded && !isStateSaved) {
            try {
                super.dismissAllowingStateLoss()
            } catch (e: Exception) {
                Logger4.e(TAG, e, "dismissAllowingStateLoss exception")
            }
        }
    }

    open fun getAdapter(): BaseContextMenuAdapter<out ChatAppInfo2>? = adapter

    /**
     * Type 1 gives the parent manager and type 2 the child manager; any other value returns null.
     * Exceptions are logged and rethrown; for example, parentFragmentManager throws
     * IllegalStateException when the fragment is not attached.
     */
    override fun getFragmentManagerByType(@FragmentManagerType type: Int): FragmentManager? {
        try {
            when (type) {
                1 -> return parentFragmentManager
                2 -> return childFragmentManager
            }
        } catch (e: Exception) {
            Logger4.e(TAG, e, "getFragmentManagerByType error!")
            throw e
        }
        return null
    }

    /**
     * The flag takes effect here only if both the layout manager and the adapter already exist;
     * onViewCreated applies it again after creating the layout manager.
     */
    fun setInteractive(interactive: Boolean) {
        this.interactive = interactive
        updateLayoutListener(interactive)
    }

    fun setDividerEnabled(show: Boolean) {
        this.hasDivider = show
    }

    fun getBottomExtraInfoSlot(): FrameLayout? = bottomExtraInfoSlot

    fun setShowScrollbar(showScrollbar: Boolean) {
        this.showScrollbar = showScrollbar
    }

    /**
     * A tap on the dialog_view background or on btnCancel notifies cancelListener with this
     * fragment as the DialogInterface and then dismisses. Other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_view,
            R.id.btnCancel -> {
                cancelListener?.onCancel(this)
                dismiss()
            }
        }
    }

    /**
     * The caller's listener always runs before the dismiss decision. A position for which getItem
     * returns null is treated like an item without sub-items, so it also closes the menu.
     */
    override fun onItemClick(view: View?, position: Int) {
        itemClickListener?.onItemClick(view, position)
        val adapter = adapter
        val item = adapter?.getItem(position)
        if (item == null || CollectionUtils.isEmpty(item.subItems)) {
            // dismiss the dialog if the item in menu has no sub-items
            // dismiss 当前 menu
            dismiss()
        }
    }

    /**
     * Returning false leaves long presses unconsumed.
     */
    fun onItemLongClick(view: View?, position: Int): Boolean = false

    /**
     * Dismisses before the base pause; dismiss does nothing if the state is already saved.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    /**
     * Reads the configuration stored by the setters, so those setters must run before the view is
     * created to take effect. The views found by id here replace any views passed earlier to
     * setDialogView, setCancelButton, setRecyclerView or the slot setters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = adapter
        if (adapter != null) {
            // Sends adapter clicks through onItemClick so that the dismissal rule is applied.
            adapter.setOnItemClickListener(this)
        }

        dialogView = view.findViewById<View>(R.id.dialog_view)
        dialogView?.setOnClickListener(this)
        cancelButton = view.findViewById<View>(R.id.btnCancel)
        cancelButton?.setOnClickListener(this)

        extraInfoSlot = view.findViewById<FrameLayout>(R.id.extra_info_slot)
        bottomExtraInfoSlot = view.findViewById<FrameLayout>(R.id.bottom_extra_info_slot)
        recyclerView = view.findViewById<ZMRecyclerView>(R.id.menu_list)
        var recyclerView = recyclerView
        if (recyclerView != null) {
            val context = requireContext()
            // A new layout manager is created here, replacing any given to setLayoutManager.
            // updateLayoutListener is called now because the manager may not have existed when
            // setInteractive ran.
            layoutManager = ZMPrismLinearLayoutManager(context)
            updateLayoutListener(interactive)
            val layoutManager = layoutManager
            recyclerView.setLayoutManager(layoutManager)
            recyclerView.setAdapter(adapter)

            // setScrollEnabled and setScrollable both write the same field read here.
            recyclerView.setScrollEnabled(scrollable)
            DisplayUtils.applyCornerRadius(
                recyclerView,
                DisplayUtils.dip2px(getContext(), 16f)
            )

            if (showScrollbar) {
                // 设置 scrollbar 可用
                recyclerView.setVerticalScrollBarEnabled(true)

                // Disabling fading and setting a custom thumb happen only on Android Q (API 29)
                // and later, where the thumb drawable setter exists. Earlier versions just enable
                // the default scrollbar.
                if (ZmOsUtils.isAtLeastQ()) {
                    recyclerView.setScrollbarFadingEnabled(false)
                    // 设置 scrollbar 的 thumb 绘制
                    recyclerView.verticalScrollbarThumbDrawable = resources.getDrawable(
                        R.drawable.zm_scrollbar_thumb_default, null
                    )
                }
            }
        }

        // Uses the context stored by setContext. If none was set, no divider is added even when
        // hasDivider is true.
        context?.also { ctx ->
            if (hasDivider) {
                val decoration = DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL)
                decoration.setDrawable(resources.getDrawable(R.drawable.zm_divider_line_decoration, null))
                recyclerView?.addItemDecoration(decoration)
            }
        }

        // Each slot is shown holding its view, or hidden when no view was supplied.
        attachInfo(extraInfo, extraInfoSlot)
        attachInfo(bottomExtraInfo, bottomExtraInfoSlot)
    }

    fun getCancelListener() = cancelListener

    /**
     * Returns early while either the layout manager or the adapter is missing. Otherwise it
     * installs an accessibility delegate built from both when interactive is true, or clears the
     * delegate when it is false.
     */
    fun updateLayoutListener(interactive: Boolean) {
        val manager = layoutManager ?: return
        val adapter = adapter ?: return
        manager.accessibilityDelegate =
            if (interactive) {
                ZMPrismLinearLayoutManager.OrientationAccessibilityDelegate(manager, adapter)
            } else {
                null
            }
    }

    fun setCancelListener(cancelListener: DialogInterface.OnCancelListener?) {
        this.cancelListener = cancelListener
    }

    fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?) {
        setCancelListener(onCancelListener)
    }

    /**
     * Returns silently if this fragment or the manager has saved state, or if the fragment is
     * already added, which stops a second add. A null or empty tag falls back to TAG. showNow
     * commits synchronously, and any exception it throws is swallowed.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        if (isStateSaved || fragmentManager.isStateSaved || isAdded) {
            return
        }
        try {
            val tagString = if (StringUtils.isEmptyOrNull(tag)) TAG else tag!!
            showNow(fragmentManager, tagString)
        } catch (e: Exception) {
            // ignore
        }
    }

    open fun getMenuLayoutType(): Int {
        return menuLayoutType
    }

    fun getDialogView(): View? = dialogView

    fun getExtraInfoSlot(): FrameLayout? = extraInfoSlot

    fun getLayoutManager(): ZMPrismLinearLayoutManager? = layoutManager

    fun getItemClickListener(): ContextMenuClickListener? = itemClickListener

    fun getMenuAdapter() = adapter
}
