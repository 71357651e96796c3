package us.zoom.proguard

/** Stand-in for the meeting's scene manager (not in this tree), as the share viewer's manager tells it that share sources appeared. */
interface MeetingSceneMgr {
    fun onShareSourcesAppeared()
}
