/*
 * Binds the zm_dailog_msg_txt_view layout, whose LinearLayout root must contain one
 * ZMCommonTextView with id txtMsg. inflate delegates to bind, which throws a NullPointerException
 * naming txtMsg when it is absent, so the txtMsg field is never null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmDailogMsgTxtViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMCommonTextView txtMsg;

    private ZmDailogMsgTxtViewBinding(LinearLayout rootView, ZMCommonTextView txtMsg) {
        this.rootView = rootView;
        this.txtMsg = txtMsg;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmDailogMsgTxtViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDailogMsgTxtViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_dailog_msg_txt_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ZmDailogMsgTxtViewBinding bind(View view) {
        // The id is kept in a local because it serves both the lookup and the error message. With
        // a single required child, no nested branches are needed.
        int id = R.id.txtMsg;
        ZMCommonTextView txtMsg = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
        if (txtMsg != null) {
            return new ZmDailogMsgTxtViewBinding((LinearLayout) view, txtMsg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
