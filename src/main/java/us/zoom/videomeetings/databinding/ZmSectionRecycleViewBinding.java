/*
 * Binds a section layout that pairs empty-state views (a button, a text view and their
 * LinearLayout) with a ZMRecyclerView. Here inflate adds the layout directly into a required
 * parent and binds that parent, so the root is the caller's ViewGroup, typed only as View.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmSectionRecycleViewBinding implements ViewBinding {
    /**
     * Holds whatever view bind received; after inflate, this is the parent ViewGroup rather than a
     * view from the layout.
     */
    private final View rootView;

    public final Button sectEmptyBtn;

    public final TextView sectEmptyTxt;

    public final LinearLayout sectEmptyView;

    public final ZMRecyclerView sectRecyclerView;

    private ZmSectionRecycleViewBinding(View view, Button button, TextView textView, LinearLayout linearLayout, ZMRecyclerView zMRecyclerView) {
        this.rootView = view;
        this.sectEmptyBtn = button;
        this.sectEmptyTxt = textView;
        this.sectEmptyView = linearLayout;
        this.sectRecyclerView = zMRecyclerView;
    }

    /**
     * Looks up the four children in a fixed order and stops at the first one missing, and id
     * always holds the id tried last. For example, if sect_empty_btn and sect_empty_txt are found
     * but sect_empty_view is not, the exception names sect_empty_view.
     */
    public static ZmSectionRecycleViewBinding bind(View view) {
        int id = R.id.sect_empty_btn;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.sect_empty_txt;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.sect_empty_view;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.sect_recycler_view;
                    ZMRecyclerView zMRecyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
                    if (zMRecyclerView != null) {
                        return new ZmSectionRecycleViewBinding(view, button, textView, linearLayout, zMRecyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A null parent is rejected up front because the layout is inflated straight into it, and bind
     * then searches the parent for the children.
     */
    public static ZmSectionRecycleViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(R.layout.zm_section_recycle_view, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
