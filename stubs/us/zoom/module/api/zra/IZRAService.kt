package us.zoom.module.api.zra

import androidx.fragment.app.Fragment
import us.zoom.bridge.template.IZmService

/**
 * Stand-in for the meeting SDK's revenue-accelerator module interface (in no file): what its service
 * hands out, the page as a main tab, whether a URL is one of its links, and the page opened on a link.
 * [SourceType] says where the page was opened from; the page reads it back by ordinal.
 */
interface IZRAService : IZmService {
    enum class SourceType {
        MainTab,
        Chat
    }

    fun getZRATabFragment(): Fragment

    fun isZRAUrlLink(url: String): Boolean

    fun jumpToZRAFragmentWithUrl(url: String)
}
