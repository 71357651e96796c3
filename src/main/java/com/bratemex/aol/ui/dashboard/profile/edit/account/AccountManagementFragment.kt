/*
 * Runs the account screen's deactivate and delete flows in Compose. The user's choice leads to an
 * account lookup in the view model. The lookup result returns through the OtpLoginCallback
 * methods, which either open a confirmation or status dialog, show a toast, or request a mailed
 * code. The send result then reaches onSignupOtpSent, which opens OtpVerifyActivity or shows an
 * in-place code dialog. onViewModelReady must set viewModel before DrawContent or any callback
 * runs, because every path reads it.
 */
package com.bratemex.aol.ui.dashboard.profile.edit.account

import accountedit.functions.AccountFragmentHolderE
import accountedit.functions.AccountFragmentHolderF
import accountedit.functions.AccountFragmentHolderG
import accountedit.functions.AccountFragmentHolderH
import accountedit.functions.DeactivateEmailDialogListener
import accountedit.functions.DeleteEmailDialogListener
import app.alert.email.EmailAlertDialog
import com.bratemex.aol.analytics.AnalyticsLogger
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import app.account.DialogConfirmClickListener
import app.account.OtpCountDownTimer
import app.account.OtpInputHelper
import app.account.OtpSubmitListener
import app.account.otp.GenerateOtpMailRequest
import app.databinding.EmailOtpBinding
import app.databinding.CloseDialogBinding2
import app.databinding.ContentDialogBinding
import app.databinding.DeactivateDialogBindingImpl
import app.databinding.DeleteConfirmBinding
import app.deactivate.CancelDeactivateListener
import app.deactivate.DeactivateConfirmListener
import app.deactivate.DismissDeactivateListener
import app.deactivate.DownloadHolder
import app.dialog2.AlreadyDeactivatedClickListener
import app.dialog2.AlreadyDeletedClickListener
import app.dialog2.EbookHolder
import app.dialog2.ItemHolder
import app.launcher.BaseComposeFragment
import app.ui.dialog2.AccountDeleteClickListener
import app.ui.dialog2.CancelDialogClickListener
import app.ui.dialog2.DismissDialogClickListener
import app.ui.dialog2.ViewModelHolder
import account.ui.AccountManagementScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.model.login.verify.VerifyOtpResponse
import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel
import com.bratemex.aol.ui.login.OtpVerifyActivity
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.otp.OtpLoginCallback

/**
 * Fragment that draws the account screen and receives lookup and code-sending results. It opens
 * each dialog itself and wraps itself in the lettered holder objects handed to their listeners.
 */
