package us.zoom.proguard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The problem report flow's shared state (in no file; written from its four screens, which take it from
 * [ViewModelOwnerHolder]): the problem being reported, the share-logs choice and the request that
 * closes every screen of the flow.
 */
class PhoneProblemViewModel : ViewModel() {
    private val problemBean = MutableLiveData<CallProblemBean?>()
    private val shareLog = MutableLiveData<Boolean>()
    private val finish = MutableLiveData<Boolean>()

    fun problemBeanLiveData(): LiveData<CallProblemBean?> = problemBean

    /** Starts a new report: the bean is the new problem, and a finish asked for by the last report is cleared. */
    fun setProblemBean(bean: CallProblemBean?) {
        finish.value = false
        problemBean.value = bean
        shareLog.value = bean?.shouldUpload ?: true
    }

    fun shareLogChecked(): LiveData<Boolean> = shareLog

    /** The share-logs choice is the bean's upload flag. */
    fun setShareLogChecked(checked: Boolean) {
        problemBean.value?.shouldUpload = checked
        shareLog.value = checked
    }

    fun finishEvent(): LiveData<Boolean> = finish

    fun requestFinish(shouldFinish: Boolean) {
        finish.postValue(shouldFinish)
    }
}
