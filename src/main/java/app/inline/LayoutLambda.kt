/*
 * Dispatches one callable object on kind: kind 0 places measured children, and any other kind
 * saves a response as JSON and then resumes the launcher flow.
 */
package app.inline

import androidx.compose.ui.layout.Placeable
import com.google.gson.Gson
import com.bratemex.aol.model.main_json.MainJsonResponse
import com.bratemex.aol.ui.splash.LauncherActivity

class LayoutLambda(
    private val data: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            // places every measured child at the origin
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = data as ArrayList<Placeable>
                // The argument is the placement scope here, because placeRelative must run as an
                // extension of it.
                val scope = it as Placeable.PlacementScope
                placeables.forEach { placeable -> with(scope) { placeable.placeRelative(0, 0) } }
            }
            // stores the main JSON response and continues the launcher flow
            else -> {
                val activity = data as LauncherActivity
                val model = it as MainJsonResponse
                val json = Gson().toJson(model)
                // The response is stored as a JSON string before handleDynamicLink runs.
                activity.prefManager.setPrefData("main_json", json)
                activity.handleDynamicLink()
            }
        }
        return Unit
    }
}
