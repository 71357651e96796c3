package com.bratemex.aol.ui.dashboard.radio.model

import androidx.lifecycle.MutableLiveData
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.radio.RadioDataResponse

/**
 * Exposes the radio response and a status message as LiveData for observers to read.
 */
class RadioViewModel : BaseViewModel<Any>() {
    val radioData = MutableLiveData<RadioDataResponse>()
    val radioMessage = MutableLiveData<String>()
}
