/*
 * Binds the three children of the zm_ssov_item layout, one plain View and two TextViews, to typed
 * fields so callers skip repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind, and bind can also take a root inflated elsewhere. bind checks each child in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so a returned
 * object always has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmSsovItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View ssosItemLine;

    public final TextView ssosItemTvName;

    public final TextView ssosItemTvValue;

    public static ZmSsovItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout params that fit it. Attaching
     * is done here with addView, so attachToParent true needs a non-null viewGroup.
     */
    public static ZmSsovItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_ssov_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmSsovItemBinding(ConstraintLayout constraintLayout, View view, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.ssosItemLine = view;
        this.ssosItemTvName = textView;
        this.ssosItemTvValue = textView2;
    }

    public static ZmSsovItemBinding bind(View view) {
        // i always holds the id being looked up, so when a check fails the throw below names that
        // exact id.
        int i = R.id.ssosItem_line;
        // ViewBindings.findChildViewById searches beneath the given root rather than matching the
        // root itself.
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.ssosItem_tv_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.ssosItem_tv_value;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found, so a root of another type throws ClassCastException here.
                    return new ZmSsovItemBinding((ConstraintLayout) view, findChildViewById, textView, textView2);
                }
            }
        }
        // getResourceName gives the full name, such as package:id/ssosItem_tv_name when the name
        // lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
