package us.zoom.proguard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallVoicemailIntentProto

/**
 * Stand-in for the phone's voicemail topic add model (not in this tree), with the members its screen calls: it hands
 * a description, then a topic, to the AI companion repository and reports the waiting state, the topic the engine
 * makes of the description, the save result and the engine's error code. Without the engine no request is sent, so
 * the wait ends at once and a save fails.
 */
class VoicemailPrioritizationViewModel : ViewModel() {
    private val errorCode = MutableLiveData<Int?>()
    private val loading = MutableLiveData<Boolean>()
    private val addResult = MutableLiveData<Boolean>()
    private val topic = MutableLiveData<CmmSIPCallVoicemailIntentProto?>()

    fun errorCodeLiveData(): LiveData<Int?> = errorCode

    fun loadingLiveData(): LiveData<Boolean> = loading

    fun addResultLiveData(): LiveData<Boolean> = addResult

    fun topicLiveData(): LiveData<CmmSIPCallVoicemailIntentProto?> = topic

    /** Asks the engine to make a topic of [description]; its answer would come as the topic. */
    fun requestTopic(description: String) {
        loading.value = true
        if (!CallSummaryRepository.getInstance().requestTopic(description)) loading.value = false
    }

    /** Asks the engine to save [proto] as a new topic. */
    fun addTopic(proto: CmmSIPCallVoicemailIntentProto) {
        loading.value = true
        if (!CallSummaryRepository.getInstance().addTopic(proto)) {
            loading.value = false
            addResult.value = false
        }
    }
}
