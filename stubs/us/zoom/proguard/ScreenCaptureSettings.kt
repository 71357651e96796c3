package us.zoom.proguard

/** Stand-in for the meeting SDK's screen-capture settings (not in this tree), set in ScreenCapture.configure. */
interface ScreenCaptureSettings {
    fun setCaptureStatusListener(listener: CaptureStatusListener)

    fun setAutoPublishStream(enableAutoPublishStream: Boolean)

    fun setVirtualDisplayName(name: String)

    fun setImageReaderConfig(maxImagesCount: Int, format: Int)

    fun setImageReaderMaxFormat(format: Int)

    fun setImageReaderMaxImages(count: Int)

    fun setLogger(logger: ScreenCaptureLogger?)
}
