/*
 * Builds a typed holder over the zm_fax_transmission_report_fragment layout, whose root is a
 * ZMPrismLinearLayout, and exposes twenty descendant views as final fields: one ZMPrismImageView,
 * one ZMPrismButton, nine ZMPrismLinearLayouts and nine ZMPrismTextViews. Both inflate overloads
 * create the view tree and hand it to bind. bind looks up each id in a fixed order and calls the
 * private constructor only after every lookup has succeeded. The object keeps no mutable state,
 * since every field is set once in the constructor. A missing view stops binding with a
 * NullPointerException that names the first absent id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;



import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding so callers get the root through getRoot and reach each child by field
 * instead of by a findViewById call.
 */
public final class ZmFaxTransmissionReportFragmentBinding implements ViewBinding {
    /**
     * Only bind supplies this value, after casting the tree root to ZMPrismLinearLayout, so it is
     * set whenever an instance exists.
     */
    private final ZMPrismLinearLayout rootView;

    /**
     * Every public field below is final and non-null, because the constructor is reached only
     * after bind has checked each lookup against null.
     */
    public final ZMPrismImageView btnClose;

    public final ZMPrismButton btnMore;

    public final ZMPrismLinearLayout layoutFaxId;

    public final ZMPrismLinearLayout layoutFrom;

    public final ZMPrismLinearLayout layoutNumberOfRetries;

    public final ZMPrismLinearLayout layoutPagesDelivered;

    public final ZMPrismLinearLayout layoutPagesSent;

    public final ZMPrismLinearLayout layoutReport;

    public final ZMPrismLinearLayout layoutTimeDelivered;

    public final ZMPrismLinearLayout layoutTimeSent;

    public final ZMPrismLinearLayout layoutTo;

    public final ZMPrismTextView tvFaxId;

    public final ZMPrismTextView tvFrom;

    public final ZMPrismTextView tvNumberOfRetries;

    public final ZMPrismTextView tvPagesDelivered;

    public final ZMPrismTextView tvPagesSent;

    public final ZMPrismTextView tvTimeDelivered;

    public final ZMPrismTextView tvTimeSent;

    public final ZMPrismTextView tvTitle;

    public final ZMPrismTextView tvTo;

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ZmFaxTransmissionReportFragmentBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it; parent must be non-null
     * when attachToParent is true, since addView is called on it directly.
     */
    public static ZmFaxTransmissionReportFragmentBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Passing false makes LayoutInflater return the layout's own root instead of parent, while
        // a non-null parent still supplies layout params of its type.
        final View root = inflater.inflate(R.layout.zm_fax_transmission_report_fragment, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout rather than at
        // parent, which bind needs both to find the children and to cast the root to
        // ZMPrismLinearLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws after the view may already have been added to parent.
        return bind(root);
    }

    /**
     * Returns the root with its concrete ZMPrismLinearLayout type, narrowing the View return type
     * declared by ViewBinding.
     */
    @Override
    public ZMPrismLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private so that instances come only from bind, which guarantees every argument was found; it
     * only stores the references.
     */
    private ZmFaxTransmissionReportFragmentBinding(
        final ZMPrismLinearLayout rootView,
        final ZMPrismImageView btnClose,
        final ZMPrismButton btnMore,
        final ZMPrismLinearLayout layoutFaxId,
        final ZMPrismLinearLayout layoutFrom,
        final ZMPrismLinearLayout layoutNumberOfRetries,
        final ZMPrismLinearLayout layoutPagesDelivered,
        final ZMPrismLinearLayout layoutPagesSent,
        final ZMPrismLinearLayout layoutReport,
        final ZMPrismLinearLayout layoutTimeDelivered,
        final ZMPrismLinearLayout layoutTimeSent,
        final ZMPrismLinearLayout layoutTo,
        final ZMPrismTextView tvFaxId,
        final ZMPrismTextView tvFrom,
        final ZMPrismTextView tvNumberOfRetries,
        final ZMPrismTextView tvPagesDelivered,
        final ZMPrismTextView tvPagesSent,
        final ZMPrismTextView tvTimeDelivered,
        final ZMPrismTextView tvTimeSent,
        final ZMPrismTextView tvTitle,
        final ZMPrismTextView tvTo
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnMore = btnMore;
        this.layoutFaxId = layoutFaxId;
        this.layoutFrom = layoutFrom;
        this.layoutNumberOfRetries = layoutNumberOfRetries;
        this.layoutPagesDelivered = layoutPagesDelivered;
        this.layoutPagesSent = layoutPagesSent;
        this.layoutReport = layoutReport;
        this.layoutTimeDelivered = layoutTimeDelivered;
        this.layoutTimeSent = layoutTimeSent;
        this.layoutTo = layoutTo;
        this.tvFaxId = tvFaxId;
        this.tvFrom = tvFrom;
        this.tvNumberOfRetries = tvNumberOfRetries;
        this.tvPagesDelivered = tvPagesDelivered;
        this.tvPagesSent = tvPagesSent;
        this.tvTimeDelivered = tvTimeDelivered;
        this.tvTimeSent = tvTimeSent;
        this.tvTitle = tvTitle;
        this.tvTo = tvTo;
    }

