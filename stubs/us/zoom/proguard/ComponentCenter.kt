package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's component registry (not in this tree): hands out the providers of
 * the SDK's components. The join flow's is [JoinFlowMgr], which keeps the API its host registers.
 */
class ComponentCenter private constructor() {
    fun joinFlowProvider(): JoinFlowMgr = JoinFlowMgr

    companion object {
        @JvmStatic val instance: ComponentCenter = ComponentCenter()
    }
}
