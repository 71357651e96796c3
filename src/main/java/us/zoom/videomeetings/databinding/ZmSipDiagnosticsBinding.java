/*
 * Inflates the zm_sip_diagnostics layout and keeps typed references to its root
 * ZMPrismLinearLayout and to every child view the layout must contain, so callers read fields
 * instead of repeating findViewById. Control enters through either inflate overload, which builds
 * the view tree and passes it to bind; bind can also be called on its own with a tree inflated
 * elsewhere. bind looks up each child by id in a fixed order and calls the private constructor
 * only when all of them are found, so every field of a returned instance is non-null. The first id
 * that is missing ends the process with a NullPointerException naming that id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Instances are immutable: every field is final and set once in the constructor, so one binding
 * stays tied to the single view tree it was built from; inflating again gives a new binding.
 */
public final class ZmSipDiagnosticsBinding implements ViewBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final ZMPrismLinearLayout btnCrashTime;
    @NonNull
    public final Button btnDiagnoistic;
    @NonNull
    public final ZMPrismLinearLayout btnSelectAttachment;
    @NonNull
    public final ZMPrismLinearLayout btnSelectProblem;
    @NonNull
    public final ZMPrismLinearLayout btnSelectProduct;
    /**
     * Bound from the id btnSelectProduct_title; field names follow the layout ids with each
     * underscore dropped and the next letter upper-cased, so renaming an id in the layout also
     * changes the lookup in bind.
     */
    @NonNull
    public final ZMPrismTextView btnSelectProductTitle;
    @NonNull
    public final ZMCheckedTextView chkHaveTicketID;
    @NonNull
    public final ZMCheckedTextView chkSendLog;
    @NonNull
    public final EditText edtTicketId;
    /**
     * Bound from et_brief, following the same underscore-to-capital rule.
     */
    @NonNull
    public final EditText etBrief;
    /**
     * Holds the same object that was passed to bind, cast to ZMPrismLinearLayout; it stays private
     * and is reached only through getRoot.
     */
    @NonNull
    private final ZMPrismLinearLayout rootView;
    @NonNull
    public final ZMPrismLinearLayout layoutLogBrief;
    /**
     * Bound from mSelectProblem_title; the name is kept exactly as the id gives it.
     */
    @NonNull
    public final ZMPrismTextView mSelectProblemTitle;
    @NonNull
    public final ZMPrismLinearLayout optionHaveTicketID;
    @NonNull
    public final ZMPrismLinearLayout optionSendLog;
    @NonNull
    public final ZMPrismLinearLayout optionTicketID;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    /**
     * Bound from photoCount_view.
     */
    @NonNull
    public final ZMPrismTextView photoCountView;
    @NonNull
    public final ZMPrismLinearLayout selectProblemLayout;
    @NonNull
    public final ZMPrismTextView selectProblemTitleView;
    @NonNull
    public final ZMPrismTextView selectProductTipview;
    @NonNull
    public final ZMPrismScrollView svContent;
    @NonNull
    public final ZMPrismTextView tvReachMaximum;
    /**
     * Declared as a plain TextView while most of the text fields nearby are ZMPrismTextView; the
     * cast in bind must match the widget class used in the layout, or bind throws
     * ClassCastException instead of returning.
     */
    @NonNull
    public final TextView txtCrashTime;
    @NonNull
    public final ZMPrismTextView txtDesc;
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;
    @NonNull
    public final ZMPrismLinearLayout zmAttachmentAddPhotoLayout;
    @NonNull
    public final ZMPrismTextView zmAttachmentView;

    /**
     * Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams to be
     * resolved against; the caller attaches the returned root itself, for example as an activity's
     * content view.
     */
    @NonNull
    public static ZmSipDiagnosticsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When a parent is given, it is used only to build the root's LayoutParams unless
     * attachToParent is true; attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ZmSipDiagnosticsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; with true it would return the parent, and bind would then cast and search
        // the wrong view.
        View view = layoutInflater.inflate(R.layout.zm_sip_diagnostics, viewGroup, false);
        if (attachToParent) {
            // Adding happens after inflation and before bind, so the binding points at the
            // attached tree; a null parent with attachToParent true throws NullPointerException
            // here.
            viewGroup.addView(view);
        }
        // The view is handed to bind unchanged, so any missing child surfaces from this call as
        // the exception thrown in bind.
        return bind(view);
    }

    /**
     * The return type is narrowed from the View that ViewBinding declares to ZMPrismLinearLayout,
     * so callers can use layout methods without a cast.
     */
    @Override
    @NonNull
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSipDiagnosticsBinding(@NonNull ZMPrismLinearLayout rootView, @NonNull Button btnBack, @NonNull ZMPrismLinearLayout btnCrashTime, @NonNull Button btnDiagnoistic, @NonNull ZMPrismLinearLayout btnSelectAttachment, @NonNull ZMPrismLinearLayout btnSelectProblem, @NonNull ZMPrismLinearLayout btnSelectProduct, @NonNull ZMPrismTextView btnSelectProductTitle, @NonNull ZMCheckedTextView chkHaveTicketID, @NonNull ZMCheckedTextView chkSendLog, @NonNull EditText edtTicketId, @NonNull EditText etBrief, @NonNull ZMPrismLinearLayout layoutLogBrief, @NonNull ZMPrismTextView mSelectProblemTitle, @NonNull ZMPrismLinearLayout optionHaveTicketID, @NonNull ZMPrismLinearLayout optionSendLog, @NonNull ZMPrismLinearLayout optionTicketID, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMPrismTextView photoCountView, @NonNull ZMPrismLinearLayout selectProblemLayout, @NonNull ZMPrismTextView selectProblemTitleView, @NonNull ZMPrismTextView selectProductTipview, @NonNull ZMPrismScrollView svContent, @NonNull ZMPrismTextView tvReachMaximum, @NonNull TextView txtCrashTime, @NonNull ZMPrismTextView txtDesc, @NonNull ZMDynTextSizeTextView txtTitle, @NonNull ZMPrismLinearLayout zmAttachmentAddPhotoLayout, @NonNull ZMPrismTextView zmAttachmentView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCrashTime = btnCrashTime;
        this.btnDiagnoistic = btnDiagnoistic;
        this.btnSelectAttachment = btnSelectAttachment;
        this.btnSelectProblem = btnSelectProblem;
        this.btnSelectProduct = btnSelectProduct;
        this.btnSelectProductTitle = btnSelectProductTitle;
        this.chkHaveTicketID = chkHaveTicketID;
        this.chkSendLog = chkSendLog;
        this.edtTicketId = edtTicketId;
        this.etBrief = etBrief;
        this.layoutLogBrief = layoutLogBrief;
        this.mSelectProblemTitle = mSelectProblemTitle;
        this.optionHaveTicketID = optionHaveTicketID;
        this.optionSendLog = optionSendLog;
        this.optionTicketID = optionTicketID;
        this.panelTitleBar = panelTitleBar;
        this.photoCountView = photoCountView;
        this.selectProblemLayout = selectProblemLayout;
        this.selectProblemTitleView = selectProblemTitleView;
        this.selectProductTipview = selectProductTipview;
        this.svContent = svContent;
        this.tvReachMaximum = tvReachMaximum;
        this.txtCrashTime = txtCrashTime;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
        this.zmAttachmentAddPhotoLayout = zmAttachmentAddPhotoLayout;
        this.zmAttachmentView = zmAttachmentView;
    }

    /**
     * Works on a view that already exists, whether it came from inflate or from some other
     * inflation. Each lookup is guarded by an if, and the next lookup runs only inside it, so a
     * null result skips all later lookups and falls through to the throw at the end. Views are
     * returned as found, with no state, listeners or text set here.
     */
    @NonNull
    public static ZmSipDiagnosticsBinding bind(@NonNull View view) {
        // One id variable is reassigned just before every lookup, so when control falls through to
        // the throw it still holds the id of the lookup that failed.
        int id = R.id.btnBack;
        // ViewBindings.findChildViewById searches the views below the given view and returns null
        // when none has the id; the cast then checks the widget type, and a mismatch throws
        // ClassCastException at this line instead of NullPointerException.
        Button btnBack = (Button) ViewBindings.findChildViewById(view, id);
        // Lookups run in a fixed order, and only the first missing view is reported: if btnBack is
        // found but btnCrashTime is not, the message names btnCrashTime, even if later ids are
        // missing too.
        if (btnBack != null) {
            id = R.id.btnCrashTime;
            ZMPrismLinearLayout btnCrashTime = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
            if (btnCrashTime != null) {
                id = R.id.btnDiagnoistic;
                Button btnDiagnoistic = (Button) ViewBindings.findChildViewById(view, id);
                if (btnDiagnoistic != null) {
                    id = R.id.btnSelectAttachment;
                    ZMPrismLinearLayout btnSelectAttachment = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                    if (btnSelectAttachment != null) {
                        id = R.id.btnSelectProblem;
                        ZMPrismLinearLayout btnSelectProblem = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                        if (btnSelectProblem != null) {
                            id = R.id.btnSelectProduct;
                            ZMPrismLinearLayout btnSelectProduct = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                            if (btnSelectProduct != null) {
                                // The id here is btnSelectProduct_title, written with an
                                // underscore that the field name drops.
                                id = R.id.btnSelectProduct_title;
                                ZMPrismTextView btnSelectProductTitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                if (btnSelectProductTitle != null) {
                                    id = R.id.chkHaveTicketID;
                                    ZMCheckedTextView chkHaveTicketID = (ZMCheckedTextView) ViewBindings.findChildViewById(view, id);
                                    if (chkHaveTicketID != null) {
                                        id = R.id.chkSendLog;
                                        ZMCheckedTextView chkSendLog = (ZMCheckedTextView) ViewBindings.findChildViewById(view, id);
                                        if (chkSendLog != null) {
                                            id = R.id.edtTicketId;
                                            EditText edtTicketId = (EditText) ViewBindings.findChildViewById(view, id);
                                            if (edtTicketId != null) {
                                                id = R.id.et_brief;
                                                EditText etBrief = (EditText) ViewBindings.findChildViewById(view, id);
                                                if (etBrief != null) {
                                                    id = R.id.layoutLogBrief;
                                                    ZMPrismLinearLayout layoutLogBrief = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (layoutLogBrief != null) {
                                                        id = R.id.mSelectProblem_title;
                                                        ZMPrismTextView mSelectProblemTitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                        if (mSelectProblemTitle != null) {
                                                            id = R.id.optionHaveTicketID;
                                                            ZMPrismLinearLayout optionHaveTicketID = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (optionHaveTicketID != null) {
                                                                id = R.id.optionSendLog;
                                                                ZMPrismLinearLayout optionSendLog = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                if (optionSendLog != null) {
                                                                    id = R.id.optionTicketID;
                                                                    ZMPrismLinearLayout optionTicketID = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (optionTicketID != null) {
                                                                        id = R.id.panelTitleBar;
                                                                        // panelTitleBar is looked up by the same id name
                                                                        // used in the other diagnostics screens; each
                                                                        // binding class reads it from its own layout's R.id
                                                                        // entry.
                                                                        ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (panelTitleBar != null) {
                                                                            id = R.id.photoCount_view;
                                                                            ZMPrismTextView photoCountView = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (photoCountView != null) {
                                                                                id = R.id.select_problem_layout;
                                                                                ZMPrismLinearLayout selectProblemLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (selectProblemLayout != null) {
                                                                                    id = R.id.select_problem_title_view;
                                                                                    ZMPrismTextView selectProblemTitleView = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (selectProblemTitleView != null) {
                                                                                        id = R.id.select_product_tipview;
                                                                                        ZMPrismTextView selectProductTipview = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (selectProductTipview != null) {
                                                                                            // Views inside the scroll view are found as well,
                                                                                            // because the search runs through nested children
                                                                                            // and does not stop at the first level.
                                                                                            id = R.id.sv_content;
                                                                                            ZMPrismScrollView svContent = (ZMPrismScrollView) ViewBindings.findChildViewById(view, id);
                                                                                            if (svContent != null) {
                                                                                                id = R.id.tv_reach_maximum;
                                                                                                ZMPrismTextView tvReachMaximum = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (tvReachMaximum != null) {
                                                                                                id = R.id.txtCrashTime;
                                                                                                TextView txtCrashTime = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (txtCrashTime != null) {
                                                                                                id = R.id.txtDesc;
                                                                                                ZMPrismTextView txtDesc = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (txtDesc != null) {
                                                                                                id = R.id.txtTitle;
                                                                                                ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (txtTitle != null) {
                                                                                                id = R.id.zm_attachment_add_photo_layout;
                                                                                                ZMPrismLinearLayout zmAttachmentAddPhotoLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (zmAttachmentAddPhotoLayout != null) {
                                                                                                id = R.id.zm_attachment_view;
                                                                                                ZMPrismTextView zmAttachmentView = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (zmAttachmentView != null) {
                                                                                                    // The root is cast to ZMPrismLinearLayout only after
                                                                                                    // every child lookup has succeeded, so a root of
                                                                                                    // another type throws ClassCastException only once
                                                                                                    // all children are present.
                                                                                                    return new ZmSipDiagnosticsBinding((ZMPrismLinearLayout) view, btnBack, btnCrashTime, btnDiagnoistic, btnSelectAttachment, btnSelectProblem, btnSelectProduct, btnSelectProductTitle, chkHaveTicketID, chkSendLog, edtTicketId, etBrief, layoutLogBrief, mSelectProblemTitle, optionHaveTicketID, optionSendLog, optionTicketID, panelTitleBar, photoCountView, selectProblemLayout, selectProblemTitleView, selectProductTipview, svContent, tvReachMaximum, txtCrashTime, txtDesc, txtTitle, zmAttachmentAddPhotoLayout, zmAttachmentView);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored int id into
        // its package:type/entry name; for example, if every view up to tv_reach_maximum is found
        // but that one is missing, id holds R.id.tv_reach_maximum and the message ends with
        // id/tv_reach_maximum.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
