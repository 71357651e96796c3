package us.zoom.module.api.zr

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import us.zoom.bridge.template.IZmService

/**
 * The meeting SDK's Rooms-pairing service (its interface is not in this tree), as the QR pairing page
 * reaches it: it starts a QR scan and takes the scan's result. Pairing commands a Rooms device, which
 * is not rebuilt here: no implementation is registered, so the page finds none.
 */
interface IZmZRService : IZmService {
    /** Starts a scan through the launcher; false when none could start. */
    fun scanQRCode(activity: FragmentActivity, fragment: Fragment, launcher: ActivityResultLauncher<Intent>?): Boolean

    fun handleScanResult(fragment: Fragment, resultCode: Int, data: Intent?)
}
