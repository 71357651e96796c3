/*
 * Gives typed references to the views of the zm_mitel_call_forwarding layout, so callers can reach
 * 138 child views without their own lookups. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind finds each child
 * by id in a fixed order and casts it to its declared type. Only after all 138 succeed does it
 * cast the root and call the private constructor, which stores every reference in a final field.
 * The object keeps no other state, and getRoot returns the same root view that bind received.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * The constructor is private, so bind is the only way to create an instance. Every field is final
 * and set once, so a binding always points at the one view tree it was made from. Binding or
 * inflating again gives a new instance; it never updates an old one.
 */
public final class ZmMitelCallForwardingBinding implements ViewBinding {

    /**
     * Private and typed as ZMPrismLinearLayout because bind casts its argument to that type before
     * passing it in. getRoot is the only way to read it, and it holds the exact object given to
     * bind.
     */
    @NonNull
    private final ZMPrismLinearLayout rootView;

    /**
     * First of nine Barrier fields, one for each pairing of Always, Busy or NoAnswer with All,
     * External or Internal. Each field name matches the id bind looks up, here
     * R.id.barrierAlwaysAll. It is lookup 1 of 138, so a layout missing it fails naming this id,
     * whatever else is missing.
     */
    @NonNull
    public final Barrier barrierAlwaysAll;

    /**
     * Lookup 2 of 138 and constructor argument 3. If this id and later ones are all missing, only
     * this id is named, because the chain in bind stops at the first null.
     */
    @NonNull
    public final Barrier barrierAlwaysExternal;

    /**
     * Lookup 3, the last Always barrier. The suffix order All, External, Internal used here
     * repeats in every per-case family below.
     */
    @NonNull
    public final Barrier barrierAlwaysInternal;

    /**
     * Lookup 4. The Busy barriers take lookups 4 to 6 and constructor arguments 5 to 7.
     */
    @NonNull
    public final Barrier barrierBusyAll;

    /**
     * Lookup 5. The Barrier cast is checked only at runtime, so a view of another class under
     * R.id.barrierBusyExternal throws ClassCastException inside bind, not the missing-view
     * exception.
     */
    @NonNull
    public final Barrier barrierBusyExternal;

    /**
     * Lookup 6, the last Busy barrier. Like every field here, it is found below the root that bind
     * receives, never as the root itself.
     */
    @NonNull
    public final Barrier barrierBusyInternal;

    /**
     * Lookup 7, first of the NoAnswer barriers. NoAnswer is the last case in every family in this
     * class, so its members always follow the Always and Busy ones in lookup order.
     */
    @NonNull
    public final Barrier barrierNoAnswerAll;

    /**
     * Lookup 8 and constructor argument 9. The nine Barrier arguments share one type, so swapping
     * two of them in the constructor call at the end of bind still compiles but stores each view
     * in the other's field.
     */
    @NonNull
    public final Barrier barrierNoAnswerExternal;

    /**
     * Lookup 9, the last Barrier. A layout that has all nine barriers but no btnBack fails at the
     * very next step.
     */
    @NonNull
    public final Barrier barrierNoAnswerInternal;

    /**
     * Lookup 10. It has no Always, Busy or NoAnswer counterpart. It is cast to the platform
     * ImageButton class, so any ImageButton subclass under this id is accepted.
     */
    @NonNull
    public final ImageButton btnBack;

    /**
     * Lookup 11, cast to Button, so a Button subclass under this id is accepted. A layout missing
     * both btnBack and btnSave reports btnBack, because it is checked first.
     */
    @NonNull
    public final Button btnSave;

    /**
     * First of nine ZMPrismView dividers, at lookups 12 to 20. The divider for pairing p, counting
     * AlwaysAll as 0 through NoAnswerInternal as 8 in field order, is lookup 12 + p.
     */
    @NonNull
    public final ZMPrismView dividerAlwaysAll;

    /**
     * Lookup 13 (p = 1). If it is absent, the twelve views already found are dropped with bind's
     * local variables, because no binding is built until every lookup succeeds.
     */
    @NonNull
    public final ZMPrismView dividerAlwaysExternal;

    /**
     * Lookup 14 (p = 2), the last Always divider.
     */
    @NonNull
    public final ZMPrismView dividerAlwaysInternal;

    /**
     * Lookup 15 (p = 3), the first Busy divider.
     */
    @NonNull
    public final ZMPrismView dividerBusyAll;

    /**
     * Lookup 16 and constructor argument 17. It sits between two other ZMPrismView arguments of
     * the same type, so their order in the constructor call must be kept by hand.
     */
    @NonNull
    public final ZMPrismView dividerBusyExternal;

    /**
     * Lookup 17 (p = 5), the last Busy divider.
     */
    @NonNull
    public final ZMPrismView dividerBusyInternal;

    /**
     * Lookup 18 (p = 6), the first NoAnswer divider.
     */
    @NonNull
    public final ZMPrismView dividerNoAnswerAll;

    /**
     * Lookup 19 (p = 7). bind finds it by id anywhere below the root, so how deep it sits in the
     * hierarchy does not matter to bind.
     */
    @NonNull
    public final ZMPrismView dividerNoAnswerExternal;

    /**
     * Lookup 20 (p = 8), the last divider before the edit texts.
     */
    @NonNull
    public final ZMPrismView dividerNoAnswerInternal;

    /**
     * First of nine ZMPrismEditText fields, at lookups 21 to 29, with pairing p at 21 + p. The
     * field holds the widget itself, so text read or set through it is the text on screen.
     */
    @NonNull
    public final ZMPrismEditText etAlwaysAll;

    /**
     * Lookup 22 (p = 1) and constructor argument 23.
     */
    @NonNull
    public final ZMPrismEditText etAlwaysExternal;

    /**
     * Lookup 23 (p = 2), the last Always edit text.
     */
    @NonNull
    public final ZMPrismEditText etAlwaysInternal;

    /**
     * Lookup 24 (p = 3), the first Busy edit text.
     */
    @NonNull
    public final ZMPrismEditText etBusyAll;

    /**
     * Lookup 25 (p = 4) and constructor argument 26.
     */
    @NonNull
    public final ZMPrismEditText etBusyExternal;

    /**
     * Lookup 26 (p = 5), the last Busy edit text.
     */
    @NonNull
    public final ZMPrismEditText etBusyInternal;

    /**
     * Lookup 27 (p = 6), the first NoAnswer edit text.
     */
    @NonNull
    public final ZMPrismEditText etNoAnswerAll;

    /**
     * Lookup 28 (p = 7). A view of another class under this id fails the ZMPrismEditText cast with
     * ClassCastException inside bind.
     */
    @NonNull
    public final ZMPrismEditText etNoAnswerExternal;

    /**
     * Lookup 29 (p = 8), the last edit text.
     */
    @NonNull
    public final ZMPrismEditText etNoAnswerInternal;

    /**
     * First of nine ZMPrismImageView fields, at lookups 30 to 38, with pairing p at 30 + p. They
     * follow the same pairing order as the dividers and edit texts.
     */
    @NonNull
    public final ZMPrismImageView ivNextAlwaysAll;

    /**
     * Lookup 31 (p = 1) and constructor argument 32.
     */
    @NonNull
    public final ZMPrismImageView ivNextAlwaysExternal;

    /**
     * Lookup 32 (p = 2), the last Always image view.
     */
    @NonNull
    public final ZMPrismImageView ivNextAlwaysInternal;

    /**
     * Lookup 33 (p = 3), the first Busy image view.
     */
    @NonNull
    public final ZMPrismImageView ivNextBusyAll;

    /**
     * Lookup 34 (p = 4) and constructor argument 35.
     */
    @NonNull
    public final ZMPrismImageView ivNextBusyExternal;

    /**
     * Lookup 35 (p = 5), the last Busy image view.
     */
    @NonNull
    public final ZMPrismImageView ivNextBusyInternal;

    /**
     * Lookup 36 (p = 6), the first NoAnswer image view.
     */
    @NonNull
    public final ZMPrismImageView ivNextNoAnswerAll;

    /**
     * Lookup 37 (p = 7), between two other image views of the same type in the constructor call.
     */
    @NonNull
    public final ZMPrismImageView ivNextNoAnswerExternal;

    /**
     * Lookup 38 (p = 8), the last image view. The ConstraintLayout triples come next.
     */
    @NonNull
    public final ZMPrismImageView ivNextNoAnswerInternal;

    /**
     * First of 27 ConstraintLayout fields, at lookups 39 to 65, three per pairing: the plain
     * layout, then Input, then Type. For pairing p, the plain layout is lookup 39 + 3p. For
     * example, layoutBusyExternal with p = 4 is lookup 51.
     */
    @NonNull
    public final ConstraintLayout layoutAlwaysAll;

    /**
     * Lookup 40 = 39 + 3·0 + 1, the Input member of the AlwaysAll triple.
     */
    @NonNull
    public final ConstraintLayout layoutAlwaysAllInput;

    /**
     * Lookup 41 = 39 + 3·0 + 2, the Type member. Within each triple the order is always plain,
     * Input, Type.
     */
    @NonNull
    public final ConstraintLayout layoutAlwaysAllType;

    /**
     * Lookup 42 = 39 + 3·1, the plain layout of the AlwaysExternal triple.
     */
    @NonNull
    public final ConstraintLayout layoutAlwaysExternal;

    /**
     * Lookup 43, the Input member for AlwaysExternal.
     */
    @NonNull
    public final ConstraintLayout layoutAlwaysExternalInput;

    /**
     * Lookup 44, the Type member for AlwaysExternal.
     */
    @NonNull
    public final ConstraintLayout layoutAlwaysExternalType;

    /**
     * Lookup 45 = 39 + 3·2, the plain AlwaysInternal layout.
     */
    @NonNull
    public final ConstraintLayout layoutAlwaysInternal;

