/*
 * Shows a dialog through j4.l_2.a, with both its dismiss request and its content built from
 * onDismiss. The dismiss lambda is created and stored with composer.G only when composer.r returns
 * b2.m_2.a_2.a, and is reused otherwise. A PipAudioClickListener with the same arguments is
 * attached to the scope returned by Y.
 */
package app.player.ui

import androidx.compose.material3.cc_2

import j4.j0_2

fun showDismissDialog(onDismiss: () -> Unit, composer: b2.m_2, changed: Int) {
    val restartComposer = composer.D(1853237872)
    if (restartComposer.n(changed and 1, (changed and 3) != 2)) {
        var onDismissRequest = restartComposer.r()
        if (onDismissRequest == b2.m_2.a_2.a) {
            onDismissRequest = com.belrozo.videobox.login.fragment.d_2(onDismiss, 1)
            restartComposer.G(onDismissRequest)
        }
        val content = j2.g_2.b(1607184455, cc_2(onDismiss, 1), restartComposer)
        j4.l_2.a(onDismissRequest as () -> Unit, j0_2(false, false, false, 4), content, restartComposer, 432, 0)
    } else {
        restartComposer.f()
    }
    val endRestartGroup = restartComposer.Y()
    if (endRestartGroup != null) {
        endRestartGroup.d = PipAudioClickListener(onDismiss, changed)
    }
}
