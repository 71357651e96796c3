/*
 * Binds the zm_search_global_tab_item layout, a FrameLayout with one required TextView. inflate
 * creates the view tree and bind resolves the text view, throwing a NullPointerException with its
 * resource name if absent.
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

public final class ZmSearchGlobalTabItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView txtTabItem;

    public static ZmSearchGlobalTabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the parent's layout params on the root. The explicit
     * addView then attaches it only when attachToParent is true.
     */
    public static ZmSearchGlobalTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_search_global_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private ZmSearchGlobalTabItemBinding(FrameLayout rootView, TextView txtTabItem) {
        this.rootView = rootView;
        this.txtTabItem = txtTabItem;
    }

    /**
     * One lookup means no labeled block; a missing txt_tab_item throws immediately. A present one
     * leads to the FrameLayout cast, which throws ClassCastException for any other root type.
     */
    public static ZmSearchGlobalTabItemBinding bind(View rootView) {
        int id = R.id.txt_tab_item;
        TextView txtTabItem = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtTabItem == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ZmSearchGlobalTabItemBinding((FrameLayout) rootView, txtTabItem);
    }
}
