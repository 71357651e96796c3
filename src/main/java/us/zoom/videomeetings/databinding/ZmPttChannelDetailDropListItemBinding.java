/*
 * Wraps the zm_ptt_channel_detail_drop_list_item layout: a ZMPrismConstraintLayout root with two
 * text views, channelName and count, and a Guideline. bind finds the three children in that order
 * and throws for the first one that is absent. inflate builds the tree and delegates to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPttChannelDetailDropListItemBinding implements ViewBinding {
    @NonNull
    private final ZMPrismConstraintLayout rootView;

    @NonNull
    public final ZMPrismTextView channelName;

    @NonNull
    public final ZMPrismTextView count;

    /**
     * A ConstraintLayout Guideline, bound like any other child; bind fails if the layout lacks it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public static ZmPttChannelDetailDropListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPttChannelDetailDropListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached. With attachToParent true, the view is added to viewGroup afterwards,
        // so viewGroup must then be non-null.
        View view = layoutInflater.inflate(R.layout.zm_ptt_channel_detail_drop_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPttChannelDetailDropListItemBinding(@NonNull ZMPrismConstraintLayout rootView, @NonNull ZMPrismTextView channelName, @NonNull ZMPrismTextView count, @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.channelName = channelName;
        this.count = count;
        this.guideline = guideline;
    }

    @NonNull
    public static ZmPttChannelDetailDropListItemBinding bind(@NonNull View view) {
        // id follows each lookup, so the thrown message names the first missing child. For
        // example, with channelName present but count absent, id is R.id.count at the throw.
        int id = R.id.channelName;
        ZMPrismTextView channelName = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
        if (channelName != null) {
            id = R.id.count;
            ZMPrismTextView count = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (count != null) {
                id = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    // The root cast happens last, so a root that is not a ZMPrismConstraintLayout
                    // fails here with ClassCastException only after all three children were found.
                    return new ZmPttChannelDetailDropListItemBinding((ZMPrismConstraintLayout) view, channelName, count, guideline);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
