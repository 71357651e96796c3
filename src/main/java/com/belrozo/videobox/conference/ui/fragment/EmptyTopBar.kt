/*
 * Supplies a top bar that ignores show, hide and callback registration and only reports a fixed
 * title string read from the given context's resources.
 */
package com.belrozo.videobox.conference.ui.fragment

import android.content.Context
import us.zoom.proguard.TopBarCallback
import us.zoom.proguard.TopBarView
import us.zoom.videomeetings.R

class EmptyTopBar(private val context: Context) : TopBarView {
    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun addCallback(callback: TopBarCallback) {
    }

    override fun removeCallback(callback: TopBarCallback) {
    }

    override fun getTopBarTitle(): String {
        return context.resources.getString(R.string.zm_title_setting_security_725380)
    }

}
