/*
 * Holds typed references to the zm_ptt_channel_card_item layout: a ZMPrismFrameLayout root plus
 * six descendants, namely an icon, three text views, a linear content view and an untyped badge
 * view. bind looks the six up one by one in a fixed order, nesting each lookup inside the success
 * of the previous one. It builds the instance only when all six are found; otherwise it throws,
 * naming the first missing id. The root frame fills both rootView and zmPttChannelCardContainer.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPttChannelCardItemBinding implements ViewBinding {
    @NonNull
    private final ZMPrismFrameLayout rootView;

    @NonNull
    public final ZMPrismImageView zmPttChannelCardBroadcastIcon;

    @NonNull
    public final ZMPrismTextView zmPttChannelCardConnectionFailed;

    @NonNull
    public final ZMPrismFrameLayout zmPttChannelCardContainer;

    @NonNull
    public final ZMPrismLinearLayout zmPttChannelCardContent;

    @NonNull
    public final ZMPrismTextView zmPttChannelCardName;

    @NonNull
    public final ZMPrismTextView zmPttChannelCardStatus;

    /**
     * Declared as plain View, so bind accepts any view class under this id without a cast that
     * could fail.
     */
    @NonNull
    public final View zmPttChannelCardUnreadBadge;

    @NonNull
    public static ZmPttChannelCardItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPttChannelCardItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so viewGroup only shapes layout params. With attachToParent true,
        // a null viewGroup makes addView throw.
        View view = layoutInflater.inflate(R.layout.zm_ptt_channel_card_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ZMPrismFrameLayout getRoot() {
        return this.rootView;
    }

    private ZmPttChannelCardItemBinding(@NonNull ZMPrismFrameLayout rootView, @NonNull ZMPrismImageView zmPttChannelCardBroadcastIcon, @NonNull ZMPrismTextView zmPttChannelCardConnectionFailed, @NonNull ZMPrismFrameLayout zmPttChannelCardContainer, @NonNull ZMPrismLinearLayout zmPttChannelCardContent, @NonNull ZMPrismTextView zmPttChannelCardName, @NonNull ZMPrismTextView zmPttChannelCardStatus, @NonNull View zmPttChannelCardUnreadBadge) {
        this.rootView = rootView;
        this.zmPttChannelCardBroadcastIcon = zmPttChannelCardBroadcastIcon;
        this.zmPttChannelCardConnectionFailed = zmPttChannelCardConnectionFailed;
        this.zmPttChannelCardContainer = zmPttChannelCardContainer;
        this.zmPttChannelCardContent = zmPttChannelCardContent;
        this.zmPttChannelCardName = zmPttChannelCardName;
        this.zmPttChannelCardStatus = zmPttChannelCardStatus;
        this.zmPttChannelCardUnreadBadge = zmPttChannelCardUnreadBadge;
    }

    @NonNull
    public static ZmPttChannelCardItemBinding bind(@NonNull View view) {
        // id is overwritten before each lookup and left unchanged on failure, so at the throw it
        // holds exactly the id that was not found. For example, if the name view is missing,
        // content was found and id equals R.id.zm_ptt_channel_card_name.
        int id = R.id.zm_ptt_channel_card_broadcast_icon;
        ZMPrismImageView broadcastIcon = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
        if (broadcastIcon != null) {
            id = R.id.zm_ptt_channel_card_connection_failed;
            ZMPrismTextView connectionFailed = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (connectionFailed != null) {
                // The root cast comes after the first two lookups. A root of the wrong type
                // therefore surfaces as ClassCastException only once the icon and the
                // connection-failed text are found; if either is missing, the NullPointerException
                // for that id is thrown instead.
                ZMPrismFrameLayout container = (ZMPrismFrameLayout) view;
                id = R.id.zm_ptt_channel_card_content;
                ZMPrismLinearLayout content = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                if (content != null) {
                    id = R.id.zm_ptt_channel_card_name;
                    ZMPrismTextView name = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                    if (name != null) {
                        id = R.id.zm_ptt_channel_card_status;
                        ZMPrismTextView status = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                        if (status != null) {
                            id = R.id.zm_ptt_channel_card_unread_badge;
                            View unreadBadge = ViewBindings.findChildViewById(view, id);
                            if (unreadBadge != null) {
                                // container is passed twice: once as rootView and once as the
                                // container field.
                                return new ZmPttChannelCardItemBinding(container, broadcastIcon, connectionFailed, container, content, name, status, unreadBadge);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
