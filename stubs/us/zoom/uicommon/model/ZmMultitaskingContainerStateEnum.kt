package us.zoom.uicommon.model

/** Stand-in for the meeting SDK's multitasking container states (not in this tree): how much of the screen the container takes. */
enum class ZmMultitaskingContainerStateEnum {
    NONE,
    HIDDEN,
    HALF_SCREEN,
    FULL_SCREEN
}
