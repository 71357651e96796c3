/*
 * Implements EventSink with an empty body for every method, so each call returns at once and
 * ignores its arguments, null or not. It holds no state, so one instance can serve any number of
 * callers and threads. The class is public and not final, so a subclass can override only the
 * callbacks it needs while the rest stay silent.
 */
package messaging.callback;

import tabs.TabHost2;

import java.util.ArrayList;
import java.util.Hashtable;

public class NoOpEventSink implements EventSink {
    public NoOpEventSink() {
    }

    @Override // messaging.callback.EventSink
    public void trackEvent(String context, String type, String category, ArrayList attributes, String nodeId, String instanceId, String tag, Hashtable appData) {
    }

    @Override // messaging.callback.EventSink
    public void trackScreen(String context, String screen, String category, ArrayList additionalParams, String instanceId, String tag, Hashtable appData) {
    }

    @Override // messaging.callback.EventSink
    public void trackAction(String context, String type, String category, ArrayList additionalParams, String instanceId, String tag, Hashtable appData) {
    }

    @Override // messaging.callback.EventSink
    public void sendRequest(String url, String method, String body, TabHost2 callback) {
    }

    @Override // messaging.callback.EventSink
    public void sendResponse(String url, String method, String body, TabHost2 callback) {
    }

    @Override // messaging.callback.EventSink
    public void setKey(String key, String value) {
    }

    @Override // messaging.callback.EventSink
    public void removeKey(String key, String scope) {
    }

    @Override // messaging.callback.EventSink
    public void clearValue(String key, String scope) {
    }

    @Override // messaging.callback.EventSink
    public void sendCustomEvent(String event, String eventId, String score, Object values, String visitorId, String action, String chatId, String source, boolean trackingType, String type, String secondaryAction, Object options, String title, Hashtable visitor) {
    }

    @Override // messaging.callback.EventSink
    public void trackChat(String action, String actionType, String eventType, String chatId, Object value, String text, String id, String status, Boolean isVisitor, String category, Object data, String label, Hashtable appData) {
    }

    @Override // messaging.callback.EventSink
    public void logError(String category, String tag, String message) {
    }

    @Override // messaging.callback.EventSink
    public void logWarning(String category, String tag, String message) {
    }

    @Override // messaging.callback.EventSink
    public void reportCrash(String name, String message, String type, String stacktrace, String sdkVersion, String platform, Object cause, String deviceId, String orientation, String appState, String networkStatus, String deviceModel, Hashtable siqPayload) {
    }
}
