/*
 * Binds the views of the create-fax screen layout to typed, non-null fields so callers can reach
 * each child without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every child by its resource id, in a fixed order, and builds the binding only when all of
 * them exist. If any lookup fails, no binding is created and a NullPointerException names the
 * first missing id. getRoot then hands back the frame layout that anchors the hierarchy, for the
 * fragment to return or attach.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.indicators.ZMPrismProgressIndicatorView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.text.textfield.ZMPrismTextField;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

/**
 * Holds one final reference per child view plus the root; instances are immutable once built and
 * can only come from bind, so every field is guaranteed to point at a view that existed in the
 * hierarchy at bind time.
 */
public final class ZmFaxCreateFaxFragmentBinding implements ViewBinding {
    /**
     * The top of the bound hierarchy, kept private and exposed through getRoot; it is the same
     * object passed to bind, cast to ZMPrismFrameLayout.
     */
    @NonNull
    private final ZMPrismFrameLayout rootView;

    @NonNull
    public final ZMPrismButton btAddNumber;

    @NonNull
    public final ZMPrismTextView btnAddAttachment;

    @NonNull
    public final ZMPrismButton btnCancel;

    @NonNull
    public final ZMPrismButton btnClose;

    @NonNull
    public final ZMPrismButton btnEdit;

    @NonNull
    public final ZMPrismButton btnMore;

    @NonNull
    public final ZMPrismButton btnSend;

    /**
     * A ZMPrismConstraintLayout found under R.id.content inside the root; it is a separate child
     * view, not the root itself.
     */
    @NonNull
    public final ZMPrismConstraintLayout content;

    /**
     * Declared as plain View, so bind accepts a view of any class under this id and performs no
     * cast that could fail.
     */
    @NonNull
    public final View dividerAttachment;

    @NonNull
    public final View dividerCover;

    @NonNull
    public final View dividerFrom;

    @NonNull
    public final View dividerTo;

    @NonNull
    public final ZMPrismEditText edtTo;

    @NonNull
    public final ZMPrismTextField etEnterNote;

    /**
     * A ConstraintLayout Group is a helper that applies visibility and elevation to all the views
     * it references, so toggling this one field can show or hide several views at once.
     */
    @NonNull
    public final Group gpAddAttachmentsList;

    /**
     * Also a ConstraintLayout Group, so its visibility changes reach every view it references.
     */
    @NonNull
    public final Group gpAddAttachmentsNormal;

    /**
     * Plain View like the dividers, so any view class under R.id.interval satisfies bind.
     */
    @NonNull
    public final View interval;

    @NonNull
    public final ImageView ivCoverLock;

    @NonNull
    public final ZMKeyboardDetector keyboardDetector;

    @NonNull
    public final ZMPrismTextView labelAttachments;

    @NonNull
    public final ZMPrismTextView labelCover;

    @NonNull
    public final ZMPrismTextView labelNotes;

    @NonNull
    public final ZMPrismTextView labelNumber;

    @NonNull
    public final ZMPrismTextView labelTo;

    @NonNull
    public final ZMPrismLinearLayout layoutFaxInfo;

    @NonNull
    public final ZMPrismLinearLayout layoutUploading;

    @NonNull
    public final ZMPrismConstraintLayout optionAddAttachment;

    @NonNull
    public final ZMPrismConstraintLayout optionCover;

    @NonNull
    public final ZMPrismConstraintLayout optionMyNumber;

    @NonNull
    public final ZMPrismConstraintLayout optionNotes;

    @NonNull
    public final ZMPrismConstraintLayout optionTo;

    @NonNull
    public final ZMPrismProgressIndicatorView progressBar;

    @NonNull
    public final ZMPrismRecyclerView rvAttachments;

