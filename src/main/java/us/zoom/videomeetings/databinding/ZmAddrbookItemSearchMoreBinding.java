/*
 * Wraps the search-more item layout, exposing its root LinearLayout and one Button as fields.
 * inflate builds the tree and bind looks up btnSearchMore, throwing a NullPointerException naming
 * that id if it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmAddrbookItemSearchMoreBinding implements ViewBinding {
    /**
     * Public and final. The root stays private and is reached only through getRoot.
     */
    public final Button btnSearchMore;
    private final LinearLayout rootView;

    public static ZmAddrbookItemSearchMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach; addView does it when asked, so a null parent then fails.
     */
    public static ZmAddrbookItemSearchMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_addrbook_item_search_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmAddrbookItemSearchMoreBinding(LinearLayout rootView, Button btnSearchMore) {
        this.rootView = rootView;
        this.btnSearchMore = btnSearchMore;
    }

    public static ZmAddrbookItemSearchMoreBinding bind(View rootView) {
        int id = R.id.btnSearchMore;
        // A view found under this id that is not a Button fails the cast with ClassCastException
        // before the null check runs.
        Button btnSearchMore = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnSearchMore != null) {
            return new ZmAddrbookItemSearchMoreBinding((LinearLayout) rootView, btnSearchMore);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
