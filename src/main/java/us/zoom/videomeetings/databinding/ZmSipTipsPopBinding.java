/*
 * Binds R.layout.zm_sip_tips_pop, first checking that its root holds a Button under R.id.btnOK and
 * a TextView under R.id.tv_title, then building the instance around them.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmSipTipsPopBinding implements ViewBinding {

    public final Button btnOK;

    private final ConstraintLayout rootView;

    public final TextView tvTitle;

    public static ZmSipTipsPopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmSipTipsPopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, the view is added to parent, which
        // must be non-null, before bind() runs.
        View view = inflater.inflate(R.layout.zm_sip_tips_pop, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmSipTipsPopBinding(ConstraintLayout rootView, Button btnOK, TextView tvTitle) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.tvTitle = tvTitle;
    }

    public static ZmSipTipsPopBinding bind(View rootView) {
        int id = R.id.btnOK;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            // The field tvTitle is looked up under R.id.tv_title.
            id = R.id.tv_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // The root is cast to ConstraintLayout only after both lookups pass.
                return new ZmSipTipsPopBinding((ConstraintLayout) rootView, button, textView);
            }
        }
        // id holds R.id.btnOK if the button is missing, otherwise R.id.tv_title, so the message
        // names the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
