package us.zoom.proguard

/** Stand-in for the sign-in page's callbacks that the third-party sign-in hands its steps to (not in this tree). */
interface LoginUiCallback {
    fun beforeShowLoginUI(closeKeyBoard: Boolean)
    fun afterCallLoginAPISuccess(signingType: Int, isSaveType: Boolean)
    fun showAuthorizing(isShow: Boolean)
    fun onAuthFailed(message: String?)
    fun isUiAuthorizing(): Boolean
}