    /**
     * Binds to a tree that is already inflated, for example one the caller inflated itself. Looks
     * up the twenty ids in declaration order, each nested inside the previous null check, and
     * returns at the innermost level; a failed check at any level falls through to the throw at
     * the end.
     */
    public static ZmFaxTransmissionReportFragmentBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a failed check it still identifies the
        // missing view when the error message is built.
        int id;
        id = R.id.btnClose;
        // findChildViewById searches the children of rootView and their descendants and returns
        // null when the id is absent or rootView is not a ViewGroup; the cast throws
        // ClassCastException if the view with that id has another class.
        final ZMPrismImageView btnClose = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnClose != null) {
            id = R.id.btnMore;
            final ZMPrismButton btnMore = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMore != null) {
                id = R.id.layoutFaxId;
                final ZMPrismLinearLayout layoutFaxId = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutFaxId != null) {
                    id = R.id.layoutFrom;
                    final ZMPrismLinearLayout layoutFrom = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutFrom != null) {
                        id = R.id.layoutNumberOfRetries;
                        final ZMPrismLinearLayout layoutNumberOfRetries = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutNumberOfRetries != null) {
                            id = R.id.layoutPagesDelivered;
                            final ZMPrismLinearLayout layoutPagesDelivered = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutPagesDelivered != null) {
                                id = R.id.layoutPagesSent;
                                final ZMPrismLinearLayout layoutPagesSent = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutPagesSent != null) {
                                    id = R.id.layoutReport;
                                    final ZMPrismLinearLayout layoutReport = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (layoutReport != null) {
                                        id = R.id.layoutTimeDelivered;
                                        final ZMPrismLinearLayout layoutTimeDelivered = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (layoutTimeDelivered != null) {
                                            id = R.id.layoutTimeSent;
                                            final ZMPrismLinearLayout layoutTimeSent = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (layoutTimeSent != null) {
                                                id = R.id.layoutTo;
                                                final ZMPrismLinearLayout layoutTo = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (layoutTo != null) {
                                                    id = R.id.tvFaxId;
                                                    final ZMPrismTextView tvFaxId = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvFaxId != null) {
                                                        id = R.id.tvFrom;
                                                        final ZMPrismTextView tvFrom = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvFrom != null) {
                                                            id = R.id.tvNumberOfRetries;
                                                            final ZMPrismTextView tvNumberOfRetries = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvNumberOfRetries != null) {
                                                                id = R.id.tvPagesDelivered;
                                                                final ZMPrismTextView tvPagesDelivered = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvPagesDelivered != null) {
                                                                    id = R.id.tvPagesSent;
                                                                    final ZMPrismTextView tvPagesSent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvPagesSent != null) {
                                                                        id = R.id.tvTimeDelivered;
                                                                        final ZMPrismTextView tvTimeDelivered = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTimeDelivered != null) {
                                                                            id = R.id.tvTimeSent;
                                                                            final ZMPrismTextView tvTimeSent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTimeSent != null) {
                                                                                id = R.id.tvTitle;
                                                                                final ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTitle != null) {
                                                                                    id = R.id.tvTo;
                                                                                    final ZMPrismTextView tvTo = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvTo != null) {
                                                                                        // The cast assumes the root is a
                                                                                        // ZMPrismLinearLayout; a root of another type fails
                                                                                        // here with ClassCastException even though all
                                                                                        // twenty children were found.
                                                                                        return new ZmFaxTransmissionReportFragmentBinding((ZMPrismLinearLayout) rootView, btnClose, btnMore, layoutFaxId, layoutFrom, layoutNumberOfRetries, layoutPagesDelivered, layoutPagesSent, layoutReport, layoutTimeDelivered, layoutTimeSent, layoutTo, tvFaxId, tvFrom, tvNumberOfRetries, tvPagesDelivered, tvPagesSent, tvTimeDelivered, tvTimeSent, tvTitle, tvTo);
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
        // For example, if btnClose through layoutPagesSent are found but layoutReport is not, id
        // still equals R.id.layoutReport, and getResourceName yields a name of the form
        // package:id/layoutReport.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
