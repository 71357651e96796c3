/*
 * Binds the views of R.layout.zm_sip_sys_in_call to typed public fields. inflate() inflates the
 * layout without attaching it, optionally adds it to a parent, and passes it to bind(). bind()
 * looks up each required child id in a fixed order, casts it to its declared type, and stops at
 * the first one that is absent. Only when all twenty-three lookups succeed does bind() call the
 * private constructor, which copies the views into final fields. panelMain is never looked up; it
 * is the root cast to ConstraintLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.DialKeyboardView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.SipInCallPanelView;

public final class ZmSipSysInCallBinding implements ViewBinding {

    /**
     * Kept as a plain View with no cast, so bind() only requires that a child with this id exists.
     */
    public final View anchorView;

    public final ImageView btnEndCall;

    public final ZMPrismTextView btnHideKeyboard;

    /**
     * bind() casts the found child to DialKeyboardView, so the layout must declare this class or a
     * subclass under R.id.keyboard.
     */
    public final DialKeyboardView keyboard;

    /**
     * Fields ending in 1 and 2 form two parallel sets (name frame, panel, name text, state text,
     * timer), and bind() looks up each member separately.
     */
    public final FrameLayout layoutMultiBuddyName1;

    public final FrameLayout layoutMultiBuddyName2;

    public final ConstraintLayout linearOneDialState;

    public final ZMPrismLinearLayout multiCallPanelLayout;

    public final ZMPrismLinearLayout oneCallPanelLayout;

    public final ZMPrismRelativeLayout panelBuddyLayout;

    public final SipInCallPanelView panelInCall;

    /**
     * Same object as rootView: bind() fills it from the cast root, not from a child lookup.
     */
    public final ConstraintLayout panelMain;

    public final RelativeLayout panelMultiCall1;

    public final RelativeLayout panelMultiCall2;

    /**
     * Outermost view of the inflated layout, returned by getRoot() and also exposed as panelMain.
     */
    private final ConstraintLayout rootView;

    public final TextView txtMultiBuddyName1;

    public final TextView txtMultiBuddyName2;

    public final TextView txtMultiDialState1;

    public final TextView txtMultiDialState2;

    /**
     * bind() only stores the Chronometer widgets; nothing here starts or stops them.
     */
    public final Chronometer txtMultiDialTimer1;

    public final Chronometer txtMultiDialTimer2;

    public final TextView txtOneBuddyName;

    /**
     * Typed as ZMTextView rather than TextView, unlike the other name and state texts, and the
     * cast in bind() depends on that type.
     */
    public final ZMTextView txtOneBuddyNumber;

    public final TextView txtOneDialState;

    public final Chronometer txtOneDialTimer;

    public static ZmSipSysInCallBinding inflate(LayoutInflater inflater) {
        // Overload with a null parent: the inflated root keeps no parent-derived layout params and
        // is never attached.
        return inflate(inflater, null, false);
    }

    public static ZmSipSysInCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The parent then only supplies
        // layout params for the root, and the inflater returns the layout root itself, which
        // bind() needs. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.zm_sip_sys_in_call, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // addView runs before bind(), so if bind() throws, the view may already be attached to
        // parent.
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the narrowed ConstraintLayout type instead of View, so callers need no cast.
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind(), which has already checked every looked-up view
     * argument for null.
     */
    private ZmSipSysInCallBinding(ConstraintLayout rootView, View anchorView, ImageView btnEndCall, ZMPrismTextView btnHideKeyboard, DialKeyboardView keyboard, FrameLayout layoutMultiBuddyName1, FrameLayout layoutMultiBuddyName2, ConstraintLayout linearOneDialState, ZMPrismLinearLayout multiCallPanelLayout, ZMPrismLinearLayout oneCallPanelLayout, ZMPrismRelativeLayout panelBuddyLayout, SipInCallPanelView panelInCall, ConstraintLayout panelMain, RelativeLayout panelMultiCall1, RelativeLayout panelMultiCall2, TextView txtMultiBuddyName1, TextView txtMultiBuddyName2, TextView txtMultiDialState1, TextView txtMultiDialState2, Chronometer txtMultiDialTimer1, Chronometer txtMultiDialTimer2, TextView txtOneBuddyName, ZMTextView txtOneBuddyNumber, TextView txtOneDialState, Chronometer txtOneDialTimer) {
        this.rootView = rootView;
        this.anchorView = anchorView;
        this.btnEndCall = btnEndCall;
        this.btnHideKeyboard = btnHideKeyboard;
        this.keyboard = keyboard;
        this.layoutMultiBuddyName1 = layoutMultiBuddyName1;
        this.layoutMultiBuddyName2 = layoutMultiBuddyName2;
        this.linearOneDialState = linearOneDialState;
        this.multiCallPanelLayout = multiCallPanelLayout;
        this.oneCallPanelLayout = oneCallPanelLayout;
        this.panelBuddyLayout = panelBuddyLayout;
        this.panelInCall = panelInCall;
        this.panelMain = panelMain;
        this.panelMultiCall1 = panelMultiCall1;
        this.panelMultiCall2 = panelMultiCall2;
        this.txtMultiBuddyName1 = txtMultiBuddyName1;
        this.txtMultiBuddyName2 = txtMultiBuddyName2;
        this.txtMultiDialState1 = txtMultiDialState1;
        this.txtMultiDialState2 = txtMultiDialState2;
        this.txtMultiDialTimer1 = txtMultiDialTimer1;
        this.txtMultiDialTimer2 = txtMultiDialTimer2;
        this.txtOneBuddyName = txtOneBuddyName;
        this.txtOneBuddyNumber = txtOneBuddyNumber;
        this.txtOneDialState = txtOneDialState;
        this.txtOneDialTimer = txtOneDialTimer;
    }

    public static ZmSipSysInCallBinding bind(View rootView) {
        // id always holds the id currently being looked up, so a failed lookup leaves exactly that
        // id for the throw at the end to report.
        int id = R.id.anchorView;
        // A null result skips every nested block and lands on the throw at the end.
        View anchorView = ViewBindings.findChildViewById(rootView, id);
        if (anchorView != null) {
            id = R.id.btnEndCall;
            // Each cast assumes the layout declares this id with this class or a subclass. A
            // mismatch throws ClassCastException instead of the missing-view NullPointerException.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.btnHideKeyboard;
                ZMPrismTextView prismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                if (prismTextView != null) {
                    id = R.id.keyboard;
                    DialKeyboardView dialKeyboardView = (DialKeyboardView) ViewBindings.findChildViewById(rootView, id);
                    if (dialKeyboardView != null) {
                        id = R.id.layoutMultiBuddyName1;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (frameLayout != null) {
                            id = R.id.layoutMultiBuddyName2;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (frameLayout2 != null) {
                                id = R.id.linearOneDialState;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (constraintLayout != null) {
                                    id = R.id.multiCallPanelLayout;
                                    ZMPrismLinearLayout prismLinearLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (prismLinearLayout != null) {
                                        id = R.id.oneCallPanelLayout;
                                        ZMPrismLinearLayout prismLinearLayout2 = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (prismLinearLayout2 != null) {
                                            id = R.id.panelBuddyLayout;
                                            ZMPrismRelativeLayout prismRelativeLayout = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (prismRelativeLayout != null) {
                                                id = R.id.panelInCall;
                                                SipInCallPanelView sipInCallPanelView = (SipInCallPanelView) ViewBindings.findChildViewById(rootView, id);
                                                if (sipInCallPanelView != null) {
                                                    // panelMain has no lookup; the root itself is cast
                                                    // to ConstraintLayout. A root of another type throws
                                                    // ClassCastException here, after the first eleven
                                                    // lookups have passed.
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
                                                    id = R.id.panelMultiCall1;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (relativeLayout != null) {
                                                        id = R.id.panelMultiCall2;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (relativeLayout2 != null) {
                                                            id = R.id.txtMultiBuddyName1;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView != null) {
                                                                id = R.id.txtMultiBuddyName2;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textView2 != null) {
                                                                    id = R.id.txtMultiDialState1;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView3 != null) {
                                                                        id = R.id.txtMultiDialState2;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView4 != null) {
                                                                            id = R.id.txtMultiDialTimer1;
                                                                            Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
                                                                            if (chronometer != null) {
                                                                                id = R.id.txtMultiDialTimer2;
                                                                                Chronometer chronometer2 = (Chronometer) ViewBindings.findChildViewById(rootView, id);
                                                                                if (chronometer2 != null) {
                                                                                    id = R.id.txtOneBuddyName;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textView5 != null) {
                                                                                        id = R.id.txtOneBuddyNumber;
                                                                                        ZMTextView zmTextView = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (zmTextView != null) {
                                                                                            id = R.id.txtOneDialState;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textView6 != null) {
                                                                                                id = R.id.txtOneDialTimer;
                                                                                                Chronometer chronometer3 = (Chronometer) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (chronometer3 != null) {
                                                                                                    // All twenty-three lookups succeeded. The root goes
                                                                                                    // in twice: once as rootView and once, through
                                                                                                    // constraintLayout2, as panelMain.
                                                                                                    return new ZmSipSysInCallBinding((ConstraintLayout) rootView, anchorView, imageView, prismTextView, dialKeyboardView, frameLayout, frameLayout2, constraintLayout, prismLinearLayout, prismLinearLayout2, prismRelativeLayout, sipInCallPanelView, constraintLayout2, relativeLayout, relativeLayout2, textView, textView2, textView3, textView4, chronometer, chronometer2, textView5, zmTextView, textView6, chronometer3);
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
        // Reached only when some lookup returned null, and id names the first missing view in
        // lookup order. Example: if anchorView and btnEndCall are found but btnHideKeyboard is
        // absent, id stays at R.id.btnHideKeyboard. The message then ends with that id's full
        // resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
