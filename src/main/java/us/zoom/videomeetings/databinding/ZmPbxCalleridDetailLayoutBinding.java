/*
 * Binds the caller-ID detail layout, whose LinearLayout root holds a top bar and a recycler view,
 * to typed final fields. Both inflate overloads end in bind, which resolves every child before the
 * private constructor runs, so a built instance never holds a null view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmPbxCalleridDetailLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMPrismDefaultTopBar callerIdDetailTitle;

    public final ZMPrismRecyclerView recyclerViewDetailInfo;

    public static ZmPbxCalleridDetailLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmPbxCalleridDetailLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false lets viewGroup supply layout params without attaching;
        // the addView below does the attach, so viewGroup must be non-null whenever attachToParent
        // is true.
        View view = layoutInflater.inflate(R.layout.zm_pbx_callerid_detail_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxCalleridDetailLayoutBinding(LinearLayout rootView, ZMPrismDefaultTopBar callerIdDetailTitle, ZMPrismRecyclerView recyclerViewDetailInfo) {
        this.rootView = rootView;
        this.callerIdDetailTitle = callerIdDetailTitle;
        this.recyclerViewDetailInfo = recyclerViewDetailInfo;
    }

    /**
     * id always holds the last id looked up, so if the recycler view is missing the message names
     * recyclerView_detail_info rather than the title; a root that is not a LinearLayout fails the
     * cast with ClassCastException.
     */
    public static ZmPbxCalleridDetailLayoutBinding bind(View view) {
        int id = R.id.caller_id_detail_title;
        ZMPrismDefaultTopBar callerIdDetailTitle = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
        if (callerIdDetailTitle != null) {
            id = R.id.recyclerView_detail_info;
            ZMPrismRecyclerView recyclerViewDetailInfo = (ZMPrismRecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerViewDetailInfo != null) {
                return new ZmPbxCalleridDetailLayoutBinding((LinearLayout) view, callerIdDetailTitle, recyclerViewDetailInfo);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
