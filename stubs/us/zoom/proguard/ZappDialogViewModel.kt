package us.zoom.proguard

import androidx.lifecycle.ViewModel

/**
 * Stand-in for zapp's dialog view model (not in this tree; written from `ZappDialog`): the
 * activity's holder of the listeners of the dialog it shows.
 */
internal class ZappDialogViewModel : ViewModel() {
    private var heldListeners: ZappDialogListeners? = null

    fun setListeners(listeners: ZappDialogListeners?) {
        heldListeners = listeners
    }

    fun getListeners(): ZappDialogListeners? = heldListeners
}
