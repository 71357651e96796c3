package us.zoom.component.sdk.messagesdk

import us.zoom.component.sdk.messagesdk.jni.message.ZmMentionMessageMgrNative
import us.zoom.component.sdk.messagesdk.jni.message.ZmPTrackingMgrNative
import us.zoom.component.sdk.messagesdk.sink.message.ZmFileStreamDownloadUISink
import us.zoom.component.sdk.messagesdk.sink.message.ZmMentionMessageUISink
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ChatMessageCallback
import us.zoom.proguard.ChatUnreadCallback
import us.zoom.proguard.FileStreamDownloadObserver
import us.zoom.proguard.MentionMessageCallback
import us.zoom.proguard.MentionMessageMgr
import us.zoom.proguard.NativeCallGuard
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.PTrackingMgr

/**
 * Stand-in for the messaging SDK's manager (not in this tree), with the member its JNI fronts
 * call: the messaging engine is up once the engine's libraries are loaded (they are not part of
 * this build, see NativeLibLoader), so until then every front takes its "not initialized" path.
 * It also hands out the SDK's modules (the mention module is the mention JNI front) and the UI
 * callbacks (the mention callbacks are the mention sink's observers), its native module (the tracking JNI front)
 * and the stream download sink's observers.
 */
object ZmMessageSDKMgr {
    @JvmStatic
    fun isInitialized(): Boolean = NativeCallGuard.canCallNative()

    @JvmStatic
    fun getInstance(): ZmMessageSDKMgr = this

    @JvmStatic
    fun getMessageSdk(): MessageSdk = MessageSdk

    fun getNativeModule(): NativeModule = NativeModule

    /** The SDK's native module: its tracking manager is the tracking JNI front. */
    object NativeModule {
        private val lazyTrackingMgr: PTrackingMgr by lazy { ZmPTrackingMgrNative() }

        fun getTrackingMgr(): PTrackingMgr = lazyTrackingMgr
    }

    @JvmStatic
    fun getUICallbacks(): UICallbacks = UICallbacks

    /** The observers of a file streamed into memory: the stream download sink's. */
    fun getFileStreamDownloadObservable(): ObservableSink<FileStreamDownloadObserver> = ZmFileStreamDownloadUISink

    /** The messaging SDK: its modules. */
    object MessageSdk {
        fun getModules(): Modules = Modules
    }

    /** The SDK's modules, each a JNI front. */
    object Modules {
        private val lazyMentionModule: MentionMessageMgr by lazy { ZmMentionMessageMgrNative() }

        fun getMentionModule(): MentionMessageMgr = lazyMentionModule
    }

    /** The SDK's UI callbacks, each a sink's observers. */
    object UICallbacks {
        fun getMentionCallbacks(): ObservableSink<MentionMessageCallback> = ZmMentionMessageUISink
    }

    /** The observers of incoming chat messages and of the unread count, which the messaging engine calls. */
    fun observers(): Observers = Observers

    object Observers {
        private val chatMessage = ZmSinkDispatcher<ChatMessageCallback>("ChatMessage")
        private val unreadCount = ZmSinkDispatcher<ChatUnreadCallback>("ChatUnread")

        fun chatMessage(): ZmSinkDispatcher<ChatMessageCallback> = chatMessage
        fun unreadCount(): ZmSinkDispatcher<ChatUnreadCallback> = unreadCount
    }
}
