package us.zoom.zimmsg.chats.chatinfo.v2

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belrozo.videobox.ptapp.IMProtos
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.BlockViewModel
import us.zoom.proguard.BlockViewModelFactory
import us.zoom.proguard.ChatActionHandler
import us.zoom.proguard.ChatInfoCallbacks
import us.zoom.proguard.ChatInfoState
import us.zoom.proguard.ChatInfoViewModelFactory
import us.zoom.proguard.EventBus2
import us.zoom.proguard.FragmentTransactionHelper
import us.zoom.proguard.GroupIdViewModelFactory
import us.zoom.proguard.GroupPropertyViewModel
import us.zoom.proguard.Logger4
import us.zoom.proguard.SafeTransaction
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ViewHolderState
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoObserver
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoViewModel
import us.zoom.zimmsg.chats.tablet.AdvancedPermissionsDialogFragment
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.view.mm.AdvancedPermissionsFragment
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup
import us.zoom.zmsg.view.mm.MMZoomGroup

class MMChatInfoV2Fragment : ZMDialogFragment(), ViewHolderState, ChatInfoCallbacks {

    private var topBar: ZMPrismDefaultTopBar? = null
    private var starredButton: ZMPrismButton? = null
    private var contentLayout: ZMPrismLinearLayout? = null
    private var viewModel: ChatInfoViewModel? = null
    private lateinit var messengerUiListener: IZoomMessengerUIListener
    private lateinit var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener
    private lateinit var layoutChangeListener: View.OnLayoutChangeListener
    private var groupId: String? = null
    private var buddyJid: String? = null
    private var isGroup: Boolean = false
    private var chatInfoState: ChatInfoState? = null
    private var blockViewModel: BlockViewModel? = null
    private var bindingHelper: GroupPropertyViewModel? = null
    private lateinit var actionHandler: ChatActionHandler

