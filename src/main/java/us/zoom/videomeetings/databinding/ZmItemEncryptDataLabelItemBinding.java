/*
 * Wraps a label row: a FrameLayout root with one TextView exposed as label. Both inflate paths
 * hand the new view to bind, which requires that child to be present before it builds the binding.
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

public final class ZmItemEncryptDataLabelItemBinding implements ViewBinding {
    public final TextView label;
    private final FrameLayout rootView;

    public static ZmItemEncryptDataLabelItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached so that bind receives the frame root. With attachToParent true the frame
     * is then added to viewGroup, which must not be null.
     */
    public static ZmItemEncryptDataLabelItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_encrypt_data_label_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmItemEncryptDataLabelItemBinding(FrameLayout rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    /**
     * Only one lookup is made, so any failure reports the label id. A view whose root is not a
     * FrameLayout fails on the cast instead.
     */
    public static ZmItemEncryptDataLabelItemBinding bind(View view) {
        int id = R.id.label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ZmItemEncryptDataLabelItemBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
