package com.zoho.desk.platform.sdk.util;

/**
 * Stand-in for the screen engine's list update (the engine, a renderer, is not in the tree): the common
 * type of the tree's own updates (InsertUpdate, DeleteUpdate, MoveUpdate, ...) in this package. It holds nothing itself; Java subclasses pass the
 * compiled marker argument, Kotlin ones call it bare.
 */
public abstract class ListUpdate {
    protected ListUpdate() {
    }

    protected ListUpdate(int marker) {
    }
}
