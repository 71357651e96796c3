/*
 * Runnable that captures a key and two maps and, when run, passes them to
 * WidgetManager.sendWidgets in key, cache, extras order.
 */
package com.pritanor.android.cache;

import java.util.HashMap;

public final class CacheWriteTask implements Runnable {

    public final String key;

    public final HashMap cache;
    public final HashMap extras;

    public CacheWriteTask(String key, HashMap cache, HashMap extras) {
        this.cache = cache;
        this.key = key;
        this.extras = extras;
    }

    @Override
    public final void run() {
        WidgetManager.sendWidgets(key, cache, extras);
    }
}
