/*
 * Gives typed access to the btnGot and btnLearnMore buttons of the zm_pmc_bubble_bottom_view
 * layout, rooted at a LinearLayout. inflate builds the tree and hands it to bind, which looks up
 * both buttons by id and constructs the binding. The binding only holds the views and attaches no
 * listeners.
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

public final class ZmPmcBubbleBottomViewBinding implements ViewBinding {
    public final Button btnGot;
    public final Button btnLearnMore;
    private final LinearLayout rootView;

    public static ZmPmcBubbleBottomViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so parent supplies layout params without the inflater attaching, then
     * attaches by hand only when asked.
     */
    public static ZmPmcBubbleBottomViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_pmc_bubble_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPmcBubbleBottomViewBinding(LinearLayout rootView, Button btnGot, Button btnLearnMore) {
        this.rootView = rootView;
        this.btnGot = btnGot;
        this.btnLearnMore = btnLearnMore;
    }

    /**
     * Looks up btnGot before btnLearnMore. id is updated before each lookup, so the exception
     * message always names the first button not found rather than a fixed id.
     */
    public static ZmPmcBubbleBottomViewBinding bind(View rootView) {
        int id = R.id.btnGot;
        Button btnGot = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnGot != null) {
            id = R.id.btnLearnMore;
            Button btnLearnMore = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnLearnMore != null) {
                return new ZmPmcBubbleBottomViewBinding((LinearLayout) rootView, btnGot, btnLearnMore);
            }
        }
        String id2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }
}
