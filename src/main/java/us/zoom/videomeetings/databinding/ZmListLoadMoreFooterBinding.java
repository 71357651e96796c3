/*
 * Binds the zm_list_load_more_footer layout, whose LinearLayout root serves as both the private
 * root and the public vsBody field. bind looks up four children in order, marginView,
 * panelLoadMoreView, progressBar and txtMsg, and throws naming the first absent one. inflate only
 * creates the tree and passes its root on to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmListLoadMoreFooterBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind stores the lookup result without a cast and any view class
     * works under this ID.
     */
    public final View marginView;
    public final LinearLayout panelLoadMoreView;
    public final ProgressBar progressBar;
    private final LinearLayout rootView;
    public final ZMCommonTextView txtMsg;
    /**
     * Same object as rootView; it is not searched for by ID.
     */
    public final LinearLayout vsBody;

    public static ZmListLoadMoreFooterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmListLoadMoreFooterBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the returned view as the footer root, and the flag attaches it
        // to the parent by hand.
        View view = layoutInflater.inflate(R.layout.zm_list_load_more_footer, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmListLoadMoreFooterBinding(LinearLayout rootView, View marginView,
            LinearLayout panelLoadMoreView, ProgressBar progressBar,
            ZMCommonTextView txtMsg, LinearLayout vsBody) {
        this.rootView = rootView;
        this.marginView = marginView;
        this.panelLoadMoreView = panelLoadMoreView;
        this.progressBar = progressBar;
        this.txtMsg = txtMsg;
        this.vsBody = vsBody;
    }

    public static ZmListLoadMoreFooterBinding bind(View view) {
        int id = R.id.marginView;
        // id is updated before each lookup so that the exception can name the child that was not
        // found.
        View marginView = ViewBindings.findChildViewById(view, id);
        if (marginView != null) {
            id = R.id.panelLoadMoreView;
            LinearLayout panelLoadMoreView = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelLoadMoreView != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = R.id.txtMsg;
                    ZMCommonTextView txtMsg = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                    if (txtMsg != null) {
                        // The root is cast instead of looked up, so id still holds txtMsg's ID
                        // here, and bind's argument must be a LinearLayout.
                        LinearLayout vsBody = (LinearLayout) view;
                        // vsBody goes in as both rootView and the vsBody field.
                        return new ZmListLoadMoreFooterBinding(vsBody, marginView, panelLoadMoreView, progressBar, txtMsg, vsBody);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
