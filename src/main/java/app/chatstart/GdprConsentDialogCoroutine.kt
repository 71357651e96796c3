/*
 * Asks the user for GDPR chat consent in a dialog and suspends until a button is pressed, resuming
 * with true on accept and false on decline. Accepting also stores the consent flag in the session
 * preferences before resuming, so the caller sees it saved.
 */
package app.chatstart

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import com.zoho.livechat.android.R
import dialogs.AlertDialogFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import session.ChatSessionState
import app.livechat.tasks.ThemeUtils

// Shows the consent dialog and suspends until one of its buttons is pressed
internal suspend fun gdprConsentDialogCoroutine(context: Context, msgStr: SpannableString): Boolean =
    suspendCoroutine { cont ->
        val title = context.getString(R.string.livechat_gdpr_chatconsent_title)
        val positiveText = context.getString(R.string.siq_call_recording_consent_accept)
        val negativeText = context.getString(R.string.siq_call_recording_consent_decline)
        val chillieRed = ThemeUtils.resolveColor(R.attr.siq_chillie_red, context)

        // commit writes synchronously; if the preferences are null the write is skipped, but the
        // result is still true.
        val onAccept = DialogInterface.OnClickListener { _, _ ->
            ChatSessionState.getPreferences()
                ?.edit()
                ?.putBoolean("chat_gdpr_consent", true)
                ?.commit()
            // Each listener resumes the continuation; resuming it a second time would throw.
            cont.resume(true)
        }

        val onDecline = DialogInterface.OnClickListener { _, _ ->
            cont.resume(false)
        }

        AlertDialogFactory.showAlertDialog(
            context,
            title,
            msgStr,
            positiveText,
            onAccept,
            null,
            negativeText,
            onDecline,
            chillieRed,
            null,
            null,
            false
        )
    }
