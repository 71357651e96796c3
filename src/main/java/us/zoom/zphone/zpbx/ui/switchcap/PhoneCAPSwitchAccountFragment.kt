/*
 * Shows a paged list of accounts for one department, passed in as the NAME argument, and switches
 * the signed-in user to the chosen account. Pages of 50 are requested from ZPhoneServerProvider,
 * and the common-area listener appends each result and advances fromIndex, which decides whether
 * the load-more row is shown. On Save, loginApp.switchCAAccount runs; SwitchCAPDoneListener stores
 * the returned token and logs out, the logout event logs back in with that token, and the login
 * event saves the user id and opens the IM activity. Every failure goes through
 * showSwitchFailDialog, where requestCount allows a single retry. Each listener added in onCreate
 * is removed in onDestroy.
 */
package us.zoom.zphone.zpbx.ui.switchcap

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos

import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.dialog.PrismDialog2
import us.zoom.prism.dialog.PrismDialogInterface
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.ActivationCodeFormatter
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.EventTarget
import us.zoom.proguard.EventTask
import us.zoom.proguard.Logger4
import us.zoom.proguard.LoginApp
import us.zoom.proguard.LoginDeviceInfo
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.OnSwitchCAUserDoneListener
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PTAppEventListener2
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.SwitchAccountBean
import us.zoom.proguard.toSwitchAccountBeans
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentPbxLayoutCapSwitchAccountBinding
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.SimpleZoomPresenceUIListener
import us.zoom.zmsg.ptapp.callback.ZoomPresenceUICallback
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.server.IPBXCommonAreaAPIListenerUI

class PhoneCAPSwitchAccountFragment : ZMFragment() {

    companion object {
        @JvmStatic
        fun showActivity(activity: ZMActivity, name: String?) {
            val args = Bundle().apply {
                putString(KEY_NAME, name)
            }
            SimpleActivity.show(
                activity,
                PhoneCAPSwitchAccountFragment::class.java.name,
                args,
                0, 3, false, 1
            )
        }

        /**
         * Handles the Save button. Nothing happens without a selection. An account that is not in
         * use is switched at once, while one in use first gets a confirmation dialog.
         */
        private fun onSaveClick(
            binding: ZmFragmentPbxLayoutCapSwitchAccountBinding,
            fragment: PhoneCAPSwitchAccountFragment,
            view: View?
        ) {
            val account = binding.switchAccountView.getSelectedAccount() ?: return
            if (!account.isInUse) {
                fragment.sendSwitchRequest()
                return
            }

            // Cancel is the positive button and has no listener. The negative keep-switching
            // button goes through ResendSwitchListener, which calls sendSwitchRequest and is
            // therefore still bound by the requestCount limit.
            fragment.context?.let { ctx ->
                PrismDialog(ctx).apply {
                    setTitle(fragment.getString(R.string.zm_pbx_switch_cap_in_use_confirm_title_981664, account.displayName))
                    setMessage(fragment.getString(R.string.zm_pbx_switch_cap_in_use_confirm_msg_981664))
                    setPositiveButton(fragment.getString(R.string.zm_btn_cancel), null)
                    setNegativeButton(fragment.getString(R.string.zm_pbx_switch_cap_in_use_confirm_keep_switching_981664),
                        ResendSwitchListener(fragment))
                    show()
                }
            }
        }

        private const val TAG = "PhoneCAPSwitchAccountFragment"
        private const val KEY_NAME = "NAME"
    }

    /**
     * Waiting dialog shown by showLoadingView. Only one reference is held, and dismissLoadingView
     * clears it.
     */
    private var loadingView: WaitingDialog? = null

    private var binding: ZmFragmentPbxLayoutCapSwitchAccountBinding? = null

    /**
     * Offset of the next page to request. Because each successful page adds its count, it is also
     * the number of accounts loaded so far.
     */
    private var fromIndex = 0

    /**
     * Both services are looked up once, when the fragment is constructed, and may be null. Every
     * use goes through ?. and is skipped when the service is absent.
     */
    private val mainService: IMainService? =
        ServiceLocator3.getInstance().getService(IMainService::class.java)
    private val loginApp: LoginApp? =
        ServiceLocator3.getInstance().getService(IZmSignService::class.java)?.loginApp
    /**
     * Set only by the OK button in checkNeedLoginToMdm, to whether loginWithActivationCode
     * returned true. SinkLoginTask then treats a failed login as a failed activation-code login.
     */
    private var isLoginWithMDM = false
    /**
     * Counts retries taken through RetrySwitchListener. While it is 0, failure dialogs offer Try
     * again and sendSwitchRequest proceeds. From 1 on, only an OK dialog is shown, and
     * sendSwitchRequest reports code -1 instead of sending.
     */
    private var requestCount = 0

