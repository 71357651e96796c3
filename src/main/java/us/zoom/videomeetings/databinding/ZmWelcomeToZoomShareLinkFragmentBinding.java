/*
 * Holds typed references to the eight views of R.layout.zm_welcome_to_zoom_share_link_fragment:
 * three buttons, a back button, an image, two text views and a FrameLayout. inflate creates the
 * layout and passes its root to bind. bind resolves each view by id in field order and throws at
 * the first missing one, so an instance exists only when all eight were found. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmWelcomeToZoomShareLinkFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageButton btnBack;
    public final Button btnClose;
    public final ImageView imageView;
    public final TextView message;
    public final Button noThanksBtn;
    public final Button requestToJoinBtn;
    public final FrameLayout rightButton;
    public final TextView title;

    private ZmWelcomeToZoomShareLinkFragmentBinding(ConstraintLayout rootView, ImageButton btnBack, Button btnClose, ImageView imageView, TextView message, Button noThanksBtn, Button requestToJoinBtn, FrameLayout rightButton, TextView title) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.imageView = imageView;
        this.message = message;
        this.noThanksBtn = noThanksBtn;
        this.requestToJoinBtn = requestToJoinBtn;
        this.rightButton = rightButton;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ZmWelcomeToZoomShareLinkFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmWelcomeToZoomShareLinkFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent serves only to generate layout params because attachToRoot is false;
        // attaching is done below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_welcome_to_zoom_share_link_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ZmWelcomeToZoomShareLinkFragmentBinding bind(View rootView) {
        // Holds the id of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            // Here btnClose is a Button while btnBack is an ImageButton; the generic lookup result
            // is cast to these types, so a view of another class throws ClassCastException.
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // Field names are camel case while some ids are snake case, as image_view for
            // imageView and no_thanks_btn for noThanksBtn, which matters when renaming ids in the
            // layout.
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.no_thanks_btn;
            Button noThanksBtn = ViewBindings.findChildViewById(rootView, id);
            if (noThanksBtn == null) {
                break missingId;
            }

            id = R.id.request_to_join_btn;
            Button requestToJoinBtn = ViewBindings.findChildViewById(rootView, id);
            if (requestToJoinBtn == null) {
                break missingId;
            }

            id = R.id.rightButton;
            // rightButton is a FrameLayout, not a Button, so only a FrameLayout or one of its
            // subclasses can carry this id.
            FrameLayout rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eight views were found; a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new ZmWelcomeToZoomShareLinkFragmentBinding((ConstraintLayout) rootView, btnBack, btnClose, imageView, message, noThanksBtn, requestToJoinBtn, rightButton, title);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
