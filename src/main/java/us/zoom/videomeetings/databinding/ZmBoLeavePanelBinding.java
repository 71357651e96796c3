/*
 * Binds the zm_bo_leave_panel layout, a ScrollView holding four buttons, two LinearLayout panels
 * and a description text view. The inflate overloads load the layout and hand the root to bind.
 * bind resolves the seven children in order and builds the binding only when all are present. The
 * ScrollView root is exposed both through getRoot() and through the public leaveBoContainer field,
 * while rootView stays private.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmBoLeavePanelBinding implements ViewBinding {
    public final Button btnConfirmEndMeeting;

    public final Button btnEndMeeting;

    public final Button btnLeaveBO;

    public final Button btnLeaveMeeting;

    /**
     * Refers to the same ScrollView as rootView, so callers can use the root through a named
     * public field.
     */
    public final ScrollView leaveBoContainer;

    public final LinearLayout panelConfirmEndMeeting;

    public final LinearLayout panelNormalEndBO;

    private final ScrollView rootView;

    public final TextView txConfirmEndDes;

    private ZmBoLeavePanelBinding(ScrollView rootView, Button btnConfirmEndMeeting, Button btnEndMeeting, Button btnLeaveBO, Button btnLeaveMeeting, ScrollView leaveBoContainer, LinearLayout panelConfirmEndMeeting, LinearLayout panelNormalEndBO, TextView txConfirmEndDes) {
        this.rootView = rootView;
        this.btnConfirmEndMeeting = btnConfirmEndMeeting;
        this.btnEndMeeting = btnEndMeeting;
        this.btnLeaveBO = btnLeaveBO;
        this.btnLeaveMeeting = btnLeaveMeeting;
        this.leaveBoContainer = leaveBoContainer;
        this.panelConfirmEndMeeting = panelConfirmEndMeeting;
        this.panelNormalEndBO = panelNormalEndBO;
        this.txConfirmEndDes = txConfirmEndDes;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static ZmBoLeavePanelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates against viewGroup with attach false, so layout params match that parent. The root
     * is then added by hand when z is true, which requires viewGroup to be non-null.
     */
    public static ZmBoLeavePanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_bo_leave_panel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Walks btnConfirmEndMeeting, btnEndMeeting, btnLeaveBO, btnLeaveMeeting,
     * panelConfirmEndMeeting, panelNormalEndBO and txConfirm_end_des in that order, setting id
     * before each lookup. The first null stops the walk and leaves id on that view for the
     * exception message. For example, if only panelNormalEndBO is missing, the message names
     * panelNormalEndBO.
     */
    public static ZmBoLeavePanelBinding bind(View view) {
        int id = R.id.btnConfirmEndMeeting;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btnEndMeeting;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.btnLeaveBO;
                Button button3 = (Button) ViewBindings.findChildViewById(view, id);
                if (button3 != null) {
                    id = R.id.btnLeaveMeeting;
                    Button button4 = (Button) ViewBindings.findChildViewById(view, id);
                    if (button4 != null) {
                        // The cast happens after the four buttons are found and before the panels.
                        // Once the buttons exist, a root of another type fails here with
                        // ClassCastException.
                        ScrollView scrollView = (ScrollView) view;
                        id = R.id.panelConfirmEndMeeting;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.panelNormalEndBO;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout2 != null) {
                                id = R.id.txConfirm_end_des;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    return new ZmBoLeavePanelBinding(scrollView, button, button2, button3, button4, scrollView, linearLayout, linearLayout2, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
