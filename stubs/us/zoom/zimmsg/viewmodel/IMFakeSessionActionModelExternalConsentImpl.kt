package us.zoom.zimmsg.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import us.zoom.proguard.FakeSessionActionModel
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.videomeetings.R

/**
 * Stand-in for the team chat's external-consent session model (in no file; written from `IMFakeSessionFragment`,
 * which keeps it in the activity's view-model store): a channel with people outside the user's organization, which
 * the user joins only after consenting. Consenting or declining is the messaging engine's request, which no front
 * here sends: it is logged and the screen stays open.
 */
class IMFakeSessionActionModelExternalConsentImpl : ViewModel(), FakeSessionActionModel {
    private var sessionId: String? = null
    private var chatName: String? = null
    private var accountName: String? = null

    fun setSessionInfo(sessionId: String?, chatName: String?, accountName: String?) {
        this.sessionId = sessionId
        this.chatName = chatName
        this.accountName = accountName
    }

    override fun getHintTitle(context: Context): String =
        context.getString(R.string.zm_fake_session_external_title, chatName.orEmpty())

    override fun getHint(messengerInst: MessengerInstance, context: Context): String =
        context.getString(R.string.zm_fake_session_external_hint, accountName.orEmpty())

    override fun getPositiveButtonText(context: Context): String = context.getString(R.string.zm_btn_join)

    override fun getNegativeButtonText(context: Context): String = context.getString(R.string.zm_btn_decline)

    override fun onPositiveClick(
        messengerInst: MessengerInstance, navContext: NavContext2, context: Context, lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity, fragmentManager: FragmentManager?, onDone: () -> Any
    ) = send(messengerInst, "consent", onDone)

    override fun onNegativeClick(messengerInst: MessengerInstance, onDone: () -> Any) =
        send(messengerInst, "decline", onDone)

    // The request is the engine's (no member of the messenger front sends it): logged, and onDone is not called.
    private fun send(messengerInst: MessengerInstance, request: String, onDone: () -> Any) {
        Logger4.w("IMFakeSessionActionModelExternalConsentImpl", "no engine: %s of %s not sent", request, sessionId)
    }
}
