package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's WebWbEventObserver (not in this tree): the observer that ZmWebWbEventSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface WebWbEventObserver {
    fun onWebviewSinkRegistered(inst: ConfInstInfo2, type: Int, sink: Long) {}
    fun onWebviewSinkUnRegistered(inst: ConfInstInfo2, type: Int) {}
    fun onSinkLoadUrl(inst: ConfInstInfo2, type: Int, url: String?) {}
    fun onSinkPostJSMessageTo(inst: ConfInstInfo2, type: Int, json: String?) {}
}