    /**
     * Set by sendSwitchRequest and written to preferences by SinkLoginTask after a successful
     * login.
     */
    private var switchCAPUserId: String? = null
    /**
     * Token returned by a successful switch, kept so the logout and login handlers can log back in
     * with it.
     */
    private var loginToken: String? = null

    /**
     * PhoneCAPSwitchAccountView listener
     */
    private val switchAccountListener = object : PhoneCAPSwitchAccountView.SwitchAccountViewCallback {
        // Selecting an account is what enables the Save button.
        override fun onAccountSelected(account: SwitchAccountBean) {
            updateBtnSave()
        }

        override fun onError(errorCode: Int) {
        }

        override fun onLoadMore() {
            // Requests the next page of 50 starting at fromIndex. The result arrives in
            // mIPBXCommonAreaAPIListenerUI, the same as the first page.
            val name = arguments?.getString(KEY_NAME)
            Logger4.i(TAG, "loadMoreAccountsByDepartmentID name = $name, fromIndex = $fromIndex")
            ZPhoneServerProvider.requestAccountsByDepartmentID(
                fromIndex,
                50,
                name,
            )
        }
    }

    /**
     * IPBXCommonAreaAPIListenerUI listener
     */
    private val mIPBXCommonAreaAPIListenerUI =
        object : IPBXCommonAreaAPIListenerUI.SimpleListener() {
            // Receives both the first request and every load-more request. For example, with
            // totalSize 120, pages of 50, 50 and 20 take fromIndex to 50, 100 and 120, so the
            // load-more row shows after the first two pages and hides after the third.
            override fun onRequestDoneForQueryAccountsByDepartmentID(
                requestId: String?,
                resultCode: Int,
                departmentId: String?,
                capUserInfos: PhoneProtos.CmmCAPUserInfoListProto?,
                totalSize: Int
            ) {
                Logger4.i(
                    TAG,
                    "onRequestDoneForQueryAccountsByDepartmentID requestId = $requestId , resultCode = $resultCode, departmentId = $departmentId, totalSize = $totalSize"
                )

                // The loader is dismissed on success and failure alike, since onViewCreated shows
                // it before the first request.
                dismissLoadingView()
                binding?.switchAccountView?.run {
                    if (resultCode == 0) {
                        setShowLoadMore(false)

                        // capUserInfos may be null on success. In that case fromIndex stays put,
                        // and checkShowLoadMore compares the old offset with totalSize.
                        capUserInfos?.run {
                            // update from index
                            fromIndex += capUserInfosCount

                            addAccounts(capUserInfos.toSwitchAccountBeans())
                        }

                        // Verify whether successfully get all accounts
                        checkShowLoadMore(totalSize)
                    } else {
                        // On failure the view is given the code, and an error dialog shows it as
                        // text.
                        onLoadMoreFailed(resultCode)

                        context?.let {
                            PrismDialog(it).apply {
                                setTitle(getString(R.string.zm_pbx_switch_cap_error_title_981664))
                                setMessage(
                                    getString(
                                        R.string.zm_pbx_switch_cap_load_more_error_msg_981664,
                                        resultCode.toString()
                                    )
                                )
                                setPositiveButton(getString(R.string.zm_btn_ok), null)
                                show()
                            }
                        }
                    }
                }
            }
        }

    /**
     * Receives the result of switchCAAccount. It holds the fragment so its handlers can reach the
     * fragment's private state.
     */
    private val mSwitchCAPListener = SwitchCAPDoneListener(this)

    /**
     * PT app event listener
     */
    private val mPTUIListener = object : PTAppEventListener2() {
        override fun onPTAppEvent(eventType: Int, result: Long) {
            Logger4.i(TAG, "onPTAppEvent event = $eventType, result = $result")
            // Only event types 0 and 1 are acted on: 0 goes to sinkLogin and 1 to sinkLogout. In
            // both handlers a result of 0 means success.
            when (eventType) {
                0 -> {
                    sinkLogin(result)
                }
                1 -> {
                    sinkLogout(result)
                }
                else -> {
                }
            }
        }
    }

