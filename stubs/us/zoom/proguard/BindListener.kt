package us.zoom.proguard

/** Stand-in for the main service's bind listener (not in this tree): a sign-in that needs a phone or a passkey bound first. */
interface BindListener {
    fun onNotifyNeedBindPhone()

    fun onNotifyNeedBindPasskey(required: Boolean)
}
