/*
 * Holds the map screen's shared state: the chat data store, the message whose layouts are being
 * filled in, and the location the user picked, which stays null until something sets it.
 */
package com.zoho.desk.conversation.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message

class MapViewModel(val chatDataStore: NewChatDataStoreInterface) : ViewModel() {

    val messageLiveData: MutableLiveData<Message> = MutableLiveData()
    var selectedLocation: LatLng? = null

}
