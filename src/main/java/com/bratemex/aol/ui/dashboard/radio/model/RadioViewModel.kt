package com.bratemex.aol.ui.dashboard.radio.model

import androidx.lifecycle.MutableLiveData
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.radio.RadioDataResponse
import app.radio.lookup.RadioLookup

/**
 * Exposes the radio response and a status message as LiveData for observers to read.
 */
class RadioViewModel : BaseViewModel<Any>() {
    val radioData = MutableLiveData<RadioDataResponse>()
    val radioMessage = MutableLiveData<String>()

    /** Loads the radio stations from [url] with the user's [token] into radioData (or a message into radioMessage). */
    suspend fun radio(url: String, token: String?) = RadioLookup(this, url, token.orEmpty()).execute()
}
