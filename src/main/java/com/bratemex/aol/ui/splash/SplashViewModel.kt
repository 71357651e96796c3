/*
 * Holds the splash screen's LiveData for master data, access token, main JSON, pop-up JSON, API
 * messages and errors, none of which this class sets itself. getStreamData builds a
 * LookUpDecryptHandler from this ViewModel, the url and the token, and invokes it.
 */
package com.bratemex.aol.ui.splash

import androidx.lifecycle.MutableLiveData
import app.splash.coroutines.LookUpDecryptHandler
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.data.token.AccessTokenResponse
import com.bratemex.aol.model.Json.PopUpJsonResponse
import com.bratemex.aol.model.Json.error_message.MessageResponse
import com.bratemex.aol.model.main_json.MainJsonResponse
import com.bratemex.aol.model.master.MasterResponse
import kotlinx.coroutines.coroutineScope
import view.SplashView

class SplashViewModel : BaseViewModel<SplashView>() {

    // ---------------- LIVE DATA ----------------
    val errorMessage = MutableLiveData<String>()
    val masterResult = MutableLiveData<MasterResponse?>()
    val accessTokenResult = MutableLiveData<AccessTokenResponse?>()
    val mainJsonResult = MutableLiveData<MainJsonResponse?>()

    val popUpJsonResult = MutableLiveData<PopUpJsonResponse?>()
    val apiMessageResult = MutableLiveData<MessageResponse?>()

    /** Looks up the content of a shared link (url) with the stored token and reports it to the view. */
    suspend fun getStreamData(url: String, token: String) = coroutineScope {
        // Wrapped in coroutineScope, so the call returns only after work started in that scope has
        // finished, and a failure there is thrown to the caller.
        with(LookUpDecryptHandler(this@SplashViewModel, url, token)) { invoke() }
    }
}
