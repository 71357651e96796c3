package us.zoom.proguard

/**
 * Stand-in for the renderer's text sink (not in this tree): what takes a header and the text built after it
 * (`RendererTextDispatcher.appendAndDispatch` hands it the two).
 */
fun interface TextSink {
    fun accept(header: String?, text: String)
}
