/*
 * Keeps a LiveData list of stored notifications and resolves a tapped notification into a stream
 * lookup. On creation it opens the notification database through the application context and
 * starts a loader that fills the list. A tap builds a stream URL from master data, the
 * notification link and the user id, then a lookup loader reports the result to the StreamView.
 */
package com.bratemex.aol.ui.dashboard.profile.notification.model

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.download.loader.QueryParams
import app.network.PlatformConfig
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.ui.dashboard.profile.notification.NotificationFragment
import com.bratemex.aol.utils.AppUtils
import notification.LookUpStreamLoader
import notification.NotificationsLoader
import androidx.lifecycle.viewModelScope

import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.data.local.roomdb.dbs.NotificationDatabase
import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity

import kotlinx.coroutines.launch

import stream.StreamView

open class NotificationViewModel : BaseViewModel<StreamView>() {

    val notifications = MutableLiveData<List<NotificationEntity>>()
    /**
     * Starts as the same object as notifications; a subclass may replace it, as the preview view
     * model does.
     */
    var visibleNotifications: MutableLiveData<List<NotificationEntity>> = notifications

    init {
        // Uses the application singleton's context, so loading needs no attached view.
        val context = AppClass.getInstance().applicationContext
        val db = NotificationDatabase.getDatabase(context)
        val dao = db.notificationDao()

        // Keep the list in sync with the stored notifications
        viewModelScope.launch {
            // The loader gets this view model and the DAO, and runs until viewModelScope is
            // cancelled.
            NotificationsLoader(this@NotificationViewModel, dao).load()
        }
    }

    /** Looks up the stream of the tapped notification's content; the view opens that content. */
    fun onSubmitClick(notification: NotificationEntity, fragment: NotificationFragment) {
        val context = fragment.requireContext()
        val builder = Uri.parse(AppUtils.getMasterData(context).result?.streamUrl.toString()).buildUpon()
        // Uri.Builder keeps path and query apart, so the id parameter added here still ends up
        // after the path segments appended below.
        QueryParams.appendParam(ApiPathKeys.ID, builder, notification.link)
        builder.appendPath(ApiPathKeys.USER_ID.path)
        builder.appendPath(AppUtils.getUserData(context).id.toString())
        builder.appendPath(ApiPathKeys.DEVICE.path)
        // Example: a stream URL of base/stream with link 42 and user 7 becomes base/stream/<user
        // id path>/7/<device path>/<platform>?<id key>=42.
        val url = builder.appendPlatformPath(PlatformConfig.platform)
        // A missing token is sent as an empty string.
        val token = PrefManager(context).getPrefData("token").orEmpty()
        viewModelScope.launch { LookUpStreamLoader(this@NotificationViewModel, url, token).load() }
    }
}
