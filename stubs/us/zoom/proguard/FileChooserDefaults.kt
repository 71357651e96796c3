package us.zoom.proguard

/**
 * Stand-in for a hybrid page's file-chooser settings (not in this tree): the request code the
 * system's picker answers under.
 */
class FileChooserDefaults(val requestCode: Int) {
    companion object {
        @JvmStatic
        fun get(): FileChooserDefaults = FileChooserDefaults(1001)
    }
}
