/*
 * Binds the views of layout zm_sip_host_hangup_bottom_sheet to typed fields with a
 * NestedScrollView root. inflate builds the tree and passes it to bind. bind finds btnLeave,
 * itemContainer and txtTitle in that order, then casts the root.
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

import androidx.core.widget.NestedScrollView;


import us.zoom.videomeetings.R;

public final class ZmSipHostHangupBottomSheetBinding implements ViewBinding {
    public final Button btnLeave;
    public final LinearLayout itemContainer;
    private final NestedScrollView rootView;
    public final TextView txtTitle;
    
    private ZmSipHostHangupBottomSheetBinding(final NestedScrollView rootView, final Button btnLeave, final LinearLayout itemContainer, final TextView txtTitle) {
        this.rootView = rootView;
        this.btnLeave = btnLeave;
        this.itemContainer = itemContainer;
        this.txtTitle = txtTitle;
    }
    
    /**
     * Each lookup runs only if the previous one succeeded, so the exception names the first
     * missing id; for example, a layout without itemContainer reports itemContainer even if
     * txtTitle is also absent.
     */
    public static ZmSipHostHangupBottomSheetBinding bind(final View view) {
        // Holds the id of the view being looked up, so a failure reports the missing one
        int id = R.id.btnLeave;
        final Button button = (Button)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.itemContainer;
            final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.txtTitle;
                final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The root is cast to NestedScrollView only after all three children are
                    // found.
                    return new ZmSipHostHangupBottomSheetBinding((NestedScrollView)view, button, linearLayout, textView);
                }
            }
        }
        // id is the one whose lookup failed, resolved to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static ZmSipHostHangupBottomSheetBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ZmSipHostHangupBottomSheetBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // false makes the inflater return the root, not viewGroup; attaching is done below only
        // when asked, and needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.zm_sip_host_hangup_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
