package com.belrozo.videobox.util

import com.belrozo.videobox.login.model.AuthTypeUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The sign-in screen's form follows the chosen login type only where the account's types allow it
 * (code for 4 and 8, passkey for 16), else password; the selector shows for any of those types.
 */
class ZmLoginUtilsTest {
    @Test
    fun formFollowsTheChosenTypeOnlyWhereTheAccountAllowsIt() {
        assertEquals(AuthTypeUI.GENERAL_CODE_LOGIN, ZmLoginUtils.getAuthTypeUI(12, 8))
        assertEquals(AuthTypeUI.PASSKEY_LOGIN, ZmLoginUtils.getAuthTypeUI(16, 16))
        assertEquals(AuthTypeUI.PASSWORD_LOGIN, ZmLoginUtils.getAuthTypeUI(4, 16))
        assertEquals(AuthTypeUI.PASSWORD_LOGIN, ZmLoginUtils.getAuthTypeUI(3, 0))
        assertTrue(ZmLoginUtils.canShowAuthSelector(18))
        assertFalse(ZmLoginUtils.canShowAuthSelector(3))
    }
}
