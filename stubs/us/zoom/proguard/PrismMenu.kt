package us.zoom.proguard

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.AbsListView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow

/**
 * Stand-in for the meeting SDK's prism menu (not in this tree): a drop-down list of items under its
 * anchor (offset as given), at most the given height and of the given width, single-choice when asked, reporting the
 * item picked and its closing; a shown menu can be closed.
 */
class PrismMenu private constructor(private val context: Context, private val anchor: View) {
    private var gravity = Gravity.START
    private var items: List<MenuItem2> = emptyList()
    private var maxHeight = 0
    private var singleChoice = false
    private var listener: ((MenuItem2) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null
    private var menuWidth = 0
    private var popup: ListPopupWindow? = null
    private var models: List<MenuItemModel> = emptyList()
    private var cancelable = true

    /** Hears the pick of a grouped menu model. */
    fun interface OnMenuItemClickListener {
        fun onMenuItemClick(item: MenuItemModel)
    }

    /** The drop-down's offsets from its anchor, in pixels. */
    var horizontalOffset = 0
    var verticalOffset = 0

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setMenuItems(items: List<MenuItem2>) {
        this.items = items
    }

    /** Menu models in groups (a list page's filter and sort menus), shown one after another by their titles. */
    @JvmName("setMenuItemGroups")
    fun setMenuItems(groups: List<List<MenuItemModel>>) {
        models = groups.flatten()
        items = models.map { model ->
            MenuItem2(if (model.titleRes() != 0) context.getString(model.titleRes()) else "").also {
                it.getOptions().isEnabled = model.isEnabled()
                it.getOptions().setChecked(model.isChecked())
            }
        }
    }

    /** Reports the picked menu model (set with the grouped menu models). */
    fun setOnMenuItemClickListener(listener: OnMenuItemClickListener?) {
        this.listener = listener?.let { l -> { item: MenuItem2 -> models.getOrNull(items.indexOf(item))?.let(l::onMenuItemClick) } }
    }

    fun setOnDismissListener(listener: android.widget.PopupWindow.OnDismissListener) {
        dismissListener = listener::onDismiss
    }

    /** The drop-down's distance below its anchor, in pixels. */
    fun setOffset(offset: Int) {
        verticalOffset = offset
    }

    /** Whether a touch outside closes the menu. */
    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

    fun setSingleChoice(singleChoice: Boolean) {
        this.singleChoice = singleChoice
    }

    fun setOnMenuItemClickListener(listener: (MenuItem2) -> Unit) {
        this.listener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun setMenuWidth(width: Int) {
        menuWidth = width
    }

    fun setYOffset(offset: Int) {
        verticalOffset = offset
    }

    fun dismiss() {
        popup?.dismiss()
    }

    private fun show(): ListPopupWindow {
        val popup = ListPopupWindow(context)
        val itemLayout = if (singleChoice) {
            android.R.layout.simple_list_item_single_choice
        } else {
            android.R.layout.simple_list_item_1
        }
        popup.setAdapter(ArrayAdapter(context, itemLayout, items.map { it.getTitle() }))
        popup.anchorView = anchor
        popup.setDropDownGravity(gravity)
        popup.horizontalOffset = horizontalOffset
        popup.verticalOffset = verticalOffset
        popup.isModal = cancelable
        if (menuWidth > 0) popup.width = menuWidth
        popup.setOnDismissListener { dismissListener?.invoke() }
        val itemHeight = TypedValue().let {
            context.theme.resolveAttribute(android.R.attr.listPreferredItemHeightSmall, it, true)
            it.getDimension(context.resources.displayMetrics).toInt()
        }
        if (maxHeight > 0 && itemHeight * items.size > maxHeight) {
            popup.height = maxHeight
        }
        popup.setOnItemClickListener { _, _, position, _ ->
            popup.dismiss()
            listener?.invoke(items[position])
        }
        popup.show()
        popup.listView?.let { list ->
            if (singleChoice) {
                list.choiceMode = AbsListView.CHOICE_MODE_SINGLE
                items.indexOfFirst { it.getOptions().isChecked }.takeIf { it >= 0 }?.let { list.setItemChecked(it, true) }
            }
        }
        return popup
    }

    companion object {
        /** Builds the menu for [anchor] with [block] and shows it. */
        fun build(context: Context, anchor: View, block: PrismMenu.() -> Unit): ListPopupWindow =
            PrismMenu(context, anchor).apply(block).show()

        /** Builds the menu for [anchor] with [block], shows it and hands it back. */
        fun show(context: Context, anchor: View, block: PrismMenu.() -> Unit): PrismMenu =
            PrismMenu(context, anchor).apply(block).also { it.popup = it.show() }
    }
}
