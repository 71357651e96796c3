package us.zoom.proguard

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import us.zoom.videomeetings.R

/**
 * Stand-in for the team chat's plain consent-session model (in no file; written from `IMFakeSessionFragment`): a
 * channel the user was added to and has not joined. Joining or declining is the messaging engine's request, which no
 * front here sends: it is logged and the screen stays open.
 */
class DefaultFakeSessionActionModel(
    private val sessionId: String?,
    private val chatName: String?,
    private val accountName: String?
) : FakeSessionActionModel {

    override fun getHintTitle(context: Context): String =
        context.getString(R.string.zm_fake_session_join_title, chatName.orEmpty())

    override fun getHint(messengerInst: MessengerInstance, context: Context): String =
        context.getString(R.string.zm_fake_session_join_hint, accountName.orEmpty())

    override fun getPositiveButtonText(context: Context): String = context.getString(R.string.zm_btn_join)

    override fun getNegativeButtonText(context: Context): String = context.getString(R.string.zm_btn_decline)

    override fun onPositiveClick(
        messengerInst: MessengerInstance, navContext: NavContext2, context: Context, lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity, fragmentManager: FragmentManager?, onDone: () -> Any
    ) = send(messengerInst, "join", onDone)

    override fun onNegativeClick(messengerInst: MessengerInstance, onDone: () -> Any) =
        send(messengerInst, "decline", onDone)

    // The request is the engine's (no member of the messenger front sends it): logged, and onDone is not called.
    private fun send(messengerInst: MessengerInstance, request: String, onDone: () -> Any) {
        Logger4.w("DefaultFakeSessionActionModel", "no engine: %s of %s not sent", request, sessionId)
    }
}
