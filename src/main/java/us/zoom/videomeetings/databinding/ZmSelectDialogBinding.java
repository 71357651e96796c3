/*
 * Wraps the inflated zm_select_dialog layout, whose root is a single ListView, so callers get that
 * list through a typed field. Either inflate overload builds the view and hands it to bind, which
 * stores that one view under both fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;


import us.zoom.videomeetings.R;

public final class ZmSelectDialogBinding implements ViewBinding {
    private final ListView rootView;
    public final ListView selectDialogListview;

    public static ZmSelectDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup with attach false lets the inflater build layout params for that parent;
     * when z is true the view is added by hand, so a null viewGroup then throws
     * NullPointerException.
     */
    public static ZmSelectDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_select_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ListView getRoot() {
        return this.rootView;
    }

    private ZmSelectDialogBinding(ListView rootView, ListView selectDialogListview) {
        this.rootView = rootView;
        this.selectDialogListview = selectDialogListview;
    }

    public static ZmSelectDialogBinding bind(View view) {
        if (view != null) {
            // The root view is itself the list view.
            ListView listView = (ListView) view;
            return new ZmSelectDialogBinding(listView, listView);
        }
        throw new NullPointerException("rootView");
    }
}
