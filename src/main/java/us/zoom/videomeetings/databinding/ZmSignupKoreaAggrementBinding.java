/*
 * Maps the Korean sign-up agreement layout onto typed fields. Its root is an androidx
 * LinearLayoutCompat holding twelve children: three CheckBoxes, two Buttons, two
 * LinearLayoutCompat groups and five TextViews. The inflate overloads load
 * R.layout.zm_signup_korea_aggrement and pass the result to bind. bind looks up the twelve ids in
 * alphabetical order of their names and throws on the first one absent. The binding only stores
 * these references; it sets no listeners and reads no checked states.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;


import us.zoom.videomeetings.R;

public final class ZmSignupKoreaAggrementBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat, so getRoot returns that class rather than LinearLayout.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView zmSignupAgreementApproveItem;

    @NonNull
    public final LinearLayoutCompat zmSignupAgreementBtnLayout;

    @NonNull
    public final Button zmSignupAgreementCancel;

    /**
     * The three checkboxes are separate fields bound to ids ending in 1, 2 and 3. The binding sets
     * up no link between them or their checked states.
     */
    @NonNull
    public final CheckBox zmSignupAgreementCheckbox1;

    @NonNull
    public final CheckBox zmSignupAgreementCheckbox2;

    @NonNull
    public final CheckBox zmSignupAgreementCheckbox3;

    @NonNull
    public final TextView zmSignupAgreementCollectionItem;

    @NonNull
    public final Button zmSignupAgreementConfirm;

    @NonNull
    public final TextView zmSignupAgreementDesc;

    @NonNull
    public final LinearLayoutCompat zmSignupAgreementEmailLayout;

    @NonNull
    public final TextView zmSignupAgreementTermsItem;

    @NonNull
    public final TextView zmSignupAgreementTextview;

    /**
     * The constructor is private; only bind creates instances, and only after all twelve views are
     * found. Each field is final and assigned once.
     */
    private ZmSignupKoreaAggrementBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView zmSignupAgreementApproveItem,
            @NonNull LinearLayoutCompat zmSignupAgreementBtnLayout,
            @NonNull Button zmSignupAgreementCancel,
            @NonNull CheckBox zmSignupAgreementCheckbox1,
            @NonNull CheckBox zmSignupAgreementCheckbox2,
            @NonNull CheckBox zmSignupAgreementCheckbox3,
            @NonNull TextView zmSignupAgreementCollectionItem,
            @NonNull Button zmSignupAgreementConfirm, @NonNull TextView zmSignupAgreementDesc,
            @NonNull LinearLayoutCompat zmSignupAgreementEmailLayout,
            @NonNull TextView zmSignupAgreementTermsItem,
            @NonNull TextView zmSignupAgreementTextview) {
        this.rootView = rootView;
        this.zmSignupAgreementApproveItem = zmSignupAgreementApproveItem;
        this.zmSignupAgreementBtnLayout = zmSignupAgreementBtnLayout;
        this.zmSignupAgreementCancel = zmSignupAgreementCancel;
        this.zmSignupAgreementCheckbox1 = zmSignupAgreementCheckbox1;
        this.zmSignupAgreementCheckbox2 = zmSignupAgreementCheckbox2;
        this.zmSignupAgreementCheckbox3 = zmSignupAgreementCheckbox3;
        this.zmSignupAgreementCollectionItem = zmSignupAgreementCollectionItem;
        this.zmSignupAgreementConfirm = zmSignupAgreementConfirm;
        this.zmSignupAgreementDesc = zmSignupAgreementDesc;
        this.zmSignupAgreementEmailLayout = zmSignupAgreementEmailLayout;
        this.zmSignupAgreementTermsItem = zmSignupAgreementTermsItem;
        this.zmSignupAgreementTextview = zmSignupAgreementTextview;
    }

    @NonNull
    public static ZmSignupKoreaAggrementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent whose layout params could apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmSignupKoreaAggrementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, whatever the flag says; the flag is honoured below.
        // A true attachToParent with a null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.zm_signup_korea_aggrement, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the optional addView, so a failed lookup leaves the inflated view
        // attached to parent.
        return bind(view);
    }

    @NonNull
    public static ZmSignupKoreaAggrementBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Suppose the approve item, button layout, cancel button, checkbox1 and checkbox2 are
        // found but checkbox3 is absent. The sixth check then breaks with id equal to
        // R.id.zm_signup_agreement_checkbox3, and the collection item, confirm button and later
        // views are never searched.
        missingId: {
            id = R.id.zm_signup_agreement_approve_item;
            TextView zmSignupAgreementApproveItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupAgreementApproveItem == null) {
                break missingId;
            }

            id = R.id.zm_signup_agreement_btn_layout;
            // LinearLayoutCompat does not extend LinearLayout, so a plain LinearLayout with this
            // id fails the cast with ClassCastException.
            LinearLayoutCompat zmSignupAgreementBtnLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupAgreementBtnLayout == null) {
                break missingId;
            }

            id = R.id.zm_signup_agreement_cancel;
            Button zmSignupAgreementCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupAgreementCancel == null) {
                break missingId;
            }

            id = R.id.zm_signup_agreement_checkbox1;
            // The lookup accepts any view with this id, but only a CheckBox or a subclass survives
            // the cast. A TextView here throws ClassCastException, not the missing-view error.
            CheckBox zmSignupAgreementCheckbox1 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupAgreementCheckbox1 == null) {
                break missingId;
            }

            id = R.id.zm_signup_agreement_checkbox2;
            CheckBox zmSignupAgreementCheckbox2 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupAgreementCheckbox2 == null) {
                break missingId;
            }

            id = R.id.zm_signup_agreement_checkbox3;
            CheckBox zmSignupAgreementCheckbox3 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupAgreementCheckbox3 == null) {
                break missingId;
            }

            id = R.id.zm_signup_agreement_collection_item;
            TextView zmSignupAgreementCollectionItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupAgreementCollectionItem == null) {
                break missingId;
            }

            id = R.id.zm_signup_agreement_confirm;
            Button zmSignupAgreementConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupAgreementConfirm == null) {
                break missingId;
            }

            id = R.id.zm_signup_agreement_desc;
            TextView zmSignupAgreementDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupAgreementDesc == null) {
                break missingId;
            }

            id = R.id.zm_signup_agreement_email_layout;
            LinearLayoutCompat zmSignupAgreementEmailLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupAgreementEmailLayout == null) {
                break missingId;
            }

            id = R.id.zm_signup_agreement_terms_item;
            TextView zmSignupAgreementTermsItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupAgreementTermsItem == null) {
                break missingId;
            }

            id = R.id.zm_signup_agreement_textview;
            TextView zmSignupAgreementTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupAgreementTextview == null) {
                break missingId;
            }

            // The root is cast last. A root that is not a LinearLayoutCompat passes every lookup
            // and then fails here with ClassCastException.
            return new ZmSignupKoreaAggrementBinding((LinearLayoutCompat) rootView,
                    zmSignupAgreementApproveItem, zmSignupAgreementBtnLayout,
                    zmSignupAgreementCancel, zmSignupAgreementCheckbox1, zmSignupAgreementCheckbox2,
                    zmSignupAgreementCheckbox3, zmSignupAgreementCollectionItem,
                    zmSignupAgreementConfirm, zmSignupAgreementDesc, zmSignupAgreementEmailLayout,
                    zmSignupAgreementTermsItem, zmSignupAgreementTextview);
        }
        // Reached only by a break. The resource name of the pending id goes into the message, and
        // getResourceName throws if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of either inflate overload see this exception too, because both end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the LinearLayoutCompat stored by the constructor, the same object bind received
        // as its argument.
        return rootView;
    }
}
