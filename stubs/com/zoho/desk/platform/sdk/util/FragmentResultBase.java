package com.zoho.desk.platform.sdk.util;

/**
 * Stand-in for the screen engine's screen result request (the engine, a renderer, is not in the tree): the common
 * type of the tree's own requests (SetRequestResult, SubscribeRequestResult) in this package. It holds nothing itself; Java subclasses pass the
 * compiled marker argument, Kotlin ones call it bare.
 */
public abstract class FragmentResultBase {
    protected FragmentResultBase() {
    }

    protected FragmentResultBase(int marker) {
    }
}
