/*
 * Holds typed references to the views of R.layout.zm_webinar_register so callers can reach them
 * without repeated lookups. Callers either call inflate, which creates the layout and hands its
 * root to bind, or pass an existing root straight to bind. bind resolves twelve child views by
 * resource id and calls the private constructor only once all of them are found, so every public
 * field of a returned instance is non-null. If a lookup fails, bind throws an exception naming
 * that view's resource and returns no object. The root view must be a FrameLayout, because bind
 * casts it to one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;

public final class ZmWebinarRegisterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as FrameLayout so callers
     * need no cast.
     */
    private final FrameLayout rootView;
    public final ImageButton btnBack;
    public final ImageButton btnClose;
    public final Button btnContinue;
    public final EditText edtEmail;
    public final EditText edtScreenName;
    public final LinearLayout panelLegelNotice;
    public final ZmLegelNoticeQuestionPanel panelLegelNoticeQuesion;
    public final LinearLayout panelRegisterInfo;
    public final ZMCommonTextView txTitle;
    public final ZMCommonTextView txtEmailAlert;
    public final ZMCommonTextView txtLegalNotice;
    public final ZMCommonTextView txtLegalNoticeTitle;

    /**
     * Private so that instances are created only by bind, after each view has passed its null
     * check.
     */
    private ZmWebinarRegisterBinding(FrameLayout rootView, ImageButton btnBack, ImageButton btnClose, Button btnContinue, EditText edtEmail, EditText edtScreenName, LinearLayout panelLegelNotice, ZmLegelNoticeQuestionPanel panelLegelNoticeQuesion, LinearLayout panelRegisterInfo, ZMCommonTextView txTitle, ZMCommonTextView txtEmailAlert, ZMCommonTextView txtLegalNotice, ZMCommonTextView txtLegalNoticeTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.edtEmail = edtEmail;
        this.edtScreenName = edtScreenName;
        this.panelLegelNotice = panelLegelNotice;
        this.panelLegelNoticeQuesion = panelLegelNoticeQuesion;
        this.panelRegisterInfo = panelRegisterInfo;
        this.txTitle = txTitle;
        this.txtEmailAlert = txtEmailAlert;
        this.txtLegalNotice = txtLegalNotice;
        this.txtLegalNoticeTitle = txtLegalNoticeTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params derived from a
     * parent.
     */
    public static ZmWebinarRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmWebinarRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false, so the root still gets layout
        // params generated from the parent while the attaching happens in the explicit addView
        // below. If attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.zm_webinar_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Inflates nothing; rootView must already contain the layout's views.
     */
    public static ZmWebinarRegisterBinding bind(View rootView) {
        // Declared outside the labeled block so that after any break it still holds the resource
        // id whose lookup failed.
        int id;
        missingId:
        {
            // Each id is assigned just before its lookup and the lookups run in field order, so
            // when btnBack and btnClose are both absent only btnBack is reported.
            id = R.id.btnBack;
            // ViewBindings.findChildViewById searches below rootView for the id and returns null
            // when nothing matches, which leads to the break.
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edtScreenName;
            EditText edtScreenName = ViewBindings.findChildViewById(rootView, id);
            if (edtScreenName == null) {
                break missingId;
            }

            id = R.id.panelLegelNotice;
            LinearLayout panelLegelNotice = ViewBindings.findChildViewById(rootView, id);
            if (panelLegelNotice == null) {
                break missingId;
            }

            id = R.id.panelLegelNoticeQuesion;
            ZmLegelNoticeQuestionPanel panelLegelNoticeQuesion = ViewBindings.findChildViewById(rootView, id);
            if (panelLegelNoticeQuesion == null) {
                break missingId;
            }

            id = R.id.panelRegisterInfo;
            LinearLayout panelRegisterInfo = ViewBindings.findChildViewById(rootView, id);
            if (panelRegisterInfo == null) {
                break missingId;
            }

            id = R.id.txTitle;
            ZMCommonTextView txTitle = ViewBindings.findChildViewById(rootView, id);
            if (txTitle == null) {
                break missingId;
            }

            id = R.id.txtEmailAlert;
            ZMCommonTextView txtEmailAlert = ViewBindings.findChildViewById(rootView, id);
            if (txtEmailAlert == null) {
                break missingId;
            }

            id = R.id.txtLegalNotice;
            ZMCommonTextView txtLegalNotice = ViewBindings.findChildViewById(rootView, id);
            if (txtLegalNotice == null) {
                break missingId;
            }

            id = R.id.txtLegalNoticeTitle;
            ZMCommonTextView txtLegalNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtLegalNoticeTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new ZmWebinarRegisterBinding((FrameLayout) rootView, btnBack, btnClose, btnContinue, edtEmail, edtScreenName, panelLegelNotice, panelLegelNoticeQuesion, panelRegisterInfo, txTitle, txtEmailAlert, txtLegalNotice, txtLegalNoticeTitle);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, so the
        // message names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
