/*
 * Binds a layout rooted in a LinearLayout to a holder with one field for each of its views: a
 * reset button container, a RecyclerView of features and a top bar. inflate builds the view tree
 * and delegates to bind. bind also works on an existing tree and is the only path to the private
 * constructor, so a holder exists only when all three views were found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmNavigationbarOrganizeBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout btnReset;

    public final RecyclerView featuresRV;

    public final ZMPrismDefaultTopBar topBar;

    public static ZmNavigationbarOrganizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; the root is added by hand after inflation
     * rather than by the inflater.
     */
    public static ZmNavigationbarOrganizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_navigationbar_organize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmNavigationbarOrganizeBinding(LinearLayout rootView, LinearLayout btnReset, RecyclerView featuresRV, ZMPrismDefaultTopBar topBar) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.featuresRV = featuresRV;
        this.topBar = topBar;
    }

    /**
     * Looks up btnReset, featuresRV and topBar in that order, and the first null sets i to its ID
     * and skips the rest. For example, a missing featuresRV is reported as featuresRV even if
     * topBar is also absent.
     */
    public static ZmNavigationbarOrganizeBinding bind(View rootView) {
        int i = R.id.btnReset;
        LinearLayout btnReset = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (btnReset != null) {
            int i2 = R.id.featuresRV;
            RecyclerView featuresRV = (RecyclerView) ViewBindings.findChildViewById(rootView, i2);
            if (featuresRV != null) {
                int i3 = R.id.topBar;
                ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, i3);
                if (topBar != null) {
                    return new ZmNavigationbarOrganizeBinding((LinearLayout) rootView, btnReset, featuresRV, topBar);
                }
                i = i3;
            } else {
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
