package com.belrozo.videobox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belrozo.videobox.fragment.SwitchAccountFragment
import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the sign-in service's account switcher activity (not in this tree): it holds the account
 * switcher page ([SwitchAccountFragment]) with the title and bottom bar it is opened with, and hands the
 * chosen account back to its opener as its result.
 */
class SwitchAccountActivity : ZMActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            SwitchAccountFragment.show(this, intent.getIntExtra(ARG_PAGE_NAME, 0), intent.getBooleanExtra(ARG_SHOW_BOTTOM, true))
        }
    }

    companion object {
        private const val ARG_PAGE_NAME = "pageName"
        private const val ARG_SHOW_BOTTOM = "showBottom"

        @JvmStatic
        fun show(activity: Activity, titleRes: Int, showBottom: Boolean, requestCode: Int) {
            val intent = Intent(activity, SwitchAccountActivity::class.java)
                .putExtra(ARG_PAGE_NAME, titleRes)
                .putExtra(ARG_SHOW_BOTTOM, showBottom)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
