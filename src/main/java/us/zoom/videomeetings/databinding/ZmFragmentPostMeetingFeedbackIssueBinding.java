/*
 * Binds the views of the post-meeting issue-report layout, whose root is a LinearLayout, to typed
 * final fields. These include six ZMPrismCheckBox fields and six FrameLayout fields with matching
 * names, a ZMEditText, cancel and submit buttons, several text views and a privacy footer. Either
 * inflate overload inflates the layout and passes the root to bind, and bind can also be called
 * directly on an inflated root. bind resolves twenty-two children by ID. It builds the binding
 * through the private constructor only when all of them are present; otherwise it throws
 * NullPointerException naming the first missing ID.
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


import us.zoom.prism.checkbox.ZMPrismCheckBox;
import us.zoom.uicommon.widget.view.ZMButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;

/**
 * Every public field is final and set once by the constructor, so a binding reflects the children
 * found when bind ran, and reading a field never searches the view tree again.
 */
public final class ZmFragmentPostMeetingFeedbackIssueBinding implements ViewBinding {
    /**
     * Private and exposed by getRoot; bind casts the inflated view to LinearLayout, so the
     * layout's top element must be one.
     */
    private final LinearLayout rootView;
    public final ZMButton btnCancel;
    /**
     * Typed as the platform Button, not ZMButton like btnCancel; bind casts to this type, so the
     * element with this ID must be a Button or a subclass of it.
     */
    public final Button btnSubmit;
    /**
     * Six check boxes whose names match the six FrameLayout item fields one to one. bind looks up
     * all of them before any item, so a missing check box is reported ahead of a missing item.
     */
    public final ZMPrismCheckBox cbICantHearOthers;
    public final ZMPrismCheckBox cbICantSeeOthers;
    public final ZMPrismCheckBox cbOthersCantHearMe;
    public final ZMPrismCheckBox cbOthersCantSeeMe;
    public final ZMPrismCheckBox cbPoorAudioQuality;
    public final ZMPrismCheckBox cbPoorVideoQuality;
    public final ZMCommonTextView customizedMsg;
    public final ZMEditText edtFeedback;
    public final LinearLayout issuesContainer;
    /**
     * Six FrameLayout fields paired by name with the check boxes above; the binding exposes both
     * the FrameLayout and the check box under each name as separate references.
     */
    public final FrameLayout itemICantHearOthers;
    public final FrameLayout itemICantSeeOthers;
    public final FrameLayout itemOthersCantHearMe;
    public final FrameLayout itemOthersCantSeeMe;
    public final FrameLayout itemPoorAudioQuality;
    public final FrameLayout itemPoorVideoQuality;
    public final ZmLegelNoticeQuestionPanel privacyFooter;
    /**
     * Declared as plain View, so bind stores its lookup result without a cast and accepts any view
     * class with this ID.
     */
    public final View topDivider;
    public final ZMCommonTextView tvReachedLimit;
    public final ZMCommonTextView whatWrongSubtitle;
    public final ZMCommonTextView whatWrongTitle;

