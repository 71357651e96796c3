/*
 * Gives typed access to the fourteen child views of the email sign-up layout, whose root is a
 * LinearLayout. The children include title-bar controls, the email field, the continue button,
 * terms and agreement texts, a ViewStub and a subscription checkbox inside a RelativeLayout. Both
 * inflate overloads load R.layout.zm_signup and delegate to bind. bind looks up every child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * constructor only stores what bind found, so every field of a finished binding is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmSignupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final LinearLayout btnBackPanel;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnSignupContinue;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final TextView linkAcceptTerms;

    @NonNull
    public final LinearLayout panelSignup;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final TextView reviewAgreements;

    @NonNull
    public final TextView txtTitle;

    /**
     * Holds the stub itself, not the view it inflates. Once inflated, a ViewStub removes itself
     * from its parent, so this reference leaves the hierarchy. A later bind on the same root then
     * fails for R.id.viewStubInternational unless the inflated view carries that id.
     */
    @NonNull
    public final ViewStub viewStubInternational;

    @NonNull
    public final TextView zmSignupEmailSubTextview;

    @NonNull
    public final ZMCheckedTextView zmSignupEmailSubscrptionChkbox;

    @NonNull
    public final RelativeLayout zmSignupGdprLayout;

    /**
     * The constructor is private, so instances come only from bind, after all fourteen lookups
     * have succeeded.
     */
    private ZmSignupBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
            @NonNull LinearLayout btnBackPanel, @NonNull Button btnClose,
            @NonNull Button btnSignupContinue, @NonNull EditText edtEmail,
            @NonNull TextView linkAcceptTerms, @NonNull LinearLayout panelSignup,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView reviewAgreements,
            @NonNull TextView txtTitle, @NonNull ViewStub viewStubInternational,
            @NonNull TextView zmSignupEmailSubTextview,
            @NonNull ZMCheckedTextView zmSignupEmailSubscrptionChkbox,
            @NonNull RelativeLayout zmSignupGdprLayout) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnBackPanel = btnBackPanel;
        this.btnClose = btnClose;
        this.btnSignupContinue = btnSignupContinue;
        this.edtEmail = edtEmail;
        this.linkAcceptTerms = linkAcceptTerms;
        this.panelSignup = panelSignup;
        this.panelTitleBar = panelTitleBar;
        this.reviewAgreements = reviewAgreements;
        this.txtTitle = txtTitle;
        this.viewStubInternational = viewStubInternational;
        this.zmSignupEmailSubTextview = zmSignupEmailSubTextview;
        this.zmSignupEmailSubscrptionChkbox = zmSignupEmailSubscrptionChkbox;
        this.zmSignupGdprLayout = zmSignupGdprLayout;
    }

    @NonNull
    public static ZmSignupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmSignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params can be resolved; the inflater
        // never attaches here. When attachToParent is true, the manual addView below needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.zm_signup, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the optional addView, so a missing view throws after the hierarchy is
        // already attached.
        return bind(view);
    }

    @NonNull
    public static ZmSignupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run from btnBack through zm_signup_gdpr_layout. For example, if everything up to
        // panelSignup is found but R.id.panelTitleBar is absent, the eighth check breaks with id
        // holding that value, and reviewAgreements and the later views are never searched.
        missingId: {
            id = R.id.btnBack;
            // If a view with this id exists but is not an ImageButton, the cast throws
            // ClassCastException instead of reporting a missing id.
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnBackPanel;
            LinearLayout btnBackPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBackPanel == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSignupContinue;
            Button btnSignupContinue = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSignupContinue == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.linkAcceptTerms;
            TextView linkAcceptTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (linkAcceptTerms == null) {
                break missingId;
            }

            id = R.id.panelSignup;
            LinearLayout panelSignup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelSignup == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.reviewAgreements;
            TextView reviewAgreements = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reviewAgreements == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewStubInternational;
            // The stub can be found only while it is still in the hierarchy, that is, before
            // anything has inflated it.
            ViewStub viewStubInternational = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubInternational == null) {
                break missingId;
            }

            id = R.id.zm_signup_email_sub_textview;
            TextView zmSignupEmailSubTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupEmailSubTextview == null) {
                break missingId;
            }

            id = R.id.zm_signup_email_subscrption_chkbox;
            // The view is cast to the custom checked-text class, so a view of another class with
            // this id fails with ClassCastException.
            ZMCheckedTextView zmSignupEmailSubscrptionChkbox = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupEmailSubscrptionChkbox == null) {
                break missingId;
            }

            id = R.id.zm_signup_gdpr_layout;
            RelativeLayout zmSignupGdprLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (zmSignupGdprLayout == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a LinearLayout passes all fourteen
            // lookups and then fails with ClassCastException.
            return new ZmSignupBinding((LinearLayout) rootView, btnBack, btnBackPanel, btnClose,
                    btnSignupContinue, edtEmail, linkAcceptTerms, panelSignup, panelTitleBar,
                    reviewAgreements, txtTitle, viewStubInternational, zmSignupEmailSubTextview,
                    zmSignupEmailSubscrptionChkbox, zmSignupGdprLayout);
        }
        // Resolves the int id left by the break into its resource name for the message.
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // This exception reaches callers of bind and of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast from its argument.
        return rootView;
    }
}
