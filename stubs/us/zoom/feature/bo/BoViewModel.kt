package us.zoom.feature.bo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting SDK's older breakout-room view model (not in this tree): the ids of the rooms the
 * engine reports changed, and joining a room. The engine is not here (see README): no change is posted and a
 * join is logged.
 */
class BoViewModel : ViewModel() {
    private val boList = MutableLiveData<List<String>>()

    fun getBoListLiveData(): LiveData<List<String>> = boList

    fun joinBO(bid: String) {
        Logger4.i("BoViewModel", "joinBO %s: no engine", bid)
    }
}
