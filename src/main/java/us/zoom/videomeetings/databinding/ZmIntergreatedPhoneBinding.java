/*
 * Builds typed references to the widgets of the zm_intergreated_phone layout, so callers can reach
 * each one without their own findViewById calls and casts. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind searches the root's descendants for every
 * required id, in the same order as the fields, casts each hit to its widget type, and passes them
 * all to the private constructor. A binding is therefore only created with every field non-null.
 * If any id is absent, bind stops at the first one and throws a NullPointerException that names
 * that id's resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.segmentedcontrol.ZMPrismSegmentedControl;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;
import com.belrozo.videobox.view.RoundedPrismLinearLayout;

/**
 * Every field is final and assigned once, in the constructor, so a binding never switches to a
 * different view later. It holds references to the live views, not copies, so any text, visibility
 * or listener set through a field shows on screen. To keep the view types in step, change a
 * widget's XML tag, its field type and the cast in bind together.
 */
public final class ZmIntergreatedPhoneBinding implements ViewBinding {
  /**
   * This is the same object that was handed to bind, stored after the downcast there. It stays
   * private and is reached only through getRoot, so callers cannot replace it.
   */
  private final ZMPrismLinearLayout rootView;

  /**
   * This is the first id bind looks up. If the layout lacks this view and some later ones too, the
   * error names only this id, because bind stops at the first gap.
   */
  public final ZMPrismLinearLayout btnDiagnoistic;

  /**
   * This and the other RoundedPrismLinearLayout fields get whatever view carries the matching id,
   * cast to this class. If a view of another class holds the id, bind throws ClassCastException
   * during the cast. It does not take the NullPointerException path, which is used only for ids
   * that are absent.
   */
  public final RoundedPrismLinearLayout catAutoLiveTranscript;

  public final RoundedPrismLinearLayout catBusinessHours;

  public final RoundedPrismLinearLayout catBusinessHoursItem;

  /**
   * Unlike the layout-typed cat fields around it, this one is cast to ZMPrismSegmentedControl. If
   * its XML tag becomes a plain layout, the cast in bind fails at runtime, not at compile time.
   */
  public final ZMPrismSegmentedControl catBusinessHoursTab;

  public final RoundedPrismLinearLayout catCallControls;

  public final RoundedPrismLinearLayout catCallForward;

  public final RoundedPrismLinearLayout catCallOut;

  /**
   * This field is looked up by R.id.cat_delegate, not by an id spelled like the field. Renaming
   * the id in the layout means editing that lookup in bind, and a search by the field's name will
   * not find the id.
   */
  public final RoundedPrismLinearLayout catDelegate;

  public final RoundedPrismLinearLayout catEmergencyCalling;

  public final RoundedPrismLinearLayout catFaxShow;

  public final RoundedPrismLinearLayout catHideZRACallLog;

  public final RoundedPrismLinearLayout catLocation;

  public final RoundedPrismLinearLayout catRingtone;

  public final RoundedPrismLinearLayout catTranslationLanguage;

  public final RoundedPrismLinearLayout catVideoGreeting;

  public final RoundedPrismLinearLayout catVoicemailPrioritization;

  public final RoundedPrismLinearLayout catVoicemailTranscription;

  /**
   * This and the next three fields are ZMPrismSwitch instances. The binding only stores them and
   * adds no listeners or initial checked state, so any toggle handling must be attached by the
   * code that owns the binding.
   */
  public final ZMPrismSwitch chkAutoLiveTranscript;

  public final ZMPrismSwitch chkFaxShow;

  public final ZMPrismSwitch chkHideZRACallLog;

  public final ZMPrismSwitch chkSMSDelegate;

  /**
   * This text view is looked up before chooseZmPhoneNumberLayout, so if both are missing the error
   * reports this id first.
   */
  public final ZMPrismTextView chooseZmPhoneNumberDes;

  public final RoundedPrismLinearLayout chooseZmPhoneNumberLayout;

  public final ZMPrismLinearLayout directContainer;

  public final ZMPrismImageView icoBusinessHoursArrow;

  public final ZMPrismImageView icoBusyCallArrow;

  public final ZMPrismImageView icoUnansweredArrow;

  public final ZMPrismFrameLayout layoutActionSMSDelegate;

  public final ZMPrismLinearLayout layoutDelegate;

  public final ZMPrismLinearLayout layoutTabManager;

  /**
   * The binding stores only the list widget. Nothing in this class sets an adapter or layout
   * manager on it, so the list has none until the caller attaches them.
   */
  public final ZMPrismRecyclerView listReceiveSharedCalls;

  public final ZMPrismLinearLayout optionAreaCode;

  public final ZMPrismLinearLayout optionAutoLiveTranscript;

  /**
   * This and a few other option fields are ZMPrismConstraintLayout rather than
   * ZMPrismLinearLayout. The stored type must match the XML tag for each id exactly as bind casts
   * it, so check the field type before moving a view between the two container kinds.
   */
  public final ZMPrismConstraintLayout optionBusinessHours;

  public final ZMPrismConstraintLayout optionBusyCall;

  public final ZMPrismLinearLayout optionCallForward;

  public final ZMPrismConstraintLayout optionCallForwardTurnOnState;

  public final ZMPrismLinearLayout optionCallOut;

  public final ZMPrismLinearLayout optionChooseZmPhoneNumber;

  public final ZMPrismLinearLayout optionCompanyNumber;

  public final ZMPrismLinearLayout optionDeleteVideoGreeting;

  public final ZMPrismLinearLayout optionDirectNumber;

  public final ZMPrismLinearLayout optionEmergencyCalling;

  public final ZMPrismLinearLayout optionFaxShow;

  public final ZMPrismLinearLayout optionHideZRACallLog;

  public final ZMPrismLinearLayout optionLocalDialing;

  public final ZMPrismLinearLayout optionLocation;

  public final ZMPrismLinearLayout optionRingtone;

  public final ZMPrismConstraintLayout optionSMSDelegate;

  public final ZMPrismLinearLayout optionShortcuts;

  public final ZMPrismLinearLayout optionTranslationLanguage;

