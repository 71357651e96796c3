package us.zoom.proguard

/** Stand-in for the meeting SDK's screen-capture settings (not in this tree): the virtual display's name and the image reader's settings. */
data class CaptureConfig(val name: String = "ScreenCapture", val imageReaderConfig: DisplayConfig = DisplayConfig())
