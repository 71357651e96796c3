/*
 * Runs fab.Q() once; it has no suspension point of its own.
 */
package app.livechat.fab

import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB

suspend fun toggleFabDelayedUpdate(fab: MobilistenToggleFAB) {
    fab.Q()
}
