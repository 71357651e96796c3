/*
 * Shows the details of one caller ID as a list page. The page is opened through SimpleActivity
 * with a CallerIdInfo in its arguments. onCreateView reads that item, puts its title in the top
 * bar and builds label/value rows from it. It then hands the rows to an adapter in a vertical
 * RecyclerView. Type 3 items get a single assignment row; the others get four rows: assigned to,
 * number type, capability and display name. A divider decoration reserves a gap above every row
 * except the first and paints a line into that gap. Pressing back in the top bar finishes with
 * RESULT_OK.
 */
package us.zoom.zphone.zpbx.ui

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.CallerIdDetailAdapter
import us.zoom.proguard.CallerIdDetailItem
import us.zoom.proguard.CallerIdInfo
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class PBXCallerIDMoreInfoFragment : ZMDialogFragment(), ZMPrismDefaultTopBar.ActionListener {

    companion object {
        private const val ARG_CALLER_ITEM_KEY = "caller_item_key"
        const val ITEM_LIMIT: Int = 10000

        /**
         * Stores the item under the key that onCreateView reads, then launches this fragment by
         * class name; requestCode is passed through so the caller can receive the result.
         */
        fun show(fragment: Fragment?, requestCode: Int, pbxCallerDetailInfoItem: CallerIdInfo) {
            val args = Bundle()
            args.putParcelable(ARG_CALLER_ITEM_KEY, pbxCallerDetailInfoItem)
            SimpleActivity.show(
                fragment,
                PBXCallerIDMoreInfoFragment::class.java.name,
                args,
                requestCode,
                1,
                1
            )
        }
    }

    private var recyclerView: RecyclerView? = null
    private var topBar: ZMPrismDefaultTopBar? = null
    private var adapter: CallerIdDetailAdapter? = null
    private var callerItem: CallerIdInfo? = null

    /**
     * Returns an empty list when no caller item was read, so the page then shows no rows.
     */
    private fun buildDetailItems(): ArrayList<CallerIdDetailItem> {
        val items = ArrayList<CallerIdDetailItem>()

        callerItem?.let { item ->
            // Type 3 shows only the assignment row
            if (item.getCallerIdType() == 3) {
                items.add(
                    CallerIdDetailItem(
                        getString(R.string.zm_caller_id_assign_title_932747),
                        item.getAssignedTo()
                    )
                )
            } else {
                val isEmergencyNumber = item.isEmergencyNumber()

                // Emergency takes precedence, so an emergency number that is also toll-free still
                // shows "--".
                val internalNumberType = if (isEmergencyNumber) {
                    "--"
                } else if (item.isTollFree()) {
                    getString(R.string.zm_lbl_toll_free_number_hint)
                } else {
                    getString(R.string.zm_lbl_toll_number_hint)
                }

                items.add(
                    CallerIdDetailItem(
                        getString(R.string.zm_caller_id_assign_title_932747),
                        item.getAssignedTo()
                    )
                )
                items.add(
                    CallerIdDetailItem(
                        getString(R.string.zm_caller_id_number_type_title_932747),
                        internalNumberType
                    )
                )

                items.add(
                    CallerIdDetailItem(
                        getString(R.string.zm_caller_id_capability_title_932747),
                        item.getCapability()
                    )
                )

                // A null or empty display name is shown as "--".
                val displayName = if (!StringUtils.isEmptyOrNull(item.getDisplayName())) {
                    item.getDisplayName()
                } else {
                    "--"
                }
                items.add(
                    CallerIdDetailItem(
                        getString(R.string.zm_caller_id_display_title_932747),
                        displayName
                    )
                )
            }
        }

        return items
    }

    /**
     * The qualified super call runs the ActionListener interface's own onBack after the fragment
     * has finished with RESULT_OK.
     */
    override fun onBack() {
        finishFragment(Activity.RESULT_OK)
        super<ZMPrismDefaultTopBar.ActionListener>.onBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        instance: Bundle?
    ): View? {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        val view =
            inflater.inflate(R.layout.zm_pbx_callerid_detail_layout, null)

        topBar = view.findViewById<ZMPrismDefaultTopBar>(R.id.caller_id_detail_title)
        topBar?.setActionListener(this)
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView_detail_info)

        val arguments = getArguments()
        if (arguments != null) {
            // callerItem must be set here, before buildDetailItems runs below; otherwise the list
            // is empty.
            callerItem = arguments.getParcelable<CallerIdInfo?>(ARG_CALLER_ITEM_KEY)
            Logger4.debug("PBXCallerIDMoreInfoFragment", callerItem.toString())
        }

        val item = callerItem
        if (item != null) {
            topBar?.setTitle(item.getTitle())
        }

        adapter = CallerIdDetailAdapter(getActivity())
        adapter!!.setData(buildDetailItems())

        recyclerView?.setLayoutManager(LinearLayoutManager(getActivity()))

        // The divider is added only when an activity is available to supply the colour and
        // dimensions.
        val itemDecoration = getActivity()?.let { ItemDividerDecoration(it) }
        if (itemDecoration != null) {
            recyclerView?.addItemDecoration(itemDecoration)
        }

        recyclerView?.setAdapter(adapter)

        return view
    }

    /**
     * Draws thin separators between rows, indented on the left by the list item's horizontal
     * padding.
     */
    class ItemDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = context.getColor(R.color.border_border_subtle_neutral)
        }

        /**
         * One value serves as both the reserved gap and the drawn line height, so the line fills
         * the gap exactly.
         */
        private val spacing: Int = context.getResources()
            .getDimensionPixelSize(R.dimen.dimension_control_stroke_md)

        private val horizontalPadding: Int = context.getResources()
            .getDimensionPixelSize(R.dimen.dimension_list_item_list_item_padding_horizontal_lg)

        private val rect: Rect = Rect()

        public override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // For adapter positions 0 to 3, rows 1, 2 and 3 each get spacing pixels above them,
            // and row 0 gets none.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.set(0, this.spacing, 0, 0)
            }
        }

        public override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // The canvas state is saved and restored in finally, so drawing here cannot leave
            // changes for later draws.
            val save = canvas.save()
            try {
                val childCount: Int = parent.getChildCount()
                for (i in 0..<childCount) {
                    val childAt: View = parent.getChildAt(i)
                    // The first item gets no divider above it
                    if (parent.getChildAdapterPosition(childAt) != 0) {
                        // The decorated bounds include the offset from getItemOffsets, so rect.top
                        // is the top of the reserved gap; the strip runs from the left padding to
                        // the parent's full width.
                        parent.getDecoratedBoundsWithMargins(childAt, this.rect)
                        val top = this.rect.top.toFloat()
                        canvas.drawRect(
                            this.horizontalPadding.toFloat(),
                            top,
                            parent.getWidth().toFloat(),
                            top + this.spacing.toFloat(),
                            this.paint
                        )
                    }
                }
            } finally {
                canvas.restoreToCount(save)
            }
        }
    }
}
