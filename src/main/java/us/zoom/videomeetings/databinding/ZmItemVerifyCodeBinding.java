/*
 * Binds the zm_item_verify_code layout, whose whole content is one TextView. No children are
 * searched for. The inflate overloads end in bind, which wraps that TextView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmItemVerifyCodeBinding implements ViewBinding {
    public final TextView code;
    private final TextView rootView;

    private ZmItemVerifyCodeBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.code = textView2;
    }

    public static ZmItemVerifyCodeBinding bind(View view) {
        // There is nothing to search. A null view throws NullPointerException with the message
        // rootView, and a view that is not a TextView throws ClassCastException.
        if (view != null) {
            // The same view fills both fields, so code and getRoot() refer to one TextView object.
            return new ZmItemVerifyCodeBinding((TextView) view, (TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ZmItemVerifyCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemVerifyCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_item_verify_code, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }
}
