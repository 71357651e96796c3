/*
 * Declares watermark checks for a conference instance's video and share; the share check can also
 * be narrowed to one share source id.
 */
package us.zoom.component.sdk.meetingsdk.api.universalui

import androidx.annotation.Keep
import us.zoom.proguard.ConfInstInfo2

@Keep
interface IZmWaterMarkUniversalUiNative {

    fun isVideoWatermarkEnabled(info: ConfInstInfo2): Boolean

    fun isShareWatermarkEnabled(info: ConfInstInfo2): Boolean

    fun isShareWatermarkEnabledWithSourceId(info: ConfInstInfo2, shareSourceId: Long): Boolean
}
