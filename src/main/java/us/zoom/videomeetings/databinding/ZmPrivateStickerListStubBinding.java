/*
 * Wraps the zm_private_sticker_list_stub layout, whose root is itself a PrivateStickerListView.
 * The binding therefore exposes that one view twice, through getRoot and through
 * privateStickerListView. bind does no child lookup; it only null-checks and casts the given view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.sticker.PrivateStickerListView;

public final class ZmPrivateStickerListStubBinding implements ViewBinding {
    private final PrivateStickerListView rootView;

    /**
     * Refers to the same object as rootView, not to a child of it.
     */
    public final PrivateStickerListView privateStickerListView;

    public static ZmPrivateStickerListStubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPrivateStickerListStubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_private_sticker_list_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public PrivateStickerListView getRoot() {
        return rootView;
    }

    private ZmPrivateStickerListStubBinding(PrivateStickerListView rootView,
            PrivateStickerListView privateStickerListView) {
        this.rootView = rootView;
        this.privateStickerListView = privateStickerListView;
    }

    public static ZmPrivateStickerListStubBinding bind(View rootView) {
        // Needed because nothing else touches rootView before the casts. Casting null succeeds in
        // Java, so without this check a null would produce a binding holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a PrivateStickerListView. This binding has
        // no missing-ID message.
        PrivateStickerListView privateStickerListView = (PrivateStickerListView) rootView;

        return new ZmPrivateStickerListStubBinding((PrivateStickerListView) rootView,
                privateStickerListView);
    }
}
