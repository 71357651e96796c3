/*
 * Binds one contact request row, R.layout.zm_contact_request_item: a RelativeLayout root and
 * fourteen child views. These are an avatar, two notification containers, nine ZMCommonTextView
 * instances, an ImageView and a pending-status LinearLayout. inflate builds the row and delegates
 * to bind, which requires every child to be present and of its declared type before it builds the
 * holder. A failed lookup stops bind at once with a NullPointerException naming that view's id, so
 * bind never returns a partly filled instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmContactRequestItemBinding implements ViewBinding {
    /**
     * The row's root view, the same object bind received, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final ZMPrismAvatarView avatarView;

    public final FrameLayout systemNotificationBottomBar;

    public final LinearLayout systemNotificationLinear;

    public final ZMCommonTextView txtAccept;

    public final ZMCommonTextView txtDeclined;

    public final ZMCommonTextView txtDescription;

    public final ZMCommonTextView txtEmail;

    public final ZMCommonTextView txtExternalUser;

    /**
     * Typed ImageView despite the txt prefix, and bind casts the view with this id to ImageView.
     */
    public final ImageView txtNext;

    /**
     * A container typed LinearLayout, not a text view, and separate from txtpending.
     */
    public final LinearLayout txtPendingStatus;

    public final ZMCommonTextView txtRequestMessage;

    public final ZMCommonTextView txtScreenName;

    public final ZMCommonTextView txtStatus;

    /**
     * A ZMCommonTextView with its own id, distinct from txtPendingStatus; bind looks it up last.
     */
    public final ZMCommonTextView txtpending;

    public static ZmContactRequestItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached from viewGroup, adds the root with addView when attachToParent is true,
     * then binds that root.
     */
    public static ZmContactRequestItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_contact_request_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private; bind is its only caller and passes fourteen views already checked for null, in this
     * parameter order.
     */
    private ZmContactRequestItemBinding(RelativeLayout rootView, ZMPrismAvatarView avatarView, FrameLayout systemNotificationBottomBar, LinearLayout systemNotificationLinear, ZMCommonTextView txtAccept, ZMCommonTextView txtDeclined, ZMCommonTextView txtDescription, ZMCommonTextView txtEmail, ZMCommonTextView txtExternalUser, ImageView txtNext, LinearLayout txtPendingStatus, ZMCommonTextView txtRequestMessage, ZMCommonTextView txtScreenName, ZMCommonTextView txtStatus, ZMCommonTextView txtpending) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.systemNotificationBottomBar = systemNotificationBottomBar;
        this.systemNotificationLinear = systemNotificationLinear;
        this.txtAccept = txtAccept;
        this.txtDeclined = txtDeclined;
        this.txtDescription = txtDescription;
        this.txtEmail = txtEmail;
        this.txtExternalUser = txtExternalUser;
        this.txtNext = txtNext;
        this.txtPendingStatus = txtPendingStatus;
        this.txtRequestMessage = txtRequestMessage;
        this.txtScreenName = txtScreenName;
        this.txtStatus = txtStatus;
        this.txtpending = txtpending;
    }

    /**
     * view must be a RelativeLayout containing all fourteen ids; a child of the wrong type fails
     * at its cast with ClassCastException before its null check.
     */
    public static ZmContactRequestItemBinding bind(View view) {
        // Setting id before the first lookup means a missing avatar is reported although no other
        // lookup has run.
        int id = R.id.avatarView;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, id);
        if (avatarView != null) {
            id = R.id.systemNotificationBottomBar;
            FrameLayout systemNotificationBottomBar = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (systemNotificationBottomBar != null) {
                id = R.id.systemNotificationLinear;
                LinearLayout systemNotificationLinear = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (systemNotificationLinear != null) {
                    id = R.id.txtAccept;
                    ZMCommonTextView txtAccept = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                    if (txtAccept != null) {
                        id = R.id.txtDeclined;
                        ZMCommonTextView txtDeclined = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                        if (txtDeclined != null) {
                            id = R.id.txtDescription;
                            ZMCommonTextView txtDescription = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                            if (txtDescription != null) {
                                id = R.id.txtEmail;
                                ZMCommonTextView txtEmail = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                if (txtEmail != null) {
                                    id = R.id.txtExternalUser;
                                    ZMCommonTextView txtExternalUser = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                    if (txtExternalUser != null) {
                                        id = R.id.txtNext;
                                        // This cast succeeds for an ImageView or any subclass
                                        // declared under txtNext.
                                        ImageView txtNext = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (txtNext != null) {
                                            id = R.id.txtPendingStatus;
                                            LinearLayout txtPendingStatus = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (txtPendingStatus != null) {
                                                id = R.id.txtRequestMessage;
                                                ZMCommonTextView txtRequestMessage = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                if (txtRequestMessage != null) {
                                                    id = R.id.txtScreenName;
                                                    ZMCommonTextView txtScreenName = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                    if (txtScreenName != null) {
                                                        id = R.id.txtStatus;
                                                        ZMCommonTextView txtStatus = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                        if (txtStatus != null) {
                                                            id = R.id.txtpending;
                                                            ZMCommonTextView txtpending = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                            if (txtpending != null) {
                                                                // Reached after fourteen successful lookups; the
                                                                // root is cast, not searched.
                                                                return new ZmContactRequestItemBinding((RelativeLayout) view, avatarView, systemNotificationBottomBar, systemNotificationLinear, txtAccept, txtDeclined, txtDescription, txtEmail, txtExternalUser, txtNext, txtPendingStatus, txtRequestMessage, txtScreenName, txtStatus, txtpending);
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
                }
            }
        }
        // getResourceName turns the int id into its resource name for the message. For example, a
        // row that has the six earlier views but lacks txtEmail throws here with id set to
        // txtEmail.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
