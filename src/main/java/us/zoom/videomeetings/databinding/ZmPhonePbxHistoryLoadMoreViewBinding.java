/*
 * Wraps the zm_phone_pbx_history_load_more_view tree, a LinearLayout holding a progress bar and
 * two text views, behind typed fields. The inflate overloads build the tree and pass it to bind,
 * which finds the three children in order and throws if any is missing, so every public field of a
 * returned instance is non-null.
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

public final class ZmPhonePbxHistoryLoadMoreViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final ZMCommonTextView txtMsg;
    public final ZMCommonTextView txtVisitWeb;

    private ZmPhonePbxHistoryLoadMoreViewBinding(LinearLayout rootView,
            ProgressBar progressBar, ZMCommonTextView txtMsg,
            ZMCommonTextView txtVisitWeb) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.txtMsg = txtMsg;
        this.txtVisitWeb = txtVisitWeb;
    }

    public static ZmPhonePbxHistoryLoadMoreViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPhonePbxHistoryLoadMoreViewBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; addView attaches
        // the root when attachToParent is true, and that case needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_phone_pbx_history_load_more_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmPhonePbxHistoryLoadMoreViewBinding bind(View view) {
        // id tracks the current lookup, so the thrown message names the first missing child of
        // progressBar, txtMsg and txtVisitWeb, in that order.
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.txtMsg;
            ZMCommonTextView txtMsg = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (txtMsg != null) {
                id = R.id.txtVisitWeb;
                ZMCommonTextView txtVisitWeb = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (txtVisitWeb != null) {
                    // The root itself must be a LinearLayout or this cast throws
                    // ClassCastException.
                    return new ZmPhonePbxHistoryLoadMoreViewBinding((LinearLayout) view, progressBar, txtMsg, txtVisitWeb);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
