/*
 * Shows a two-item action sheet and passes the chosen item's action code to a listener the caller
 * supplies. initDataSet builds the menu adapter and then calls setData, which fills it. setData
 * depends on that order, because it writes into the adapter only if one exists. With no context,
 * neither step runs and the sheet has no items. canShow and show both ask
 * ZmBaseActionSheet.shouldShow under the same tag, and show returns null when it refuses.
 */
package us.zoom.component.features.webwhiteboard.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.ActionMenuItem
import us.zoom.proguard.MenuAdapter
import us.zoom.uicommon.fragment.ZmBaseActionSheet
import us.zoom.videomeetings.R

class ZmOpenWbTypeActionSheet : ZmBaseActionSheet() {

    /**
     * The listener lives only in this instance and not in the fragment arguments, so any new
     * instance starts with none, and clicks on it then trigger nothing.
     */
    private var listener: ActionListener? = null

    fun getListener(): ActionListener? {
        return listener
    }

    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    override fun onGetlayout(): Int {
        return R.layout.zm_wb_type_action_sheet
    }

    override fun initDataSet() {
        val context = context ?: return
        mMenuAdapter = MenuAdapter<ActionMenuItem>(context)
        setData(context)
    }

    /**
     * Any ActionMenuItem counts as handled and returns true, even when no listener is set. Any
     * other item type returns false.
     */
    override fun onActionClick(item: Any): Boolean {
        return if (item is ActionMenuItem) {
            listener?.onAction(item.action)
            true
        } else {
            false
        }
    }

    override fun setData(context: Context) {
        val color = ContextCompat.getColor(context, R.color.zm_v2_txt_primary)
        // Both entries use the primary text color. The integers 154 and 155 are the codes that
        // onAction receives when the first or second entry is tapped.
        val menuItemList =
            arrayListOf(
                ActionMenuItem(
                    context.getString(R.string.zm_wb_type_new_whiteboard_694664),
                    154,
                    color,
                ),
                ActionMenuItem(
                    context.getString(R.string.zm_wb_type_exist_whiteboard_694664),
                    155,
                    color,
                ),
            )
        // Because of the safe call, the list is dropped if the adapter was never created. This is
        // why initDataSet assigns mMenuAdapter before calling setData.
        mMenuAdapter?.setData(menuItemList)
    }

    /**
     * Declared as a fun interface so callers can pass a lambda to setListener.
     */
    fun interface ActionListener {
        fun onAction(action: Int)
    }

    companion object {

        private const val TAG = "ZmOpenWbTypeActionSheet"

        /**
         * Whether the sheet may be shown now; false when there is no activity.
         */
        fun canShow(activity: FragmentActivity?): Boolean {
            return activity?.let {
                ZmBaseActionSheet.shouldShow(it.supportFragmentManager, TAG, null)
            } ?: false
        }

        /**
         * The sheet is returned so the caller can attach a listener. showNow commits
         * synchronously, so the sheet is already added by the time it is returned.
         */
        fun show(fragmentManager: FragmentManager): ZmOpenWbTypeActionSheet? {
            if (!ZmBaseActionSheet.shouldShow(fragmentManager, TAG, null)) {
                return null
            }
            val sheet = ZmOpenWbTypeActionSheet()
            sheet.showNow(fragmentManager, TAG)
            return sheet
        }
    }
}
