/*
 * Gives typed access to the five controls of the SIP video player control layout: two LinearLayout
 * bars, a play button, and two text views for position and duration. inflate adds the layout
 * straight into a parent that must not be null and then binds that parent, so getRoot returns the
 * caller's own container. bind looks for each id in order and throws on the first child it cannot
 * find, naming its resource.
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


import us.zoom.videomeetings.R;

public final class SipVideoPlayerControlBinding implements ViewBinding {
    /**
     * Typed as View because it is the container passed to bind, not a root that this layout
     * declares.
     */
    private final View rootView;

    public final LinearLayout exoBottomBar;

    public final LinearLayout exoCenterControls;

    public final TextView exoDuration;

    public final ImageButton exoPlay;

    public final TextView exoPosition;

    private SipVideoPlayerControlBinding(View rootView,
            LinearLayout exoBottomBar, LinearLayout exoCenterControls,
            TextView exoDuration, ImageButton exoPlay,
            TextView exoPosition) {
        this.rootView = rootView;
        this.exoBottomBar = exoBottomBar;
        this.exoCenterControls = exoCenterControls;
        this.exoDuration = exoDuration;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SipVideoPlayerControlBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent is rejected before inflating, since the layout's children would have
        // nowhere to go.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.sip_video_player_control, parent);
        // The return value of inflate is ignored; parent now holds the controls, so parent is what
        // gets searched.
        return bind(parent);
    }

    /**
     * Checks run in the order exo_bottom_bar, exo_center_controls, exo_duration, exo_play,
     * exo_position, and the first failure stops the rest.
     */
    public static SipVideoPlayerControlBinding bind(View rootView) {
        // id holds the last looked-up view, so the error names the one that is missing.
        int id;
        missingId: {
            id = R.id.exo_bottom_bar;
            LinearLayout exoBottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (exoBottomBar == null) {
                break missingId;
            }

            id = R.id.exo_center_controls;
            LinearLayout exoCenterControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (exoCenterControls == null) {
                break missingId;
            }

            id = R.id.exo_duration;
            TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageButton exoPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_position;
            TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            return new SipVideoPlayerControlBinding(rootView, exoBottomBar, exoCenterControls,
                    exoDuration, exoPlay, exoPosition);
        }
        // For example, if exo_bottom_bar and exo_center_controls are found but exo_duration is
        // not, id equals R.id.exo_duration here and the message reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
