/*
 * Wraps the thumbnail variant of the message header: a ConstraintLayout root with an avatar, a
 * first-line container, a presence-state view, a view stub and two ellipsizing text views. inflate
 * creates the layout and passes it to bind, which finds the six children by ID one after another,
 * then casts the root and builds the binding. Any missing child aborts with a NullPointerException
 * that names its resource. The root is stored as both rootView and vsHeader.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class AreaMessageViewHeaderLayoutThumbnailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ZMPrismAvatarView avatarView;

    public final LinearLayout firstLine;

    public final IMPresenceStateView imgPresence;

    public final ViewStub subTitle1;

    public final ZMEllipsisTextView txtSessionName;

    public final ZMEllipsisTextView txtTime;

    /**
     * Not looked up by ID: bind passes the cast root, so this equals rootView.
     */
    public final ConstraintLayout vsHeader;

    public static AreaMessageViewHeaderLayoutThumbnailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent, when given, is used for layout parameters only. Attaching happens through
     * addView when z is true, and then viewGroup must be non-null.
     */
    public static AreaMessageViewHeaderLayoutThumbnailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.area_message_view_header_layout_thumbnail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Reached only from bind after all six lookups succeeded, so no view argument is null.
     */
    private AreaMessageViewHeaderLayoutThumbnailBinding(ConstraintLayout constraintLayout, ZMPrismAvatarView zMPrismAvatarView, LinearLayout linearLayout, IMPresenceStateView iMPresenceStateView, ViewStub viewStub, ZMEllipsisTextView zMEllipsisTextView, ZMEllipsisTextView zMEllipsisTextView2, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.avatarView = zMPrismAvatarView;
        this.firstLine = linearLayout;
        this.imgPresence = iMPresenceStateView;
        this.subTitle1 = viewStub;
        this.txtSessionName = zMEllipsisTextView;
        this.txtTime = zMEllipsisTextView2;
        this.vsHeader = constraintLayout2;
    }

    public static AreaMessageViewHeaderLayoutThumbnailBinding bind(View view) {
        // Lookup order is avatar, first line, presence, stub, session name, time. For example, if
        // avatarView and firstLine exist but imgPresence does not, i equals R.id.imgPresence when
        // the chain falls through, and that is the name reported.
        int i = R.id.avatarView;
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, i);
        if (zMPrismAvatarView != null) {
            i = R.id.firstLine;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.imgPresence;
                IMPresenceStateView iMPresenceStateView = (IMPresenceStateView) ViewBindings.findChildViewById(view, i);
                if (iMPresenceStateView != null) {
                    i = R.id.subTitle1;
                    // bind needs a ViewStub with this ID in the tree at the time it runs.
                    ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, i);
                    if (viewStub != null) {
                        i = R.id.txtSessionName;
                        ZMEllipsisTextView zMEllipsisTextView = (ZMEllipsisTextView) ViewBindings.findChildViewById(view, i);
                        if (zMEllipsisTextView != null) {
                            i = R.id.txtTime;
                            ZMEllipsisTextView zMEllipsisTextView2 = (ZMEllipsisTextView) ViewBindings.findChildViewById(view, i);
                            if (zMEllipsisTextView2 != null) {
                                // The cast comes after the lookups, so a wrong root type surfaces
                                // as ClassCastException only when every child exists.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                return new AreaMessageViewHeaderLayoutThumbnailBinding(constraintLayout, zMPrismAvatarView, linearLayout, iMPresenceStateView, viewStub, zMEllipsisTextView, zMEllipsisTextView2, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
