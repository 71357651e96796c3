/*
 * Holds one static j2.f_2, built once when the class loads, around a new ConversationFragment.
 */
package app.launcher;

public final class ComposeStyles {
    public static final j2.f_2 style;

    static {
        ConversationFragment conversationFragment = new ConversationFragment();
        style = new j2.f_2(-480388310, false, conversationFragment);
    }
}
