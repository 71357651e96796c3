/*
 * Wraps the zm_ptt_channel_detail_channel_list_pop layout: a ZMPrismFrameLayout root holding a
 * ZMPrismRecyclerView found by the id dropDownList. inflate creates the tree and passes it to
 * bind. bind returns an instance only when that recycler view exists under the root.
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
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmPttChannelDetailChannelListPopBinding implements ViewBinding {
    @NonNull
    private final ZMPrismFrameLayout rootView;

    @NonNull
    public final ZMPrismRecyclerView dropDownList;

    @NonNull
    public static ZmPttChannelDetailChannelListPopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPttChannelDetailChannelListPopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false. Attaching, when requested, happens through addView and needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_ptt_channel_detail_channel_list_pop, viewGroup, false);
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

    private ZmPttChannelDetailChannelListPopBinding(@NonNull ZMPrismFrameLayout rootView, @NonNull ZMPrismRecyclerView dropDownList) {
        this.rootView = rootView;
        this.dropDownList = dropDownList;
    }

    @NonNull
    public static ZmPttChannelDetailChannelListPopBinding bind(@NonNull View view) {
        int id = R.id.dropDownList;
        // Searches the root's descendants for the id; a missing view yields null and leads to the
        // throw below.
        ZMPrismRecyclerView dropDownList = (ZMPrismRecyclerView) ViewBindings.findChildViewById(view, id);
        if (dropDownList != null) {
            // The root is cast only after the child is found, so a wrong root class raises
            // ClassCastException here rather than at the lookup.
            return new ZmPttChannelDetailChannelListPopBinding((ZMPrismFrameLayout) view, dropDownList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
