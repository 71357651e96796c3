package com.bratemex.aol.ui.dashboard.profile.notification.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity
import com.bratemex.aol.ui.dashboard.profile.notification.model.NotificationViewModel

// Preview view model whose visible list comes from the sample emitter.
class MockNotificationViewModel : NotificationViewModel() {

    init {
        // Runs after the parent init, so notifications still follows the database while this list
        // shows only sample data.
        visibleNotifications = liveData {
            SampleNotificationEmitter(this)
        } as MutableLiveData<List<NotificationEntity>>
    }
}
