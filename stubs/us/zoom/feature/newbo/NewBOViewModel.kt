package us.zoom.feature.newbo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.proguard.BORoom

/**
 * Stand-in for the meeting SDK's breakout-room view model (not in this tree): what the engine's breakout
 * callbacks post, the room list changed, a room's attributes, the breakout status, the user's controls and the
 * participant limit. The engine is not here (see README), so nothing is posted.
 */
class NewBOViewModel : ViewModel() {
    private val onBORoomUpdate = MutableLiveData<Boolean>()
    private val onBORoomAttrUpdate = MutableLiveData<BORoom>()
    private val onBOStatusChanged = MutableLiveData<Int>()
    private val onControlChanged = MutableLiveData<Boolean>()
    private val onReachParticipantLimits = MutableLiveData<Boolean>()

    fun getmOnBORoomUpdate(): LiveData<Boolean> = onBORoomUpdate

    fun getmOnBORoomAttrUpdate(): LiveData<BORoom> = onBORoomAttrUpdate

    fun getmOnBOStatusChanged(): LiveData<Int> = onBOStatusChanged

    fun getmOnControlChanged(): LiveData<Boolean> = onControlChanged

    fun getmOnReachParticipantLimits(): LiveData<Boolean> = onReachParticipantLimits
}
