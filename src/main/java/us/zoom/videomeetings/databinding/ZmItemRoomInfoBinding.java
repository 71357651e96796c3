/*
 * Binds the zm_item_room_info layout, whose root is a LinearLayout, to typed fields for its four
 * children: a button, an image and two text views. Callers either use one of the inflate methods,
 * which always finish by calling bind, or pass an already inflated root straight to bind. bind
 * looks up each child by resource ID and throws on the first one it cannot find. A binding object
 * therefore exists only when all four children were found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmItemRoomInfoBinding implements ViewBinding {
    public final Button zmBtnItemPair;
    public final ImageView zmIcZoom;
    private final LinearLayout rootView;
    public final ZMCommonTextView zmTvRoomName;
    public final ZMCommonTextView zmTvRoomState;

    private ZmItemRoomInfoBinding(LinearLayout linearLayout, Button button, ImageView imageView, ZMCommonTextView zMCommonTextView, ZMCommonTextView zMCommonTextView2) {
        this.rootView = linearLayout;
        this.zmBtnItemPair = button;
        this.zmIcZoom = imageView;
        this.zmTvRoomName = zMCommonTextView;
        this.zmTvRoomState = zMCommonTextView2;
    }

    public static ZmItemRoomInfoBinding bind(View view) {
        // i always holds the ID of the lookup in progress. When a lookup returns null, the throw
        // below reports exactly that ID. Checks run in a fixed order and stop at the first miss,
        // so later IDs are never searched.
        int i = R.id.zm_btn_item_pair;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.zm_ic_zoom;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.zm_tv_room_name;
                ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                if (zMCommonTextView != null) {
                    i = R.id.zm_tv_room_state;
                    ZMCommonTextView zMCommonTextView2 = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                    if (zMCommonTextView2 != null) {
                        // The root is cast only after every child has been found. A root that is
                        // not a LinearLayout throws ClassCastException here rather than the
                        // missing-view exception.
                        return new ZmItemRoomInfoBinding((LinearLayout) view, button, imageView, zMCommonTextView, zMCommonTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ZmItemRoomInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemRoomInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still lets the parent supply layout params. Attaching
        // is then done by addView when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_item_room_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
