/*
 * Holds the feedback text as observable LiveData for a view bound through BindingBase.
 */
package com.bratemex.aol.ui.dashboard.profile.feedback.model

import androidx.lifecycle.MutableLiveData

import com.bratemex.aol.base.BaseViewModel
import app.ui.base.BindingBase

class FeedBackViewModel : BaseViewModel<BindingBase>() {
    val feedbackMessage = MutableLiveData<String>()
}
