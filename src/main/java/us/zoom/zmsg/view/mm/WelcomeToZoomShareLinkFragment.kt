/*
 * Shows a bottom sheet that asks the user whether to join through an invite link and sends the
 * join request through an activity-scoped DeepLinkViewModel. onGetContentView binds the views,
 * copies the launch arguments into fields, changes the texts for privilege type 1 and obtains the
 * view model. Tapping request-to-join hides the sheet and runs joinSession. For an untrusted
 * account with an external user, joinSession first shows a consent dialog; otherwise it calls
 * requestJoin at once and closes the sheet. Every other button closes the sheet, and onDestroy
 * clears any pending callbacks on the main-thread handler.
 */
package us.zoom.zmsg.view.mm

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.DeepLinkViewModelFactory
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment
import us.zoom.videomeetings.R
import us.zoom.zmsg.deeplink.DeepLinkViewModel

abstract class WelcomeToZoomShareLinkFragment : ZMBaseBottomSheetFragment(), View.OnClickListener,
    ActionSheetCallbacks {

    /**
     * Read from KEY_SESSION_ID and passed unchanged to requestJoin; stays null when the fragment
     * has no arguments bundle.
     */
    private var sessionId: String? = null

    private var linkId: String? = null

    /**
     * Bundle.getLong yields 0 for a missing key, so this is null only when there is no arguments
     * bundle; joinSession then treats admin approval as required.
     */
    private var roomFlag: Long? = null

    private var externalJoinWithoutApproval: Boolean = false

    private var adminsCanAddExternal: Boolean = false

    private var privilegeType: Int = 0

    private var accountTrusted: Boolean = false

    /**
     * Starts as true, but once a bundle is read, Bundle.getBoolean yields false for a missing key,
     * which turns this false.
     */
    private var externalUserFlag: Boolean = true

    private lateinit var messageTextView: TextView
    private lateinit var requestToJoin: Button
    private lateinit var noThanksBtn: Button
    private lateinit var closeBtn: View
    private lateinit var backBtn: View

    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with the activity and
     * outlives this sheet, which dismisses right after calling requestJoin.
     */
    var deepLinkViewModel: DeepLinkViewModel? = null

    private val handler: Handler = Handler(Looper.getMainLooper())

    companion object {

        const val KEY_SESSION_ID = "SESSION_ID_KEY"

        const val KEY_LINK_ID = "LINK_ID_KEY"

        const val KEY_ROOM_FLAG = "ROOM_FLAG_KEY"

        const val KEY_EXTERNAL_JOIN_WITHOUT_APPROVAL = "EXTERNAL_JOIN_WITHOUT_APPROVAL"

        const val KEY_ADMINS_CAN_ADD_EXTERNAL = "ADMINS_CAN_ADD_EXTERNAL"

        const val KEY_PRIVILEGE_TYPE = "PRIVILEGE_TYPE"

        const val KEY_ACCOUNT_TRUSTED = "ACCOUNT_TRUSTED"

        const val KEY_EXTERNAL_USER = "external_user"
    }

    /**
     * Hides or shows the whole sheet content; does nothing before the view exists or after it is
     * gone.
     */
    private fun setViewVisible(visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun getBottomSheetDialogThemeRes(): Int {
        return R.style.ZMRoundBottomSheetDialogTheme_DayNight
    }

    override fun onGetContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = inflater.inflate(
            R.layout.zm_welcome_to_zoom_share_link_fragment,
            container,
            false
        )

        view.apply {
            messageTextView = findViewById(R.id.message)
            requestToJoin = findViewById(R.id.request_to_join_btn)
            noThanksBtn = findViewById(R.id.no_thanks_btn)
            closeBtn = findViewById(R.id.rightButton)
            backBtn = findViewById(R.id.btnBack)
        }

        requestToJoin.setOnClickListener(this)
        noThanksBtn.setOnClickListener(this)
        closeBtn.setOnClickListener(this)
        backBtn.setOnClickListener(this)

        // Missing keys give null for the strings and 0 or false for the primitives, replacing the
        // field defaults.
        arguments?.apply {
            sessionId = getString(KEY_SESSION_ID)
            linkId = getString(KEY_LINK_ID)
            roomFlag = getLong(KEY_ROOM_FLAG)
            externalJoinWithoutApproval = getBoolean(KEY_EXTERNAL_JOIN_WITHOUT_APPROVAL)
            adminsCanAddExternal = getBoolean(KEY_ADMINS_CAN_ADD_EXTERNAL)
            privilegeType = getInt(KEY_PRIVILEGE_TYPE)
            accountTrusted = getBoolean(KEY_ACCOUNT_TRUSTED)
            externalUserFlag = getBoolean(KEY_EXTERNAL_USER)
        }

        // Only privilege type 1 changes the texts, picking the description by
        // externalJoinWithoutApproval; any other value keeps the layout's own texts.
        if (privilegeType == 1) {
            if (externalJoinWithoutApproval) {
                messageTextView.text = getString(R.string.zm_im_invite_link_join_channel_request_to_join_description_admin_only_858973)
                requestToJoin.text = getString(R.string.zm_im_invite_link_join_channel_request_to_join_858973)
            } else {
                messageTextView.text = getString(R.string.zm_im_invite_link_join_channel_request_to_join_description_1006084)
                requestToJoin.text = getString(R.string.zm_im_invite_link_join_channel_request_to_join_858973)
            }
        }

        // Runs on each content-view creation; the provider returns the same instance for the
        // activity as long as one exists.
        deepLinkViewModel =
            ViewModelProvider(
                requireActivity(),
                DeepLinkViewModelFactory(
                    navContext.navigator,
                    messengerInst
                )
            )[DeepLinkViewModel::class.java]

        return view
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ZMDialog_Material_Transparent)
    }

    override fun onDestroy() {
        // Drops every queued callback and message so none runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    @Override
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.request_to_join_btn -> {
                // The sheet is hidden before the consent dialog so the two are not shown together;
                // the dialog's dismiss listener shows it again. If the host is not a ZMActivity,
                // joinSession does nothing and the sheet stays hidden.
                setViewVisible(false)
                joinSession()
            }

            R.id.no_thanks_btn -> {
                dismiss()
            }

            R.id.rightButton -> {
                dismiss()
            }

            R.id.btnBack -> {
                dismiss()
            }

            else -> {

            }
        }
    }

    private fun joinSession() {
        if (activity != null && activity is ZMActivity) {
            // 0x80 shifted left by 12 is 0x80000 (524288, bit 19). With roomFlag 0x80000 approval
            // is required and requestJoin gets false; with roomFlag 0 it gets true.
            val inviteRequirePermissionBitMask = 0x80 shl 12
            // A null roomFlag counts as approval required.
            val isAdminApprovalRequired: Boolean = roomFlag?.let {
                (it and inviteRequirePermissionBitMask.toLong()!= 0L) == true
            } ?: true

            // Consent is asked only when the account is not trusted and the user is external;
            // every other combination joins directly.
            if (!accountTrusted && externalUserFlag) {
                val message = getString(R.string.zm_im_invite_link_join_consent_description_858973)
                val title = getString(R.string.zm_im_invite_link_join_consent_title_858973)
                val positiveTextRes = R.string.zm_mm_share_invite_link_zoom_chat_accept_459929
                val negativeTextRes = R.string.zm_mm_share_invite_link_zoom_chat_decline_459929
                // Of the three listeners, the first sends the request and closes the sheet, the
                // second does nothing, and the third makes the sheet visible again.
                AlertDialogHelper.showDialog(
                    activity as ZMActivity,
                    title, message,
                    positiveTextRes,
                    negativeTextRes,
                    false,
                    { _: DialogInterface?, _: Int ->
                        deepLinkViewModel?.requestJoin(sessionId, linkId, privilegeType, accountTrusted, !isAdminApprovalRequired, roomFlag ?: 0)
                        dismiss()
                    },
                    { _: DialogInterface?, _ -> },
                    { _: DialogInterface? ->
                        setViewVisible(true)
                    },
                    ContextCompat.getColor(requireContext(), R.color.zm_dialog_action_button_color)
                )
            } else {
                // Same request as the consent path, with roomFlag 0 when it is null.
                deepLinkViewModel?.requestJoin(sessionId, linkId, privilegeType, accountTrusted, !isAdminApprovalRequired, roomFlag ?: 0)
                dismiss()
            }
        }
    }
}
