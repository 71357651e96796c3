/*
 * Wraps a layout whose whole content is one SwitchMaterial and returns it typed from getRoot. Both
 * inflate overloads end in bind, which also serves callers that already hold the view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.google.android.material.switchmaterial.SwitchMaterial;

import us.zoom.videomeetings.R;

public final class ZmMmMessageTemplateTogglebuttonBinding implements ViewBinding {
    private final SwitchMaterial rootView;

    public static ZmMmMessageTemplateTogglebuttonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent supplies layout params, then adds the switch only when
     * attachToParent is true; that case needs a non-null parent.
     */
    public static ZmMmMessageTemplateTogglebuttonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_message_template_togglebutton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SwitchMaterial getRoot() {
        return this.rootView;
    }

    private ZmMmMessageTemplateTogglebuttonBinding(SwitchMaterial rootView) {
        this.rootView = rootView;
    }

    /**
     * There are no children to find; only a null root is rejected. A root that is not a
     * SwitchMaterial fails the cast with ClassCastException.
     */
    public static ZmMmMessageTemplateTogglebuttonBinding bind(View rootView) {
        if (rootView != null) {
            return new ZmMmMessageTemplateTogglebuttonBinding((SwitchMaterial) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
