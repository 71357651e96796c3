/*
 * Holds typed references to the 61 views of the zm_my_profile_v2 layout under a LinearLayout root,
 * so callers reach them without repeated lookups. Both inflate overloads build the tree from
 * R.layout.zm_my_profile_v2, add it to a parent when asked, and pass the root to bind, the one
 * place where views are resolved. bind looks up every ID in a fixed order. It stops at the first
 * ID it cannot find and throws a NullPointerException naming it; when all are found it hands the
 * references to the private constructor. An instance holds nothing but these final references, and
 * each call returns a new binding over the tree it was given.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import com.belrozo.videobox.view.panel.ZmAlertDisablePmiPanel;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMEllipsizeTextView;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding over one inflated layout. The constructor is private and bind reaches it
 * only after all lookups succeed, so every field of any instance is non-null. Fields, constructor
 * parameters, assignments, lookups and constructor arguments all follow the same order, sorted by
 * field name. Putting a new view at the same position in each list keeps the five lists easy to
 * check against one another.
 */
public final class ZmMyProfileV2Binding implements ViewBinding {

    /**
     * Root of the bound tree, private and exposed through getRoot. bind casts the view it receives
     * to LinearLayout only after all 61 child lookups succeed. A root of another class therefore
     * fails with ClassCastException rather than the missing-ID exception.
     */
    private final LinearLayout rootView;

    /**
     * Each public field is final and is assigned once in the constructor. Its declared class must
     * match what the layout places under the same ID, or the cast in bind throws
     * ClassCastException for that view.
     */
    public final ZMPrismAvatarView avatarImage;

    public final ZMPrismLinearLayout btnCallinCountry;

    /**
     * Resolved from R.id.btn_department, so the field and resource names differ in form. The
     * pairing comes only from the id assignment and lookup in bind, not from the names, so a
     * rename on either side has to be carried to the other by hand.
     */
    public final LinearLayout btnDepartment;

    /**
     * Like btnDepartment, resolved from a snake-case ID, R.id.btn_job_title. The same holds for
     * btnLocation, btnManager, txtDepartment, txtJobTitle, txtLocation, txtManager and the last
     * two fields.
     */
    public final LinearLayout btnJobTitle;

    public final LinearLayout btnLocation;

    public final ZMPrismLinearLayout btnLoggedSessions;

    public final LinearLayout btnManager;

    public final ZMPrismLinearLayout btnMeetingRoomName;

    public final ZMPrismLinearLayout btnPMI;

    public final ZMPrismLinearLayout btnPassword;

    public final ZMPrismLinearLayout chatCategory;

    /**
     * Typed as ZMCheckedTextView, so the view at R.id.chkOpenFingerprint must be that class or a
     * subclass for the cast in bind to succeed.
     */
    public final ZMCheckedTextView chkOpenFingerprint;

    public final LinearLayout contextLayout;

    public final LinearLayout directContainer;

    /**
     * Declared as a plain ImageView, as is imageAccountArrow. Any ImageView subclass in the layout
     * therefore satisfies the cast in bind.
     */
    public final ImageView displayNameArrow;

    public final ZMPrismImageView editAvatarImage;

    public final ImageView imageAccountArrow;

    public final LinearLayout layoutLoggedSessions;

    public final ZMPrismLinearLayout optionAccount;

    public final ZMPrismLinearLayout optionAdvancedEncryption;

    public final LinearLayout optionCommonAreaExt;

    public final LinearLayout optionCompanyNumber;

    /**
     * One of two ZMPrismConstraintLayout fields, the other being srtOption. The other container
     * fields are LinearLayout or ZMPrismLinearLayout, and swapping one container class for another
     * in the layout means changing the field, the parameter and the cast together.
     */
    public final ZMPrismConstraintLayout optionDirectLink;

    public final LinearLayout optionDirectNumber;

    public final ZMPrismLinearLayout optionDisplayName;

    public final LinearLayout optionFingerprint;

    public final ZMPrismLinearLayout optionLicense;

    public final LinearLayout optionPronoun;

    public final ZMPrismLinearLayout optionSubscription;

    /**
     * Typed as ZmAlertDisablePmiPanel, the only field whose class comes from the com.belrozo
     * package. The layout must hold that class or a subclass at R.id.panelDisablePmiAlert.
     */
    public final ZmAlertDisablePmiPanel panelDisablePmiAlert;

