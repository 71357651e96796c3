/*
 * Binds the zm_toast layout, a LinearLayout holding one TextView with the id text. inflate builds
 * the view and calls bind, which returns the binding only if that text view exists and otherwise
 * throws NullPointerException naming it.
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

public final class ZmToastBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView text;

    private ZmToastBinding(LinearLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching stays off here so the toast root is returned; addView attaches it afterwards
        // when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.zm_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmToastBinding bind(View rootView) {
        int id = R.id.text;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ZmToastBinding((LinearLayout) rootView, text);
    }
}
