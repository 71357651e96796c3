/*
 * Shows the signed-in user's profile panel: avatar, name with an account-type badge, extension or
 * login-type text, presence, custom status, work location, a subscription entry, a QR share and
 * scan menu, and a department-switch button. onViewCreated looks up and wires the views, then
 * registers four listeners (messenger, app events, data service, phone service), and onDestroyView
 * removes the same four. onResume re-reads every section through refreshProfile and the update
 * methods, and the listener callbacks re-run the matching update when state is pushed in. A
 * work-location change stores a request id that the messenger callback matches to close the
 * waiting dialog. QR scan results return through onActivityResult under request code 1010.
 */
package com.belrozo.videobox.fragment.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.source.chunk.i_2
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.UserProfileHelper
import com.belrozo.videobox.billing.SubscriptionActivity
import com.belrozo.videobox.billing.SubscriptionManager
import com.belrozo.videobox.fragment.CustomStatusFragment
import com.belrozo.videobox.fragment.ZMErrorMessageDialog
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.sip.jni.IPTPhoneServiceOb
import com.belrozo.videobox.sip.jni.ZmSipApp
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.Router
import us.zoom.module.api.sign.IZmSignService
import us.zoom.ondemand.model.DeliveryMode
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.badge.ZMPrismTextBadgeDrawable
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.drawable.ZMPrismRoundedDrawable
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.AvatarHelper
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.DeliveryModeHolder
import us.zoom.proguard.DeliveryResult
import us.zoom.proguard.DensityHelper
import us.zoom.proguard.DeviceUtil
import us.zoom.proguard.DimenUtils
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.DlpStatusChecker
import us.zoom.proguard.ExtensionSwitchHelper
import us.zoom.proguard.FlavorUtil
import us.zoom.proguard.InstallCallback
import us.zoom.proguard.Logger4
import us.zoom.proguard.LongValueHelper
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.MenuStatics
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.PTAppEventListener
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.ProfileNavRequest
import us.zoom.proguard.ProfileNavService
import us.zoom.proguard.ScanResultRouter
import us.zoom.proguard.ServiceLocator2
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.SmeDepartmentMember
import us.zoom.proguard.StateRestoreTracker
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.ZdmSwitchProfileHelper
import us.zoom.proguard.ZoomErrorMessages
import us.zoom.proguard.ZoomLinkChecker
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.contacts.MyQrCodeBottomSheetFragment
import us.zoom.zimmsg.contacts.ScanQRCodeContainerFragment
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.view.IMPresenceStateView
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.navigation2.Host
import us.zoom.zmsg.navigation2.NullKey
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.ui.switchcap.PhoneCAPSwitchDepartmentFragment

/**
 * The route annotation lets router code find this fragment by its path string, besides the two
 * companion show methods.
 */
@ZmRoute(path = "/videobox/fragment/mainProfile")
class MainProfileFragment : ZMDialogFragment() {

    /**
     * Only isDlpEnabled is read from this holder, in refreshProfile, to show or hide dlpMarkView.
     */
    private val stateHolder = DlpStatusChecker()

    companion object {
        private const val TAG: String = "MainProfileFragment"

        // Id given to the scan item in showShareMenu and compared in onShareMenuItemClick. It must
        // differ from MENU_SHOW_QR or one branch would hide the other.
        private const val MENU_SHOW_SCAN: Int = 1

        // Id for the "share contact card" item. It is added only when adding contacts is allowed.
        private const val MENU_SHOW_QR: Int = 2

        // Argument key read in onViewCreated. When true, the scanner opens as soon as the views
        // are wired.
        private const val SCAN_QR_CODE_ARG: String = "scan_qr_code"

        // Setting Work Location Set Waiting
        private const val WORK_LOCATION_WAITING_TAG: String = "Setting_Work_Location_Waiting"

        // Opens the profile inside SimpleActivity with empty arguments. The numeric and boolean
        // arguments are passed through unchanged and match showWithQrScan.
        @JvmStatic
        fun show(activity: ZMActivity) {
            val args = Bundle()
            SimpleActivity.show(
                activity,
                MainProfileFragment::class.java.name,
                args,
                0,
                3,
                false,
                1
            )
        }

        // Same as show, except that the arguments carry SCAN_QR_CODE_ARG = true, so onViewCreated
        // opens the scanner straight away.
        @JvmStatic
        fun showWithQrScan(activity: ZMActivity) {
            val args = Bundle()
            args.putBoolean(SCAN_QR_CODE_ARG, true)
            SimpleActivity.show(
                activity,
                MainProfileFragment::class.java.name,
                args,
                0,
                3,
                false,
                1
            )
        }
    }


    /**
     * All view fields stay null until onViewCreated fills them. findViewById may return null for
     * any id, so every use goes through ?. or an explicit null check.
     */
    private var userTypeMarkView: ImageView? = null
    private var userNameView: TextView? = null
    private var userEmailView: TextView? = null
    private var subscriptionStub: ViewStub? = null
    private var dlpMarkView: ImageView? = null
    private var contactPanelLayout: View? = null
    private var availabilityView: IMPresenceStateView? = null
    private var presenceTextView: TextView? = null
    private var presenceLayout: View? = null
    private var presenceParentLayout: View? = null
    private var statusParentLayout: View? = null
    private var statusView: TextView? = null
    private var avatarView: ZMPrismAvatarView? = null
    private var workLocationParentLayout: View? = null
    private var workLocationView: TextView? = null
    private var qrImageView: View? = null
    private var switchCapButton: ZMPrismButton? = null

