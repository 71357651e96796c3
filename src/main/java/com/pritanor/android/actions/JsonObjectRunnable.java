/*
 * Runnable binding an ActionHandler to a JSON object and passing both to
 * ActionHandler.processObject when run.
 */
package com.pritanor.android.actions;

import org.json.JSONObject;

public final class JsonObjectRunnable implements Runnable {
    public final ActionHandler handler;
    /**
     * Holds the JSONObject passed to the constructor, despite the field's name.
     */
    public final JSONObject array;


    public JsonObjectRunnable(ActionHandler handler, JSONObject object) {
        this.handler = handler;
        this.array = object;
    }

    @Override
    public final void run() {
        ActionHandler.processObject(handler, array);
    }
}
