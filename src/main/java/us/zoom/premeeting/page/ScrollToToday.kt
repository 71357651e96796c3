package us.zoom.premeeting.page

import app.tts.support.q0_2

internal suspend fun scrollToToday(
    listState: q0_2,
    todayIndex: Int
) {
    listState.f(todayIndex, 0)
}
