/*
 * Shows a full placeholder screen for a session: a title bar, a hint title, a hint and a positive
 * and a negative button. onCreateView reads chatName, sessionId, accountName and fake_session_type
 * from the arguments and picks a session model. The model supplies every text and handles both
 * button clicks; the fragment passes it a callback that dismisses the screen. For the external
 * consent type only, a messenger listener is added in onCreateView and removed in onDestroyView.
 * While registered, that listener closes the screen when its group is acted on or when a pending
 * contact is removed from it.
 */
package us.zoom.zimmsg.chats

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionManager
import us.zoom.proguard.DefaultFakeSessionActionModel
import us.zoom.proguard.FakeSessionActionModel
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.viewmodel.IMFakeSessionActionModelExternalConsentImpl
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener

open class IMFakeSessionFragment : ZMDialogFragment(), ActionSheetCallbacks, View.OnClickListener {
    companion object {
        private const val TAG = "IMFakeSessionFragment"
    }

    /**
     * Set in onCreateView and used later when the configuration changes; stays null if the layout
     * has no topBar view.
     */
    private var topBar: ZMPrismDefaultTopBar? = null

    /**
     * Stays null when the fragment has no arguments; in that case no texts are filled and neither
     * button gets a click handler.
     */
    var sessionModel: FakeSessionActionModel? = null

    /**
     * Non-null only between onCreateView and onDestroyView, and only for the external consent
     * type.
     */
    private var messengerListener: IZoomMessengerUIListener? = null

    /**
     * The callbacks read the sessionId field at the time they fire, so they compare against the id
     * taken from the arguments.
     */
    private fun createMessengerListener(): IZoomMessengerUIListener {
        return object : SimpleZoomMessengerUIListener() {
            override fun onGroupAction(
                actionType: Int,
                groupAction: GroupAction?,
                operatorAccountName: String?,
                messengerInst: MessengerInstance?
            ) {
                // Closes the screen only for a group action of type 3 whose group id matches the
                // shown session; a null action or any other group is ignored.
                if (groupAction != null && groupAction.actionType == 3
                    && StringUtils.isSameString(groupAction.groupId, sessionId)){
                    dismissAllowingStateLoss()
                }
            }

            override fun On_RemovedPendingContact(
                errorCode: Int,
                info: IMProtos.GroupPendingContactCallBackInfo?,
                extension: String?
            ) {
                // A null info or a pending contact removed from a different group leaves the
                // screen open.
                if (info != null && StringUtils.isSameString(info.groupID, sessionId)){
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Dismisses the screen, then returns a new plain object as the result of the click callback
     * lambda.
     */
    private fun dismissOnPositive(): Any {
        dismissAllowingStateLoss()
        return Any()
    }

    private fun dismissOnNegative(): Any {
        dismissAllowingStateLoss()
        return Any()
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionManager.getInstance()
    }

    override fun getMessengerInst(): MessengerInstance {
        return MessengerModule.getInstance()
    }

    override fun getNavContext(): NavContext2 {
        return NavContextManager.getInstance()
    }

    /**
     * Taken from the arguments in onCreateView; it is null if the arguments lack the key.
     */
    private var sessionId: String? = null

    /**
     * Dispatches on the view id. With a null sessionModel, neither button does anything.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.zm_fake_channel_positive_btn_layout) {
            sessionModel?.onPositiveClick(getMessengerInst(), getNavContext(), requireContext(), viewLifecycleOwner, requireActivity(), getFragmentManagerByType(1)) {
                dismissOnPositive()
            }
        } else if (v.id == R.id.zm_fake_channel_negative_btn_layout) {
            sessionModel?.onNegativeClick(getMessengerInst()) {
                dismissOnNegative()
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = LayoutInflater.from(context).inflate(R.layout.zm_fake_channel, container, false)
        topBar = root.findViewById(R.id.topBar)
        topBar?.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                dismissAllowingStateLoss()
            }

            override fun onCancel() {
                dismissAllowingStateLoss()
            }

        })
        // Without arguments, no model is created, so the hint texts and button handlers below are
        // skipped.
        if (arguments != null) {
            val channelName = requireArguments().getString("chatName")
            sessionId = requireArguments().getString("sessionId")
            val accountName = requireArguments().getString("accountName")
            val type = requireArguments().getString("fake_session_type")

            topBar?.setTitle(channelName)
            // Any type other than the exact external consent string, including null, falls through
            // to the default model.
            if (StringUtils.isSameString(type, "FAKE_SESSION_TYPE_EXTERNAL_CONSENT")){
                // The model is scoped to the activity, so a recreated fragment gets the same
                // instance back; setSessionInfo refreshes its session data on every view creation.
                sessionModel = ViewModelProvider(requireActivity())[IMFakeSessionActionModelExternalConsentImpl::class.java]
                (sessionModel as IMFakeSessionActionModelExternalConsentImpl).setSessionInfo(sessionId, channelName, accountName)

                // Registered here and removed in onDestroyView, so each view creation adds the
                // listener once and each view destruction removes it once.
                messengerListener = createMessengerListener()
                MessengerModule.getInstance().messengerUIListenerMgr.addListener(messengerListener)
            }else{
                sessionModel = DefaultFakeSessionActionModel(sessionId, channelName, accountName)
            }
        }
        if (sessionModel != null) {
            // The non-null assertions rely on the check just above, since sessionModel is a
            // mutable property.
            root.findViewById<TextView>(R.id.zm_fake_channel_hint_title)?.text = sessionModel!!.getHintTitle(requireContext())
            root.findViewById<TextView>(R.id.zm_fake_channel_hint)?.text = sessionModel!!.getHint(getMessengerInst(), requireContext())
            root.findViewById<TextView>(R.id.zm_fake_channel_positive_btn)?.text = sessionModel!!.getPositiveButtonText(requireContext())
            root.findViewById<TextView>(R.id.zm_fake_channel_negative_btn)?.text = sessionModel!!.getNegativeButtonText(requireContext())

            val negativeBtnLayout = root.findViewById<View>(R.id.zm_fake_channel_negative_btn_layout)
            val positiveBtnLayout = root.findViewById<View>(R.id.zm_fake_channel_positive_btn_layout)
            negativeBtnLayout?.setOnClickListener(this)
            positiveBtnLayout?.setOnClickListener(this)
        }
        root.setBackgroundResource(R.color.zm_white)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field after removal lets a later onDestroyView skip removal when the next
        // view is not of the external consent type.
        if (messengerListener != null) {
            MessengerModule.getInstance().messengerUIListenerMgr.removeListener(messengerListener!!)
            messengerListener = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the model start its own work only once the view hierarchy exists.
        sessionModel?.onViewCreated()
    }

    /**
     * All dismissal paths in this fragment end here. On tablets the dialog is dismissed; on other
     * devices the host activity is finished instead.
     */
    override fun dismissAllowingStateLoss(){
        if (ZmDeviceUtils.isTabletNew()) {
            super.dismissAllowingStateLoss()
        }else{
            activity?.finish()
        }
    }

    /**
     * Runs only on configuration changes, not at first creation. For example, a tablet rotated to
     * landscape gets navigation action 2; a tablet in portrait and any non-tablet get 1.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // requireContext throws if the fragment is detached when the change arrives.
        requireContext().let {
            if (ZmDeviceUtils.isTabletNew(it)){
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
                    topBar?.setNavigationAction(2)
                }else{
                    topBar?.setNavigationAction(1)
                }
            }else{
                topBar?.setNavigationAction(1)
            }
        }
    }
}