    public final LinearLayout pbxCategory;

    public final LinearLayout pmiCategory;

    public final LinearLayout srtCategory;

    public final ZMPrismConstraintLayout srtOption;

    public final ZMCommonTextView srtTitle;

    public final ZMPrismDefaultTopBar topBar;

    public final ZMCommonTextView txtAccount;

    public final ZMCommonTextView txtAccountDesp;

    public final ZMCommonTextView txtCallinCountry;

    public final ZMCommonTextView txtCommonAreaExt;

    public final ZMCommonTextView txtCompanyNumber;

    public final ZMCommonTextView txtCompanyNumberTitle;

    public final ZMCommonTextView txtDepartment;

    public final ZMCommonTextView txtDirectLinkTitle;

    public final ZMCommonTextView txtDisplayName;

    public final ZMCommonTextView txtJobTitle;

    /**
     * The only ZMEllipsizeTextView field, resolved from R.id.txt_location. Most other text fields
     * are ZMCommonTextView, with txtNotificationFor and userNameText as ZMPrismTextView. A change
     * of widget class in the layout needs this type changed too.
     */
    public final ZMEllipsizeTextView txtLocation;

    public final ZMCommonTextView txtLoggedSessions;

    public final ZMCommonTextView txtManager;

    public final ZMCommonTextView txtMeetingId;

    public final ZMCommonTextView txtMeetingRoomName;

    public final ZMPrismTextView txtNotificationFor;

    public final ZMCommonTextView txtPronoun;

    public final ZMCommonTextView txtTitleDirectNumber;

    public final ZMCommonTextView txtUserType;

    public final LinearLayout updatePasswordLayout;

    public final LinearLayout userInfoLayout;

    public final ZMPrismTextView userNameText;

    public final ZMPrismLinearLayout userTypeCategory;

    /**
     * Resolved from R.id.zm_dlp_enable_linear. This field and zmDlpEnableTxt are the last two
     * lookups in bind, so in a layout missing both, the exception names zm_dlp_enable_linear.
     */
    public final LinearLayout zmDlpEnableLinear;

    public final ZMCommonTextView zmDlpEnableTxt;

