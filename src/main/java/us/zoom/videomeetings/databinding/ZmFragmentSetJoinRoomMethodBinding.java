/*
 * Wraps the inflated zm_fragment_set_join_room_method layout, whose LinearLayout root holds a
 * recycler, a top bar and a description text, in one object with typed fields. Both inflate
 * overloads funnel into bind, which resolves every child by id before the private constructor
 * runs, so an instance never carries a null view. The first child that cannot be found aborts the
 * whole bind with a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmFragmentSetJoinRoomMethodBinding implements ViewBinding {

    public final ZMRecyclerView methodRecycler;

    private final LinearLayout rootView;

    public final ZMPrismDefaultTopBar topBar;

    public final ZMCommonTextView txtJoinRoomMethodDescription;

    public static ZmFragmentSetJoinRoomMethodBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentSetJoinRoomMethodBinding(LinearLayout rootView, ZMRecyclerView methodRecycler, ZMPrismDefaultTopBar topBar, ZMCommonTextView txtJoinRoomMethodDescription) {
        this.rootView = rootView;
        this.methodRecycler = methodRecycler;
        this.topBar = topBar;
        this.txtJoinRoomMethodDescription = txtJoinRoomMethodDescription;
    }

    public static ZmFragmentSetJoinRoomMethodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate would otherwise return the
        // parent instead of the new root. The parent is still used for layout parameters, and
        // attaching happens separately below.
        View viewInflate = layoutInflater.inflate(R.layout.zm_fragment_set_join_room_method, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static ZmFragmentSetJoinRoomMethodBinding bind(View view) {
        // id is reassigned before each lookup so that, on failure, it still names the child that
        // was not found; if only topBar is absent, the throw reports R.id.topBar.
        int id = R.id.methodRecycler;
        ZMRecyclerView methodRecycler = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
        if (methodRecycler != null) {
            id = R.id.topBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
            if (topBar != null) {
                id = R.id.txt_join_room_method_description;
                ZMCommonTextView txtJoinRoomMethodDescription = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (txtJoinRoomMethodDescription != null) {
                    return new ZmFragmentSetJoinRoomMethodBinding((LinearLayout) view, methodRecycler, topBar, txtJoinRoomMethodDescription);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
