package asap

import com.zoho.desk.asap.api.ZohoDeskPortalSDK

/** The app's help-desk settings: the data center of its support portal. */
object AsapUtils {
    @JvmStatic
    val dataCenter: ZohoDeskPortalSDK.DataCenter = ZohoDeskPortalSDK.DataCenter.US
}
