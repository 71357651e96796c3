/*
 * Binds the zm_channel_meeting_details layout to public final fields: a title bar layout, back and
 * close buttons, a frame named leftButton, a title text view, a RecyclerView and a plain view.
 * inflate builds the tree and passes its root to bind. bind looks up the seven views in field
 * order and calls the private constructor only once all are found. A missing view ends binding
 * with a NullPointerException naming its ID, and getRoot returns the root as a LinearLayout.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmChannelMeetingDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final RecyclerView rvMeetingDetails;

    @NonNull
    public final ZMCommonTextView txtTitle;

    @NonNull
    public final View viewRight;

    @NonNull
    public static ZmChannelMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmChannelMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated LinearLayout root as the returned view so bind can cast it;
        // attaching, when requested, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_channel_meeting_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmChannelMeetingDetailsBinding(@NonNull LinearLayout rootView,
        @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull FrameLayout leftButton,
        @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull RecyclerView rvMeetingDetails,
        @NonNull ZMCommonTextView txtTitle, @NonNull View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.leftButton = leftButton;
        this.panelTitleBar = panelTitleBar;
        this.rvMeetingDetails = rvMeetingDetails;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    @NonNull
    public static ZmChannelMeetingDetailsBinding bind(@NonNull View rootView) {
        // id holds the view ID being looked up, so a missing view can be named in the error.
        int id;
        // Each null lookup breaks out of this block and skips the return, with id naming that
        // view.
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            // btnClose is cast to Button while btnBack is an ImageButton; each cast fails with
            // ClassCastException if the layout declares a different widget type under that ID.
            Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            // Custom widget types such as ZMIOSStyleTitlebarLayout are checked by the cast just
            // like framework types.
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.rvMeetingDetails;
            RecyclerView rvMeetingDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMeetingDetails == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            // viewRight is kept as a plain View, so any widget type under this ID is accepted and
            // only its absence fails.
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded, so every field of the result is
            // non-null.
            return new ZmChannelMeetingDetailsBinding((LinearLayout) rootView, btnBack, btnClose,
                leftButton, panelTitleBar, rvMeetingDetails, txtTitle, viewRight);
        }
        // If btnBack and rvMeetingDetails were both missing, only btnBack is reported, since it is
        // looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
