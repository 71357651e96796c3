package us.zoom.proguard

import androidx.lifecycle.LifecycleOwner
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

    /** Stops [owner]'s observers of all four values. */
    fun removeObservers(owner: LifecycleOwner) {
        bold.removeObservers(owner)
        italic.removeObservers(owner)
        textSize.removeObservers(owner)
        color.removeObservers(owner)
    }
}
