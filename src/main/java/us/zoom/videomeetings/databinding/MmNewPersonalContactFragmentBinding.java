/*
 * Binds the views of the mm_new_personal_contact_fragment layout to typed fields: buttons,
 * settings categories, edit fields for name, company, email, client code and five phone numbers,
 * their tag and title labels, dividers, a scroll panel, a barrier and a title bar. Both inflate
 * overloads turn the layout resource into views and pass the root to bind. bind looks up every
 * required child by ID and hands them, in a fixed order, to the private constructor. A missing
 * child makes bind throw before any binding exists, so a returned binding has every field set.
 * Callers then read the public final fields or call getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Holds typed references into one inflated view tree. Every field is final and set once by the
 * constructor, and only bind calls the constructor.
 */
public final class MmNewPersonalContactFragmentBinding implements ViewBinding {
    /**
     * The view bind was given, kept private and handed out through getRoot already typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final ZMSettingsCategory catClientCode;

    @NonNull
    public final ZMSettingsCategory catCompany;

    @NonNull
    public final ZMSettingsCategory catEmail;

    @NonNull
    public final ZMSettingsCategory catName;

    @NonNull
    public final ZMSettingsCategory catNumber;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final EditText edtClientCode;

    @NonNull
    public final EditText edtCompany;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtFaxNumber;

    @NonNull
    public final EditText edtHomeNumber;

    @NonNull
    public final EditText edtMobileNumber;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final EditText edtOfficeNumber;

    @NonNull
    public final EditText edtOtherNumber;

    @NonNull
    public final ScrollView panelScroll;

    @NonNull
    public final TextView tagFax;

    @NonNull
    public final TextView tagHome;

    /**
     * A ConstraintLayout Barrier that is bound like any other child under R.id.tag_barrier, so a
     * layout without that ID makes bind throw even though no other field depends on it.
     */
    @NonNull
    public final Barrier tagBarrier;

    @NonNull
    public final TextView tagMobile;

    @NonNull
    public final TextView tagOffice;

    @NonNull
    public final TextView tagOther;

    /**
     * Bound from R.id.title_bar; the field name drops the underscore, so a search by ID must use
     * the underscored form.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;

    @NonNull
    public final TextView titleClientCode;

    @NonNull
    public final TextView titleCompany;

    @NonNull
    public final TextView titleEmail;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView titleNumber;

    @NonNull
    public final TextView txtTitle;

    /**
     * Declared as a plain View, like the dividers, because bind fetches it without a cast.
     */
    @NonNull
    public final View viewRight;

    /**
     * Many parameters share a type, such as the eleven TextViews and nine EditTexts. Swapping two
     * of them here or at the call in bind still compiles but wires views to the wrong fields, so
     * both lists must keep the same order. tagBarrier sits between panelScroll and tagFax here,
     * which differs from where the field is declared; only parameter order matters.
     */
    private MmNewPersonalContactFragmentBinding(@NonNull LinearLayout rootView,
                                                @NonNull Button btnBack, @NonNull Button btnDone,
                                                @NonNull ZMSettingsCategory catClientCode,
                                                @NonNull ZMSettingsCategory catCompany,
                                                @NonNull ZMSettingsCategory catEmail,
                                                @NonNull ZMSettingsCategory catName,
                                                @NonNull ZMSettingsCategory catNumber,
                                                @NonNull View divider1, @NonNull View divider2,
                                                @NonNull View divider3, @NonNull View divider4,
                                                @NonNull View divider5, @NonNull EditText edtClientCode,
                                                @NonNull EditText edtCompany, @NonNull EditText edtEmail,
                                                @NonNull EditText edtFaxNumber, @NonNull EditText edtHomeNumber,
                                                @NonNull EditText edtMobileNumber,
                                                @NonNull EditText edtName, @NonNull EditText edtOfficeNumber,
                                                @NonNull EditText edtOtherNumber,
                                                @NonNull ScrollView panelScroll,
                                                @NonNull Barrier tagBarrier,
                                                @NonNull TextView tagFax, @NonNull TextView tagHome,
                                                @NonNull TextView tagMobile, @NonNull TextView tagOffice,
                                                @NonNull TextView tagOther,
                                                @NonNull ZMIOSStyleTitlebarLayout titleBar,
                                                @NonNull TextView titleClientCode,
                                                @NonNull TextView titleCompany,
                                                @NonNull TextView titleEmail, @NonNull TextView titleName,
                                                @NonNull TextView titleNumber, @NonNull TextView txtTitle,
                                                @NonNull View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.catClientCode = catClientCode;
        this.catCompany = catCompany;
        this.catEmail = catEmail;
        this.catName = catName;
        this.catNumber = catNumber;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.edtClientCode = edtClientCode;
        this.edtCompany = edtCompany;
        this.edtEmail = edtEmail;
        this.edtFaxNumber = edtFaxNumber;
        this.edtHomeNumber = edtHomeNumber;
        this.edtMobileNumber = edtMobileNumber;
        this.edtName = edtName;
        this.edtOfficeNumber = edtOfficeNumber;
        this.edtOtherNumber = edtOtherNumber;
        this.panelScroll = panelScroll;
        this.tagFax = tagFax;
        this.tagBarrier = tagBarrier;

        this.tagHome = tagHome;
        this.tagMobile = tagMobile;
        this.tagOffice = tagOffice;
        this.tagOther = tagOther;
        this.titleBar = titleBar;
        this.titleClientCode = titleClientCode;
        this.titleCompany = titleCompany;
        this.titleEmail = titleEmail;
        this.titleName = titleName;
        this.titleNumber = titleNumber;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    /**
     * Returns the LinearLayout passed to bind; the narrowed return type spares callers a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout_ attributes have no container to build layout
     * params from, and nothing gets attached, so the caller must add getRoot to a container
     * itself.
     */
    @NonNull
    public static MmNewPersonalContactFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmNewPersonalContactFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view; adding happens in the next step and only on request. A true
        // attachToParent needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.mm_new_personal_contact_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing and bind throws, root stays added
        // to parent.
        return bind(root);
    }

