/*
 * Minimal ViewBinding pairing a LinearLayout root with one TextView; both come from the
 * constructor, and getRoot returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView textView;

    public TextItemBinding(LinearLayout rootView, TextView view) {
        this.rootView = rootView;
        this.textView = view;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