    /**
     * Lookup 46 and constructor argument 47.
     */
    @NonNull
    public final ConstraintLayout layoutAlwaysInternalInput;

    /**
     * Lookup 47, the last Always layout. The Always layouts span lookups 39 to 47.
     */
    @NonNull
    public final ConstraintLayout layoutAlwaysInternalType;

    /**
     * Lookup 48 = 39 + 3·3, first of the nine Busy layouts at lookups 48 to 56.
     */
    @NonNull
    public final ConstraintLayout layoutBusyAll;

    /**
     * Lookup 49, the Input member for BusyAll.
     */
    @NonNull
    public final ConstraintLayout layoutBusyAllInput;

    /**
     * Lookup 50, the Type member for BusyAll.
     */
    @NonNull
    public final ConstraintLayout layoutBusyAllType;

    /**
     * Lookup 51 = 39 + 3·4, the plain layout for pairing BusyExternal.
     */
    @NonNull
    public final ConstraintLayout layoutBusyExternal;

    /**
     * Lookup 52, the Input member for BusyExternal.
     */
    @NonNull
    public final ConstraintLayout layoutBusyExternalInput;

    /**
     * Lookup 53, the Type member for BusyExternal.
     */
    @NonNull
    public final ConstraintLayout layoutBusyExternalType;

    /**
     * Lookup 54 = 39 + 3·5, the plain BusyInternal layout.
     */
    @NonNull
    public final ConstraintLayout layoutBusyInternal;

    /**
     * Lookup 55, the Input member for BusyInternal.
     */
    @NonNull
    public final ConstraintLayout layoutBusyInternalInput;

    /**
     * Lookup 56, the last Busy layout.
     */
    @NonNull
    public final ConstraintLayout layoutBusyInternalType;

    /**
     * Lookup 57 = 39 + 3·6, first of the NoAnswer layouts at lookups 57 to 65.
     */
    @NonNull
    public final ConstraintLayout layoutNoAnswerAll;

    /**
     * Lookup 58, the Input member for NoAnswerAll.
     */
    @NonNull
    public final ConstraintLayout layoutNoAnswerAllInput;

    /**
     * Lookup 59, the Type member for NoAnswerAll.
     */
    @NonNull
    public final ConstraintLayout layoutNoAnswerAllType;

    /**
     * Lookup 60 = 39 + 3·7, the plain NoAnswerExternal layout.
     */
    @NonNull
    public final ConstraintLayout layoutNoAnswerExternal;

    /**
     * Lookup 61, the Input member for NoAnswerExternal.
     */
    @NonNull
    public final ConstraintLayout layoutNoAnswerExternalInput;

    /**
     * Lookup 62, the Type member for NoAnswerExternal.
     */
    @NonNull
    public final ConstraintLayout layoutNoAnswerExternalType;

    /**
     * Lookup 63 = 39 + 3·8, the plain NoAnswerInternal layout.
     */
    @NonNull
    public final ConstraintLayout layoutNoAnswerInternal;

    /**
     * Lookup 64, the Input member for NoAnswerInternal.
     */
    @NonNull
    public final ConstraintLayout layoutNoAnswerInternalInput;

    /**
     * Lookup 65 = 39 + 3·8 + 2, the last of the 27 ConstraintLayout fields.
     */
    @NonNull
    public final ConstraintLayout layoutNoAnswerInternalType;

    /**
     * Lookup 66. It is the only FrameLayout, and the only layout field outside the nine pairings.
     * It falls between the per-pairing layouts and the title bar in the lookup order, which
     * follows the alphabetical order of the ids.
     */
    @NonNull
    public final FrameLayout layoutNotConfigured;

    /**
     * Lookup 67, the only ZMIOSStyleTitlebarLayout. btnBack and txtTitle have their own lookups,
     * so bind does not depend on whether they sit inside this bar.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    /**
     * Lookup 68, cast to the platform ScrollView, so a ScrollView subclass under this id is
     * accepted.
     */
    @NonNull
    public final ScrollView svContent;

    /**
     * First of 18 ZMPrismSwitch fields, at lookups 69 to 86, two per pairing: the plain switch,
     * then its Input switch. There is no Type switch, so pairing p starts at lookup 69 + 2p. For
     * example, switchNoAnswerAll with p = 6 is lookup 81.
     */
    @NonNull
    public final ZMPrismSwitch switchAlwaysAll;

    /**
     * Lookup 70 = 69 + 2·0 + 1, the Input switch paired with switchAlwaysAll.
     */
    @NonNull
    public final ZMPrismSwitch switchAlwaysAllInput;

    /**
     * Lookup 71 = 69 + 2·1, the plain AlwaysExternal switch.
     */
    @NonNull
    public final ZMPrismSwitch switchAlwaysExternal;

    /**
     * Lookup 72, the Input switch for AlwaysExternal.
     */
    @NonNull
    public final ZMPrismSwitch switchAlwaysExternalInput;

    /**
     * Lookup 73 = 69 + 2·2, the plain AlwaysInternal switch.
     */
    @NonNull
    public final ZMPrismSwitch switchAlwaysInternal;

    /**
     * Lookup 74, which ends the six Always switches at lookups 69 to 74.
     */
    @NonNull
    public final ZMPrismSwitch switchAlwaysInternalInput;

    /**
     * Lookup 75 = 69 + 2·3, first of the Busy switches at lookups 75 to 80.
     */
    @NonNull
    public final ZMPrismSwitch switchBusyAll;

    /**
     * Lookup 76, the Input switch for BusyAll.
     */
    @NonNull
    public final ZMPrismSwitch switchBusyAllInput;

    /**
     * Lookup 77 = 69 + 2·4, the plain BusyExternal switch.
     */
    @NonNull
    public final ZMPrismSwitch switchBusyExternal;

    /**
     * Lookup 78, the Input switch for BusyExternal.
     */
    @NonNull
    public final ZMPrismSwitch switchBusyExternalInput;

    /**
     * Lookup 79 = 69 + 2·5, the plain BusyInternal switch.
     */
    @NonNull
    public final ZMPrismSwitch switchBusyInternal;

    /**
     * Lookup 80, the last Busy switch.
     */
    @NonNull
    public final ZMPrismSwitch switchBusyInternalInput;

    /**
     * Lookup 81 = 69 + 2·6, first of the NoAnswer switches at lookups 81 to 86.
     */
    @NonNull
    public final ZMPrismSwitch switchNoAnswerAll;

    /**
     * Lookup 82, the Input switch for NoAnswerAll.
     */
    @NonNull
    public final ZMPrismSwitch switchNoAnswerAllInput;

    /**
     * Lookup 83 = 69 + 2·7, the plain NoAnswerExternal switch.
     */
    @NonNull
    public final ZMPrismSwitch switchNoAnswerExternal;

    /**
     * Lookup 84, the Input switch for NoAnswerExternal.
     */
    @NonNull
    public final ZMPrismSwitch switchNoAnswerExternalInput;

    /**
     * Lookup 85 = 69 + 2·8, the plain NoAnswerInternal switch.
     */
    @NonNull
    public final ZMPrismSwitch switchNoAnswerInternal;

    /**
     * Lookup 86 = 69 + 2·8 + 1, the last of the 18 switches, and constructor argument 87.
     */
    @NonNull
    public final ZMPrismSwitch switchNoAnswerInternalInput;

    /**
     * First of 42 per-case ZMPrismTextView fields, at lookups 87 to 128, fourteen each for Always,
     * Busy and NoAnswer. Each case has three All views (ErrorInput, ErrorType, Type) and five each
     * for External and Internal, which add Label and LabelInput. With one ForwardingTitle, that
     * gives 3 + 5 + 1 + 5 = 14.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysAllErrorInput;

    /**
     * Lookup 88, the ErrorType view for Always All.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysAllErrorType;

    /**
     * Lookup 89. The All pairing ends with Type and, unlike External and Internal, has no Label or
     * LabelInput view.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysAllType;

    /**
     * Lookup 90. The External views run from 90 to 94 in the order ErrorInput, ErrorType, Label,
     * LabelInput, Type.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysExternalErrorInput;

    /**
     * Lookup 91, the ErrorType view for Always External.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysExternalErrorType;

    /**
     * Lookup 92, the Label view for Always External.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysExternalLabel;

    /**
     * Lookup 93, the LabelInput view for Always External.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysExternalLabelInput;

    /**
     * Lookup 94, the Type view that ends the Always External five.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysExternalType;

    /**
     * Lookup 95, the single title view for the Always case. It falls between the External and
     * Internal views, matching the alphabetical order of the ids.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysForwardingTitle;

    /**
     * Lookup 96. The Internal views run from 96 to 100 in the same five-suffix order as External.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysInternalErrorInput;

    /**
     * Lookup 97, the ErrorType view for Always Internal.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysInternalErrorType;

    /**
     * Lookup 98, the Label view for Always Internal.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysInternalLabel;

    /**
     * Lookup 99, the LabelInput view for Always Internal.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysInternalLabelInput;

    /**
     * Lookup 100, the last of the 14 Always text views.
     */
    @NonNull
    public final ZMPrismTextView tvAlwaysInternalType;

    /**
     * Lookup 101 = 87 + 14, the first Busy text view. The Busy text views span 101 to 114 with the
     * same suffix layout as Always.
     */
    @NonNull
    public final ZMPrismTextView tvBusyAllErrorInput;

    /**
     * Lookup 102, the ErrorType view for Busy All.
     */
    @NonNull
    public final ZMPrismTextView tvBusyAllErrorType;

    /**
     * Lookup 103, the Type view for Busy All. As with Always, no Label view exists for Busy All.
     */
    @NonNull
    public final ZMPrismTextView tvBusyAllType;

