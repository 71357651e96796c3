/*
 * Created per activity through create. The constructor takes the shared CastContext, adopts any
 * session already running, and registers a session listener. Start and resume events store the
 * session and call onConnected; end and suspend events clear it and call onDisconnected. That
 * listener is unregistered when the activity is destroyed. Player reads the stored session at call
 * time, so it only plays while there is a session with a remote media client.
 */
package com.velrino.aol.utilities.chromecast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * The video player's link to a cast device: follows the cast session of the activity's cast
 * context, tells its listener of connections, and plays media on the connected device. Where the
 * cast framework can't start (no Play services), nothing is connected and nothing is cast.
 */
public class Casty {
    private static final String TAG = "Casty";
    /** Options that CastOptionsProvider uses instead of its defaults, when set. */
    static CastOptions customCastOptions;
    /** The receiver app that the default options target. */
    static String receiverId = CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID;

    private final Activity activity;
    private CastContext castContext;
    private CastSession castSession;
    /**
     * May stay null; connection changes then show only in castSession.
     */
    private OnConnectChangeListener onConnectChangeListener;
    private final Player player = new Player();

    public interface OnConnectChangeListener {
        void onConnected();

        void onDisconnected();
    }

    /** Plays media on the device of the current cast session. */
    public class Player {
        public boolean loadMediaAndPlay(MediaData mediaData) {
            // Returns false without sending anything when no session is stored or the session has
            // no remote media client.
            RemoteMediaClient client = castSession == null ? null : castSession.getRemoteMediaClient();
            if (client == null) {
                return false;
            }
            // The request starts at mediaData.position, in milliseconds as the cast load request
            // expects, and starts playing at once only when autoPlay is set.
            client.load(new MediaLoadRequestData.Builder()
                    .setMediaInfo(mediaData.createMediaInfo())
                    .setAutoplay(mediaData.autoPlay)
                    .setCurrentTime(mediaData.position)
                    .build());
            return true;
        }
    }

    private Casty(Activity activity) {
        this.activity = activity;
        try {
            castContext = CastContext.getSharedInstance(activity);
        } catch (RuntimeException e) {
            Log.w(TAG, "cast framework not available", e);
            return;
        }
        // A session that is already live is adopted here because the listener only hears later
        // changes; connected is not called for it, so a listener set afterwards gets no
        // onConnected for this session.
        castSession = castContext.getSessionManager().getCurrentCastSession();
        final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
            @Override public void onSessionStarted(CastSession session, String sessionId) { connected(session); }
            @Override public void onSessionResumed(CastSession session, boolean wasSuspended) { connected(session); }
            @Override public void onSessionEnded(CastSession session, int error) { disconnected(); }
            @Override public void onSessionSuspended(CastSession session, int reason) { disconnected(); }
            @Override public void onSessionStarting(CastSession session) { }
            @Override public void onSessionStartFailed(CastSession session, int error) { }
            @Override public void onSessionEnding(CastSession session) { }
            @Override public void onSessionResuming(CastSession session, String sessionId) { }
            @Override public void onSessionResumeFailed(CastSession session, int error) { }
        };
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // The shared cast context outlives this activity, so the session listener is tied to the
        // activity's lifetime through the application's lifecycle callbacks.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity a) {
                // Other activities' destroy events pass through the same callbacks and are
                // ignored; for this activity both registrations are undone, with the callback
                // removing itself.
                if (a == Casty.this.activity) {
                    castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    public static Casty create(Activity activity) {
        return new Casty(activity);
    }

    private void connected(CastSession session) {
        castSession = session;
        if (onConnectChangeListener != null) {
            onConnectChangeListener.onConnected();
        }
    }

    private void disconnected() {
        castSession = null;
        if (onConnectChangeListener != null) {
            onConnectChangeListener.onDisconnected();
        }
    }

    public boolean isConnected() {
        // A stored session can exist without being connected, so its own connection state is
        // checked as well.
        return castSession != null && castSession.isConnected();
    }

    public Player getPlayer() {
        return player;
    }

    public void setUpMediaRouteButton(MediaRouteButton button) {
        if (castContext != null) {
            CastButtonFactory.setUpMediaRouteButton(activity, button);
        }
    }

    public void setOnConnectChangeListener(OnConnectChangeListener listener) {
        onConnectChangeListener = listener;
    }
}
