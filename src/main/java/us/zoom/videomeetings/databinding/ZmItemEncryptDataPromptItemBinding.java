/*
 * Wraps a prompt row: one TextView named prompt inside a FrameLayout root. Every instance comes
 * from bind, which checks that this child exists before building the binding.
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

public final class ZmItemEncryptDataPromptItemBinding implements ViewBinding {
    public final TextView prompt;
    private final FrameLayout rootView;

    public static ZmItemEncryptDataPromptItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Detached inflation keeps the frame as the view handed to bind. Attaching is optional and
     * needs viewGroup to be non-null when attachToParent is true.
     */
    public static ZmItemEncryptDataPromptItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_encrypt_data_prompt_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmItemEncryptDataPromptItemBinding(FrameLayout rootView, TextView prompt) {
        this.rootView = rootView;
        this.prompt = prompt;
    }

    /**
     * Only the prompt id is looked up, so any failure names it. The root view is cast to
     * FrameLayout, so a different root type fails with a ClassCastException.
     */
    public static ZmItemEncryptDataPromptItemBinding bind(View view) {
        int id = R.id.prompt;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ZmItemEncryptDataPromptItemBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
