package us.zoom.proguard

import androidx.fragment.app.Fragment
import org.json.JSONObject
import us.zoom.unite.logic.IUniteLogic

/**
 * Stand-in for the hybrid layer's default JS handler (not in this tree): the JS calls every unite
 * page answers the same way. It knows its page's logic and fragment; no call is taken from the
 * bridge here, the bridge's own APIs answering them.
 */
class DefaultJsHandler {
    private var logic: IUniteLogic? = null
    private var fragment: Fragment? = null

    fun attach(logic: IUniteLogic, fragment: Fragment) {
        this.logic = logic
        this.fragment = fragment
    }

    fun filter(jsName: String, payload: JSONObject, options: JSONObject): SafeWebViewWrapper.FilterResult {
        Logger4.d("DefaultJsHandler", "filter $jsName: left to the bridge")
        return SafeWebViewWrapper.FilterResult(false, null)
    }
}
