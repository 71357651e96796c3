package us.zoom.proguard

/**
 * Stand-in for the annotation module's manager and its native side (not in this tree): the UI control
 * (the text tool's settings of an instance) and the window (a finished text edit handed to a session).
 * **Engine stand-in**: the native annotation engine is not rebuilt; with no engine no instance has text
 * tool settings, and a finished edit goes nowhere.
 */
class AnnoMgr private constructor() {
    companion object {
        private val instance = AnnoMgr()

        @JvmStatic
        fun getInstance(): AnnoMgr = instance
    }

    private val annoModule = AnnoModule()

    fun getAnnoModule(): AnnoModule = annoModule

    class AnnoModule {
        private val nativeModule = NativeModule()
        fun getNativeModule(): NativeModule = nativeModule
    }

    class NativeModule {
        private val uiControl = AnnoUIControlNative()
        private val window = AnnoWindowNative()
        fun getAnnoUIControlNative(): AnnoUIControlNative = uiControl
        fun getAnnoWindowNative(): AnnoWindowNative = window
    }
}
