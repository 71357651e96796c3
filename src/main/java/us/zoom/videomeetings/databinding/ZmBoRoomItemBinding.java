/*
 * Binds the zm_bo_room_item layout, a LinearLayout root containing a selection image, a name text
 * view and an inner LinearLayout. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves the three children in order and builds the binding only when all exist.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmBoRoomItemBinding implements ViewBinding {
    public final ImageView imUserSelect;

    private final LinearLayout rootView;

    public final ZMCommonTextView txBoName;

    public final LinearLayout zmBoRoomView;

    private ZmBoRoomItemBinding(LinearLayout rootView, ImageView imUserSelect, ZMCommonTextView txBoName, LinearLayout zmBoRoomView) {
        this.rootView = rootView;
        this.imUserSelect = imUserSelect;
        this.txBoName = txBoName;
        this.zmBoRoomView = zmBoRoomView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmBoRoomItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When z is true the inflated root is added to viewGroup, so viewGroup must then be non-null.
     * The binding still wraps the inflated root, not viewGroup.
     */
    public static ZmBoRoomItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_bo_room_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The order is imUserSelect, txBoName, zmBoRoomView, and id always holds the id being looked
     * up, so the exception names the first missing view. Unlike zmBoRoomView, the root is not
     * searched for but cast to LinearLayout directly.
     */
    public static ZmBoRoomItemBinding bind(View view) {
        int id = R.id.imUserSelect;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.txBoName;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (zMCommonTextView != null) {
                id = R.id.zmBoRoomView;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    return new ZmBoRoomItemBinding((LinearLayout) view, imageView, zMCommonTextView, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
