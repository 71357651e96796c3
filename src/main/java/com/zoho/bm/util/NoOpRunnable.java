package com.zoho.bm.util;

import callbacks.SimpleAction;

/**
 * Action whose run does nothing at all.
 */
public final class NoOpRunnable implements SimpleAction {
    @Override // callbacks.SimpleAction
    public final void run() {
    }
}
