/*
 * Binds the forwarded message title layout: a LinearLayout root with a ConstraintLayout block of
 * attribute views, a Barrier, an ImageView and a message ZMTextView. inflate creates the layout
 * and passes it to bind. bind resolves nine children by ID in a fixed order, reuses the root
 * itself as the container field, and throws naming the first ID not found. In a returned binding
 * every field is non-null, and rootView and zmForwardedContainer are the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMEllipsizeTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmForwardedMsgUnfuringTitleBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Barrier is a ConstraintLayout helper, but it is still found by ID like any view and must
     * exist in the layout.
     */
    public final Barrier barrier;

    public final ZMPrismAvatarView zmForwardedAttributeAvatar;

    public final ZMEllipsizeTextView zmForwardedAttributeChannel;

    public final TextView zmForwardedAttributeEdited;

    public final ConstraintLayout zmForwardedAttributeLayout;

    public final ZMTextView zmForwardedAttributeName;

    public final TextView zmForwardedAttributeTime;

    /**
     * Holds the root itself, not a child found by ID.
     */
    public final LinearLayout zmForwardedContainer;

    public final ImageView zmForwardedInfo;

    public final ZMTextView zmForwardedMessageTxt;

    public static ZmForwardedMsgUnfuringTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmForwardedMsgUnfuringTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating detached and then attaching by hand keeps the root, not the parent, as the
        // view handed to bind.
        View view = layoutInflater.inflate(R.layout.zm_forwarded_msg_unfuring_title, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null in this branch.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The first and ninth parameters receive the same LinearLayout when called from bind.
     */
    private ZmForwardedMsgUnfuringTitleBinding(LinearLayout linearLayout, Barrier barrier, ZMPrismAvatarView avatarView, ZMEllipsizeTextView ellipsizeTextView, TextView textView, ConstraintLayout constraintLayout, ZMTextView nameTextView, TextView textView2, LinearLayout linearLayout2, ImageView imageView, ZMTextView messageTextView) {
        this.rootView = linearLayout;
        this.barrier = barrier;
        this.zmForwardedAttributeAvatar = avatarView;
        this.zmForwardedAttributeChannel = ellipsizeTextView;
        this.zmForwardedAttributeEdited = textView;
        this.zmForwardedAttributeLayout = constraintLayout;
        this.zmForwardedAttributeName = nameTextView;
        this.zmForwardedAttributeTime = textView2;
        this.zmForwardedContainer = linearLayout2;
        this.zmForwardedInfo = imageView;
        this.zmForwardedMessageTxt = messageTextView;
    }

    public static ZmForwardedMsgUnfuringTitleBinding bind(View view) {
        // id tracks the current lookup. For example, if barrier through
        // zm_forwarded_attribute_time all resolve but zm_forwarded_info does not, id is
        // R.id.zm_forwarded_info when the exception is built.
        int id = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.zm_forwarded_attribute_avatar;
            ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, id);
            if (avatarView != null) {
                id = R.id.zm_forwarded_attribute_channel;
                ZMEllipsizeTextView ellipsizeTextView = (ZMEllipsizeTextView) ViewBindings.findChildViewById(view, id);
                if (ellipsizeTextView != null) {
                    id = R.id.zm_forwarded_attribute_edited;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.zm_forwarded_attribute_layout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.zm_forwarded_attribute_name;
                            ZMTextView nameTextView = (ZMTextView) ViewBindings.findChildViewById(view, id);
                            if (nameTextView != null) {
                                id = R.id.zm_forwarded_attribute_time;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    // The root layout doubles as the forwarded container.
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    // The container step above sets no id and does no lookup, so a
                                    // later failure reports zm_forwarded_info or
                                    // zm_forwarded_message_txt. A root that is not a LinearLayout
                                    // throws ClassCastException only after the first seven lookups
                                    // have succeeded.
                                    id = R.id.zm_forwarded_info;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = R.id.zm_forwarded_message_txt;
                                        ZMTextView messageTextView = (ZMTextView) ViewBindings.findChildViewById(view, id);
                                        if (messageTextView != null) {
                                            // linearLayout is passed twice, filling both rootView
                                            // and zmForwardedContainer.
                                            return new ZmForwardedMsgUnfuringTitleBinding(linearLayout, barrier, avatarView, ellipsizeTextView, textView, constraintLayout, nameTextView, textView2, linearLayout, imageView, messageTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing view; IDs after it in the chain are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
