package us.zoom.feature.annotate.toolbar.toolbar

import android.content.Context
import android.view.View
import com.belrozo.uilib.widget.recyclerview.ZMBaseViewHolder
import com.belrozo.uilib.widget.recyclerview.ZMBaseRecyclerViewAdapter
import us.zoom.feature.annotate.toolbar.enums.ToolbarViewName
import us.zoom.proguard.ResourceStrings
import us.zoom.videomeetings.R

/**
 * 批注容器
 */
internal class AnnoToolbarContainer {

    internal class LayoutChangeListener(
        private val container: AnnoToolbarContainer
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself first, so the sticky helper attaches to flReallyBar only
            // once, on the first layout pass after registration.
            v.removeOnLayoutChangeListener(this)
            container.mStickyHelper.attachTo(container.binding.flReallyBar)
        }
    }

    internal class ItemClickListener(
        private val context: Context?,
        private val container: AnnoToolbarContainer
    ) : ZMBaseRecyclerViewAdapter.OnItemClickListener {
        override fun onItemClick(
            adapter: ZMBaseRecyclerViewAdapter<*, out ZMBaseViewHolder>,
            v: View?,
            position: Int,
        ) {
            // A click is ignored unless the adapter is a ToolbarAdapter with an item at this
            // position and both a context and the clicked view are present.
            val item = (adapter as? ToolbarAdapter)?.getItem(position) ?: return
            val ctx = context ?: return
            val anchor = v ?: return
            // Clicks that arrive while the switch helper is switching are dropped, so no tool
            // change or picker starts mid-switch.
            if (container.mSwitchHelper.isSwitching()) return

            with(container) {
                when (item.viewName) {
                    ToolbarViewName.selectBtn -> {
                        setToolType(9)
                        showToolDescription(anchor, ResourceStrings.getString(R.string.zm_anno_select_289013))
                    }
                    ToolbarViewName.stampBtn -> {
                        showStampPicker(ctx, anchor)
                    }
                    ToolbarViewName.penBtn -> {
                        showPenPicker(ctx, anchor)
                    }
                    ToolbarViewName.textBtn -> {
                        setToolType(5)
                        showToolDescription(anchor, ResourceStrings.getString(R.string.zm_anno_text_289013))
                    }
                    ToolbarViewName.spotLightBtn -> {
                        setToolType(3)
                        showToolDescription(anchor, ResourceStrings.getString(R.string.zm_anno_btn_spotlight))
                    }
                    ToolbarViewName.eraserBtn -> {
                        setToolType(7)
                        showToolDescription(anchor, ResourceStrings.getString(R.string.zm_anno_erase_289013))
                    }
                    ToolbarViewName.pickColorBtn -> {
                        showColorPicker(ctx, anchor)
                    }
                    ToolbarViewName.redoBtn -> {
                        redo()
                    }
                    ToolbarViewName.undoBtn -> {
                        undo()
                    }
                    ToolbarViewName.deleBtn -> {
                        // Confirmation is shown only when the callback reports delete as enabled;
                        // a null callback takes the setMode(1) branch.
                        if (callback?.isDeleteEnabled() == true) {
                            confirmDelete(ctx, anchor)
                        } else {
                            setMode(1)
                        }
                    }
                    ToolbarViewName.saveBtn -> {
                        saveAnnotation(ctx)
                    }
                    ToolbarViewName.closeBtn -> {
                        close()
                    }
                    else -> {}
                }
            }
        }
    }
}
