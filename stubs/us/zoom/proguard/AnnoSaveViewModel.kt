package us.zoom.proguard

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel

/**
 * Stand-in for the annotation save countdown's view model (not in this tree), kept per activity: the
 * time left, whether the countdown runs, and who is told of each tick and of its end. The countdown is
 * started by the breakout-room line that stops a share, which is not here.
 */
class AnnoSaveViewModel : ViewModel() {
    var mTimerLeftTime: Long = 0L
        private set
    private var timer: CountDownTimer? = null
    private var onFinish: (() -> Unit)? = null
    private var onTick: ((Long) -> Unit)? = null

    fun isTicking(): Boolean = timer != null

    fun setTimerListener(onFinish: () -> Unit, onTick: (Long) -> Unit) {
        this.onFinish = onFinish
        this.onTick = onTick
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onCleared() {
        cancelTimer()
    }
}