    /**
     * Works on any view tree that holds these IDs, not only one made by inflate. The root must be
     * a LinearLayout because it is cast when the binding is built, after all lookups.
     */
    @NonNull
    public static MmNewPersonalContactFragmentBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // The labeled block lets each failed lookup jump past the return to the single throw
        // below. Each lookup writes its ID to id before searching, so after a break id names the
        // view that was missing. Example: with btnBack and btnDone found but catClientCode absent,
        // the third check breaks while id is R.id.catClientCode, and no later lookup runs.
        missingId: {
            id = R.id.btnBack;
            // A null from findChildViewById counts as missing. A non-null view of the wrong class under this
            // ID throws ClassCastException instead.
            Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDone;
            Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.catClientCode;
            ZMSettingsCategory catClientCode = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (catClientCode == null) {
                break missingId;
            }

            id = R.id.catCompany;
            ZMSettingsCategory catCompany = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (catCompany == null) {
                break missingId;
            }

            id = R.id.catEmail;
            ZMSettingsCategory catEmail = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (catEmail == null) {
                break missingId;
            }

            id = R.id.catName;
            ZMSettingsCategory catName = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (catName == null) {
                break missingId;
            }

            id = R.id.catNumber;
            ZMSettingsCategory catNumber = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (catNumber == null) {
                break missingId;
            }

            id = R.id.divider1;
            // Dividers get no cast, so any view class under these IDs passes; only a missing ID
            // fails.
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.edtClientCode;
            EditText edtClientCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtClientCode == null) {
                break missingId;
            }

            id = R.id.edtCompany;
            EditText edtCompany = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtCompany == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edtFaxNumber;
            EditText edtFaxNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtFaxNumber == null) {
                break missingId;
            }

            id = R.id.edtHomeNumber;
            EditText edtHomeNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtHomeNumber == null) {
                break missingId;
            }

            id = R.id.edtMobileNumber;
            EditText edtMobileNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtMobileNumber == null) {
                break missingId;
            }

            id = R.id.edtName;
            EditText edtName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edtOfficeNumber;
            EditText edtOfficeNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtOfficeNumber == null) {
                break missingId;
            }

            id = R.id.edtOtherNumber;
            EditText edtOtherNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtOtherNumber == null) {
                break missingId;
            }

            id = R.id.panelScroll;
            ScrollView panelScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (panelScroll == null) {
                break missingId;
            }

            // tag_barrier is checked before tagFax, matching the constructor's parameter order.
            // The order of checks only decides which missing ID is reported when several are
            // absent.
            id = R.id.tag_barrier;
            Barrier tagBarrier= (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (tagBarrier == null) {
                break missingId;
            }
            id = R.id.tagFax;
            TextView tagFax = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagFax == null) {
                break missingId;
            }

            id = R.id.tagHome;
            TextView tagHome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagHome == null) {
                break missingId;
            }

            id = R.id.tagMobile;
            TextView tagMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagMobile == null) {
                break missingId;
            }

            id = R.id.tagOffice;
            TextView tagOffice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagOffice == null) {
                break missingId;
            }

            id = R.id.tagOther;
            TextView tagOther = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagOther == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.titleClientCode;
            TextView titleClientCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleClientCode == null) {
                break missingId;
            }

            id = R.id.titleCompany;
            TextView titleCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleCompany == null) {
                break missingId;
            }

            id = R.id.titleEmail;
            TextView titleEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleEmail == null) {
                break missingId;
            }

            id = R.id.titleName;
            TextView titleName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.titleNumber;
            TextView titleNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleNumber == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // rootView is cast only here, after every lookup passed. A root that is not a
            // LinearLayout therefore throws ClassCastException rather than the missing-view error,
            // and only when all children exist.
            return new MmNewPersonalContactFragmentBinding((LinearLayout) rootView, btnBack, btnDone,
                    catClientCode, catCompany, catEmail, catName, catNumber, divider1, divider2,
                    divider3, divider4, divider5, edtClientCode, edtCompany, edtEmail, edtFaxNumber,
                    edtHomeNumber, edtMobileNumber, edtName, edtOfficeNumber, edtOtherNumber,
                    panelScroll, tagBarrier, tagFax, tagHome, tagMobile, tagOffice, tagOther, titleBar,
                    titleClientCode, titleCompany, titleEmail, titleName, titleNumber, txtTitle,
                    viewRight);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a name of the
        // form package:type/entry, so the message names the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
