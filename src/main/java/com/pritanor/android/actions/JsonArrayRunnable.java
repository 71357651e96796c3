/*
 * Runnable binding an ActionHandler to a JSON array so ActionHandler.processArray can handle the
 * array later, on whichever thread runs it.
 */
package com.pritanor.android.actions;

import org.json.JSONArray;

public final class JsonArrayRunnable implements Runnable {
    public final ActionHandler handler;
    public final JSONArray array;

    public JsonArrayRunnable(ActionHandler handler, JSONArray array) {
        this.handler = handler;
        this.array = array;
    }

    @Override
    public final void run() {
        ActionHandler.processArray(handler, array);
    }
}
