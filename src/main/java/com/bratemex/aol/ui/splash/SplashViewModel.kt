package com.bratemex.aol.ui.splash

import androidx.lifecycle.MutableLiveData
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.data.token.AccessTokenResponse
import com.bratemex.aol.model.Json.PopUpJsonResponse
import com.bratemex.aol.model.Json.error_message.MessageResponse
import com.bratemex.aol.model.main_json.MainJsonResponse
import com.bratemex.aol.model.master.MasterResponse
import splash.SplashView

/**
 * Plain holders for splash results. The nullable types let a null result be posted to observers.
 */
class SplashViewModel : BaseViewModel<SplashView>() {

    // ---------------- LIVE DATA ----------------
    val errorMessage = MutableLiveData<String>()
    val masterResult = MutableLiveData<MasterResponse?>()
    val accessTokenResult = MutableLiveData<AccessTokenResponse?>()
    val mainJsonResult = MutableLiveData<MainJsonResponse?>()

    /**
     * Observers get the latest value when they subscribe, even if it was posted before.
     */
    val popUpJsonResult = MutableLiveData<PopUpJsonResponse?>()
    val apiMessageResult = MutableLiveData<MessageResponse?>()
}