class AccountManagementFragment(

): BaseComposeFragment<AccountViewModel>(), OtpLoginCallback {
   /**
    * Set only by onViewModelReady; reading it earlier throws UninitializedPropertyAccessException.
    */
   lateinit var viewModel: AccountViewModel
    /**
     * Starts at "0". This class only reads it, in onSignupOtpSent, where the values "1" and "-1"
     * route to OtpVerifyActivity instead of the inline code dialog.
     */
    var deleteFlag = "0"
    /**
     * Tied to the view lifecycle, not the fragment, so a recreated view registers its observer
     * again.
     */
    var observing = false
    /**
     * Reassigned on every DrawContent pass; the remembered lambdas read the field when clicked, so
     * they log with the latest instance.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Composable
    override fun DrawContent() {
        // Called on each recomposition, so the view model always holds this fragment as its
        // current view reference.
        viewModel.setViewRef(this)
        // DrawContent runs on every recomposition. The flag registers the error observer once per
        // view; without it each pass would add another observer, and one message
        // would toast several times.
        if (!observing) {
            observing = true
            // Clearing the flag on ON_DESTROY lets the next view, with a new viewLifecycleOwner,
            // attach a fresh error observer.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) observing = false
            })
            // Every emission, even an empty one, clears the loading state; only a non-empty
            // message is toasted.
            viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
                setLoading(false)
                 if (!message.isNullOrEmpty()) {
                    val activity = requireActivity()
                    ToastUtils.showCustomToast(activity,message,0)

                }

            }

        }
        // Must be set before the callbacks below can fire, since they read firebaseAnalytics at
        // click time.
        firebaseAnalytics = Firebase.analytics
        // remember(this) keeps one action instance per fragment across recompositions. It is
        // rebuilt only when the fragment key changes.
        // DeactivateAccountAction's and DeleteAccountAction's own branch (kind 0; their other branches are the meeting SDK's).
        val deactivateAccountCallback = remember(this) { { confirmed: Boolean ->
            if (confirmed) {
                // A non-null, non-empty email starts the lookup with type "deactivate", answered
                // in onLookUpResult. Otherwise the email dialog opens. The event is logged after
                // this check whether or not the user confirmed.
                if (AppUtils.getUserData(requireContext()).email?.isNotEmpty() == true) viewModel.lookupAccount(getAccessToken(), "deactivate")
                else EmailAlertDialog.show(requireContext(), DeactivateEmailDialogListener(this))
            }
            AnalyticsLogger.trackEventSimpleDefaults(firebaseAnalytics, "deactivate_interaction")
        } }
        // Unlike the deactivate callback, this logs its event before checking confirmation; a
        // lookup with type "delete" follows only when an email exists.
        val deleteAccountAction = remember(this) { { confirmed: Boolean ->
            AnalyticsLogger.trackEventSimpleDefaults(firebaseAnalytics, "delete_interaction")
            if (confirmed) {
                if (AppUtils.getUserData(requireContext()).email?.isNotEmpty() == true) viewModel.lookupAccount(getAccessToken(), "delete")
                else EmailAlertDialog.show(requireContext(), DeleteEmailDialogListener(this))
            }
        } }

        // Receives this fragment, the view model and both callbacks; the screen decides when each
        // callback is invoked and with what flag.
        AccountManagementScreen(
            this,
            viewModel,
            deactivateAccountCallback,
            deleteAccountAction
        )

    }

    override fun getViewModelClass(): Class<AccountViewModel> = AccountViewModel::class.java

    override fun onViewModelReady(viewModel: AccountViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Gathers the code length from master data and the expiry from error-message data, then the
     * stored token and the user's email and id. It then sends the mail request on the main
     * dispatcher. The loading set here is cleared in this class by onSignupOtpSent or by the error
     * observer.
     */
    fun requestOtp() {
        setLoading(true)
        val masterData = AppUtils.getErrorMessage(requireContext())
        val mtpResult = AppUtils.getMasterData(requireContext())
        // When result or userGenrateOtp is null, toString yields the text "null", which is sent as
        // the length.
        val otpLength = mtpResult.result?.userGenrateOtp.toString()
        val token = PrefManager(requireContext()).getPrefData("token")
        val responses = AppUtils.getUserData(requireContext())
        val email = responses.email
        // The same rule applies here: a null otpExpiryTime becomes the string "null".
        val expiryTime = masterData.otpExpiryTime.toString()
        val userId = AppUtils.getUserData(requireContext()).id.toString()
        CoroutineScope(Dispatchers.Main).launch {
            GenerateOtpMailRequest(otpLength, viewModel, userId, token.orEmpty(), email.orEmpty(), expiryTime).execute()
        }

    }
    /**
     * Code 0 opens the confirmation matching type: "delete" opens the delete dialog and
     * "deactivate" opens the deactivate dialog. Code 1 shows the already-deleted notice and code 2
     * the already-deactivated one. Any other code, or code 0 with another type, only clears
     * loading.
     */
    override fun onLookUpResult(response: LookUpResponses, type: String?) {
        setLoading(false)
        when (response.code) {
             0 -> {
                if (type == "delete") {
                    showDeleteDialog()
                } else if (type == "deactivate") {
                    showDeactivateDialog()
                }
            }
            1 -> {
                showAlreadyDeletedDialog()
            }
            2 -> {
                showDeactivateAlertDialog()
            }
        }
    }
    /**
     * Prefers the SMS token whenever it has non-whitespace content, so "  " falls back to the
     * "token" preference; the result may still be null.
     */
    fun getAccessToken(): String? {
        val prefManager =  PrefManager(requireContext())
        val smsAccessToken = prefManager.getPrefData("sms_access_token")
        return if (!smsAccessToken.isNullOrEmpty() && !smsAccessToken.isBlank()) {
            smsAccessToken
        } else {
            prefManager.getPrefData("token")
        }
    }

    /**
     * The verified code is passed in the argument where the deactivate and delete callbacks pass
     * their type string.
     */
    override fun onOtpVerified(response: VerifyOtpResponse?, otp: String?) {
        viewModel.lookupAccount(getAccessToken(), otp)
    }

    /**
     * A null response, or any code other than 1, 2 or 3, requests a new mailed code. For example,
     * code 5 calls requestOtp, while code 2 only toasts the inactive-user text.
     */
    override fun onLookUpFailed(response: LookUpResponses?) {
        setLoading(false)
        if (response == null) {
            requestOtp()
        } else {
            when (response.code) {
                1 -> {
                    val activity = requireActivity()
                    ToastUtils.showCustomToast(activity,"Email already exist",1)
                }

                2 -> {
                    val activity = requireActivity()
                    ToastUtils.showCustomToast(activity,resources.getString(R.string.inactive_user),1)
                }

                3 -> {
                    val activity = requireActivity()
                    ToastUtils.showCustomToast(activity,resources.getString(R.string.deleted_user),1)
                }

                else -> {
                    requestOtp()
                }
            }
        }
    }
    /**
     * The four dialog builders share one pattern: wrap this fragment in a holder and inflate the
     * layout with no parent. Each dialog is built non-cancelable, so only its own buttons can
     * close it.
     */
    fun showAlreadyDeletedDialog() {
        val itemHolder = ItemHolder().apply {
            this.item = AccountFragmentHolderF(this@AccountManagementFragment)
        }
        val context = requireContext()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: ContentDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.already_deleted_dialog, null, false)
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        // A transparent window background leaves only the inflated layout's own background
        // visible; window is non-null once create() has run.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.show()
        // The close image and close button get separate listener instances of the same type, built
        // on the same holder and dialog.
        binding.closeImage.setOnClickListener(AlreadyDeletedClickListener(itemHolder, dialog))
        binding.closeButton.setOnClickListener(AlreadyDeletedClickListener(itemHolder, dialog))
    }
    /**
     * Same construction as showAlreadyDeletedDialog, with the already-deactivated layout and an
     * EbookHolder around this fragment.
     */
    fun showDeactivateAlertDialog() {
        val ebookHolder = EbookHolder().apply {
            reader = AccountFragmentHolderE(this@AccountManagementFragment)
        }
        val context = requireContext()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: CloseDialogBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.already_deactivated_dialog, null, false)
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.show()
        binding.closeImage.setOnClickListener(AlreadyDeactivatedClickListener(ebookHolder, dialog))
        binding.closeButton.setOnClickListener(AlreadyDeactivatedClickListener(ebookHolder, dialog))
    }
    /**
     * Three views get three different listeners, all sharing one ViewModelHolder and the dialog:
     * closeButton takes the delete listener, closeIcon the dismiss one and contentText the cancel
     * one.
     */
    fun showDeleteDialog() {
        val viewModelHolder = ViewModelHolder().apply {
            state = AccountFragmentHolderH(this@AccountManagementFragment)
        }
        val context = requireContext()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: DeleteConfirmBinding =
            DataBindingUtil.inflate(inflater, R.layout.delete_confirm_dialog, null, false)
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.show()
        binding.closeButton.setOnClickListener(AccountDeleteClickListener(viewModelHolder, dialog))
        binding.closeIcon.setOnClickListener(DismissDialogClickListener(viewModelHolder, dialog))
        binding.contentText.setOnClickListener(CancelDialogClickListener(viewModelHolder, dialog))
    }
    /**
     * Here closeText carries the confirm listener, closeButton the cancel one and contentText the
     * dismiss one, all built on one DownloadHolder.
     */
    fun showDeactivateDialog() {
        val downloadHolder = DownloadHolder().apply {
            listener = AccountFragmentHolderG(this@AccountManagementFragment)
        }
        val context = requireContext()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: DeactivateDialogBindingImpl =
            DataBindingUtil.inflate(inflater, R.layout.deactivate_confirm_dialog, null, false)
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.show()
        binding.closeText.setOnClickListener(DeactivateConfirmListener(downloadHolder, dialog))
        binding.closeButton.setOnClickListener(CancelDeactivateListener(downloadHolder, dialog))
        binding.contentText.setOnClickListener(DismissDeactivateListener(downloadHolder, dialog))
    }

    /**
     * For example, deleteFlag "1" with type and otherType both "mail" opens OtpVerifyActivity and
     * no dialog appears. With deleteFlag "0", type "mail" and code 1 the inline dialog appears
     * instead. Any other combination only clears loading.
     */
    override fun onSignupOtpSent(
        response: GenerateOtpSignupResponse,
        type: String?,
        otherType: String?
    ) {
        setLoading(false)
        if ((deleteFlag == "1" || deleteFlag == "-1") && type == otherType) {
            val intent = Bundle().apply {
                putString("from", "mail")
                putString("flagDelete", deleteFlag)
                putBoolean("is_from_delete", true)
                putString(
                    "user_id",
                    response.emailVerificationToken ?: response.result?.userId
                )
                putString("email", AppUtils.getUserData(requireContext()).email)

            }
            startActivityWithBundle(
                intent,
                OtpVerifyActivity::class.java
            )
        } else if (type == "mail") {
            when (response.code) {
                1 -> {
                    val otpHelper = OtpInputHelper(requireContext())
                    val context = requireContext()
                    val email = AppUtils.getUserData(requireContext()).email.toString()
                    // Shared by the submit and confirm listeners of the OTP dialog
                    val dialogListener = OtpRequestOwner(this, response.emailVerificationToken ?: response.result?.userId)
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val binding: EmailOtpBinding =
                        DataBindingUtil.inflate(inflater, R.layout.alert_otp_dialog, null, false)
                    val editText1 = binding.editText1

                    val dialog = AlertDialog.Builder(context)
                        .setView(binding.root)
                        .setCancelable(true)
                        .create()
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                    dialog.show()
                    // A null email became the text "null" through toString, which is non-empty, so
                    // it would be shown.
                    if (email.isNotEmpty()) {
                        binding.emailOtpLayoutText.setText(email)
                    }
                    binding.closeLayout.visibility = View.GONE
                    binding.emailText.visibility = View.VISIBLE

                    // This shadows the response parameter; from here on, response means the
                    // error-message data, not the send result.
                    val response = AppUtils.getErrorMessage(context)

                    // Multiplies the stored expiry by 1000, so 60 becomes 60000 for the timer. The
                    // !! throws NullPointerException if otpExpiryTime is null.
                    val expiry =
                        response.otpExpiryTime?.toLong()?.times(1000)!!

                    OtpCountDownTimer(
                        binding,
                        otpHelper,
                        expiry
                    ).start()
                    // editText1 is otpFields[0]. Each watcher moves focus forward to the next
                    // field, with null after the last. Each backspace listener points to the
                    // previous field, with null before the first.
                    val otpFields =

                        listOf(binding.editText1, binding.editText2, binding.editText3, binding.editText4)
                    editText1.addTextChangedListener(OtpInputHelper.AutoAdvanceWatcher(editText1, otpFields[1]))
                    otpFields[1].addTextChangedListener(OtpInputHelper.AutoAdvanceWatcher(otpFields[1], otpFields[2]))
                    otpFields[2].addTextChangedListener(OtpInputHelper.AutoAdvanceWatcher(otpFields[2], otpFields[3]))
                    otpFields[3].addTextChangedListener(OtpInputHelper.AutoAdvanceWatcher(otpFields[3], null))


                    editText1.setOnKeyListener(OtpInputHelper.BackspaceKeyListener(editText1, null))
                    otpFields[1].setOnKeyListener(OtpInputHelper.BackspaceKeyListener(otpFields[1], otpFields[0]))
                    otpFields[2].setOnKeyListener(OtpInputHelper.BackspaceKeyListener(otpFields[2], otpFields[1]))
                    otpFields[3].setOnKeyListener(OtpInputHelper.BackspaceKeyListener(otpFields[3], otpFields[2]))

                    // The close icon only dismisses the dialog. Submit and hint-text confirm share
                    // dialogListener, so both act on the same fragment and token.
                    binding.closeIcon.setOnClickListener { dialog.dismiss() }
                    binding.emailNotOtpText.setOnClickListener(OtpSubmitListener(binding, dialogListener, dialog))
                    binding.emailHintText.setOnClickListener(DialogConfirmClickListener(dialogListener, dialog))

                    val activity = requireActivity()
                    // The success toast comes only after the dialog, timer and field listeners are
                    // all set up.
                    ToastUtils.showCustomToast(activity,getString(R.string.otp_sent_successfully),0)
                }
            }
        }
    }

    /**
     * Ignores type and toasts the message; a null message shows as the text "null".
     */
    override fun onSelect(type: Int, message: String?) {
        val activity = requireActivity()
        ToastUtils.showCustomToast(activity, message.toString(), 0)
    }

    /** What the mailed-code dialog's submit and confirm listeners share: this screen and the code's token. */
    class OtpRequestOwner(val fragment: AccountManagementFragment, val token: String?)

    /** The code dialog's hint text: asks for a new code. */
    fun onDialogConfirmed() = requestOtp()
}
