/*
 * Holds the change-password screen's state: a LiveData message plus Compose states for loading,
 * success and error text, starting as false, false and empty.
 */
package com.bratemex.aol.ui.dashboard.profile.edit.changepassword.model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.bratemex.aol.base.BaseViewModel

class ChangePasswordViewModel : BaseViewModel<Any>() {

    val message = MutableLiveData<String>()

    val isLoading = mutableStateOf(false)
    val isSuccess = mutableStateOf(false)
    val errorText = mutableStateOf("")
}
