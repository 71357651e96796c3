package us.zoom.proguard

/** Stand-in for the meeting SDK's allow-talk view model (not in this tree): takes up the host's offer to talk. */
interface AllowTalkViewModel : BaseAllowTalkViewModel {
    fun allowTalk()
}
