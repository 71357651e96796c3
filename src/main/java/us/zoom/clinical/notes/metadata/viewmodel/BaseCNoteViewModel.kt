package us.zoom.clinical.notes.metadata.viewmodel

import androidx.lifecycle.ViewModel
import us.zoom.proguard.ViewModelRegistry

abstract class BaseCNoteViewModel : ViewModel() {

    init {
        // Each instance stays in the registry until onCleared removes it.
        ViewModelRegistry.getViewModels().add(this)
    }

    public override fun onCleared() {
        super.onCleared()
        ViewModelRegistry.getViewModels().remove(this)
    }

}