    /**
     * sinkLogout
     */
    private fun sinkLogout(result: Long) {
        // The work is queued on the event task manager and then posted to the root view, so it
        // runs through the view's queue. It does nothing if binding is null.
        getNonNullEventTaskManagerOrThrowException().push(
            "sinkLogout",
            object : EventTask("sinkLogout") {
                override fun run(target: EventTarget) {
                    binding?.root?.post {
                        // A successful logout is the middle step of a switch: it logs back in with
                        // the token stored by handleLoginToken. A failed logout offers, once, to
                        // try logging out again.
                        if (result == 0L) {
                            // relogin with saved token
                            mainService?.onSwitchCAUserLoginWithToken(loginToken)
                        } else {
                            showSwitchFailDialog(result.toString()) {
                                mainService?.onSwitchCAUserLogout()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * sink login
     */
    private fun sinkLogin(result: Long) {
        // Delegates to SinkLoginTask, which chooses between success, a failed activation-code
        // login and a failed token login.
        getNonNullEventTaskManagerOrThrowException().push(
            "sinkLogin",
            SinkLoginTask(this@PhoneCAPSwitchAccountFragment, result)
        )
    }

    /**
     * Final step of a switch. On success the chosen user id is saved under a fixed preference key
     * and the IM activity opens. After an activation-code login, a failure is reported and OK
     * still opens the IM activity. Before any retry, the user may retry the token login. After a
     * retry, checkNeedLoginToMdm may offer an activation-code login, and a plain failure dialog
     * appears only if it does not.
     */
    class SinkLoginTask(
        private val fragment: PhoneCAPSwitchAccountFragment,
        private val result: Long
    ) : EventTask("sinkLogin") {
        override fun run(target: EventTarget) {
            fragment.binding?.root?.post {
                if (result == 0L) {
                    PreferenceUtil.saveStringValue("ZM_SWITCH_CAP_ACCOUNT_UID", fragment.switchCAPUserId)
                    fragment.dismissLoadingView()
                    fragment.mainService?.onSwitchCAUserShowImActivity()
                } else if (fragment.isLoginWithMDM) {
                    fragment.context?.let { ctx ->
                        val activationCode = ServiceLocator3.getInstance()
                            .getService(IZmSignService::class.java)?.activationCodeToForceLogin
                        PrismDialog(ctx).apply {
                            setTitleRes(R.string.zm_alert_login_failed)
                            setMessage(
                                fragment.getString(
                                    R.string.zm_activation_code_failed_via_mdm_903893,
                                    ActivationCodeFormatter.format(activationCode)
                                )
                            )
                            setPositiveButton(
                                fragment.getString(R.string.zm_btn_ok),
                                PrismDialogInterface.OnClickListener { _, _ ->
                                    fragment.dismissLoadingView()
                                    fragment.mainService?.onSwitchCAUserShowImActivity()
                                }
                            )
                            show()
                        }
                    }
                } else if (fragment.requestCount < 1) {
                    fragment.showSwitchFailDialog(result.toString()) {
                        fragment.showLoadingView()
                        fragment.mainService?.onSwitchCAUserLoginWithToken(fragment.loginToken)
                    }
                } else if (!fragment.checkNeedLoginToMdm(result.toString())) {
                    fragment.showSwitchFailDialog(result.toString(), null)
                }
            }
        }
    }

    /**
     * switch CAP done listener
     */
    class SwitchCAPDoneListener(private val fragment: PhoneCAPSwitchAccountFragment) : OnSwitchCAUserDoneListener {
        /**
         * First callback after switchCAAccount. Success moves on to logging out with the new token
         * kept; failure offers, once, to resend the switch request.
         */
        override fun onSwitchCAUserDone(result: Int, errMsg: String?, loginToken: String?) {
            Logger4.i(TAG, "onSwitchCAUserDone result = $result")
            if (result == 0) {
                fragment.binding?.root?.post {
                    fragment.run { handleLoginToken(loginToken) }
                }
            } else {
                fragment.showSwitchFailDialog(result.toString()) {
                    fragment.run { retrySwitch() }
                }
            }
        }

        /**
         * Stores the token before logging out, because the logout event handler reads loginToken
         * to log back in.
         */
        private fun PhoneCAPSwitchAccountFragment.handleLoginToken(token: String?) {
            dismissLoadingView()

            // store login token for reset
            this.loginToken = token

            mainService?.onSwitchCAUserLogout()
        }

        private fun PhoneCAPSwitchAccountFragment.retrySwitch() {
            sendSwitchRequest()
        }
    }

    /**
     * closes the page when the switch CAP feature option is turned off
     */
    private val pbxDataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {
        override fun OnPBXFeatureOptionsChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>) {
            super.OnPBXFeatureOptionsChanged(changedBits)
            // Closes the page when bit 225 is among the changed option bits and switching accounts
            // is no longer enabled. Any other change is ignored.
            if (PbxFeatureUtils.isOptionBitChanged(changedBits, 225) &&
                !PbxFeatureUtils.isSwitchCAPAccountEnabled()
            ) {
                onCancelClick()
            }
        }
    }

    /**
     * Messenger UI listener
     */
    private val zoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_BuddyPresenceChanged(jid: String?) {
            // A presence change for one non-empty JID redraws the matching visible rows.
            if (jid != null && jid.isNotEmpty()) {
                onIndicateBuddyInfoUpdatedWithJids(listOf(jid))
            }
        }

        override fun Indicate_OnlineBuddies(jids: List<String>?) {
            jids?.run {
                onIndicateBuddyInfoUpdatedWithJids(jids)
            }
        }

        override fun Indicate_TPV2_WillExpirePresence(
            jids: MutableList<String>?,
            allFlag: Int,
            messengerInst: MessengerInstance
        ) {
            // Only an allFlag of 3 triggers resubscription, and only for visible accounts whose
            // JIDs are in the list.
            if (allFlag == 3) {
                jids?.let { subscribeVisibleJIDs(it, messengerInst) }
            }
        }

        override fun onConnectReturn(ret: Int, messengerInst: MessengerInstance) {
        }
    }

    /**
     * Presence UI listener
     */
    private val zoomPresenceUIListener = object : SimpleZoomPresenceUIListener() {
        override fun on_PresenceServiceStatusChanged(isConnectionOK: Boolean) {
            super.on_PresenceServiceStatusChanged(isConnectionOK)

            // When the presence connection comes back, every visible account is resubscribed;
            // passing null skips the JID filter.
            if (isConnectionOK) {
                subscribeVisibleJIDs(null, MessengerModule.getInstance())
            }
        }
    }

    /**
     * send switch CAP request
     */
    fun sendSwitchRequest() {
        // Sends the switch for the selected account and records its user id for SinkLoginTask.
        // Once a retry has been used, it shows a failure dialog with code -1 instead, and that
        // dialog offers only OK because requestCount is no longer below 1.
        if (requestCount < 1) {
            showLoadingView()
            binding?.switchAccountView?.getSelectedAccount()?.let {
                switchCAPUserId = it.userId
                Logger4.i(TAG, "switchCAAccount userId = $switchCAPUserId")
                loginApp?.switchCAAccount(switchCAPUserId)
            }
        } else {
            showSwitchFailDialog("-1", null)
        }
    }

    /**
     * offers login with the MDM activation code when not signed on and such a code exists
     */
    fun checkNeedLoginToMdm(errorCode: String?): Boolean {
        // Returns true only when web sign-on is not reported, a non-empty activation code exists
        // and a context is available, which is exactly when its dialog is shown. A null loginApp
        // counts as not signed on.
        if (loginApp?.isWebSignedOn() == true) {
            return false
        }
        val activationCode = ServiceLocator3.getInstance()
            .getService(IZmSignService::class.java)?.activationCodeToForceLogin
        if (!activationCode.isNullOrEmpty()) {
            context?.let { ctx ->
                PrismDialog(ctx).apply {
                    setTitle(getString(R.string.zm_pbx_switch_cap_error_title_981664))
                    setMessage(getString(R.string.zm_pbx_switch_cap_switch_fail_mdm_tips_981664, errorCode))
                    setPositiveButton(
                        getString(R.string.zm_btn_ok),
                        PrismDialogInterface.OnClickListener { _, _ ->
                            showLoadingView()
                            // If loginWithActivationCode returns false, the loader is removed and
                            // the IM activity opens right away. Otherwise the outcome arrives
                            // later through SinkLoginTask.
                            isLoginWithMDM =
                                loginApp?.loginWithActivationCode(activationCode, LoginDeviceInfo(ctx).build()) == true
                            if (!isLoginWithMDM) {
                                dismissLoadingView()
                                mainService?.onSwitchCAUserShowImActivity()
                            }
                        }
                    )
                    show()
                }
                return true
            }
        }
        return false
    }

    /**
     * UI Callback
     *
     */
    private fun onCancelClick() {
        // Finishing the host activity is how both the top bar's cancel and a disabled switch
        // option leave the page.
        activity?.run {
            finish()
        }
    }

    /**
     * Shows a failure dialog with errorCode in its message. While requestCount is 0, it offers Try
     * again, which runs retryFunction through RetrySwitchListener, plus Cancel; after that it
     * offers only OK. Cancel and OK open the IM activity when isWebSignedOn returns false, then
     * dismiss the dialog.
     */
    fun showSwitchFailDialog(errorCode: String?, retryFunction: (() -> Unit)?) {
        context?.let { ctx ->
            val needRetry = requestCount < 1
            val message = getString(
                if (needRetry) R.string.zm_pbx_switch_cap_switch_fail_retry_msg_981664 else R.string.zm_pbx_switch_cap_switch_fail_msg_981664,
                errorCode
            )
            PrismDialog(ctx).apply {
                setTitle(getString(R.string.zm_pbx_switch_cap_error_title_981664))
                setMessage(message)

                val closeListener = PrismDialogInterface.OnClickListener { dialog, _ ->
                    if (loginApp?.isWebSignedOn() == false) {
                        mainService?.onSwitchCAUserShowImActivity()
                    }
                    dialog.dismiss()
                }

                if (needRetry) {
                    setPositiveButton(
                        getString(R.string.zm_pbx_switch_cap_switch_fail_try_again_981664),
                        RetrySwitchListener(retryFunction, this@PhoneCAPSwitchAccountFragment)
                    )
                    setNegativeButton(getString(R.string.zm_btn_cancel), closeListener)
                } else {
                    setPositiveButton(getString(R.string.zm_btn_ok), closeListener)
                }
                show()
            }
        }

        // The loader is dismissed even when there is no context to show the dialog.
        dismissLoadingView()
    }

    class RetrySwitchListener(
        private val retryFunction: (() -> Unit)?,
        private val fragment: PhoneCAPSwitchAccountFragment
    ) : PrismDialogInterface.OnClickListener {
        /**
         * Runs the retry first and then raises requestCount, so the retry itself still sees 0 and
         * proceeds, while any later failure sees 1 and gets the OK-only dialog. With a null
         * retryFunction the click does nothing and the count is unchanged.
         */
        override fun onClick(dialog: PrismDialog2, which: Int) {
            retryFunction?.let {
                fragment.run { it() }
                fragment.requestCount += 1
            }
        }
    }

    class ResendSwitchListener(
        private val fragment: PhoneCAPSwitchAccountFragment
    ) : PrismDialogInterface.OnClickListener {
        override fun onClick(dialog: PrismDialog2, which: Int) {
            // Used by the in-use confirmation. Because it goes through sendSwitchRequest, it is
            // also blocked once requestCount reaches 1.
            fragment.sendSwitchRequest()
        }
    }

    /**
     * check load more
     */
    private fun PhoneCAPSwitchAccountView.checkShowLoadMore(totalSize: Int) {
        Logger4.i(TAG, "checkShowLoadMore fromIndex = $fromIndex , totalSize = $totalSize")
        // The load-more row stays while fewer accounts are loaded than totalSize.
        setShowLoadMore(fromIndex < totalSize)
    }

    /**
     * show loading view
     */
    fun showLoadingView() {
        // If newInstance returns null, the old dialog is still dismissed and loadingView becomes
        // null.
        val dialog = WaitingDialog.newInstance(R.string.zm_msg_waiting)
        // Only the newest dialog is kept. Calling this twice closes the previous dialog and
        // replaces the stored reference.
        loadingView?.dismissAllowingStateLoss()
        loadingView = dialog
        dialog?.show(activity?.supportFragmentManager, PhoneCAPSwitchAccountFragment::class.java.name)
    }

    /**
     * dismiss loading view
     */
    fun dismissLoadingView() {
        // Besides the stored dialog, any dialog fragment tagged WaitingDialog in the front
        // activity is dismissed, and that activity need not be this fragment's own.
        // showLoadingView tags its dialog with this class name, so the tag search does not match
        // the stored dialog.
        loadingView?.dismissAllowingStateLoss()
        loadingView = null

        // dismiss if exist
        (ZMActivity.getFrontActivity()
            ?.supportFragmentManager
            ?.findFragmentByTag("WaitingDialog")
            as? ZMDialogFragment)
            ?.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners stay registered for the fragment's whole lifetime, so they can fire while no
        // view exists. Handlers reach the views only through binding?.
        IPBXCommonAreaAPIListenerUI.getInstance().addListener(mIPBXCommonAreaAPIListenerUI)

        MessengerModule.getInstance().messengerUIListenerMgr.addListener(zoomMessengerUIListener)
        ZoomPresenceUICallback.getInstance().addListener(zoomPresenceUIListener)

        mainService?.run {
            addPTUIListener(mPTUIListener)
            addOnSwitchCAUserDoneListener(mSwitchCAPListener)
        }
        IDataServiceListenerUI.getInstance().addListener(pbxDataServiceListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding =
            ZmFragmentPbxLayoutCapSwitchAccountBinding.inflate(inflater, container, false)
        // Every handler reaches the views through this stored binding.
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        IPBXCommonAreaAPIListenerUI.getInstance().removeListener(mIPBXCommonAreaAPIListenerUI)

        MessengerModule.getInstance().messengerUIListenerMgr.removeListener(zoomMessengerUIListener)
        ZoomPresenceUICallback.getInstance().removeListener(zoomPresenceUIListener)

        mainService?.run {
            removePTUIListener(mPTUIListener)
            removeOnSwitchCAUserDoneListener(mSwitchCAPListener)
        }
        IDataServiceListenerUI.getInstance().removeListener(pbxDataServiceListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onCancel() {
                    this@PhoneCAPSwitchAccountFragment.onCancelClick()
                }
            })
            val name = arguments?.getString(KEY_NAME)
            // An empty name means the unnamed department. Its localized title gets the neutral
            // color and an absolute size of DisplayUtils.toPx(20F) from the last '(' to the end;
            // for example, a title "Dept (x)" would style only "(x)". A null name takes the else
            // branch and sets a null title.
            if (name != null && name.isEmpty()) {
                val title = getString(R.string.zm_pbx_switch_cap_other_unnamed_department_981664)
                val spanString = SpannableStringBuilder(title)
                val indexSt = title.indexOfLast { it == '(' }
                if (indexSt > -1 && indexSt < title.length) {
                    context?.let { ctx ->
                        spanString.setSpan(ForegroundColorSpan(
                            ContextCompat.getColor(ctx, R.color.text_text_neutral)), indexSt, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    spanString.setSpan(AbsoluteSizeSpan(DisplayUtils.toPx(20F)), indexSt, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                topBar.setTitle(spanString)
            } else {
                topBar.setTitle(name)
            }
            btnSave.setOnClickListener { view ->
                onSaveClick(this, this@PhoneCAPSwitchAccountFragment, view)
            }
            switchAccountView.setup(switchAccountListener)
            // Save starts disabled until an account is selected.
            updateBtnSave()

            // request accounts list
            showLoadingView()
            // The first page is requested at fromIndex, which is 0 on a fresh fragment. The loader
            // stays up until the result arrives.
            Logger4.i(TAG, "requestAccountsByDepartmentID name = $name, fromIndex = $fromIndex")
            ZPhoneServerProvider.requestAccountsByDepartmentID(
                fromIndex,
                50,
                name,
            )
        }
    }

    /**
     * visible JIDs buddy info updated
     * @param jids updated JIDs
     */
    private fun onIndicateBuddyInfoUpdatedWithJids(jids: List<String>) {
        // Redraws each visible row whose account JID is in jids, addressing it by its adapter
        // position.
        binding?.switchAccountView?.run {
            getVisibleItems().forEachIndexed { index, account ->
                if (account.jid in jids) {
                    accountAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * subscribe visible JIDs
     * @param jids where to search, if null, search all
     */
    private fun subscribeVisibleJIDs(jids: List<String>?, messengerInst: MessengerInstance) {
        // With a list, subscribes only visible accounts whose non-null JID is in it. With null,
        // subscribes every visible account.
        binding?.switchAccountView?.run {
            getVisibleItems()?.forEach { account ->
                val jid = account.jid
                if (jids == null || (jid != null && jids.contains(jid))) {
                    messengerInst.getPresenceHelper().subscribe(jid)
                }
            }
        }
    }

    /**
     * update btnSave
     */
    private fun updateBtnSave() {
        binding?.run {
            // Save is enabled exactly when the view reports a selected account.
            btnSave.isEnabled = switchAccountView.getSelectedAccount() != null
        }
    }
}
