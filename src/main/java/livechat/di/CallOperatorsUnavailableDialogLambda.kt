package livechat.di

import android.content.DialogInterface
import com.zoho.livechat.android.R
import androidx.appcompat.view.ContextThemeWrapper
import dialogs.AlertDialogFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * Shows an alert dialog when no operator is available for a call.
 * Suspends until the user answers it.
 */
class CallOperatorsUnavailableDialogLambda(private val context: ContextThemeWrapper) {

    /**
     * Shows the dialog and suspends until:
     * - the positive button is clicked → returns true
     * - the negative button is clicked → returns false
     * - the dialog is dismissed        → returns false
     */
    suspend fun awaitDialogResult(): Boolean = suspendCoroutine { cont ->
        val onComplete = Ref.ObjectRef<Continuation<Boolean>?>().apply {
            // Every listener shares this mutable reference, so the first one to fire can clear it
            // for the rest.
            element = cont
        }

        // The caller stays suspended until a listener fires; nothing here resumes it on
        // cancellation.
        AlertDialogFactory.showAlertDialog(
            context = context,
            title = context.getString(R.string.siq_pre_chat_call_operators_unavailable_title),
            alertMessage = context.getString(R.string.siq_pre_chat_call_operators_unavailable_description),
            positiveBtnMsg = context.getString(R.string.siq_call_operators_unavailable_positive_button),
            positiveListener = PositiveClickListener(onComplete),
            negativeBtnMsg = context.getString(R.string.siq_call_operators_unavailable_negative_button),
            negativeListener = NegativeClickListener(onComplete),
            dismissListener = DismissListener(onComplete),
        )
    }

    /** Handles the positive button click — resumes the continuation with true. */
    private class PositiveClickListener(
        private val onComplete: Ref.ObjectRef<Continuation<Boolean>?>
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) = onComplete.complete(true)
    }

    /** Handles the negative button click — resumes the continuation with false. */
    private class NegativeClickListener(
        private val onComplete: Ref.ObjectRef<Continuation<Boolean>?>
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) = onComplete.complete(false)
    }

    /** Handles the dialog dismiss — resumes the continuation with false. */
    private class DismissListener(
        private val onComplete: Ref.ObjectRef<Continuation<Boolean>?>
    ) : DialogInterface.OnDismissListener {
        /**
         * A button click also closes the dialog, so this runs afterwards and finds the
         * continuation already cleared.
         */
        override fun onDismiss(dialog: DialogInterface?) = onComplete.complete(false)
    }

    companion object {
        /** Completes the suspending continuation with [value]; later calls do nothing. */
        @JvmStatic
        fun Ref.ObjectRef<Continuation<Boolean>?>.complete(value: Boolean) {
            // Clearing after the first resume makes later calls no-ops; resuming a continuation
            // twice throws IllegalStateException.
            element?.resume(value)
            element = null
        }
    }
}
