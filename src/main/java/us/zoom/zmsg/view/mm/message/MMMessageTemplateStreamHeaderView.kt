/*
 * Renders the collapsible header of a streamed thinking process attached to a chat message: an
 * icon, a title, a stop action, a chevron and a text body. setData reads the message's
 * thinking-process data and asks ThinkingStateManager whether the body should be open for that
 * request and status. It then picks the icon, colours, backgrounds, stop label and title for that
 * status. Tapping the chevron runs toggle, which flips the shared expanded flag, animates the body
 * height and reports the new state under the stored requestId. collapse, expand and
 * updateHeaderState keep the expanded flag, the body's layout height and the chevron rotation in
 * step.
 */
package us.zoom.zmsg.view.mm.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belrozo.videobox.ptapp.ZMsgProtos
import androidx.core.content.ContextCompat
import us.zoom.proguard.MessageItem
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ThinkingStateManager
import us.zoom.videomeetings.R

/**
 * The layout is inflated and the child views are bound once in init; findViewById can return null
 * for an absent id, so every view access is null-safe.
 */
class MMMessageTemplateStreamHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var chevronView: ImageView? = null
    private var stopView: TextView? = null
    private var contentView: TextView? = null

    // Containers whose backgrounds depend on the stream status
    private var outerContainer: LinearLayout? = null
    private var innerContainer: LinearLayout? = null

    private var headerClickListener: View.OnClickListener? = null
    /**
     * Key under which the expanded state is saved; setData sets it, and while it is null, toggles
     * are not reported.
     */
    private var requestId: String? = null
    /**
     * Starts true, so the body is open until setData or a chevron tap closes it; collapse and
     * expand return early when the flag already matches, so repeated calls do not restart
     * animations.
     */
    private var expanded: Boolean = true

    init {
        inflate(context, R.layout.area_message_view_header_stream, this)
        bindViews()
    }

    private fun bindViews() {
        iconView = findViewById(R.id.imgThoughtProcessIcon)
        titleView = findViewById(R.id.txtThoughtProcessTitle)
        chevronView = findViewById(R.id.imgThoughtProcessChevron)
        stopView = findViewById(R.id.txtThoughtProcessStop)
        contentView = findViewById(R.id.linThoughtProcessContent)

        outerContainer = findViewById(R.id.streamHeaderOuterContainer)
        innerContainer = findViewById(R.id.streamHeaderInnerContainer)

        chevronView?.setOnClickListener { handleHeaderClick(it) }
        stopView?.setOnClickListener { dispatchClick(it) }

        // Syncs the chevron rotation and description with the initial expanded value before any
        // data arrives.
        updateHeaderState()
    }

    fun collapse() {
        if (!expanded) return
        expanded = false
        animateCollapse()
        updateHeaderState()
    }

    fun expand() {
        if (expanded) return
        expanded = true
        animateExpand()
        updateHeaderState()
    }

    val isExpanded: Boolean
        get() = expanded

    fun toggle() {
        if (expanded) {
            collapse()
            // Codes sent to ThinkingStateManager: 2 after collapsing, 1 after expanding.
            reportExpandedState(2)
        } else {
            expand()
            reportExpandedState(1)
        }
    }

    private fun reportExpandedState(state: Int) {
        // Without a requestId from setData there is no key to save under, so the change stays
        // local to this view.
        val id = requestId ?: return
        ThinkingStateManager.getInstance().saveExpandedState(id, state)
    }

    private fun animateCollapse() {
        val view = contentView ?: return
        // Stops any running height animation first, so it no longer drives the height alongside
        // the new one.
        view.clearAnimation()
        // Starts from the current on-screen height, which may be partway through an interrupted
        // expand.
        val start = view.height
        animateHeight(view, start, 0) {
            hideView(view)
        }
    }

    private fun animateExpand() {
        val view = contentView ?: return
        view.clearAnimation()
        view.visibility = VISIBLE
        view.layoutParams.height = 0
        view.requestLayout()

        // Measures the body at the header's exact width with unbounded height to learn its wrapped
        // text height; for example, three 20 px lines give a targetHeight of 60.
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 0

        // When the animation finishes, the fixed height is swapped for WRAP_CONTENT, so later text
        // changes can resize the body.
        animateHeight(view, 0, targetHeight) {
            showView(view)
        }
    }

    private fun animateHeight(
        view: View,
        startHeight: Int,
        endHeight: Int,
        onEnd: (() -> Unit)? = null
    ) {
        val animation = HeightAnimation(view, startHeight, endHeight, onEnd)
        animation.duration = 300
        view.startAnimation(animation)
    }

    private class HeightAnimation(
        private val view: View,
        private val startHeight: Int,
        private val endHeight: Int,
        private val onEnd: (() -> Unit)?
    ) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Linear blend from start to end by the interpolated time: with start 200, end 0 and
            // time 0.25, the height is 200 - 50 = 150 px.
            val newHeight = (startHeight + (endHeight - startHeight) * interpolatedTime).toInt()
            view.layoutParams.height = newHeight
            view.requestLayout()
            // The end callback runs in the frame whose interpolated time reaches 1, after the
            // final height has been applied.
            if (interpolatedTime >= 1f) onEnd?.invoke()
        }

        /**
         * Tells the animation system that this animation changes the view's bounds on each frame.
         */
        override fun willChangeBounds(): Boolean = true
    }

    private fun updateHeaderState() {
        // The chevron sits at 180 degrees when open and at 0 when closed; the accessibility string
        // is chosen from the same flag.
        chevronView?.rotation = if (expanded) 180f else 0f
        chevronView?.contentDescription = context.getString(
            if (expanded) R.string.zm_mm_accessibility_template_header_view_collapsed_1136365 else R.string.zm_mm_accessibility_template_header_view_expanded_1136365
        )
    }

    fun setData(item: MessageItem) {
        // A message without thinking-process data returns here, and the view keeps whatever it
        // showed before.
        val streamData = item.thinkingProcess ?: return
        this.requestId = item.requestId

        val status = streamData.status
        val needShowStop = streamData.getNeedShowStop()
        val thinkingText = streamData.thinkingText

        val shouldExpand = ThinkingStateManager.getInstance().shouldExpand(requestId, status)
        // Opens only when there is text to show, but closes whenever the manager says not to, even
        // when the text is empty.
        if (shouldExpand && !expanded && !StringUtils.isEmptyOrNull(thinkingText)) {
            expand()
        } else if (!shouldExpand && expanded) {
            collapse()
        }

        // Statuses of 1000 and above take the error style and hide both the stop view and the
        // chevron, so the body cannot be toggled from the header.
        if (status >= 1000) {
            iconView?.setImageResource(R.drawable.ic_template_stream_header_error)
            titleView?.setTextColor(ContextCompat.getColor(context, R.color.text_text_error))
            stopView?.visibility = View.GONE
            chevronView?.visibility = View.GONE

            // error: use inner container to display a fully rounded background
            innerContainer?.setBackgroundResource(R.drawable.zm_msg_template_title_all_circle_bg)
            outerContainer?.background = null
        } else if (status == 5) {
            iconView?.setImageResource(R.drawable.ic_template_stream_header_stopped)
            titleView?.setTextColor(ContextCompat.getColor(context, R.color.text_text_neutral))
            stopView?.visibility = View.GONE
            chevronView?.visibility = View.GONE
            contentView?.visibility = View.GONE

            // With no text, the header stands alone and gets the fully rounded inner background;
            // with text, the half-rounded outer background joins it to the body below.
            if (StringUtils.isEmptyOrNull(thinkingText)) {
                innerContainer?.setBackgroundResource(R.drawable.zm_msg_template_title_all_circle_bg)
                outerContainer?.background = null
            } else {
                innerContainer?.background = null
                outerContainer?.setBackgroundResource(R.drawable.zm_msg_template_title_half_circle_bg)
            }
        } else {
            iconView?.setImageResource(R.drawable.icon_pt_aic_plus_white_dark)
            titleView?.setTextColor(ContextCompat.getColor(context, R.color.text_text_neutral))

            // The chevron appears only when there is text to expand.
            chevronView?.visibility = if (StringUtils.isEmptyOrNull(thinkingText)) View.GONE else View.VISIBLE

            innerContainer?.background = null
            outerContainer?.setBackgroundResource(R.drawable.zm_msg_template_title_half_circle_bg)

            // Status 6 always shows the stop view in the neutral colour with the stop-status
            // label; any other status in this branch shows the primary-coloured stop button only
            // when needShowStop is true.
            when (status) {
                6 -> {
                    stopView?.visibility = View.VISIBLE
                    stopView?.setTextColor(ContextCompat.getColor(stopView!!.context, R.color.text_text_neutral))
                    stopView?.setText(R.string.zm_aan_stop_status_951407)
                    stopView?.contentDescription = stopView!!.context.getString(
                        R.string.zm_accessibility_button_99142,
                        stopView!!.context.getString(R.string.zm_aan_stop_status_951407)
                    )
                }

                else -> {
                    stopView?.visibility = if (needShowStop) View.VISIBLE else View.GONE
                    stopView?.setTextColor(ContextCompat.getColor(stopView!!.context, R.color.text_text_primary))
                    stopView?.setText(R.string.zm_record_btn_stop)
                    stopView?.contentDescription = stopView!!.context.getString(
                        R.string.zm_accessibility_button_99142,
                        stopView!!.context.getString(R.string.zm_record_btn_stop)
                    )
                }
            }
        }

        // Title by status: 1 or 2 give the thinking title, 5 the stopped title, 1000 to 1005 the
        // failed title, and 3 or any other value the thought-process title.
        val titleRes = when (status) {
            1, 2 ->
                R.string.zm_message_template_stream_header_text_thinking_1103571

            3 ->
                R.string.zm_message_template_stream_header_text_thought_process_1103571

            5 ->
                R.string.zm_message_template_stream_header_text_thinking_stopped_1103571

            in 1000..1005 ->
                R.string.zm_message_template_stream_header_text_thinking_failed_1103571

            else ->
                R.string.zm_message_template_stream_header_text_thought_process_1103571
        }
        setTitle(titleRes)

        // Rebinds on each call, so a click stops the current item's stream rather than one from an
        // earlier bind.
        stopView?.setOnClickListener { view -> onStopClicked(item, streamData, view) }

        if (!StringUtils.isEmptyOrNull(thinkingText)) {
            val zoomMessageTemplate = item.messenger.getZoomMessageTemplate()
            // If no template is available or the conversion returns null, the previous text and
            // visibility are kept.
            val markDowned = zoomMessageTemplate?.convertMarkdownToNormalText(thinkingText)
            if (markDowned != null) {
                contentView?.text = markDowned
                contentView?.visibility = VISIBLE

                // Restore wrap-content height while expanded
                if (expanded) {
                    val lp = contentView?.layoutParams
                    // A cancelled animation can leave a fixed pixel height behind, so while
                    // expanded the height is reset to WRAP_CONTENT to keep new text from being
                    // clipped.
                    if (lp != null && lp.height != LayoutParams.WRAP_CONTENT) {
                        lp.height = LayoutParams.WRAP_CONTENT
                        contentView?.requestLayout()
                    }
                }
            }
        } else {
            contentView?.text = null
            contentView?.visibility = View.GONE
        }
    }

    /** Sets the header title. */
    fun setTitle(resId: Int) {
        titleView?.setText(resId)
    }

    private fun onStopClicked(item: MessageItem, streamData: ZMsgProtos.ThinkingProcess, view: View) {
        val zoomMessageTemplate = item.messenger.getZoomMessageTemplate()
        // Pairs the request id carried in the stream data with the item's session and message ids;
        // nothing happens when no template is available.
        zoomMessageTemplate?.stopStreaming(item.sessionId, item.messageId, streamData.requestId)
    }

    private fun handleHeaderClick(view: View) {
        toggle()
    }

    private fun dispatchClick(view: View) {
        headerClickListener?.onClick(view)
    }

    private fun hideView(view: TextView) {
        // Unlike showView, this needs no explicit requestLayout, because changing visibility to
        // GONE already requests a layout pass.
        view.visibility = GONE
        view.layoutParams.height = 0
    }

    private fun showView(view: TextView) {
        view.layoutParams.height = LayoutParams.WRAP_CONTENT
        view.requestLayout()
    }
}