    /**
     * The NestedScrollView found under R.id.scrollView; bind casts to exactly this type, so a
     * different scroll container under that id makes bind throw ClassCastException.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ZMPrismConstraintLayout titleBar;

    @NonNull
    public final ZMPrismTextView tvAdminRequiredNotice;

    @NonNull
    public final ZMPrismTextView tvSelectCover;

    @NonNull
    public final ZMPrismTextView tvSelectMyNumber;

    @NonNull
    public final ZMPrismTextView tvTitle;

    @NonNull
    public final ZMPrismTextView tvTo;

    /**
     * Private so that bind is the only way to create a binding; bind calls it only after every
     * lookup has returned non-null, which is what makes the NonNull annotations on the fields
     * hold.
     */
    private ZmFaxCreateFaxFragmentBinding(@NonNull ZMPrismFrameLayout rootView, @NonNull ZMPrismButton btAddNumber,
                                          @NonNull ZMPrismTextView btnAddAttachment, @NonNull ZMPrismButton btnCancel,
                                          @NonNull ZMPrismButton btnClose, @NonNull ZMPrismButton btnEdit,
                                          @NonNull ZMPrismButton btnMore, @NonNull ZMPrismButton btnSend,
                                          @NonNull ZMPrismConstraintLayout content, @NonNull View dividerAttachment,
                                          @NonNull View dividerCover, @NonNull View dividerFrom,
                                          @NonNull View dividerTo, @NonNull ZMPrismEditText edtTo,
                                          @NonNull ZMPrismTextField etEnterNote, @NonNull Group gpAddAttachmentsList,
                                          @NonNull Group gpAddAttachmentsNormal, @NonNull View interval,
                                          @NonNull ImageView ivCoverLock, @NonNull ZMKeyboardDetector keyboardDetector,
                                          @NonNull ZMPrismTextView labelAttachments, @NonNull ZMPrismTextView labelCover,
                                          @NonNull ZMPrismTextView labelNotes, @NonNull ZMPrismTextView labelNumber,
                                          @NonNull ZMPrismTextView labelTo, @NonNull ZMPrismLinearLayout layoutFaxInfo,
                                          @NonNull ZMPrismLinearLayout layoutUploading,
                                          @NonNull ZMPrismConstraintLayout optionAddAttachment,
                                          @NonNull ZMPrismConstraintLayout optionCover,
                                          @NonNull ZMPrismConstraintLayout optionMyNumber,
                                          @NonNull ZMPrismConstraintLayout optionNotes,
                                          @NonNull ZMPrismConstraintLayout optionTo,
                                          @NonNull ZMPrismProgressIndicatorView progressBar,
                                          @NonNull ZMPrismRecyclerView rvAttachments, @NonNull NestedScrollView scrollView,
                                          @NonNull ZMPrismConstraintLayout titleBar,
                                          @NonNull ZMPrismTextView tvAdminRequiredNotice,
                                          @NonNull ZMPrismTextView tvSelectCover,
                                          @NonNull ZMPrismTextView tvSelectMyNumber, @NonNull ZMPrismTextView tvTitle,
                                          @NonNull ZMPrismTextView tvTo) {
        // Each parameter is copied into the field of the same name with no checks, relying on bind
        // having already rejected null lookups.
        this.rootView = rootView;
        this.btAddNumber = btAddNumber;
        this.btnAddAttachment = btnAddAttachment;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnEdit = btnEdit;
        this.btnMore = btnMore;
        this.btnSend = btnSend;
        this.content = content;
        this.dividerAttachment = dividerAttachment;
        this.dividerCover = dividerCover;
        this.dividerFrom = dividerFrom;
        this.dividerTo = dividerTo;
        this.edtTo = edtTo;
        this.etEnterNote = etEnterNote;
        this.gpAddAttachmentsList = gpAddAttachmentsList;
        this.gpAddAttachmentsNormal = gpAddAttachmentsNormal;
        this.interval = interval;
        this.ivCoverLock = ivCoverLock;
        this.keyboardDetector = keyboardDetector;
        this.labelAttachments = labelAttachments;
        this.labelCover = labelCover;
        this.labelNotes = labelNotes;
        this.labelNumber = labelNumber;
        this.labelTo = labelTo;
        this.layoutFaxInfo = layoutFaxInfo;
        this.layoutUploading = layoutUploading;
        this.optionAddAttachment = optionAddAttachment;
        this.optionCover = optionCover;
        this.optionMyNumber = optionMyNumber;
        this.optionNotes = optionNotes;
        this.optionTo = optionTo;
        this.progressBar = progressBar;
        this.rvAttachments = rvAttachments;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvAdminRequiredNotice = tvAdminRequiredNotice;
        this.tvSelectCover = tvSelectCover;
        this.tvSelectMyNumber = tvSelectMyNumber;
        this.tvTitle = tvTitle;
        this.tvTo = tvTo;
    }

