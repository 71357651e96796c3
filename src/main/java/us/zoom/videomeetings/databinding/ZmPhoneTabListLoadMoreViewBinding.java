/*
 * Wraps the zm_phone_tab_list_load_more_view layout, a LinearLayout holding a progress bar and a
 * message text view, in typed fields. inflate builds the tree and passes it to bind, which
 * requires both children and throws NullPointerException naming the first one missing.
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

public final class ZmPhoneTabListLoadMoreViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final ZMCommonTextView txtMsg;

    private ZmPhoneTabListLoadMoreViewBinding(LinearLayout rootView,
            ProgressBar progressBar, ZMCommonTextView txtMsg) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.txtMsg = txtMsg;
    }

    public static ZmPhoneTabListLoadMoreViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPhoneTabListLoadMoreViewBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached, with the parent used only for layout params; attachToParent true adds
        // the root through addView and then needs viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.zm_phone_tab_list_load_more_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmPhoneTabListLoadMoreViewBinding bind(View view) {
        // progressBar is checked before txtMsg, and id records which lookup failed so the message
        // names that ID.
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.txtMsg;
            ZMCommonTextView txtMsg = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (txtMsg != null) {
                // The root must be a LinearLayout or the cast throws ClassCastException.
                return new ZmPhoneTabListLoadMoreViewBinding((LinearLayout) view, progressBar, txtMsg);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
