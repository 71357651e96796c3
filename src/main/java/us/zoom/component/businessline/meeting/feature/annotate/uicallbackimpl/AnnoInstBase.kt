/*
 * Resolves the annotation instance for a stored config and exposes the native UI-control and
 * window handles from the annotation manager singleton. It also exposes the instance id and the
 * session id. Subclasses build on these helpers. Both ids fall back to 0 when no instance is
 * found, and callers treat 0 as "no instance".
 */
package us.zoom.component.businessline.meeting.feature.annotate.uicallbackimpl

import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoInstance
import us.zoom.proguard.AnnoInstanceHelper
import us.zoom.proguard.AnnoMgr
import us.zoom.proguard.AnnoUIControlNative
import us.zoom.proguard.AnnoWindowNative

open class AnnoInstBase(mAnnoInstConfig: AnnoInstConfig) {

    private val annoInstConfig: AnnoInstConfig

    fun getAnnoInstInfo(): AnnoInstance? {
        return AnnoInstanceHelper.getAnnoInstance(annoInstConfig)
    }

    fun getAnnoUIControl(): AnnoUIControlNative {
        return AnnoMgr.getInstance().getAnnoModule().getNativeModule().getAnnoUIControlNative()
    }

    fun getAnnoWindow(): AnnoWindowNative {
        return AnnoMgr.getInstance().getAnnoModule().getNativeModule().getAnnoWindowNative()
    }

    fun getAnnoInstConfig(): AnnoInstConfig {
        return this.annoInstConfig
    }

    fun getAnnoInstId(): Long {
        val roomInfo = getAnnoInstInfo()
        // Each call looks the instance up again through the helper, so the id matches whatever
        // instance exists at call time.
        return if (roomInfo != null) roomInfo.getInstInfo().getIdInfo().getInstId() else 0L
    }

    fun getAnnoSessionId(): Long {
        val roomInfo = getAnnoInstInfo()
        return if (roomInfo != null) roomInfo.getInstInfo().getIdInfo().getSessionId() else 0L
    }

    init {
        annoInstConfig = mAnnoInstConfig
    }
}