  public final ZMPrismConstraintLayout optionUnansweredCall;

  public final ZMPrismLinearLayout optionVideoGreeting;

  public final ZMPrismLinearLayout optionVoicemailPrioritization;

  public final ZMPrismLinearLayout optionVoicemailTranscription;

  /**
   * This is cast to ZMPrismScrollView. Any view found under R.id.panelOptions must be that class,
   * or bind fails with ClassCastException after all earlier lookups have succeeded.
   */
  public final ZMPrismScrollView panelOptions;

  public final ZMPrismLinearLayout panelVideoGreeting;

  public final ZMPrismLinearLayout settingsParentLayout;

  public final RoundedPrismLinearLayout shortcuts;

  public final ZMPrismTextView tabManagement;

  /**
   * The top bar is required like every other field here. A layout variant that omits R.id.topBar
   * cannot be bound, and the error message names topBar's id.
   */
  public final ZMPrismDefaultTopBar topBar;

  /**
   * Despite the tv prefix, this field is typed as ZMPrismLinearLayout, and bind casts the found
   * view to that type. Treat it as a container, not a text view.
   */
  public final ZMPrismLinearLayout tvCallControl;

  /**
   * This field is found under R.id.tv_Delegate_tag, whose spelling differs from the field name.
   * Like catDelegate, it is one of the two lookups where the id and field names do not match.
   */
  public final ZMPrismTextView tvDelegateTag;

  public final ZMPrismTextView txtAreaCode;

  public final ZMPrismTextView txtAreaCodeTitle;

  /**
   * This is one of the fields typed ZMDynTextSizeTextView instead of ZMPrismTextView. bind casts
   * to that exact class, so the layout must use that widget for this id.
   */
  public final ZMDynTextSizeTextView txtAutoLiveTranscript;

  public final ZMPrismTextView txtAutoLiveTranscriptTips;

  public final ZMPrismTextView txtBannerInfo;

  /**
   * This is the only field typed as the platform TextView. Its cast in bind accepts a TextView or
   * any subclass of it, which is a looser constraint than the Prism-typed fields have.
   */
  public final TextView txtBusinessDescription;

  public final ZMPrismTextView txtBusinessHoursSubTitle;

  public final ZMPrismTextView txtBusinessHoursTitle;

  public final ZMPrismTextView txtBusyCallSubTitle;

  public final ZMPrismTextView txtBusyCallTitle;

  public final ZMPrismTextView txtCallForwardDescription;

  public final ZMPrismTextView txtCallForwardState;

  public final ZMPrismTextView txtCallForwardTitle;

  public final ZMPrismTextView txtCallForwardTurnOff;

  public final ZMPrismTextView txtCallOutDescription;

  public final ZMPrismTextView txtCallOutState;

  public final ZMPrismTextView txtCompanyNumber;

  public final ZMPrismTextView txtCompanyNumberTitle;

  public final ZMPrismTextView txtDelegateSettingLinkDescription;

  public final ZMDynTextSizeTextView txtDeleteVideoGreeting;

  public final ZMPrismTextView txtDescVideoGreeting;

  public final ZMPrismTextView txtFaxShowdDescription;

  public final ZMDynTextSizeTextView txtHideZRACallLog;

  public final ZMPrismTextView txtIncomingCall;

  public final ZMPrismTextView txtLocalDialing;

  public final ZMPrismTextView txtLocalDialingTitle;

  public final ZMPrismTextView txtLocationDescription;

  public final ZMPrismTextView txtLocationState;

  public final ZMPrismTextView txtPBXTips;

  public final ZMPrismTextView txtReceiveSharedCalls;

  public final ZMPrismTextView txtRegionAndArea;

  public final ZMPrismTextView txtSMSDelegateSubTitle;

  public final ZMPrismTextView txtSMSDelegateTitle;

  /**
   * Although named with the txt prefix, this field holds a ZMPrismButton, and bind casts the found
   * view to that type. Go by the type, not the prefix, when wiring click handling.
   */
  public final ZMPrismButton txtSetUpSMSDelegate;

  public final ZMPrismTextView txtTitleDirectNumber;

  public final ZMPrismTextView txtTitleVideoGreeting;

  public final ZMPrismTextView txtTranslationLanguage;

  public final ZMPrismTextView txtUnansweredSubTitle;

  public final ZMPrismTextView txtUnansweredTitle;

  public final ZMDynTextSizeTextView txtVideoGreeting;

  public final ZMPrismTextView txtVoicemailPrioritizationDescription;

  public final ZMPrismTextView txtVoicemailPrioritizationState;

  public final ZMPrismTextView txtVoicemailTranscription;

