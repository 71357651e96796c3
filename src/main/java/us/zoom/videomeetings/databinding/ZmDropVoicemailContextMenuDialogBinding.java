/*
 * Binds the zm_drop_voicemail_context_menu_dialog layout to typed fields: a RelativeLayout root
 * holding cancel and send buttons, a content ConstraintLayout, an empty-state item, a recycler
 * list and three text views. inflate creates the tree from the layout and passes it to bind, which
 * resolves the children by ID in a fixed order and throws on the first absent one. dialogView is
 * not a separate child: bind hands the root itself to both rootView and dialogView, so the two
 * fields refer to the same RelativeLayout.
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

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmDropVoicemailContextMenuDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final Button btnCancel;

    public final Button btnSend;

    public final ConstraintLayout contentLayout;

    public final RelativeLayout dialogView;

    public final LinearLayout emptyItem;

    public final ZMRecyclerView menuList;

    public final TextView menuText;

    public final TextView txtSubTitle;

    public final ZMCommonTextView txtTitle;

    public static ZmDropVoicemailContextMenuDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDropVoicemailContextMenuDialogBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // Attaching is done by hand below rather than by the inflater. With z true, a null
        // viewGroup makes addView throw.
        View inflate = layoutInflater.inflate(R.layout.zm_drop_voicemail_context_menu_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmDropVoicemailContextMenuDialogBinding(RelativeLayout relativeLayout,
            Button button, Button button2, ConstraintLayout constraintLayout,
            RelativeLayout relativeLayout2, LinearLayout linearLayout, ZMRecyclerView zMRecyclerView,
            TextView textView, TextView textView2, ZMCommonTextView zMCommonTextView) {
        this.rootView = relativeLayout;
        this.btnCancel = button;
        this.btnSend = button2;
        this.contentLayout = constraintLayout;
        this.dialogView = relativeLayout2;
        this.emptyItem = linearLayout;
        this.menuList = zMRecyclerView;
        this.menuText = textView;
        this.txtSubTitle = textView2;
        this.txtTitle = zMCommonTextView;
    }

    /**
     * Eight IDs are looked up in order: btnCancel, btnSend, content_layout, empty_item, menu_list,
     * menu_text, txtSubTitle and txtTitle. One null result ends the chain and falls through to the
     * throw.
     */
    public static ZmDropVoicemailContextMenuDialogBinding bind(View view) {
        int id = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btnSend;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.content_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    // The root is cast rather than looked up, so there is no ID check for
                    // dialogView. A root of another type fails here with a ClassCastException
                    // instead of the missing-view message.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    id = R.id.empty_item;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.menu_list;
                        ZMRecyclerView zMRecyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
                        if (zMRecyclerView != null) {
                            id = R.id.menu_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.txtSubTitle;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.txtTitle;
                                    ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                    if (zMCommonTextView != null) {
                                        // relativeLayout appears twice, filling both rootView and
                                        // dialogView.
                                        return new ZmDropVoicemailContextMenuDialogBinding(relativeLayout, button, button2,
                                                constraintLayout, relativeLayout, linearLayout, zMRecyclerView,
                                                textView, textView2, zMCommonTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried, which is the missing one. For example, if menu_list is
        // absent, the message names menu_list even though the four ID lookups before it succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
