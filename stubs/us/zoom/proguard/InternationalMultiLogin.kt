package us.zoom.proguard

/**
 * Stand-in for the third-party sign-in (single sign-on, Google, Apple, Facebook, Microsoft; not in this tree):
 * those sign-in services are not rebuilt, so each request is logged and nobody is signed in.
 */
class InternationalMultiLogin(val source: String) {
    private var loginType = -1

    fun setLoginType(type: Int) {
        loginType = type
    }

    fun onSsoExpired() = log("onSsoExpired")
    fun loginWithSso() = log("loginWithSso")
    fun loginWithSsoUrl(url: String, fromUser: Boolean) = log("loginWithSsoUrl")
    fun loginWithGoogle() = log("loginWithGoogle")
    fun loginWithApple() = log("loginWithApple")
    fun loginWithFacebook() = log("loginWithFacebook")
    fun loginWithMicrosoft() = log("loginWithMicrosoft")

    private fun log(step: String) = Logger4.info("InternationalMultiLogin", "$step ($source, type $loginType): no sign-in service in this build")
}
