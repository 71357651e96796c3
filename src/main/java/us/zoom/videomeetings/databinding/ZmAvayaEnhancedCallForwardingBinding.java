/*
 * Connects the zm_avaya_enhanced_call_forwarding layout to 38 typed child references plus its
 * root. inflate creates the tree and hands the root to bind. bind looks up every child by ID, in
 * alphabetical order of the ID names, and passes all of them to the private constructor. Apart
 * from three buttons, a scroll view and a title text, the children form three name groups:
 * NoAnswer, Unconditional and WhenBusy. Each group has an Internal and an External edit text,
 * layout, switch, label and error text, plus one forwarding-title text. The object stores
 * references only and keeps no other state.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each instance holds one inflated tree, and none of its fields can be reassigned.
 */
public final class ZmAvayaEnhancedCallForwardingBinding implements ViewBinding {
    /**
     * The layout's root, cast in bind to ZMPrismConstraintLayout. Every child lookup searched
     * under this view.
     */
    private final ZMPrismConstraintLayout rootView;

    /**
     * Typed as ZMPrismImageButton. Its lookup is the first in bind, so a layout missing it reports
     * R.id.btnClose even when other IDs are missing as well.
     */
    public final ZMPrismImageButton btnClose;

    /**
     * btnSave and btnTurnOnAll are both ZMPrismButton, unlike btnClose. Declaring either as
     * another class in the layout makes the cast in bind throw ClassCastException.
     */
    public final ZMPrismButton btnSave;

    public final ZMPrismButton btnTurnOnAll;

    /**
     * The six edit texts follow one pattern: one per name group and per Internal or External side.
     * Their lookups in bind run NoAnswer, Unconditional, WhenBusy, with External before Internal
     * in each group.
     */
    public final ZMPrismEditText etNoAnswerExternal;

    public final ZMPrismEditText etNoAnswerInternal;

    public final ZMPrismEditText etUnconditionalExternal;

    public final ZMPrismEditText etUnconditionalInternal;

    public final ZMPrismEditText etWhenBusyExternal;

    public final ZMPrismEditText etWhenBusyInternal;

    /**
     * These six fields mirror the edit texts one for one by name. They are typed as androidx
     * ConstraintLayout, not the Prism subclass used for the root, so the layout must declare them
     * as ConstraintLayout or a subclass of it for the casts in bind to pass.
     */
    public final ConstraintLayout layoutNoAnswerExternal;

    public final ConstraintLayout layoutNoAnswerInternal;

    public final ConstraintLayout layoutUnconditionalExternal;

    public final ConstraintLayout layoutUnconditionalInternal;

    public final ConstraintLayout layoutWhenBusyExternal;

    public final ConstraintLayout layoutWhenBusyInternal;

    /**
     * The only NestedScrollView among the children. It is held with that type, so callers can use
     * its scrolling methods, such as smoothScrollTo, without a cast.
     */
    public final NestedScrollView svContent;

    /**
     * Six ZMPrismSwitch fields, again one per name group and side, with names matching the edit
     * texts and layouts. Like every other field, they are non-null once the binding exists.
     */
    public final ZMPrismSwitch switchNoAnswerExternal;

    public final ZMPrismSwitch switchNoAnswerInternal;

    public final ZMPrismSwitch switchUnconditionalExternal;

    public final ZMPrismSwitch switchUnconditionalInternal;

    public final ZMPrismSwitch switchWhenBusyExternal;

    public final ZMPrismSwitch switchWhenBusyInternal;

    /**
     * Each name group and side has an Error text and a Label text, and each group has one
     * ForwardingTitle text. That gives fifteen of the sixteen ZMPrismTextView fields; tvTitle is
     * the remaining one.
     */
    public final ZMPrismTextView tvNoAnswerExternalError;

    public final ZMPrismTextView tvNoAnswerExternalLabel;

    public final ZMPrismTextView tvNoAnswerForwardingTitle;

    public final ZMPrismTextView tvNoAnswerInternalError;

    public final ZMPrismTextView tvNoAnswerInternalLabel;

    /**
     * The one text not tied to a name group. In bind its lookup falls between the NoAnswer and
     * Unconditional texts, because lookups follow the alphabetical order of the ID names.
     */
    public final ZMPrismTextView tvTitle;

    public final ZMPrismTextView tvUnconditionalExternalError;

    public final ZMPrismTextView tvUnconditionalExternalLabel;

