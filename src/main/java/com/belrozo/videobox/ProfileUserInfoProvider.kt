/*
 * Supplies the current profile's account id, or null when there is no profile, and its user name,
 * or "" when either is missing.
 */
package com.belrozo.videobox

import us.zoom.proguard.UserInfoProvider

class ProfileUserInfoProvider : UserInfoProvider {
    override fun getAccountId(): String? {
        val user = UserProfileHelper.getCurrentProfile()
        return user?.accountId
    }

    override fun getUserName(): String {
        return UserProfileHelper.getCurrentProfile()?.userName ?: ""
    }
}
