package com.bratemex.aol.ui.dashboard.profile.edit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.language.ResponseNewAppLanguage
import com.bratemex.aol.utils.SingleLiveEvent

/**
 * languageName and languageCode are plain LiveData, while languageResponse is a SingleLiveEvent.
 */
class LanguageViewModel : BaseViewModel<Any?>() {

    val languageName = MutableLiveData<String>()
    val languageCode = MutableLiveData<String>()
    val languageResponse = SingleLiveEvent<ResponseNewAppLanguage>()
}
