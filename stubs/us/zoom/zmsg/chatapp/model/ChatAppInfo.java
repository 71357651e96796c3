package us.zoom.zmsg.chatapp.model;

import androidx.annotation.Nullable;

/** Stand-in for the SDK's chat app info (not in this tree): the bot and action a chat app's shortcut stands for. */
public class ChatAppInfo {
    @Nullable public String robotJid;
    @Nullable public String actionId;
}
