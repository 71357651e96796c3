/*
 * Binds a screen layout holding a title bar, a back control, two buttons, a warning panel and a
 * RecyclerView list, and exposes each as a public final field. Callers either use one of the two
 * inflate overloads or pass an already inflated tree to bind; both paths end in bind. bind
 * requires all seven children before it constructs the object. Fields are set once in the private
 * constructor and never change, so a binding stays tied to the view tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmJoinBoBinding implements ViewBinding {

    public final AppCompatImageView btnBack;

    public final Button btnCloseBO;

    public final Button btnJoinBO;

    /**
     * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
     * concrete LinearLayout type.
     */
    private final LinearLayout rootView;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final ZMCommonTextView txtTitle;

    public final LinearLayout viewWarning;

    public final RecyclerView zmJoinBOlist;

    public static ZmJoinBoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmJoinBoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. When attachToParent is true the root is added as the
        // last child of parent, so parent must not be null then.
        View root = inflater.inflate(R.layout.zm_join_bo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmJoinBoBinding(LinearLayout rootView, AppCompatImageView btnBack, Button btnCloseBO, Button btnJoinBO, ZMIOSStyleTitlebarLayout panelTitleBar, ZMCommonTextView txtTitle, LinearLayout viewWarning, RecyclerView zmJoinBOlist) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCloseBO = btnCloseBO;
        this.btnJoinBO = btnJoinBO;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
        this.viewWarning = viewWarning;
        this.zmJoinBOlist = zmJoinBOlist;
    }

    /**
     * Each nested check runs only after the previous view was found, in the order btnBack,
     * btnCloseBO, btnJoinBO, panelTitleBar, txtTitle, viewWarning, zmJoinBOlist. id is reassigned
     * before every lookup, so it names the first missing view.
     */
    public static ZmJoinBoBinding bind(View rootView) {
        int id = R.id.btnBack;
        AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.btnCloseBO;
            Button btnCloseBO = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCloseBO != null) {
                id = R.id.btnJoinBO;
                Button btnJoinBO = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnJoinBO != null) {
                    id = R.id.panelTitleBar;
                    ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                    if (panelTitleBar != null) {
                        id = R.id.txtTitle;
                        ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtTitle != null) {
                            id = R.id.viewWarning;
                            LinearLayout viewWarning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (viewWarning != null) {
                                id = R.id.zmJoinBOlist;
                                RecyclerView zmJoinBOlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (zmJoinBOlist != null) {
                                    // Reached only when all seven lookups succeeded. The cast to
                                    // LinearLayout throws ClassCastException if the inflated root
                                    // is some other type.
                                    return new ZmJoinBoBinding((LinearLayout) rootView, btnBack, btnCloseBO, btnJoinBO, panelTitleBar, txtTitle, viewWarning, zmJoinBOlist);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID back into its package:type/name form for the error
        // text. For example, a missing viewWarning reports the viewWarning entry.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
