/*
 * Click listener for declining call recording: it passes false to RecordingConsent.answer with the
 * continuation holder and stores no preference.
 */
package livechat.di

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import livechat.di.RecordingConsent

/** Handles declining the recording — completes [onComplete] with false. */
class RecordingDenyClickListener(
    val onComplete: Ref.ObjectRef<Continuation<Boolean>?>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) =
        RecordingConsent.answer(onComplete, false)
}
