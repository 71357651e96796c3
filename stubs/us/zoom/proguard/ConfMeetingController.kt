package us.zoom.proguard

/** Stand-in for the meeting SDK's meeting controller (not in this tree): its repository. */
interface ConfMeetingController {
    val repository: Repository
        get() = Repository

    /**
     * The controller's repository: the SDK component that the engine would hand it. The engine is not in this tree,
     * so there is none.
     */
    object Repository {
        val component: MeetingSdkComponent? = null
    }
}
