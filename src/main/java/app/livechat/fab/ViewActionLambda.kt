/*
 * Wraps ChatSessionUtil.updateView for the captured view as a no-argument callback.
 */
package app.livechat.fab

import android.view.View
import util.ChatSessionUtil

class ViewActionLambda(val view: View) : Function0<Unit> {
    override fun invoke() {
        ChatSessionUtil.updateView(view)
    }
}
