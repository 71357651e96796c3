/*
 * Presents a bottom action sheet whose rows come from a ZappActionSheetViewModel obtained for one
 * ZappAppInst. showSheet stores that instance in the fragment arguments, and onCreateView reads it
 * back into zappAppInst. initDataSet then obtains the view model and fills the menu adapter with
 * one ActionItem per style. A click passes the item's action payload back to the same view model.
 */
package us.zoom.zapp.customview.actionsheet.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.ActionItemStyle
import us.zoom.proguard.ActionSheetAction
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.Logger4
import us.zoom.proguard.MenuAdapter
import us.zoom.uicommon.fragment.ZmBaseActionSheet
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.actionsheet.viewmodel.ZappActionSheetViewModel
import us.zoom.zapp.data.ZappAppInst

internal class ZappBottomMutiOperationActionSheet : ZmBaseActionSheet() {
    companion object {
        private const val TAG = "ZappBottomMutiOperationActionSheet"
        private const val APP_INST_KEY = "ZappAppInst"

        /**
         * Returns without showing when shouldShow rejects the tag; isSheetShowing looks up this
         * same TAG.
         */
        fun showSheet(fragmentManager: FragmentManager, zappAppInst: ZappAppInst) {
            val fragTag = TAG
            if (!shouldShow(fragmentManager, fragTag, null)) {
                return
            }

            val f = ZappBottomMutiOperationActionSheet()
            f.arguments = Bundle().apply {
                putSerializable(APP_INST_KEY, zappAppInst)
            }
            f.showNow(fragmentManager, fragTag)
        }

        fun isSheetShowing(fragmentManager: FragmentManager) =
            fragmentManager.findFragmentByTag(TAG) != null
    }

    /**
     * Set only in onCreateView; initDataSet reads it, so initDataSet must not run before
     * onCreateView.
     */
    private lateinit var zappAppInst: ZappAppInst
    private var viewModel: ZappActionSheetViewModel? = null

    override fun onGetlayout(): Int = R.layout.zm_action_sheet

    override fun initDataSet() {
        viewModel = ZappActionSheetViewModel.obtain(zappAppInst)
        context?.let {
            mMenuAdapter = MenuAdapter<ActionItem>(it)
            setData(it)
        }
    }

    override fun setData(ctx: Context) {
        mMenuAdapter?.run {
            val list = ArrayList<ActionItem>()
            // The list index becomes the item id; a null view model or a null style list leaves
            // the adapter with an empty list.
            viewModel?.getActionStyles()?.forEachIndexed { index, itemStyle ->
                list.add(ActionItem(ctx, index, itemStyle))
            }
            setData(list)
        }
    }

    /**
     * Items of any other type are reported as not handled.
     */
    override fun onActionClick(item: Any): Boolean {
        if (item !is ActionItem) {
            return false
        }

        viewModel?.handleAction(item.payload)
        Logger4.info(TAG, "Click action: ${item.payload}.")
        return true
    }

    inner class ActionItem(ctx: Context, index: Int, style: ActionItemStyle) :
        ChatAppInfo2(index, style.getTitle(ctx)) {

        val payload: ActionSheetAction = style.getAction()

        init {
            val iconRes = style.getIconRes()
            // The icon is shown only when the style provides a resource, and the text color is
            // changed only when the style gives one.
            setShowIcon(iconRes != null)
            iconRes?.let {
                setIconRes(it)
            }
            style.getTextColorRes()?.let {
                setTextColor(ctx.resources.getColor(it))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing arguments fall back to CONF_INST.
        zappAppInst = (arguments?.getSerializable(APP_INST_KEY) as ZappAppInst?) ?: ZappAppInst.CONF_INST
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
