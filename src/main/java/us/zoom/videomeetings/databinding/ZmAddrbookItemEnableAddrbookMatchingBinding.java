/*
 * Wraps the layout that offers to enable address-book matching, with its button and two text views
 * as typed fields. inflate builds the tree and hands its root to bind, which resolves each child
 * in turn and throws on the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;



import us.zoom.videomeetings.R;

public final class ZmAddrbookItemEnableAddrbookMatchingBinding implements ViewBinding {
    public final Button btnEnable;

    public final TextView txtMessage;

    public final TextView txtTitle;

    /**
     * bind casts the view it receives to LinearLayout, so the layout's root must be one.
     */
    private final LinearLayout rootView;

    public static ZmAddrbookItemEnableAddrbookMatchingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmAddrbookItemEnableAddrbookMatchingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so the new root is returned. It is attached below only on
        // request, and a null viewGroup with attachToParent true throws there.
        View root = layoutInflater.inflate(R.layout.zm_addrbook_item_enable_addrbook_matching, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmAddrbookItemEnableAddrbookMatchingBinding(LinearLayout rootView, Button btnEnable, TextView txtMessage, TextView txtTitle) {
        this.rootView = rootView;
        this.btnEnable = btnEnable;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    /**
     * Looks up btnEnable, then txtMessage, then txtTitle, updating id before each lookup. If
     * txtMessage is absent, the exception names txtMessage and txtTitle is never searched.
     */
    public static ZmAddrbookItemEnableAddrbookMatchingBinding bind(View view) {
        int id = R.id.btnEnable;
        Button btnEnable = (Button) ViewBindings.findChildViewById(view, id);
        if (btnEnable != null) {
            id = R.id.txtMessage;
            TextView txtMessage = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtMessage != null) {
                id = R.id.txtTitle;
                TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (txtTitle != null) {
                    // The root cast runs last, so a root that is not a LinearLayout throws
                    // ClassCastException only after all three children were found.
                    return new ZmAddrbookItemEnableAddrbookMatchingBinding((LinearLayout) view, btnEnable, txtMessage, txtTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
