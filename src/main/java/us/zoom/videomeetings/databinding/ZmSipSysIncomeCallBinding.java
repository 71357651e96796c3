/*
 * Binds the views of R.layout.zm_sip_sys_income_call to typed public fields. inflate() inflates
 * the layout unattached, optionally adds it to a parent, then hands it to bind(). bind() looks up
 * sixteen required children in a fixed order and casts each to its declared type. The first absent
 * id aborts with a NullPointerException naming it, and only a complete set reaches the private
 * constructor, which stores the views in final fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.SimpleAnimCloseView;

public final class ZmSipSysIncomeCallBinding implements ViewBinding {

    public final ZMPrismAvatarView avatar;

    public final ImageView btnAcceptCall;

    public final ImageView btnEndAcceptCall;

    public final ImageView btnEndCall;

    /**
     * Looked up under R.id.btn_ignore, so this field name and its resource id differ.
     */
    public final SimpleAnimCloseView btnIgnore;

    /**
     * Guideline views are bound like any other child, so removing one from the layout makes bind()
     * fail.
     */
    public final Guideline guideline3;

    public final Guideline guideline4;

    public final LinearLayout panelAcceptCall;

    public final LinearLayout panelCallBtns;

    public final LinearLayout panelEndAcceptCall;

    public final LinearLayout panelEndCall;

    public final TextView peerNumber;

    /**
     * Outermost layout view, returned by getRoot(); no public field refers to it.
     */
    private final ConstraintLayout rootView;

    public final TextView tvBuddyName;

    /**
     * bind() looks this view up under R.id.txtAccpetCall, spelled the same way as the field.
     */
    public final TextView txtAccpetCall;

    public final TextView txtEndAcceptCall;

    public final TextView txtEndCall;

    public static ZmSipSysIncomeCallBinding inflate(LayoutInflater inflater) {
        // Overload with a null parent: the root keeps no parent-derived layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static ZmSipSysIncomeCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the layout root itself. With
        // attachToParent true, parent must be non-null. Because the view is added before bind()
        // runs, a failed bind leaves it attached.
        View view = inflater.inflate(R.layout.zm_sip_sys_income_call, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the narrowed ConstraintLayout type, so callers need no cast.
        return this.rootView;
    }

    /**
     * Private; reached only from bind() once every lookup has returned a view.
     */
    private ZmSipSysIncomeCallBinding(ConstraintLayout rootView, ZMPrismAvatarView avatar, ImageView btnAcceptCall, ImageView btnEndAcceptCall, ImageView btnEndCall, SimpleAnimCloseView btnIgnore, Guideline guideline3, Guideline guideline4, LinearLayout panelAcceptCall, LinearLayout panelCallBtns, LinearLayout panelEndAcceptCall, LinearLayout panelEndCall, TextView peerNumber, TextView tvBuddyName, TextView txtAccpetCall, TextView txtEndAcceptCall, TextView txtEndCall) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.btnAcceptCall = btnAcceptCall;
        this.btnEndAcceptCall = btnEndAcceptCall;
        this.btnEndCall = btnEndCall;
        this.btnIgnore = btnIgnore;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.panelAcceptCall = panelAcceptCall;
        this.panelCallBtns = panelCallBtns;
        this.panelEndAcceptCall = panelEndAcceptCall;
        this.panelEndCall = panelEndCall;
        this.peerNumber = peerNumber;
        this.tvBuddyName = tvBuddyName;
        this.txtAccpetCall = txtAccpetCall;
        this.txtEndAcceptCall = txtEndAcceptCall;
        this.txtEndCall = txtEndCall;
    }

    public static ZmSipSysIncomeCallBinding bind(View rootView) {
        // id tracks the current lookup so the throw at the end can report which view is missing.
        int id = R.id.avatar;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = R.id.btnAcceptCall;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.btnEndAcceptCall;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView2 != null) {
                    id = R.id.btnEndCall;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView3 != null) {
                        id = R.id.btn_ignore;
                        // Cast to SimpleAnimCloseView; a layout using another class here throws
                        // ClassCastException rather than the missing-view error.
                        SimpleAnimCloseView simpleAnimCloseView = (SimpleAnimCloseView) ViewBindings.findChildViewById(rootView, id);
                        if (simpleAnimCloseView != null) {
                            id = R.id.guideline3;
                            // The local names guideline and guideline2 hold the views for
                            // R.id.guideline3 and R.id.guideline4 and are passed to the
                            // constructor in that order.
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id = R.id.guideline4;
                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guideline2 != null) {
                                    id = R.id.panelAcceptCall;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout != null) {
                                        id = R.id.panelCallBtns;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (linearLayout2 != null) {
                                            id = R.id.panelEndAcceptCall;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (linearLayout3 != null) {
                                                id = R.id.panelEndCall;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (linearLayout4 != null) {
                                                    id = R.id.peerNumber;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textView != null) {
                                                        id = R.id.tvBuddyName;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView2 != null) {
                                                            id = R.id.txtAccpetCall;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView3 != null) {
                                                                id = R.id.txtEndAcceptCall;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textView4 != null) {
                                                                    id = R.id.txtEndCall;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView5 != null) {
                                                                        // The root is cast only here, after all sixteen
                                                                        // lookups. A root that is not a ConstraintLayout
                                                                        // throws ClassCastException at this point.
                                                                        return new ZmSipSysIncomeCallBinding((ConstraintLayout) rootView, avatarView, imageView, imageView2, imageView3, simpleAnimCloseView, guideline, guideline2, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3, textView4, textView5);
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
        // Any null lookup falls through to here with id still set to that view's id. Example: if
        // guideline3 is absent, the lookups from avatar through btn_ignore have passed and id
        // equals R.id.guideline3. The message is then the fixed prefix followed by that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
