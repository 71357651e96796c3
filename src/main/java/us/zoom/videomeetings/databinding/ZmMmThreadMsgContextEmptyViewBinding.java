/*
 * Binds a layout with a LinearLayout root holding two text views. inflate builds the tree from the
 * layout resource, can attach it to a parent, and passes it to bind, which casts the root and
 * resolves both text views by ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmMmThreadMsgContextEmptyViewBinding implements ViewBinding {
    /**
     * Points at the same object as rootView; bind supplies the root for both.
     */
    public final LinearLayout panelMsgContextEmptyView;
    private final LinearLayout rootView;
    public final TextView txtMsgContextContentLoading;
    public final TextView txtMsgContextLoadingError;

    private ZmMmThreadMsgContextEmptyViewBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.panelMsgContextEmptyView = linearLayout2;
        this.txtMsgContextContentLoading = textView;
        this.txtMsgContextLoadingError = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmMmThreadMsgContextEmptyViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmMmThreadMsgContextEmptyViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_mm_thread_msg_context_empty_view, viewGroup, false);
        // addView is called on viewGroup here, so passing true also requires a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ZmMmThreadMsgContextEmptyViewBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException ahead of the missing-view check.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.txtMsgContextContentLoading;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // i is overwritten with the second ID only once the first child is found, so the
            // exception names txtMsgContextContentLoading if that is absent and
            // txtMsgContextLoadingError otherwise.
            i = R.id.txtMsgContextLoadingError;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                return new ZmMmThreadMsgContextEmptyViewBinding(linearLayout, linearLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
