package us.zoom.proguard

/** Stand-in for the sign-in service's answer to an account's sign-in types (not in this tree). */
interface CheckLoginTypesListener {
    fun onCheckLoginTypesDone(result: Int, supportLoginType: Int, defaultLoginType: Int, link: String?)
}
