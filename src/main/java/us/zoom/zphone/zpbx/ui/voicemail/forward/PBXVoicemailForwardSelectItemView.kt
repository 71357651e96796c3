/*
 * A contact search row with a multi-select check mark. bind fills it from a buddy, passes the
 * filter and search mode through to the base binding, then shows the check mark with the given
 * state. showAccountEmail adds a visible email line.
 */
package us.zoom.zphone.zpbx.ui.voicemail.forward

import android.content.Context
import android.util.AttributeSet
import android.view.View
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zphone.zpbx.ui.IMAddrPbxSearchItemView

class PBXVoicemailForwardSelectItemView : IMAddrPbxSearchItemView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun bind(item: ZmBuddyMetaInfo, isSearchMode: Boolean, filter: String, isItemSelected: Boolean) {
        bindBuddyItem(item, filter, item.needIndicateZoomUser, false, true, isSearchMode, 0, null)

        // Set on every bind, so a recycled row always shows its own selection state.
        setMultiCheckedVisibility(VISIBLE)
        setmMultiImgChecked(isItemSelected)
    }

    fun showAccountEmail(fromEmail: String) {
        mTxtFrom?.text = fromEmail
        mTxtFrom?.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        // Intentionally does nothing
    }
}
