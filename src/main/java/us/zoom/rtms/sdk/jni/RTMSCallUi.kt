/*
 * Routes RTMS UI events to Kotlin observers. Registration and dispatch are delegated to an
 * RTMSSinkDispatcher bound to the given scope. Each event method wraps its arguments in a lambda
 * and passes it to dispatchToObservers, which calls it for each registered observer. The native
 * sink is attached with nativeInitAndSetRtmsUiSink and detached with
 * nativeUninitAndRemoveRtmsUiSink. @Keep stops code shrinking from removing or renaming the class
 * and its members, which any lookup by name through JNI depends on.
 */
package us.zoom.rtms.sdk.jni

import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.RtmsUiObserver
import us.zoom.zapp.protos.ZappProtos

/** Forwards RTMS UI events to the registered observers. */
@Keep
class RTMSCallUi(val scope: CoroutineScope) : ObservableSink<RtmsUiObserver> {

    /**
     * The dispatcher owns the observer list, and every public method here forwards to it.
     */
    private val sinkDispatcher = RTMSSinkDispatcher<RtmsUiObserver>(scope, "RTMSUiSink")

    override fun observe(observer: RtmsUiObserver) {
        sinkDispatcher.observe(observer)
    }

    override fun unobserve(observer: RtmsUiObserver) {
        sinkDispatcher.unobserve(observer)
    }

    override fun dispatchToObservers(block: (RtmsUiObserver) -> Unit) {
        sinkDispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: (RtmsUiObserver) -> Unit) {
        sinkDispatcher.dispatchToObserversAsync(block)
    }

    fun notifyRtmsErrorToast(type: Int) {
        dispatchToObservers {
            it.notifyRtmsErrorToast(type)
        }
    }

    fun notifyUIRefreshAANListPage() {
        dispatchToObservers {
            it.notifyUIRefreshAANListPage()
        }
    }

    fun onAANListUpdated() {
        dispatchToObservers {
            it.onAANListUpdated()
        }
    }

    fun onAANAppStatusChanged(appId: String, ownerIndex: Long, statusType: Int) {
        dispatchToObservers {
            it.onAANAppStatusChanged(appId, ownerIndex, statusType)
        }
    }

    fun onRequestConfAppList() {
        dispatchToObservers {
            it.onRequestConfAppList()
        }
    }

    fun onRequestConfAppLearnMoreLink(appId: String, learnMoreLink: String) {
        dispatchToObservers {
            it.onRequestConfAppLearnMoreLink(appId, learnMoreLink)
        }
    }

    fun onConfAppIconUpdated(appId: String, iconLocalPath: String) {
        dispatchToObservers {
            it.onConfAppIconUpdated(appId, iconLocalPath)
        }
    }

    /**
     * The Boolean comes straight from native code. Pair each successful call with
     * nativeUninitAndRemoveRtmsUiSink.
     */
    external fun nativeInitAndSetRtmsUiSink(): Boolean
    external fun nativeUninitAndRemoveRtmsUiSink()

    fun notifyRTMSApprovalSettingChanged(settingType: Int) {
        dispatchToObservers {
            it.notifyRTMSApprovalSettingChanged(settingType)
        }
    }

    fun popoutRtmsReqToast(appId: String, ownerIndex: Long, ability: Long) {
        dispatchToObservers {
            it.popoutRtmsReqToast(appId, ownerIndex, ability)
        }
    }

    fun popoutRtmsConfirmationDialog(infos: ByteArray) {
        dispatchToObservers {
            // The parse runs inside the lambda, so the bytes are decoded once per observer and not
            // at all when none are registered. A malformed payload throws from within dispatch.
            val infoList = ZappProtos.UIRtmsAppInfoList.parseFrom(infos).infoList
            it.popoutRtmsConfirmationDialog(infoList)
        }
    }

    fun onUserVideoTileUpdated(ownerIndex: Long) {
        dispatchToObservers {
            it.onUserVideoTileUpdated(ownerIndex)
        }
    }

    /**
     * ownerIndex comes before appId here, while onAANAppStatusChanged takes appId first, so keep
     * each argument order as the observer declares it.
     */
    fun onRTMSAppInstanceOwnerIndexUpdated(ownerIndex: Long, appId: String, statusType: Int) {
        dispatchToObservers {
            it.onRTMSAppInstanceOwnerIndexUpdated(ownerIndex, appId, statusType)
        }
    }

    fun onRtmsAppStatusChange(ownerIndex: Long, appId: String, statusType: Int) {
        dispatchToObservers {
            it.onRtmsAppStatusChange(ownerIndex, appId, statusType)
        }
    }

    /**
     * botAuthorizeName is forwarded unchanged, and the observer interprets it.
     */
    fun onBotRelationChange(appId: String, ownerIndex: Long, botAuthorizeName: String) {
        dispatchToObservers {
            it.onBotRelationChange(appId, ownerIndex, botAuthorizeName)
        }
    }

    /**
     * Every observer receives the same appId and ownerIndex pair for the deleted data.
     */
    fun onRTMSAppDataDeleted(appId: String, ownerIndex: Long) {
        dispatchToObservers {
            it.onRTMSAppDataDeleted(appId, ownerIndex)
        }
    }
}
