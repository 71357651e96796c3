/*
 * Wraps the zm_start_billing_context_menu_dialog layout in typed fields: a cancel button, a
 * ZMRecyclerView menu, a FrameLayout slot, three LinearLayouts and two start-billing buttons.
 * inflate builds the view tree and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind resolves nine children one after another and returns an object only
 * when all of them are present. The first missing child ends the chain with a NullPointerException
 * carrying its resource name. The root RelativeLayout fills both rootView and dialogView, so those
 * two fields refer to one view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmStartBillingContextMenuDialogBinding implements ViewBinding {
    public final Button btnCancel;

    public final ConstraintLayout contentLayout;

    /**
     * Holds the same object as rootView, because bind passes the root for both. No child lookup or
     * null check is made for it.
     */
    public final RelativeLayout dialogView;

    public final FrameLayout extraInfoSlot;

    public final LinearLayout layoutStartBilling;

    public final LinearLayout layoutStartBillingFromBeginning;

    public final LinearLayout layoutStartBillingFromNow;

    public final ZMRecyclerView menuList;

    /**
     * Private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Despite the tv prefix, this field and the next hold Button instances, cast as such in bind.
     */
    public final Button tvStartBillingFromBeginning;

    public final Button tvStartBillingFromNow;

    public static ZmStartBillingContextMenuDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only shapes the root's layout params, since the inflater is told not to attach.
     * Passing attachToParent true with a null viewGroup fails at addView.
     */
    public static ZmStartBillingContextMenuDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_start_billing_context_menu_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmStartBillingContextMenuDialogBinding(RelativeLayout relativeLayout, Button button, ConstraintLayout constraintLayout, RelativeLayout relativeLayout2, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ZMRecyclerView zMRecyclerView, Button button2, Button button3) {
        this.rootView = relativeLayout;
        this.btnCancel = button;
        this.contentLayout = constraintLayout;
        this.dialogView = relativeLayout2;
        this.extraInfoSlot = frameLayout;
        this.layoutStartBilling = linearLayout;
        this.layoutStartBillingFromBeginning = linearLayout2;
        this.layoutStartBillingFromNow = linearLayout3;
        this.menuList = zMRecyclerView;
        this.tvStartBillingFromBeginning = button2;
        this.tvStartBillingFromNow = button3;
    }

    public static ZmStartBillingContextMenuDialogBinding bind(View view) {
        // Lookups run in constructor-parameter order, and each success moves i to the next id. At
        // the throw, i is therefore the first id that was missing.
        int i = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.content_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                // The root is cast only after btnCancel and content_layout are found, so either of
                // those being missing is reported before a wrong root type would be.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.extra_info_slot;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = R.id.layout_start_billing;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.layout_start_billing_from_beginning;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            i = R.id.layout_start_billing_from_now;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout3 != null) {
                                // For example, if menu_list is absent, the six lookups before it
                                // succeed, i becomes R.id.menu_list, the null check fails, and the
                                // two button lookups never run.
                                i = R.id.menu_list;
                                ZMRecyclerView zMRecyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(view, i);
                                if (zMRecyclerView != null) {
                                    i = R.id.tv_start_billing_from_beginning;
                                    Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                                    if (button2 != null) {
                                        i = R.id.tv_start_billing_from_now;
                                        Button button3 = (Button) ViewBindings.findChildViewById(view, i);
                                        if (button3 != null) {
                                            // relativeLayout appears twice, once as the root and
                                            // once as dialogView.
                                            return new ZmStartBillingContextMenuDialogBinding(relativeLayout, button, constraintLayout, relativeLayout, frameLayout, linearLayout, linearLayout2, linearLayout3, zMRecyclerView, button2, button3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested checks, so bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
