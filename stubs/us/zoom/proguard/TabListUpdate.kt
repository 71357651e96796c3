package us.zoom.proguard

/**
 * Stand-in for the team chat's list load state (not in this tree): a load in progress (with its progress, when
 * known), a load done with its data (none for an empty result), or a failed load.
 */
class TabListUpdate<T>(
    val status: Status,
    val data: T? = null,
    private val progress: Any? = null,
) {
    enum class Status { LOADING, SUCCESS, FAILURE }

    fun isSuccess(): Boolean = status == Status.SUCCESS

    fun isFailure(): Boolean = status == Status.FAILURE

    fun isLoading(): Boolean = status == Status.LOADING

    /** Hands a load's progress to [block]; a load with no known progress calls nothing. */
    fun withProgress(block: (Any) -> Unit) {
        progress?.let(block)
    }
}