    /**
     * Called only from bind once all twenty-two lookups are non-null. Many parameters share a
     * type, so swapping two arguments in bind would still compile; the argument order there must
     * match this parameter order exactly.
     */
    private ZmFragmentPostMeetingFeedbackIssueBinding(
            LinearLayout rootView,
            ZMButton btnCancel,
            Button btnSubmit,
            ZMPrismCheckBox cbICantHearOthers,
            ZMPrismCheckBox cbICantSeeOthers,
            ZMPrismCheckBox cbOthersCantHearMe,
            ZMPrismCheckBox cbOthersCantSeeMe,
            ZMPrismCheckBox cbPoorAudioQuality,
            ZMPrismCheckBox cbPoorVideoQuality,
            ZMCommonTextView customizedMsg,
            ZMEditText edtFeedback,
            LinearLayout issuesContainer,
            FrameLayout itemICantHearOthers,
            FrameLayout itemICantSeeOthers,
            FrameLayout itemOthersCantHearMe,
            FrameLayout itemOthersCantSeeMe,
            FrameLayout itemPoorAudioQuality,
            FrameLayout itemPoorVideoQuality,
            ZmLegelNoticeQuestionPanel privacyFooter,
            View topDivider,
            ZMCommonTextView tvReachedLimit,
            ZMCommonTextView whatWrongSubtitle,
            ZMCommonTextView whatWrongTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.cbICantHearOthers = cbICantHearOthers;
        this.cbICantSeeOthers = cbICantSeeOthers;
        this.cbOthersCantHearMe = cbOthersCantHearMe;
        this.cbOthersCantSeeMe = cbOthersCantSeeMe;
        this.cbPoorAudioQuality = cbPoorAudioQuality;
        this.cbPoorVideoQuality = cbPoorVideoQuality;
        this.customizedMsg = customizedMsg;
        this.edtFeedback = edtFeedback;
        this.issuesContainer = issuesContainer;
        this.itemICantHearOthers = itemICantHearOthers;
        this.itemICantSeeOthers = itemICantSeeOthers;
        this.itemOthersCantHearMe = itemOthersCantHearMe;
        this.itemOthersCantSeeMe = itemOthersCantSeeMe;
        this.itemPoorAudioQuality = itemPoorAudioQuality;
        this.itemPoorVideoQuality = itemPoorVideoQuality;
        this.privacyFooter = privacyFooter;
        this.topDivider = topDivider;
        this.tvReachedLimit = tvReachedLimit;
        this.whatWrongSubtitle = whatWrongSubtitle;
        this.whatWrongTitle = whatWrongTitle;
    }