    /**
     * Stores the 62 references exactly as given, without checks. The constructor is private, so
     * bind is its only caller and the source of the non-null guarantee. Many neighbouring
     * parameters share a type; for example btnDepartment, btnJobTitle and btnLocation are all
     * LinearLayout. Two swapped arguments in bind would still compile and would silently bind the
     * wrong views, so the argument order must match this parameter list exactly.
     */
    private ZmMyProfileV2Binding(LinearLayout rootView,
                                ZMPrismAvatarView avatarImage,
                                ZMPrismLinearLayout btnCallinCountry,
                                LinearLayout btnDepartment,
                                LinearLayout btnJobTitle,
                                LinearLayout btnLocation,
                                ZMPrismLinearLayout btnLoggedSessions,
                                LinearLayout btnManager,
                                ZMPrismLinearLayout btnMeetingRoomName,
                                ZMPrismLinearLayout btnPMI,
                                ZMPrismLinearLayout btnPassword,
                                ZMPrismLinearLayout chatCategory,
                                ZMCheckedTextView chkOpenFingerprint,
                                LinearLayout contextLayout,
                                LinearLayout directContainer,
                                ImageView displayNameArrow,
                                ZMPrismImageView editAvatarImage,
                                ImageView imageAccountArrow,
                                LinearLayout layoutLoggedSessions,
                                ZMPrismLinearLayout optionAccount,
                                ZMPrismLinearLayout optionAdvancedEncryption,
                                LinearLayout optionCommonAreaExt,
                                LinearLayout optionCompanyNumber,
                                ZMPrismConstraintLayout optionDirectLink,
                                LinearLayout optionDirectNumber,
                                ZMPrismLinearLayout optionDisplayName,
                                LinearLayout optionFingerprint,
                                ZMPrismLinearLayout optionLicense,
                                LinearLayout optionPronoun,
                                ZMPrismLinearLayout optionSubscription,
                                ZmAlertDisablePmiPanel panelDisablePmiAlert,
                                LinearLayout pbxCategory,
                                LinearLayout pmiCategory,
                                LinearLayout srtCategory,
                                ZMPrismConstraintLayout srtOption,
                                ZMCommonTextView srtTitle,
                                ZMPrismDefaultTopBar topBar,
                                ZMCommonTextView txtAccount,
                                ZMCommonTextView txtAccountDesp,
                                ZMCommonTextView txtCallinCountry,
                                ZMCommonTextView txtCommonAreaExt,
                                ZMCommonTextView txtCompanyNumber,
                                ZMCommonTextView txtCompanyNumberTitle,
                                ZMCommonTextView txtDepartment,
                                ZMCommonTextView txtDirectLinkTitle,
                                ZMCommonTextView txtDisplayName,
                                ZMCommonTextView txtJobTitle,
                                ZMEllipsizeTextView txtLocation,
                                ZMCommonTextView txtLoggedSessions,
                                ZMCommonTextView txtManager,
                                ZMCommonTextView txtMeetingId,
                                ZMCommonTextView txtMeetingRoomName,
                                ZMPrismTextView txtNotificationFor,
                                ZMCommonTextView txtPronoun,
                                ZMCommonTextView txtTitleDirectNumber,
                                ZMCommonTextView txtUserType,
                                LinearLayout updatePasswordLayout,
                                LinearLayout userInfoLayout,
                                ZMPrismTextView userNameText,
                                ZMPrismLinearLayout userTypeCategory,
                                LinearLayout zmDlpEnableLinear,
                                ZMCommonTextView zmDlpEnableTxt
    ) {
        // Each assignment copies one parameter into the field of the same name. The fields are
        // final, so this is the only place they are set, and a binding never changes which views
        // it refers to after construction.
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.btnCallinCountry = btnCallinCountry;
        this.btnDepartment = btnDepartment;
        this.btnJobTitle = btnJobTitle;
        this.btnLocation = btnLocation;
        this.btnLoggedSessions = btnLoggedSessions;
        this.btnManager = btnManager;
        this.btnMeetingRoomName = btnMeetingRoomName;
        this.btnPMI = btnPMI;
        this.btnPassword = btnPassword;
        this.chatCategory = chatCategory;
        this.chkOpenFingerprint = chkOpenFingerprint;
        this.contextLayout = contextLayout;
        this.directContainer = directContainer;
        this.displayNameArrow = displayNameArrow;
        this.editAvatarImage = editAvatarImage;
        this.imageAccountArrow = imageAccountArrow;
        this.layoutLoggedSessions = layoutLoggedSessions;
        this.optionAccount = optionAccount;
        this.optionAdvancedEncryption = optionAdvancedEncryption;
        this.optionCommonAreaExt = optionCommonAreaExt;
        this.optionCompanyNumber = optionCompanyNumber;
        this.optionDirectLink = optionDirectLink;
        this.optionDirectNumber = optionDirectNumber;
        this.optionDisplayName = optionDisplayName;
        this.optionFingerprint = optionFingerprint;
        this.optionLicense = optionLicense;
        this.optionPronoun = optionPronoun;
        this.optionSubscription = optionSubscription;
        this.panelDisablePmiAlert = panelDisablePmiAlert;
        this.pbxCategory = pbxCategory;
        this.pmiCategory = pmiCategory;
        this.srtCategory = srtCategory;
        this.srtOption = srtOption;
        this.srtTitle = srtTitle;
        this.topBar = topBar;
        this.txtAccount = txtAccount;
        this.txtAccountDesp = txtAccountDesp;
        this.txtCallinCountry = txtCallinCountry;
        this.txtCommonAreaExt = txtCommonAreaExt;
        this.txtCompanyNumber = txtCompanyNumber;
        this.txtCompanyNumberTitle = txtCompanyNumberTitle;
        this.txtDepartment = txtDepartment;
        this.txtDirectLinkTitle = txtDirectLinkTitle;
        this.txtDisplayName = txtDisplayName;
        this.txtJobTitle = txtJobTitle;
        this.txtLocation = txtLocation;
        this.txtLoggedSessions = txtLoggedSessions;
        this.txtManager = txtManager;
        this.txtMeetingId = txtMeetingId;
        this.txtMeetingRoomName = txtMeetingRoomName;
        this.txtNotificationFor = txtNotificationFor;
        this.txtPronoun = txtPronoun;
        this.txtTitleDirectNumber = txtTitleDirectNumber;
        this.txtUserType = txtUserType;
        this.updatePasswordLayout = updatePasswordLayout;
        this.userInfoLayout = userInfoLayout;
        this.userNameText = userNameText;
        this.userTypeCategory = userTypeCategory;
        this.zmDlpEnableLinear = zmDlpEnableLinear;
        this.zmDlpEnableTxt = zmDlpEnableTxt;
    }

