package us.zoom.proguard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappStartPageType

/** Stand-in for the meeting SDK's zapp start arguments (not in this tree): the app instance and the page an apps screen opens on, in its arguments under "ZAPP_START_ARGUMENTS". */
@Parcelize
class ZappStartArguments(private val zappAppInst: ZappAppInst, private val startPageInfo: ZappStartPageInfo) : Parcelable {
    fun getZappAppInst(): ZappAppInst = zappAppInst
    fun getStartPageInfo(): ZappStartPageInfo = startPageInfo
}

/** The page an apps screen opens on: its type and the app with its home page, if one is named. */
@Parcelize
class ZappStartPageInfo(private val pageType: ZappStartPageType, private val appId: String?, private val homeUrl: String?) : Parcelable {
    fun getPageType(): ZappStartPageType = pageType
    fun getAppId(): String? = appId
    fun getHomeUrl(): String? = homeUrl
}