    companion object {
        private const val TAG = "MMChatInfoV2Fragment"

        @JvmStatic
        fun showGroupChatInfo(activity: ZMActivity?, groupId: String?) {
            // Returns silently when either argument is null, so callers get no signal that nothing
            // was shown.
            if (activity == null || groupId == null) return
            val fragment = MMChatInfoV2Fragment()
            val args = Bundle()
            args.putString("groupId", groupId)
            args.putBoolean("isGroup", true)
            fragment.arguments = args
            val transaction = FragmentTransactionHelper(activity.supportFragmentManager)
            transaction.execute { safeTransaction ->
                addFragmentToTransaction(fragment, safeTransaction)
            }
        }

        @JvmStatic
        fun showBuddyChatInfo(activity: ZMActivity?, contact: ZmBuddyMetaInfo?, buddyId: String?) {
            // Only the activity and buddyId are required; a null contact is still put into the
            // arguments.
            if (activity == null || buddyId == null) return
            val fragment = MMChatInfoV2Fragment()
            val args = Bundle()
            args.putSerializable("contact", contact)
            args.putString("buddyId", buddyId)
            args.putBoolean("isGroup", false)
            fragment.arguments = args
            val transaction = FragmentTransactionHelper(activity.supportFragmentManager)
            transaction.execute { safeTransaction ->
                addFragmentToTransaction(fragment, safeTransaction)
            }
        }

        private fun addFragmentToTransaction(fragment: MMChatInfoV2Fragment, transaction: SafeTransaction) {
            // Let the fragment manager reorder operations within this transaction.
            transaction.setReorderingAllowed(true)
            // Added over android.R.id.content, so it covers the activity window. Lookups by tag
            // must use this string, not this class's name.
            transaction.add(android.R.id.content, fragment, "us.zoom.zimmsg.chats.chatinfo.MMChatInfoFragment")
        }

        // Converts a dp value to whole pixels.
        private fun dpToPx(value: Int, resources: Resources): Int =
            Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar = view.findViewById(R.id.zm_v2_topbar)
        topBar?.let { bar ->
            // The top bar setters are invoked reflectively; failures are only logged.
            if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
                // Catching Throwable means a missing method or a throw inside the setter leaves
                // the bar's default navigation action on tablets.
                try {
                    val m = ZMPrismDefaultTopBar::class.java.getMethod("setNavigationAction", Int::class.javaPrimitiveType)
                    m.invoke(bar, 2)
                } catch (t: Throwable) {
                    Logger4.error(TAG, "[TOPBAR] setNavigationAction reflection failed: ${t.message}")
                }
            }
            // Search is a no-op; back and cancel both close with the same flag.
            val listener = object : ZMPrismDefaultTopBar.ActionListener {
                override fun onSearchClick() {}
                override fun onBack() { closeFragment(false) }
                override fun onCancel() { closeFragment(false) }
            }
            try {
                val setter = ZMPrismDefaultTopBar::class.java.getMethod("setActionListener", ZMPrismDefaultTopBar.ActionListener::class.java)
                setter.invoke(bar, listener)
            } catch (t: Throwable) {
                Logger4.error(TAG, "[TOPBAR] setActionListener reflection failed: ${t.message}")
            }
            bar.findViewById<ZMPrismTextView>(R.id.title)?.gravity = Gravity.CENTER_HORIZONTAL
        }
        starredButton = view.findViewById(R.id.zm_v2_starred_btn)
        starredButton?.setOnClickListener {
            openNotificationSettings()
        }
        contentLayout = view.findViewById(R.id.zm_v2_widget_list)
        // Kept in a field so the exact registered instance can be handed to a remove call.
        windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus -> onFocusRegained(hasFocus) }
        view.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
        layoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> onLayoutBoundsChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) }
        view.addOnLayoutChangeListener(layoutChangeListener)
        // Missing arguments yield isGroup false and null ids. They must be read before the title,
        // widgets and factories below use them.
        val args = arguments
        isGroup = args?.getBoolean("isGroup", false) ?: false
        groupId = args?.getString("groupId")
        buddyJid = args?.getString("buddyId")
        // Sets a title before any state has arrived.
        updateTitle(null)
        initWidgets()
        val factory = ChatInfoViewModelFactory(groupId, buddyJid, isGroup)
        // The provider returns the existing instance for this store if one exists, so the
        // factory's ids only take effect on first creation.
        val syncedViewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[ChatInfoViewModel::class.java]
        viewModel = syncedViewModel
        syncedViewModel?.let { vm ->
            ChatInfoObserver.observe(viewLifecycleOwner, vm) { state -> applyState(state) }
            // Tied to the view lifecycle, so the refresh is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModelRefreshBlock(vm, this@MMChatInfoV2Fragment)
            }
        }
        // For buddy chats groupId is null and is passed through unchanged.
        val blockFactory = BlockViewModelFactory(groupId)
        blockViewModel = ViewModelProvider(viewModelStore, blockFactory, defaultViewModelCreationExtras)[BlockViewModel::class.java]
        val groupIdFactory = GroupIdViewModelFactory(groupId)
        // These calls run on every view creation, including when the view model survived from an
        // earlier view.
        bindingHelper = ViewModelProvider(viewModelStore, groupIdFactory, defaultViewModelCreationExtras)[GroupPropertyViewModel::class.java].apply {
            loadGroup()
            loadMembers()
            setGroupId(groupId)
            refresh()
        }
        blockViewModel?.getBlockState()?.observe(viewLifecycleOwner) { state -> onBlockStateChanged(state) }
        // The key must match the one the block fragment sets its result with, in this same parent
        // fragment manager. The listener is cleared when the view lifecycle is destroyed.
        parentFragmentManager.setFragmentResultListener("BlockFragment.blockConfirmed", viewLifecycleOwner) { _, result ->
            onBlockConfirmed(result)
        }
        MessengerModule.getInstance().messengerUIListenerMgr.addListener(messengerUiListener)
        EventBus2.getInstance().register(this)
    }

    /**
     * Every check must pass. A null or empty group id, missing permission info, disabled advanced
     * permissions, no messenger, classification level off, an unknown group or an archived channel
     * all give false.
     */
    override fun canShowAdvancedPermissions(): Boolean {
        val gId = groupId ?: return false
        if (StringUtils.isEmptyOrNull(gId)) return false
        val qState = chatInfoState?.getPermissionInfo() ?: return false
        if (!qState.isAdvancedPermissionsEnabled()) return false
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return false
        if (!zoomMessenger.isEnableClassificationLevel) return false
        val zoomGroup = zoomMessenger.getGroupById(gId) ?: return false
        if (zoomGroup.isArchiveChannel) return false
        return qState.canEditAdvancedPermissions()
    }

    override fun showAdvancedPermissions() {
        // Does nothing without a group id. Tablets get a dialog, other devices a full fragment.
        val gId = groupId ?: return
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            AdvancedPermissionsDialogFragment.show(getFragmentManagerByType(1), gId, true)
        } else {
            AdvancedPermissionsFragment.show(this, gId)
        }
    }

    override fun getZoomGroup(): MMZoomGroup? = findZoomGroup()

    override fun refreshChatInfo() { reloadChatInfo() }

    data class VipGroupPickerItem(val requestGroupId: String, val label: String)

    data class VipContextAction(val id: Int, val label: String)

    /**
     * Either group may be null; iconInfo is always required.
     */
    data class SyncedHeaderGroupFlags(
        val syncedGroup: MMZoomGroup?,
        val liveGroup: ZoomGroup?,
        val iconInfo: IMProtos.ChannelIconInfo,
        val isRoom: Boolean,
        val isBroadcast: Boolean,
        val isZccChannel: Boolean,
        val isEffectivelyPublicRoom: Boolean
    )
}
