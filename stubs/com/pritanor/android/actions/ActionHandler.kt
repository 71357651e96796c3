package com.pritanor.android.actions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.model2.SessionState
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Stand-in for the push SDK's in-app message engine (absent from the tree; its renderer is not
 * rebuilt): it keeps the in-app rules it is handed (parsed by `ActionParser`), the activity in front,
 * and which rule is showing. Only the members that the SDK's compiled lambdas call.
 */
class ActionHandler {

    val rules = ArrayList<SessionState>()
    var activity: WeakReference<Activity>? = null
    var showing: SessionState? = null

    companion object {
        @JvmStatic fun runActivity(activity: Activity, handler: ActionHandler) {
            handler.activity = WeakReference(activity)
        }

        @JvmStatic fun processObject(handler: ActionHandler, rule: JSONObject) {
            handler.rules.addAll(ActionParser().toSessionStates(rule))
        }

        @JvmStatic fun processArray(handler: ActionHandler, rules: JSONArray) {
            for (i in 0 until rules.length()) rules.optJSONObject(i)?.let { processObject(handler, it) }
        }

        /** Shows the first rule kept, when an activity is in front. */
        @JvmStatic fun runHandler(handler: ActionHandler) {
            handler.rules.firstOrNull()?.let { showPopup(handler, it) }
        }

        @JvmStatic fun showPopup(handler: ActionHandler, data: SessionState) {
            if (handler.activity?.get() == null) return
            handler.showing = data
            SMTLogger.i("ActionHandler", "in-app ${data.appId} shown")
        }

        /** Shows the rule as a dialog over the given context (the renderer is not rebuilt: it is marked showing). */
        @JvmStatic fun showDialog(handler: ActionHandler, context: Context, data: SessionState) {
            handler.showing = data
            SMTLogger.i("ActionHandler", "in-app ${data.appId} shown as a dialog on ${context.javaClass.simpleName}")
        }

        @JvmStatic fun dismiss(handler: ActionHandler, data: SessionState) {
            if (handler.showing === data) handler.showing = null
            handler.rules.remove(data)
        }

        @JvmStatic fun dismissWithBitmap(handler: ActionHandler, data: SessionState, bitmap: Bitmap?) {
            dismiss(handler, data)
        }
    }
}
