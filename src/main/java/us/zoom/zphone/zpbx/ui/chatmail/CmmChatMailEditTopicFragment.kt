/*
 * Lets the user rename the topic of one chat mail conversation. onCreate looks the group up by the
 * ID argument and keeps a snapshot in threadInfo. setupViews pre-fills the text field and enables
 * Save only when the text differs from the stored name. Save sends an update request through
 * PbxChatMailManager, and the editor closes only when the response listener reports a successful
 * update for the same group ID. The listener is added in onViewCreated and removed in
 * onDestroyView, so it lives as long as the binding does.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxChatmailEditTopicBinding
import us.zoom.zphone.zpbx.chatmail.ChatMailGroup
import us.zoom.zphone.zpbx.chatmail.CmmChatMailResponseSinkUI
import us.zoom.zphone.zpbx.chatmail.PbxChatMailManager

open class CmmChatMailEditTopicFragment : ZMDialogFragment() {
    companion object {
        private const val TAG = "CmmChatMailEditTopicFragment"

        const val ARG_GROUP_ID = "ARG_GROUP_ID"

        /**
         * Shows chat mail topic editor fragment with specified params.
         *
         * @param fragment [Fragment] instance the topic editor is launched from.
         * @param groupId ID of the chat mail conversation.
         */
        @JvmStatic
        fun show(fragment: Fragment, groupId: String?) {
            // A null or empty ID returns early, so the editor never opens without a group to load.
            if (groupId.isNullOrEmpty()) {
                return
            }
            val bundle = Bundle().also {
                it.putString(ARG_GROUP_ID, groupId)
            }

            SimpleActivity.show(
                fragment,
                CmmChatMailEditTopicFragment::class.java.name,
                bundle,
                0,
                3,
                false,
                0,
            )
        }
    }

    /**
     * This is a snapshot taken once in onCreate and is null when the manager returns no group. In
     * that case saveTopic does nothing.
     */
    private var threadInfo: ChatMailGroup? = null

    private var saveButton: ZMPrismButton? = null

    private var binding: ZmPbxChatmailEditTopicBinding? = null

    /**
     * This is only valid between onCreateView and onDestroyView. Calling it outside that window
     * throws a NullPointerException.
     */
    private fun getBinding(): ZmPbxChatmailEditTopicBinding {
        return binding!!
    }

    private fun dismissEditor() {
        // On tablets the editor may be hosted in a container dialog or shown as its own dialog. On
        // other devices it runs as a fragment in SimpleActivity and is finished instead.
        if (ZmDeviceUtils.isTabletNew(context)) {
            when (val parentFragment = parentFragment) {
                is ZmContainerDialogFragment -> {
                    // Pop the back stack if there is one, otherwise close the whole container.
                    val containerManager = getFragmentManagerByType(1)
                    if (containerManager != null && containerManager.backStackEntryCount > 0) {
                        containerManager.popBackStack()
                    } else {
                        parentFragment.dismissAllowingStateLoss()
                    }
                }

                else -> {
                    dismissAllowingStateLoss()
                }
            }
        } else {
            finishFragment(true)
        }
    }

    private fun saveTopic() {
        // Without the group snapshot there is no ID to send, so the tap is ignored.
        val threadInfo = threadInfo ?: return
        val groupId = threadInfo.groupId
        // Surrounding spaces are trimmed, so "  Sales  " is sent as "Sales" and a blank field is
        // sent as an empty name. The editor stays open until onGroupUpdated confirms the update.
        val topic = getBinding().etTopic.text?.toString().orEmpty().trim()
        PbxChatMailManager.getInstance().updateGroup(
            PhoneProtos.CmmChatMailGroupUpdateParam.newBuilder()
                .setGroupId(groupId)
                .setGroupName(topic)
                .build()
        )
    }

    private fun setupViews() {
        with(getBinding()) {
            topBar.apply {
                setTitle(getString(R.string.zm_pbx_chatmail_thread_info_topic_desc_976866))
                actionListener = object : ZMPrismDefaultTopBar.ActionListener {
                    override fun onBack() {
                        this@CmmChatMailEditTopicFragment.dismissEditor()
                    }

                    override fun onCancel() {
                        this@CmmChatMailEditTopicFragment.dismissEditor()
                    }
                }

                // The button returned by addText is kept so the text watcher can toggle it later.
                saveButton = addText(us.zoom.videomeetings.R.string.zm_btn_save)

                saveButton?.setOnClickListener {
                    saveTopic()
                }
            }

            // Save starts disabled, so nothing can be sent before the user edits the text.
            saveButton?.isEnabled = false

            // The text is pre-filled before the watcher is attached, so loading the current name
            // does not enable Save.
            threadInfo?.groupName?.let {
                etTopic.setText(Editable.Factory.getInstance().newEditable(it))
            }
            etTopic.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}

                override fun afterTextChanged(editable: Editable?) {
                    // This compares the untrimmed text. For example, changing "Sales" to "Sales "
                    // enables Save even though saveTopic would send "Sales". When threadInfo is
                    // null, every text differs from null, so Save stays enabled after any edit.
                    saveButton?.isEnabled = etTopic.text.toString() != threadInfo?.groupName
                }
            })
        }
    }

    private val responseListener = object : CmmChatMailResponseSinkUI.ChatMailListenerAdapter() {
        override fun onGroupUpdated(
            success: Boolean,
            updateParam: PhoneProtos.CmmChatMailGroupUpdateParam
        ) {
            // Failed updates leave the editor open, so the user can try again.
            if (success) {
                // Updates for other conversations also reach this sink and are ignored here.
                if (StringUtils.isSameString(updateParam.groupId, threadInfo?.groupId)) {
                    dismissEditor()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val groupId = arguments?.getString(ARG_GROUP_ID)
        // The proto is converted once. A missing group leaves threadInfo null for the fragment's
        // whole lifetime.
        threadInfo = PbxChatMailManager.getInstance().getChatMailGroup(groupId)?.let { 
            ChatMailGroup.fromProto(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZmPbxChatmailEditTopicBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // The listener is registered after the views are set up, so dismissEditor only runs while
        // the binding exists.
        CmmChatMailResponseSinkUI.getInstance().addListener(responseListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view hierarchy is not kept. The listener is
        // removed in the same step.
        binding = null

        CmmChatMailResponseSinkUI.getInstance().removeListener(responseListener)
    }
}
