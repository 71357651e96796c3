package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Typed handles to the zm_bo_room_item layout. All three children are required, and the root is a
 * LinearLayout.
 */
public final class ZmBoRoomItemBinding implements a_2 {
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
     * viewGroup must be non-null when z is true, because the view is then added to it by hand.
     */
    public static ZmBoRoomItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_bo_room_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks imUserSelect, then txBoName, then zmBoRoomView, and the first one missing is named in
     * the exception. zmBoRoomView is found by id like any other child, unlike the root-alias
     * fields elsewhere in this package.
     */
    public static ZmBoRoomItemBinding bind(View view) {
        int id = R.ViewIds.imUserSelect;
        ImageView imageView = (ImageView) b_2.a(id, view);
        if (imageView != null) {
            id = R.ViewIds.txBoName;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) b_2.a(id, view);
            if (zMCommonTextView != null) {
                id = R.ViewIds.zmBoRoomView;
                LinearLayout linearLayout = (LinearLayout) b_2.a(id, view);
                if (linearLayout != null) {
                    return new ZmBoRoomItemBinding((LinearLayout) view, imageView, zMCommonTextView, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
