package us.zoom.proguard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.unite.logic.UniteFragmentLogic

/**
 * Stand-in for the meeting SDK's unite fragment delegate (not in this tree): the unite page logic that a
 * fragment which is not itself a logic holds and hands its lifecycle to. On navigation it makes the page's
 * web view and loads the home URL, when it has one; it also keeps the multitasking container's callback
 * for a page shown in the multitasking sheet, and the call a phone page belongs to.
 */
open class UniteFragmentDelegate<F : Fragment> @JvmOverloads constructor(
    fragment: F,
    uniteUi: UniteUi?,
    disableSetupEdgeToEdge: Boolean = false,
) : UniteFragmentLogic<F>(fragment, uniteUi, disableSetupEdgeToEdge) {

    private var containerCallback: MultitaskingContentContainerCallback? = null

    /** The call the page belongs to, if any (a phone page closes when its call ends). */
    private var callId: String? = null

    fun getCallId(): String? = callId

    fun setCallId(callId: String?) {
        this.callId = callId
    }

    /** The SMS message a snapshot page shows: its session, local session and message ids. */
    private var sessionId: String? = null
    private var localSid: String? = null
    private var messageId: String? = null

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    fun setLocalSid(localSid: String?) {
        this.localSid = localSid
    }

    fun setMessageId(messageId: String?) {
        this.messageId = messageId
    }

    /**
     * Whether the engine bound the page's web view to the message's snapshot. The engine, which binds it for a
     * message it holds, is not here: no message is held, so no page is bound.
     */
    fun isSnapshotBound(): Boolean = false

    /** Drops the message the page was opened for. */
    fun release() {
        sessionId = null
        localSid = null
        messageId = null
    }

    fun getCallback(): MultitaskingContentContainerCallback? = containerCallback

    fun setCallback(callback: MultitaskingContentContainerCallback?) {
        containerCallback = callback
    }

    /** The view the page's UI made (every holder hands the delegate a UI). */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState)!!

    override fun getUniteName(): String = getFragment().javaClass.simpleName

    override fun createJsClient(): JsClient = JsClient.JsClientBuilder()
        .setWebViewWrapper(safeWebViewWrapper)
        .setFragment(getFragment())
        .build()

    override fun executeBusinessForNavigate() {
        if (safeWebViewWrapper.webView == null) {
            createAndInitWebViewLayout()
        }
        val url: String? = getHomeUrl()
        if (!url.isNullOrEmpty()) {
            safeWebViewWrapper.webView?.loadUrl(url)
        }
    }
}