    /**
     * Returns the same root view object every time, the view that was passed to bind, typed as
     * ZMPrismFrameLayout rather than plain View.
     */
    @NonNull
    @Override
    public ZMPrismFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching. With a null parent the inflater has
     * no ViewGroup to build layout params from, so the root's layout_ attributes are not applied
     * until the caller adds the view somewhere.
     */
    @NonNull
    public static ZmFaxCreateFaxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. Passing a parent lets the inflater resolve the root's
     * layout_ attributes against that parent even when attachToParent is false.
     */
    @NonNull
    public static ZmFaxCreateFaxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflation always passes false for attaching. Passing true would make the inflater return
        // the parent instead of the inflated root, and bind needs the root.
        View view = inflater.inflate(R.layout.zm_fax_create_fax_fragment, parent, false);
        // When attaching is requested the view is added here by hand, so parent must be non-null
        // in that case; a null parent with attachToParent true throws NullPointerException on the
        // addView call.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding happens after any addView, so a missing child still throws even though the view
        // has already been attached to the parent.
        return bind(view);
    }

    /**
     * Looks up each required child with ViewBindings.findChildViewById and casts it to its
     * declared type. A view that exists under the right id but has the wrong class makes the cast
     * throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ZmFaxCreateFaxFragmentBinding bind(@NonNull View rootView) {
        // Every child view is required; the first one not found is reported by its resource name.
        int id;
        // A labeled block lets each failed lookup jump straight past the constructor call with id
        // still holding the failing resource id. That value is what the error message after the
        // block reports.
        missingId: {
            // The lookup order fixes which id is reported. For example, if both btnCancel and tvTo
            // are absent, btnCancel is checked first, so only its name appears in the exception.
            id = R.id.btAddNumber;
            ZMPrismButton btAddNumber = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btAddNumber == null) {
                break missingId;
            }

            id = R.id.btnAddAttachment;
            // This field has a button-like name but is cast to ZMPrismTextView. The layout must
            // declare a ZMPrismTextView, or a subclass of it, under this id.
            ZMPrismTextView btnAddAttachment = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAddAttachment == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            ZMPrismButton btnCancel = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ZMPrismButton btnClose = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            ZMPrismButton btnEdit = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnMore;
            ZMPrismButton btnMore = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btnSend;
            ZMPrismButton btnSend = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.content;
            ZMPrismConstraintLayout content = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.dividerAttachment;
            // No cast is applied here, so this lookup can only fail by returning null, never by
            // class mismatch.
            View dividerAttachment = ViewBindings.findChildViewById(rootView, id);
            if (dividerAttachment == null) {
                break missingId;
            }

            id = R.id.dividerCover;
            View dividerCover = ViewBindings.findChildViewById(rootView, id);
            if (dividerCover == null) {
                break missingId;
            }

            id = R.id.dividerFrom;
            View dividerFrom = ViewBindings.findChildViewById(rootView, id);
            if (dividerFrom == null) {
                break missingId;
            }

            id = R.id.dividerTo;
            View dividerTo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTo == null) {
                break missingId;
            }

            id = R.id.edtTo;
            // Cast to ZMPrismEditText. A different text-input class under R.id.edtTo fails with
            // ClassCastException, not with the missing-view message.
            ZMPrismEditText edtTo = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtTo == null) {
                break missingId;
            }

            id = R.id.etEnterNote;
            // Cast to ZMPrismTextField, which is a different class from ZMPrismEditText. The two
            // note and recipient inputs therefore cannot be swapped in the layout without changing
            // these casts.
            ZMPrismTextField etEnterNote = (ZMPrismTextField) ViewBindings.findChildViewById(rootView, id);
            if (etEnterNote == null) {
                break missingId;
            }

            id = R.id.gpAddAttachmentsList;
            // Groups are looked up like any other child; a Group removed from the layout makes
            // bind fail just as a removed visible view would.
            Group gpAddAttachmentsList = (Group) ViewBindings.findChildViewById(rootView, id);
            if (gpAddAttachmentsList == null) {
                break missingId;
            }

            id = R.id.gpAddAttachmentsNormal;
            Group gpAddAttachmentsNormal = (Group) ViewBindings.findChildViewById(rootView, id);
            if (gpAddAttachmentsNormal == null) {
                break missingId;
            }

            id = R.id.interval;
            View interval = ViewBindings.findChildViewById(rootView, id);
            if (interval == null) {
                break missingId;
            }

            id = R.id.ivCoverLock;
            ImageView ivCoverLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoverLock == null) {
                break missingId;
            }

            id = R.id.keyboardDetector;
            // ZMKeyboardDetector must be present in the layout as a view, because bind treats it
            // as required like every other child.
            ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) ViewBindings.findChildViewById(rootView, id);
            if (keyboardDetector == null) {
                break missingId;
            }

            id = R.id.labelAttachments;
            ZMPrismTextView labelAttachments = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelAttachments == null) {
                break missingId;
            }

            id = R.id.labelCover;
            ZMPrismTextView labelCover = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelCover == null) {
                break missingId;
            }

            id = R.id.labelNotes;
            ZMPrismTextView labelNotes = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelNotes == null) {
                break missingId;
            }

            id = R.id.labelNumber;
            ZMPrismTextView labelNumber = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelNumber == null) {
                break missingId;
            }

            id = R.id.labelTo;
            ZMPrismTextView labelTo = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTo == null) {
                break missingId;
            }

            id = R.id.layoutFaxInfo;
            ZMPrismLinearLayout layoutFaxInfo = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFaxInfo == null) {
                break missingId;
            }

            id = R.id.layoutUploading;
            ZMPrismLinearLayout layoutUploading = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutUploading == null) {
                break missingId;
            }

            id = R.id.optionAddAttachment;
            // Each of the option rows is cast to ZMPrismConstraintLayout, so every one of them
            // must keep that type in the layout.
            ZMPrismConstraintLayout optionAddAttachment = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionAddAttachment == null) {
                break missingId;
            }

            id = R.id.optionCover;
            ZMPrismConstraintLayout optionCover = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionCover == null) {
                break missingId;
            }

            id = R.id.optionMyNumber;
            ZMPrismConstraintLayout optionMyNumber = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionMyNumber == null) {
                break missingId;
            }

            id = R.id.optionNotes;
            ZMPrismConstraintLayout optionNotes = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionNotes == null) {
                break missingId;
            }

            id = R.id.optionTo;
            ZMPrismConstraintLayout optionTo = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionTo == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The progress indicator is required even when hidden: a view with visibility gone
            // still exists in the hierarchy and is found here.
            ZMPrismProgressIndicatorView progressBar = (ZMPrismProgressIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvAttachments;
            // Cast to ZMPrismRecyclerView. Setting a layout manager and adapter is left to the
            // caller; bind only locates the view.
            ZMPrismRecyclerView rvAttachments = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvAttachments == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // Looked up from the root like the others, so this id must appear among the root's
            // descendants.
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ZMPrismConstraintLayout titleBar = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAdminRequiredNotice;
            ZMPrismTextView tvAdminRequiredNotice = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAdminRequiredNotice == null) {
                break missingId;
            }

            id = R.id.tvSelectCover;
            ZMPrismTextView tvSelectCover = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCover == null) {
                break missingId;
            }

            id = R.id.tvSelectMyNumber;
            ZMPrismTextView tvSelectMyNumber = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectMyNumber == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTo;
            // Last lookup. Reaching the constructor call below means all required ids resolved to
            // non-null views.
            ZMPrismTextView tvTo = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            // The root itself is cast here, only after all child lookups succeed. A root that is
            // not a ZMPrismFrameLayout therefore throws ClassCastException at this point rather
            // than earlier.
            return new ZmFaxCreateFaxFragmentBinding((ZMPrismFrameLayout) rootView, btAddNumber, btnAddAttachment,
                    btnCancel, btnClose, btnEdit, btnMore, btnSend, content, dividerAttachment, dividerCover,
                    dividerFrom, dividerTo, edtTo, etEnterNote, gpAddAttachmentsList, gpAddAttachmentsNormal,
                    interval, ivCoverLock, keyboardDetector, labelAttachments, labelCover, labelNotes, labelNumber,
                    labelTo, layoutFaxInfo, layoutUploading, optionAddAttachment, optionCover, optionMyNumber,
                    optionNotes, optionTo, progressBar, rvAttachments, scrollView, titleBar, tvAdminRequiredNotice,
                    tvSelectCover, tvSelectMyNumber, tvTitle, tvTo);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // package:type/entry form, so the message names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so callers that catch it get a message
        // naming the first missing view, and no partially built binding ever escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
