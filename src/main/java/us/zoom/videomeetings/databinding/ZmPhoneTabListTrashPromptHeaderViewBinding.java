/*
 * Wraps the zm_phone_tab_list_trash_prompt_header_view layout, a FrameLayout holding one text
 * view, in a typed field. inflate builds the tree and hands it to bind, which throws unless txtMsg
 * is present.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmPhoneTabListTrashPromptHeaderViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView txtMsg;

    private ZmPhoneTabListTrashPromptHeaderViewBinding(FrameLayout rootView,
            TextView txtMsg) {
        this.rootView = rootView;
        this.txtMsg = txtMsg;
    }

    public static ZmPhoneTabListTrashPromptHeaderViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPhoneTabListTrashPromptHeaderViewBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; addView attaches the root when requested,
        // and that case requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_phone_tab_list_trash_prompt_header_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ZmPhoneTabListTrashPromptHeaderViewBinding bind(View view) {
        // Only one child is looked up, so a failure always reports txtMsg.
        int id = R.id.txtMsg;
        TextView txtMsg = (TextView) ViewBindings.findChildViewById(view, id);
        if (txtMsg != null) {
            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new ZmPhoneTabListTrashPromptHeaderViewBinding((FrameLayout) view, txtMsg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