  /**
   * This constructor is private, and bind is the only caller shown, so a binding exists only after
   * every lookup has succeeded. Many parameters share a type, so if two same-typed arguments in
   * bind's call are swapped, the code still compiles but each field points at the other view.
   */
  private ZmIntergreatedPhoneBinding(ZMPrismLinearLayout rootView,
      ZMPrismLinearLayout btnDiagnoistic,
      RoundedPrismLinearLayout catAutoLiveTranscript,
      RoundedPrismLinearLayout catBusinessHours,
      RoundedPrismLinearLayout catBusinessHoursItem,
      ZMPrismSegmentedControl catBusinessHoursTab,
      RoundedPrismLinearLayout catCallControls,
      RoundedPrismLinearLayout catCallForward,
      RoundedPrismLinearLayout catCallOut,
      RoundedPrismLinearLayout catDelegate,
      RoundedPrismLinearLayout catEmergencyCalling,
      RoundedPrismLinearLayout catFaxShow,
      RoundedPrismLinearLayout catHideZRACallLog,
      RoundedPrismLinearLayout catLocation,
      RoundedPrismLinearLayout catRingtone,
      RoundedPrismLinearLayout catTranslationLanguage,
      RoundedPrismLinearLayout catVideoGreeting,
      RoundedPrismLinearLayout catVoicemailPrioritization,
      RoundedPrismLinearLayout catVoicemailTranscription,
      ZMPrismSwitch chkAutoLiveTranscript, ZMPrismSwitch chkFaxShow,
      ZMPrismSwitch chkHideZRACallLog, ZMPrismSwitch chkSMSDelegate,
      ZMPrismTextView chooseZmPhoneNumberDes,
      RoundedPrismLinearLayout chooseZmPhoneNumberLayout,
      ZMPrismLinearLayout directContainer,
      ZMPrismImageView icoBusinessHoursArrow,
      ZMPrismImageView icoBusyCallArrow, ZMPrismImageView icoUnansweredArrow,
      ZMPrismFrameLayout layoutActionSMSDelegate,
      ZMPrismLinearLayout layoutDelegate, ZMPrismLinearLayout layoutTabManager,
      ZMPrismRecyclerView listReceiveSharedCalls,
      ZMPrismLinearLayout optionAreaCode,
      ZMPrismLinearLayout optionAutoLiveTranscript,
      ZMPrismConstraintLayout optionBusinessHours,
      ZMPrismConstraintLayout optionBusyCall,
      ZMPrismLinearLayout optionCallForward,
      ZMPrismConstraintLayout optionCallForwardTurnOnState,
      ZMPrismLinearLayout optionCallOut,
      ZMPrismLinearLayout optionChooseZmPhoneNumber,
      ZMPrismLinearLayout optionCompanyNumber,
      ZMPrismLinearLayout optionDeleteVideoGreeting,
      ZMPrismLinearLayout optionDirectNumber,
      ZMPrismLinearLayout optionEmergencyCalling,
      ZMPrismLinearLayout optionFaxShow, ZMPrismLinearLayout optionHideZRACallLog,
      ZMPrismLinearLayout optionLocalDialing,
      ZMPrismLinearLayout optionLocation, ZMPrismLinearLayout optionRingtone,
      ZMPrismConstraintLayout optionSMSDelegate,
      ZMPrismLinearLayout optionShortcuts,
      ZMPrismLinearLayout optionTranslationLanguage,
      ZMPrismConstraintLayout optionUnansweredCall,
      ZMPrismLinearLayout optionVideoGreeting,
      ZMPrismLinearLayout optionVoicemailPrioritization,
      ZMPrismLinearLayout optionVoicemailTranscription,
      ZMPrismScrollView panelOptions, ZMPrismLinearLayout panelVideoGreeting,
      ZMPrismLinearLayout settingsParentLayout,
      RoundedPrismLinearLayout shortcuts, ZMPrismTextView tabManagement,
      ZMPrismDefaultTopBar topBar, ZMPrismLinearLayout tvCallControl,
      ZMPrismTextView tvDelegateTag, ZMPrismTextView txtAreaCode,
      ZMPrismTextView txtAreaCodeTitle,
      ZMDynTextSizeTextView txtAutoLiveTranscript,
      ZMPrismTextView txtAutoLiveTranscriptTips,
      ZMPrismTextView txtBannerInfo, TextView txtBusinessDescription,
      ZMPrismTextView txtBusinessHoursSubTitle,
      ZMPrismTextView txtBusinessHoursTitle,
      ZMPrismTextView txtBusyCallSubTitle,
      ZMPrismTextView txtBusyCallTitle,
      ZMPrismTextView txtCallForwardDescription,
      ZMPrismTextView txtCallForwardState,
      ZMPrismTextView txtCallForwardTitle,
      ZMPrismTextView txtCallForwardTurnOff,
      ZMPrismTextView txtCallOutDescription,
      ZMPrismTextView txtCallOutState, ZMPrismTextView txtCompanyNumber,
      ZMPrismTextView txtCompanyNumberTitle,
      ZMPrismTextView txtDelegateSettingLinkDescription,
      ZMDynTextSizeTextView txtDeleteVideoGreeting,
      ZMPrismTextView txtDescVideoGreeting,
      ZMPrismTextView txtFaxShowdDescription,
      ZMDynTextSizeTextView txtHideZRACallLog, ZMPrismTextView txtIncomingCall,
      ZMPrismTextView txtLocalDialing, ZMPrismTextView txtLocalDialingTitle,
      ZMPrismTextView txtLocationDescription,
      ZMPrismTextView txtLocationState, ZMPrismTextView txtPBXTips,
      ZMPrismTextView txtReceiveSharedCalls,
      ZMPrismTextView txtRegionAndArea,
      ZMPrismTextView txtSMSDelegateSubTitle,
      ZMPrismTextView txtSMSDelegateTitle,
      ZMPrismButton txtSetUpSMSDelegate,
      ZMPrismTextView txtTitleDirectNumber,
      ZMPrismTextView txtTitleVideoGreeting,
      ZMPrismTextView txtTranslationLanguage,
      ZMPrismTextView txtUnansweredSubTitle,
      ZMPrismTextView txtUnansweredTitle,
      ZMDynTextSizeTextView txtVideoGreeting,
      ZMPrismTextView txtVoicemailPrioritizationDescription,
      ZMPrismTextView txtVoicemailPrioritizationState,
      ZMPrismTextView txtVoicemailTranscription) {
    // Each assignment copies a reference. Their order has no effect, since none reads another
    // field, and none of them checks for null, because bind never passes null.
    this.rootView = rootView;
    this.btnDiagnoistic = btnDiagnoistic;
    this.catAutoLiveTranscript = catAutoLiveTranscript;
    this.catBusinessHours = catBusinessHours;
    this.catBusinessHoursItem = catBusinessHoursItem;
    this.catBusinessHoursTab = catBusinessHoursTab;
    this.catCallControls = catCallControls;
    this.catCallForward = catCallForward;
    this.catCallOut = catCallOut;
    this.catDelegate = catDelegate;
    this.catEmergencyCalling = catEmergencyCalling;
    this.catFaxShow = catFaxShow;
    this.catHideZRACallLog = catHideZRACallLog;
    this.catLocation = catLocation;
    this.catRingtone = catRingtone;
    this.catTranslationLanguage = catTranslationLanguage;
    this.catVideoGreeting = catVideoGreeting;
    this.catVoicemailPrioritization = catVoicemailPrioritization;
    this.catVoicemailTranscription = catVoicemailTranscription;
    this.chkAutoLiveTranscript = chkAutoLiveTranscript;
    this.chkFaxShow = chkFaxShow;
    this.chkHideZRACallLog = chkHideZRACallLog;
    this.chkSMSDelegate = chkSMSDelegate;
    this.chooseZmPhoneNumberDes = chooseZmPhoneNumberDes;
    this.chooseZmPhoneNumberLayout = chooseZmPhoneNumberLayout;
    this.directContainer = directContainer;
    this.icoBusinessHoursArrow = icoBusinessHoursArrow;
    this.icoBusyCallArrow = icoBusyCallArrow;
    this.icoUnansweredArrow = icoUnansweredArrow;
    this.layoutActionSMSDelegate = layoutActionSMSDelegate;
    this.layoutDelegate = layoutDelegate;
    this.layoutTabManager = layoutTabManager;
    this.listReceiveSharedCalls = listReceiveSharedCalls;
    this.optionAreaCode = optionAreaCode;
    this.optionAutoLiveTranscript = optionAutoLiveTranscript;
    this.optionBusinessHours = optionBusinessHours;
    this.optionBusyCall = optionBusyCall;
    this.optionCallForward = optionCallForward;
    this.optionCallForwardTurnOnState = optionCallForwardTurnOnState;
    this.optionCallOut = optionCallOut;
    this.optionChooseZmPhoneNumber = optionChooseZmPhoneNumber;
    this.optionCompanyNumber = optionCompanyNumber;
    this.optionDeleteVideoGreeting = optionDeleteVideoGreeting;
    this.optionDirectNumber = optionDirectNumber;
    this.optionEmergencyCalling = optionEmergencyCalling;
    this.optionFaxShow = optionFaxShow;
    this.optionHideZRACallLog = optionHideZRACallLog;
    this.optionLocalDialing = optionLocalDialing;
    this.optionLocation = optionLocation;
    this.optionRingtone = optionRingtone;
    this.optionSMSDelegate = optionSMSDelegate;
    this.optionShortcuts = optionShortcuts;
    this.optionTranslationLanguage = optionTranslationLanguage;
    this.optionUnansweredCall = optionUnansweredCall;
    this.optionVideoGreeting = optionVideoGreeting;
    this.optionVoicemailPrioritization = optionVoicemailPrioritization;
    this.optionVoicemailTranscription = optionVoicemailTranscription;
    this.panelOptions = panelOptions;
    this.panelVideoGreeting = panelVideoGreeting;
    this.settingsParentLayout = settingsParentLayout;
    this.shortcuts = shortcuts;
    this.tabManagement = tabManagement;
    this.topBar = topBar;
    this.tvCallControl = tvCallControl;
    this.tvDelegateTag = tvDelegateTag;
    this.txtAreaCode = txtAreaCode;
    this.txtAreaCodeTitle = txtAreaCodeTitle;
    this.txtAutoLiveTranscript = txtAutoLiveTranscript;
    this.txtAutoLiveTranscriptTips = txtAutoLiveTranscriptTips;
    this.txtBannerInfo = txtBannerInfo;
    this.txtBusinessDescription = txtBusinessDescription;
    this.txtBusinessHoursSubTitle = txtBusinessHoursSubTitle;
    this.txtBusinessHoursTitle = txtBusinessHoursTitle;
    this.txtBusyCallSubTitle = txtBusyCallSubTitle;
    this.txtBusyCallTitle = txtBusyCallTitle;
    this.txtCallForwardDescription = txtCallForwardDescription;
    this.txtCallForwardState = txtCallForwardState;
    this.txtCallForwardTitle = txtCallForwardTitle;
    this.txtCallForwardTurnOff = txtCallForwardTurnOff;
    this.txtCallOutDescription = txtCallOutDescription;
    this.txtCallOutState = txtCallOutState;
    this.txtCompanyNumber = txtCompanyNumber;
    this.txtCompanyNumberTitle = txtCompanyNumberTitle;
    this.txtDelegateSettingLinkDescription = txtDelegateSettingLinkDescription;
    this.txtDeleteVideoGreeting = txtDeleteVideoGreeting;
    this.txtDescVideoGreeting = txtDescVideoGreeting;
    this.txtFaxShowdDescription = txtFaxShowdDescription;
    this.txtHideZRACallLog = txtHideZRACallLog;
    this.txtIncomingCall = txtIncomingCall;
    this.txtLocalDialing = txtLocalDialing;
    this.txtLocalDialingTitle = txtLocalDialingTitle;
    this.txtLocationDescription = txtLocationDescription;
    this.txtLocationState = txtLocationState;
    this.txtPBXTips = txtPBXTips;
    this.txtReceiveSharedCalls = txtReceiveSharedCalls;
    this.txtRegionAndArea = txtRegionAndArea;
    this.txtSMSDelegateSubTitle = txtSMSDelegateSubTitle;
    this.txtSMSDelegateTitle = txtSMSDelegateTitle;
    this.txtSetUpSMSDelegate = txtSetUpSMSDelegate;
    this.txtTitleDirectNumber = txtTitleDirectNumber;
    this.txtTitleVideoGreeting = txtTitleVideoGreeting;
    this.txtTranslationLanguage = txtTranslationLanguage;
    this.txtUnansweredSubTitle = txtUnansweredSubTitle;
    this.txtUnansweredTitle = txtUnansweredTitle;
    this.txtVideoGreeting = txtVideoGreeting;
    this.txtVoicemailPrioritizationDescription = txtVoicemailPrioritizationDescription;
    this.txtVoicemailPrioritizationState = txtVoicemailPrioritizationState;
    // This is the last assignment. Together with the ones above, it matches the parameters one to
    // one, so a new view needs a field, a parameter, an assignment, a lookup in bind and an
    // argument in the constructor call.
    this.txtVoicemailTranscription = txtVoicemailTranscription;
  }

