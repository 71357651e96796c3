/*
 * Binds the floating text layout, a FrameLayout root that holds one required ZMCommonTextView. The
 * binding is reached through inflate or directly through bind, which fails if that child is
 * absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmFloatTextViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ZMCommonTextView textMsg;

    public static ZmFloatTextViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFloatTextViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached and attaches by hand below, so bind always gets the layout's own root
        // even when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.zm_float_text_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmFloatTextViewBinding(FrameLayout frameLayout, ZMCommonTextView commonTextView) {
        this.rootView = frameLayout;
        this.textMsg = commonTextView;
    }

    public static ZmFloatTextViewBinding bind(View view) {
        int id = R.id.textMsg;
        ZMCommonTextView commonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
        if (commonTextView != null) {
            // For this cast to succeed, the root must be a FrameLayout.
            return new ZmFloatTextViewBinding((FrameLayout) view, commonTextView);
        }
        // Only reached when textMsg is missing, so the message always names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