    /**
     * Holds the id returned by the last setWorkLocation request, or null/empty when the request
     * could not be sent. Only the latest request is kept, so a reply to an older request refreshes
     * the text but does not close the waiting dialog.
     */
    private var pendingWorkLocationReqId: String? = null


    /**
     * Created lazily on the first presence click, so it binds to presenceLayout as it stands at
     * that moment, which is after onViewCreated has set it. A presence choice made in its menu
     * calls updatePresenceView.
     */
    private val presenceView: PresenceMenuController by lazy {
        PresenceMenuController(this).apply {
            bindAnchor(this@MainProfileFragment.presenceLayout)
            setOnPresenceChangedListener(object : PresenceMenuController.PresenceChangedListener {
                override fun onPresenceChanged() {
                    updatePresenceView()
                }
            })
        }
    }

    /**
     * Lazily attached to userEmailView on first use: an extension click, app event 70, or release
     * in onDestroyView.
     */
    private val presenter: LongValueHelper by lazy {
        LongValueHelper(this).apply {
            attachView(this@MainProfileFragment.userEmailView)
        }
    }

    /**
     * Depends only on the build flavor flag. A false result hides qrImageView, so neither the
     * share item nor the scan item can be reached.
     */
    private fun isQrScanAvailable(): Boolean {
        return !FlavorUtil.isQrCodeDisabled()
    }

    /**
     * Text for the line under the name. For a common-area phone login it needs cloud PBX enabled,
     * a cloud PBX object, a context and a formatting helper, and it returns the extension inserted
     * into a string resource. Any missing piece gives null. For other logins it returns the
     * message for the login type when that type is valid, else null. refreshProfile hides the view
     * when the result is null or empty.
     */
    private fun getPbxExtensionText(context: Context?): String? {
        val loginType = AppContextHolder.getLoginType()
        val service = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        if (service?.loginApp?.isCommonAreaPhoneLogin() == true) {
            if (!CmmSIPCallManager.getInstance().isCloudPBXEnabled()) {
                return null
            }
            val cloudPBX = ZPhoneServerProvider.getCloudPBX()
            if (cloudPBX == null || context == null) {
                return null
            }
            val res = context.resources
            val id = R.string.zm_common_area_ext_number_556066
            val ptSettingHelper = i_2.a()
            var areaCode: String? = null
            if (ptSettingHelper != null) {
                areaCode = ptSettingHelper.formatExtension(cloudPBX.getExtension())
            }
            return if (areaCode != null) res.getString(id, areaCode) else null
        } else {
            if (ZoomErrorMessages.isValid(loginType)) {
                return ZoomErrorMessages.getText(loginType)
            }
        }
        return null
    }

    /**
     * textId is the badge text shown next to the avatar. UNKNOWN carries 0 and is never rendered,
     * because refreshProfile hides the badge for it.
     */
    enum class UserType(val textId: Int) {
        UNKNOWN(0),

        DOD(R.string.zm_signin_account_type_dod_770667),

        GOV(R.string.zm_signin_account_type_gov_546560),

        ONPREM(R.string.zm_lbl_profile_user_type_onprem_up_122473),

        LICENSED(R.string.zm_lbl_profile_user_type_licensed_up_122473),

        COLLABORATION(R.string.zm_lbl_profile_user_type_collaboration_663204),

        BASIC(R.string.zm_lbl_profile_user_type_basic_up_122473)
    }

    /**
     * In dialog mode only the dialog closes; when hosted full-screen the host activity finishes.
     * Both top-bar buttons route here.
     */
    private fun finishSelf() {
        if (showsDialog) {
            dismiss()
        } else {
            activity?.finish()
        }
    }

    /**
     * Reacts to app event codes as plain numbers. 9 and 12 re-read the whole profile, 1 closes the
     * host activity, 70 hands its result to the presenter, and every other code is ignored.
     */
    private val phoneUiListener: PTAppEventListener =
        object : PTAppEventListener {
            override fun onPTAppEvent(event: Int, result: Long) {
                when (event) {
                    9, 12 -> {
                        refreshProfile()
                    }

                    // Unlike finishSelf, this always finishes the host activity, even when the
                    // fragment is shown as a dialog.
                    1 -> {
                        activity?.finish()
                    }

                    70 -> {
                        presenter.handleEvent(result)
                    }

                    else -> {}
                }
            }

            override fun onDataNetworkStatusChanged(connected: Boolean) {

            }

            override fun onPTAppCustomEvent(event: Int, result: Long) {

            }
        }

    private val messengerListener: SimpleZoomMessengerUIListener =
        object : SimpleZoomMessengerUIListener() {
            // Any change to the user's own presence re-renders the availability view and its text.
            override fun On_MyPresenceChanged(
                presence: Int,
                presenceStatus: Int,
                messengerInst: MessengerInstance
            ) {
                updatePresenceView()
            }

            // Runs for any contact's card. It continues only when the jid is the user's own, and
            // returns quietly when there is no messenger or no own buddy.
            override fun Indicate_VCardInfoReady(jid: String) {
                super.Indicate_VCardInfoReady(jid)
                var myBuddy: ZoomBuddy? = null
                val zoomMessenger = MessengerModule.getInstance().zoomMessenger
                if (zoomMessenger != null) {
                    myBuddy = zoomMessenger.myself
                }
                if (myBuddy == null) {
                    return
                }
                if (!StringUtils.isSameString(jid, myBuddy.jid)) {
                    return
                }
                updateStatusText()
            }

