/*
 * Wraps the view tree of the layout zm_mm_create_new_group in an object that holds a typed,
 * non-null reference to the root LinearLayout and to 26 of its descendants. Control runs from
 * inflate(LayoutInflater) into inflate(inflater, parent, attachToParent), which builds the tree
 * and hands it to bind. bind looks up each descendant by resource id and passes them all to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. If any one
 * id is absent, no object is built and a NullPointerException names the first id missing in lookup
 * order.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Every field is final and set once in the private constructor, so an instance keeps the same view
 * references for its whole lifetime.
 */
public final class ZmMmCreateNewGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout only after all 26 lookups
   * succeed, so a root of any other type fails with ClassCastException at that last step.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The name matches the resource id R.id.PanelAccessHistory used in bind exactly, capital letter
   * included; the other fields also take their ids' names.
   */
  @NonNull
  public final ZMSettingsCategory PanelAccessHistory;

  @NonNull
  public final ZMSettingsCategory PanelClassificationLevel;

  @NonNull
  public final LinearLayout advancedPermissionBtn;

  @NonNull
  public final ZMPrismAvatarView avatar;

  /**
   * Typed as Button: bind casts the found view, so the layout must use Button or a subclass at
   * this id, or bind throws ClassCastException.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout btnPassword;

  @NonNull
  public final ZMCheckedTextView chkAccessHistory;

  @NonNull
  public final ZMCheckedTextView chkOnlyOrganization;

  @NonNull
  public final EditText edtGroupName;

  @NonNull
  public final ImageView imgPrivateChannelLock;

  @NonNull
  public final ImageView imgPrivateGroupType;

  @NonNull
  public final ImageView imgPublicGroupType;

  /**
   * The id behind this field is layout_txt_classification_level; snake_case ids become camelCase
   * fields, while ids already in camelCase are kept as they are.
   */
  @NonNull
  public final LinearLayout layoutTxtClassificationLevel;

  @NonNull
  public final LinearLayout optionClassificationLevel;

  @NonNull
  public final LinearLayout optionOnlyOrganization;

  @NonNull
  public final LinearLayout panelPrivateGroup;

  @NonNull
  public final LinearLayout panelPublicGroup;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView txtClassificationLevel;

  @NonNull
  public final TextView txtDefaultClassificationLevel;

  @NonNull
  public final ZMPrismTextView txtGroupNameError;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtUnreadHintDes;

  /**
   * Private, so bind is the only way to get an instance; it takes the root plus one argument per
   * field, in field order, and stores them without checks, relying on bind to have rejected nulls.
   */
  private ZmMmCreateNewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ZMSettingsCategory PanelAccessHistory,
      @NonNull ZMSettingsCategory PanelClassificationLevel,
      @NonNull LinearLayout advancedPermissionBtn, @NonNull ZMPrismAvatarView avatar,
      @NonNull Button btnCancel, @NonNull Button btnNext, @NonNull LinearLayout btnPassword,
      @NonNull ZMCheckedTextView chkAccessHistory, @NonNull ZMCheckedTextView chkOnlyOrganization,
      @NonNull EditText edtGroupName, @NonNull ImageView imgPrivateChannelLock,
      @NonNull ImageView imgPrivateGroupType, @NonNull ImageView imgPublicGroupType,
      @NonNull LinearLayout layoutTxtClassificationLevel,
      @NonNull LinearLayout optionClassificationLevel,
      @NonNull LinearLayout optionOnlyOrganization, @NonNull LinearLayout panelPrivateGroup,
      @NonNull LinearLayout panelPublicGroup, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView tvPrivate, @NonNull TextView tvPublic,
      @NonNull TextView txtClassificationLevel, @NonNull TextView txtDefaultClassificationLevel,
      @NonNull ZMPrismTextView txtGroupNameError, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView txtUnreadHintDes) {
    this.rootView = rootView;
    this.PanelAccessHistory = PanelAccessHistory;
    this.PanelClassificationLevel = PanelClassificationLevel;
    this.advancedPermissionBtn = advancedPermissionBtn;
    this.avatar = avatar;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnPassword = btnPassword;
    this.chkAccessHistory = chkAccessHistory;
    this.chkOnlyOrganization = chkOnlyOrganization;
    this.edtGroupName = edtGroupName;
    this.imgPrivateChannelLock = imgPrivateChannelLock;
    this.imgPrivateGroupType = imgPrivateGroupType;
    this.imgPublicGroupType = imgPublicGroupType;
    this.layoutTxtClassificationLevel = layoutTxtClassificationLevel;
    this.optionClassificationLevel = optionClassificationLevel;
    this.optionOnlyOrganization = optionOnlyOrganization;
    this.panelPrivateGroup = panelPrivateGroup;
    this.panelPublicGroup = panelPublicGroup;
    this.panelTitleBar = panelTitleBar;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.txtClassificationLevel = txtClassificationLevel;
    this.txtDefaultClassificationLevel = txtDefaultClassificationLevel;
    this.txtGroupNameError = txtGroupNameError;
    this.txtTitle = txtTitle;
    this.txtUnreadHintDes = txtUnreadHintDes;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_* attributes on the root have no parent to build LayoutParams
   * from; use the three-argument form when the target container is known.
   */
  @NonNull
  public static ZmMmCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's LayoutParams even though
   * attaching is done separately; attachToParent true requires a non-null parent, since
   * parent.addView is then called on it.
   */
  @NonNull
  public static ZmMmCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so inflate returns the layout's own root rather
    // than the parent, and bind gets the tree it must search.
    View root = inflater.inflate(R.layout.zm_mm_create_new_group, parent, false);
    // Attaching adds root as the parent's last child, and it happens before bind, so if bind then
    // throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose descendants carry all 26 ids, not only one made by inflate; the lookups
   * run in field order and stop at the first failure.
   */
  @NonNull
  public static ZmMmCreateNewGroupBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break out of the block, it still holds the id
    // of the lookup that failed.
    int id;
    // The labeled block acts as a forward jump: each failed lookup breaks to the error path after
    // the block, while success returns from inside it, so the code after the block runs only when
    // a view is missing.
    missingId: {
      id = R.id.PanelAccessHistory;
      // findChildViewById searches below rootView, not rootView itself; the cast throws
      // ClassCastException if the view found at this id has a different class.
      ZMSettingsCategory PanelAccessHistory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      // A null result ends the lookups at once, and later ids are not searched, so only the first
      // missing id is reported.
      if (PanelAccessHistory == null) {
        break missingId;
      }

      id = R.id.PanelClassificationLevel;
      ZMSettingsCategory PanelClassificationLevel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (PanelClassificationLevel == null) {
        break missingId;
      }

      id = R.id.advancedPermissionBtn;
      LinearLayout advancedPermissionBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (advancedPermissionBtn == null) {
        break missingId;
      }

      id = R.id.avatar;
      ZMPrismAvatarView avatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPassword;
      LinearLayout btnPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.chkAccessHistory;
      ZMCheckedTextView chkAccessHistory = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAccessHistory == null) {
        break missingId;
      }

      id = R.id.chkOnlyOrganization;
      ZMCheckedTextView chkOnlyOrganization = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkOnlyOrganization == null) {
        break missingId;
      }

      id = R.id.edtGroupName;
      EditText edtGroupName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtGroupName == null) {
        break missingId;
      }

      id = R.id.imgPrivateChannelLock;
      ImageView imgPrivateChannelLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateChannelLock == null) {
        break missingId;
      }

      id = R.id.imgPrivateGroupType;
      ImageView imgPrivateGroupType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateGroupType == null) {
        break missingId;
      }

      id = R.id.imgPublicGroupType;
      ImageView imgPublicGroupType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPublicGroupType == null) {
        break missingId;
      }

      // The local takes the camelCase form of the snake_case id, e.g.
      // layout_txt_classification_level becomes layoutTxtClassificationLevel.
      id = R.id.layout_txt_classification_level;
      LinearLayout layoutTxtClassificationLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtClassificationLevel == null) {
        break missingId;
      }

      id = R.id.optionClassificationLevel;
      LinearLayout optionClassificationLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionClassificationLevel == null) {
        break missingId;
      }

      id = R.id.optionOnlyOrganization;
      LinearLayout optionOnlyOrganization = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionOnlyOrganization == null) {
        break missingId;
      }

      id = R.id.panelPrivateGroup;
      LinearLayout panelPrivateGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateGroup == null) {
        break missingId;
      }

      id = R.id.panelPublicGroup;
      LinearLayout panelPublicGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPublicGroup == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvPublic;
      TextView tvPublic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.txt_classification_level;
      TextView txtClassificationLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClassificationLevel == null) {
        break missingId;
      }

      id = R.id.txt_default_classification_level;
      TextView txtDefaultClassificationLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDefaultClassificationLevel == null) {
        break missingId;
      }

      id = R.id.txtGroupNameError;
      ZMPrismTextView txtGroupNameError = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGroupNameError == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUnreadHintDes;
      TextView txtUnreadHintDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadHintDes == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the root cast to LinearLayout happens
      // here, last, so a wrongly typed root is caught only after every child was found.
      return new ZmMmCreateNewGroupBinding((LinearLayout) rootView, PanelAccessHistory,
          PanelClassificationLevel, advancedPermissionBtn, avatar, btnCancel, btnNext, btnPassword,
          chkAccessHistory, chkOnlyOrganization, edtGroupName, imgPrivateChannelLock,
          imgPrivateGroupType, imgPublicGroupType, layoutTxtClassificationLevel,
          optionClassificationLevel, optionOnlyOrganization, panelPrivateGroup, panelPublicGroup,
          panelTitleBar, tvPrivate, tvPublic, txtClassificationLevel, txtDefaultClassificationLevel,
          txtGroupNameError, txtTitle, txtUnreadHintDes);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract; callers that may face
    // an incomplete layout must catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
