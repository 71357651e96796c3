package us.zoom.proguard

import androidx.lifecycle.ViewModel
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType

/**
 * Stand-in for the meeting SDK's conference-dialog view model (not in this tree): one value for
 * each dialog event of the activity, made when first asked for, that the dialogs set and the
 * conference screen observes.
 */
class ConfDialogViewModel : ViewModel() {
    val liveDataContainer = LiveDataContainer()

    class LiveDataContainer {
        private val values = HashMap<ZmConfDialogLiveDataType, SettableValue<Any>>()

        fun getSingleMutableLiveData(type: ZmConfDialogLiveDataType): SettableValue<Any>? =
            values.getOrPut(type) { SettableValue() }
    }
}
