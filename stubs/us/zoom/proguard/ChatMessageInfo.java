package us.zoom.proguard;

/** Stand-in for the meeting SDK's in-meeting chat message (not in this tree): its listeners take lists of them; no caller reads one. */
public class ChatMessageInfo {
}
