/*
 * An RxJava Action whose run does nothing, for callers that need a completion action with no
 * effect.
 */
package com.zoho.bm.util;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {
    @Override // io.reactivex.functions.Action
    public final void run() {
    }
}
