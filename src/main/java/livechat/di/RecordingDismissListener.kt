/*
 * Dismiss listener for the recording consent dialog: dismissing counts as declining, so it passes
 * false to RecordingConsent.answer with the continuation holder.
 */
package livechat.di

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import livechat.di.RecordingConsent

/** Handles dialog dismiss without action — treated as declined. */
class RecordingDismissListener(
    val onComplete: Ref.ObjectRef<Continuation<Boolean>?>
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) =
        RecordingConsent.answer(onComplete, false)
}
