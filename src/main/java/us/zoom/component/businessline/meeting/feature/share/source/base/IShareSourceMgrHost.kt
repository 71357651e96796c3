/*
 * Declares what a share-source host provides: an application context, an optional coroutine scope,
 * host states and notifications, and a nullable api.
 */
package us.zoom.component.businessline.meeting.feature.share.source.base

import android.content.Context

import androidx.annotation.Keep

import kotlinx.coroutines.CoroutineScope

import us.zoom.proguard.ShareSourceApi
import us.zoom.proguard.ShareSourceHostNotifications
import us.zoom.proguard.ShareSourceHostStates

@Keep
interface IShareSourceMgrHost {

    val appCtx: Context

    val lifecycleScope: CoroutineScope?

    val states: ShareSourceHostStates

    val notifications: ShareSourceHostNotifications

    val api: ShareSourceApi?
}
