/*
 * Wraps the common message header layout, a ConstraintLayout holding an avatar, two image buttons,
 * a left first-line container, two barriers, a view stub, two text marks and two ellipsizing text
 * views. inflate builds the layout and hands it to bind, which looks up eleven children by ID in a
 * fixed order. It either returns a binding holding every one of them or throws naming the first
 * that is absent. The root is kept twice, as rootView and vsHeader, and all fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;

public final class AreaMessageViewHeaderLayoutCommonBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ZMPrismAvatarView avatarView;

    public final ImageButton btnMoreOpts;

    public final ImageButton btnStarred;

    public final LinearLayout firstLineLeft;

    public final Barrier firstLineVerticalBarrier;

    public final Barrier horizontalBarrier;

    /**
     * Held as a ViewStub, so bind needs a ViewStub with this ID in the tree at the time it runs.
     */
    public final ViewStub subTitle1;

    public final TextView tvEditedMark;

    public final TextView tvUnreadMark;

    public final ZMEllipsisTextView txtSessionName;

    public final ZMEllipsisTextView txtTime;

    /**
     * Same instance as rootView; bind passes the cast root for both.
     */
    public final ConstraintLayout vsHeader;

    public static AreaMessageViewHeaderLayoutCommonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AreaMessageViewHeaderLayoutCommonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent supplies only layout parameters. When z is true the
        // view is added afterwards, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.area_message_view_header_layout_common, viewGroup, false);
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
     * Private so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private AreaMessageViewHeaderLayoutCommonBinding(ConstraintLayout constraintLayout, ZMPrismAvatarView zMPrismAvatarView, ImageButton imageButton, ImageButton imageButton2, LinearLayout linearLayout, Barrier barrier, Barrier barrier2, ViewStub viewStub, TextView textView, TextView textView2, ZMEllipsisTextView zMEllipsisTextView, ZMEllipsisTextView zMEllipsisTextView2, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.avatarView = zMPrismAvatarView;
        this.btnMoreOpts = imageButton;
        this.btnStarred = imageButton2;
        this.firstLineLeft = linearLayout;
        this.firstLineVerticalBarrier = barrier;
        this.horizontalBarrier = barrier2;
        this.subTitle1 = viewStub;
        this.tvEditedMark = textView;
        this.tvUnreadMark = textView2;
        this.txtSessionName = zMEllipsisTextView;
        this.txtTime = zMEllipsisTextView2;
        this.vsHeader = constraintLayout2;
    }

    public static AreaMessageViewHeaderLayoutCommonBinding bind(View view) {
        // The nested checks run in field order, avatar first, and i is reassigned before each
        // lookup. For example, if avatarView and btnMoreOpts are found but btnStarred is not, i
        // still holds R.id.btnStarred and the exception names that resource.
        int i = R.id.avatarView;
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, i);
        if (zMPrismAvatarView != null) {
            i = R.id.btnMoreOpts;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
            if (imageButton != null) {
                i = R.id.btnStarred;
                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, i);
                if (imageButton2 != null) {
                    i = R.id.firstLineLeft;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        // The two Barrier helpers are required just like the visible views, so a
                        // layout that drops either one makes bind throw.
                        i = R.id.firstLineVerticalBarrier;
                        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
                        if (barrier != null) {
                            i = R.id.horizontalBarrier;
                            Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, i);
                            if (barrier2 != null) {
                                i = R.id.subTitle1;
                                ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, i);
                                if (viewStub != null) {
                                    i = R.id.tvEditedMark;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.tvUnreadMark;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = R.id.txtSessionName;
                                            ZMEllipsisTextView zMEllipsisTextView = (ZMEllipsisTextView) ViewBindings.findChildViewById(view, i);
                                            if (zMEllipsisTextView != null) {
                                                i = R.id.txtTime;
                                                ZMEllipsisTextView zMEllipsisTextView2 = (ZMEllipsisTextView) ViewBindings.findChildViewById(view, i);
                                                if (zMEllipsisTextView2 != null) {
                                                    // The root is cast only after all eleven children
                                                    // were found, so a root that is not a
                                                    // ConstraintLayout throws ClassCastException here.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    return new AreaMessageViewHeaderLayoutCommonBinding(constraintLayout, zMPrismAvatarView, imageButton, imageButton2, linearLayout, barrier, barrier2, viewStub, textView, textView2, zMEllipsisTextView, zMEllipsisTextView2, constraintLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored ID back into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
