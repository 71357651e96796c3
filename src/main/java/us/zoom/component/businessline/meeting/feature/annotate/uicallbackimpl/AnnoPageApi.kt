/*
 * Implements the page view callback for one annotation instance. Page count and page info are read
 * through the page helper by instance key. Switching and deleting pages go to the native UI
 * control, and only when the instance id is non-zero.
 */
package us.zoom.component.businessline.meeting.feature.annotate.uicallbackimpl

import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoPageHelper
import us.zoom.proguard.AnnoPageInfo
import us.zoom.proguard.AnnoPageViewCallback

class AnnoPageApi(annoInstConfig: AnnoInstConfig) : AnnoInstBase(annoInstConfig),
    AnnoPageViewCallback {

    private val annoInstConfig3: AnnoInstConfig

    override fun getPageCount(): Int {
        return AnnoPageHelper.getPageCount(annoInstConfig3.getInstKey())
    }

    override fun switchPage(pageId: Long) {
        // A zero id means no instance was resolved, so the request is dropped silently.
        if (getAnnoInstId() != 0L) {
            getAnnoUIControl().switchPage(getAnnoInstId(), pageId)
        }
    }

    override fun deletePage(pageId: Long) {
        if (getAnnoInstId() != 0L) {
            getAnnoUIControl().deletePage(getAnnoInstId(), pageId)
        }
    }

    override fun getPageInfo(position: Int): AnnoPageInfo? {
        // Returns null when the page list or its pages are absent; otherwise position indexes
        // straight into the pages.
        return AnnoPageHelper.getPageList(annoInstConfig3.getInstKey())?.getPages()?.get(position)
    }

    fun getAnnoInstConfig3(): AnnoInstConfig {
        return this.annoInstConfig3
    }

    init {
        annoInstConfig3 = annoInstConfig
    }
}
