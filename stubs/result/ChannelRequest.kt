package result

/**
 * Stand-in for the live-chat SDK's outcome of a request (the SDK's core is not in this tree), as a
 * `ResultCallback` receives it: the result, or the `ApiError` that the request ended with.
 */
class ChannelRequest<T> private constructor(val value: Any?, @Suppress("UNUSED_PARAMETER") unit: Unit) {
    constructor(result: T?) : this(result, Unit)

    constructor(error: ApiError) : this(error, Unit)

    /** Whether the request ended with a result rather than an error. */
    fun isSuccess(): Boolean = value !is ApiError

    /** The request's result; null when it ended with an error. */
    @Suppress("UNCHECKED_CAST")
    val data: T? get() = if (isSuccess()) value as T? else null

    /** The error the request ended with; null when it has a result. */
    val error: ApiError? get() = value as? ApiError
}
