package us.zoom.proguard

import androidx.lifecycle.MutableLiveData

/**
 * Stand-in for the annotation text tool's settings holder (not in this tree): bold, italic, text
 * size and colour, each an observable value that the colour popup and the text box share.
 */
class AnnoConfigSaver {
    val bold = MutableLiveData(false)
    val italic = MutableLiveData(false)
    val textSize = MutableLiveData<Int?>(null)
    val color = MutableLiveData<Int?>(null)
}
