/*
 * Shows a dialog through j4.l_2.a, with an OverlayDismissRequest as its dismiss request and an
 * OverlayBodyContent as its content, both built from onDismiss. The request is created only when
 * composer.r returns b2.m_2.a_2.a and is reused otherwise. A ScopeUpdateLambda with the same
 * arguments is set on the scope returned by Y.
 */
package app.player.ui

import j4.j0_2

fun showOverlayDialog(onDismiss: () -> Unit, composer: b2.m_2, changed: Int) {
    val restartComposer = composer.D(-1457628666)
    if (restartComposer.n(changed and 1, (changed and 3) != 2)) {
        var onDismissRequest = restartComposer.r()
        if (onDismissRequest == b2.m_2.a_2.a) {
            onDismissRequest = OverlayDismissRequest(onDismiss, 0)
            restartComposer.G(onDismissRequest)
        }
        val content = j2.g_2.b(321309981, OverlayBodyContent(onDismiss), restartComposer)
        j4.l_2.a(onDismissRequest as () -> Unit, j0_2(false, false, false, 4), content, restartComposer, 432, 0)
    } else {
        restartComposer.f()
    }
    val endRestartGroup = restartComposer.Y()
    if (endRestartGroup != null) {
        endRestartGroup.d = ScopeUpdateLambda(onDismiss, changed)
    }
}