    /**
     * Lookup 104 = 90 + 14, the first Busy External view.
     */
    @NonNull
    public final ZMPrismTextView tvBusyExternalErrorInput;

    /**
     * Lookup 105, the ErrorType view for Busy External.
     */
    @NonNull
    public final ZMPrismTextView tvBusyExternalErrorType;

    /**
     * Lookup 106, the Label view for Busy External.
     */
    @NonNull
    public final ZMPrismTextView tvBusyExternalLabel;

    /**
     * Lookup 107, the LabelInput view for Busy External.
     */
    @NonNull
    public final ZMPrismTextView tvBusyExternalLabelInput;

    /**
     * Lookup 108, the Type view for Busy External.
     */
    @NonNull
    public final ZMPrismTextView tvBusyExternalType;

    /**
     * Lookup 109 = 95 + 14, the Busy title view.
     */
    @NonNull
    public final ZMPrismTextView tvBusyForwardingTitle;

    /**
     * Lookup 110 = 96 + 14, the first Busy Internal view.
     */
    @NonNull
    public final ZMPrismTextView tvBusyInternalErrorInput;

    /**
     * Lookup 111, the ErrorType view for Busy Internal.
     */
    @NonNull
    public final ZMPrismTextView tvBusyInternalErrorType;

    /**
     * Lookup 112, the Label view for Busy Internal.
     */
    @NonNull
    public final ZMPrismTextView tvBusyInternalLabel;

    /**
     * Lookup 113, the LabelInput view for Busy Internal.
     */
    @NonNull
    public final ZMPrismTextView tvBusyInternalLabelInput;

    /**
     * Lookup 114, the last Busy text view.
     */
    @NonNull
    public final ZMPrismTextView tvBusyInternalType;

    /**
     * Lookup 115 = 87 + 28, the first NoAnswer text view. The NoAnswer text views span 115 to 128.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerAllErrorInput;

    /**
     * Lookup 116, the ErrorType view for NoAnswer All.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerAllErrorType;

    /**
     * Lookup 117, the Type view for NoAnswer All.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerAllType;

    /**
     * Lookup 118 = 90 + 28, the first NoAnswer External view.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerExternalErrorInput;

    /**
     * Lookup 119, the ErrorType view for NoAnswer External.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerExternalErrorType;

    /**
     * Lookup 120, the Label view for NoAnswer External.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerExternalLabel;

    /**
     * Lookup 121, the LabelInput view for NoAnswer External.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerExternalLabelInput;

    /**
     * Lookup 122, the Type view for NoAnswer External.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerExternalType;

    /**
     * Lookup 123 = 95 + 28, the NoAnswer title view.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerForwardingTitle;

    /**
     * Lookup 124 = 96 + 28, the first NoAnswer Internal view.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerInternalErrorInput;

    /**
     * Lookup 125, the ErrorType view for NoAnswer Internal.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerInternalErrorType;

    /**
     * Lookup 126, the Label view for NoAnswer Internal.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerInternalLabel;

    /**
     * Lookup 127, the LabelInput view for NoAnswer Internal.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerInternalLabelInput;

    /**
     * Lookup 128, the last of the 42 per-case text views.
     */
    @NonNull
    public final ZMPrismTextView tvNoAnswerInternalType;

    /**
     * First of nine ZMPrismTextView state fields, at lookups 129 to 137, with pairing p at 129 +
     * p. They come after all per-case text views, matching the alphabetical order of the ids.
     */
    @NonNull
    public final ZMPrismTextView tvStateAlwaysAll;

    /**
     * Lookup 130 (p = 1), the AlwaysExternal state view.
     */
    @NonNull
    public final ZMPrismTextView tvStateAlwaysExternal;

    /**
     * Lookup 131 (p = 2), the last Always state view.
     */
    @NonNull
    public final ZMPrismTextView tvStateAlwaysInternal;

    /**
     * Lookup 132 (p = 3), the first Busy state view.
     */
    @NonNull
    public final ZMPrismTextView tvStateBusyAll;

    /**
     * Lookup 133 (p = 4) and constructor argument 134.
     */
    @NonNull
    public final ZMPrismTextView tvStateBusyExternal;

    /**
     * Lookup 134 (p = 5), the last Busy state view.
     */
    @NonNull
    public final ZMPrismTextView tvStateBusyInternal;

    /**
     * Lookup 135 (p = 6), the first NoAnswer state view.
     */
    @NonNull
    public final ZMPrismTextView tvStateNoAnswerAll;

    /**
     * Lookup 136 (p = 7), the NoAnswerExternal state view.
     */
    @NonNull
    public final ZMPrismTextView tvStateNoAnswerExternal;

    /**
     * Lookup 137 (p = 8), the last state view.
     */
    @NonNull
    public final ZMPrismTextView tvStateNoAnswerInternal;

    /**
     * Lookup 138, the last one. It is the only ZMCommonTextView field. Because it is checked last,
     * it is reported missing only when all 137 earlier views were found.
     */
    @NonNull
    public final ZMCommonTextView txtTitle;

