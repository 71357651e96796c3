package zoom.component.features.recording.viewmodel

import androidx.lifecycle.ViewModel
import tracking.MessengerFactory

// Keeps the view model registered for as long as it is alive
abstract class TrackedViewModel : ViewModel() {
	init {
		MessengerFactory.Holder.instance.viewModels.add(this)
	}
	
	/**
	 * Final, so subclasses cannot bypass the removal that pairs with the add in init.
	 */
	public final override fun onCleared() {
		super.onCleared()
		MessengerFactory.Holder.instance.viewModels.remove(this)
	}
}
