package us.zoom.proguard

/** Stand-in for the chat screens' shared navigation context (not in this tree): the one [NavContext2] the hosts hand out. */
class NavContextImpl private constructor() : NavContext2 {
    companion object {
        private val instance = NavContextImpl()

        @JvmStatic
        fun getInstance(): NavContextImpl = instance
    }
}
