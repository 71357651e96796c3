package us.zoom.proguard

/**
 * The sign-up page's password rules (in no file; written from the page's checklist): digits, lower and
 * upper case letters, special characters, and runs of repeated or consecutive characters.
 */
object PasswordRules {
    @JvmStatic
    fun containsNumber(password: String): Boolean = password.any { it in '0'..'9' }

    @JvmStatic
    fun containsLowercase(password: String): Boolean = password.any { it.isLowerCase() }

    @JvmStatic
    fun containsUppercase(password: String): Boolean = password.any { it.isUpperCase() }

    /** A character that is neither a letter, a digit nor white space. */
    @JvmStatic
    fun containsSpecial(password: String): Boolean = password.any { !it.isLetterOrDigit() && !it.isWhitespace() }

    /**
     * Whether [password] holds [count] or more characters in a row that repeat one character (`aaaa`) or,
     * with [checkSequence], rise or fall by one each (`1234`, `dcba`); no rule when [count] is under 2.
     */
    @JvmStatic
    fun containsConsecutive(password: String, count: Int, checkSequence: Boolean): Boolean {
        if (count < 2 || password.length < count) return false
        var same = 1
        var up = 1
        var down = 1
        for (i in 1 until password.length) {
            val step = password[i] - password[i - 1]
            same = if (step == 0) same + 1 else 1
            up = if (checkSequence && step == 1) up + 1 else 1
            down = if (checkSequence && step == -1) down + 1 else 1
            if (same >= count || up >= count || down >= count) return true
        }
        return false
    }
}