    public final ZMPrismTextView tvUnconditionalForwardingTitle;

    public final ZMPrismTextView tvUnconditionalInternalError;

    public final ZMPrismTextView tvUnconditionalInternalLabel;

    public final ZMPrismTextView tvWhenBusyExternalError;

    public final ZMPrismTextView tvWhenBusyExternalLabel;

    public final ZMPrismTextView tvWhenBusyForwardingTitle;

    public final ZMPrismTextView tvWhenBusyInternalError;

    public final ZMPrismTextView tvWhenBusyInternalLabel;

    public static ZmAvayaEnhancedCallForwardingBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root gets no layout params from any container and
        // is returned detached.
        return inflate(layoutInflater, null, false);
    }

    public static ZmAvayaEnhancedCallForwardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the inflater returns the new
        // root instead of viewGroup, and bind can search it. A non-null viewGroup still supplies
        // layout params to the root.
        View inflate = layoutInflater.inflate(R.layout.zm_avaya_enhanced_call_forwarding, viewGroup, false);
        if (attachToParent) {
            // The manual attach needs viewGroup to be non-null. Calling with attachToParent true
            // and a null viewGroup throws NullPointerException here, before bind runs.
            viewGroup.addView(inflate);
        }
        // bind runs after the attach, so if a child is missing, the exception is thrown when the
        // root is already inside viewGroup.
        return bind(inflate);
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        // Narrows the View return type of ViewBinding to ZMPrismConstraintLayout, so callers get
        // the concrete root without casting.
        return rootView;
    }

    /**
     * Only assigns fields. Its parameter order must match the argument list in bind exactly. Many
     * neighbours share a type (six ZMPrismEditText, six ConstraintLayout, six ZMPrismSwitch,
     * sixteen ZMPrismTextView), so a swapped pair still compiles and puts views into the wrong
     * fields.
     */
    private ZmAvayaEnhancedCallForwardingBinding(ZMPrismConstraintLayout rootView2, ZMPrismImageButton btnClose2, ZMPrismButton btnSave2, ZMPrismButton btnTurnOnAll2, ZMPrismEditText etNoAnswerExternal2, ZMPrismEditText etNoAnswerInternal2, ZMPrismEditText etUnconditionalExternal2, ZMPrismEditText etUnconditionalInternal2, ZMPrismEditText etWhenBusyExternal2, ZMPrismEditText etWhenBusyInternal2, ConstraintLayout layoutNoAnswerExternal2, ConstraintLayout layoutNoAnswerInternal2, ConstraintLayout layoutUnconditionalExternal2, ConstraintLayout layoutUnconditionalInternal2, ConstraintLayout layoutWhenBusyExternal2, ConstraintLayout layoutWhenBusyInternal2, NestedScrollView svContent2, ZMPrismSwitch switchNoAnswerExternal2, ZMPrismSwitch switchNoAnswerInternal2, ZMPrismSwitch switchUnconditionalExternal2, ZMPrismSwitch switchUnconditionalInternal2, ZMPrismSwitch switchWhenBusyExternal2, ZMPrismSwitch switchWhenBusyInternal2, ZMPrismTextView tvNoAnswerExternalError2, ZMPrismTextView tvNoAnswerExternalLabel2, ZMPrismTextView tvNoAnswerForwardingTitle2, ZMPrismTextView tvNoAnswerInternalError2, ZMPrismTextView tvNoAnswerInternalLabel2, ZMPrismTextView tvTitle2, ZMPrismTextView tvUnconditionalExternalError2, ZMPrismTextView tvUnconditionalExternalLabel2, ZMPrismTextView tvUnconditionalForwardingTitle2, ZMPrismTextView tvUnconditionalInternalError2, ZMPrismTextView tvUnconditionalInternalLabel2, ZMPrismTextView tvWhenBusyExternalError2, ZMPrismTextView tvWhenBusyExternalLabel2, ZMPrismTextView tvWhenBusyForwardingTitle2, ZMPrismTextView tvWhenBusyInternalError2, ZMPrismTextView tvWhenBusyInternalLabel2) {
        this.rootView = rootView2;
        this.btnClose = btnClose2;
        this.btnSave = btnSave2;
        this.btnTurnOnAll = btnTurnOnAll2;
        this.etNoAnswerExternal = etNoAnswerExternal2;
        this.etNoAnswerInternal = etNoAnswerInternal2;
        this.etUnconditionalExternal = etUnconditionalExternal2;
        this.etUnconditionalInternal = etUnconditionalInternal2;
        this.etWhenBusyExternal = etWhenBusyExternal2;
        this.etWhenBusyInternal = etWhenBusyInternal2;
        this.layoutNoAnswerExternal = layoutNoAnswerExternal2;
        this.layoutNoAnswerInternal = layoutNoAnswerInternal2;
        this.layoutUnconditionalExternal = layoutUnconditionalExternal2;
        this.layoutUnconditionalInternal = layoutUnconditionalInternal2;
        this.layoutWhenBusyExternal = layoutWhenBusyExternal2;
        this.layoutWhenBusyInternal = layoutWhenBusyInternal2;
        this.svContent = svContent2;
        this.switchNoAnswerExternal = switchNoAnswerExternal2;
        this.switchNoAnswerInternal = switchNoAnswerInternal2;
        this.switchUnconditionalExternal = switchUnconditionalExternal2;
        this.switchUnconditionalInternal = switchUnconditionalInternal2;
        this.switchWhenBusyExternal = switchWhenBusyExternal2;
        this.switchWhenBusyInternal = switchWhenBusyInternal2;
        this.tvNoAnswerExternalError = tvNoAnswerExternalError2;
        this.tvNoAnswerExternalLabel = tvNoAnswerExternalLabel2;
        this.tvNoAnswerForwardingTitle = tvNoAnswerForwardingTitle2;
        this.tvNoAnswerInternalError = tvNoAnswerInternalError2;
        this.tvNoAnswerInternalLabel = tvNoAnswerInternalLabel2;
        this.tvTitle = tvTitle2;
        this.tvUnconditionalExternalError = tvUnconditionalExternalError2;
        this.tvUnconditionalExternalLabel = tvUnconditionalExternalLabel2;
        this.tvUnconditionalForwardingTitle = tvUnconditionalForwardingTitle2;
        this.tvUnconditionalInternalError = tvUnconditionalInternalError2;
        this.tvUnconditionalInternalLabel = tvUnconditionalInternalLabel2;
        this.tvWhenBusyExternalError = tvWhenBusyExternalError2;
        this.tvWhenBusyExternalLabel = tvWhenBusyExternalLabel2;
        this.tvWhenBusyForwardingTitle = tvWhenBusyForwardingTitle2;
        this.tvWhenBusyInternalError = tvWhenBusyInternalError2;
        this.tvWhenBusyInternalLabel = tvWhenBusyInternalLabel2;
    }

    public static ZmAvayaEnhancedCallForwardingBinding bind(View rootView2) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id = R.id.btnClose;
        // Each result is cast to the field's type. If the view under an ID has a different class,
        // the cast throws ClassCastException and the missing-view message at the end is never
        // built.
        ZMPrismImageButton btnClose2 = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView2, id);
        if (btnClose2 != null) {
            id = R.id.btnSave;
            ZMPrismButton btnSave2 = (ZMPrismButton) ViewBindings.findChildViewById(rootView2, id);
            if (btnSave2 != null) {
                id = R.id.btnTurnOnAll;
                ZMPrismButton btnTurnOnAll2 = (ZMPrismButton) ViewBindings.findChildViewById(rootView2, id);
                if (btnTurnOnAll2 != null) {
                    id = R.id.etNoAnswerExternal;
                    // Each name-grouped set from here on is looked up External before Internal, in
                    // line with the alphabetical order used throughout.
                    ZMPrismEditText etNoAnswerExternal2 = (ZMPrismEditText) ViewBindings.findChildViewById(rootView2, id);
                    if (etNoAnswerExternal2 != null) {
                        id = R.id.etNoAnswerInternal;
                        ZMPrismEditText etNoAnswerInternal2 = (ZMPrismEditText) ViewBindings.findChildViewById(rootView2, id);
                        if (etNoAnswerInternal2 != null) {
                            id = R.id.etUnconditionalExternal;
                            ZMPrismEditText etUnconditionalExternal2 = (ZMPrismEditText) ViewBindings.findChildViewById(rootView2, id);
                            if (etUnconditionalExternal2 != null) {
                                id = R.id.etUnconditionalInternal;
                                ZMPrismEditText etUnconditionalInternal2 = (ZMPrismEditText) ViewBindings.findChildViewById(rootView2, id);
                                if (etUnconditionalInternal2 != null) {
                                    id = R.id.etWhenBusyExternal;
                                    ZMPrismEditText etWhenBusyExternal2 = (ZMPrismEditText) ViewBindings.findChildViewById(rootView2, id);
                                    if (etWhenBusyExternal2 != null) {
                                        id = R.id.etWhenBusyInternal;
                                        ZMPrismEditText etWhenBusyInternal2 = (ZMPrismEditText) ViewBindings.findChildViewById(rootView2, id);
                                        if (etWhenBusyInternal2 != null) {
                                            id = R.id.layoutNoAnswerExternal;
                                            // The layout containers are looked up after all the
                                            // edit texts because lookups go alphabetically by ID
                                            // name, not by position in the view tree.
                                            ConstraintLayout layoutNoAnswerExternal2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                            if (layoutNoAnswerExternal2 != null) {
                                                id = R.id.layoutNoAnswerInternal;
                                                ConstraintLayout layoutNoAnswerInternal2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                                if (layoutNoAnswerInternal2 != null) {
                                                    id = R.id.layoutUnconditionalExternal;
                                                    ConstraintLayout layoutUnconditionalExternal2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                                    if (layoutUnconditionalExternal2 != null) {
                                                        id = R.id.layoutUnconditionalInternal;
                                                        ConstraintLayout layoutUnconditionalInternal2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                                        if (layoutUnconditionalInternal2 != null) {
                                                            id = R.id.layoutWhenBusyExternal;
                                                            ConstraintLayout layoutWhenBusyExternal2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                                            if (layoutWhenBusyExternal2 != null) {
                                                                id = R.id.layoutWhenBusyInternal;
                                                                ConstraintLayout layoutWhenBusyInternal2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                                                if (layoutWhenBusyInternal2 != null) {
                                                                    id = R.id.svContent;
                                                                    // A null here stops the chain before any switch or
                                                                    // text lookup. The exception then names
                                                                    // R.id.svContent even if later views are also
                                                                    // missing.
                                                                    NestedScrollView svContent2 = (NestedScrollView) ViewBindings.findChildViewById(rootView2, id);
                                                                    if (svContent2 != null) {
                                                                        id = R.id.switchNoAnswerExternal;
                                                                        ZMPrismSwitch switchNoAnswerExternal2 = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView2, id);
                                                                        if (switchNoAnswerExternal2 != null) {
                                                                            id = R.id.switchNoAnswerInternal;
                                                                            ZMPrismSwitch switchNoAnswerInternal2 = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView2, id);
                                                                            if (switchNoAnswerInternal2 != null) {
                                                                                id = R.id.switchUnconditionalExternal;
                                                                                ZMPrismSwitch switchUnconditionalExternal2 = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView2, id);
                                                                                if (switchUnconditionalExternal2 != null) {
                                                                                    id = R.id.switchUnconditionalInternal;
                                                                                    ZMPrismSwitch switchUnconditionalInternal2 = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView2, id);
                                                                                    if (switchUnconditionalInternal2 != null) {
                                                                                        id = R.id.switchWhenBusyExternal;
                                                                                        ZMPrismSwitch switchWhenBusyExternal2 = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView2, id);
                                                                                        if (switchWhenBusyExternal2 != null) {
                                                                                            id = R.id.switchWhenBusyInternal;
                                                                                            ZMPrismSwitch switchWhenBusyInternal2 = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView2, id);
                                                                                            if (switchWhenBusyInternal2 != null) {
                                                                                                id = R.id.tvNoAnswerExternalError;
                                                                                                ZMPrismTextView tvNoAnswerExternalError2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                if (tvNoAnswerExternalError2 != null) {
                                                                                                    id = R.id.tvNoAnswerExternalLabel;
                                                                                                    ZMPrismTextView tvNoAnswerExternalLabel2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                    if (tvNoAnswerExternalLabel2 != null) {
                                                                                                        id = R.id.tvNoAnswerForwardingTitle;
                                                                                                        ZMPrismTextView tvNoAnswerForwardingTitle2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                        if (tvNoAnswerForwardingTitle2 != null) {
                                                                                                            id = R.id.tvNoAnswerInternalError;
                                                                                                            ZMPrismTextView tvNoAnswerInternalError2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                            if (tvNoAnswerInternalError2 != null) {
                                                                                                                id = R.id.tvNoAnswerInternalLabel;
                                                                                                                ZMPrismTextView tvNoAnswerInternalLabel2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                                if (tvNoAnswerInternalLabel2 != null) {
                                                                                                                    id = R.id.tvTitle;
                                                                                                                    // For example, if only tvTitle and
                                                                                                                    // tvWhenBusyInternalLabel are absent, the exception
                                                                                                                    // names tvTitle, the earlier of the two in this
                                                                                                                    // sequence.
                                                                                                                    ZMPrismTextView tvTitle2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                                    if (tvTitle2 != null) {
                                                                                                                        id = R.id.tvUnconditionalExternalError;
                                                                                                                        ZMPrismTextView tvUnconditionalExternalError2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                                        if (tvUnconditionalExternalError2 != null) {
                                                                                                                            id = R.id.tvUnconditionalExternalLabel;
                                                                                                                            ZMPrismTextView tvUnconditionalExternalLabel2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                                            if (tvUnconditionalExternalLabel2 != null) {
                                                                                                                                id = R.id.tvUnconditionalForwardingTitle;
                                                                                                                                ZMPrismTextView tvUnconditionalForwardingTitle2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                                                if (tvUnconditionalForwardingTitle2 != null) {
                                                                                                                                    id = R.id.tvUnconditionalInternalError;
                                                                                                                                    ZMPrismTextView tvUnconditionalInternalError2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                                                    if (tvUnconditionalInternalError2 != null) {
                                                                                                                                        id = R.id.tvUnconditionalInternalLabel;
                                                                                                                                        ZMPrismTextView tvUnconditionalInternalLabel2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                                                        if (tvUnconditionalInternalLabel2 != null) {
                                                                                                                                            id = R.id.tvWhenBusyExternalError;
                                                                                                                                            ZMPrismTextView tvWhenBusyExternalError2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                                                            if (tvWhenBusyExternalError2 != null) {
                                                                                                                                                id = R.id.tvWhenBusyExternalLabel;
                                                                                                                                                ZMPrismTextView tvWhenBusyExternalLabel2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                                                                if (tvWhenBusyExternalLabel2 != null) {
                                                                                                                                                    id = R.id.tvWhenBusyForwardingTitle;
                                                                                                                                                    ZMPrismTextView tvWhenBusyForwardingTitle2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                                                                    if (tvWhenBusyForwardingTitle2 != null) {
                                                                                                                                                        id = R.id.tvWhenBusyInternalError;
                                                                                                                                                        ZMPrismTextView tvWhenBusyInternalError2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                                                                        if (tvWhenBusyInternalError2 != null) {
                                                                                                                                                            id = R.id.tvWhenBusyInternalLabel;
                                                                                                                                                            ZMPrismTextView tvWhenBusyInternalLabel2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                                                                            if (tvWhenBusyInternalLabel2 != null) {
                                                                                                                                                                // Reached only after all 38 lookups return non-null.
                                                                                                                                                                // The root is cast to ZMPrismConstraintLayout last,
                                                                                                                                                                // so a root of another type is detected only after
                                                                                                                                                                // every child has been located.
                                                                                                                                                                return new ZmAvayaEnhancedCallForwardingBinding((ZMPrismConstraintLayout) rootView2, btnClose2, btnSave2, btnTurnOnAll2, etNoAnswerExternal2, etNoAnswerInternal2, etUnconditionalExternal2, etUnconditionalInternal2, etWhenBusyExternal2, etWhenBusyInternal2, layoutNoAnswerExternal2, layoutNoAnswerInternal2, layoutUnconditionalExternal2, layoutUnconditionalInternal2, layoutWhenBusyExternal2, layoutWhenBusyInternal2, svContent2, switchNoAnswerExternal2, switchNoAnswerInternal2, switchUnconditionalExternal2, switchUnconditionalInternal2, switchWhenBusyExternal2, switchWhenBusyInternal2, tvNoAnswerExternalError2, tvNoAnswerExternalLabel2, tvNoAnswerForwardingTitle2, tvNoAnswerInternalError2, tvNoAnswerInternalLabel2, tvTitle2, tvUnconditionalExternalError2, tvUnconditionalExternalLabel2, tvUnconditionalForwardingTitle2, tvUnconditionalInternalError2, tvUnconditionalInternalLabel2, tvWhenBusyExternalError2, tvWhenBusyExternalLabel2, tvWhenBusyForwardingTitle2, tvWhenBusyInternalError2, tvWhenBusyInternalLabel2);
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
        // id holds the ID assigned just before the failing lookup, because every step writes it
        // before searching. getResourceName on the root's Resources turns it into the full
        // resource name, so the message shows a readable name instead of an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
