/*
 * Wraps the zm_phone_number_validation_layout view tree so callers reach its button, country code
 * text, nested layouts and phone number edit text through typed fields instead of repeated
 * lookups. Callers get an instance from one of the inflate overloads, which build the view tree
 * and hand it to bind, or they call bind directly on a tree that is already inflated. bind finds
 * every required child before the private constructor runs, so a returned binding never holds a
 * null child field. The root is held both in the private rootView, which getRoot returns, and in
 * the public rootLayout field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPhoneNumberValidationLayoutBinding implements ViewBinding {
    /**
     * Backing field for getRoot; bind stores the same root object here and in rootLayout.
     */
    private final ZMPrismLinearLayout rootView;
    public final ZMPrismButton continueBtn;
    public final ZMPrismTextView countryCodeTxt;
    public final ZMPrismLinearLayout countryCodeTxtLayout;
    public final ZMPrismLinearLayout enterPhoneNumberLayout;
    public final ZMPrismEditText phoneNumberEditText;
    /**
     * Same object as rootView, because bind passes the root for both constructor arguments; it is
     * not looked up by ID.
     */
    public final ZMPrismLinearLayout rootLayout;

    private ZmPhoneNumberValidationLayoutBinding(ZMPrismLinearLayout rootView,
            ZMPrismButton continueBtn, ZMPrismTextView countryCodeTxt,
            ZMPrismLinearLayout countryCodeTxtLayout, ZMPrismLinearLayout enterPhoneNumberLayout,
            ZMPrismEditText phoneNumberEditText, ZMPrismLinearLayout rootLayout) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.countryCodeTxt = countryCodeTxt;
        this.countryCodeTxtLayout = countryCodeTxtLayout;
        this.enterPhoneNumberLayout = enterPhoneNumberLayout;
        this.phoneNumberEditText = phoneNumberEditText;
        this.rootLayout = rootLayout;
    }

    public static ZmPhoneNumberValidationLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    public static ZmPhoneNumberValidationLayoutBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach; the parent is passed only so the root's
        // layout params come from it, and addView below attaches the root when asked. Passing
        // attachToParent true with a null viewGroup fails at addView.
        View view = layoutInflater.inflate(R.layout.zm_phone_number_validation_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmPhoneNumberValidationLayoutBinding bind(View view) {
        // id always holds the ID of the last lookup that ran, so when a child is missing the
        // exception below names the first missing ID. Lookups search the descendants of view in
        // the fixed order continueBtn, countryCodeTxt, countryCodeTxtLayout,
        // enterPhoneNumberLayout, phoneNumberEditText.
        int id = R.id.continueBtn;
        ZMPrismButton continueBtn = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        if (continueBtn != null) {
            id = R.id.countryCodeTxt;
            ZMPrismTextView countryCodeTxt = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (countryCodeTxt != null) {
                id = R.id.countryCodeTxtLayout;
                ZMPrismLinearLayout countryCodeTxtLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                if (countryCodeTxtLayout != null) {
                    id = R.id.enterPhoneNumberLayout;
                    ZMPrismLinearLayout enterPhoneNumberLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                    if (enterPhoneNumberLayout != null) {
                        id = R.id.phoneNumberEditText;
                        ZMPrismEditText phoneNumberEditText = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                        if (phoneNumberEditText != null) {
                            // Casts the root to ZMPrismLinearLayout, so a root of another type
                            // throws ClassCastException here even after all children were found.
                            return new ZmPhoneNumberValidationLayoutBinding((ZMPrismLinearLayout) view, continueBtn, countryCodeTxt, countryCodeTxtLayout, enterPhoneNumberLayout, phoneNumberEditText, (ZMPrismLinearLayout) view);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if countryCodeTxtLayout is
        // absent, id is R.id.countryCodeTxtLayout and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