  /**
   * This overrides ViewBinding.getRoot with a covariant return type, so callers get a
   * ZMPrismLinearLayout without casting.
   */
  @Override
  public ZMPrismLinearLayout getRoot() {
    // This returns the stored reference and builds nothing new. Repeated calls return the same
    // view, the one passed to bind or produced by inflate.
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attachment, so the new root gets no LayoutParams
   * built from its XML layout_ attributes. A container that later receives it through addView
   * without params falls back to that container's default params.
   */
  public static ZmIntergreatedPhoneBinding inflate(LayoutInflater inflater) {
    // This delegates with parent null and attachToParent false. That pair never reaches
    // parent.addView in the other overload, so the null parent is safe here.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater size the root by that parent's LayoutParams type.
   * attachToParent decides whether the root is added to the parent right away. If attachToParent
   * is true, parent must be non-null, or the addView call throws NullPointerException.
   */
  public static ZmIntergreatedPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent instead of the new root, and bind would then
    // search the wrong tree and cast the parent to ZMPrismLinearLayout.
    View root = inflater.inflate(R.layout.zm_intergreated_phone, parent, false);
    if (attachToParent) {
      // The root is added manually as the last child of parent. This happens before bind runs, so
      // if bind later throws for a missing or mistyped view, the root stays attached to the
      // parent.
      parent.addView(root);
    }
    // bind checks every required id against the freshly inflated tree. The result is either a
    // fully populated binding or an exception, and never null.
    return bind(root);
  }

  /**
   * This works on any view whose descendants carry all the required ids with the expected widget
   * classes. That lets it wrap a tree inflated from this layout somewhere else, as long as the
   * root is a ZMPrismLinearLayout.
   */
  public static ZmIntergreatedPhoneBinding bind(View rootView) {
    // id is declared outside the labeled block so that it still holds the last id tried after a
    // break. The throw below uses it to name the view that was not found. Each path to a break
    // assigns it first, so the compiler treats it as definitely assigned after the block.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return inside it, so
    // control falls through to the throw. The block ends only through the return or a break. The
    // local String named missingId below does not clash with this label, because Java keeps labels
    // and variables in separate namespaces.
    missingId: {
      id = R.id.btnDiagnoistic;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. If rootView is not a ViewGroup it finds nothing, so this first lookup
      // breaks out and the error names btnDiagnoistic. If two children both contain the id, the
      // match in the earlier child wins.
      ZMPrismLinearLayout btnDiagnoistic = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries the id. A view with the id but the wrong class
      // does not land here, because the cast on the line above has already thrown
      // ClassCastException.
      if (btnDiagnoistic == null) {
        break missingId;
      }

      id = R.id.catAutoLiveTranscript;
      RoundedPrismLinearLayout catAutoLiveTranscript = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catAutoLiveTranscript == null) {
        break missingId;
      }

      id = R.id.catBusinessHours;
      RoundedPrismLinearLayout catBusinessHours = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catBusinessHours == null) {
        break missingId;
      }

      id = R.id.catBusinessHoursItem;
      RoundedPrismLinearLayout catBusinessHoursItem = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catBusinessHoursItem == null) {
        break missingId;
      }

