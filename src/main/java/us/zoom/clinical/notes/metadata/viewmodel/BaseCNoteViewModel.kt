/*
 * Adds each instance to MessengerFactory.Holder.instance.viewModels when it is constructed, and
 * removes it again in onCleared.
 */
package us.zoom.clinical.notes.metadata.viewmodel

import androidx.lifecycle.ViewModel
import tracking.MessengerFactory

abstract class BaseCNoteViewModel : ViewModel() {

    init {
        MessengerFactory.Holder.instance.viewModels.add(this)
    }

    public override fun onCleared() {
        super.onCleared()
        MessengerFactory.Holder.instance.viewModels.remove(this)
    }

}
