package com.zoho.desk.filechooser

/**
 * Stand-in for the chooser that the crop screen names for its result keys (the class itself is
 * absent; only these two constants are read). The keys are those the file chooser's other
 * screens return a picked file and its note under.
 */
object ZDEChooserActivity {
    const val ATTACHED_FILE = "uri"
    const val SHORT_NOTE = "displayMessage"
}
