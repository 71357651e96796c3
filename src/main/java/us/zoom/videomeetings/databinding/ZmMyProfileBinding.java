/*
 * Gives typed, final references to the views of the zm_my_profile layout, so callers need no
 * findViewById calls or casts of their own. Either inflate method builds the view tree from that
 * layout and passes its root to bind; bind can also be called on a tree inflated elsewhere. bind
 * looks up each child view by id in a fixed order, casts it to its declared type, and hands all of
 * them to the private constructor, which stores them in public final fields. The root itself must
 * be a LinearLayout and is kept private behind getRoot. Binding is all or nothing: one missing id
 * throws, and no partly filled object is returned.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.panel.ZmAlertDisablePmiPanel;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMEllipsizeTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

/**
 * Holds one reference per child view plus the private root. All references are final and set once
 * by the private constructor, so a binding belongs to exactly the view tree passed to bind, and a
 * fresh inflation needs a fresh binding. Implementing ViewBinding lets generic code reach the root
 * through getRoot without knowing this class.
 */
public final class ZmMyProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. Its LinearLayout type
   * relies on bind having cast the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarArrow;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final LinearLayout btnCallinCountry;

  @NonNull
  public final LinearLayout btnDepartment;

  @NonNull
  public final LinearLayout btnJobTitle;

  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final LinearLayout btnLoggedSessions;

  @NonNull
  public final LinearLayout btnManager;

  @NonNull
  public final LinearLayout btnMeetingRoomName;

  @NonNull
  public final LinearLayout btnPMI;

  @NonNull
  public final LinearLayout btnPassword;

  @NonNull
  public final LinearLayout btnSignout;

  @NonNull
  public final LinearLayout btnSwitchAccount;

  @NonNull
  public final ZMSettingsCategory catAdvancedEncryption;

  @NonNull
  public final ZMSettingsCategory chatCategory;

  /**
   * Declared as ZMCheckedTextView rather than the ZMCommonTextView used by the txt fields, so
   * callers get that class's own methods without a cast.
   */
  @NonNull
  public final ZMCheckedTextView chkOpenFingerprint;

  @NonNull
  public final LinearLayout directContainer;

  @NonNull
  public final ImageView displayNameArrow;

  @NonNull
  public final ImageView imageAccountArrow;

  @NonNull
  public final ZMSettingsCategory jobInfoCategory;

  /**
   * Typed as ZMSettingsCategory, unlike btnLoggedSessions and txtLoggedSessions, which are a
   * LinearLayout and a text view. The three are separate views found by three separate ids.
   */
  @NonNull
  public final ZMSettingsCategory layoutLoggedSessions;

  @NonNull
  public final LinearLayout optionAccount;

  @NonNull
  public final LinearLayout optionAdvancedEncryption;

  @NonNull
  public final LinearLayout optionCommonAreaExt;

  @NonNull
  public final LinearLayout optionCompanyNumber;

  /**
   * The only ConstraintLayout among the fields. If the layout changes this view's class, both this
   * field type and the cast in bind must change, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout optionDirectLink;

  @NonNull
  public final LinearLayout optionDirectNumber;

  @NonNull
  public final LinearLayout optionDisplayName;

  /**
   * This field shares the option prefix with many LinearLayout fields but is a ZMSettingsCategory.
   * Code that treats option fields alike must allow for its type.
   */
  @NonNull
  public final ZMSettingsCategory optionFingerprint;

  @NonNull
  public final LinearLayout optionLicense;

  @NonNull
  public final LinearLayout optionProfilePhoto;

  @NonNull
  public final LinearLayout optionPronoun;

  @NonNull
  public final LinearLayout optionSubscription;

  /**
   * Typed as ZmAlertDisablePmiPanel, a view class from a different package than the other custom
   * views here. bind casts to it directly, so the layout must declare that class or a subclass for
   * this id.
   */
  @NonNull
  public final ZmAlertDisablePmiPanel panelDisablePmiAlert;

  /**
   * Since findChildViewById searches the whole tree below the root, views nested inside this
   * ScrollView are found the same way as views placed directly under the root.
   */
  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final LinearLayout panelPersonalNote;

  @NonNull
  public final LinearLayout panelPresence;

  @NonNull
  public final LinearLayout panelWorkLocation;

  @NonNull
  public final ZMSettingsCategory pbxCategory;

  @NonNull
  public final ZMSettingsCategory pmiCategory;

  @NonNull
  public final IMPresenceStateView presenceStateView;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final ZMCommonTextView txtAccount;

  @NonNull
  public final ZMCommonTextView txtAccountDesp;

  @NonNull
  public final ZMCommonTextView txtCallinCountry;

  @NonNull
  public final ZMCommonTextView txtCommonAreaExt;

  @NonNull
  public final ZMCommonTextView txtCompanyNumber;

  @NonNull
  public final ZMCommonTextView txtCompanyNumberTitle;

  @NonNull
  public final ZMCommonTextView txtDepartment;

  @NonNull
  public final ZMCommonTextView txtDirectLinkTitle;

  @NonNull
  public final ZMCommonTextView txtDisplayName;

  @NonNull
  public final ZMCommonTextView txtJobTitle;

  /**
   * The only ZMEllipsizeTextView here; every other txt field is a ZMCommonTextView. Code shared
   * across txt fields must not assume one type for all of them.
   */
  @NonNull
  public final ZMEllipsizeTextView txtLocation;

  @NonNull
  public final ZMCommonTextView txtLoggedSessions;

  @NonNull
  public final ZMCommonTextView txtManager;

  @NonNull
  public final ZMCommonTextView txtMeetingId;

  @NonNull
  public final ZMCommonTextView txtMeetingRoomName;

  @NonNull
  public final ZMCommonTextView txtPersonalNote;

  @NonNull
  public final ZMCommonTextView txtPresence;

  @NonNull
  public final ZMCommonTextView txtPronoun;

  @NonNull
  public final ZMCommonTextView txtTitleDirectNumber;

  @NonNull
  public final ZMCommonTextView txtUserType;

  @NonNull
  public final ZMCommonTextView txtWorkLocation;

  @NonNull
  public final ZMSettingsCategory userTypeCategory;

  /**
   * Its id is the snake_case zm_dlp_enable_linear, while the field name is camelCase. The mapping
   * is fixed in bind, so renaming an id in the layout means editing the matching R.id line there.
   */
  @NonNull
  public final LinearLayout zmDlpEnableLinear;

  @NonNull
  public final ZMCommonTextView zmDlpEnableTxt;

  /**
   * Private, so bind is the only way to build a binding, which means every argument has already
   * passed its null check. Parameters are positional and many share a type. Swapping two
   * LinearLayout or ZMCommonTextView arguments in bind's call would still compile but wire fields
   * to the wrong views, so keep that call in exactly this parameter order.
   */
  private ZmMyProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarArrow,
      @NonNull ZMPrismAvatarView avatarView, @NonNull LinearLayout btnCallinCountry,
      @NonNull LinearLayout btnDepartment, @NonNull LinearLayout btnJobTitle,
      @NonNull LinearLayout btnLocation, @NonNull LinearLayout btnLoggedSessions,
      @NonNull LinearLayout btnManager, @NonNull LinearLayout btnMeetingRoomName,
      @NonNull LinearLayout btnPMI, @NonNull LinearLayout btnPassword,
      @NonNull LinearLayout btnSignout, @NonNull LinearLayout btnSwitchAccount,
      @NonNull ZMSettingsCategory catAdvancedEncryption, @NonNull ZMSettingsCategory chatCategory,
      @NonNull ZMCheckedTextView chkOpenFingerprint, @NonNull LinearLayout directContainer,
      @NonNull ImageView displayNameArrow, @NonNull ImageView imageAccountArrow,
      @NonNull ZMSettingsCategory jobInfoCategory, @NonNull ZMSettingsCategory layoutLoggedSessions,
      @NonNull LinearLayout optionAccount, @NonNull LinearLayout optionAdvancedEncryption,
      @NonNull LinearLayout optionCommonAreaExt, @NonNull LinearLayout optionCompanyNumber,
      @NonNull ConstraintLayout optionDirectLink, @NonNull LinearLayout optionDirectNumber,
      @NonNull LinearLayout optionDisplayName, @NonNull ZMSettingsCategory optionFingerprint,
      @NonNull LinearLayout optionLicense, @NonNull LinearLayout optionProfilePhoto,
      @NonNull LinearLayout optionPronoun, @NonNull LinearLayout optionSubscription,
      @NonNull ZmAlertDisablePmiPanel panelDisablePmiAlert, @NonNull ScrollView panelOptions,
      @NonNull LinearLayout panelPersonalNote, @NonNull LinearLayout panelPresence,
      @NonNull LinearLayout panelWorkLocation, @NonNull ZMSettingsCategory pbxCategory,
      @NonNull ZMSettingsCategory pmiCategory, @NonNull IMPresenceStateView presenceStateView,
      @NonNull ZMPrismDefaultTopBar topBar, @NonNull ZMCommonTextView txtAccount,
      @NonNull ZMCommonTextView txtAccountDesp, @NonNull ZMCommonTextView txtCallinCountry,
      @NonNull ZMCommonTextView txtCommonAreaExt, @NonNull ZMCommonTextView txtCompanyNumber,
      @NonNull ZMCommonTextView txtCompanyNumberTitle, @NonNull ZMCommonTextView txtDepartment,
      @NonNull ZMCommonTextView txtDirectLinkTitle, @NonNull ZMCommonTextView txtDisplayName,
      @NonNull ZMCommonTextView txtJobTitle, @NonNull ZMEllipsizeTextView txtLocation,
      @NonNull ZMCommonTextView txtLoggedSessions, @NonNull ZMCommonTextView txtManager,
      @NonNull ZMCommonTextView txtMeetingId, @NonNull ZMCommonTextView txtMeetingRoomName,
      @NonNull ZMCommonTextView txtPersonalNote, @NonNull ZMCommonTextView txtPresence,
      @NonNull ZMCommonTextView txtPronoun, @NonNull ZMCommonTextView txtTitleDirectNumber,
      @NonNull ZMCommonTextView txtUserType, @NonNull ZMCommonTextView txtWorkLocation,
      @NonNull ZMSettingsCategory userTypeCategory, @NonNull LinearLayout zmDlpEnableLinear,
      @NonNull ZMCommonTextView zmDlpEnableTxt) {
    // Each assignment copies one argument into the field of the same name. No view is changed, so
    // constructing a binding has no effect on the tree.
    this.rootView = rootView;
    this.avatarArrow = avatarArrow;
    this.avatarView = avatarView;
    this.btnCallinCountry = btnCallinCountry;
    this.btnDepartment = btnDepartment;
    this.btnJobTitle = btnJobTitle;
    this.btnLocation = btnLocation;
    this.btnLoggedSessions = btnLoggedSessions;
    this.btnManager = btnManager;
    this.btnMeetingRoomName = btnMeetingRoomName;
    this.btnPMI = btnPMI;
    this.btnPassword = btnPassword;
    this.btnSignout = btnSignout;
    this.btnSwitchAccount = btnSwitchAccount;
    this.catAdvancedEncryption = catAdvancedEncryption;
    this.chatCategory = chatCategory;
    this.chkOpenFingerprint = chkOpenFingerprint;
    this.directContainer = directContainer;
    this.displayNameArrow = displayNameArrow;
    this.imageAccountArrow = imageAccountArrow;
    this.jobInfoCategory = jobInfoCategory;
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
    this.optionProfilePhoto = optionProfilePhoto;
    this.optionPronoun = optionPronoun;
    this.optionSubscription = optionSubscription;
    this.panelDisablePmiAlert = panelDisablePmiAlert;
    this.panelOptions = panelOptions;
    this.panelPersonalNote = panelPersonalNote;
    this.panelPresence = panelPresence;
    this.panelWorkLocation = panelWorkLocation;
    this.pbxCategory = pbxCategory;
    this.pmiCategory = pmiCategory;
    this.presenceStateView = presenceStateView;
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
    this.txtPersonalNote = txtPersonalNote;
    this.txtPresence = txtPresence;
    this.txtPronoun = txtPronoun;
    this.txtTitleDirectNumber = txtTitleDirectNumber;
    this.txtUserType = txtUserType;
    this.txtWorkLocation = txtWorkLocation;
    this.userTypeCategory = userTypeCategory;
    this.zmDlpEnableLinear = zmDlpEnableLinear;
    this.zmDlpEnableTxt = zmDlpEnableTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call, the one bind received; nothing is looked up or
    // inflated again.
    return rootView;
  }

  @NonNull
  public static ZmMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. With no parent, LayoutInflater does not turn the
    // root's layout_ attributes from the XML into layout params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so the call
    // returns the layout's own root rather than the parent. The parent is still passed so
    // LayoutInflater can create layout params that fit it.
    View root = inflater.inflate(R.layout.zm_my_profile, parent, false);
    // Attaching is done by hand after inflation, which keeps root pointing at the layout root.
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the root is already
    // in the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ZmMyProfileBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing stops binding and is reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with break, leaving
    // id set to the one resource id that was not found. The block cannot end normally because its
    // last statement is a return.
    missingId: {
      // Each step stores the id before looking it up, so id always names the view currently being
      // searched. Assigning it after the lookup would report the previous view instead.
      id = R.id.avatarArrow;
      // findChildViewById searches the descendants of rootView, and the result is cast straight to
      // the field type. A view with this id but another class throws ClassCastException rather
      // than being reported as missing.
      ImageView avatarArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // A null here is the first possible failure. For example, a layout variant lacking
      // avatarArrow breaks out with id equal to R.id.avatarArrow, and the exception message
      // carries that id's resource name.
      if (avatarArrow == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnCallinCountry;
      LinearLayout btnCallinCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCallinCountry == null) {
        break missingId;
      }

      // The id is btn_department while the field is btnDepartment. The same snake_case form
      // appears for btn_job_title, btn_location, btn_manager and their txt_ counterparts, so
      // search for that form when tracing these views in the layout.
      id = R.id.btn_department;
      LinearLayout btnDepartment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDepartment == null) {
        break missingId;
      }

      id = R.id.btn_job_title;
      LinearLayout btnJobTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnJobTitle == null) {
        break missingId;
      }

      id = R.id.btn_location;
      LinearLayout btnLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnLoggedSessions;
      LinearLayout btnLoggedSessions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLoggedSessions == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      LinearLayout btnManager = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.btnMeetingRoomName;
      LinearLayout btnMeetingRoomName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnMeetingRoomName == null) {
        break missingId;
      }

      // Lookups run in the sorted order of the field names, capitals before lower case, which is
      // why btnPMI comes before btnPassword. When several views are missing, only the earliest in
      // this order is reported. If both of these were absent, the message would name btnPMI's id
      // alone, and restoring it would then expose btnPassword on the next run.
      id = R.id.btnPMI;
      LinearLayout btnPMI = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPMI == null) {
        break missingId;
      }

      id = R.id.btnPassword;
      LinearLayout btnPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.btnSignout;
      LinearLayout btnSignout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSignout == null) {
        break missingId;
      }

      id = R.id.btnSwitchAccount;
      LinearLayout btnSwitchAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchAccount == null) {
        break missingId;
      }

      id = R.id.catAdvancedEncryption;
      ZMSettingsCategory catAdvancedEncryption = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catAdvancedEncryption == null) {
        break missingId;
      }

      id = R.id.chatCategory;
      ZMSettingsCategory chatCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (chatCategory == null) {
        break missingId;
      }

      id = R.id.chkOpenFingerprint;
      // Cast to ZMCheckedTextView. If the layout gives this id to a different text view class, the
      // cast fails with ClassCastException instead of producing the missing-view message.
      ZMCheckedTextView chkOpenFingerprint = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkOpenFingerprint == null) {
        break missingId;
      }

      id = R.id.directContainer;
      LinearLayout directContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (directContainer == null) {
        break missingId;
      }

      id = R.id.displayNameArrow;
      ImageView displayNameArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (displayNameArrow == null) {
        break missingId;
      }

      id = R.id.imageAccountArrow;
      ImageView imageAccountArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAccountArrow == null) {
        break missingId;
      }

      id = R.id.jobInfoCategory;
      ZMSettingsCategory jobInfoCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (jobInfoCategory == null) {
        break missingId;
      }

      id = R.id.layoutLoggedSessions;
      ZMSettingsCategory layoutLoggedSessions = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (layoutLoggedSessions == null) {
        break missingId;
      }

      id = R.id.optionAccount;
      LinearLayout optionAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAccount == null) {
        break missingId;
      }

      id = R.id.optionAdvancedEncryption;
      LinearLayout optionAdvancedEncryption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAdvancedEncryption == null) {
        break missingId;
      }

      id = R.id.optionCommonAreaExt;
      LinearLayout optionCommonAreaExt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCommonAreaExt == null) {
        break missingId;
      }

      id = R.id.optionCompanyNumber;
      LinearLayout optionCompanyNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCompanyNumber == null) {
        break missingId;
      }

      id = R.id.optionDirectLink;
      ConstraintLayout optionDirectLink = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDirectLink == null) {
        break missingId;
      }

      id = R.id.optionDirectNumber;
      LinearLayout optionDirectNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDirectNumber == null) {
        break missingId;
      }

      id = R.id.optionDisplayName;
      LinearLayout optionDisplayName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDisplayName == null) {
        break missingId;
      }

      id = R.id.optionFingerprint;
      // Looked up as ZMSettingsCategory. The cast, not the null check, catches a layout that gives
      // this id to a plain LinearLayout like its option neighbours.
      ZMSettingsCategory optionFingerprint = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionFingerprint == null) {
        break missingId;
      }

      id = R.id.optionLicense;
      LinearLayout optionLicense = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLicense == null) {
        break missingId;
      }

      id = R.id.optionProfilePhoto;
      LinearLayout optionProfilePhoto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionProfilePhoto == null) {
        break missingId;
      }

      id = R.id.optionPronoun;
      LinearLayout optionPronoun = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionPronoun == null) {
        break missingId;
      }

      id = R.id.optionSubscription;
      LinearLayout optionSubscription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionSubscription == null) {
        break missingId;
      }

      id = R.id.panelDisablePmiAlert;
      ZmAlertDisablePmiPanel panelDisablePmiAlert = (ZmAlertDisablePmiPanel) ViewBindings.findChildViewById(rootView, id);
      if (panelDisablePmiAlert == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelPersonalNote;
      LinearLayout panelPersonalNote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPersonalNote == null) {
        break missingId;
      }

      id = R.id.panelPresence;
      LinearLayout panelPresence = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPresence == null) {
        break missingId;
      }

      id = R.id.panelWorkLocation;
      LinearLayout panelWorkLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelWorkLocation == null) {
        break missingId;
      }

      id = R.id.pbxCategory;
      ZMSettingsCategory pbxCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (pbxCategory == null) {
        break missingId;
      }

      id = R.id.pmiCategory;
      ZMSettingsCategory pmiCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (pmiCategory == null) {
        break missingId;
      }

      id = R.id.presenceStateView;
      IMPresenceStateView presenceStateView = (IMPresenceStateView) ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      ZMCommonTextView txtAccount = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAccountDesp;
      ZMCommonTextView txtAccountDesp = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAccountDesp == null) {
        break missingId;
      }

      id = R.id.txtCallinCountry;
      ZMCommonTextView txtCallinCountry = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallinCountry == null) {
        break missingId;
      }

      id = R.id.txtCommonAreaExt;
      ZMCommonTextView txtCommonAreaExt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCommonAreaExt == null) {
        break missingId;
      }

      id = R.id.txtCompanyNumber;
      ZMCommonTextView txtCompanyNumber = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyNumber == null) {
        break missingId;
      }

      id = R.id.txtCompanyNumberTitle;
      ZMCommonTextView txtCompanyNumberTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyNumberTitle == null) {
        break missingId;
      }

      id = R.id.txt_department;
      ZMCommonTextView txtDepartment = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.id.txtDirectLinkTitle;
      ZMCommonTextView txtDirectLinkTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDirectLinkTitle == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      ZMCommonTextView txtDisplayName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txt_job_title;
      ZMCommonTextView txtJobTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtJobTitle == null) {
        break missingId;
      }

      id = R.id.txt_location;
      // Cast to ZMEllipsizeTextView, not the ZMCommonTextView used for the neighbouring txt
      // lookups. Keep this cast in step with the field type if either changes.
      ZMEllipsizeTextView txtLocation = (ZMEllipsizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtLoggedSessions;
      ZMCommonTextView txtLoggedSessions = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLoggedSessions == null) {
        break missingId;
      }

      id = R.id.txt_manager;
      ZMCommonTextView txtManager = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtManager == null) {
        break missingId;
      }

      id = R.id.txtMeetingId;
      ZMCommonTextView txtMeetingId = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingId == null) {
        break missingId;
      }

      id = R.id.txtMeetingRoomName;
      ZMCommonTextView txtMeetingRoomName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingRoomName == null) {
        break missingId;
      }

      id = R.id.txtPersonalNote;
      ZMCommonTextView txtPersonalNote = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalNote == null) {
        break missingId;
      }

      id = R.id.txtPresence;
      ZMCommonTextView txtPresence = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPresence == null) {
        break missingId;
      }

      id = R.id.txtPronoun;
      ZMCommonTextView txtPronoun = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPronoun == null) {
        break missingId;
      }

      id = R.id.txtTitleDirectNumber;
      ZMCommonTextView txtTitleDirectNumber = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDirectNumber == null) {
        break missingId;
      }

      id = R.id.txtUserType;
      ZMCommonTextView txtUserType = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUserType == null) {
        break missingId;
      }

      id = R.id.txtWorkLocation;
      ZMCommonTextView txtWorkLocation = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWorkLocation == null) {
        break missingId;
      }

      id = R.id.userTypeCategory;
      ZMSettingsCategory userTypeCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (userTypeCategory == null) {
        break missingId;
      }

      id = R.id.zm_dlp_enable_linear;
      LinearLayout zmDlpEnableLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmDlpEnableLinear == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every required view exists, so the constructor below
      // receives no null argument.
      id = R.id.zm_dlp_enable_txt;
      ZMCommonTextView zmDlpEnableTxt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmDlpEnableTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another class
      // therefore throws ClassCastException at this point even though every child was found. The
      // argument list must follow the constructor's parameter order exactly.
      return new ZmMyProfileBinding((LinearLayout) rootView, avatarArrow, avatarView,
          btnCallinCountry, btnDepartment, btnJobTitle, btnLocation, btnLoggedSessions, btnManager,
          btnMeetingRoomName, btnPMI, btnPassword, btnSignout, btnSwitchAccount,
          catAdvancedEncryption, chatCategory, chkOpenFingerprint, directContainer, displayNameArrow,
          imageAccountArrow, jobInfoCategory, layoutLoggedSessions, optionAccount,
          optionAdvancedEncryption, optionCommonAreaExt, optionCompanyNumber, optionDirectLink,
          optionDirectNumber, optionDisplayName, optionFingerprint, optionLicense,
          optionProfilePhoto, optionPronoun, optionSubscription, panelDisablePmiAlert, panelOptions,
          panelPersonalNote, panelPresence, panelWorkLocation, pbxCategory, pmiCategory,
          presenceStateView, topBar, txtAccount, txtAccountDesp, txtCallinCountry, txtCommonAreaExt,
          txtCompanyNumber, txtCompanyNumberTitle, txtDepartment, txtDirectLinkTitle, txtDisplayName,
          txtJobTitle, txtLocation, txtLoggedSessions, txtManager, txtMeetingId, txtMeetingRoomName,
          txtPersonalNote, txtPresence, txtPronoun, txtTitleDirectNumber, txtUserType,
          txtWorkLocation, userTypeCategory, zmDlpEnableLinear, zmDlpEnableTxt);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName turns
    // it into a readable name of the form package:id/entry, for example ending in id/txtPronoun.
    // It throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind. Callers that must
    // cope with an incomplete layout have to catch this exception, since no partial binding is
    // ever produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