    /**
     * Narrows ViewBinding's return type to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no parent layout params and is left
     * unattached for the caller to place.
     */
    public static ZmFragmentPostMeetingFeedbackIssueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmFragmentPostMeetingFeedbackIssueBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return parent instead of the inflated root that bind needs; parent only supplies layout
        // params.
        View view = inflater.inflate(R.layout.zm_fragment_post_meeting_feedback_issue, parent, false);
        // attachToParent true needs a non-null parent; with a null parent this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so if bind throws, the inflated view is already a child of
        // parent.
        return bind(view);
    }

    /**
     * Accepts a view already inflated from this layout whose root is a LinearLayout, and searches
     * under it for each ID. A child found by ID but of a different class than its field makes the
     * cast throw ClassCastException instead of the NullPointerException below.
     */
    public static ZmFragmentPostMeetingFeedbackIssueBinding bind(View view) {
        // Each required child is looked up in turn; the ID of the first missing one is reported.
        int id = R.id.btnCancel;
        ZMButton btnCancel = (ZMButton) ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btnSubmit;
            // The chain stops at the first null. If both btnSubmit and whatWrongTitle are absent,
            // only btnSubmit is named, because the lookup for whatWrongTitle is never reached.
            Button btnSubmit = (Button) ViewBindings.findChildViewById(view, id);
            if (btnSubmit != null) {
                id = R.id.cbICantHearOthers;
                ZMPrismCheckBox cbICantHearOthers = (ZMPrismCheckBox) ViewBindings.findChildViewById(view, id);
                if (cbICantHearOthers != null) {
                    id = R.id.cbICantSeeOthers;
                    ZMPrismCheckBox cbICantSeeOthers = (ZMPrismCheckBox) ViewBindings.findChildViewById(view, id);
                    if (cbICantSeeOthers != null) {
                        id = R.id.cbOthersCantHearMe;
                        ZMPrismCheckBox cbOthersCantHearMe = (ZMPrismCheckBox) ViewBindings.findChildViewById(view, id);
                        if (cbOthersCantHearMe != null) {
                            id = R.id.cbOthersCantSeeMe;
                            ZMPrismCheckBox cbOthersCantSeeMe = (ZMPrismCheckBox) ViewBindings.findChildViewById(view, id);
                            if (cbOthersCantSeeMe != null) {
                                id = R.id.cbPoorAudioQuality;
                                ZMPrismCheckBox cbPoorAudioQuality = (ZMPrismCheckBox) ViewBindings.findChildViewById(view, id);
                                if (cbPoorAudioQuality != null) {
                                    id = R.id.cbPoorVideoQuality;
                                    ZMPrismCheckBox cbPoorVideoQuality = (ZMPrismCheckBox) ViewBindings.findChildViewById(view, id);
                                    if (cbPoorVideoQuality != null) {
                                        id = R.id.customizedMsg;
                                        ZMCommonTextView customizedMsg = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                        if (customizedMsg != null) {
                                            id = R.id.edtFeedback;
                                            ZMEditText edtFeedback = (ZMEditText) ViewBindings.findChildViewById(view, id);
                                            if (edtFeedback != null) {
                                                id = R.id.issuesContainer;
                                                LinearLayout issuesContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (issuesContainer != null) {
                                                    id = R.id.itemICantHearOthers;
                                                    // Item lookups start only after issuesContainer is
                                                    // found, yet each item ID is still searched from the
                                                    // root view, not from within issuesContainer.
                                                    FrameLayout itemICantHearOthers = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                    if (itemICantHearOthers != null) {
                                                        id = R.id.itemICantSeeOthers;
                                                        FrameLayout itemICantSeeOthers = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                        if (itemICantSeeOthers != null) {
                                                            id = R.id.itemOthersCantHearMe;
                                                            FrameLayout itemOthersCantHearMe =
                                                                    (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                            if (itemOthersCantHearMe != null) {
                                                                id = R.id.itemOthersCantSeeMe;
                                                                FrameLayout itemOthersCantSeeMe =
                                                                        (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                if (itemOthersCantSeeMe != null) {
                                                                    id = R.id.itemPoorAudioQuality;
                                                                    FrameLayout itemPoorAudioQuality =
                                                                            (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (itemPoorAudioQuality != null) {
                                                                        id = R.id.itemPoorVideoQuality;
                                                                        FrameLayout itemPoorVideoQuality =
                                                                                (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (itemPoorVideoQuality != null) {
                                                                            id = R.id.privacyFooter;
                                                                            ZmLegelNoticeQuestionPanel privacyFooter =
                                                                                    (ZmLegelNoticeQuestionPanel) ViewBindings.findChildViewById(view, id);
                                                                            if (privacyFooter != null) {
                                                                                id = R.id.topDivider;
                                                                                View topDivider = ViewBindings.findChildViewById(view, id);
                                                                                if (topDivider != null) {
                                                                                    id = R.id.tvReachedLimit;
                                                                                    ZMCommonTextView tvReachedLimit =
                                                                                            (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tvReachedLimit != null) {
                                                                                        id = R.id.whatWrongSubtitle;
                                                                                        ZMCommonTextView whatWrongSubtitle =
                                                                                                (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (whatWrongSubtitle != null) {
                                                                                            id = R.id.whatWrongTitle;
                                                                                            ZMCommonTextView whatWrongTitle =
                                                                                                    (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                                            // Entered only after all twenty-two lookups have
                                                                                            // succeeded.
                                                                                            if (whatWrongTitle != null) {
                                                                                                // The root is cast last, so a root of the wrong
                                                                                                // class throws ClassCastException only when every
                                                                                                // child was found. The arguments follow the
                                                                                                // constructor's parameter order.
                                                                                                return new ZmFragmentPostMeetingFeedbackIssueBinding((LinearLayout) view,
                                                                                                        btnCancel, btnSubmit, cbICantHearOthers,
                                                                                                        cbICantSeeOthers, cbOthersCantHearMe,
                                                                                                        cbOthersCantSeeMe, cbPoorAudioQuality,
                                                                                                        cbPoorVideoQuality, customizedMsg,
                                                                                                        edtFeedback, issuesContainer,
                                                                                                        itemICantHearOthers, itemICantSeeOthers,
                                                                                                        itemOthersCantHearMe, itemOthersCantSeeMe,
                                                                                                        itemPoorAudioQuality, itemPoorVideoQuality,
                                                                                                        privacyFooter, topDivider, tvReachedLimit,
                                                                                                        whatWrongSubtitle, whatWrongTitle);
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
        // Reached only when some lookup returned null, since the innermost branch returns, and id
        // still holds that lookup's ID. Example: if every child up to itemOthersCantSeeMe is
        // present but itemPoorAudioQuality is missing, id is R.id.itemPoorAudioQuality and the
        // message carries its resource name.
        String resourceName = view.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
