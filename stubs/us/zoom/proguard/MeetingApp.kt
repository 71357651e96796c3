package us.zoom.proguard

/**
 * Stand-in for the engine's meeting app front (not in this tree): the one made last is the instance,
 * and it holds the account information it is given (the switcher clears it before a sign-out).
 */
class MeetingApp {
    private var accountName = ""
    private var accountPassword = ""

    init {
        instance = this
    }

    fun setAccountInfo(name: String, password: String) {
        accountName = name
        accountPassword = password
    }

    companion object {
        private var instance: MeetingApp? = null

        @JvmStatic
        fun getInstance(): MeetingApp? = instance
    }
}
