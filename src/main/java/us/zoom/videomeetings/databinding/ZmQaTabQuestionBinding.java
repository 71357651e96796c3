/*
 * Binds layout zm_qa_tab_question, rooted at a RelativeLayout, to an alert view, a LinearLayout, a
 * RecyclerView and two text views under public final fields. Construction goes through inflate to
 * bind, which finds the five children in a fixed order. It returns a binding only when every child
 * is present and otherwise throws NullPointerException with the absent id's resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * getRoot exposes the RelativeLayout root; the children are public fields that cannot be
 * reassigned after bind builds the instance.
 */
public final class ZmQaTabQuestionBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ZMAlertView hint;

    public final LinearLayout panelNoItemMsg;

    public final RecyclerView recyclerView;

    public final ZMCommonTextView txtMsg;

    public final ZMCommonTextView txtMsg2;

    private ZmQaTabQuestionBinding(RelativeLayout rootView, ZMAlertView hint,
            LinearLayout panelNoItemMsg, RecyclerView recyclerView,
            ZMCommonTextView txtMsg, ZMCommonTextView txtMsg2) {
        this.rootView = rootView;
        this.hint = hint;
        this.panelNoItemMsg = panelNoItemMsg;
        this.recyclerView = recyclerView;
        this.txtMsg = txtMsg;
        this.txtMsg2 = txtMsg2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ZmQaTabQuestionBinding inflate(LayoutInflater inflater) {
        // Leaves the root unattached; callers that need it in a container add getRoot()
        // themselves.
        return inflate(inflater, null, false);
    }

    public static ZmQaTabQuestionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_qa_tab_question, parent, false);
        // Runs only when attachToParent is true, so parent may be null only when attaching is not
        // requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmQaTabQuestionBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // id is declared before the labeled block so the error path after a break can still read
        // which lookup failed.
        missingId: {
            id = R.id.hint;
            ZMAlertView hint = (ZMAlertView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.panelNoItemMsg;
            LinearLayout panelNoItemMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelNoItemMsg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtMsg;
            ZMCommonTextView txtMsg = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }

            id = R.id.txtMsg2;
            ZMCommonTextView txtMsg2 = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMsg2 == null) {
                break missingId;
            }

            // The unchecked cast of rootView happens last, after all five children have been
            // found.
            return new ZmQaTabQuestionBinding((RelativeLayout) rootView, hint, panelNoItemMsg,
                    recyclerView, txtMsg, txtMsg2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the "package:type/entry" form of the id; for instance, the name
        // ends in ":id/hint" when the first lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
