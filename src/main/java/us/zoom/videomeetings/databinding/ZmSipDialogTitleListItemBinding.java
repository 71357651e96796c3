/*
 * Wraps the dialog title list item layout, R.layout.zm_sip_dialog_title_list_item, whose whole
 * tree is a single TextView, so bind does no child lookups and only checks and casts the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmSipDialogTitleListItemBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * Refers to the same TextView object as rootView, so getRoot and text1 are two names for one
     * view.
     */
    public final TextView text1;

    public static ZmSipDialogTitleListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSipDialogTitleListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_sip_dialog_title_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    private ZmSipDialogTitleListItemBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.text1 = textView2;
    }

    public static ZmSipDialogTitleListItemBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A view that is not a
        // TextView throws ClassCastException from the cast.
        if (view != null) {
            return new ZmSipDialogTitleListItemBinding((TextView) view, (TextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
