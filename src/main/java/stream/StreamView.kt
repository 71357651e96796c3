package stream

import com.bratemex.aol.model.stream.GetStreamResponse

/** The screen that a content lookup answers: the content's stream details, or an error. */
interface StreamView {
    fun onStreamLoaded(response: GetStreamResponse?)

    fun onError(code: Int, message: String?)
}
