package us.zoom.module.api.zr

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import us.zoom.bridge.template.IZmService

/**
 * The meeting SDK's Rooms-pairing service (its interface is not in this tree), as the QR pairing page
 * and the Rooms manager reach it: it starts a QR scan and takes the scan's result, and shows the
 * pairing screens and prompts the Rooms manager asks for. Pairing commands a Rooms device, which
 * is not rebuilt here: no implementation is registered, so its callers find none.
 */
interface IZmZRService : IZmService {
    /** Starts a scan through the launcher; false when none could start. */
    fun scanQRCode(activity: FragmentActivity, fragment: Fragment, launcher: ActivityResultLauncher<Intent>?): Boolean

    fun handleScanResult(fragment: Fragment, resultCode: Int, data: Intent?)

    fun onPairOptionChanged()

    fun onPairForbidden(reason: Int)

    fun onPairStatusChanged(status: Int)

    fun onOpenZoomAppsFailed(appId: String?, appName: String?, isInMeeting: Boolean, errorCode: Int, procType: Int)

    fun finishActivityAfterPair()

    fun onSaveWBConsent(spaceName: String?, spaceId: String?)

    fun onSaveWBResult(title: String?, message: String?)

    fun onShowConfirmPersonalLinkUI(url: String?, procType: Int)

    fun onShowInputMeetingPasswordUI(wrongPassword: Boolean, procType: Int)

    fun onShowInputPersonalLinkUI(procType: Int)

    fun onShowLocalAssetsUI(show: Boolean, assetsPath: String?, page: Int, roomAction: Int, procType: Int)

    fun dismissPairRoomActivityByPage(page: Int, procType: Int)

    fun isPairRoomActivityReady(procType: Int): Boolean

    fun onUpdateRoomInfo(args: ByteArray?)

    fun isAppInBackground(): Boolean

    fun onScanQRCode()

    fun onZMCNotSupportAICRecordMeeting()

    /** The user signed out: the pairing with a room ends. */
    fun onLogout()

    /** Whether a room is detected near this device; nothing detects one here, so it stays [Normal]. */
    enum class ZRDetectState {
        Normal
    }
}
