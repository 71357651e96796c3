package us.zoom.proguard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallVoicemailIntentProto

/**
 * Stand-in for the phone's voicemail topic list model (not in this tree): the user's prioritization topics, read from
 * the AI companion repository when the model is made (none without the engine).
 */
class VoicemailTopicsViewModel : ViewModel() {
    val topics: LiveData<List<CmmSIPCallVoicemailIntentProto>> =
        MutableLiveData(CallSummaryRepository.getInstance().getTopics())
}
