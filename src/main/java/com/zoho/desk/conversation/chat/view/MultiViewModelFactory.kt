/*
 * Creates CarouselViewModel or MapViewModel for ViewModelProvider from one shared data store,
 * without any database.
 */
package com.zoho.desk.conversation.chat.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.conversation.carousel.CarouselViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.map.MapViewModel

internal class MultiViewModelFactory(val dataStore: NewChatDataStoreInterface) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CarouselViewModel::class.java)) {
            return CarouselViewModel(dataStore) as T
        }
        if (modelClass.isAssignableFrom(MapViewModel::class.java)) {
            return MapViewModel(dataStore) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
