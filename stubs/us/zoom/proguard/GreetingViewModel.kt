package us.zoom.proguard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Stand-in for the phone's greeting and busy-call settings view model (in no file; written from its callers): the
 * settings screens share it through [ViewModelOwnerHolder]. It holds the number that busy calls are forwarded to,
 * which the forward-to-number screen starts from; nothing is set until a screen sets it.
 */
class GreetingViewModel : ViewModel() {
    val forwardInfo = MutableLiveData<ForwardInfo?>()

    /** A forward target: the number, its description and its country's ISO code. */
    class ForwardInfo(val number: String?, val desc: String?, val isoCode: String?)
}
