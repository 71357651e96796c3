/*
 * Forwards every call to the wrapped JsInterface, exposing initJs and send to page JavaScript and
 * logging each initJs call.
 */
package us.zoom.component.features.webwhiteboard.ui.web

import android.webkit.JavascriptInterface
import us.zoom.proguard.JsInterface
import us.zoom.proguard.Logger4

public class MeetingWebWbJsInterface(private val base: JsInterface) : JsInterface {

    companion object {
        private const val TAG = "MeetingWebWbJsInterface"
    }

    override fun getJsName(): String {
        return base.jsName
    }

    @JavascriptInterface
    @Deprecated("Deprecated in Java")
    override fun initJs(): Int {
        Logger4.info(TAG, "initJs")
        return base.initJs()
    }

    @JavascriptInterface
    public override fun send(jsonMsg: String?) {
        base.send(jsonMsg)
    }
}
