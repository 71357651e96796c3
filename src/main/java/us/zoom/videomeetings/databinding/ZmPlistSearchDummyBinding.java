/*
 * Gives typed access to the edtSearchDummy text view and the panelEditSearchDummy panel of the
 * zm_plist_search_dummy layout, whose root is a FrameLayout. The inflate overloads build the tree,
 * and bind resolves the two children by id before the private constructor stores them with the
 * root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPlistSearchDummyBinding implements ViewBinding {
    public final ZMCommonTextView edtSearchDummy;
    public final LinearLayout panelEditSearchDummy;
    private final FrameLayout rootView;

    /**
     * Passes a null parent with attachToParent false, so the returned root has no parent yet.
     */
    public static ZmPlistSearchDummyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPlistSearchDummyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_plist_search_dummy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmPlistSearchDummyBinding(FrameLayout rootView, ZMCommonTextView edtSearchDummy, LinearLayout panelEditSearchDummy) {
        this.rootView = rootView;
        this.edtSearchDummy = edtSearchDummy;
        this.panelEditSearchDummy = panelEditSearchDummy;
    }

    /**
     * Fails fast: if edtSearchDummy is missing, the second lookup never runs and the
     * NullPointerException names edtSearchDummy. A root that is not a FrameLayout fails with
     * ClassCastException at construction instead.
     */
    public static ZmPlistSearchDummyBinding bind(View rootView) {
        int id = R.id.edtSearchDummy;
        ZMCommonTextView edtSearchDummy = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
        if (edtSearchDummy != null) {
            id = R.id.panelEditSearchDummy;
            LinearLayout panelEditSearchDummy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelEditSearchDummy != null) {
                return new ZmPlistSearchDummyBinding((FrameLayout) rootView, edtSearchDummy, panelEditSearchDummy);
            }
        }
        String id2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }
}
