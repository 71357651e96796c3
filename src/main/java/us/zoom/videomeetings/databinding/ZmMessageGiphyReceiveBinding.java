/*
 * Turns the received-GIF message layout into an object whose final fields point at its child
 * views, so callers skip repeated lookups. The inflate overloads inflate the layout without
 * attaching it, optionally add the result to the parent, and pass the new root to bind. bind looks
 * up each required child under that root in a fixed order and throws at the first one missing.
 * Only when every lookup succeeds does it call the private constructor, which just stores the
 * references.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class ZmMessageGiphyReceiveBinding implements ViewBinding {
    public final Barrier barrierBottom;
    /**
     * A nested binding for the footer panel rather than a view; bind builds it by passing the view
     * found under the extInfoPanel id to that binding's bind.
     */
    public final AreaMessageViewFooterExtInfoBinding extInfoPanel;
    public final ZMPrismAvatarView giphyAvatar;
    public final FrameLayout giphyContainer;
    /**
     * Same ConstraintLayout object as rootView, since bind fills both from a single cast of the
     * root.
     */
    public final ConstraintLayout giphyContentLinear;
    public final ZMGifView giphyGifView;
    public final TextView giphyMessageName;
    public final LinearLayout giphyPanelPlaceHolder;
    public final LinearLayout giphyPanelProgress;
    public final LinearLayout msgViewBody;
    private final ConstraintLayout rootView;
    public final CommMsgMetaInfoView subMsgMetaView;
    /**
     * bind requires only that this ViewStub is present in the tree, not that it was inflated.
     */
    public final ViewStub vsHeader;
    public final ImageView zmMmStarred;

    public static ZmMessageGiphyReceiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it; with
     * false, parent only supplies layout params for the inflated root.
     */
    public static ZmMessageGiphyReceiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards makes the call return the layout's own
        // root instead of the parent, and that root is what bind expects.
        View root = inflater.inflate(R.layout.zm_message_giphy_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmMessageGiphyReceiveBinding(ConstraintLayout rootView, Barrier barrierBottom, AreaMessageViewFooterExtInfoBinding extInfoPanel, ZMPrismAvatarView giphyAvatar, FrameLayout giphyContainer, ConstraintLayout giphyContentLinear, ZMGifView giphyGifView, TextView giphyMessageName, LinearLayout giphyPanelPlaceHolder, LinearLayout giphyPanelProgress, LinearLayout msgViewBody, CommMsgMetaInfoView subMsgMetaView, ViewStub vsHeader, ImageView zmMmStarred) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.extInfoPanel = extInfoPanel;
        this.giphyAvatar = giphyAvatar;
        this.giphyContainer = giphyContainer;
        this.giphyContentLinear = giphyContentLinear;
        this.giphyGifView = giphyGifView;
        this.giphyMessageName = giphyMessageName;
        this.giphyPanelPlaceHolder = giphyPanelPlaceHolder;
        this.giphyPanelProgress = giphyPanelProgress;
        this.msgViewBody = msgViewBody;
        this.subMsgMetaView = subMsgMetaView;
        this.vsHeader = vsHeader;
        this.zmMmStarred = zmMmStarred;
    }

    /**
     * Before each lookup, the id being searched is stored in id, so when a lookup returns null and
     * control drops out of the nested ifs, id already names the missing view. For example, if
     * giphy_gifView is absent, id holds R.id.giphy_gifView and the thrown message ends with that
     * resource's name. The first lookup stores nothing beforehand, which is why the else branch
     * sets it.
     */
    public static ZmMessageGiphyReceiveBinding bind(View rootView) {
        int id;
        Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrierBottom);
        if (barrierBottom != null) {
            id = R.id.extInfoPanel;
            View extInfoPanel = ViewBindings.findChildViewById(rootView, R.id.extInfoPanel);
            if (extInfoPanel != null) {
                // The footer binding is built as soon as its view is found, before the later
                // children are checked, so it is built even when a later lookup fails.
                AreaMessageViewFooterExtInfoBinding extInfoPanel2 = AreaMessageViewFooterExtInfoBinding.bind(extInfoPanel);
                id = R.id.giphy_avatar;
                ZMPrismAvatarView giphyAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, R.id.giphy_avatar);
                if (giphyAvatar != null) {
                    id = R.id.giphy_container;
                    FrameLayout giphyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.giphy_container);
                    if (giphyContainer != null) {
                        // The root itself is the content layout; a root that is not a
                        // ConstraintLayout fails here with ClassCastException instead of the
                        // missing-view exception.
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
                                        id = R.id.msgViewBody;
                                        LinearLayout msgViewBody = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.msgViewBody);
                                        if (msgViewBody != null) {
                                            id = R.id.subMsgMetaView;
                                            CommMsgMetaInfoView subMsgMetaView = (CommMsgMetaInfoView) ViewBindings.findChildViewById(rootView, R.id.subMsgMetaView);
                                            if (subMsgMetaView != null) {
                                                id = R.id.vsHeader;
                                                ViewStub vsHeader = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vsHeader);
                                                if (vsHeader != null) {
                                                    id = R.id.zm_mm_starred;
                                                    ImageView zmMmStarred = (ImageView) ViewBindings.findChildViewById(rootView, R.id.zm_mm_starred);
                                                    if (zmMmStarred != null) {
                                                        // giphyContentLinear fills both the rootView and the
                                                        // giphyContentLinear parameters.
                                                        return new ZmMessageGiphyReceiveBinding(giphyContentLinear, barrierBottom, extInfoPanel2, giphyAvatar, giphyContainer, giphyContentLinear, giphyGifView, giphyMessageName, giphyPanelPlaceHolder, giphyPanelProgress, msgViewBody, subMsgMetaView, vsHeader, zmMmStarred);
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
        } else {
            // Only reached when barrierBottom is missing; every later lookup has already stored
            // its id.
            id = R.id.barrierBottom;
        }
        // Every failed null check ends up here; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
