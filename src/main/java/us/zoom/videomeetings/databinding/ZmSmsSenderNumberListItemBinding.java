/*
 * Binds the SMS sender-number list item. bind finds the select icon and the two text labels under
 * a RelativeLayout root and keeps them in final fields. The inflate overloads build that tree from
 * the layout resource before calling bind. A missing child aborts binding with a
 * NullPointerException that names its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmSmsSenderNumberListItemBinding implements ViewBinding {
    public final ImageView ivSelect;
    public final TextView txtLabel;
    public final TextView txtSubLabel;
    private final RelativeLayout rootView;

    private ZmSmsSenderNumberListItemBinding(RelativeLayout relativeLayout, ImageView imageView,
                                             TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.ivSelect = imageView;
        this.txtLabel = textView;
        this.txtSubLabel = textView2;
    }

    public static ZmSmsSenderNumberListItemBinding bind(View view) {
        // The lookups run in the order ivSelect, txtLabel, txtSubLabel, and missingId moves
        // forward before each one; if both labels are absent, the message names only txtLabel,
        // because the chain stops there.
        int missingId = R.id.ivSelect;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
            missingId = R.id.txtLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textView != null) {
                missingId = R.id.txtSubLabel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (textView2 != null) {
                    // The bound view must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    return new ZmSmsSenderNumberListItemBinding((RelativeLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ZmSmsSenderNumberListItemBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is
        // attached nowhere; the caller must add getRoot to a parent itself.
        return inflate(layoutInflater, null, false);
    }

    public static ZmSmsSenderNumberListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                           boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_sms_sender_number_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
