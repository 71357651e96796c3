package com.velrino.aol.utilities.broadcastreceiver;

public class MessageEventTypes {

    private String onMessageReceived;

    public String getOnMessageReceived() {
        // == compares string references, not content. The result is the text "true" or "false".
        return  String.valueOf(onMessageReceived=="on_message_notify");
    }
}
