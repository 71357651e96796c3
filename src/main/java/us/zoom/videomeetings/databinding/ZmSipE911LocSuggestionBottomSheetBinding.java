/*
 * Binds the views of layout zm_sip_e911_loc_suggestion_bottom_sheet to typed fields. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each required child
 * by id in a fixed order and stops at the first one it cannot find. The resulting instance only
 * holds these references and keeps no other state.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmSipE911LocSuggestionBottomSheetBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final Button btnCancel;
    public final Button btnUseSuggestion;
    public final LinearLayout contentLayout;
    /**
     * Holds the same object as rootView, because bind passes the root RelativeLayout for both, so
     * a change made through either field reaches one view.
     */
    public final RelativeLayout dialogView;
    public final TextView txtAddr1;
    public final TextView txtAddr2;
    public final TextView txtDesc;
    public final TextView txtTitleAddr1;
    public final TextView txtTitleAddr2;
    
    /**
     * Private, so instances come only from bind, which passes this constructor only non-null
     * views.
     */
    private ZmSipE911LocSuggestionBottomSheetBinding(final RelativeLayout rootView, final Button btnCancel, final Button btnUseSuggestion, final LinearLayout contentLayout, final RelativeLayout dialogView, final TextView txtAddr1, final TextView txtAddr2, final TextView txtDesc, final TextView txtTitleAddr1, final TextView txtTitleAddr2) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnUseSuggestion = btnUseSuggestion;
        this.contentLayout = contentLayout;
        this.dialogView = dialogView;
        this.txtAddr1 = txtAddr1;
        this.txtAddr2 = txtAddr2;
        this.txtDesc = txtDesc;
        this.txtTitleAddr1 = txtTitleAddr1;
        this.txtTitleAddr2 = txtTitleAddr2;
    }
    
    /**
     * Each lookup is nested inside the previous null check, so the exception names the first
     * missing id in this order; a layout lacking both txtDesc and txtTitleAddr1 reports txtDesc.
     * findChildViewById searches the descendants of view, not view itself.
     */
    public static ZmSipE911LocSuggestionBottomSheetBinding bind(final View view) {
        // Holds the id of the view being looked up, so a failure reports the missing one
        int id = R.id.btnCancel;
        final Button button = (Button)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btnUseSuggestion;
            final Button button2 = (Button)ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.content_layout;
                final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    // The root is cast here, before the remaining lookups, so a root that is not a
                    // RelativeLayout throws ClassCastException even when every later child exists.
                    final RelativeLayout relativeLayout = (RelativeLayout)view;
                    id = R.id.txtAddr1;
                    final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.txtAddr2;
                        final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.txtDesc;
                            final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.txtTitleAddr1;
                                final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    id = R.id.txtTitleAddr2;
                                    final TextView textView5 = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (textView5 != null) {
                                        return new ZmSipE911LocSuggestionBottomSheetBinding(relativeLayout, button, button2, linearLayout, relativeLayout, textView, textView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, so id still names that view, and
        // getResourceName turns it into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static ZmSipE911LocSuggestionBottomSheetBinding inflate(final LayoutInflater layoutInflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied.
        return inflate(layoutInflater, null, false);
    }
    
    public static ZmSipE911LocSuggestionBottomSheetBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of the parent while
        // viewGroup still supplies layout params; attaching happens below, and attachToParent true
        // with a null viewGroup throws on addView.
        final View inflate = layoutInflater.inflate(R.layout.zm_sip_e911_loc_suggestion_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
