package us.zoom.proguard

/** Stand-in for the top bar's one-off events (not in this tree): close the bar's page, minimize the meeting. */
abstract class TopbarEvent {
    class Close : TopbarEvent()

    class MinimizeRequest : TopbarEvent()
}