            // The text is refreshed for every reply. The waiting dialog closes only when the
            // reply's id equals the request this fragment sent.
            override fun Indicate_WorkLocationSet(reqId: String, result: Int) {
                super.Indicate_WorkLocationSet(reqId, result)

                if (StringUtils.isSameString(reqId, pendingWorkLocationReqId)) {
                    AlertDialogHelper.dismiss(fragmentManager, WORK_LOCATION_WAITING_TAG)
                }

                updateWorkLocationText()
            }
        }

    private val pbxListener: IDataServiceListenerUI.DataServiceListener =
        object : IDataServiceListenerUI.SimpleDataServiceListener() {
            // Only a change to option bit 225 re-evaluates the switch button. Other feature
            // changes are ignored here.
            override fun OnPBXFeatureOptionsChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
                super.OnPBXFeatureOptionsChanged(changedBits)
                if (PbxFeatureUtils.isOptionBitChanged(changedBits, 225)) {
                    updateSwitchCapButton()
                }
            }
        }

    /**
     * Every section is re-read each time the fragment returns to the foreground, so edits made in
     * screens opened from here, such as the custom status screen, appear on return. The asset-pack
     * check also runs on every resume and returns early once the pack is installed.
     */
    override fun onResume() {
        super.onResume()

        refreshProfile()

        updateStatusText()

        updatePresenceView()

        updateWorkLocationText()

        updateSubscriptionStub()

        downloadAssetIfNeeded()
    }

    /**
     * Mirrors the four registrations at the end of onViewCreated. The listeners capture this
     * fragment and write into its view fields, so they must be removed when the views go away.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        MessengerModule.getInstance().messengerUIListenerMgr.removeListener(messengerListener)

        PTUI.getInstance().removePTUIListener(phoneUiListener)

        IDataServiceListenerUI.getInstance()
            .removeListener(pbxListener)

        IPTPhoneServiceOb.getInstance()
            .removeListener(phoneServiceListener)

        presenter.release()
    }

    /**
     * The order matters here. Fields are assigned before updateSwitchCapButton and before the
     * listeners are registered, so callbacks arriving right after registration find the views
     * already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        qrImageView = view.findViewById(R.id.qrImage)
        if (qrImageView != null) {
            qrImageView!!.setOnClickListener {
                showShareMenu()
            }
        }

        // Hides the QR entry point entirely in flavors where QR codes are disabled.
        qrImageView?.visibility = if (isQrScanAvailable()) View.VISIBLE else View.GONE

        val panelTitleBar: ZMPrismDefaultTopBar? = view.findViewById(R.id.panelTitleBar)
        if (panelTitleBar != null) {
            panelTitleBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    super.onBack()
                    finishSelf()
                }

                override fun onCancel() {
                    super.onCancel()
                    finishSelf()
                }
            })
        }

        // The avatar only gets its look set up here. Its name and picture are bound in
        // refreshProfile.
        val avatarView: ZMPrismAvatarView? = view.findViewById(R.id.avatarImage)
        this.avatarView = avatarView
        AvatarHelper.setupAvatar(avatarView)
        userTypeMarkView = (view.findViewById(R.id.userTypeMarkImage))
        userNameView = (view.findViewById(R.id.userNameText))
        dlpMarkView = (view.findViewById(R.id.dlpMark))
        userEmailView = (view.findViewById(R.id.userEmailText))
        subscriptionStub = (view.findViewById(R.id.subscriptionStubView))
        // The stub's visibility follows the subscription entry flag. When the entry is shown, an
        // impression event is tracked with fixed codes, choosing between two codes by whether an
        // upgrade is available.
        if (subscriptionStub != null) {
            subscriptionStub!!.setVisibility(
                if (SubscriptionManager.isSubscriptionEntryEnabled()) View.VISIBLE else View.GONE
            )
            if (SubscriptionManager.isSubscriptionEntryEnabled()) {
                TelemetryHelper.getInstance().trackEvent(
                    if (SubscriptionManager.isUpgradeAvailable()) 618 else 661,
                    100,
                    162,
                    281,
                    2,
                    1,
                    this.getFragment().getString(
                        R.string.zm_subscription_setting_upgrade_501873
                    )
                )
            }
        }
        val subscriptionLayout: View? =
            view.findViewById(R.id.subscriptionLayout)
        // Tapping the subscription row tracks a click event and opens the subscription plan
        // screen.
        subscriptionLayout?.setOnClickListener {
            startSubscriptionUpgrade(this)
        }
        this.contactPanelLayout = (view.findViewById(R.id.contactPanelLayut))
        availabilityView = (view.findViewById(R.id.availabilityText))
        availabilityView?.applyProfileStyle()
        presenceParentLayout = (view.findViewById(R.id.presenceParentLayout))
        presenceLayout = (view.findViewById(R.id.presenceLayout))
        // The first tap creates the lazy presence controller, which anchors its menu to this
        // layout.
        presenceLayout?.setOnClickListener {
            MenuStatics.onPresenceClick()
            presenceView.showPresenceMenu()
        }
        presenceTextView = (view.findViewById(R.id.presenceText))
        statusParentLayout = (view.findViewById(R.id.statusParentLayout))
        statusView = (view.findViewById(R.id.statusText))
        // Opens the custom status editor. The new status is picked up by onResume or by the vCard
        // callback.
        statusView?.setOnClickListener {
            MenuStatics.onStatusClick()
            CustomStatusFragment.show(this@MainProfileFragment, 0)
        }
        workLocationParentLayout =
            view.findViewById(R.id.workLocationParentLayout)
        workLocationView = view.findViewById(R.id.locationText)
        // Opens the single-choice office/remote/off menu anchored to the location text.
        workLocationView?.setOnClickListener {
            MenuStatics.onWorkLocationClick()
            showWorkLocationMenu()
        }

        val myProfileLayout = view.findViewById<View>(R.id.myProfileLayout)
        val myProfileLabel = getString(R.string.zm_im_user_profile_my_profile_label_901277)
        // The row's spoken description wraps the visible label in the shared "button"
        // accessibility string.
        myProfileLayout?.contentDescription = getString(R.string.zm_accessibility_button_99142, myProfileLabel)
        myProfileLayout?.setOnClickListener {
            onMyProfileClick()
        }

        val settingsLayout = view.findViewById<View>(R.id.settingsLayout)
        val settingsLabel = getString(R.string.zm_im_user_profile_settings_label_901277)
        settingsLayout?.contentDescription = getString(R.string.zm_accessibility_button_99142, settingsLabel)
        settingsLayout?.setOnClickListener {
            onSettingsClick()
        }

        // Must be assigned before updateSwitchCapButton, which returns early when the button is
        // null.
        switchCapButton = view.findViewById(R.id.btnSwitchCAP) as ZMPrismButton?

        updateSwitchCapButton()

        // Listener registration comes last, after every view field is set. Each add here has a
        // matching remove in onDestroyView.
        MessengerModule.getInstance().messengerUIListenerMgr.addListener(messengerListener)
        PTUI.getInstance().addPTUIListener(phoneUiListener)

        IDataServiceListenerUI.getInstance().addListener(pbxListener)

        IPTPhoneServiceOb.getInstance().addListener(phoneServiceListener)

        // 需要唤起扫描二维码的窗口
        val args = arguments
        // Arguments stay with the fragment, so the flag is still true if the view is created
        // again. The scanner uses request code 1010, which onActivityResult checks.
        if (args != null && args.getBoolean(SCAN_QR_CODE_ARG, false)) {
            ScanQRCodeContainerFragment.show(getFragment(), 1010)
        }
    }

    /**
     * A non-null savedInstanceState means the fragment is being recreated, which is reported to
     * StateRestoreTracker before the layout is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (savedInstanceState != null) {
            StateRestoreTracker.onRestore()
        }
        return inflater.inflate(R.layout.zm_main_profile, container, false)

    }

    /**
     * Text ids used for the name's spoken description, which differ from the badge texts in
     * UserType except for COLLABORATION. UNKNOWN returns 0, which refreshProfile treats as "no
     * suffix" through its > 0 check.
     */
    private fun getUserTypeTextId(userType: UserType): Int {
        return when (userType) {
            UserType.UNKNOWN -> 0
            UserType.DOD -> R.string.zm_profile_dod_user_801244
            UserType.GOV -> R.string.zm_profile_gov_user_801244
            UserType.ONPREM -> R.string.zm_lbl_profile_user_type_onprem_122473
            UserType.LICENSED -> R.string.zm_lbl_profile_user_type_licensed_122473
            UserType.COLLABORATION -> UserType.COLLABORATION.textId
            UserType.BASIC -> R.string.zm_lbl_profile_user_type_basic_88385
        }
    }

    /**
     * Checks run in a fixed order and the first match wins. A user who is both DOD and licensed
     * gets DOD, and a licensed on-prem user gets ONPREM. A missing sign service makes the first
     * check fail, so the result is UNKNOWN. Common-area phone logins also give UNKNOWN, which
     * hides the badge.
     */
    private fun getUserType(): UserType {
        val service = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        if (service?.loginApp?.isWebSignedOn() != true) {
            return UserType.UNKNOWN
        }

        val service2 = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        if (service2?.loginApp?.isCommonAreaPhoneLogin() == true) {
            return UserType.UNKNOWN
        }

        val service3 = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        if (service3?.loginApp?.isDodUser() == true) {
            return UserType.DOD
        }

        val service4 = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        if (service4?.loginApp?.isGovUser() == true) {
            return UserType.GOV
        }

        val service5 = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        if (service5?.loginApp?.isLicensedUser() == true) {
            val service6 = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
            return if (service6?.loginApp?.isOnPremUser() == true) {
                UserType.ONPREM
            } else {
                UserType.LICENSED
            }
        }

        val service7 = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        if (service7?.loginApp?.isNoMeetingLicenseUser() == true) {
            return UserType.COLLABORATION
        }

        return UserType.BASIC
    }

    /**
     * Shows the user's signature, or a hint string when the signature is empty or unavailable. The
     * parent row's description combines the status label with whatever the status view now shows.
     */
    private fun updateStatusText() {
        var status = "";
        if (statusView != null) {
            val messenger = MessengerModule.getInstance().zoomMessenger
            val myself = messenger?.myself
            status = myself?.signature ?: ""
            if (StringUtils.isEmptyOrNull(status)) {
                val res = statusView!!.resources
                status = res.getString(R.string.zm_im_user_profile_status_hint_901277)
            }
            statusView!!.text = status
        }

        val statusLabel: String = getString(R.string.zm_im_user_profile_status_label_901277)
        statusParentLayout?.setContentDescription(
            getString(
                R.string.zm_accessibility_button_99142,
                statusLabel + ", " + statusView?.getText()
            )
        )
    }

    /**
     * Without a messenger or an own buddy it returns before touching any view, leaving the
     * previous state. The presence text is copied from availabilityView after setState, so
     * setState has to run first.
     */
    private fun updatePresenceView() {
        val messenger: ZoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
        val myBuddy = messenger.myself
        if (myBuddy == null) {
            return
        }
        availabilityView?.visibility = View.VISIBLE
        availabilityView?.setState(ZmBuddyMetaInfo.fromZoomBuddy(myBuddy, MessengerModule.getInstance()))
        presenceTextView?.text = availabilityView?.presenceDisplayString

        val presenceLabel = getString(R.string.zm_im_user_profile_availability_label_901277)
        presenceParentLayout?.setContentDescription(
            getString(
                R.string.zm_accessibility_button_99142,
                presenceLabel + ", " + presenceTextView?.getText()
            )
        )
    }

    /**
     * Re-checks the subscription flag on resume, because it can change after the view was created.
     */
    private fun updateSubscriptionStub() {
        subscriptionStub?.visibility =
            if (SubscriptionManager.isSubscriptionEntryEnabled()) View.VISIBLE else View.GONE
    }

    /**
     * Answers the department-member request from requestZdmDepartmentMembers. The switch button is
     * shown only when result is 0 and at least one member came back. This listener never hides the
     * button; updateSwitchCapButton does that.
     */
    private val phoneServiceListener: IPTPhoneServiceOb.SimpleIPTPhoneServiceObserverListener =
        object : IPTPhoneServiceOb.SimpleIPTPhoneServiceObserverListener() {
            override fun onRequestDoneForSMEDepartmentMembers(
                requestId: String,
                result: Int,
                memberList: List<SmeDepartmentMember>
            ) {
                if (result == 0 && !memberList.isEmpty()) {
                    switchCapButton?.visibility = View.VISIBLE
                }
            }
        }

    /**
     * Starts with the button hidden. It returns only when the sign service reports the login is
     * not a common-area phone, so a missing service still proceeds. In ZDM mode the button stays
     * hidden until the member response shows it. Otherwise the switch-CAP feature flag decides.
     */
    private fun updateSwitchCapButton() {
        switchCapButton?.visibility = View.GONE
        val service = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        if (service?.loginApp?.isCommonAreaPhoneLogin() == false) {
            return
        }
        if (switchCapButton == null) {
            return
        }

        switchCapButton?.setOnClickListener {
            onSwitchDepartmentClick()
        }
        if (DeviceUtil.isZdmMode()) {
            switchCapButton?.text = getString(R.string.zm_pbx_cap_zdm_sign_out_to_switch_profiles_1027440)
            requestZdmDepartmentMembers()
        } else {
            switchCapButton?.visibility = if (PbxFeatureUtils.isSwitchCapEnabled()) View.VISIBLE else View.GONE
            switchCapButton?.text = getString(R.string.zm_pbx_switch_cap_title_981664)
        }
    }

    /**
     * Re-reads every profile section from the messenger, the sign service and the user app. It
     * runs on resume and on app events 9 and 12.
     */
    private fun refreshProfile() {
        val contactPanelLayout = contactPanelLayout
        // The contact panel shows only when a messenger exists and the sign service reports a
        // login that is not a common-area phone. A missing service hides it.
        contactPanelLayout?.visibility =
            if (MessengerModule.getInstance().hasZoomMessenger() && ServiceLocator3.getInstance()
                    .getService(IZmSignService::class.java)?.loginApp?.isCommonAreaPhoneLogin() == false
            ) View.VISIBLE else View.GONE

        val avatarView = avatarView
        // Binds the user's name with a seed, plus the local picture path when one exists.
        avatarView?.let {
            val avatarPath = UserProfileHelper.getCurrentUserProfile()?.getPictureLocalPath()
            AvatarController.of(it).bind(
                AvatarController.Builder(true)
                    .setName(
                        ZmPTApp.getInstance().userApp.getMyName(),
                        AppContextHolder.getAvatarNameSeed()
                    )
                    .setLocalPath(avatarPath)
            )
        }

        //show user type
        if (userTypeMarkView != null) {
            // A fresh badge is built on every refresh. UNKNOWN clears the drawable and hides the
            // mark.
            val userType = getUserType()
            if (userType != UserType.UNKNOWN) {
                val myBadge = ZMPrismTextBadgeDrawable(userTypeMarkView!!.context)
                myBadge.setStyle(ZMPrismTextBadgeDrawable.Style.Neutral)
                myBadge.setText(
                    if (myBadge.isVisible) getString(userType.textId) else ""
                )
                userTypeMarkView!!.setImageDrawable(myBadge)
            } else {
                userTypeMarkView!!.setImageDrawable(null)
            }
            userTypeMarkView!!.visibility = if (userType != UserType.UNKNOWN) View.VISIBLE else View.GONE
        }

        dlpMarkView?.visibility = if (stateHolder.isDlpEnabled()) View.VISIBLE else View.GONE

        // The spoken description appends the account type. For example, name "A" with LICENSED
        // reads "A, " followed by the licensed text; UNKNOWN adds nothing.
        if (userNameView != null) {
            val name = ZmPTApp.getInstance().userApp.getMyName()
            userNameView!!.text = if (StringUtils.isEmptyOrNull(name)) "" else name
            userNameView!!.visibility = if (StringUtils.isEmptyOrNull(name)) View.GONE else View.VISIBLE
            val userTypeTextId = getUserTypeTextId(getUserType())
            userNameView!!.contentDescription = name + if (userTypeTextId > 0) ", " + userNameView!!.context.getString(userTypeTextId) else ""
        }

        if (userEmailView != null) {
            // This view shows the extension or login text from getPbxExtensionText, not an email
            // address. It gets a rounded background with a 16dp radius.
            var email: String? = getPbxExtensionText(userEmailView!!.context)
            email = if (StringUtils.isEmptyOrNull(email)) "" else email
            userEmailView!!.text = email
            userEmailView!!.visibility = if (StringUtils.isEmptyOrNull(email)) View.GONE else View.VISIBLE

            val pbxExtBg = ZMPrismRoundedDrawable()
            pbxExtBg.setColor(ContextCompat.getColor(userEmailView!!.context, R.color.fill_fill_default))
            val pbxExtRadius = DensityHelper.dip2px(userEmailView!!.context, 16f)
            pbxExtBg.setCornerRadius(pbxExtRadius.toFloat())
            userEmailView!!.background = pbxExtBg
        }

        // A tap opens the extension switch only when switching is enabled and the logout button is
        // not hidden. A missing sign service counts as hidden. The arrow follows canSwitch alone.
        val canSwitch = shouldShowSwitchArrow()
        val service: IZmSignService? = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        val hideSwitch = service == null || service.hideLogoutButton()
        userEmailView?.setOnClickListener(if ((canSwitch && !hideSwitch)) View.OnClickListener {
            MenuStatics.onExtensionClick()
            presenter.onExtensionClick()
        } else null)
        val arrow: Drawable? = if (canSwitch) resources.getDrawable(R.drawable.zm_ic_down_arrow_blue) else null
        // setCompoundDrawables draws a drawable with its existing bounds, so the bounds are set to
        // the intrinsic minimum size first.
        if (arrow != null) {
            arrow.setBounds(0, 0, arrow.minimumWidth, arrow.minimumHeight)
        }
        userEmailView?.setCompoundDrawables(null, null, arrow, null)
    }

    /**
     * Value 1 shows office, 2 shows remote, and anything else, including 0 or a missing messenger,
     * shows "not set". The row's description repeats the label followed by the shown text.
     */
    private fun updateWorkLocationText() {
        val messenger = MessengerModule.getInstance().zoomMessenger
        val workLocation = messenger?.workLocation ?: 0

        if (workLocationView != null) {
            when (workLocation) {
                1 -> {
                    workLocationView!!.text =
                        workLocationView!!.resources.getString(R.string.zm_lbl_profile_work_location_office_367445)
                }

                2 -> {
                    workLocationView!!.text =
                        workLocationView!!.resources.getString(R.string.zm_lbl_profile_work_location_remote_367445)
                }

                else -> {
                    workLocationView!!.text =
                        workLocationView!!.resources.getString(R.string.zm_mm_lbl_not_set)
                }
            }
        }

        val statusLabel: String = getString(R.string.zm_im_user_profile_work_location_label_901277)
        workLocationParentLayout?.setContentDescription(
            getString(
                R.string.zm_accessibility_button_99142,
                statusLabel + ", " + workLocationView?.getText()
            )
        )
    }

    /**
     * The menu has a single group. The contact-card item comes first and only when adding contacts
     * is allowed; the scan item is always added. Without a context or the QR view, no menu is
     * shown.
     */
    private fun showShareMenu() {
        val menus =
            ArrayList<MutableList<MenuItem2>>()
        val shareItems = ArrayList<MenuItem2>()
        menus.add(shareItems)

        if (!MessengerModule.getInstance().isAddContactDisable) {
            val item: MenuItem2 = MenuItem2(getString(R.string.zm_profile_share_contact_card_948840))
            item.setId(MENU_SHOW_QR)
            item.setIcon(CheckIcon(R.drawable.zm_main_profile_qr_code_icon))
            shareItems.add(item)
        }

        val item: MenuItem2 = MenuItem2(getString(R.string.zm_qr_scan_code_289199))
        item.setId(MENU_SHOW_SCAN)
        item.setIcon(CheckIcon(R.drawable.zm_main_profile_scan_qr_code_icon))
        shareItems.add(item)

        val context = getContext() ?: return

        if (qrImageView != null) {
            PrismMenu.show(context, qrImageView!!) {
                this@MainProfileFragment.buildShareMenu(
                    menus,
                    this@MainProfileFragment,
                    this
                )
            }
        }
    }

    /**
     * Shared with showShareMenu's builder lambda. The menu is aligned to the end and offset 4dp
     * each way from the QR anchor.
     */
    private fun buildShareMenu(menus: List<List<MenuItem2>>, fragment: MainProfileFragment, menu: PrismMenu) {
        menu.setItems(menus)
        menu.setGravity(Gravity.END)
        menu.setHorizontalOffset(DimenUtils.dp2px(4))
        menu.setVerticalOffset(DimenUtils.dp2px(4))
        menu.setOnMenuItemClickListener { menuItem -> onShareMenuItemClick(fragment, menuItem) }
    }

    /**
     * Both branches use request code 1010. Scanning also reports a telemetry event first, and the
     * contact card opens as a bottom sheet in the child fragment manager.
     */
    private fun onShareMenuItemClick(fragment: MainProfileFragment, menuItem: MenuItem2) {
        if (menuItem.getId() == MENU_SHOW_SCAN) {
            TelemetryHelper.getInstance().reportEvent(162)
            ScanQRCodeContainerFragment.show(fragment.getFragment(), 1010)
            return
        }
        if (menuItem.getId() == MENU_SHOW_QR) {
            MyQrCodeBottomSheetFragment.show(fragment.getFragment().childFragmentManager, 1010)
        }
    }

    /**
     * Item ids 1, 2 and 0 are the same values updateWorkLocationText maps, so the item whose id
     * equals the current value is checked and gets the icon. With workLocation 2, only the remote
     * item is checked; with no messenger the value is 0, so "turn off" is checked. Values outside
     * 0..2 leave all three unchecked.
     */
    private fun showWorkLocationMenu() {
        val context = getContext() ?: return
        val messenger = MessengerModule.getInstance().zoomMessenger
        val workLocation = messenger?.workLocation ?: 0

        val menus =
            ArrayList<MutableList<MenuItem2>>()
        val modes: MutableList<MenuItem2> =
            ArrayList<MenuItem2>()
        menus.add(modes)

        val item1: MenuItem2 =
            MenuItem2(getString(R.string.zm_lbl_profile_work_location_office_367445))
        item1.setId(1)
        item1.setCheckIcon(
            if (workLocation == item1.getId()) CheckIcon(
                R.drawable.ic_im_my_profile_location_selected,
                context.getString(R.string.zm_msg_checked_292937)
            ) else null
        )
        item1.getCheckState().setCheckable(true)
        item1.getCheckState().setChecked(workLocation == item1.getId())
        modes.add(item1)

        val item2: MenuItem2 =
            MenuItem2(getString(R.string.zm_lbl_profile_work_location_remote_367445))
        item2.setId(2)
        item2.setCheckIcon(
            if (workLocation == item2.getId()) CheckIcon(
                R.drawable.ic_im_my_profile_location_selected,
                context.getString(R.string.zm_msg_checked_292937)
            ) else null
        )
        item2.getCheckState().setCheckable(true)
        item2.getCheckState().setChecked(workLocation == item2.getId())
        modes.add(item2)

        val item3: MenuItem2 =
            MenuItem2(getString(R.string.zm_lbl_profile_work_location_turn_off_367445))
        item3.setId(0)
        item3.setCheckIcon(
            if (workLocation == item3.getId()) CheckIcon(
                R.drawable.ic_im_my_profile_location_selected,
                context.getString(R.string.zm_msg_checked_292937)
            ) else null
        )
        item3.getCheckState().setCheckable(true)
        item3.getCheckState().setChecked(workLocation == item3.getId())
        modes.add(item3)
        // With no location view there is nothing to anchor to, so the menu is not shown.
        val anchor = workLocationView ?: return
        PrismMenu.show(context, anchor) {
            this@MainProfileFragment.buildWorkLocationMenu(
                menus,
                this@MainProfileFragment,
                this
            )
        }
    }

    /**
     * A single-choice menu at least 200dp wide. The chosen item's id is sent unchanged to
     * setWorkLocation.
     */
    private fun buildWorkLocationMenu(menus: List<List<MenuItem2>>, fragment: MainProfileFragment, menu: PrismMenu) {
        menu.setItems(menus)
        menu.setGravity(Gravity.END)
        menu.setHorizontalOffset(DimenUtils.dp2px(4))
        menu.setVerticalOffset(DimenUtils.dp2px(4))
        menu.setMinWidth(DisplayUtils.dip2px(200f))
        menu.setShowCheckIcon(true)
        menu.setSingleChoice(true)
        menu.setOnMenuItemClickListener { menuItem -> fragment.setWorkLocation(menuItem.getId()) }
    }

    /**
     * A missing messenger or an empty request id means nothing was sent, so an error dialog
     * appears. Otherwise a waiting dialog opens under WORK_LOCATION_WAITING_TAG, and
     * Indicate_WorkLocationSet closes it when the reply carries the same id.
     */
    private fun setWorkLocation(workLocation: Int) {
        val messenger: ZoomMessenger? = MessengerModule.getInstance().zoomMessenger
        this.pendingWorkLocationReqId = messenger?.setWorkLocation(workLocation)
        if (TextUtils.isEmpty(this.pendingWorkLocationReqId)) {
            val cannotSave = getString(R.string.zm_lbl_personal_info_unable_save_137135)
            val detailsList =
                ArrayList<String>()
            detailsList.add(
                this.getString(R.string.zm_lbl_profile_change_fail_cannot_connect_service)
            )
            ZMErrorMessageDialog.show(fragmentManager, cannotSave, detailsList, "WorkLocationFragment error dialog")
        } else {
            AlertDialogHelper.show(
                fragmentManager,
                R.string.zm_msg_waiting,
                WORK_LOCATION_WAITING_TAG
            )
        }
    }

    /**
     * Tracks the click with a code chosen by upgrade availability, then routes to the subscription
     * plan activity with the task flags passed as they stand and the extra set to false.
     */
    private fun startSubscriptionUpgrade(fragment: Fragment) {
        TelemetryHelper.getInstance().trackEvent(
            if (SubscriptionManager.isUpgradeAvailable()) 616 else 634,
            100,
            162,
            281,
            1,
            1,
            fragment.getString(R.string.zm_subscription_setting_upgrade_501873)
        )
        Router.build("/zsignin/activity/subscriptionplan")
            .withTaskRecordFlags(268566528)
            .withBoolean(SubscriptionActivity.getExtraKey(), false)
            .navigate(fragment.requireContext())
    }

    /**
     * Controls both the dropdown arrow and whether the extension text is tappable in
     * refreshProfile.
     */
    private fun shouldShowSwitchArrow(): Boolean {
        return ExtensionSwitchHelper.isEnabled()
    }

    /**
     * Requests the ZDM CAP department members for the device's IP addresses.
     */
    private fun requestZdmDepartmentMembers() {
        // Nothing is requested unless ZDM CAP is available and the enroll status is 3. All IPv4
        // and IPv6 addresses are joined with commas, so addresses "a" and "b" become "a,b". The
        // reply arrives in phoneServiceListener, and only the immediate result code is logged
        // here.
        if (!DeviceUtil.isZdmCapAvailable()) {
            return
        }
        val app: ZmSipApp = ZmPTApp.getInstance().sipApp
        if (app.getZDMEnrollStatus() != 3) {
            return
        }
        val ip: List<String> = NetworkUtil.getIpv4Ipv6Address()
        val ipStr: String = ip.joinToString(separator = ",")
        val result: Int = app.requestSMEDepartmentMembersByIP(ipStr);
        Logger4.i(
            TAG,
            "checkZdmCapSwitchProfiles requestSMEDepartmentMembersByIP(" + ipStr + ") result = " + result
        )
    }

    /**
     * Routing needs a ZMActivity host. From any other activity the click is recorded but nothing
     * opens.
     */
    private fun onMyProfileClick() {
        MenuStatics.onMyProfileClick()
        val activity = getActivity()
        if (activity is ZMActivity) {
            val navService = ServiceLocator2.getService(ProfileNavService::class.java)
            navService?.route(ProfileNavRequest(NullKey().setHost(Host.buildActivityHost(activity))))
                ?.navigate(null)
        }
    }

    /**
     * Settings open only when the host is a ZMActivity.
     */
    private fun onSettingsClick() {
        MenuStatics.onSettingsClick()
        val zmActivity = getActivity() as? ZMActivity
        if (zmActivity != null) {
            ZmSettingsV2Fragment.show(zmActivity)
        }
    }

    /**
     * Chooses between the ZDM profile switch and the PBX department switch with the same ZDM-mode
     * check that set the button's text.
     */
    private fun onSwitchDepartmentClick() {
        if (DeviceUtil.isZdmMode()) {
            val activity = getActivity()
            if (activity is ZMActivity) {
                ZdmSwitchProfileHelper.show(activity)
            }
        } else {
            val activity = getActivity()
            if (activity is ZMActivity) {
                PhoneCAPSwitchDepartmentFragment.show(activity)
            }
        }
    }

    /**
     * Returns early when the flavor needs no pack or the pack is already installed. Otherwise it
     * starts the install with a callback that only logs.
     */
    private fun downloadAssetIfNeeded() {
        if (!FlavorUtil.shouldDownloadAssetPack()) {
            Logger4.i(TAG, "downloadAssetIfNeeded: no need")
            return
        }
        val context = getContext() ?: return
        val manager = DeliveryModeHolder.getInstance(context)
        if (manager.isInstalled("diagnostic_assets_pack", DeliveryMode.ASSET_PACK)) {
            return
        }
        manager.install("diagnostic_assets_pack", DeliveryMode.ASSET_PACK, AssetDownloadCallback())
    }

    /**
     * A nested class, not inner, so the callback holds no reference to the fragment. Each callback
     * only logs.
     */
    class AssetDownloadCallback : InstallCallback {
        override fun onStatusUpdate(result: DeliveryResult) {
            Logger4.i(TAG, "onStatusUpdate: ")
        }

        override fun onFailure(result: DeliveryResult) {
            Logger4.i(TAG, "onFailure() called with: result = $result")
        }

        override fun onSuccess(result: DeliveryResult) {
            Logger4.i(TAG, "onSuccess() called with: result = $result")
        }

    }

    /**
     * Handles results from both scan entry points, which use request code 1010. The scanned URL is
     * accepted when it is a web-service URL, a supported link, or a contact link known to the
     * deep-link manager, and the whole Intent is then passed to the router. Any other URL shows an
     * "invalid QR" toast. A cancelled scan does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringExtra("ARG_RESULT_URL")
            val messenger = MessengerModule.getInstance().zoomMessenger
            val deepLinkManager = messenger?.deepLinkManager

            if (result != null && (ZmPTApp.getInstance()
                    .commonApp.isZoomWebService(result) || ZoomLinkChecker.isSupportedLink(
                    MessengerModule.getInstance(),
                    result
                ) || deepLinkManager != null && deepLinkManager.isContactLink(result))
            ) {
                ScanResultRouter.getInstance().handle(this, data)
            } else {
                ToastUtils.showShort(R.string.zm_qr_error_invalid_541811)
            }
        }
    }

}