    private ZmMitelCallForwardingBinding(@NonNull ZMPrismLinearLayout rootView, @NonNull Barrier barrierAlwaysAll, @NonNull Barrier barrierAlwaysExternal, @NonNull Barrier barrierAlwaysInternal, @NonNull Barrier barrierBusyAll, @NonNull Barrier barrierBusyExternal, @NonNull Barrier barrierBusyInternal, @NonNull Barrier barrierNoAnswerAll, @NonNull Barrier barrierNoAnswerExternal, @NonNull Barrier barrierNoAnswerInternal, @NonNull ImageButton btnBack, @NonNull Button btnSave, @NonNull ZMPrismView dividerAlwaysAll, @NonNull ZMPrismView dividerAlwaysExternal, @NonNull ZMPrismView dividerAlwaysInternal, @NonNull ZMPrismView dividerBusyAll, @NonNull ZMPrismView dividerBusyExternal, @NonNull ZMPrismView dividerBusyInternal, @NonNull ZMPrismView dividerNoAnswerAll, @NonNull ZMPrismView dividerNoAnswerExternal, @NonNull ZMPrismView dividerNoAnswerInternal, @NonNull ZMPrismEditText etAlwaysAll, @NonNull ZMPrismEditText etAlwaysExternal, @NonNull ZMPrismEditText etAlwaysInternal, @NonNull ZMPrismEditText etBusyAll, @NonNull ZMPrismEditText etBusyExternal, @NonNull ZMPrismEditText etBusyInternal, @NonNull ZMPrismEditText etNoAnswerAll, @NonNull ZMPrismEditText etNoAnswerExternal, @NonNull ZMPrismEditText etNoAnswerInternal, @NonNull ZMPrismImageView ivNextAlwaysAll, @NonNull ZMPrismImageView ivNextAlwaysExternal, @NonNull ZMPrismImageView ivNextAlwaysInternal, @NonNull ZMPrismImageView ivNextBusyAll, @NonNull ZMPrismImageView ivNextBusyExternal, @NonNull ZMPrismImageView ivNextBusyInternal, @NonNull ZMPrismImageView ivNextNoAnswerAll, @NonNull ZMPrismImageView ivNextNoAnswerExternal, @NonNull ZMPrismImageView ivNextNoAnswerInternal, @NonNull ConstraintLayout layoutAlwaysAll, @NonNull ConstraintLayout layoutAlwaysAllInput, @NonNull ConstraintLayout layoutAlwaysAllType, @NonNull ConstraintLayout layoutAlwaysExternal, @NonNull ConstraintLayout layoutAlwaysExternalInput, @NonNull ConstraintLayout layoutAlwaysExternalType, @NonNull ConstraintLayout layoutAlwaysInternal, @NonNull ConstraintLayout layoutAlwaysInternalInput, @NonNull ConstraintLayout layoutAlwaysInternalType, @NonNull ConstraintLayout layoutBusyAll, @NonNull ConstraintLayout layoutBusyAllInput, @NonNull ConstraintLayout layoutBusyAllType, @NonNull ConstraintLayout layoutBusyExternal, @NonNull ConstraintLayout layoutBusyExternalInput, @NonNull ConstraintLayout layoutBusyExternalType, @NonNull ConstraintLayout layoutBusyInternal, @NonNull ConstraintLayout layoutBusyInternalInput, @NonNull ConstraintLayout layoutBusyInternalType, @NonNull ConstraintLayout layoutNoAnswerAll, @NonNull ConstraintLayout layoutNoAnswerAllInput, @NonNull ConstraintLayout layoutNoAnswerAllType, @NonNull ConstraintLayout layoutNoAnswerExternal, @NonNull ConstraintLayout layoutNoAnswerExternalInput, @NonNull ConstraintLayout layoutNoAnswerExternalType, @NonNull ConstraintLayout layoutNoAnswerInternal, @NonNull ConstraintLayout layoutNoAnswerInternalInput, @NonNull ConstraintLayout layoutNoAnswerInternalType, @NonNull FrameLayout layoutNotConfigured, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ScrollView svContent, @NonNull ZMPrismSwitch switchAlwaysAll, @NonNull ZMPrismSwitch switchAlwaysAllInput, @NonNull ZMPrismSwitch switchAlwaysExternal, @NonNull ZMPrismSwitch switchAlwaysExternalInput, @NonNull ZMPrismSwitch switchAlwaysInternal, @NonNull ZMPrismSwitch switchAlwaysInternalInput, @NonNull ZMPrismSwitch switchBusyAll, @NonNull ZMPrismSwitch switchBusyAllInput, @NonNull ZMPrismSwitch switchBusyExternal, @NonNull ZMPrismSwitch switchBusyExternalInput, @NonNull ZMPrismSwitch switchBusyInternal, @NonNull ZMPrismSwitch switchBusyInternalInput, @NonNull ZMPrismSwitch switchNoAnswerAll, @NonNull ZMPrismSwitch switchNoAnswerAllInput, @NonNull ZMPrismSwitch switchNoAnswerExternal, @NonNull ZMPrismSwitch switchNoAnswerExternalInput, @NonNull ZMPrismSwitch switchNoAnswerInternal, @NonNull ZMPrismSwitch switchNoAnswerInternalInput, @NonNull ZMPrismTextView tvAlwaysAllErrorInput, @NonNull ZMPrismTextView tvAlwaysAllErrorType, @NonNull ZMPrismTextView tvAlwaysAllType, @NonNull ZMPrismTextView tvAlwaysExternalErrorInput, @NonNull ZMPrismTextView tvAlwaysExternalErrorType, @NonNull ZMPrismTextView tvAlwaysExternalLabel, @NonNull ZMPrismTextView tvAlwaysExternalLabelInput, @NonNull ZMPrismTextView tvAlwaysExternalType, @NonNull ZMPrismTextView tvAlwaysForwardingTitle, @NonNull ZMPrismTextView tvAlwaysInternalErrorInput, @NonNull ZMPrismTextView tvAlwaysInternalErrorType, @NonNull ZMPrismTextView tvAlwaysInternalLabel, @NonNull ZMPrismTextView tvAlwaysInternalLabelInput, @NonNull ZMPrismTextView tvAlwaysInternalType, @NonNull ZMPrismTextView tvBusyAllErrorInput, @NonNull ZMPrismTextView tvBusyAllErrorType, @NonNull ZMPrismTextView tvBusyAllType, @NonNull ZMPrismTextView tvBusyExternalErrorInput, @NonNull ZMPrismTextView tvBusyExternalErrorType, @NonNull ZMPrismTextView tvBusyExternalLabel, @NonNull ZMPrismTextView tvBusyExternalLabelInput, @NonNull ZMPrismTextView tvBusyExternalType, @NonNull ZMPrismTextView tvBusyForwardingTitle, @NonNull ZMPrismTextView tvBusyInternalErrorInput, @NonNull ZMPrismTextView tvBusyInternalErrorType, @NonNull ZMPrismTextView tvBusyInternalLabel, @NonNull ZMPrismTextView tvBusyInternalLabelInput, @NonNull ZMPrismTextView tvBusyInternalType, @NonNull ZMPrismTextView tvNoAnswerAllErrorInput, @NonNull ZMPrismTextView tvNoAnswerAllErrorType, @NonNull ZMPrismTextView tvNoAnswerAllType, @NonNull ZMPrismTextView tvNoAnswerExternalErrorInput, @NonNull ZMPrismTextView tvNoAnswerExternalErrorType, @NonNull ZMPrismTextView tvNoAnswerExternalLabel, @NonNull ZMPrismTextView tvNoAnswerExternalLabelInput, @NonNull ZMPrismTextView tvNoAnswerExternalType, @NonNull ZMPrismTextView tvNoAnswerForwardingTitle, @NonNull ZMPrismTextView tvNoAnswerInternalErrorInput, @NonNull ZMPrismTextView tvNoAnswerInternalErrorType, @NonNull ZMPrismTextView tvNoAnswerInternalLabel, @NonNull ZMPrismTextView tvNoAnswerInternalLabelInput, @NonNull ZMPrismTextView tvNoAnswerInternalType, @NonNull ZMPrismTextView tvStateAlwaysAll, @NonNull ZMPrismTextView tvStateAlwaysExternal, @NonNull ZMPrismTextView tvStateAlwaysInternal, @NonNull ZMPrismTextView tvStateBusyAll, @NonNull ZMPrismTextView tvStateBusyExternal, @NonNull ZMPrismTextView tvStateBusyInternal, @NonNull ZMPrismTextView tvStateNoAnswerAll, @NonNull ZMPrismTextView tvStateNoAnswerExternal, @NonNull ZMPrismTextView tvStateNoAnswerInternal, @NonNull ZMCommonTextView txtTitle) {
        // Every field is a blank final, so leaving out any assignment in this list fails
        // compilation rather than leaving a field null.
        this.rootView = rootView;
        // From here the assignments follow the lookup order in bind. The view from lookup k is
        // constructor argument k + 1 and is stored by the k-th assignment after rootView.
        this.barrierAlwaysAll = barrierAlwaysAll;
        this.barrierAlwaysExternal = barrierAlwaysExternal;
        this.barrierAlwaysInternal = barrierAlwaysInternal;
        this.barrierBusyAll = barrierBusyAll;
        this.barrierBusyExternal = barrierBusyExternal;
        this.barrierBusyInternal = barrierBusyInternal;
        this.barrierNoAnswerAll = barrierNoAnswerAll;
        this.barrierNoAnswerExternal = barrierNoAnswerExternal;
        this.barrierNoAnswerInternal = barrierNoAnswerInternal;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.dividerAlwaysAll = dividerAlwaysAll;
        this.dividerAlwaysExternal = dividerAlwaysExternal;
        this.dividerAlwaysInternal = dividerAlwaysInternal;
        this.dividerBusyAll = dividerBusyAll;
        this.dividerBusyExternal = dividerBusyExternal;
        this.dividerBusyInternal = dividerBusyInternal;
        this.dividerNoAnswerAll = dividerNoAnswerAll;
        this.dividerNoAnswerExternal = dividerNoAnswerExternal;
        this.dividerNoAnswerInternal = dividerNoAnswerInternal;
        this.etAlwaysAll = etAlwaysAll;
        this.etAlwaysExternal = etAlwaysExternal;
        this.etAlwaysInternal = etAlwaysInternal;
        this.etBusyAll = etBusyAll;
        this.etBusyExternal = etBusyExternal;
        this.etBusyInternal = etBusyInternal;
        this.etNoAnswerAll = etNoAnswerAll;
        this.etNoAnswerExternal = etNoAnswerExternal;
        this.etNoAnswerInternal = etNoAnswerInternal;
        this.ivNextAlwaysAll = ivNextAlwaysAll;
        this.ivNextAlwaysExternal = ivNextAlwaysExternal;
        this.ivNextAlwaysInternal = ivNextAlwaysInternal;
        this.ivNextBusyAll = ivNextBusyAll;
        this.ivNextBusyExternal = ivNextBusyExternal;
        this.ivNextBusyInternal = ivNextBusyInternal;
        this.ivNextNoAnswerAll = ivNextNoAnswerAll;
        this.ivNextNoAnswerExternal = ivNextNoAnswerExternal;
        this.ivNextNoAnswerInternal = ivNextNoAnswerInternal;
        this.layoutAlwaysAll = layoutAlwaysAll;
        this.layoutAlwaysAllInput = layoutAlwaysAllInput;
        this.layoutAlwaysAllType = layoutAlwaysAllType;
        this.layoutAlwaysExternal = layoutAlwaysExternal;
        this.layoutAlwaysExternalInput = layoutAlwaysExternalInput;
        this.layoutAlwaysExternalType = layoutAlwaysExternalType;
        this.layoutAlwaysInternal = layoutAlwaysInternal;
        this.layoutAlwaysInternalInput = layoutAlwaysInternalInput;
        this.layoutAlwaysInternalType = layoutAlwaysInternalType;
        this.layoutBusyAll = layoutBusyAll;
        this.layoutBusyAllInput = layoutBusyAllInput;
        this.layoutBusyAllType = layoutBusyAllType;
        this.layoutBusyExternal = layoutBusyExternal;
        this.layoutBusyExternalInput = layoutBusyExternalInput;
        this.layoutBusyExternalType = layoutBusyExternalType;
        this.layoutBusyInternal = layoutBusyInternal;
        this.layoutBusyInternalInput = layoutBusyInternalInput;
        this.layoutBusyInternalType = layoutBusyInternalType;
        this.layoutNoAnswerAll = layoutNoAnswerAll;
        this.layoutNoAnswerAllInput = layoutNoAnswerAllInput;
        this.layoutNoAnswerAllType = layoutNoAnswerAllType;
        this.layoutNoAnswerExternal = layoutNoAnswerExternal;
        this.layoutNoAnswerExternalInput = layoutNoAnswerExternalInput;
        this.layoutNoAnswerExternalType = layoutNoAnswerExternalType;
        this.layoutNoAnswerInternal = layoutNoAnswerInternal;
        this.layoutNoAnswerInternalInput = layoutNoAnswerInternalInput;
        this.layoutNoAnswerInternalType = layoutNoAnswerInternalType;
        this.layoutNotConfigured = layoutNotConfigured;
        this.panelTitleBar = panelTitleBar;
        this.svContent = svContent;
        this.switchAlwaysAll = switchAlwaysAll;
        this.switchAlwaysAllInput = switchAlwaysAllInput;
        this.switchAlwaysExternal = switchAlwaysExternal;
        this.switchAlwaysExternalInput = switchAlwaysExternalInput;
        this.switchAlwaysInternal = switchAlwaysInternal;
        this.switchAlwaysInternalInput = switchAlwaysInternalInput;
        this.switchBusyAll = switchBusyAll;
        this.switchBusyAllInput = switchBusyAllInput;
        this.switchBusyExternal = switchBusyExternal;
        this.switchBusyExternalInput = switchBusyExternalInput;
        this.switchBusyInternal = switchBusyInternal;
        this.switchBusyInternalInput = switchBusyInternalInput;
        this.switchNoAnswerAll = switchNoAnswerAll;
        this.switchNoAnswerAllInput = switchNoAnswerAllInput;
        this.switchNoAnswerExternal = switchNoAnswerExternal;
        this.switchNoAnswerExternalInput = switchNoAnswerExternalInput;
        this.switchNoAnswerInternal = switchNoAnswerInternal;
        this.switchNoAnswerInternalInput = switchNoAnswerInternalInput;
        this.tvAlwaysAllErrorInput = tvAlwaysAllErrorInput;
        this.tvAlwaysAllErrorType = tvAlwaysAllErrorType;
        this.tvAlwaysAllType = tvAlwaysAllType;
        this.tvAlwaysExternalErrorInput = tvAlwaysExternalErrorInput;
        this.tvAlwaysExternalErrorType = tvAlwaysExternalErrorType;
        this.tvAlwaysExternalLabel = tvAlwaysExternalLabel;
        this.tvAlwaysExternalLabelInput = tvAlwaysExternalLabelInput;
        this.tvAlwaysExternalType = tvAlwaysExternalType;
        this.tvAlwaysForwardingTitle = tvAlwaysForwardingTitle;
        this.tvAlwaysInternalErrorInput = tvAlwaysInternalErrorInput;
        this.tvAlwaysInternalErrorType = tvAlwaysInternalErrorType;
        this.tvAlwaysInternalLabel = tvAlwaysInternalLabel;
        this.tvAlwaysInternalLabelInput = tvAlwaysInternalLabelInput;
        this.tvAlwaysInternalType = tvAlwaysInternalType;
        this.tvBusyAllErrorInput = tvBusyAllErrorInput;
        this.tvBusyAllErrorType = tvBusyAllErrorType;
        this.tvBusyAllType = tvBusyAllType;
        this.tvBusyExternalErrorInput = tvBusyExternalErrorInput;
        this.tvBusyExternalErrorType = tvBusyExternalErrorType;
        this.tvBusyExternalLabel = tvBusyExternalLabel;
        this.tvBusyExternalLabelInput = tvBusyExternalLabelInput;
        this.tvBusyExternalType = tvBusyExternalType;
        this.tvBusyForwardingTitle = tvBusyForwardingTitle;
        this.tvBusyInternalErrorInput = tvBusyInternalErrorInput;
        this.tvBusyInternalErrorType = tvBusyInternalErrorType;
        this.tvBusyInternalLabel = tvBusyInternalLabel;
        this.tvBusyInternalLabelInput = tvBusyInternalLabelInput;
        this.tvBusyInternalType = tvBusyInternalType;
        this.tvNoAnswerAllErrorInput = tvNoAnswerAllErrorInput;
        this.tvNoAnswerAllErrorType = tvNoAnswerAllErrorType;
        this.tvNoAnswerAllType = tvNoAnswerAllType;
        this.tvNoAnswerExternalErrorInput = tvNoAnswerExternalErrorInput;
        this.tvNoAnswerExternalErrorType = tvNoAnswerExternalErrorType;
        this.tvNoAnswerExternalLabel = tvNoAnswerExternalLabel;
        this.tvNoAnswerExternalLabelInput = tvNoAnswerExternalLabelInput;
        this.tvNoAnswerExternalType = tvNoAnswerExternalType;
        this.tvNoAnswerForwardingTitle = tvNoAnswerForwardingTitle;
        this.tvNoAnswerInternalErrorInput = tvNoAnswerInternalErrorInput;
        this.tvNoAnswerInternalErrorType = tvNoAnswerInternalErrorType;
        this.tvNoAnswerInternalLabel = tvNoAnswerInternalLabel;
        this.tvNoAnswerInternalLabelInput = tvNoAnswerInternalLabelInput;
        this.tvNoAnswerInternalType = tvNoAnswerInternalType;
        this.tvStateAlwaysAll = tvStateAlwaysAll;
        this.tvStateAlwaysExternal = tvStateAlwaysExternal;
        this.tvStateAlwaysInternal = tvStateAlwaysInternal;
        this.tvStateBusyAll = tvStateBusyAll;
        this.tvStateBusyExternal = tvStateBusyExternal;
        this.tvStateBusyInternal = tvStateBusyInternal;
        this.tvStateNoAnswerAll = tvStateNoAnswerAll;
        this.tvStateNoAnswerExternal = tvStateNoAnswerExternal;
        this.tvStateNoAnswerInternal = tvStateNoAnswerInternal;
        // After this last assignment the binding is complete. No field can change from here on.
        this.txtTitle = txtTitle;
    }

