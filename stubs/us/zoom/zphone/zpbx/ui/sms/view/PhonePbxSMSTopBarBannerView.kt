package us.zoom.zphone.zpbx.ui.sms.view

import android.content.Context
import android.widget.FrameLayout

/**
 * Stand-in for the SMS tab's top bar banner (in no file), made for a banner type. The notices it would show are the
 * phone engine's (not rebuilt here), so it shows none: an empty frame.
 */
class PhonePbxSMSTopBarBannerView(context: Context, val type: Type) : FrameLayout(context) {
    enum class Type { SMS_TAB_BANNER }
}
