/*
 * A Kotlin no-argument function bound to one ZmConfActivity. Each invoke passes that activity to
 * ZmConfActivity.createDeferredValue and returns the result.
 */
package com.belrozo.videobox.conference.ui;

import kotlin.jvm.functions.Function0;

public final class ConfActivityProvider implements Function0 {
    public final ZmConfActivity activity;

    public ConfActivityProvider(ZmConfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return ZmConfActivity.createDeferredValue(this.activity);
    }
}
