package us.zoom.proguard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.zphone.zpbx.fragment.tablet.RoutingAction
import us.zoom.zphone.zpbx.fragment.tablet.RoutingType

/**
 * Stand-in for the phone's greeting and busy-call settings view model (in no file; written from its callers): the
 * settings screens share it through [ViewModelOwnerHolder]. It holds the number that busy calls are forwarded to,
 * which the forward-to-number screen starts from, the routing type the greeting is for, and the routing action with its greeting flags (whether a menu
 * and a personal greeting are set), which pick the greeting option; nothing is set until a screen sets it.
 */
class GreetingViewModel : ViewModel() {
    val forwardInfo = MutableLiveData<ForwardInfo?>()

    val routingType = MutableLiveData<RoutingType?>()

    private val routingAction = MutableLiveData<RoutingAction?>()
    private val hasMenu = MutableLiveData<Boolean>()
    private val hasPersonalGreeting = MutableLiveData<Boolean>()

    fun getRoutingAction(): MutableLiveData<RoutingAction?> = routingAction

    fun getHasMenu(): MutableLiveData<Boolean> = hasMenu

    fun getHasPersonalGreeting(): MutableLiveData<Boolean> = hasPersonalGreeting

    /** A forward target: the number, its description and its country's ISO code. */
    class ForwardInfo(val number: String?, val desc: String?, val isoCode: String?)
}
