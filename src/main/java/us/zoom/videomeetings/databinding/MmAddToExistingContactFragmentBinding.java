/*
 * Provides typed handles for the mm_add_to_existing_contact_fragment layout. Its ConstraintLayout
 * root holds a title bar, back and done buttons, four ZMSettingsCategory sections, several text
 * views and a client code EditText. Callers either inflate through one of the two inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which resolves sixteen
 * required children one after another. The first missing id aborts the whole lookup with a
 * NullPointerException naming it, so a binding exists only when every child is present. Fields are
 * final and are set once by the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class MmAddToExistingContactFragmentBinding implements ViewBinding {
    /**
     * Root passed to bind, cast to ConstraintLayout. getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as TextView, so bind casts the view with this id to TextView. Any TextView
     * subclass, Button included, satisfies that cast.
     */
    @NonNull
    public final TextView btnAddContact;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final ZMSettingsCategory catClientCode;

    @NonNull
    public final ZMSettingsCategory catContact;

    @NonNull
    public final ZMSettingsCategory catPhoneNumber;

    @NonNull
    public final ZMSettingsCategory catPhoneType;

    @NonNull
    public final EditText edtClientCode;

    /**
     * Uses the same ZMIOSStyleTitlebarLayout class as the panel title bar in the drafts tab
     * binding, but is found under a different id.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;

    @NonNull
    public final TextView titleClientCode;

    @NonNull
    public final TextView txtContactName;

    @NonNull
    public final TextView txtContactType;

    @NonNull
    public final TextView txtPhoneNumber;

    @NonNull
    public final TextView txtPhoneType;

    @NonNull
    public final TextView txtTitle;

    /**
     * Plain View with no cast, so bind only checks that a view with this id exists under the root.
     */
    @NonNull
    public final View viewRight;

    /**
     * Shorthand for inflating with no parent and no attachment, which leaves the root without
     * container layout parameters.
     */
    @NonNull
    public static MmAddToExistingContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so it returns the inflated root rather than the parent.
     * attachToParent is then honoured by addView, which needs a non-null parent.
     */
    @NonNull
    public static MmAddToExistingContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.mm_add_to_existing_contact_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this. There are seven TextView, four ZMSettingsCategory and two Button
     * parameters, so the positional order here and in bind's call must stay aligned, or same-typed
     * views would be silently swapped.
     */
    private MmAddToExistingContactFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnAddContact, @NonNull Button btnBack, @NonNull Button btnDone,
            @NonNull ZMSettingsCategory catClientCode, @NonNull ZMSettingsCategory catContact,
            @NonNull ZMSettingsCategory catPhoneNumber, @NonNull ZMSettingsCategory catPhoneType,
            @NonNull EditText edtClientCode, @NonNull ZMIOSStyleTitlebarLayout titleBar,
            @NonNull TextView titleClientCode, @NonNull TextView txtContactName,
            @NonNull TextView txtContactType, @NonNull TextView txtPhoneNumber,
            @NonNull TextView txtPhoneType, @NonNull TextView txtTitle, @NonNull View viewRight) {
        this.rootView = rootView;
        this.btnAddContact = btnAddContact;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.catClientCode = catClientCode;
        this.catContact = catContact;
        this.catPhoneNumber = catPhoneNumber;
        this.catPhoneType = catPhoneType;
        this.edtClientCode = edtClientCode;
        this.titleBar = titleBar;
        this.titleClientCode = titleClientCode;
        this.txtContactName = txtContactName;
        this.txtContactType = txtContactType;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtPhoneType = txtPhoneType;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    @NonNull
    public static MmAddToExistingContactFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed check fall through to one break, and because id is
        // set before each lookup, it names the view that was missing. For example, with
        // btnAddContact, btnBack and btnDone present but catClientCode absent, the message carries
        // catClientCode's resource name and no later lookups run.
        missingId: {
            id = R.id.btnAddContact;
            TextView btnAddContact = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAddContact != null) {
                id = R.id.btnBack;
                Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnBack != null) {
                    id = R.id.btnDone;
                    Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (btnDone != null) {
                        id = R.id.catClientCode;
                        // The four category lookups are cast to ZMSettingsCategory, so the layout
                        // must declare that class or a subclass for each of these ids.
                        ZMSettingsCategory catClientCode = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                        if (catClientCode != null) {
                            id = R.id.catContact;
                            ZMSettingsCategory catContact = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                            if (catContact != null) {
                                id = R.id.catPhoneNumber;
                                ZMSettingsCategory catPhoneNumber = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                if (catPhoneNumber != null) {
                                    id = R.id.catPhoneType;
                                    ZMSettingsCategory catPhoneType = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                    if (catPhoneType != null) {
                                        id = R.id.edtClientCode;
                                        EditText edtClientCode = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (edtClientCode != null) {
                                            // The resource id is title_bar while the field is
                                            // titleBar. Renaming one does not rename the other,
                                            // and the lookup uses the id.
                                            id = R.id.title_bar;
                                            ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (titleBar != null) {
                                                id = R.id.titleClientCode;
                                                TextView titleClientCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (titleClientCode != null) {
                                                    id = R.id.txtContactName;
                                                    TextView txtContactName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (txtContactName != null) {
                                                        id = R.id.txtContactType;
                                                        TextView txtContactType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (txtContactType != null) {
                                                            id = R.id.txtPhoneNumber;
                                                            TextView txtPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (txtPhoneNumber != null) {
                                                                id = R.id.txtPhoneType;
                                                                TextView txtPhoneType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (txtPhoneType != null) {
                                                                    id = R.id.txtTitle;
                                                                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (txtTitle != null) {
                                                                        id = R.id.viewRight;
                                                                        View viewRight = ViewBindings.findChildViewById(rootView, id);
                                                                        if (viewRight != null) {
                                                                            // Reached only after all sixteen lookups returned
                                                                            // non-null. The root cast to ConstraintLayout throws
                                                                            // ClassCastException if bind received a different
                                                                            // view type.
                                                                            return new MmAddToExistingContactFragmentBinding
                                                                                    ((ConstraintLayout) rootView,
                                                                                    btnAddContact, btnBack, btnDone,
                                                                                    catClientCode, catContact,
                                                                                    catPhoneNumber, catPhoneType,
                                                                                    edtClientCode, titleBar,
                                                                                    titleClientCode, txtContactName,
                                                                                    txtContactType, txtPhoneNumber,
                                                                                    txtPhoneType, txtTitle, viewRight);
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
            break missingId;
        }
        // getResourceName turns the int id into its qualified name for the message. It throws
        // Resources.NotFoundException if the view's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
