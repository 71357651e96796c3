package app.livechat.fab

import com.zoho.livechat.android.modules.common.ui.views.MobilistenCoreToggleFAB
import kotlinx.coroutines.delay

// Waits briefly, then applies T to the views that match the FAB's current state.
suspend fun fabDelayedShow(fab: MobilistenCoreToggleFAB) {
    // Waits 120 ms (150 - 30) before applying T to any view.
    delay(150L - 30)
    if (fab.I0) {
        MobilistenCoreToggleFAB.T(fab.F0)
    } else {
        MobilistenCoreToggleFAB.T(fab.E0)
        // When v0 is null, T is applied to E0 alone.
        fab.v0?.let { MobilistenCoreToggleFAB.T(it) }
    }
}
