/*
 * Holds an error message and the inner JSON response that WebViewActivity observes to leave its
 * progress state.
 */
package com.bratemex.aol.ui.login.external_browser

import androidx.lifecycle.MutableLiveData
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.Json.InnerJsonResponse

class WebViewModel : BaseViewModel<Any>() {

    val errorMessage = MutableLiveData<String>()


    val innerJsonResponse = MutableLiveData<InnerJsonResponse>()

}
