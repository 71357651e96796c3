package us.zoom.proguard;

/**
 * Stand-in for the web view's JavaScript bridge (not in this tree): the object a web page reaches under
 * its JavaScript name, as MeetingWebWbJsInterface wraps and forwards it (the members it calls).
 */
public interface JsInterface {
    String getJsName();

    int initJs();

    void send(String jsonMsg);
}
