/*
 * Carries emoji reaction traffic in two directions. Incoming reactions are decoded, logged and
 * broadcast to ProcessEmojiObserver instances through a ZmSinkDispatcher. Status queries are
 * decoded, logged and handed to the ProcessEmojiImpl held by an ImplDelegate instead. inject and
 * uninject set and clear that implementation, so a query can only reach an implementation that was
 * injected before it arrived.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.DataSink
import us.zoom.proguard.ImplDelegate
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ProcessEmojiImpl
import us.zoom.proguard.ProcessEmojiObserver

@Keep
public object ZmProcessEmojiUniversalUISink :
    ObservableSink<ProcessEmojiObserver>,
    DataSink<ProcessEmojiImpl> {

    private const val TAG = "ZmRaiseHandUniversalUISink"

    private val dispatcher = ZmSinkDispatcher<ProcessEmojiObserver>("ZmProcessEmojiUniversalUISink")
    private val implDelegate = ImplDelegate<ProcessEmojiImpl>("IZmProcessEmojiUniversalUIImpl")

    override fun observe(observer: ProcessEmojiObserver) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: ProcessEmojiObserver) {
        dispatcher.unobserve(observer)
    }

    override fun dispatchToObservers(block: ProcessEmojiObserver.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: ProcessEmojiObserver.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }

    override fun inject(impl: ProcessEmojiImpl) {
        implDelegate.inject(impl)
    }

    override fun uninject() {
        implDelegate.uninject()
    }

    override fun <R : Any> delegateToImpl(block: ProcessEmojiImpl.() -> R): R? {
        return implDelegate.delegateToImpl(block)
    }

    private fun decode(bytes: ByteArray): ConfInstInfo2? {
        return ConfInstInfoCodec.decode(bytes)
    }

    public fun OnProcessEmojiReactionReceived(
        confInstBytes: ByteArray,
        isMyself: Boolean,
        reactionType: Int,
        senderID: Long,
        senderName: String,
        emojiContent: String,
        emojiCategory: Int,
    ) {
        // A null decode makes the method return before logging, so an undecodable event leaves no
        // log line and reaches no observer.
        val confInstInfo = decode(confInstBytes) ?: return
        // Fields are appended as name=value pairs in parameter order after the conference info;
        // for example reactionType 2 and senderID 42 appear as ", reactionType=2, senderID=42".
        Logger4.info(
            TAG,
            StringBuilder("OnProcessEmojiReactionReceived called, confInstInfo=").apply {
                append(confInstInfo)
                append(", isMyself=")
                append(isMyself)
                append(", reactionType=")
                append(reactionType)
                append(", senderID=")
                append(senderID)
                append(", senderName=")
                append(senderName)
                append(", emojiContent=")
                append(emojiContent)
                append(", emojiCategory=")
                append(emojiCategory)
            }.toString()
        )
        // confInstInfo is non-null here because of the early return, and the same decoded object
        // is passed to every observer.
        dispatchToObservers {
            onEmojiReactionReceived(confInstInfo, isMyself, reactionType, senderID, senderName, emojiContent, emojiCategory)
        }
    }

    public fun OnQueryEmojiStatus(confInstBytes: ByteArray, emojiContent: String, emojiCategory: Int) {
        // Same early return as for reactions: undecodable bytes mean no log and no query.
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            TAG,
            StringBuilder("OnQueryEmojiStatus called, confInstInfo=").apply {
                append(confInstInfo)
                append(", emojiContent=")
                append(emojiContent)
                append(", emojiCategory=")
                append(emojiCategory)
            }.toString()
        )
        // Both the value returned by queryEmojiStatus and the nullable result of delegateToImpl
        // are discarded, so this call is one-way and gives the caller no answer.
        delegateToImpl {
            queryEmojiStatus(confInstInfo, emojiContent, emojiCategory)
        }
    }

}
