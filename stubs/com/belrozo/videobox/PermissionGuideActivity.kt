package com.belrozo.videobox

import android.content.Context
import us.zoom.proguard.Logger4

/**
 * Stand-in for the client's permission guide after a first sign-in (not in this tree): only a signed-in
 * account reaches it, and the sign-in service that signs one in is not in this build; a request is logged.
 */
class PermissionGuideActivity {
    companion object {
        @JvmStatic
        fun show(context: Context, permissions: Array<String>, title: String?, message: String?, source: String?) {
            Logger4.info("PermissionGuideActivity", "show ${permissions.joinToString()} from $source: no guide in this build")
        }
    }
}
