/*
 * Binds the views of the post-meeting feedback layout, whose root is a ConstraintLayout, to typed
 * final fields. Either inflate overload inflates the layout and hands its root to bind, and bind
 * can also be called directly on a root that is already inflated. bind looks up ten children by ID
 * under the root. Only if all ten are found does it build the binding through the private
 * constructor; otherwise it throws NullPointerException naming the first missing ID. The object
 * holds nothing beyond these references, and getRoot returns the root for the host to display.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.uicommon.widget.view.ZMButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;

/**
 * Every public field is final and set once, so a binding reflects the children found when bind
 * ran, and reading a field never searches the tree again.
 */
public final class ZmFragmentPostMeetingFeedbackBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; bind casts the inflated view to ConstraintLayout, so
     * the layout's top element must be one.
     */
    private final ConstraintLayout rootView;
    public final ZMCommonTextView askTitle;
    public final ZMButton btnCancel;
    public final LinearLayout btnContainer;
    public final LinearLayout contentGroup;
    public final NestedScrollView contentScroll;
    public final ZMCommonTextView customizedMsg;
    public final ZMPrismLinearLayout llGreat;
    public final ZMPrismLinearLayout llHadIssues;
    public final ZmLegelNoticeQuestionPanel privacyFooter;
    public final Barrier topBarBarrier;

    /**
     * Only bind calls this constructor, after checking that every argument is non-null, so no
     * field of a returned binding is null.
     */
    private ZmFragmentPostMeetingFeedbackBinding(
            ConstraintLayout rootView,
            ZMCommonTextView askTitle,
            ZMButton btnCancel,
            LinearLayout btnContainer,
            LinearLayout contentGroup,
            NestedScrollView contentScroll,
            ZMCommonTextView customizedMsg,
            ZMPrismLinearLayout llGreat,
            ZMPrismLinearLayout llHadIssues,
            ZmLegelNoticeQuestionPanel privacyFooter,
            Barrier topBarBarrier) {
        this.rootView = rootView;
        this.askTitle = askTitle;
        this.btnCancel = btnCancel;
        this.btnContainer = btnContainer;
        this.contentGroup = contentGroup;
        this.contentScroll = contentScroll;
        this.customizedMsg = customizedMsg;
        this.llGreat = llGreat;
        this.llHadIssues = llHadIssues;
        this.privacyFooter = privacyFooter;
        this.topBarBarrier = topBarBarrier;
    }

    /**
     * Narrows ViewBinding's return type to ConstraintLayout so callers can use layout-specific
     * methods without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ZmFragmentPostMeetingFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmFragmentPostMeetingFeedbackBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater would otherwise return parent
        // instead of the inflated root, and bind needs the root; parent only supplies layout
        // params.
        View view = inflater.inflate(R.layout.zm_fragment_post_meeting_feedback, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so if it throws, the inflated view has already been added to
        // parent.
        return bind(view);
    }

    /**
     * The view must be the ConstraintLayout root of this layout. A child found by ID but of a
     * different class makes its cast throw ClassCastException rather than the NullPointerException
     * below.
     */
    public static ZmFragmentPostMeetingFeedbackBinding bind(View view) {
        // Each required child is looked up in turn; the ID of the first missing one is reported.
        int id = R.id.askTitle;
        ZMCommonTextView askTitle = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
        if (askTitle != null) {
            id = R.id.btnCancel;
            ZMButton btnCancel = (ZMButton) ViewBindings.findChildViewById(view, id);
            if (btnCancel != null) {
                id = R.id.btnContainer;
                LinearLayout btnContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (btnContainer != null) {
                    id = R.id.contentGroup;
                    LinearLayout contentGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (contentGroup != null) {
                        id = R.id.contentScroll;
                        NestedScrollView contentScroll = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                        if (contentScroll != null) {
                            id = R.id.customizedMsg;
                            ZMCommonTextView customizedMsg = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                            if (customizedMsg != null) {
                                id = R.id.llGreat;
                                ZMPrismLinearLayout llGreat = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                if (llGreat != null) {
                                    id = R.id.llHadIssues;
                                    ZMPrismLinearLayout llHadIssues = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (llHadIssues != null) {
                                        id = R.id.privacyFooter;
                                        ZmLegelNoticeQuestionPanel privacyFooter =
                                                (ZmLegelNoticeQuestionPanel) ViewBindings.findChildViewById(view, id);
                                        if (privacyFooter != null) {
                                            id = R.id.topBarBarrier;
                                            Barrier topBarBarrier = (Barrier) ViewBindings.findChildViewById(view, id);
                                            // Reached only after all ten lookups succeed; the root
                                            // cast comes last, so a wrong root class is reported
                                            // only when every child exists.
                                            if (topBarBarrier != null) {
                                                return new ZmFragmentPostMeetingFeedbackBinding((ConstraintLayout) view,
                                                        askTitle, btnCancel, btnContainer, contentGroup,
                                                        contentScroll, customizedMsg, llGreat, llHadIssues,
                                                        privacyFooter, topBarBarrier);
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
        // Reached only when a lookup returned null, and id still holds that lookup's ID. Example:
        // if askTitle and btnCancel are found but btnContainer is not, id equals R.id.btnContainer
        // and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