      id = R.id.catBusinessHoursTab;
      ZMPrismSegmentedControl catBusinessHoursTab = (ZMPrismSegmentedControl) ViewBindings.findChildViewById(rootView, id);
      if (catBusinessHoursTab == null) {
        break missingId;
      }

      id = R.id.catCallControls;
      RoundedPrismLinearLayout catCallControls = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catCallControls == null) {
        break missingId;
      }

      id = R.id.catCallForward;
      RoundedPrismLinearLayout catCallForward = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catCallForward == null) {
        break missingId;
      }

      id = R.id.catCallOut;
      RoundedPrismLinearLayout catCallOut = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catCallOut == null) {
        break missingId;
      }

      // This lookup uses the snake-case id cat_delegate, while the local variable and the field
      // use camel case. If the resource is renamed, this is the line to change, and the
      // missing-view message reports the id name as it appears in the resources.
      id = R.id.cat_delegate;
      RoundedPrismLinearLayout catDelegate = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catDelegate == null) {
        break missingId;
      }

      id = R.id.catEmergencyCalling;
      RoundedPrismLinearLayout catEmergencyCalling = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catEmergencyCalling == null) {
        break missingId;
      }

      id = R.id.catFaxShow;
      RoundedPrismLinearLayout catFaxShow = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catFaxShow == null) {
        break missingId;
      }

      id = R.id.catHideZRACallLog;
      RoundedPrismLinearLayout catHideZRACallLog = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catHideZRACallLog == null) {
        break missingId;
      }

      id = R.id.catLocation;
      RoundedPrismLinearLayout catLocation = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catLocation == null) {
        break missingId;
      }

      id = R.id.catRingtone;
      RoundedPrismLinearLayout catRingtone = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catRingtone == null) {
        break missingId;
      }

      id = R.id.catTranslationLanguage;
      RoundedPrismLinearLayout catTranslationLanguage = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catTranslationLanguage == null) {
        break missingId;
      }

      id = R.id.catVideoGreeting;
      RoundedPrismLinearLayout catVideoGreeting = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catVideoGreeting == null) {
        break missingId;
      }

      id = R.id.catVoicemailPrioritization;
      RoundedPrismLinearLayout catVoicemailPrioritization = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catVoicemailPrioritization == null) {
        break missingId;
      }

      id = R.id.catVoicemailTranscription;
      RoundedPrismLinearLayout catVoicemailTranscription = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catVoicemailTranscription == null) {
        break missingId;
      }

      // The switches are checked right after the cat containers. If a layout moves a switch
      // outside rootView's descendants, findChildViewById returns null and bind fails here, even
      // if the switch is still on screen somewhere else.
      id = R.id.chkAutoLiveTranscript;
      ZMPrismSwitch chkAutoLiveTranscript = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (chkAutoLiveTranscript == null) {
        break missingId;
      }

      id = R.id.chkFaxShow;
      ZMPrismSwitch chkFaxShow = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (chkFaxShow == null) {
        break missingId;
      }

      id = R.id.chkHideZRACallLog;
      ZMPrismSwitch chkHideZRACallLog = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (chkHideZRACallLog == null) {
        break missingId;
      }

      id = R.id.chkSMSDelegate;
      ZMPrismSwitch chkSMSDelegate = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (chkSMSDelegate == null) {
        break missingId;
      }

      id = R.id.chooseZmPhoneNumberDes;
      ZMPrismTextView chooseZmPhoneNumberDes = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseZmPhoneNumberDes == null) {
        break missingId;
      }

      id = R.id.chooseZmPhoneNumberLayout;
      RoundedPrismLinearLayout chooseZmPhoneNumberLayout = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseZmPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.directContainer;
      ZMPrismLinearLayout directContainer = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (directContainer == null) {
        break missingId;
      }

      id = R.id.icoBusinessHoursArrow;
      ZMPrismImageView icoBusinessHoursArrow = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (icoBusinessHoursArrow == null) {
        break missingId;
      }

      id = R.id.icoBusyCallArrow;
      ZMPrismImageView icoBusyCallArrow = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (icoBusyCallArrow == null) {
        break missingId;
      }

      id = R.id.icoUnansweredArrow;
      ZMPrismImageView icoUnansweredArrow = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (icoUnansweredArrow == null) {
        break missingId;
      }

      id = R.id.layoutActionSMSDelegate;
      ZMPrismFrameLayout layoutActionSMSDelegate = (ZMPrismFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActionSMSDelegate == null) {
        break missingId;
      }

      id = R.id.layoutDelegate;
      ZMPrismLinearLayout layoutDelegate = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDelegate == null) {
        break missingId;
      }

      id = R.id.layoutTabManager;
      ZMPrismLinearLayout layoutTabManager = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTabManager == null) {
        break missingId;
      }

      // The list is cast to ZMPrismRecyclerView. Only its presence and class are checked here, so
      // an empty list with no items still binds successfully.
      id = R.id.listReceiveSharedCalls;
      ZMPrismRecyclerView listReceiveSharedCalls = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listReceiveSharedCalls == null) {
        break missingId;
      }

      id = R.id.optionAreaCode;
      ZMPrismLinearLayout optionAreaCode = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAreaCode == null) {
        break missingId;
      }

      id = R.id.optionAutoLiveTranscript;
      ZMPrismLinearLayout optionAutoLiveTranscript = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAutoLiveTranscript == null) {
        break missingId;
      }

      id = R.id.optionBusinessHours;
      ZMPrismConstraintLayout optionBusinessHours = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionBusinessHours == null) {
        break missingId;
      }

      id = R.id.optionBusyCall;
      ZMPrismConstraintLayout optionBusyCall = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionBusyCall == null) {
        break missingId;
      }

      id = R.id.optionCallForward;
      ZMPrismLinearLayout optionCallForward = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCallForward == null) {
        break missingId;
      }

      id = R.id.optionCallForwardTurnOnState;
      ZMPrismConstraintLayout optionCallForwardTurnOnState = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCallForwardTurnOnState == null) {
        break missingId;
      }

      id = R.id.optionCallOut;
      ZMPrismLinearLayout optionCallOut = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCallOut == null) {
        break missingId;
      }

      id = R.id.optionChooseZmPhoneNumber;
      ZMPrismLinearLayout optionChooseZmPhoneNumber = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionChooseZmPhoneNumber == null) {
        break missingId;
      }

      id = R.id.optionCompanyNumber;
      ZMPrismLinearLayout optionCompanyNumber = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionCompanyNumber == null) {
        break missingId;
      }

      id = R.id.optionDeleteVideoGreeting;
      ZMPrismLinearLayout optionDeleteVideoGreeting = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDeleteVideoGreeting == null) {
        break missingId;
      }

      id = R.id.optionDirectNumber;
      ZMPrismLinearLayout optionDirectNumber = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDirectNumber == null) {
        break missingId;
      }

      id = R.id.optionEmergencyCalling;
      ZMPrismLinearLayout optionEmergencyCalling = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionEmergencyCalling == null) {
        break missingId;
      }

      id = R.id.optionFaxShow;
      ZMPrismLinearLayout optionFaxShow = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionFaxShow == null) {
        break missingId;
      }

      id = R.id.optionHideZRACallLog;
      ZMPrismLinearLayout optionHideZRACallLog = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionHideZRACallLog == null) {
        break missingId;
      }

      id = R.id.optionLocalDialing;
      ZMPrismLinearLayout optionLocalDialing = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLocalDialing == null) {
        break missingId;
      }

      id = R.id.optionLocation;
      ZMPrismLinearLayout optionLocation = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLocation == null) {
        break missingId;
      }

      id = R.id.optionRingtone;
      ZMPrismLinearLayout optionRingtone = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionRingtone == null) {
        break missingId;
      }

      id = R.id.optionSMSDelegate;
      ZMPrismConstraintLayout optionSMSDelegate = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionSMSDelegate == null) {
        break missingId;
      }

      id = R.id.optionShortcuts;
      ZMPrismLinearLayout optionShortcuts = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionShortcuts == null) {
        break missingId;
      }

      id = R.id.optionTranslationLanguage;
      ZMPrismLinearLayout optionTranslationLanguage = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTranslationLanguage == null) {
        break missingId;
      }

      id = R.id.optionUnansweredCall;
      ZMPrismConstraintLayout optionUnansweredCall = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionUnansweredCall == null) {
        break missingId;
      }

      id = R.id.optionVideoGreeting;
      ZMPrismLinearLayout optionVideoGreeting = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionVideoGreeting == null) {
        break missingId;
      }

      id = R.id.optionVoicemailPrioritization;
      ZMPrismLinearLayout optionVoicemailPrioritization = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionVoicemailPrioritization == null) {
        break missingId;
      }

      id = R.id.optionVoicemailTranscription;
      ZMPrismLinearLayout optionVoicemailTranscription = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionVoicemailTranscription == null) {
        break missingId;
      }

      // The scroll container is looked up like any other view. The fixed order means that with
      // several ids missing, the one reported depends on its place in this sequence, not on where
      // it sits in the layout.
      id = R.id.panelOptions;
      ZMPrismScrollView panelOptions = (ZMPrismScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelVideoGreeting;
      ZMPrismLinearLayout panelVideoGreeting = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelVideoGreeting == null) {
        break missingId;
      }

      id = R.id.settingsParentLayout;
      ZMPrismLinearLayout settingsParentLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsParentLayout == null) {
        break missingId;
      }

      id = R.id.shortcuts;
      RoundedPrismLinearLayout shortcuts = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shortcuts == null) {
        break missingId;
      }

      id = R.id.tabManagement;
      ZMPrismTextView tabManagement = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabManagement == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCallControl;
      ZMPrismLinearLayout tvCallControl = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvCallControl == null) {
        break missingId;
      }

      // This is the second lookup whose id spelling, tv_Delegate_tag, differs from the variable
      // name. A missing-view error for it shows the id as tv_Delegate_tag, not tvDelegateTag.
      id = R.id.tv_Delegate_tag;
      ZMPrismTextView tvDelegateTag = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelegateTag == null) {
        break missingId;
      }

      id = R.id.txtAreaCode;
      ZMPrismTextView txtAreaCode = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAreaCode == null) {
        break missingId;
      }

      id = R.id.txtAreaCodeTitle;
      ZMPrismTextView txtAreaCodeTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAreaCodeTitle == null) {
        break missingId;
      }

      id = R.id.txtAutoLiveTranscript;
      ZMDynTextSizeTextView txtAutoLiveTranscript = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAutoLiveTranscript == null) {
        break missingId;
      }

      id = R.id.txtAutoLiveTranscriptTips;
      ZMPrismTextView txtAutoLiveTranscriptTips = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAutoLiveTranscriptTips == null) {
        break missingId;
      }

      id = R.id.txtBannerInfo;
      ZMPrismTextView txtBannerInfo = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBannerInfo == null) {
        break missingId;
      }

      id = R.id.txtBusinessDescription;
      // This cast is to the platform TextView, so any TextView subclass found under this id
      // passes. The Prism-typed lookups around it require their exact widget class or a subclass
      // of it.
      TextView txtBusinessDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessDescription == null) {
        break missingId;
      }

      id = R.id.txtBusinessHoursSubTitle;
      ZMPrismTextView txtBusinessHoursSubTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessHoursSubTitle == null) {
        break missingId;
      }

      id = R.id.txtBusinessHoursTitle;
      ZMPrismTextView txtBusinessHoursTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessHoursTitle == null) {
        break missingId;
      }

      id = R.id.txtBusyCallSubTitle;
      ZMPrismTextView txtBusyCallSubTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBusyCallSubTitle == null) {
        break missingId;
      }

      id = R.id.txtBusyCallTitle;
      ZMPrismTextView txtBusyCallTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBusyCallTitle == null) {
        break missingId;
      }

      id = R.id.txtCallForwardDescription;
      ZMPrismTextView txtCallForwardDescription = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardDescription == null) {
        break missingId;
      }

      id = R.id.txtCallForwardState;
      ZMPrismTextView txtCallForwardState = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardState == null) {
        break missingId;
      }

      id = R.id.txtCallForwardTitle;
      ZMPrismTextView txtCallForwardTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardTitle == null) {
        break missingId;
      }

      id = R.id.txtCallForwardTurnOff;
      ZMPrismTextView txtCallForwardTurnOff = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardTurnOff == null) {
        break missingId;
      }

      id = R.id.txtCallOutDescription;
      ZMPrismTextView txtCallOutDescription = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallOutDescription == null) {
        break missingId;
      }

      id = R.id.txtCallOutState;
      ZMPrismTextView txtCallOutState = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallOutState == null) {
        break missingId;
      }

      id = R.id.txtCompanyNumber;
      ZMPrismTextView txtCompanyNumber = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyNumber == null) {
        break missingId;
      }

      id = R.id.txtCompanyNumberTitle;
      ZMPrismTextView txtCompanyNumberTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyNumberTitle == null) {
        break missingId;
      }

      id = R.id.txtDelegateSettingLinkDescription;
      ZMPrismTextView txtDelegateSettingLinkDescription = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDelegateSettingLinkDescription == null) {
        break missingId;
      }

      id = R.id.txtDeleteVideoGreeting;
      ZMDynTextSizeTextView txtDeleteVideoGreeting = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteVideoGreeting == null) {
        break missingId;
      }

      id = R.id.txtDescVideoGreeting;
      ZMPrismTextView txtDescVideoGreeting = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescVideoGreeting == null) {
        break missingId;
      }

      id = R.id.txtFaxShowdDescription;
      ZMPrismTextView txtFaxShowdDescription = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFaxShowdDescription == null) {
        break missingId;
      }

      id = R.id.txtHideZRACallLog;
      ZMDynTextSizeTextView txtHideZRACallLog = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHideZRACallLog == null) {
        break missingId;
      }

      id = R.id.txtIncomingCall;
      ZMPrismTextView txtIncomingCall = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIncomingCall == null) {
        break missingId;
      }

      id = R.id.txtLocalDialing;
      ZMPrismTextView txtLocalDialing = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLocalDialing == null) {
        break missingId;
      }

      id = R.id.txtLocalDialingTitle;
      ZMPrismTextView txtLocalDialingTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLocalDialingTitle == null) {
        break missingId;
      }

      id = R.id.txtLocationDescription;
      ZMPrismTextView txtLocationDescription = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLocationDescription == null) {
        break missingId;
      }

      id = R.id.txtLocationState;
      ZMPrismTextView txtLocationState = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLocationState == null) {
        break missingId;
      }

      id = R.id.txtPBXTips;
      ZMPrismTextView txtPBXTips = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPBXTips == null) {
        break missingId;
      }

      id = R.id.txtReceiveSharedCalls;
      ZMPrismTextView txtReceiveSharedCalls = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveSharedCalls == null) {
        break missingId;
      }

      id = R.id.txtRegionAndArea;
      ZMPrismTextView txtRegionAndArea = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRegionAndArea == null) {
        break missingId;
      }

      id = R.id.txtSMSDelegateSubTitle;
      ZMPrismTextView txtSMSDelegateSubTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSMSDelegateSubTitle == null) {
        break missingId;
      }

      id = R.id.txtSMSDelegateTitle;
      ZMPrismTextView txtSMSDelegateTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSMSDelegateTitle == null) {
        break missingId;
      }

      id = R.id.txtSetUpSMSDelegate;
      // This lookup casts to ZMPrismButton, not to a text view type. Replacing the button in the
      // layout with a ZMPrismTextView would make bind throw ClassCastException here, after every
      // earlier lookup has passed.
      ZMPrismButton txtSetUpSMSDelegate = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (txtSetUpSMSDelegate == null) {
        break missingId;
      }

      id = R.id.txtTitleDirectNumber;
      ZMPrismTextView txtTitleDirectNumber = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDirectNumber == null) {
        break missingId;
      }

      id = R.id.txtTitleVideoGreeting;
      ZMPrismTextView txtTitleVideoGreeting = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleVideoGreeting == null) {
        break missingId;
      }

      id = R.id.txtTranslationLanguage;
      ZMPrismTextView txtTranslationLanguage = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTranslationLanguage == null) {
        break missingId;
      }

      id = R.id.txtUnansweredSubTitle;
      ZMPrismTextView txtUnansweredSubTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnansweredSubTitle == null) {
        break missingId;
      }

      id = R.id.txtUnansweredTitle;
      ZMPrismTextView txtUnansweredTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnansweredTitle == null) {
        break missingId;
      }

      id = R.id.txtVideoGreeting;
      ZMDynTextSizeTextView txtVideoGreeting = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVideoGreeting == null) {
        break missingId;
      }

      id = R.id.txtVoicemailPrioritizationDescription;
      ZMPrismTextView txtVoicemailPrioritizationDescription = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoicemailPrioritizationDescription == null) {
        break missingId;
      }

      id = R.id.txtVoicemailPrioritizationState;
      ZMPrismTextView txtVoicemailPrioritizationState = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoicemailPrioritizationState == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every id in the sequence
      // resolved to a non-null view of the cast type.
      id = R.id.txtVoicemailTranscription;
      ZMPrismTextView txtVoicemailTranscription = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoicemailTranscription == null) {
        break missingId;
      }

      // rootView is cast only after all children are found. If a root of the wrong class still
      // carries every id, the result is a ClassCastException. A missing id is always reported
      // before the root's class is checked. The arguments follow the constructor's parameter
      // order, which the compiler checks only by type.
      return new ZmIntergreatedPhoneBinding((ZMPrismLinearLayout) rootView, btnDiagnoistic,
          catAutoLiveTranscript, catBusinessHours, catBusinessHoursItem, catBusinessHoursTab,
          catCallControls, catCallForward, catCallOut, catDelegate, catEmergencyCalling,
          catFaxShow, catHideZRACallLog, catLocation, catRingtone, catTranslationLanguage,
          catVideoGreeting, catVoicemailPrioritization, catVoicemailTranscription,
          chkAutoLiveTranscript, chkFaxShow, chkHideZRACallLog, chkSMSDelegate,
          chooseZmPhoneNumberDes, chooseZmPhoneNumberLayout, directContainer,
          icoBusinessHoursArrow, icoBusyCallArrow, icoUnansweredArrow, layoutActionSMSDelegate,
          layoutDelegate, layoutTabManager, listReceiveSharedCalls, optionAreaCode,
          optionAutoLiveTranscript, optionBusinessHours, optionBusyCall, optionCallForward,
          optionCallForwardTurnOnState, optionCallOut, optionChooseZmPhoneNumber,
          optionCompanyNumber, optionDeleteVideoGreeting, optionDirectNumber,
          optionEmergencyCalling, optionFaxShow, optionHideZRACallLog, optionLocalDialing,
          optionLocation, optionRingtone, optionSMSDelegate, optionShortcuts,
          optionTranslationLanguage, optionUnansweredCall, optionVideoGreeting,
          optionVoicemailPrioritization, optionVoicemailTranscription, panelOptions,
          panelVideoGreeting, settingsParentLayout, shortcuts, tabManagement, topBar,
          tvCallControl, tvDelegateTag, txtAreaCode, txtAreaCodeTitle, txtAutoLiveTranscript,
          txtAutoLiveTranscriptTips, txtBannerInfo, txtBusinessDescription, txtBusinessHoursSubTitle,
          txtBusinessHoursTitle, txtBusyCallSubTitle, txtBusyCallTitle, txtCallForwardDescription,
          txtCallForwardState, txtCallForwardTitle, txtCallForwardTurnOff, txtCallOutDescription,
          txtCallOutState, txtCompanyNumber, txtCompanyNumberTitle, txtDelegateSettingLinkDescription,
          txtDeleteVideoGreeting, txtDescVideoGreeting, txtFaxShowdDescription, txtHideZRACallLog,
          txtIncomingCall, txtLocalDialing, txtLocalDialingTitle, txtLocationDescription,
          txtLocationState, txtPBXTips, txtReceiveSharedCalls, txtRegionAndArea,
          txtSMSDelegateSubTitle, txtSMSDelegateTitle, txtSetUpSMSDelegate, txtTitleDirectNumber,
          txtTitleVideoGreeting, txtTranslationLanguage, txtUnansweredSubTitle, txtUnansweredTitle,
          txtVideoGreeting, txtVoicemailPrioritizationDescription, txtVoicemailPrioritizationState,
          txtVoicemailTranscription);
    }
    // This is reached only through a break, so id holds the first id that was not found. For
    // example, if the layout lacks only txtPBXTips, every lookup up to txtLocationState succeeds,
    // id becomes R.id.txtPBXTips, and getResourceName returns a string of the form
    // package:id/txtPBXTips.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, is what guarantees callers a complete binding.
    // Continuing the example, the message reads "Missing required view with ID: " followed by the
    // package:id/txtPBXTips name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
