package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.proguard.MessengerInstance;

/**
 * Stand-in for the messaging engine's speed-dial UI sink (not in this tree): hands the engine's answer to a
 * speed-dial request or sync to the screens' callbacks, each once, in the order added.
 */
public class ZoomMessengerSpeedDialBuddyGroupUI {

    private final CopyOnWriteArrayList<ZoomMessengerSpeedDialBuddyGroupUICallback> listeners = new CopyOnWriteArrayList<>();

    public ZoomMessengerSpeedDialBuddyGroupUI(MessengerInstance messengerInstance) {
    }

    public void addListener(ZoomMessengerSpeedDialBuddyGroupUICallback listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ZoomMessengerSpeedDialBuddyGroupUICallback listener) {
        listeners.remove(listener);
    }

    /** Called by the engine when a speed-dial request is answered. */
    public void Notify_RequestSpeedDialContactsDone(@Nullable PTAppProtos.UCSDialContactListProto contactList, @Nullable String reqId, boolean result) {
        for (ZoomMessengerSpeedDialBuddyGroupUICallback listener : listeners) {
            listener.Notify_RequestSpeedDialContactsDone(contactList, reqId, result);
        }
    }

    /** Called by the engine when a speed-dial sync is answered. */
    public void Notify_SyncSpeedDialContactsDone(@Nullable String reqId, boolean result) {
        for (ZoomMessengerSpeedDialBuddyGroupUICallback listener : listeners) {
            listener.Notify_SyncSpeedDialContactsDone(reqId, result);
        }
    }

    public interface ZoomMessengerSpeedDialBuddyGroupUICallback {
        void Notify_RequestSpeedDialContactsDone(@Nullable PTAppProtos.UCSDialContactListProto contactList, @Nullable String reqId, boolean result);

        default void Notify_SyncSpeedDialContactsDone(@Nullable String reqId, boolean result) {
        }
    }
}
