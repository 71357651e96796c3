package us.zoom.proguard

/**
 * Stand-in for the annotation module's session holder (not in this tree): the session's permissions, by
 * annotation instance. **Engine stand-in**: the permissions are the engine's, which is not here, so no one is
 * host or co-host of an instance and no instance may be exported.
 */
class AnnoSessionHolder private constructor() {
    private val session = Session()

    fun session(): Session = session

    class Session {
        private val module = Module()
        fun module(): Module = module
    }

    class Module {
        private val permissions = Permissions()
        fun permissions(): Permissions = permissions
    }

    class Permissions {
        fun isHostCoHost(instId: Long): Boolean = false

        fun canExport(instId: Long): Boolean = false
    }

    companion object {
        private val holder = AnnoSessionHolder()

        @JvmStatic
        fun instance(): AnnoSessionHolder = holder
    }
}
