/*
 * Wraps a title row: a FrameLayout root holding one TextView exposed as title. Both inflate
 * overloads pass the new frame to bind, which builds the binding only if that child is present.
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

public final class ZmItemEncryptDataTitleItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView title;

    public static ZmItemEncryptDataTitleItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated without a parent attachment so the frame itself reaches bind. The later
     * addView runs only for attachToParent true and then needs a non-null viewGroup.
     */
    public static ZmItemEncryptDataTitleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_encrypt_data_title_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmItemEncryptDataTitleItemBinding(FrameLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    /**
     * A single required lookup means a missing child always produces a message naming the title
     * id. The root cast requires the view to be a FrameLayout.
     */
    public static ZmItemEncryptDataTitleItemBinding bind(View view) {
        int id = R.id.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ZmItemEncryptDataTitleItemBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
