/*
 * Draws a white rounded card containing a three-column table with a header row plus bandwidth,
 * packet-loss and jitter rows, each showing a label, a send value and a receive value. The
 * constructor creates every child once, in a fixed order, so each child's index tells which row
 * and column it belongs to. onMeasure and onLayout walk those indices in groups of three, with a
 * divider between groups. setNetworkStatisticsData stores the given values, copies them into the
 * value cells, rebuilds the view's spoken description and requests a new layout.
 */
package us.zoom.zphone.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlin.math.max

import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.R

class NetworkStatisticsTableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "NetworkStatisticsTableView"

        /**
         * Sizes in dp; init multiplies each by screen density to get pixels.
         */
        private const val PADDING_DP = 12
        private const val SPACING_DP = 4
        private const val DIVIDER_DP = 1
        private const val ROW_HEIGHT_DP = 32
        private const val CORNER_RADIUS_DP = 8f
        private const val BORDER_WIDTH_DP = 1f
    }

    /**
     * Holds already-formatted display strings. The view never parses or reformats them, and an
     * empty string leaves a cell blank.
     */
    data class NetworkStatisticsData(
        var bandwidthSend: String = "",
        var bandwidthReceive: String = "",
        var packetLossSend: String = "",
        var packetLossReceive: String = "",
        var jitterSend: String = "",
        var jitterReceive: String = ""
    )

    /**
     * Stays null until the first setNetworkStatisticsData call, so updateViews does nothing before
     * then.
     */
    private var networkStatisticsData: NetworkStatisticsData? = null

    private lateinit var tvHeaderItems: TextView
    private lateinit var tvHeaderSend: TextView
    private lateinit var tvHeaderReceive: TextView

    private lateinit var tvBandwidthLabel: TextView
    private lateinit var tvBandwidthSend: TextView
    private lateinit var tvBandwidthReceive: TextView

    private lateinit var tvPacketLossLabel: TextView
    private lateinit var tvPacketLossSend: TextView
    private lateinit var tvPacketLossReceive: TextView

    private lateinit var tvJitterLabel: TextView
    private lateinit var tvJitterSend: TextView
    private lateinit var tvJitterReceive: TextView

    private lateinit var dividerHeader: View
    private lateinit var dividerBandwidth: View
    private lateinit var dividerPacketLoss: View

    /**
     * Pixel sizes computed once in init from the dp constants, then shared by measuring, layout
     * and cell padding.
     */
    private val cellPadding: Int
    private val dividerMargin: Int
    private val dividerHeight: Int
    private val minRowHeight: Int

    private val cornerRadius: Float
    private val borderWidth: Float

    private val backgroundPath = Path()
    private val borderPath = Path()
    private val backgroundRect = RectF()
    private val borderRect = RectF()

    private val fillPaint: Paint
    private val borderPaint: Paint

    private val dividerPaint: Paint

    init {
        // With density 2, for example, cellPadding is 24 px, dividerMargin 8 px, dividerHeight 2
        // px, minRowHeight 64 px, cornerRadius 16 px and borderWidth 2 px.
        val density = context.resources.displayMetrics.density
        cellPadding = (PADDING_DP * density).toInt()
        dividerMargin = (SPACING_DP * density).toInt()
        dividerHeight = (DIVIDER_DP * density).toInt()
        minRowHeight = (ROW_HEIGHT_DP * density).toInt()
        this.cornerRadius = CORNER_RADIUS_DP * density
        borderWidth = BORDER_WIDTH_DP * density

        // A transparent background, so only the rounded shape drawn in onDraw shows as the card.
        setBackgroundColor(0)

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }

        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = 0xFFE5E5E5.toInt()
            strokeWidth = borderWidth
        }

        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFE5E5E5.toInt()
            strokeWidth = dividerHeight.toFloat()
        }

        // The call order fixes child indices: headers are 0 to 2, bandwidth 3 to 5, packet loss 6
        // to 8, jitter 9 to 11, and dividers 12 to 14. Measuring and layout rely on this order.
        addHeaderViews(context)
        addDataViews(context)
        addDividers(context)

    }

    private fun addHeaderViews(context: Context) {
        tvHeaderItems =
            createTextView(
                context,
                context.getString(R.string.zm_pbx_problem_network_ax_items_1118881),
                true
            )
        addView(tvHeaderItems)

        tvHeaderSend =
            createTextView(
                context,
                context.getString(R.string.zm_pbx_problem_network_ax_send_1118881),
                true
            )
        addView(tvHeaderSend)

        tvHeaderReceive =
            createTextView(
                context,
                context.getString(R.string.zm_pbx_problem_network_ax_receive_1118881),
                true
            )
        addView(tvHeaderReceive)
    }

    private fun addDataViews(context: Context) {
        tvBandwidthLabel =
            createTextView(
                context,
                context.getString(R.string.zm_pbx_problem_network_ax_bandwidth_1118881),
                false
            )
        addView(tvBandwidthLabel)

        // This initial text stays visible until setNetworkStatisticsData replaces it.
        tvBandwidthSend = createTextView(context, "3.1 kbps", false)
        addView(tvBandwidthSend)

        tvBandwidthReceive = createTextView(context, "2.9 kbps", false)
        addView(tvBandwidthReceive)


        tvPacketLossLabel =
            createTextView(
                context,
                context.getString(R.string.zm_pbx_problem_network_ax_packet_loss_1118881),
                false
            )
        addView(tvPacketLossLabel)

        tvPacketLossSend = createTextView(context, "4.1 %", false)
        addView(tvPacketLossSend)

        tvPacketLossReceive = createTextView(context, "5.6 %", false)
        addView(tvPacketLossReceive)


        tvJitterLabel =
            createTextView(
                context,
                context.getString(R.string.zm_pbx_problem_network_ax_jitter_1118881),
                false
            )
        addView(tvJitterLabel)

        tvJitterSend = createTextView(context, "78 ms", false)
        addView(tvJitterSend)

        tvJitterReceive = createTextView(context, "87 ms", false)
        addView(tvJitterReceive)
    }

    /**
     * The dividers are plain Views, so measureColumn and layoutColumn skip them. They are placed
     * only by layoutDivider.
     */
    private fun addDividers(context: Context) {
        dividerHeader = View(context).apply {
            setBackgroundColor(0xFFE5E5E5.toInt())
        }
        addView(dividerHeader)

        dividerBandwidth = View(context).apply {
            setBackgroundColor(0xFFE5E5E5.toInt())
        }
        addView(dividerBandwidth)

        dividerPacketLoss = View(context).apply {
            setBackgroundColor(0xFFE5E5E5.toInt())
        }
        addView(dividerPacketLoss)
    }

    /**
     * Every cell gets half of cellPadding on each side. Header cells use 16 text size and body
     * cells use 14.
     */
    private fun createTextView(
        context: Context, text: String, isHeader: Boolean
    ): TextView {
        return ZMPrismTextView(context).apply {
            setText(text)
            textSize = if (isHeader) 16f else 14f
            setTextColor(context.getColor(R.color.zm_v1_gray_1300))
            setPadding(cellPadding / 2, cellPadding / 2, cellPadding / 2, cellPadding / 2)

            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Returns the same object that was passed in. Changing its fields later does not refresh the
     * cells until setNetworkStatisticsData is called again.
     */
    fun getNetworkStatisticsData(): NetworkStatisticsData? {
        return networkStatisticsData
    }

    fun setNetworkStatisticsData(data: NetworkStatisticsData) {
        this.networkStatisticsData = data
        updateViews()
    }

    private fun updateViews() {
        // Returns early when no data has been set, so the starting text and the default
        // description stay in place.
        val data = networkStatisticsData ?: return
        tvBandwidthSend.text = data.bandwidthSend
        tvBandwidthReceive.text = data.bandwidthReceive
        tvPacketLossSend.text = data.packetLossSend
        tvPacketLossReceive.text = data.packetLossReceive
        tvJitterSend.text = data.jitterSend
        tvJitterReceive.text = data.jitterReceive

        val header_bandwidth =
            context.getString(R.string.zm_pbx_problem_network_ax_bandwidth_1118881)
        val header_send = context.getString(R.string.zm_pbx_problem_network_ax_send_1118881)
        val header_receive = context.getString(R.string.zm_pbx_problem_network_ax_receive_1118881)

        val label_packetloss = context.getString(R.string.zm_pbx_problem_network_ax_packet_loss_1118881)
        val label_jitter = context.getString(R.string.zm_pbx_problem_network_ax_jitter_1118881)
        val value_bandwidthSend = networkStatisticsData?.bandwidthSend
        val value_bandwidthReceive = networkStatisticsData?.bandwidthReceive
        val value_packetloss_send = networkStatisticsData?.packetLossSend
        val value_packetloss_receive = networkStatisticsData?.packetLossReceive
        val value_jitter_send = networkStatisticsData?.jitterSend
        val value_jitter_receive = networkStatisticsData?.jitterReceive

        // Builds one spoken summary of all three rows, reusing the header words for the send and
        // receive sides, so accessibility services read the table as a single item.
        val a11yText = "${header_bandwidth}, ${header_send} : ${value_bandwidthSend}" +
                ", ${header_receive} , ${value_bandwidthReceive}" +
                ",${label_packetloss}, ${header_send} : ${value_packetloss_send}" +
                ", ${header_receive} , ${value_packetloss_receive}" +
                ",${label_jitter}, ${header_send} : ${value_jitter_send}" +
                ", ${header_receive} , ${value_jitter_receive},"
        contentDescription = a11yText

        // New text can wrap onto more lines and change row heights, so the table is measured and
        // laid out again.
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A stroke is centred on its path, so insetting by half the border width keeps the whole
        // border inside the view's bounds.
        val offset = borderWidth / 2
        backgroundRect.set(offset, offset, width - offset, height - offset)
        backgroundPath.reset()
        backgroundPath.addRoundRect(backgroundRect, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.drawPath(backgroundPath, fillPaint)

        borderRect.set(offset, offset, width - offset, height - offset)
        borderPath.reset()
        borderPath.addRoundRect(borderRect, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.drawPath(borderPath, borderPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Splits the width minus left and right padding into three equal columns; for example,
        // (600 − 48) / 3 = 184 px with density 2.
        val column0Width = (widthSize - cellPadding * 2) / 3

        var currentHeight = 0

        // The header block starts with a full cellPadding of height, added before the tallest
        // header cell.
        var headerHeight = cellPadding

        headerHeight += measureColumn(0, column0Width)
        currentHeight += headerHeight

        currentHeight += dividerMargin + dividerHeight + dividerMargin

        // Rows start at child indices 3, 6 and 9. Only the first two rows are followed by a
        // divider gap.
        for (row in 0..2) {
            val startIndex = 3 + row * 3

            currentHeight += measureColumn(startIndex, column0Width)


            if (row < 2) {
                currentHeight += dividerMargin + dividerHeight + dividerMargin
            }
        }

        val finalWidth = widthSize
        // An exact parent height wins. Otherwise the height is the sum of the rows and gaps; for
        // example, with density 2 and all rows at 64 px, 24 + 64 + 18 + 64 + 18 + 64 + 18 + 64 =
        // 334 px.
        val finalHeight = if (heightMode == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            currentHeight
        }

        setMeasuredDimension(finalWidth, finalHeight)
    }

    /**
     * Measures the three cells starting at startIndex at an exact column width with unbounded
     * height, so text can wrap. It returns the height of the tallest cell.
     */
    private fun measureColumn(startIndex: Int, columnWidth: Int): Int {
        var maxHeight = 0

        for (col in 0..2) {
            val index = startIndex + col
            if (index < childCount) {
                getChildAt(index)?.let { view ->
                    if (view is TextView) {
                        val widthSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY)
                        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

                        view.measure(widthSpec, heightSpec)
                        maxHeight = max(maxHeight, view.measuredHeight)
                    }
                }
            }
        }


        // No row is shorter than minRowHeight, even when all its cells are shorter or no TextView
        // was found.
        return max(maxHeight, minRowHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val columnCount = 3
        val availableWidth = width - cellPadding * 2
        val columnWidth = availableWidth / columnCount

        // Cells start one cellPadding in from the left. Layout starts half a cellPadding from the
        // top, while onMeasure reserves a full cellPadding above the header.
        val currentX = cellPadding
        var currentY = cellPadding / 2

        currentY = layoutColumn(0, currentX, currentY, columnWidth)

        currentY += dividerMargin
        // Dividers span the full view width, from 0 to width, ignoring the side padding that the
        // cells use.
        layoutDivider(dividerHeader, 0, currentY, width)
        currentY += dividerHeight + dividerMargin

        for (row in 0..2) {
            currentY = layoutColumn(3 + row * 3, cellPadding, currentY, columnWidth)


            if (row < 2) {
                currentY += dividerMargin
                layoutDivider(
                    if (row == 0) dividerBandwidth else dividerPacketLoss, 0, currentY, width
                )
                currentY += dividerHeight + dividerMargin
            }
        }
    }

    /**
     * Places up to three TextView cells side by side at columnWidth each, starting at currentX. It
     * returns the y just below the row, using the tallest cell or minRowHeight, whichever is
     * larger.
     */
    private fun layoutColumn(
        startIndex: Int, currentX: Int, currentY: Int, columnWidth: Int
    ): Int {
        var x = currentX

        var maxHeight = 0

        for (col in 0..2) {
            val index = startIndex + col
            if (index < childCount) {
                getChildAt(index)?.let { view ->
                    if (view is TextView) {
                        val viewLeft = x
                        val viewTop = currentY
                        val viewRight = x + columnWidth
                        val viewBottom = currentY + view.measuredHeight

                        view.layout(viewLeft, viewTop, viewRight, viewBottom)

                        maxHeight = max(maxHeight, view.measuredHeight)

                        // x moves on only after a TextView is placed, so any non-TextView child in
                        // the range does not take up a column.
                        x += columnWidth
                    }
                }
            }
        }


        return currentY + max(maxHeight, minRowHeight)
    }

    private fun layoutDivider(divider: View, left: Int, top: Int, width: Int) {
        // The right edge is passed as an absolute coordinate, so with left at 0 the divider runs
        // the full width at dividerHeight thickness.
        divider.layout(left, top, width, top + dividerHeight)
    }
}
