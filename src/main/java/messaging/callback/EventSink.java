/*
 * Declares the callbacks that events, log lines, key-value changes, crash reports and request or
 * response forwarding go through. Every method returns void, so an implementation can hand nothing
 * back to the caller except by throwing. The Hashtable arguments follow Hashtable's rules and
 * reject null keys and values.
 */
package messaging.callback;

import tabs.TabHost2;

import java.util.ArrayList;
import java.util.Hashtable;

public interface EventSink {
    void clearValue(String key, String scope);

    void logError(String category, String tag, String message);

    void logWarning(String category, String tag, String message);

    void removeKey(String key, String scope);

    /**
     * Thirteen positional arguments, eleven of them String. Arguments of the same type compile
     * even when swapped, so call sites must keep this order exactly.
     */
    void reportCrash(String name, String message, String type, String stacktrace, String sdkVersion, String platform, Object cause, String deviceId, String orientation, String appState, String networkStatus, String deviceModel, Hashtable siqPayload);

    void sendCustomEvent(String event, String eventId, String score, Object values, String visitorId, String action, String chatId, String source, boolean trackingType, String type, String secondaryAction, Object options, String title, Hashtable visitor);

    void sendRequest(String url, String method, String body, TabHost2 callback);

    void sendResponse(String url, String method, String body, TabHost2 callback);

    void setKey(String key, String value);

    void trackAction(String context, String type, String category, ArrayList additionalParams, String instanceId, String tag, Hashtable appData);

    /**
     * isVisitor is a boxed Boolean and may be null, unlike the primitive trackingType flag of
     * sendCustomEvent.
     */
    void trackChat(String action, String actionType, String eventType, String chatId, Object value, String text, String id, String status, Boolean isVisitor, String category, Object data, String label, Hashtable appData);

    void trackEvent(String context, String type, String category, ArrayList attributes, String nodeId, String instanceId, String tag, Hashtable appData);

    void trackScreen(String context, String screen, String category, ArrayList additionalParams, String instanceId, String tag, Hashtable appData);
}
