/*
 * Returns the given fragment each time it is invoked, as a producer function.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import androidx.fragment.app.Fragment

class PhonePBXChatMailFragmentViewModelsDefault1(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
