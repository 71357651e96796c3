package us.zoom.proguard

/**
 * Stand-in for the SDK build's image saver (not in this tree): only its export callback type, which the image
 * editor's markup engine reports a saved picture's path or the failure to.
 */
class ImageSaver private constructor() {

    interface ImageExportCallback {
        fun onSuccess(imagePath: String)

        fun onFailure(exception: Exception)
    }
}
