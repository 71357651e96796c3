/*
 * Binds a layout with a LinearLayout root that holds a single text view named unsupport. The
 * inflate overloads create the view tree and pass its root to bind. bind requires that one child,
 * throws with its resource name if it is absent, and otherwise exposes it as a public final field.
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

public final class ZmMmMessageTemplateUnsupportBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView unsupport;

    public static ZmMmMessageTemplateUnsupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached so it keeps parent's layout params, and it is added to
     * parent only on request.
     */
    public static ZmMmMessageTemplateUnsupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_message_template_unsupport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmMmMessageTemplateUnsupportBinding(LinearLayout rootView, TextView unsupport) {
        this.rootView = rootView;
        this.unsupport = unsupport;
    }

    /**
     * With only one required child, a failure here always names R.id.unsupport.
     */
    public static ZmMmMessageTemplateUnsupportBinding bind(View rootView) {
        int id = R.id.unsupport;
        TextView unsupport = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (unsupport != null) {
            // The root is cast to LinearLayout only after the child is found, so a wrong root type
            // surfaces as ClassCastException.
            return new ZmMmMessageTemplateUnsupportBinding((LinearLayout) rootView, unsupport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
