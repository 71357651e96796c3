/*
 * Connects the SIP dial pad screen, R.layout.zm_sip_dialpad, to typed fields. inflate creates the
 * tree from that layout and passes its root to bind. bind looks up twenty-five children by ID in a
 * fixed order and builds the holder only if every one is found; the first missing child aborts
 * binding with a NullPointerException that names its ID. The root, a ZMPrismConstraintLayout,
 * fills two fields, rootView and wholeLayout, so bind searches for no child for wholeLayout. Each
 * field is final and set once in the private constructor, whose parameter order must match the
 * order in which bind passes the views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.DialKeyboardView;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.ConnectAlertView;

public final class ZmSipDialpadBinding implements ViewBinding {
    /**
     * Bound as a plain TextView, so only TextView members are available on it without a cast.
     */
    public final TextView btnClose;
    public final ImageView btnDial;
    public final ZMPrismImageView btnSpeedDial;
    public final LinearLayout content;
    public final ZMPrismLinearLayout directoryListViewContainer;
    public final ZMPrismImageButton icoRegisterAlert;
    public final ImageView imgDelete;
    public final ImageView imgSearch;
    public final ZMPrismImageButton ivCellularMode;
    public final ImageView ivNoEmergencyCall;
    public final ImageView ivOutOfRange;
    public final LinearLayout layoutBelowTopBar;
    public final ZMPrismLinearLayout layoutError;
    public final LinearLayout panelCallBtns;
    /**
     * ConnectAlertView is imported from us.zoom.zphone.zpbx.ui, not from the uicommon or prism
     * packages, so this binding needs that class on the classpath to load.
     */
    public final ConnectAlertView panelConnectionAlert;
    public final DialKeyboardView panelKeybord;
    public final ZMPrismLinearLayout panelRegisterSipNo;
    /**
     * Private and the same object as wholeLayout. getRoot exposes it with its concrete
     * ZMPrismConstraintLayout type.
     */
    private final ZMPrismConstraintLayout rootView;
    public final LinearLayout titleBar;
    /**
     * Holds the ViewStub as found at bind time. Once the stub is inflated, Android replaces it in
     * its parent, so this field keeps pointing at the detached stub. The inflated view must then
     * come from ViewStub.inflate or be looked up by its own ID.
     */
    public final ViewStub titlebarStub;
    /**
     * An EditText rather than a TextView, so it accepts edits. bind throws ClassCastException if
     * the layout puts a view that is not an EditText under the txtDialNum ID.
     */
    public final EditText txtDialNum;
    public final TextView txtDialUserName;
    public final ZMPrismTextView txtRegisterSipNo;
    public final TextView txtRestricted;
    public final ZMAlertView txtSipUnavailable;
    public final TextView txtTitle;
    /**
     * The same object as rootView, and the public way to reach the root besides getRoot.
     */
    public final ZMPrismConstraintLayout wholeLayout;

    public static ZmSipDialpadBinding inflate(LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and no attaching. The root's layout_
        // attributes then have no parent to produce layout params from.
        return inflate(layoutInflater, null, false);
    }

    public static ZmSipDialpadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches only through addView, so the parent only
        // shapes the root's layout params. attachToParent true with a null viewGroup throws at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.zm_sip_dialpad, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding runs before this method returns, so a layout lacking any required ID fails here,
        // at inflation time, not when a field is first used.
        return bind(inflate);
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        // Returns the concrete ZMPrismConstraintLayout type, narrower than the View declared by
        // ViewBinding, so callers need no cast.
        return this.rootView;
    }

    /**
     * Arguments arrive in the same order as bind's lookups, with the root first and again last.
     * Swapping two arguments of the same type, such as two of the five ImageView or four
     * LinearLayout parameters, would compile and bind the wrong views to the fields.
     */
    private ZmSipDialpadBinding(ZMPrismConstraintLayout zMPrismConstraintLayout, TextView textView, ImageView imageView, ZMPrismImageView zMPrismImageView, LinearLayout linearLayout, ZMPrismLinearLayout zMPrismLinearLayout, ZMPrismImageButton zMPrismImageButton, ImageView imageView2, ImageView imageView3, ZMPrismImageButton zMPrismImageButton2, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout2, ZMPrismLinearLayout zMPrismLinearLayout2, LinearLayout linearLayout3, ConnectAlertView connectAlertView, DialKeyboardView dialKeyboardView, ZMPrismLinearLayout zMPrismLinearLayout3, LinearLayout linearLayout4, ViewStub viewStub, EditText editText, TextView textView2, ZMPrismTextView zMPrismTextView, TextView textView3, ZMAlertView zMAlertView, TextView textView4, ZMPrismConstraintLayout zMPrismConstraintLayout2) {
        this.rootView = zMPrismConstraintLayout;
        this.btnClose = textView;
        this.btnDial = imageView;
        this.btnSpeedDial = zMPrismImageView;
        this.content = linearLayout;
        this.directoryListViewContainer = zMPrismLinearLayout;
        this.icoRegisterAlert = zMPrismImageButton;
        this.imgDelete = imageView2;
        this.imgSearch = imageView3;
        this.ivCellularMode = zMPrismImageButton2;
        this.ivNoEmergencyCall = imageView4;
        this.ivOutOfRange = imageView5;
        this.layoutBelowTopBar = linearLayout2;
        this.layoutError = zMPrismLinearLayout2;
        this.panelCallBtns = linearLayout3;
        this.panelConnectionAlert = connectAlertView;
        this.panelKeybord = dialKeyboardView;
        this.panelRegisterSipNo = zMPrismLinearLayout3;
        this.titleBar = linearLayout4;
        this.titlebarStub = viewStub;
        this.txtDialNum = editText;
        this.txtDialUserName = textView2;
        this.txtRegisterSipNo = zMPrismTextView;
        this.txtRestricted = textView3;
        this.txtSipUnavailable = zMAlertView;
        this.txtTitle = textView4;
        this.wholeLayout = zMPrismConstraintLayout2;
    }

    public static ZmSipDialpadBinding bind(View view) {
        // Each step stores the ID in i before the lookup and goes one level deeper only on
        // success, so i ends as the first ID not found. For example, with btnClose and btnDial
        // present but btnSpeedDial absent, the message names btnSpeedDial and the remaining
        // twenty-two IDs are never searched.
        int i = R.id.btnClose;
        // findChildViewById searches the root's descendants, not the root itself, so the root's
        // own ID plays no part. A root that is not a ViewGroup makes every lookup return null, so
        // binding fails at btnClose.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.btnDial;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.btnSpeedDial;
                ZMPrismImageView zMPrismImageView = (ZMPrismImageView) ViewBindings.findChildViewById(view, i);
                if (zMPrismImageView != null) {
                    i = R.id.content;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.directoryListViewContainer;
                        ZMPrismLinearLayout zMPrismLinearLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, i);
                        if (zMPrismLinearLayout != null) {
                            i = R.id.icoRegisterAlert;
                            ZMPrismImageButton zMPrismImageButton = (ZMPrismImageButton) ViewBindings.findChildViewById(view, i);
                            if (zMPrismImageButton != null) {
                                i = R.id.imgDelete;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView2 != null) {
                                    i = R.id.imgSearch;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView3 != null) {
                                        i = R.id.ivCellularMode;
                                        ZMPrismImageButton zMPrismImageButton2 = (ZMPrismImageButton) ViewBindings.findChildViewById(view, i);
                                        if (zMPrismImageButton2 != null) {
                                            // These resource IDs use underscores,
                                            // iv_no_emergency_call and iv_out_of_range, while the
                                            // fields use camel case. The message reports the
                                            // resource name, not the field name.
                                            i = R.id.iv_no_emergency_call;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView4 != null) {
                                                i = R.id.iv_out_of_range;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView5 != null) {
                                                    i = R.id.layoutBelowTopBar;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.layoutError;
                                                        ZMPrismLinearLayout zMPrismLinearLayout2 = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, i);
                                                        if (zMPrismLinearLayout2 != null) {
                                                            i = R.id.panelCallBtns;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (linearLayout3 != null) {
                                                                i = R.id.panelConnectionAlert;
                                                                ConnectAlertView connectAlertView = (ConnectAlertView) ViewBindings.findChildViewById(view, i);
                                                                if (connectAlertView != null) {
                                                                    i = R.id.panelKeybord;
                                                                    DialKeyboardView dialKeyboardView = (DialKeyboardView) ViewBindings.findChildViewById(view, i);
                                                                    if (dialKeyboardView != null) {
                                                                        i = R.id.panelRegisterSipNo;
                                                                        ZMPrismLinearLayout zMPrismLinearLayout3 = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (zMPrismLinearLayout3 != null) {
                                                                            i = R.id.titleBar;
                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (linearLayout4 != null) {
                                                                                // A ViewStub is found only while it has not been
                                                                                // inflated, since inflating removes it from the
                                                                                // tree. Binding a tree whose stub was already
                                                                                // inflated fails here, with titlebarStub in the
                                                                                // message.
                                                                                i = R.id.titlebarStub;
                                                                                ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, i);
                                                                                if (viewStub != null) {
                                                                                    i = R.id.txtDialNum;
                                                                                    EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                    if (editText != null) {
                                                                                        i = R.id.txtDialUserName;
                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView2 != null) {
                                                                                            i = R.id.txtRegisterSipNo;
                                                                                            ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (zMPrismTextView != null) {
                                                                                                i = R.id.txtRestricted;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (textView3 != null) {
                                                                                                    i = R.id.txtSipUnavailable;
                                                                                                    // Each found view is cast straight to its declared
                                                                                                    // type. A view with the right ID but a different
                                                                                                    // class throws ClassCastException, which the null
                                                                                                    // checks do not catch.
                                                                                                    ZMAlertView zMAlertView = (ZMAlertView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (zMAlertView != null) {
                                                                                                        i = R.id.txtTitle;
                                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (textView4 != null) {
                                                                                                            // The root is cast only after every child is found,
                                                                                                            // so a wrong root type is reported only once all
                                                                                                            // twenty-five lookups succeed. The same reference
                                                                                                            // then fills both rootView and wholeLayout.
                                                                                                            ZMPrismConstraintLayout zMPrismConstraintLayout = (ZMPrismConstraintLayout) view;
                                                                                                            // Argument order mirrors the constructor: the root,
                                                                                                            // then the twenty-five children in lookup order,
                                                                                                            // then the root again for wholeLayout.
                                                                                                            return new ZmSipDialpadBinding(zMPrismConstraintLayout, textView, imageView, zMPrismImageView, linearLayout, zMPrismLinearLayout, zMPrismImageButton, imageView2, imageView3, zMPrismImageButton2, imageView4, imageView5, linearLayout2, zMPrismLinearLayout2, linearLayout3, connectAlertView, dialKeyboardView, zMPrismLinearLayout3, linearLayout4, viewStub, editText, textView2, zMPrismTextView, textView3, zMAlertView, textView4, zMPrismConstraintLayout);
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
        // Reached from any failed null check. getResourceName turns the integer ID in i into a
        // package:type/entry string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
