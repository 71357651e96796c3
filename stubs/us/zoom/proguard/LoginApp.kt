package us.zoom.proguard

import us.zoom.module.api.sign.model.UserAccount

/** Stand-in for the meeting SDK's sign-in app type (not in this tree). */
interface LoginApp {
    /** Whether the user is signed in on the web sign-in service. */
    fun isWebSignedOn(): Boolean

    /** Whether the account runs in the restricted mode its admin set. */
    fun isRestrictedMode(): Boolean

    /** Whether this is a common-area (shared device) sign-in. */
    fun isCommonAreaLogin(): Boolean

    /** The type of the current sign-in. */
    fun getPTLoginType(): Int

    /** Signs in with [token] as sign-in [type]; 0 once the request is under way. */
    fun loginWithToken(token: String?, type: Int): Int

    /** Signs the account out on the device that [token] names. */
    fun kickOutDevice(token: String?)

    /** Signs the account out on all its devices. */
    fun kickOutAllDevices()

    /** Asks the sign-in service for the account's current information again. */
    fun refresh()

    /** Whether a user is signed in. */
    fun isLoggedIn(): Boolean

    /** Whether this is the first sign-in on this device. */
    fun isFirstLogin(): Boolean

    /** Whether to tell the user that a phone number signed in through its e-mail account. */
    fun shouldShowNumberWithEmailTip(): Boolean

    fun setLoginStatus(status: Int)

    /** Drops the signed-in user's data kept on this device. */
    fun clearInternalData()

    /** The account signed in now, or null. */
    fun getActiveAccount(): UserAccount?

    /** The accounts saved on this device. */
    fun getUserAccounts(): MutableList<UserAccount>?

    /** Forgets a saved account. */
    fun removeAccount(snsType: Int, uid: String?, url: String?)

    /** Signs in with a saved account; 0 once the switch is under way. */
    fun switchToAccount(snsType: Int, uid: String?, url: String?): Int

    /** Asks the sign-up service to create the account; true once the request is under way. */
    fun signUp(email: String?, firstName: String?, lastName: String?, password: ByteArray, code: String?, subscription: Boolean): Boolean

    /** Signs the user out for [reason]. */
    fun logout(reason: Int)

    /** Whether a sign-in is being checked now. */
    fun isAuthenticating(): Boolean

    /** Whether the account is a common-area phone (CAP) account. */
    fun isCapAccount(): Boolean
}
