package com.zoho.desk.platform.sdk.util;

/**
 * Stand-in for the screen engine's web view event (the engine, a renderer, is not in the tree): the common
 * type of the tree's own events (SetHint, SetContent, EvaluateJavascript, ...) in this package. It holds nothing itself; Java subclasses pass the
 * compiled marker argument, Kotlin ones call it bare.
 */
public abstract class ViewEvent {
    protected ViewEvent() {
    }

    protected ViewEvent(int marker) {
    }
}
