/*
 * Holds typed references to the views of the zm_ptt_channel_card_add_item layout: a
 * ZMPrismFrameLayout root, a ZMPrismLinearLayout content view and a ZMPrismTextView. inflate
 * builds the view tree and passes it to bind, which looks up both children by id and throws if
 * either is absent. The root frame is stored twice, as rootView and as
 * zmPttChannelCardAddContainer.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPttChannelCardAddItemBinding implements ViewBinding {
    @NonNull
    private final ZMPrismFrameLayout rootView;

    @NonNull
    public final ZMPrismFrameLayout zmPttChannelCardAddContainer;

    @NonNull
    public final ZMPrismLinearLayout zmPttChannelCardAddContent;

    @NonNull
    public final ZMPrismTextView zmPttChannelCardAddText;

    @NonNull
    public static ZmPttChannelCardAddItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPttChannelCardAddItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so viewGroup only supplies layout params, and attaching happens
        // below through addView. When attachToParent is true, viewGroup must be non-null, or
        // addView throws a NullPointerException.
        View view = layoutInflater.inflate(R.layout.zm_ptt_channel_card_add_item, viewGroup, false);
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

    private ZmPttChannelCardAddItemBinding(@NonNull ZMPrismFrameLayout rootView, @NonNull ZMPrismFrameLayout zmPttChannelCardAddContainer, @NonNull ZMPrismLinearLayout zmPttChannelCardAddContent, @NonNull ZMPrismTextView zmPttChannelCardAddText) {
        this.rootView = rootView;
        this.zmPttChannelCardAddContainer = zmPttChannelCardAddContainer;
        this.zmPttChannelCardAddContent = zmPttChannelCardAddContent;
        this.zmPttChannelCardAddText = zmPttChannelCardAddText;
    }

    @NonNull
    public static ZmPttChannelCardAddItemBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a ZMPrismFrameLayout fails with
        // ClassCastException even when both children exist.
        ZMPrismFrameLayout container = (ZMPrismFrameLayout) view;
        int id = R.id.zm_ptt_channel_card_add_content;
        ZMPrismLinearLayout content = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            int textId = R.id.zm_ptt_channel_card_add_text;
            ZMPrismTextView text = (ZMPrismTextView) ViewBindings.findChildViewById(view, textId);
            if (text != null) {
                return new ZmPttChannelCardAddItemBinding(container, container, content, text);
            }
            // Points id at the text view so the message below names it; if content itself is
            // missing, id still holds the content id.
            id = textId;
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
