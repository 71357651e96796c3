/*
 * Declares the contract for a meeting watermark manager that is initialized, released, and may
 * return WaterMarkInfo.
 */
package us.zoom.component.businessline.meeting.feature.watermark.base

import androidx.annotation.Keep
import us.zoom.proguard.WaterMarkInfo

/**
 * Manager of the meeting watermark.
 */
@Keep
interface IWaterMarkMgr {

    fun initialize()

    fun release()

    fun getDi(): WaterMarkInfo?
}
