package com.velrino.aol.utilities.broadcastreceiver;

public class MessageEventTypes {

    private String onMessageReceived;

    public String getOnMessageReceived() {
        // equals compares string content. The result is the text "true" or "false".
        return  String.valueOf("on_message_notify".equals(onMessageReceived));
    }
}
