/*
 * Wraps a layout whose whole content is one RadioButton and gives typed access to it through
 * getRoot. Both inflate overloads end in bind, and callers that already hold the view can call
 * bind directly.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;


import us.zoom.videomeetings.R;

public final class ZmMmMessageTemplateRadiobuttonItemBinding implements ViewBinding {
    private final RadioButton rootView;

    public static ZmMmMessageTemplateRadiobuttonItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach set to false so that parent only supplies layout params,
     * and it is added by hand when asked. A null parent with attachToParent true fails at addView.
     */
    public static ZmMmMessageTemplateRadiobuttonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_message_template_radiobutton_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RadioButton getRoot() {
        return this.rootView;
    }

    private ZmMmMessageTemplateRadiobuttonItemBinding(RadioButton rootView) {
        this.rootView = rootView;
    }

    /**
     * No child lookups are needed because the root itself is the only bound view. A root that is
     * not a RadioButton fails the cast with ClassCastException.
     */
    public static ZmMmMessageTemplateRadiobuttonItemBinding bind(View rootView) {
        if (rootView != null) {
            return new ZmMmMessageTemplateRadiobuttonItemBinding((RadioButton) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
