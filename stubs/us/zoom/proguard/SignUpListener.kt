package us.zoom.proguard

/** Stand-in for the main service's sign-up listener (not in this tree): the sign-up service's answers. */
interface SignUpListener {
    fun onNotifyVerifySignUpEmail(requestId: String?, result: Int, errorMessage: String?)

    fun onNotifySignUpEvent(requestId: String?, event: Int, result: Int, email: String?, message: String?)

    fun onNotifySignUpResult(requestId: String?, result: Int, email: String?, firstName: String?, lastName: String?, message: String?)
}
