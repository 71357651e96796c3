package us.zoom.zphone.zpsi.ui

/**
 * Stand-in for the desk-phone integration's call screen (in no file), the generic one: the desk-phone call base's page as it is (history
 * pages, voicemail, dial pad); what the vendor's screen adds is the engine's, not rebuilt here.
 */
class PhoneCallFragment : PSIPhoneCallBaseFragment()
