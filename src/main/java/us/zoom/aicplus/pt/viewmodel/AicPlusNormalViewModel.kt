/*
 * Lets UI code publish an icon state and a hide request through a view model. Each goes into a
 * one-slot replaying shared flow, which is exposed both as a read-only SharedFlow and as LiveData.
 */
package us.zoom.aicplus.pt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.IconState
import us.zoom.proguard.ZmBaseViewModel

class AicPlusNormalViewModel : ZmBaseViewModel() {

    /**
     * replay = 1 hands the latest value to each new collector. DROP_OLDEST means emit never
     * suspends, because the newest value replaces the old one.
     */
    private val iconFlowMutable: MutableSharedFlow<IconState> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val iconFlow: SharedFlow<IconState> = iconFlowMutable.asSharedFlow()
    val iconLiveData: LiveData<IconState> = iconFlowMutable.asLiveData()
    fun mutualExclusionIconShow(value: IconState) {
        viewModelScope.launch {
            iconFlowMutable.emit(value)
        }
    }

    private val hideFlowMutable: MutableSharedFlow<Boolean> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val hideFlow: SharedFlow<Boolean> = hideFlowMutable.asSharedFlow()
    val hideLiveData: LiveData<Boolean> = hideFlowMutable.asLiveData()
    /**
     * Always emits true, and because of replay, observers that start later also receive it.
     */
    fun aicPlusPtHide() {
        viewModelScope.launch {
            hideFlowMutable.emit(true)
        }
    }

}