    /**
     * Shortcut for callers that have no parent view. It inflates with no parent and no attachment,
     * so the caller must place getRoot() into a hierarchy itself.
     */
    @NonNull
    public static ZmMitelCallForwardingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the inflater has no parent to build LayoutParams from, so layout_
        // attributes on the root element of the layout are ignored.
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false. With attachToParent true, addView
     * is called on it, so a null there throws NullPointerException. When attached, the root is
     * already a child of viewGroup when this returns.
     */
    @NonNull
    public static ZmMitelCallForwardingBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false while still passing viewGroup. The parent lets
        // the inflater build LayoutParams for the root from its layout_ attributes. Passing false
        // makes inflate return the layout root itself rather than viewGroup, and bind needs that
        // root.
        View root = layoutInflater.inflate(R.layout.zm_mitel_call_forwarding, viewGroup, false);
        // Attaching by hand after inflation means the same root view is both added to viewGroup
        // and passed to bind.
        if (attachToParent) {
            // addView without an index appends the root as the last child of viewGroup and keeps
            // the LayoutParams built during inflation.
            viewGroup.addView(root);
        }
        // bind runs after the add. If a required view is missing, the exception propagates with
        // the root already added to viewGroup.
        return bind(root);
    }

    /**
     * Works on any already-inflated tree, not only one from inflate. view must be a
     * ZMPrismLinearLayout containing all 138 ids with views of the matching classes. A missing id
     * throws NullPointerException; a wrong class throws ClassCastException. No partly filled
     * binding is ever returned.
     */
    @NonNull
    public static ZmMitelCallForwardingBinding bind(@NonNull View view) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id = R.id.barrierAlwaysAll;
        // findChildViewById returns null when view is not a ViewGroup. Otherwise it calls
        // findViewById on each direct child in turn and returns the first match. So an id set on
        // view itself is never matched, and a non-ViewGroup argument fails at this first lookup,
        // naming barrierAlwaysAll.
        Barrier barrierAlwaysAll = (Barrier) ViewBindings.findChildViewById(view, id);
        // Each check guards the rest of the chain. A null skips all the remaining nested blocks
        // and goes to the throw at the end of the method, so no later lookups run.
        if (barrierAlwaysAll != null) {
            id = R.id.barrierAlwaysExternal;
            Barrier barrierAlwaysExternal = (Barrier) ViewBindings.findChildViewById(view, id);
            if (barrierAlwaysExternal != null) {
                id = R.id.barrierAlwaysInternal;
                Barrier barrierAlwaysInternal = (Barrier) ViewBindings.findChildViewById(view, id);
                if (barrierAlwaysInternal != null) {
                    id = R.id.barrierBusyAll;
                    Barrier barrierBusyAll = (Barrier) ViewBindings.findChildViewById(view, id);
                    if (barrierBusyAll != null) {
                        id = R.id.barrierBusyExternal;
                        Barrier barrierBusyExternal = (Barrier) ViewBindings.findChildViewById(view, id);
                        if (barrierBusyExternal != null) {
                            id = R.id.barrierBusyInternal;
                            Barrier barrierBusyInternal = (Barrier) ViewBindings.findChildViewById(view, id);
                            if (barrierBusyInternal != null) {
                                id = R.id.barrierNoAnswerAll;
                                Barrier barrierNoAnswerAll = (Barrier) ViewBindings.findChildViewById(view, id);
                                if (barrierNoAnswerAll != null) {
                                    id = R.id.barrierNoAnswerExternal;
                                    Barrier barrierNoAnswerExternal = (Barrier) ViewBindings.findChildViewById(view, id);
                                    if (barrierNoAnswerExternal != null) {
                                        id = R.id.barrierNoAnswerInternal;
                                        Barrier barrierNoAnswerInternal = (Barrier) ViewBindings.findChildViewById(view, id);
                                        if (barrierNoAnswerInternal != null) {
                                            id = R.id.btnBack;
                                            // The cast is applied to the lookup result before the
                                            // null check, but casting null never throws. A missing
                                            // view therefore still reaches the null check and the
                                            // named exception.
                                            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, id);
                                            if (btnBack != null) {
                                                id = R.id.btnSave;
                                                Button btnSave = (Button) ViewBindings.findChildViewById(view, id);
                                                if (btnSave != null) {
                                                    id = R.id.dividerAlwaysAll;
                                                    // From here the lookups cast to ZMPrismView. A view
                                                    // under this id that is not a ZMPrismView throws
                                                    // ClassCastException here, and that exception does
                                                    // not name the id.
                                                    ZMPrismView dividerAlwaysAll = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                                                    if (dividerAlwaysAll != null) {
                                                        id = R.id.dividerAlwaysExternal;
                                                        ZMPrismView dividerAlwaysExternal = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                                                        if (dividerAlwaysExternal != null) {
                                                            id = R.id.dividerAlwaysInternal;
                                                            ZMPrismView dividerAlwaysInternal = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                                                            if (dividerAlwaysInternal != null) {
                                                                id = R.id.dividerBusyAll;
                                                                ZMPrismView dividerBusyAll = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                                                                if (dividerBusyAll != null) {
                                                                    id = R.id.dividerBusyExternal;
                                                                    ZMPrismView dividerBusyExternal = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                                                                    if (dividerBusyExternal != null) {
                                                                        id = R.id.dividerBusyInternal;
                                                                        ZMPrismView dividerBusyInternal = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                                                                        if (dividerBusyInternal != null) {
                                                                            id = R.id.dividerNoAnswerAll;
                                                                            ZMPrismView dividerNoAnswerAll = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                                                                            if (dividerNoAnswerAll != null) {
                                                                                id = R.id.dividerNoAnswerExternal;
                                                                                ZMPrismView dividerNoAnswerExternal = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                                                                                if (dividerNoAnswerExternal != null) {
                                                                                    id = R.id.dividerNoAnswerInternal;
                                                                                    ZMPrismView dividerNoAnswerInternal = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                                                                                    if (dividerNoAnswerInternal != null) {
                                                                                        id = R.id.etAlwaysAll;
                                                                                        // Edit-text lookups 21 to 29 start here. Each is
                                                                                        // found independently by id, so their order in the
                                                                                        // layout file has no effect on bind.
                                                                                        ZMPrismEditText etAlwaysAll = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                                                                                        if (etAlwaysAll != null) {
                                                                                            id = R.id.etAlwaysExternal;
                                                                                            ZMPrismEditText etAlwaysExternal = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                                                                                            if (etAlwaysExternal != null) {
                                                                                                id = R.id.etAlwaysInternal;
                                                                                                ZMPrismEditText etAlwaysInternal = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                                                                                                if (etAlwaysInternal != null) {
                                                                                                    id = R.id.etBusyAll;
                                                                                                    ZMPrismEditText etBusyAll = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                                                                                                    if (etBusyAll != null) {
                                                                                                        id = R.id.etBusyExternal;
                                                                                                        ZMPrismEditText etBusyExternal = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                                                                                                        if (etBusyExternal != null) {
                                                                                                            id = R.id.etBusyInternal;
                                                                                                            ZMPrismEditText etBusyInternal = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                                                                                                            if (etBusyInternal != null) {
                                                                                                                id = R.id.etNoAnswerAll;
                                                                                                                ZMPrismEditText etNoAnswerAll = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                                                                                                                if (etNoAnswerAll != null) {
                                                                                                                    id = R.id.etNoAnswerExternal;
                                                                                                                    ZMPrismEditText etNoAnswerExternal = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (etNoAnswerExternal != null) {
                                                                                                                        id = R.id.etNoAnswerInternal;
                                                                                                                        ZMPrismEditText etNoAnswerInternal = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (etNoAnswerInternal != null) {
                                                                                                                            id = R.id.ivNextAlwaysAll;
                                                                                                                            // Image-view lookups 30 to 38 start here, with the
                                                                                                                            // same pairing order as the dividers and edit texts.
                                                                                                                            ZMPrismImageView ivNextAlwaysAll = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (ivNextAlwaysAll != null) {
                                                                                                                                id = R.id.ivNextAlwaysExternal;
                                                                                                                                ZMPrismImageView ivNextAlwaysExternal = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (ivNextAlwaysExternal != null) {
                                                                                                                                    id = R.id.ivNextAlwaysInternal;
                                                                                                                                    ZMPrismImageView ivNextAlwaysInternal = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (ivNextAlwaysInternal != null) {
                                                                                                                                        id = R.id.ivNextBusyAll;
                                                                                                                                        ZMPrismImageView ivNextBusyAll = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (ivNextBusyAll != null) {
                                                                                                                                            id = R.id.ivNextBusyExternal;
                                                                                                                                            ZMPrismImageView ivNextBusyExternal = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (ivNextBusyExternal != null) {
                                                                                                                                                id = R.id.ivNextBusyInternal;
                                                                                                                                                ZMPrismImageView ivNextBusyInternal = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (ivNextBusyInternal != null) {
                                                                                                                                                    id = R.id.ivNextNoAnswerAll;
                                                                                                                                                    ZMPrismImageView ivNextNoAnswerAll = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (ivNextNoAnswerAll != null) {
                                                                                                                                                        id = R.id.ivNextNoAnswerExternal;
                                                                                                                                                        ZMPrismImageView ivNextNoAnswerExternal = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (ivNextNoAnswerExternal != null) {
                                                                                                                                                            id = R.id.ivNextNoAnswerInternal;
                                                                                                                                                            ZMPrismImageView ivNextNoAnswerInternal = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (ivNextNoAnswerInternal != null) {
                                                                                                                                                                id = R.id.layoutAlwaysAll;
                                                                                                                                                                // ConstraintLayout lookups 39 to 65 start here. The
                                                                                                                                                                // Input and Type layouts are found by id anywhere
                                                                                                                                                                // below view, so whether they sit inside
                                                                                                                                                                // layoutAlwaysAll in the layout does not matter to
                                                                                                                                                                // bind.
                                                                                                                                                                ConstraintLayout layoutAlwaysAll = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (layoutAlwaysAll != null) {
                                                                                                                                                                    id = R.id.layoutAlwaysAllInput;
                                                                                                                                                                    ConstraintLayout layoutAlwaysAllInput = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (layoutAlwaysAllInput != null) {
                                                                                                                                                                        id = R.id.layoutAlwaysAllType;
                                                                                                                                                                        ConstraintLayout layoutAlwaysAllType = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (layoutAlwaysAllType != null) {
                                                                                                                                                                            id = R.id.layoutAlwaysExternal;
                                                                                                                                                                            ConstraintLayout layoutAlwaysExternal = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (layoutAlwaysExternal != null) {
                                                                                                                                                                                id = R.id.layoutAlwaysExternalInput;
                                                                                                                                                                                ConstraintLayout layoutAlwaysExternalInput = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (layoutAlwaysExternalInput != null) {
                                                                                                                                                                                    id = R.id.layoutAlwaysExternalType;
                                                                                                                                                                                    ConstraintLayout layoutAlwaysExternalType = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (layoutAlwaysExternalType != null) {
                                                                                                                                                                                        id = R.id.layoutAlwaysInternal;
                                                                                                                                                                                        ConstraintLayout layoutAlwaysInternal = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (layoutAlwaysInternal != null) {
                                                                                                                                                                                            id = R.id.layoutAlwaysInternalInput;
                                                                                                                                                                                            ConstraintLayout layoutAlwaysInternalInput = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (layoutAlwaysInternalInput != null) {
                                                                                                                                                                                                id = R.id.layoutAlwaysInternalType;
                                                                                                                                                                                                ConstraintLayout layoutAlwaysInternalType = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (layoutAlwaysInternalType != null) {
                                                                                                                                                                                                    id = R.id.layoutBusyAll;
                                                                                                                                                                                                    ConstraintLayout layoutBusyAll = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (layoutBusyAll != null) {
                                                                                                                                                                                                        id = R.id.layoutBusyAllInput;
                                                                                                                                                                                                        ConstraintLayout layoutBusyAllInput = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (layoutBusyAllInput != null) {
                                                                                                                                                                                                            id = R.id.layoutBusyAllType;
                                                                                                                                                                                                            ConstraintLayout layoutBusyAllType = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (layoutBusyAllType != null) {
                                                                                                                                                                                                                id = R.id.layoutBusyExternal;
                                                                                                                                                                                                                ConstraintLayout layoutBusyExternal = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (layoutBusyExternal != null) {
                                                                                                                                                                                                                    id = R.id.layoutBusyExternalInput;
                                                                                                                                                                                                                    ConstraintLayout layoutBusyExternalInput = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (layoutBusyExternalInput != null) {
                                                                                                                                                                                                                        id = R.id.layoutBusyExternalType;
                                                                                                                                                                                                                        ConstraintLayout layoutBusyExternalType = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (layoutBusyExternalType != null) {
                                                                                                                                                                                                                            id = R.id.layoutBusyInternal;
                                                                                                                                                                                                                            ConstraintLayout layoutBusyInternal = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (layoutBusyInternal != null) {
                                                                                                                                                                                                                                id = R.id.layoutBusyInternalInput;
                                                                                                                                                                                                                                ConstraintLayout layoutBusyInternalInput = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (layoutBusyInternalInput != null) {
                                                                                                                                                                                                                                    id = R.id.layoutBusyInternalType;
                                                                                                                                                                                                                                    ConstraintLayout layoutBusyInternalType = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (layoutBusyInternalType != null) {
                                                                                                                                                                                                                                        id = R.id.layoutNoAnswerAll;
                                                                                                                                                                                                                                        ConstraintLayout layoutNoAnswerAll = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (layoutNoAnswerAll != null) {
                                                                                                                                                                                                                                            id = R.id.layoutNoAnswerAllInput;
                                                                                                                                                                                                                                            ConstraintLayout layoutNoAnswerAllInput = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (layoutNoAnswerAllInput != null) {
                                                                                                                                                                                                                                                id = R.id.layoutNoAnswerAllType;
                                                                                                                                                                                                                                                ConstraintLayout layoutNoAnswerAllType = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (layoutNoAnswerAllType != null) {
                                                                                                                                                                                                                                                    id = R.id.layoutNoAnswerExternal;
                                                                                                                                                                                                                                                    ConstraintLayout layoutNoAnswerExternal = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (layoutNoAnswerExternal != null) {
                                                                                                                                                                                                                                                        id = R.id.layoutNoAnswerExternalInput;
                                                                                                                                                                                                                                                        ConstraintLayout layoutNoAnswerExternalInput = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (layoutNoAnswerExternalInput != null) {
                                                                                                                                                                                                                                                            id = R.id.layoutNoAnswerExternalType;
                                                                                                                                                                                                                                                            ConstraintLayout layoutNoAnswerExternalType = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (layoutNoAnswerExternalType != null) {
                                                                                                                                                                                                                                                                id = R.id.layoutNoAnswerInternal;
                                                                                                                                                                                                                                                                ConstraintLayout layoutNoAnswerInternal = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                if (layoutNoAnswerInternal != null) {
                                                                                                                                                                                                                                                                    id = R.id.layoutNoAnswerInternalInput;
                                                                                                                                                                                                                                                                    ConstraintLayout layoutNoAnswerInternalInput = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                    if (layoutNoAnswerInternalInput != null) {
                                                                                                                                                                                                                                                                        id = R.id.layoutNoAnswerInternalType;
                                                                                                                                                                                                                                                                        ConstraintLayout layoutNoAnswerInternalType = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                        if (layoutNoAnswerInternalType != null) {
                                                                                                                                                                                                                                                                            id = R.id.layoutNotConfigured;
                                                                                                                                                                                                                                                                            // The only FrameLayout lookup. Its cast accepts any
                                                                                                                                                                                                                                                                            // FrameLayout subclass.
                                                                                                                                                                                                                                                                            FrameLayout layoutNotConfigured = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                            if (layoutNotConfigured != null) {
                                                                                                                                                                                                                                                                                id = R.id.panelTitleBar;
                                                                                                                                                                                                                                                                                // The title bar is looked up separately from btnBack
                                                                                                                                                                                                                                                                                // and txtTitle, and the order of these lookups does
                                                                                                                                                                                                                                                                                // not depend on how the views are nested.
                                                                                                                                                                                                                                                                                ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                if (panelTitleBar != null) {
                                                                                                                                                                                                                                                                                    id = R.id.svContent;
                                                                                                                                                                                                                                                                                    // ScrollView lookup. Like the others, it searches
                                                                                                                                                                                                                                                                                    // the whole subtree, so a view inside the scroll
                                                                                                                                                                                                                                                                                    // view is found just as well as one outside it.
                                                                                                                                                                                                                                                                                    ScrollView svContent = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                    if (svContent != null) {
                                                                                                                                                                                                                                                                                        id = R.id.switchAlwaysAll;
                                                                                                                                                                                                                                                                                        // Switch lookups 69 to 86 start here, alternating
                                                                                                                                                                                                                                                                                        // between a plain switch and its Input switch for
                                                                                                                                                                                                                                                                                        // each pairing.
                                                                                                                                                                                                                                                                                        ZMPrismSwitch switchAlwaysAll = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                        if (switchAlwaysAll != null) {
                                                                                                                                                                                                                                                                                            id = R.id.switchAlwaysAllInput;
                                                                                                                                                                                                                                                                                            ZMPrismSwitch switchAlwaysAllInput = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                            if (switchAlwaysAllInput != null) {
                                                                                                                                                                                                                                                                                                id = R.id.switchAlwaysExternal;
                                                                                                                                                                                                                                                                                                ZMPrismSwitch switchAlwaysExternal = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                if (switchAlwaysExternal != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.switchAlwaysExternalInput;
                                                                                                                                                                                                                                                                                                    ZMPrismSwitch switchAlwaysExternalInput = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                    if (switchAlwaysExternalInput != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.switchAlwaysInternal;
                                                                                                                                                                                                                                                                                                        ZMPrismSwitch switchAlwaysInternal = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                        if (switchAlwaysInternal != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.switchAlwaysInternalInput;
                                                                                                                                                                                                                                                                                                            ZMPrismSwitch switchAlwaysInternalInput = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                            if (switchAlwaysInternalInput != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.switchBusyAll;
                                                                                                                                                                                                                                                                                                                ZMPrismSwitch switchBusyAll = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                if (switchBusyAll != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.switchBusyAllInput;
                                                                                                                                                                                                                                                                                                                    ZMPrismSwitch switchBusyAllInput = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                    if (switchBusyAllInput != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.switchBusyExternal;
                                                                                                                                                                                                                                                                                                                        ZMPrismSwitch switchBusyExternal = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                        if (switchBusyExternal != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.switchBusyExternalInput;
                                                                                                                                                                                                                                                                                                                            ZMPrismSwitch switchBusyExternalInput = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                            if (switchBusyExternalInput != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.switchBusyInternal;
                                                                                                                                                                                                                                                                                                                                ZMPrismSwitch switchBusyInternal = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                if (switchBusyInternal != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.switchBusyInternalInput;
                                                                                                                                                                                                                                                                                                                                    ZMPrismSwitch switchBusyInternalInput = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                    if (switchBusyInternalInput != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.switchNoAnswerAll;
                                                                                                                                                                                                                                                                                                                                        ZMPrismSwitch switchNoAnswerAll = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                        if (switchNoAnswerAll != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.switchNoAnswerAllInput;
                                                                                                                                                                                                                                                                                                                                            ZMPrismSwitch switchNoAnswerAllInput = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                            if (switchNoAnswerAllInput != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.switchNoAnswerExternal;
                                                                                                                                                                                                                                                                                                                                                ZMPrismSwitch switchNoAnswerExternal = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                if (switchNoAnswerExternal != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.switchNoAnswerExternalInput;
                                                                                                                                                                                                                                                                                                                                                    ZMPrismSwitch switchNoAnswerExternalInput = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                    if (switchNoAnswerExternalInput != null) {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.switchNoAnswerInternal;
                                                                                                                                                                                                                                                                                                                                                        ZMPrismSwitch switchNoAnswerInternal = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                        if (switchNoAnswerInternal != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.switchNoAnswerInternalInput;
                                                                                                                                                                                                                                                                                                                                                            ZMPrismSwitch switchNoAnswerInternalInput = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                            if (switchNoAnswerInternalInput != null) {
                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvAlwaysAllErrorInput;
                                                                                                                                                                                                                                                                                                                                                                // Per-case text-view lookups 87 to 128 start here,
                                                                                                                                                                                                                                                                                                                                                                // fourteen for each case.
                                                                                                                                                                                                                                                                                                                                                                ZMPrismTextView tvAlwaysAllErrorInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                if (tvAlwaysAllErrorInput != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvAlwaysAllErrorType;
                                                                                                                                                                                                                                                                                                                                                                    ZMPrismTextView tvAlwaysAllErrorType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                    if (tvAlwaysAllErrorType != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvAlwaysAllType;
                                                                                                                                                                                                                                                                                                                                                                        ZMPrismTextView tvAlwaysAllType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                        if (tvAlwaysAllType != null) {
                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvAlwaysExternalErrorInput;
                                                                                                                                                                                                                                                                                                                                                                            ZMPrismTextView tvAlwaysExternalErrorInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                            if (tvAlwaysExternalErrorInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvAlwaysExternalErrorType;
                                                                                                                                                                                                                                                                                                                                                                                ZMPrismTextView tvAlwaysExternalErrorType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                if (tvAlwaysExternalErrorType != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvAlwaysExternalLabel;
                                                                                                                                                                                                                                                                                                                                                                                    ZMPrismTextView tvAlwaysExternalLabel = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                    if (tvAlwaysExternalLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvAlwaysExternalLabelInput;
                                                                                                                                                                                                                                                                                                                                                                                        ZMPrismTextView tvAlwaysExternalLabelInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                        if (tvAlwaysExternalLabelInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvAlwaysExternalType;
                                                                                                                                                                                                                                                                                                                                                                                            ZMPrismTextView tvAlwaysExternalType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                            if (tvAlwaysExternalType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvAlwaysForwardingTitle;
                                                                                                                                                                                                                                                                                                                                                                                                // Title lookup for the Always case, lookup 95. The
                                                                                                                                                                                                                                                                                                                                                                                                // Busy and NoAnswer titles follow 14 and 28 lookups
                                                                                                                                                                                                                                                                                                                                                                                                // later, at 109 and 123.
                                                                                                                                                                                                                                                                                                                                                                                                ZMPrismTextView tvAlwaysForwardingTitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                if (tvAlwaysForwardingTitle != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvAlwaysInternalErrorInput;
                                                                                                                                                                                                                                                                                                                                                                                                    ZMPrismTextView tvAlwaysInternalErrorInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                    if (tvAlwaysInternalErrorInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvAlwaysInternalErrorType;
                                                                                                                                                                                                                                                                                                                                                                                                        ZMPrismTextView tvAlwaysInternalErrorType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                        if (tvAlwaysInternalErrorType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvAlwaysInternalLabel;
                                                                                                                                                                                                                                                                                                                                                                                                            ZMPrismTextView tvAlwaysInternalLabel = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                            if (tvAlwaysInternalLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvAlwaysInternalLabelInput;
                                                                                                                                                                                                                                                                                                                                                                                                                ZMPrismTextView tvAlwaysInternalLabelInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                if (tvAlwaysInternalLabelInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvAlwaysInternalType;
                                                                                                                                                                                                                                                                                                                                                                                                                    ZMPrismTextView tvAlwaysInternalType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvAlwaysInternalType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvBusyAllErrorInput;
                                                                                                                                                                                                                                                                                                                                                                                                                        // Lookup 101 begins the Busy block of fourteen text
                                                                                                                                                                                                                                                                                                                                                                                                                        // views, mirroring the Always block just above.
                                                                                                                                                                                                                                                                                                                                                                                                                        ZMPrismTextView tvBusyAllErrorInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvBusyAllErrorInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvBusyAllErrorType;
                                                                                                                                                                                                                                                                                                                                                                                                                            ZMPrismTextView tvBusyAllErrorType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvBusyAllErrorType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvBusyAllType;
                                                                                                                                                                                                                                                                                                                                                                                                                                ZMPrismTextView tvBusyAllType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvBusyAllType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvBusyExternalErrorInput;
                                                                                                                                                                                                                                                                                                                                                                                                                                    ZMPrismTextView tvBusyExternalErrorInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvBusyExternalErrorInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvBusyExternalErrorType;
                                                                                                                                                                                                                                                                                                                                                                                                                                        ZMPrismTextView tvBusyExternalErrorType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvBusyExternalErrorType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvBusyExternalLabel;
                                                                                                                                                                                                                                                                                                                                                                                                                                            ZMPrismTextView tvBusyExternalLabel = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvBusyExternalLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvBusyExternalLabelInput;
                                                                                                                                                                                                                                                                                                                                                                                                                                                ZMPrismTextView tvBusyExternalLabelInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvBusyExternalLabelInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvBusyExternalType;
                                                                                                                                                                                                                                                                                                                                                                                                                                                    ZMPrismTextView tvBusyExternalType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvBusyExternalType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvBusyForwardingTitle;
                                                                                                                                                                                                                                                                                                                                                                                                                                                        ZMPrismTextView tvBusyForwardingTitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvBusyForwardingTitle != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvBusyInternalErrorInput;
                                                                                                                                                                                                                                                                                                                                                                                                                                                            ZMPrismTextView tvBusyInternalErrorInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvBusyInternalErrorInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvBusyInternalErrorType;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                ZMPrismTextView tvBusyInternalErrorType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvBusyInternalErrorType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvBusyInternalLabel;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    ZMPrismTextView tvBusyInternalLabel = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvBusyInternalLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvBusyInternalLabelInput;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        ZMPrismTextView tvBusyInternalLabelInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvBusyInternalLabelInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvBusyInternalType;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ZMPrismTextView tvBusyInternalType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvBusyInternalType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvNoAnswerAllErrorInput;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // Lookup 115 begins the NoAnswer block of fourteen
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // text views.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                ZMPrismTextView tvNoAnswerAllErrorInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvNoAnswerAllErrorInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvNoAnswerAllErrorType;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    ZMPrismTextView tvNoAnswerAllErrorType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvNoAnswerAllErrorType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvNoAnswerAllType;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        ZMPrismTextView tvNoAnswerAllType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvNoAnswerAllType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvNoAnswerExternalErrorInput;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ZMPrismTextView tvNoAnswerExternalErrorInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvNoAnswerExternalErrorInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvNoAnswerExternalErrorType;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                ZMPrismTextView tvNoAnswerExternalErrorType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvNoAnswerExternalErrorType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvNoAnswerExternalLabel;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    ZMPrismTextView tvNoAnswerExternalLabel = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvNoAnswerExternalLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvNoAnswerExternalLabelInput;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        ZMPrismTextView tvNoAnswerExternalLabelInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvNoAnswerExternalLabelInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvNoAnswerExternalType;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ZMPrismTextView tvNoAnswerExternalType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvNoAnswerExternalType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvNoAnswerForwardingTitle;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                ZMPrismTextView tvNoAnswerForwardingTitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvNoAnswerForwardingTitle != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvNoAnswerInternalErrorInput;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    ZMPrismTextView tvNoAnswerInternalErrorInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvNoAnswerInternalErrorInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvNoAnswerInternalErrorType;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        ZMPrismTextView tvNoAnswerInternalErrorType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvNoAnswerInternalErrorType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvNoAnswerInternalLabel;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ZMPrismTextView tvNoAnswerInternalLabel = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvNoAnswerInternalLabel != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvNoAnswerInternalLabelInput;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                ZMPrismTextView tvNoAnswerInternalLabelInput = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvNoAnswerInternalLabelInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvNoAnswerInternalType;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    ZMPrismTextView tvNoAnswerInternalType = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvNoAnswerInternalType != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvStateAlwaysAll;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // State text-view lookups 129 to 137 start here, one
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // for each pairing.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        ZMPrismTextView tvStateAlwaysAll = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvStateAlwaysAll != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvStateAlwaysExternal;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ZMPrismTextView tvStateAlwaysExternal = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvStateAlwaysExternal != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvStateAlwaysInternal;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                ZMPrismTextView tvStateAlwaysInternal = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvStateAlwaysInternal != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvStateBusyAll;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    ZMPrismTextView tvStateBusyAll = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvStateBusyAll != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvStateBusyExternal;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        ZMPrismTextView tvStateBusyExternal = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvStateBusyExternal != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvStateBusyInternal;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ZMPrismTextView tvStateBusyInternal = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvStateBusyInternal != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvStateNoAnswerAll;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                ZMPrismTextView tvStateNoAnswerAll = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvStateNoAnswerAll != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvStateNoAnswerExternal;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    ZMPrismTextView tvStateNoAnswerExternal = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvStateNoAnswerExternal != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvStateNoAnswerInternal;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        ZMPrismTextView tvStateNoAnswerInternal = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvStateNoAnswerInternal != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // Last reassignment of id. If the txtTitle lookup
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // fails, this value is what the throw reports.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.txtTitle;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // Lookup 138. Only after it succeeds is the root
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // cast and the binding built.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // Reached only when all 138 lookups have returned
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // views.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (txtTitle != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // The root is cast only here, after every child has
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // been found. A root that is not a
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // ZMPrismLinearLayout therefore throws
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // ClassCastException, even for a tree that has every
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // child. The arguments must stay in the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // constructor's parameter order, because many
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // neighbouring parameters share a type and a swap
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // would compile.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                return new ZmMitelCallForwardingBinding((ZMPrismLinearLayout) view, barrierAlwaysAll, barrierAlwaysExternal, barrierAlwaysInternal, barrierBusyAll, barrierBusyExternal, barrierBusyInternal, barrierNoAnswerAll, barrierNoAnswerExternal, barrierNoAnswerInternal, btnBack, btnSave, dividerAlwaysAll, dividerAlwaysExternal, dividerAlwaysInternal, dividerBusyAll, dividerBusyExternal, dividerBusyInternal, dividerNoAnswerAll, dividerNoAnswerExternal, dividerNoAnswerInternal, etAlwaysAll, etAlwaysExternal, etAlwaysInternal, etBusyAll, etBusyExternal, etBusyInternal, etNoAnswerAll, etNoAnswerExternal, etNoAnswerInternal, ivNextAlwaysAll, ivNextAlwaysExternal, ivNextAlwaysInternal, ivNextBusyAll, ivNextBusyExternal, ivNextBusyInternal, ivNextNoAnswerAll, ivNextNoAnswerExternal, ivNextNoAnswerInternal, layoutAlwaysAll, layoutAlwaysAllInput, layoutAlwaysAllType, layoutAlwaysExternal, layoutAlwaysExternalInput, layoutAlwaysExternalType, layoutAlwaysInternal, layoutAlwaysInternalInput, layoutAlwaysInternalType, layoutBusyAll, layoutBusyAllInput, layoutBusyAllType, layoutBusyExternal, layoutBusyExternalInput, layoutBusyExternalType, layoutBusyInternal, layoutBusyInternalInput, layoutBusyInternalType, layoutNoAnswerAll, layoutNoAnswerAllInput, layoutNoAnswerAllType, layoutNoAnswerExternal, layoutNoAnswerExternalInput, layoutNoAnswerExternalType, layoutNoAnswerInternal, layoutNoAnswerInternalInput, layoutNoAnswerInternalType, layoutNotConfigured, panelTitleBar, svContent, switchAlwaysAll, switchAlwaysAllInput, switchAlwaysExternal, switchAlwaysExternalInput, switchAlwaysInternal, switchAlwaysInternalInput, switchBusyAll, switchBusyAllInput, switchBusyExternal, switchBusyExternalInput, switchBusyInternal, switchBusyInternalInput, switchNoAnswerAll, switchNoAnswerAllInput, switchNoAnswerExternal, switchNoAnswerExternalInput, switchNoAnswerInternal, switchNoAnswerInternalInput, tvAlwaysAllErrorInput, tvAlwaysAllErrorType, tvAlwaysAllType, tvAlwaysExternalErrorInput, tvAlwaysExternalErrorType, tvAlwaysExternalLabel, tvAlwaysExternalLabelInput, tvAlwaysExternalType, tvAlwaysForwardingTitle, tvAlwaysInternalErrorInput, tvAlwaysInternalErrorType, tvAlwaysInternalLabel, tvAlwaysInternalLabelInput, tvAlwaysInternalType, tvBusyAllErrorInput, tvBusyAllErrorType, tvBusyAllType, tvBusyExternalErrorInput, tvBusyExternalErrorType, tvBusyExternalLabel, tvBusyExternalLabelInput, tvBusyExternalType, tvBusyForwardingTitle, tvBusyInternalErrorInput, tvBusyInternalErrorType, tvBusyInternalLabel, tvBusyInternalLabelInput, tvBusyInternalType, tvNoAnswerAllErrorInput, tvNoAnswerAllErrorType, tvNoAnswerAllType, tvNoAnswerExternalErrorInput, tvNoAnswerExternalErrorType, tvNoAnswerExternalLabel, tvNoAnswerExternalLabelInput, tvNoAnswerExternalType, tvNoAnswerForwardingTitle, tvNoAnswerInternalErrorInput, tvNoAnswerInternalErrorType, tvNoAnswerInternalLabel, tvNoAnswerInternalLabelInput, tvNoAnswerInternalType, tvStateAlwaysAll, tvStateAlwaysExternal, tvStateAlwaysInternal, tvStateBusyAll, tvStateBusyExternal, tvStateBusyInternal, tvStateNoAnswerAll, tvStateNoAnswerExternal, tvStateNoAnswerInternal, txtTitle);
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
        // Reached only when some findChildViewById call gave null. Because id is reassigned just before each
        // lookup, it still holds the id that failed. The message then names that one, e.g.
        // "Missing required view with ID: <package>:id/btnSave". Moving an id assignment after its
        // lookup would make the message name the previous view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Overrides the method declared in ViewBinding and hands back the root stored at bind time.
     */
    @Override
    @NonNull
    public ZMPrismLinearLayout getRoot() {
        // The return type is the narrower ZMPrismLinearLayout, which Java allows for an overriding
        // method, so callers need no cast. The value is fixed at construction and is the same
        // object that was passed to bind.
        return this.rootView;
    }
}
