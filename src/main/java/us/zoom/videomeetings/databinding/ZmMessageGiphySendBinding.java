/*
 * Turns the sent-GIF message layout into an object holding typed references to its children. The
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * pass the new root to bind. bind checks every required child in a fixed order and throws, naming
 * the first one missing. Compared with the received variant, it requires an imgStatus view and has
 * no barrier, footer panel or header stub.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class ZmMessageGiphySendBinding implements ViewBinding {
    public final ZMPrismAvatarView giphyAvatar;
    public final FrameLayout giphyContainer;
    /**
     * Same object as rootView; bind fills both from one cast of the root.
     */
    public final ConstraintLayout giphyContentLinear;
    public final ZMGifView giphyGifView;
    public final TextView giphyMessageName;
    public final LinearLayout giphyPanelPlaceHolder;
    public final LinearLayout giphyPanelProgress;
    public final ImageView imgStatus;
    public final LinearLayout msgViewBody;
    /**
     * Private and reached only through getRoot, whose ConstraintLayout return type narrows the
     * interface's View.
     */
    private final ConstraintLayout rootView;
    public final CommMsgMetaInfoView subMsgMetaView;
    public final ImageView zmMmStarred;

    public static ZmMessageGiphySendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it; otherwise parent
     * only supplies layout params for the root.
     */
    public static ZmMessageGiphySendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the call returns the layout's own root, not the parent;
        // attaching happens on the next line instead.
        View root = inflater.inflate(R.layout.zm_message_giphy_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmMessageGiphySendBinding(ConstraintLayout rootView, ZMPrismAvatarView giphyAvatar, FrameLayout giphyContainer, ConstraintLayout giphyContentLinear, ZMGifView giphyGifView, TextView giphyMessageName, LinearLayout giphyPanelPlaceHolder, LinearLayout giphyPanelProgress, ImageView imgStatus, LinearLayout msgViewBody, CommMsgMetaInfoView subMsgMetaView, ImageView zmMmStarred) {
        this.rootView = rootView;
        this.giphyAvatar = giphyAvatar;
        this.giphyContainer = giphyContainer;
        this.giphyContentLinear = giphyContentLinear;
        this.giphyGifView = giphyGifView;
        this.giphyMessageName = giphyMessageName;
        this.giphyPanelPlaceHolder = giphyPanelPlaceHolder;
        this.giphyPanelProgress = giphyPanelProgress;
        this.imgStatus = imgStatus;
        this.msgViewBody = msgViewBody;
        this.subMsgMetaView = subMsgMetaView;
        this.zmMmStarred = zmMmStarred;
    }

    /**
     * Each lookup is preceded by storing its id, so after a failed null check id names the view
     * that was missing. For example, a missing imgStatus leaves id as R.id.imgStatus, and the
     * message reports that name. giphy_avatar is looked up first with no id stored, so its failure
     * is handled by the else branch.
     */
    public static ZmMessageGiphySendBinding bind(View rootView) {
        int id;
        ZMPrismAvatarView giphyAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, R.id.giphy_avatar);
        if (giphyAvatar != null) {
            id = R.id.giphy_container;
            FrameLayout giphyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.giphy_container);
            if (giphyContainer != null) {
                // The root is the content layout; a root that is not a ConstraintLayout throws
                // ClassCastException here rather than the missing-view exception.
                ConstraintLayout giphyContentLinear = (ConstraintLayout) rootView;
                id = R.id.giphy_gifView;
                ZMGifView giphyGifView = (ZMGifView) ViewBindings.findChildViewById(rootView, R.id.giphy_gifView);
                if (giphyGifView != null) {
                    id = R.id.giphy_message_name;
                    TextView giphyMessageName = (TextView) ViewBindings.findChildViewById(rootView, R.id.giphy_message_name);
                    if (giphyMessageName != null) {
                        id = R.id.giphy_panel_place_holder;
                        LinearLayout giphyPanelPlaceHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.giphy_panel_place_holder);
                        if (giphyPanelPlaceHolder != null) {
                            id = R.id.giphy_panel_progress;
                            LinearLayout giphyPanelProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.giphy_panel_progress);
                            if (giphyPanelProgress != null) {
                                id = R.id.imgStatus;
                                ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStatus);
                                if (imgStatus != null) {
                                    id = R.id.msgViewBody;
                                    LinearLayout msgViewBody = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.msgViewBody);
                                    if (msgViewBody != null) {
                                        id = R.id.subMsgMetaView;
                                        CommMsgMetaInfoView subMsgMetaView = (CommMsgMetaInfoView) ViewBindings.findChildViewById(rootView, R.id.subMsgMetaView);
                                        if (subMsgMetaView != null) {
                                            id = R.id.zm_mm_starred;
                                            ImageView zmMmStarred = (ImageView) ViewBindings.findChildViewById(rootView, R.id.zm_mm_starred);
                                            if (zmMmStarred != null) {
                                                // giphyContentLinear is passed as both rootView and
                                                // the content field.
                                                return new ZmMessageGiphySendBinding(giphyContentLinear, giphyAvatar, giphyContainer, giphyContentLinear, giphyGifView, giphyMessageName, giphyPanelPlaceHolder, giphyPanelProgress, imgStatus, msgViewBody, subMsgMetaView, zmMmStarred);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Only reached when giphy_avatar is missing; every later lookup has already stored its
            // id.
            id = R.id.giphy_avatar;
        }
        // All failed lookups fall through to here; getResourceName gives the full resource name of
        // the id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