    /**
     * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
     * root without a cast. Each call returns the same object that bind received.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment. With a null root, LayoutInflater creates no
     * layout params from the layout root's own layout_ attributes, so the returned root has none
     * until some container adds it. The attachToParent branch is never taken on this path.
     */
    public static ZmMyProfileV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to LayoutInflater so the root's layout_ attributes become layout params of the
     * parent's type. attachToRoot is always false because, when it is true, LayoutInflater returns
     * the parent rather than the inflated root, and bind would then search the parent and cast it
     * to LinearLayout. When attachToParent is true, parent must be non-null, since addView is then
     * called on it.
     */
    public static ZmMyProfileV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_my_profile_v2, parent, false);
        // Adding happens before bind. If a lookup then fails, the inflated tree is already a child
        // of parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so every binding produced by inflate passes through the same ID
        // checks as a direct bind call.
        return bind(root);
    }

    /**
     * Resolves each required view under rootView by ID and wraps them in a new binding. It can be
     * called on any existing tree whose root is a LinearLayout containing all 61 IDs with matching
     * view classes. A missing ID ends the method with a NullPointerException.
     */
    public static ZmMyProfileV2Binding bind(View rootView) {
        // id always holds the resource ID of the lookup in progress. It is set before each find so
        // that, after a break, it still names the view that was not found. This first assignment
        // covers avatarImage, whose lookup has no assignment of its own inside the block.
        int id = R.id.avatarImage;

        // Any missing view breaks out to the exception naming its ID.
        MissingId:
        {
            // 1. avatarImage
            ZMPrismAvatarView avatarImage = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
            // The cast in the line above runs before this check. A null result casts without
            // error, so only a view of the wrong class fails there, with ClassCastException. A
            // null here means no view under rootView carries the ID, and the break skips every
            // later lookup and the constructor call.
            if (avatarImage == null) {
                break MissingId;
            }

            // Reassigned before the find call, never after it. If this line moved below the
            // lookup, a missing btnCallinCountry would be reported with avatarImage's name,
            // because id would still hold the previous value.
            id = R.id.btnCallinCountry;

            // 2. btnCallinCountry
            ZMPrismLinearLayout btnCallinCountry = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnCallinCountry == null) {
                break MissingId;
            }

            // Snake-case resource name feeding the camel-case local btnDepartment. Only this
            // assignment ties the two together, so a layout that renames btn_department needs this
            // line changed, not the field.
            id = R.id.btn_department;

            // 3. btnDepartment
            LinearLayout btnDepartment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnDepartment == null) {
                break MissingId;
            }

            id = R.id.btn_job_title;

            // 4. btnJobTitle
            LinearLayout btnJobTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnJobTitle == null) {
                break MissingId;
            }

            id = R.id.btn_location;

            // 5. btnLocation
            LinearLayout btnLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnLocation == null) {
                break MissingId;
            }

            id = R.id.btnLoggedSessions;

            // 6. btnLoggedSessions
            ZMPrismLinearLayout btnLoggedSessions = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnLoggedSessions == null) {
                break MissingId;
            }

            id = R.id.btn_manager;

            // 7. btnManager
            LinearLayout btnManager = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnManager == null) {
                break MissingId;
            }

            id = R.id.btnMeetingRoomName;

            // 8. btnMeetingRoomName
            ZMPrismLinearLayout btnMeetingRoomName = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnMeetingRoomName == null) {
                break MissingId;
            }

            // Looks up btnPMI, which sorts before btnPassword because uppercase letters come
            // before lowercase in this ordering. The lookup order decides which ID is reported
            // when several are missing, so moving lookups changes which name appears in the
            // exception.
            id = R.id.btnPMI;

            // 9. btnPMI
            ZMPrismLinearLayout btnPMI = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnPMI == null) {
                break MissingId;
            }

            id = R.id.btnPassword;

            // 10. btnPassword
            ZMPrismLinearLayout btnPassword = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnPassword == null) {
                break MissingId;
            }

            id = R.id.chatCategory;

            // 11. chatCategory
            ZMPrismLinearLayout chatCategory = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chatCategory == null) {
                break MissingId;
            }

            // The view under this ID must be a ZMCheckedTextView, or the cast just below fails
            // before the null check is reached.
            id = R.id.chkOpenFingerprint;

            // 12. chkOpenFingerprint
            ZMCheckedTextView chkOpenFingerprint = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (chkOpenFingerprint == null) {
                break MissingId;
            }

            id = R.id.contextLayout;

            // 13. contextLayout
            LinearLayout contextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contextLayout == null) {
                break MissingId;
            }

            id = R.id.directContainer;

            // 14. directContainer
            LinearLayout directContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (directContainer == null) {
                break MissingId;
            }

            // Looks up displayNameArrow as a plain ImageView. The cast accepts any ImageView
            // subclass, so a layout change to another image widget still binds here without edits.
            id = R.id.displayNameArrow;

            // 15. displayNameArrow
            ImageView displayNameArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (displayNameArrow == null) {
                break MissingId;
            }

            id = R.id.editAvatarImage;

            // 16. editAvatarImage
            ZMPrismImageView editAvatarImage = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
            if (editAvatarImage == null) {
                break MissingId;
            }

            id = R.id.imageAccountArrow;

            // 17. imageAccountArrow
            ImageView imageAccountArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageAccountArrow == null) {
                break MissingId;
            }

            id = R.id.layoutLoggedSessions;

            // 18. layoutLoggedSessions
            LinearLayout layoutLoggedSessions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutLoggedSessions == null) {
                break MissingId;
            }

            id = R.id.optionAccount;

            // 19. optionAccount
            ZMPrismLinearLayout optionAccount = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionAccount == null) {
                break MissingId;
            }

            id = R.id.optionAdvancedEncryption;

            // 20. optionAdvancedEncryption
            ZMPrismLinearLayout optionAdvancedEncryption = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionAdvancedEncryption == null) {
                break MissingId;
            }

            id = R.id.optionCommonAreaExt;

            // 21. optionCommonAreaExt
            LinearLayout optionCommonAreaExt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionCommonAreaExt == null) {
                break MissingId;
            }

            id = R.id.optionCompanyNumber;

            // 22. optionCompanyNumber
            LinearLayout optionCompanyNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionCompanyNumber == null) {
                break MissingId;
            }

            // optionDirectLink is cast to ZMPrismConstraintLayout. If the layout uses a
            // LinearLayout here instead, bind fails with ClassCastException, not the missing-ID
            // message.
            id = R.id.optionDirectLink;

            // 23. optionDirectLink
            ZMPrismConstraintLayout optionDirectLink = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionDirectLink == null) {
                break MissingId;
            }

            id = R.id.optionDirectNumber;

            // 24. optionDirectNumber
            LinearLayout optionDirectNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionDirectNumber == null) {
                break MissingId;
            }

            id = R.id.optionDisplayName;

            // 25. optionDisplayName
            ZMPrismLinearLayout optionDisplayName = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionDisplayName == null) {
                break MissingId;
            }

            id = R.id.optionFingerprint;

            // 26. optionFingerprint
            LinearLayout optionFingerprint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionFingerprint == null) {
                break MissingId;
            }

            id = R.id.optionLicense;

            // 27. optionLicense
            ZMPrismLinearLayout optionLicense = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLicense == null) {
                break MissingId;
            }

            id = R.id.optionPronoun;

            // 28. optionPronoun
            LinearLayout optionPronoun = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionPronoun == null) {
                break MissingId;
            }

            id = R.id.optionSubscription;

            // 29. optionSubscription
            ZMPrismLinearLayout optionSubscription = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionSubscription == null) {
                break MissingId;
            }

            // The panel lookup follows the same find, cast and null-check pattern as every other
            // step. The only difference is the cast target, ZmAlertDisablePmiPanel.
            id = R.id.panelDisablePmiAlert;

            // 30. panelDisablePmiAlert
            ZmAlertDisablePmiPanel panelDisablePmiAlert = (ZmAlertDisablePmiPanel) ViewBindings.findChildViewById(rootView, id);
            if (panelDisablePmiAlert == null) {
                break MissingId;
            }

            id = R.id.pbxCategory;

            // 31. pbxCategory
            LinearLayout pbxCategory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pbxCategory == null) {
                break MissingId;
            }

            id = R.id.pmiCategory;

            // 32. pmiCategory
            LinearLayout pmiCategory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pmiCategory == null) {
                break MissingId;
            }

            id = R.id.srtCategory;

            // 33. srtCategory
            LinearLayout srtCategory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (srtCategory == null) {
                break MissingId;
            }

            id = R.id.srtOption;

            // 34. srtOption
            ZMPrismConstraintLayout srtOption = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (srtOption == null) {
                break MissingId;
            }

            id = R.id.srtTitle;

            // 35. srtTitle
            ZMCommonTextView srtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (srtTitle == null) {
                break MissingId;
            }

            // topBar is cast to ZMPrismDefaultTopBar. A found view of another class fails the
            // cast, while a missing one jumps to the exception built from this ID.
            id = R.id.topBar;

            // 36. topBar
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break MissingId;
            }

            id = R.id.txtAccount;

            // 37. txtAccount
            ZMCommonTextView txtAccount = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAccount == null) {
                break MissingId;
            }

            id = R.id.txtAccountDesp;

            // 38. txtAccountDesp
            ZMCommonTextView txtAccountDesp = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAccountDesp == null) {
                break MissingId;
            }

            id = R.id.txtCallinCountry;

            // 39. txtCallinCountry
            ZMCommonTextView txtCallinCountry = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCallinCountry == null) {
                break MissingId;
            }

            id = R.id.txtCommonAreaExt;

            // 40. txtCommonAreaExt
            ZMCommonTextView txtCommonAreaExt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCommonAreaExt == null) {
                break MissingId;
            }

            id = R.id.txtCompanyNumber;

            // 41. txtCompanyNumber
            ZMCommonTextView txtCompanyNumber = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyNumber == null) {
                break MissingId;
            }

            id = R.id.txtCompanyNumberTitle;

            // 42. txtCompanyNumberTitle
            ZMCommonTextView txtCompanyNumberTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyNumberTitle == null) {
                break MissingId;
            }

            // Text-field IDs mix snake case, as in txt_department, txt_job_title, txt_location and
            // txt_manager, with camel case, as in txtDisplayName. The exception prints whichever
            // form the resource uses, so messages do not always match field names.
            id = R.id.txt_department;

            // 43. txtDepartment
            ZMCommonTextView txtDepartment = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDepartment == null) {
                break MissingId;
            }

            id = R.id.txtDirectLinkTitle;

            // 44. txtDirectLinkTitle
            ZMCommonTextView txtDirectLinkTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDirectLinkTitle == null) {
                break MissingId;
            }

            id = R.id.txtDisplayName;

            // 45. txtDisplayName
            ZMCommonTextView txtDisplayName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDisplayName == null) {
                break MissingId;
            }

            id = R.id.txt_job_title;

            // 46. txtJobTitle
            ZMCommonTextView txtJobTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtJobTitle == null) {
                break MissingId;
            }

            // txt_location must resolve to a ZMEllipsizeTextView, the only lookup cast to that
            // class.
            id = R.id.txt_location;

            // 47. txtLocation
            ZMEllipsizeTextView txtLocation = (ZMEllipsizeTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLocation == null) {
                break MissingId;
            }

            id = R.id.txtLoggedSessions;

            // 48. txtLoggedSessions
            ZMCommonTextView txtLoggedSessions = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLoggedSessions == null) {
                break MissingId;
            }

            id = R.id.txt_manager;

            // 49. txtManager
            ZMCommonTextView txtManager = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtManager == null) {
                break MissingId;
            }

            id = R.id.txtMeetingId;

            // 50. txtMeetingId
            ZMCommonTextView txtMeetingId = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingId == null) {
                break MissingId;
            }

            id = R.id.txtMeetingRoomName;

            // 51. txtMeetingRoomName
            ZMCommonTextView txtMeetingRoomName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingRoomName == null) {
                break MissingId;
            }

            // txtNotificationFor is cast to ZMPrismTextView, as is userNameText further down. The
            // remaining text lookups cast to ZMCommonTextView.
            id = R.id.txtNotificationFor;

            // 52. txtNotificationFor
            ZMPrismTextView txtNotificationFor = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNotificationFor == null) {
                break MissingId;
            }

            id = R.id.txtPronoun;

            // 53. txtPronoun
            ZMCommonTextView txtPronoun = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPronoun == null) {
                break MissingId;
            }

            id = R.id.txtTitleDirectNumber;

            // 54. txtTitleDirectNumber
            ZMCommonTextView txtTitleDirectNumber = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitleDirectNumber == null) {
                break MissingId;
            }

            id = R.id.txtUserType;

            // 55. txtUserType
            ZMCommonTextView txtUserType = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtUserType == null) {
                break MissingId;
            }

            id = R.id.updatePasswordLayout;

            // 56. updatePasswordLayout
            LinearLayout updatePasswordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (updatePasswordLayout == null) {
                break MissingId;
            }

            id = R.id.userInfoLayout;

            // 57. userInfoLayout
            LinearLayout userInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break MissingId;
            }

            id = R.id.userNameText;

            // 58. userNameText
            ZMPrismTextView userNameText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break MissingId;
            }

            id = R.id.userTypeCategory;

            // 59. userTypeCategory
            ZMPrismLinearLayout userTypeCategory = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (userTypeCategory == null) {
                break MissingId;
            }

            // Last two lookups, both snake-case IDs. If only zm_dlp_enable_txt is missing, id
            // already holds R.id.zm_dlp_enable_txt when the break happens, and that is the name
            // reported.
            id = R.id.zm_dlp_enable_linear;

            // 60. zmDlpEnableLinear
            LinearLayout zmDlpEnableLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zmDlpEnableLinear == null) {
                break MissingId;
            }

            // After this assignment and its lookup, id is not changed again. On the success path
            // its value is simply unused.
            id = R.id.zm_dlp_enable_txt;

            // 61. zmDlpEnableTxt
            ZMCommonTextView zmDlpEnableTxt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (zmDlpEnableTxt == null) {
                break MissingId;
            }

            // Reached only when all 61 lookups returned non-null. The root cast to LinearLayout
            // here is the last check in bind, and the arguments must follow the constructor's
            // parameter order one for one, since a swap between same-typed views still compiles.
            return new ZmMyProfileV2Binding((LinearLayout) rootView,
                    avatarImage,
                    btnCallinCountry,
                    btnDepartment,
                    btnJobTitle,
                    btnLocation,
                    btnLoggedSessions,
                    btnManager,
                    btnMeetingRoomName,
                    btnPMI,
                    btnPassword,
                    chatCategory,
                    chkOpenFingerprint,
                    contextLayout,
                    directContainer,
                    displayNameArrow,
                    editAvatarImage,
                    imageAccountArrow,
                    layoutLoggedSessions,
                    optionAccount,
                    optionAdvancedEncryption,
                    optionCommonAreaExt,
                    optionCompanyNumber,
                    optionDirectLink,
                    optionDirectNumber,
                    optionDisplayName,
                    optionFingerprint,
                    optionLicense,
                    optionPronoun,
                    optionSubscription,
                    panelDisablePmiAlert,
                    pbxCategory,
                    pmiCategory,
                    srtCategory,
                    srtOption,
                    srtTitle,
                    topBar,
                    txtAccount,
                    txtAccountDesp,
                    txtCallinCountry,
                    txtCommonAreaExt,
                    txtCompanyNumber,
                    txtCompanyNumberTitle,
                    txtDepartment,
                    txtDirectLinkTitle,
                    txtDisplayName,
                    txtJobTitle,
                    txtLocation,
                    txtLoggedSessions,
                    txtManager,
                    txtMeetingId,
                    txtMeetingRoomName,
                    txtNotificationFor,
                    txtPronoun,
                    txtTitleDirectNumber,
                    txtUserType,
                    updatePasswordLayout,
                    userInfoLayout,
                    userNameText,
                    userTypeCategory,
                    zmDlpEnableLinear,
                    zmDlpEnableTxt
            );
        }
        // Runs only after a break out of the labelled block, because the success path returns
        // inside it. getResourceName turns the numeric ID into its package:type/entry name. For
        // example, if btn_job_title is missing, id holds R.id.btn_job_title and the message ends
        // in :id/btn_job_title, the form used in the layout rather than the field name
        // btnJobTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind and both inflate overloads never
        // get a partly filled binding. Lookups stop at the first gap, so when several IDs are
        // missing, only the earliest in bind's order is reported and the rest surface one at a
        // time.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
