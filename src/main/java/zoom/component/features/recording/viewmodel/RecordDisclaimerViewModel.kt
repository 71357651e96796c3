/*
 * Throttles requests to show the recording disclaimer. showDisclaimerDialog stores the time and
 * status of the last accepted request, then emits a show event on a shared flow that observers
 * read as LiveData. A repeat request arriving within 500 ms of the previous one is dropped.
 */
package zoom.component.features.recording.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger4

class RecordDisclaimerViewModel : TrackedViewModel() {
	val tag = "RecordDisclaimerViewModel"
	
	var lastShowTimeMillis: Long = 0
	var lastShowingStatus: Boolean? = null
	val minimumShowIntervalMillis = 500
	
	val _eventFlow = MutableSharedFlow<Any>()
	
	val eventLiveData = _eventFlow.asLiveData()

	companion object {
		@JvmStatic
		fun showDisclaimerDialog(model: RecordDisclaimerViewModel) {
			val show = true
			val current = System.currentTimeMillis()
			
			// Ignore a repeated show request that arrives within the minimum interval
			if (model.lastShowingStatus != null) {
				// For example, a show accepted at 1000 ms blocks a request at 1400 ms, since 400 ≤
				// 500, while a request at 1501 ms goes through.
				if (show == model.lastShowingStatus && current - model.lastShowTimeMillis <= model.minimumShowIntervalMillis) {
					Logger4.a(
						model.tag,
						"[showDisclaimerDialogInAudioVideoCase] block show again，lastShowingStatus=" +
								"${model.lastShowingStatus}, show=$show"
					)
					return
				}
			}
			
			model.lastShowTimeMillis = current
			model.lastShowingStatus = show
			
			model.viewModelScope.launch {
				model._eventFlow.emit(show)
			}
		}
	}
}
