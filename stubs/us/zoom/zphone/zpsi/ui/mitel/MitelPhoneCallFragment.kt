package us.zoom.zphone.zpsi.ui.mitel

import us.zoom.zphone.zpsi.ui.PSIPhoneCallBaseFragment

/**
 * Stand-in for the Mitel desk-phone call screen (in no file): the desk-phone call base's page as it is (history
 * pages, voicemail, dial pad); what the vendor's screen adds is the engine's, not rebuilt here.
 */
class MitelPhoneCallFragment : PSIPhoneCallBaseFragment()
