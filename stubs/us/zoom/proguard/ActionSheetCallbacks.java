package us.zoom.proguard;

import androidx.annotation.NonNull;

/**
 * Stand-in for the chat screens' host type (not in this tree): a chat screen names the messenger instance, the
 * navigation context and the option set of the chat it belongs to (the team chat's or the meeting's). Its members are
 * the three its implementations override; Java, so Kotlin callers also read them as properties.
 */
public interface ActionSheetCallbacks {

    @NonNull
    MessengerInstance getMessengerInst();

    @NonNull
    NavContext2 getNavContext();

    @NonNull
    ChatOption getChatOption();
}
