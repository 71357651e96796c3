/*
 * Binds the views of the zm_fax_new_cover_page layout to typed final fields so callers can reach
 * each widget without looking it up again. Both inflate overloads build the view tree from that
 * layout, optionally add it to a parent, and then hand the root to bind, which can also be called
 * directly on a tree inflated elsewhere. bind looks up each required view by ID under the root,
 * casts it to its declared type, and passes them all with the root to the private constructor,
 * which only stores the references. Once built, a binding holds no other state, and its references
 * never change.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.button.ZMPrismLoadingButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.text.textfield.ZMPrismTextField;
import us.zoom.videomeetings.R;

public final class ZmFaxNewCoverPageBinding implements ViewBinding {
    /**
     * Set once by the constructor from the view with ID btn_cancel; because bind checks every
     * lookup before constructing, none of the public fields can be null.
     */
    @NonNull
    public final ZMPrismButton btnCancel;
    /**
     * Declared as the loading variant, so the cast in bind succeeds only if the layout's btn_save
     * view is a ZMPrismLoadingButton or a subclass of it, not a plain ZMPrismButton.
     */
    @NonNull
    public final ZMPrismLoadingButton btnSave;
    /**
     * A plain ZMPrismView bound from divider_before_state; lineFaxNumber is the only other field
     * with this base type.
     */
    @NonNull
    public final ZMPrismView dividerBeforeState;
    /**
     * First of the nine ZMPrismTextField fields; bind looks them up in the same order as they are
     * declared here, which decides which missing ID gets reported first.
     */
    @NonNull
    public final ZMPrismTextField etCity;
    @NonNull
    public final ZMPrismTextField etCompanyName;
    @NonNull
    public final ZMPrismTextField etCoverName;
    /**
     * Bound from et_enter_fax_number, a different ID from the et_fax_number field below, so the
     * two refer to separate widgets.
     */
    @NonNull
    public final ZMPrismTextField etEnterFaxNumber;
    @NonNull
    public final ZMPrismTextField etFaxNumber;
    @NonNull
    public final ZMPrismTextField etPhoneNumber;
    /**
     * Comes from et_state, while tvState further down comes from the ID tvState, so these are two
     * distinct views.
     */
    @NonNull
    public final ZMPrismTextField etState;
    @NonNull
    public final ZMPrismTextField etStreetAddress;
    @NonNull
    public final ZMPrismTextField etZipCode;
    /**
     * The image-view IDs use camelCase (imgCountry and the rest), and an error message for one of
     * them shows that same spelling.
     */
    @NonNull
    public final ZMPrismImageView imgCountry;
    @NonNull
    public final ZMPrismImageView imgCoverLogo;
    @NonNull
    public final ZMPrismImageView imgCoverStyle;
    @NonNull
    public final ZMPrismImageView imgFaxNumber;
    @NonNull
    public final ZMPrismImageView imgSelectLogo;
    @NonNull
    public final ZMPrismImageView imgState;
    @NonNull
    public final ZMPrismView lineFaxNumber;
    /**
     * Each of the six row fields is cast to ZMPrismLinearLayout, so a row whose class in the
     * layout has been changed would fail with ClassCastException in bind.
     */
    @NonNull
    public final ZMPrismLinearLayout rowAddCoverLogo;
    @NonNull
    public final ZMPrismLinearLayout rowCountryRegion;
    @NonNull
    public final ZMPrismLinearLayout rowCoverStyle;
    @NonNull
    public final ZMPrismLinearLayout rowEnterFaxNumber;
    @NonNull
    public final ZMPrismLinearLayout rowFaxNumber;
    @NonNull
    public final ZMPrismLinearLayout rowStateProvince;
    @NonNull
    public final ZMPrismTextView tvCountry;
    @NonNull
    public final ZMPrismTextView tvCoverStyleValue;
    @NonNull
    public final ZMPrismTextView tvFaxNumber;
    @NonNull
    public final ZMPrismTextView tvState;
    /**
     * tv_title is the last ID that bind looks up, so it is reported only when every other view is
     * present.
     */
    @NonNull
    public final ZMPrismTextView tvTitle;
    /**
     * Kept private and exposed through getRoot, which overrides the ViewBinding method with the narrower
     * ZMPrismScrollView return type.
     */
    @NonNull
    private final ZMPrismScrollView rootView;

    /**
     * Passes a null parent, so the root gets no layout params from a container and is not
     * attached; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ZmFaxNewCoverPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root's layout params are built from it.
     * Attach is always false there, because with attach true LayoutInflater returns the parent,
     * not the inflated root.
     */
    @NonNull
    public static ZmFaxNewCoverPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_fax_new_cover_page, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the root is already in the
        // parent when the exception propagates.
        return bind(root);
    }

    @Override
    @NonNull
    public ZMPrismScrollView getRoot() {
        // Returns the same view object that bind received as its argument, not a copy.
        return this.rootView;
    }

    /**
     * Checks all thirty required views under the given root in a fixed order and throws on the
     * first one that findChildViewById returns as null, so a partial binding is never returned. The argument
     * must be the ZMPrismScrollView root of this layout; any other root type fails the cast at the
     * constructor call with ClassCastException.
     */
    @NonNull
    public static ZmFaxNewCoverPageBinding bind(@NonNull View view) {
        // id is assigned before each lookup and left unchanged when that lookup returns null, so
        // after the chain it holds the ID of the first missing view. For example, if btn_cancel is
        // found but btn_save is not, the chain stops at the second check and the message names
        // btn_save.
        int id = R.id.btn_cancel;
        // findChildViewById searches the root's descendants. If a view with this ID exists but has
        // another class, the cast throws ClassCastException here instead of the
        // NullPointerException at the end.
        ZMPrismButton btnCancel = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        // Each check nests the next lookup inside it, so no later ID is looked up once one is
        // missing.
        if (btnCancel != null) {
            id = R.id.btn_save;
            ZMPrismLoadingButton btnSave = (ZMPrismLoadingButton) ViewBindings.findChildViewById(view, id);
            if (btnSave != null) {
                id = R.id.divider_before_state;
                ZMPrismView dividerBeforeState = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                if (dividerBeforeState != null) {
                    id = R.id.et_city;
                    ZMPrismTextField etCity = (ZMPrismTextField) ViewBindings.findChildViewById(view, id);
                    if (etCity != null) {
                        id = R.id.et_company_name;
                        ZMPrismTextField etCompanyName = (ZMPrismTextField) ViewBindings.findChildViewById(view, id);
                        if (etCompanyName != null) {
                            id = R.id.et_cover_name;
                            ZMPrismTextField etCoverName = (ZMPrismTextField) ViewBindings.findChildViewById(view, id);
                            if (etCoverName != null) {
                                id = R.id.et_enter_fax_number;
                                ZMPrismTextField etEnterFaxNumber = (ZMPrismTextField) ViewBindings.findChildViewById(view, id);
                                if (etEnterFaxNumber != null) {
                                    id = R.id.et_fax_number;
                                    ZMPrismTextField etFaxNumber = (ZMPrismTextField) ViewBindings.findChildViewById(view, id);
                                    if (etFaxNumber != null) {
                                        id = R.id.et_phone_number;
                                        ZMPrismTextField etPhoneNumber = (ZMPrismTextField) ViewBindings.findChildViewById(view, id);
                                        if (etPhoneNumber != null) {
                                            id = R.id.et_state;
                                            ZMPrismTextField etState = (ZMPrismTextField) ViewBindings.findChildViewById(view, id);
                                            if (etState != null) {
                                                id = R.id.et_street_address;
                                                ZMPrismTextField etStreetAddress = (ZMPrismTextField) ViewBindings.findChildViewById(view, id);
                                                if (etStreetAddress != null) {
                                                    id = R.id.et_zip_code;
                                                    ZMPrismTextField etZipCode = (ZMPrismTextField) ViewBindings.findChildViewById(view, id);
                                                    if (etZipCode != null) {
                                                        // From here the IDs switch to camelCase names, and
                                                        // getResourceName reports whichever spelling the ID
                                                        // has.
                                                        id = R.id.imgCountry;
                                                        ZMPrismImageView imgCountry = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                        if (imgCountry != null) {
                                                            id = R.id.imgCoverLogo;
                                                            ZMPrismImageView imgCoverLogo = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                            if (imgCoverLogo != null) {
                                                                id = R.id.imgCoverStyle;
                                                                ZMPrismImageView imgCoverStyle = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                                if (imgCoverStyle != null) {
                                                                    id = R.id.imgFaxNumber;
                                                                    ZMPrismImageView imgFaxNumber = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (imgFaxNumber != null) {
                                                                        id = R.id.imgSelectLogo;
                                                                        ZMPrismImageView imgSelectLogo = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (imgSelectLogo != null) {
                                                                            id = R.id.imgState;
                                                                            ZMPrismImageView imgState = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                                            if (imgState != null) {
                                                                                // line_fax_number is the second view kept at the
                                                                                // base ZMPrismView type; any view subclass passes
                                                                                // this cast.
                                                                                id = R.id.line_fax_number;
                                                                                ZMPrismView lineFaxNumber = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                                                                                if (lineFaxNumber != null) {
                                                                                    id = R.id.row_add_cover_logo;
                                                                                    ZMPrismLinearLayout rowAddCoverLogo = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (rowAddCoverLogo != null) {
                                                                                        id = R.id.row_country_region;
                                                                                        ZMPrismLinearLayout rowCountryRegion = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (rowCountryRegion != null) {
                                                                                            id = R.id.row_cover_style;
                                                                                            ZMPrismLinearLayout rowCoverStyle = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (rowCoverStyle != null) {
                                                                                                id = R.id.row_enter_fax_number;
                                                                                                ZMPrismLinearLayout rowEnterFaxNumber = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (rowEnterFaxNumber != null) {
                                                                                                    id = R.id.row_fax_number;
                                                                                                    ZMPrismLinearLayout rowFaxNumber = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (rowFaxNumber != null) {
                                                                                                        id = R.id.row_state_province;
                                                                                                        ZMPrismLinearLayout rowStateProvince = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (rowStateProvince != null) {
                                                                                                            // The text-view IDs mix camelCase (tvCountry,
                                                                                                            // tvFaxNumber, tvState) with snake_case
                                                                                                            // (tv_cover_style_value, tv_title); the fields use
                                                                                                            // camelCase for all of them.
                                                                                                            id = R.id.tvCountry;
                                                                                                            ZMPrismTextView tvCountry = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvCountry != null) {
                                                                                                                id = R.id.tv_cover_style_value;
                                                                                                                ZMPrismTextView tvCoverStyleValue = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (tvCoverStyleValue != null) {
                                                                                                                    id = R.id.tvFaxNumber;
                                                                                                                    ZMPrismTextView tvFaxNumber = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (tvFaxNumber != null) {
                                                                                                                        id = R.id.tvState;
                                                                                                                        ZMPrismTextView tvState = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (tvState != null) {
                                                                                                                            id = R.id.tv_title;
                                                                                                                            ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (tvTitle != null) {
                                                                                                                                // The root is cast only here, after all lookups
                                                                                                                                // succeed, so a missing child ID is reported before
                                                                                                                                // a wrong root type would be.
                                                                                                                                return new ZmFaxNewCoverPageBinding((ZMPrismScrollView) view, btnCancel, btnSave, dividerBeforeState, etCity, etCompanyName, etCoverName, etEnterFaxNumber, etFaxNumber, etPhoneNumber, etState, etStreetAddress, etZipCode, imgCountry, imgCoverLogo, imgCoverStyle, imgFaxNumber, imgSelectLogo, imgState, lineFaxNumber, rowAddCoverLogo, rowCountryRegion, rowCoverStyle, rowEnterFaxNumber, rowFaxNumber, rowStateProvince, tvCountry, tvCoverStyleValue, tvFaxNumber, tvState, tvTitle);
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
        // Reached only when a check fails. getResourceName turns the stored int into the full
        // resource name, so in the btn_save case the message ends with id/btn_save.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Private, so bind is the only way to get an instance, and every argument has already passed
     * bind's null checks. The constructor stores the references without checking them again.
     */
    private ZmFaxNewCoverPageBinding(@NonNull ZMPrismScrollView rootView, @NonNull ZMPrismButton btnCancel, @NonNull ZMPrismLoadingButton btnSave, @NonNull ZMPrismView dividerBeforeState, @NonNull ZMPrismTextField etCity, @NonNull ZMPrismTextField etCompanyName, @NonNull ZMPrismTextField etCoverName, @NonNull ZMPrismTextField etEnterFaxNumber, @NonNull ZMPrismTextField etFaxNumber, @NonNull ZMPrismTextField etPhoneNumber, @NonNull ZMPrismTextField etState, @NonNull ZMPrismTextField etStreetAddress, @NonNull ZMPrismTextField etZipCode, @NonNull ZMPrismImageView imgCountry, @NonNull ZMPrismImageView imgCoverLogo, @NonNull ZMPrismImageView imgCoverStyle, @NonNull ZMPrismImageView imgFaxNumber, @NonNull ZMPrismImageView imgSelectLogo, @NonNull ZMPrismImageView imgState, @NonNull ZMPrismView lineFaxNumber, @NonNull ZMPrismLinearLayout rowAddCoverLogo, @NonNull ZMPrismLinearLayout rowCountryRegion, @NonNull ZMPrismLinearLayout rowCoverStyle, @NonNull ZMPrismLinearLayout rowEnterFaxNumber, @NonNull ZMPrismLinearLayout rowFaxNumber, @NonNull ZMPrismLinearLayout rowStateProvince, @NonNull ZMPrismTextView tvCountry, @NonNull ZMPrismTextView tvCoverStyleValue, @NonNull ZMPrismTextView tvFaxNumber, @NonNull ZMPrismTextView tvState, @NonNull ZMPrismTextView tvTitle) {
        // Stores the reference that bind received, so getRoot returns that exact view.
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.dividerBeforeState = dividerBeforeState;
        this.etCity = etCity;
        this.etCompanyName = etCompanyName;
        this.etCoverName = etCoverName;
        this.etEnterFaxNumber = etEnterFaxNumber;
        this.etFaxNumber = etFaxNumber;
        this.etPhoneNumber = etPhoneNumber;
        this.etState = etState;
        this.etStreetAddress = etStreetAddress;
        this.etZipCode = etZipCode;
        this.imgCountry = imgCountry;
        this.imgCoverLogo = imgCoverLogo;
        this.imgCoverStyle = imgCoverStyle;
        this.imgFaxNumber = imgFaxNumber;
        this.imgSelectLogo = imgSelectLogo;
        this.imgState = imgState;
        this.lineFaxNumber = lineFaxNumber;
        this.rowAddCoverLogo = rowAddCoverLogo;
        this.rowCountryRegion = rowCountryRegion;
        this.rowCoverStyle = rowCoverStyle;
        this.rowEnterFaxNumber = rowEnterFaxNumber;
        this.rowFaxNumber = rowFaxNumber;
        this.rowStateProvince = rowStateProvince;
        this.tvCountry = tvCountry;
        this.tvCoverStyleValue = tvCoverStyleValue;
        this.tvFaxNumber = tvFaxNumber;
        this.tvState = tvState;
        // The last assignment; the argument order must match the order of the arguments in bind's
        // constructor call, or views of the same type would land in the wrong fields without any
        // error.
        this.tvTitle = tvTitle;
    }
}
