package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's on-demand install callback (not in this tree): told of each status
 * update of a resource's install, then of its completion, its failure or a needed user
 * confirmation. A callback overrides those it handles.
 */
interface InstallCallback {
    fun onStatusUpdate(result: DeliveryResult) {}

    fun onCompleted(result: DeliveryResult) {}

    fun onFailed(result: DeliveryResult) {}

    fun onRequiresUserConfirmation(result: DeliveryResult) {}
}
