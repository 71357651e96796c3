/*
 * Click listener for accepting call recording: it saves the consent preference, then passes true
 * to RecordingConsent.answer with the shared continuation holder.
 */
package livechat.di

import android.content.DialogInterface
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import livechat.di.RecordingConsent
import app.chat.prefs.putBoolean

/** Handles accepting the recording — stores the consent and completes [onComplete] with true. */
class RecordingConsentClickListener(
    val onComplete: Ref.ObjectRef<Continuation<Boolean>?>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The consent is written first, so the answer is given only after this preference call
        // returns.
        putBoolean(PreferenceKey.CallRecordingConsentAccepted, true).fetchPreferences(false)
        RecordingConsent.answer(onComplete, true)
    }
}
