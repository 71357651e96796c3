/*
 * Overlays a voicemail list with the detail of one voicemail item, passing item, timing and reset
 * calls to a content view it owns. Call bindViews before any expansion, since it stores the list
 * width and the height cap that setDynamicHeight needs to measure the content. Each dismiss path
 * and the end of a hide animation notify the content through onCoverViewDismiss, and only
 * dismissSmooth passes true.
 */
package us.zoom.zphone.zpbx.ui.coverview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import us.zoom.proguard.PBXTabViewModel
import us.zoom.proguard.PbxCallHistory as PBXVoicemailItem
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.ui.ListCoverView
import us.zoom.zphone.zpbx.ui.PhonePBXVoiceMailListView

class PBXVoicemailListCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListCoverView(context, attrs), ListCoverView.CoverViewUIController {

    /**
     * The content view sends its dismiss requests back through coverViewUIController to
     * requestDismiss.
     */
    private val contentView = PBXVoicemailListCoverContentView(context).apply {
        coverViewUIController = this@PBXVoicemailListCoverView
    }

    /**
     * Exact width used to measure the content in setDynamicHeight; it stays 0 until bindViews
     * runs.
     */
    private var listWidth: Int = 0

    // Upper bound for the expanded height: the list height, capped by the second-phase item height
    private var maxHeight: Int = 0

    fun showItem(item: PBXVoicemailItem, autoPlay: Boolean) {
        contentView.showItem(item, autoPlay)
    }

    override fun requestDismiss() {
        dismiss()
    }

    fun bindViews(listView: View, contentContainerView: View?) {
        setViews(contentView, listView, contentContainerView)
        listWidth = listView.width
        val h = listView.height
        val max =
            resources.getDimensionPixelSize(R.dimen.zm_sip_phone_call_videomail_expand_second_phase_item_height)
        // With a 900 px list and a 600 px dimension, maxHeight becomes 600; a 400 px list keeps
        // 400.
        maxHeight = if (h > max) max else h
        if (listView is PhonePBXVoiceMailListView) {
            // The content gets the list reference only when the list is a
            // PhonePBXVoiceMailListView.
            contentView.listView = listView
        }
    }

    fun setItem(item: PBXVoicemailItem) {
        contentView.setItem(item)
    }

    fun showDelayed(delay: Long) {
        contentView.showDelayed(delay)
    }

    fun isVisible(): Boolean {
        return this.visibility == View.VISIBLE
    }

    fun resetContent(): Unit? {
        return contentView.resetContent()
    }

    override fun dismiss() {
        contentView.onCoverViewDismiss.invoke(false)
        super.dismiss()
    }

    override fun dismissSmooth() {
        contentView.onCoverViewDismiss.invoke(true)
        super.dismissSmooth()
    }

    fun getItemId(): String? {
        return contentView.getItemId()
    }

    override fun onAnimationEnded() {
        super.onAnimationEnded()
        // When a hide finishes, the content learns of a non-smooth dismissal; when a show
        // finishes, the content is shown after 1000 ms.
        if (!mShow) {
            contentView.onCoverViewDismiss.invoke(false)
        } else {
            showDelayed(1000)
        }
    }

    override fun setDynamicHeight(phase: ExpandPhase) {
        val view = mSelectListItemView
        if (view == null || mCoverContentView == null) {
            return
        }
        // This value is kept so that a content change which alters the height can restart the
        // animation below.
        val oldExpandedHeight = getExpandedHeight()
        val widthSpec = MeasureSpec.makeMeasureSpec(listWidth, MeasureSpec.EXACTLY)
        // An unspecified height lets the content report its full natural height before the
        // maxHeight cap applies.
        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        contentView.measure(widthSpec, heightSpec)
        val collapsedHeight = when (phase) {
            ExpandPhase.EXPAND_PHASE_INITIALIZE -> {
                view.measuredHeight
            }
            // The animation starts from the current expanded height, so it grows or shrinks from
            // where it stands.
            ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED -> {
                getExpandedHeight()
            }
        }
        setCollapsedHeight(collapsedHeight)
        var expandedHeight = contentView.measuredHeight
        if (expandedHeight > maxHeight) {
            expandedHeight = maxHeight
        }
        setExpandedHeight(expandedHeight)
        // The animation restarts only when the capped height actually changed, for example from
        // 500 to 600.
        if (phase == ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED && oldExpandedHeight != getExpandedHeight()) {
            super.setStartDuringShow()
            super.start()
        }
    }

    fun setTabViewModel(tabViewModel: PBXTabViewModel?) {
        contentView.setTabViewModel(tabViewModel)
    }

    override fun start() {
        super.start()
        contentView.scheduleRefresh()
    }
}
