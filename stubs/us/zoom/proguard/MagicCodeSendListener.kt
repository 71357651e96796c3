package us.zoom.proguard

/** Stand-in for the sign-in service's listener of an e-mailed sign-in code's sending (not in this tree). */
interface MagicCodeSendListener {
    fun onSendMagicCodeForLoginDone(datas: ByteArray?)
}
