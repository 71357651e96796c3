package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's join-flow component manager (not in this tree): keeps the join-flow
 * API that the client registers (its join-flow dependency manager does, as a flow starts) and
 * hands it to the join flow's views; null while none is registered.
 */
object JoinFlowMgr {
    private var api: ZmJoinFlowApi? = null

    @JvmStatic fun registerApi(api: ZmJoinFlowApi) {
        this.api = api
    }

    @JvmStatic fun getApi(): ZmJoinFlowApi? = api
}
