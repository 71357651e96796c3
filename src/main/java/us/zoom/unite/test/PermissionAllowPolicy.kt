/*
 * Permission callback that allows every request by returning true.
 */
package us.zoom.unite.test

import us.zoom.proguard.WebViewClientHooks

class PermissionAllowPolicy : WebViewClientHooks.PermissionCallback {
    override fun isPermissionAllowed(): Boolean {
        return true
    }
}
