/*
 * Shows a full-height bottom sheet with a channel invite link, passed in through arguments, that
 * the user can copy or reset. onCreateView inflates the layout, takes an ExternalInviteViewModel
 * scoped to the host activity, wires the click listeners and then loads the arguments into the
 * link text. onViewCreated dismisses the sheet with a toast when the view model reports the
 * feature disabled. A reset goes through DeepLinkViewHelper with a listener that removes itself on
 * its first callback. On a non-null link, that callback updates the stored link, the text view and
 * the view model.
 */
package us.zoom.zmsg.view.mm

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.proguard.ExternalInviteViewModel
import us.zoom.proguard.ExternalInviteViewModelFactory
import us.zoom.proguard.MessengerRepositoryProvider
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.deeplink.DeepLinkViewHelper
import us.zoom.zmsg.ptapp.callback.DeepLinkV2ManagerUI

abstract class ManageChannelInvitesSheetFragment : BottomSheetDialogFragment(), View.OnClickListener, ActionSheetCallbacks {
    companion object {
        const val ARG_SESSION_ID = "session_id"
        const val ARG_LINK_ID = "link_id"
        const val ARG_TTL = "ttl"
    }

    /**
     * Filled by loadArguments from the fragment arguments and left null when a key is absent;
     * inviteLink is also replaced after a successful reset.
     */
    private var sessionId: String? = null
    private var inviteLink: String? = null
    private var ttl: Long = 0

    // Views
    private lateinit var closeButton: View
    private lateinit var backButton: View
    private lateinit var resetLinkButton: View
    private lateinit var copyInviteLink: TextView
    /**
     * Taken from the activity's ViewModelStore, so fragments of the same activity that ask for
     * this class get the same instance.
     */
    private var viewModel: ExternalInviteViewModel? = null

    override fun onClick(v: View) {
        val id = v.id
        when {
            id == R.id.btnBack -> {
                dismiss()
            }

            id == R.id.btnClose -> {
                dismiss()
            }

            id == R.id.reset_link -> {
                // The listener removes itself on its first callback whatever the result; a null
                // retLink leaves the current link and text unchanged and shows no toast.
                DeepLinkViewHelper.resetInviteLink(
                    getMessengerInst(),
                    sessionId,
                    0,
                    object : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
                        override fun onResetInviteLink(retLink: String?, ttl: Long, result: Int) {
                            //remove listener
                            DeepLinkV2ManagerUI.getInstance().removeListener(this)
                            if (retLink != null) {
                                // chang link, chang layout
                                inviteLink = retLink
                                copyInviteLink.text = retLink
                                // Keeps the activity-scoped view model in step with the new link,
                                // so other users of that instance see it too.
                                viewModel?.updateInviteLink(retLink)

                                ToastUtils.showToast(R.string.zm_mm_share_invite_link_invite_invite_link_was_reset_459929, 1)
                            }
                        }
                    }
                )
            }

            id == R.id.invite_link_url -> {
                // With a null or empty link a tap does nothing, so no toast claims a copy that
                // never happened.
                if (!StringUtils.isEmptyOrNull(inviteLink)) {
                    ZmMimeTypeUtils.copyText(requireContext(), inviteLink)
                    ToastUtils.showToast(R.string.zm_mm_share_invite_link_invite_share_link_copied_459929, 1)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.ZMDialog_Material_Transparent
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme applies the style set in onCreate, which is why setStyle must run before
        // the dialog is created.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { di: DialogInterface -> onDialogShown(di) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(
            R.layout.zm_manage_invites_fragment,
            container,
            false
        )
        // bindViews must run before loadArguments, which writes copyInviteLink; that lateinit
        // field would throw if read before it is assigned.
        initViewModel()
        bindViews(v)
        loadArguments()
        return v
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Comparing with false means a null view model does not dismiss the sheet.
        if (viewModel?.isFeatureEnabled() == false) {
            ToastUtils.showToast(
                resources.getString(R.string.zm_mm_share_invite_link_invite_share_feature_disabled_459929),
                1
            )
            dismiss()
        }
    }

    private fun onDialogShown(di: DialogInterface) {
        // If the BottomSheetDialog has no design_bottom_sheet container, the sheet keeps its
        // default height and state.
        val sheet = (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (sheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(sheet)
            // We only display full-screen
            setFullHeight(sheet)
            // Together with the MATCH_PARENT height, expanding at show time opens the sheet full
            // height instead of at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun initViewModel() {
        viewModel = ExternalInviteViewModelFactory(
            MessengerRepositoryProvider
                .provideRepository(getMessengerInst()),
        ).run {
            val activity = requireActivity()
            ViewModelProvider(
                activity.viewModelStore,
                this,
                activity.defaultViewModelCreationExtras,
            )[ExternalInviteViewModel::class.java]
        }
    }

    fun bindViews(root: View) {
        closeButton = root.findViewById(R.id.btnClose)
        closeButton.setOnClickListener(this)
        backButton = root.findViewById(R.id.btnBack)
        backButton.setOnClickListener(this)
        resetLinkButton = root.findViewById(R.id.reset_link)
        resetLinkButton.setOnClickListener(this)
        copyInviteLink = root.findViewById(R.id.invite_link_url)
        copyInviteLink.setOnClickListener(this)
    }

    private fun loadArguments() {
        // Without arguments every field keeps its default and the link text keeps whatever the
        // layout gives it.
        arguments?.run {
            sessionId = getString(ARG_SESSION_ID, null)
            inviteLink = getString(ARG_LINK_ID, null)
            ttl = getLong(ARG_TTL, 0)
            // inviteLink is stored even when sessionId is null, so copying can still work although
            // the text is not filled in.
            if (sessionId != null && inviteLink != null) {
                copyInviteLink.text = inviteLink
                // Qualified so the Fragment's resource getString is used, not the Bundle's
                // getString that is in scope inside run.
                copyInviteLink.contentDescription = this@ManageChannelInvitesSheetFragment.getString(
                    R.string.zm_mm_share_invite_link_invite_share_copy_link_content_description_459929,
                    inviteLink
                )
            }
        }
    }
}
