package com.zoho.desk.platform.sdk.util;

/**
 * Stand-in for the screen engine's content load result (the engine, a renderer, is not in the tree): the common
 * type of the tree's own results (ResultSuccess, ResultFailure and their load-more forms) in this package. It holds nothing itself; Java subclasses pass the
 * compiled marker argument, Kotlin ones call it bare.
 */
public abstract class ContentResult {
    protected ContentResult() {
    }

    protected ContentResult(int marker) {
    }
}
