package us.zoom.proguard

import us.zoom.libtools.storage.PreferenceUtil

/** Stand-in for the SDK's store of a signed-in user's encrypted account and password (not in this tree): the app's preferences. */
class UserInfoStore {
    fun save(account: String?, password: String?) {
        PreferenceUtil.saveStringValue("user_info_account", account)
        PreferenceUtil.saveStringValue("user_info_password", password)
    }

    companion object {
        /** No shared store is set up without the sign-in service; callers make their own. */
        @JvmStatic
        fun getInstance(): UserInfoStore? = null
    }
}
