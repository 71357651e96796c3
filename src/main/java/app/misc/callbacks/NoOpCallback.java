package app.misc.callbacks;

import app.callbacks.EventCallback;

/**
 * Empty implementation of EventCallback.
 */
public final class NoOpCallback implements EventCallback {
}
