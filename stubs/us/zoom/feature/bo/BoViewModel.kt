package us.zoom.feature.bo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting SDK's older breakout-room view model (not in this tree): the ids of the rooms the
 * engine reports changed or renamed, the role, selection, settings and limit changes, and joining a room. The
 * engine is not here (see README): no change is posted and a join is logged.
 */
class BoViewModel : ViewModel() {
    private val boList = MutableLiveData<List<String>>()

    private val boRoomUpdated = MutableLiveData<List<String>>()
    private val boRoomSelected = MutableLiveData<Boolean>()
    private val assignCoHost = MutableLiveData<Boolean>()
    private val moderatorChanged = MutableLiveData<Boolean>()
    private val onConfigDataChanged = MutableLiveData<Boolean>()
    private val onReachedLimitsChanged = MutableLiveData<Boolean>()

    fun getBoListLiveData(): LiveData<List<String>> = boList

    fun getBORoomUpdated(): LiveData<List<String>> = boRoomUpdated

    fun getBORoomSelected(): LiveData<Boolean> = boRoomSelected

    fun getAssignCoHost(): LiveData<Boolean> = assignCoHost

    fun getModeratorChanged(): LiveData<Boolean> = moderatorChanged

    fun getOnConfigDataChanged(): LiveData<Boolean> = onConfigDataChanged

    fun getOnReachedLimitsChanged(): LiveData<Boolean> = onReachedLimitsChanged

    fun joinBO(bid: String) {
        Logger4.i("BoViewModel", "joinBO %s: no engine", bid)
    }
}
