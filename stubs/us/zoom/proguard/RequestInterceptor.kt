package us.zoom.proguard

/**
 * Stand-in for the team chat's send pipeline step type (not in this tree): a step handles a request through its
 * chain and hands the next step the request it has made.
 */
interface RequestInterceptor {
    fun intercept(chain: Chain): ChatResult

    fun proceed(chain: Chain, newRequest: ChatRequest): ChatResult

    /** The pipeline as one step sees it: its task, the next step, and where errors and results are reported. */
    interface Chain {
        fun task(): SendTask

        fun proceed(request: ChatRequest): ChatResult

        fun onError(code: Int, error: Exception)

        fun onResult(result: ChatResult)
    }
}
