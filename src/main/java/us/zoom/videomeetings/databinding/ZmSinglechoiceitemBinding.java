/*
 * Binds a single-choice list item: a RelativeLayout root containing a CheckBox and a TextView for
 * the name. inflate creates the item and attaches it if asked. bind then finds the CheckBox first
 * and the name TextView second, and constructs the binding only when both exist. If either is
 * absent, a NullPointerException names the missing id, so callers always get non-null checkbutton
 * and name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmSinglechoiceitemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CheckBox checkbutton;

    public final TextView name;

    public static ZmSinglechoiceitemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSinglechoiceitemBinding inflate(LayoutInflater layoutInflater,
                                                    ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, the inflater returns the item's own root rather than the
        // parent, and bind needs that root to cast it to RelativeLayout.
        View inflate = layoutInflater.inflate(R.layout.zm_singlechoiceitem, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ZmSinglechoiceitemBinding(RelativeLayout relativeLayout,
                                      CheckBox checkBox,
                                      TextView textView) {
        this.rootView = relativeLayout;
        this.checkbutton = checkBox;
        this.name = textView;
    }

    public static ZmSinglechoiceitemBinding bind(View view) {
        // id always holds the view being looked up, so the error names the missing one
        int id = R.id.checkbutton;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root cast comes last, after both children are found, and a root that is not
                // a RelativeLayout throws ClassCastException here.
                return new ZmSinglechoiceitemBinding((RelativeLayout) view, checkBox, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
