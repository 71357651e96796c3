/*
 * Contract through which share presenters reach their shared dependencies: the app context, the
 * feature API, notifications, UI state and a coroutine scope, where the API and scope may be null.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.base

import android.content.Context

import androidx.annotation.Keep

import kotlinx.coroutines.CoroutineScope

import us.zoom.proguard.ShareFeatureApi
import us.zoom.proguard.ShareNotifications
import us.zoom.proguard.ShareUiState

@Keep
interface ISharePresenterHost {
    fun getAppCtx(): Context
    fun getApi(): ShareFeatureApi?
    fun getNotifications(): ShareNotifications
    fun getUiState(): ShareUiState
    fun getLifecycleScope(): CoroutineScope?

}
