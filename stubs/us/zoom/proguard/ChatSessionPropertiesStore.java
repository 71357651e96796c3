package us.zoom.proguard;

/**
 * Stand-in for the SDK's chat session properties store (not in this tree): the type a reaction menu hands its emoji
 * sample row; nothing in the tree reads from it.
 */
public class ChatSessionPropertiesStore {
}
