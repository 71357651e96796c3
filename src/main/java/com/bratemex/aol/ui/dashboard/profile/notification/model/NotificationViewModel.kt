package com.bratemex.aol.ui.dashboard.profile.notification.model

import androidx.lifecycle.MutableLiveData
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
     * Starts as the same object as notifications; once a subclass reassigns it, it no longer
     * follows the database.
     */
    var visibleNotifications: MutableLiveData<List<NotificationEntity>> = notifications

    init {
        val context = AppClass.getInstance().applicationContext
        val db = NotificationDatabase.getDatabase(context)
        val dao = db.notificationDao()

        // Keep the list in sync with the stored notifications
        viewModelScope.launch {
            // postValue may merge quick successive lists, so observers can see only the latest
            // one.
            dao.getAllNotifications().collect { notifications.postValue(it) }
        }
    }
}
