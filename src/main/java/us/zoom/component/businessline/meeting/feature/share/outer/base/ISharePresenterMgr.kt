/*
 * Lifecycle contract for the object that owns share presenter dependencies: it is initialized with
 * a context and an API factory, exposes the API, UI state, notification providers and DI, and is
 * later released.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.base

import android.content.Context

import androidx.annotation.Keep

import us.zoom.proguard.ShareDi
import us.zoom.proguard.ShareFeatureApi
import us.zoom.proguard.ShareNotificationsProvider
import us.zoom.proguard.ShareUiStateProvider

@Keep
interface ISharePresenterMgr {
    fun initialize(applicationContext: Context, apiGenerator: () -> ShareFeatureApi?)
    fun release()
    fun getApi(): ShareFeatureApi?
    fun getUiState(): ShareUiStateProvider
    fun getNotifications(): ShareNotificationsProvider
    fun getDi(): ShareDi
}
