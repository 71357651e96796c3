/*
 * Wraps the media_player_playback_control layout with typed access to its root LinearLayout and
 * seven children: position and duration text, play, pause, rewind and fast-forward image buttons,
 * and a progress placeholder view. The inflate overloads create the tree and defer to bind. bind
 * resolves the seven required children in a fixed order and either returns a fully populated
 * instance or throws a NullPointerException naming the first missing id. All view references are
 * final and are assigned once by the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class MediaPlayerPlaybackControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageButton exoFfwd;

    @NonNull
    public final ImageButton exoPause;

    @NonNull
    public final ImageButton exoPlay;

    @NonNull
    public final TextView exoPosition;

    /**
     * Kept as a plain View. bind stores whatever view carries this id without any cast, so any
     * widget type is accepted here.
     */
    @NonNull
    public final View exoProgressPlaceholder;

    @NonNull
    public final ImageButton exoRew;

    @NonNull
    public static MediaPlayerPlaybackControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent's layout parameters are applied. It then adds the
     * root to the parent only when attachToParent is true, so passing a null parent with true
     * fails at addView.
     */
    @NonNull
    public static MediaPlayerPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_player_playback_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Argument order must match bind's call exactly, because four parameters are ImageButton and
     * two are TextView. Swapping any same-typed pair would still compile but bind the wrong
     * widgets.
     */
    private MediaPlayerPlaybackControlBinding(@NonNull LinearLayout rootView,
            @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd,
            @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
            @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder,
            @NonNull ImageButton exoRew) {
        this.rootView = rootView;
        this.exoDuration = exoDuration;
        this.exoFfwd = exoFfwd;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgressPlaceholder = exoProgressPlaceholder;
        this.exoRew = exoRew;
    }

    @NonNull
    public static MediaPlayerPlaybackControlBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so a null result leaves the missing id in id
        // when the block is exited. If only exo_rew is absent, six lookups succeed and the error
        // names exo_rew.
        missingId: {
            id = R.id.exo_duration;
            TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exoDuration != null) {
                id = R.id.exo_ffwd;
                ImageButton exoFfwd = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (exoFfwd != null) {
                    id = R.id.exo_pause;
                    ImageButton exoPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (exoPause != null) {
                        id = R.id.exo_play;
                        ImageButton exoPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                        if (exoPlay != null) {
                            id = R.id.exo_position;
                            TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (exoPosition != null) {
                                id = R.id.exo_progress_placeholder;
                                View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
                                if (exoProgressPlaceholder != null) {
                                    id = R.id.exo_rew;
                                    ImageButton exoRew = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                    if (exoRew != null) {
                                        // Casting rootView to LinearLayout throws
                                        // ClassCastException if bind was given a view of another
                                        // type, even when every child was found.
                                        return new MediaPlayerPlaybackControlBinding((LinearLayout) rootView,
                                                exoDuration, exoFfwd, exoPause, exoPlay, exoPosition,
                                                exoProgressPlaceholder, exoRew);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
