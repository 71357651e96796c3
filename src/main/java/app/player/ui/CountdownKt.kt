/*
 * Shows a live countdown to endDate as one row of four labelled numbers (days, hours, minutes,
 * seconds), each drawn by StatusLabelHost.drawStatusLabel. The remaining time is computed once
 * when the row first enters composition. After that a coroutine recomputes it every second, and
 * each state write redraws the row.
 */
package app.player.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bratemex.aol.model.other.TimeLeft
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.delay

@Composable
fun countdown(
    endDate: String
) {
    // remember keeps this state across recompositions, so the first value is computed only once.
    val time: MutableState<TimeLeft> = remember {
        mutableStateOf(AppUtils.getTimeLeft(endDate))
    }

    // Keyed on Unit, the effect starts once per entry into composition, keeps the endDate captured
    // then, and is cancelled when the row leaves composition.
    LaunchedEffect(Unit) {
        // Waits before the first update because remember has already computed the starting value.
        delay(1_000)
        while (true) {
            time.value = AppUtils.getTimeLeft(endDate)
            delay(1_000)
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StatusLabelHost.drawStatusLabel(time.value.days, "Days")
        StatusLabelHost.drawStatusLabel(time.value.hours, "Hours")
        StatusLabelHost.drawStatusLabel(time.value.minutes, "Minutes")
        StatusLabelHost.drawStatusLabel(time.value.seconds, "Seconds")
    }
}
