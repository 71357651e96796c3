package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import us.zoom.proguard.IListener2;
import us.zoom.proguard.ListenerList;

/**
 * Stand-in for the team chat's public channel search sink (not in this tree): holds the screens' listeners for the
 * native messaging engine's channel search and join events, each once, in the order added. The engine is not
 * rebuilt, so none is called.
 */
public class ZoomPublicRoomSearchUI {

    private static final ZoomPublicRoomSearchUI instance = new ZoomPublicRoomSearchUI();

    private final ListenerList listeners = new ListenerList();

    @NonNull
    public static ZoomPublicRoomSearchUI getInstance() {
        return instance;
    }

    public void addListener(IZoomPublicRoomSearchUIListener listener) {
        listeners.add(listener);
    }

    public void removeListener(IZoomPublicRoomSearchUIListener listener) {
        listeners.remove(listener);
    }

    /** The listener type: the engine's join, refused join and search result events. */
    public interface IZoomPublicRoomSearchUIListener extends IListener2 {
        void onJoinRoom(String roomId, int errCode);

        void onForbidJoinRoom(String roomId, int errCode);

        void onSearchResponse(int errCode, int fromIdx, int count);
    }
}
