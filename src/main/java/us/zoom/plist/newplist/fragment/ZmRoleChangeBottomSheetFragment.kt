/*
 * Shows a bottom sheet in which a meeting user's role can be changed and a list of checkbox
 * abilities can be granted or denied, driven by an integer dialog type and a serialized user key.
 * showWithKey packs both into the fragment arguments, initArgs parses them in onCreate, and
 * onViewCreated binds the views, wires the buttons and loads the checkbox statuses from the
 * role-change API into a RoleChangeOptionAdapter. On confirm, the adapter's current states are
 * sent back as grant data before the role change itself is requested. A static isShowing flag,
 * shared by every instance, lets only one sheet open at a time and is cleared on cancel, dismiss
 * or view destruction. updateData reloads an open sheet in place when the same user's data
 * changes.
 */
package us.zoom.plist.newplist.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.confapp.ConfAppProtos.UuiConfUserKeyProto
import com.belrozo.videobox.confapp.ConfAppProtos.UuiGrantCoOwnerCheckboxStatusProto
import com.belrozo.videobox.confapp.ConfAppProtos.UuiGrantCoOwnerDataProto
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicBoolean
import us.zoom.component.businessline.meeting.layout.common.data.MeetingTipsID
import us.zoom.component.businessline.meeting.layout.common.data.MeetingTipsPosition
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.ConfContext
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingBaseTipData
import us.zoom.proguard.RoleChangeOptionAdapter
import us.zoom.proguard.RoleChangeOptionItem
import us.zoom.proguard.UICommand
import us.zoom.proguard.ConfUICmdInfo
import us.zoom.proguard.UICmdCenter
import us.zoom.proguard.buildUserKey
import us.zoom.proguard.startSafeTransaction
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.FragmentBottomSheetChangeHostBinding

/**
 * Bottom sheet for changing roles (host/co-host) and granting/denying co-host abilities.
 * This fragment manages the UI and user interactions for role changes in a meeting.
 */
class ZmRoleChangeBottomSheetFragment : ZMPrismBottomSheetDialogFragment() {
    /**
     * Selects the texts: 1, 2 and 3 have their own title and content strings, and any other value,
     * including the default 0, yields empty strings.
     */
    private var dialogType: Int = 0
    /**
     * Stays null when the fragment has no arguments; loadDataFromUui and sendRoleChange then
     * return early without calling the role-change API.
     */
    private var userKey: UuiConfUserKeyProto? = null
    /**
     * Holds the last statuses loaded from the role-change API; submitGrantData copies canGrant and
     * webSettingUrl from it and submits nothing while it is null.
     */
    private var grantCoOwnerData: UuiGrantCoOwnerDataProto? = null
    private var adapter: RoleChangeOptionAdapter? = null
    private var recyclerView: ZMPrismRecyclerView? = null
    private var cancelButton: ZMPrismButton? = null
    private var confirmButton: ZMPrismButton? = null
    private var titleView: ZMPrismTextView? = null
    private var contentView: ZMPrismTextView? = null
    private var binding: FragmentBottomSheetChangeHostBinding? = null
    /**
     * Filled by loadDataFromUui and formatted into the title and content strings, so it must be
     * loaded before those texts are set.
     */
    private var userName = ""
    /**
     * Replaced as a whole on each successful load; it keeps its previous list when loading returns
     * early because userKey is null.
     */
    private var items: MutableList<RoleChangeOptionItem> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the bottom sheet dialog hosts the
        // returned root view.
        binding = FragmentBottomSheetChangeHostBinding
            .inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews must run before loadAndBind: loading may hide contentView, and setupAdapter
        // attaches the adapter to recyclerView, and both would be null otherwise.
        bindViews()
        bindListeners()
        loadAndBind()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Frees the single-instance flag so that showWithKey can open a sheet again.
        isShowing.set(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are parsed here so that dialogType and userKey are set before onViewCreated
        // loads the data.
        initArgs()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog and its window are available by then.
        applyDimAmount()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        isShowing.set(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing.set(false)
    }

    /**
     * Updates the dialog with new data if the user key belongs to the same user.
     */
    fun updateData(dialogType: Int, userKey: ByteArray) {
        // Protobuf parseFrom throws on malformed bytes, so the caller must pass a serialized
        // UuiConfUserKeyProto.
        val newUserKey = UuiConfUserKeyProto.parseFrom(userKey)
        // Only the userID is compared; when no key is loaded the comparison is against null and
        // fails, so the update is skipped.
        if (newUserKey.userID != this.userKey?.userID) {
            Logger4.log(TAG, "[updateData()]: newUserKey.userID: ${newUserKey.userID}, this.userKey?.userID: ${this.userKey?.userID}")
            return
        }
        this.dialogType = dialogType
        this.userKey = newUserKey
        Logger4.log(TAG, "[updateData()]: dialogType: $dialogType, userKey: ${newUserKey.userID}")
        // Reloads the statuses for the new type and key, then pushes the new title, content and
        // items into the existing views and adapter.
        loadDataFromUui()
        refreshView()
    }

    /**
     * Binds the views from the view binding.
     */
    private fun bindViews() {
        binding?.let {
            recyclerView = it.rvOptions
            cancelButton = it.btnCancel
            confirmButton = it.btnConfirm
            titleView = it.tvTitle
            contentView = it.tvContent
        }

    }

    /**
     * Binds UI event listeners for dialog buttons.
     */
    private fun bindListeners() {
        // Cancel closes the sheet without submitting; confirm submits the current checkbox states
        // through submitGrantData, requests the role change itself and closes the sheet.
        cancelButton?.setOnClickListener { dismiss() }
        // Grant data is submitted before the role change is requested, and both use the dialogType
        // and userKey held at the moment of the click.
        confirmButton?.setOnClickListener {
            submitGrantData()
            sendRoleChange()
            dismiss()
        }
    }

    /**
     * Loads data from UUI layer and refreshes the view.
     */
    private fun loadAndBind() {
        loadDataFromUui()
        updateTitleView()
        updateContentView()
        setupRecycler()
    }

    /**
     * Loads role data from UUI layer based on dialog type.
     */
    private fun loadDataFromUui() {
        // Built locally and assigned to the field only at the end, so an early return leaves the
        // old items in place.
        val items = mutableListOf<RoleChangeOptionItem>()
        val proto = userKey ?: return
        val result =
            ZmMeetingSDKMgr.getInstance().getConfModule().getRoleChangeApi().getGrantCoOwnerData(dialogType, proto)
        grantCoOwnerData = result
        Logger4.log(TAG, "[getDataFromUUI()], grantCoOwnerDialogData: $result")

        val userInfo = ZmMeetingSDKMgr.getInstance().getUserModule().buildUserKey(
            proto.confInstType,
            proto.roomID,
            proto.userID
        )
        userName =
            ZmMeetingSDKMgr.getInstance().getUserModule().getUserApi().getUserName(userInfo)
        Logger4.log(TAG, "[getDataFromUUI()], userName: $userName")

        // Maps ability type keys to their checkbox status.
        val statusMap = result.statusMapMap
        val count = statusMap.size
        // With no statuses the explanatory text is hidden; nothing in this class makes it visible
        // again.
        if (count <= 0) {
            contentView?.visibility = View.GONE
        }
        Logger4.log(TAG, "[getDataFromUUI()], count: $count")

        val sortedStatusMap: java.util.SortedMap<Int, UuiGrantCoOwnerCheckboxStatusProto> =
            statusMap.toSortedMap()
        var index = 0
        for ((key, value) in sortedStatusMap) {
            Logger4.log(
                TAG,
                "[getDataFromUUI()], key: $key, value.isChecked: ${value.isChecked}, ${value.isEnabled}, ${value.isVisible}"
            )
            // Entries that are not visible are dropped, so they never reach the adapter and are
            // left out of the map that submitGrantData builds.
            if (value.isVisible) {
                val abilityType = key
                val abilityText = getAbilityLabel(key)
                val isChecked = value.isChecked
                val isEnabled = value.isEnabled
                val isVisible = value.isVisible
                // The index equals the number of items already added, so each insertion appends to
                // the list.
                items.add(index, RoleChangeOptionItem(abilityType, abilityText, isChecked, isEnabled, isVisible))
                index++
            }
        }
        this.items = items
    }

    /**
     * Updates the title view based on dialog type.
     */
    private fun updateTitleView() {
        titleView?.text = getTitleText()
    }

    /**
     * Updates the content view based on dialog type.
     */
    private fun updateContentView() {
        contentView?.text = getContentText()
    }

    /**
     * Sends role change request to UUI layer.
     */
    private fun sendRoleChange() {
        val proto = userKey ?: return
        ZmMeetingSDKMgr.getInstance().getConfModule().getRoleChangeApi().requestRoleChange(dialogType, proto)
    }

    /**
     * Submits grant data from adapter items to UUI layer.
     */
    private fun submitGrantData() {
        // Takes the options currently held by the adapter, which are the entries shown to the
        // user.
        val items = adapter?.getOptions()
        // Builds the map keyed by optionType; if two options share a type, the later one wins. It
        // is then copied into a TreeMap so the submitted map is ordered by key.
        val statusMap = LinkedHashMap<Int, UuiGrantCoOwnerCheckboxStatusProto>()
        val grantCoOwnerDataProto = UuiGrantCoOwnerDataProto.newBuilder()

        items?.forEach { item ->
            val status = UuiGrantCoOwnerCheckboxStatusProto.newBuilder()
            status.setIsChecked(item.isChecked)
            status.setIsVisible(item.isVisible)
            status.setIsEnabled(item.isEnabled)
            statusMap[item.optionType] = status.build()
        }

        val result = userKey
        val grantCoOwnerData = grantCoOwnerData
        // Without previously loaded data the builder stays empty, and the check below skips the
        // submission.
        if (grantCoOwnerData != null) {
            grantCoOwnerDataProto.setCanGrant(grantCoOwnerData.canGrant)
            grantCoOwnerDataProto.setWebSettingUrl(grantCoOwnerData.webSettingUrl)
            grantCoOwnerDataProto.putAllStatusMap(TreeMap(statusMap))
        }
        val data = grantCoOwnerDataProto.build()

        if (result != null && grantCoOwnerData != null) {
            ZmMeetingSDKMgr.getInstance().getConfModule().getRoleChangeApi()
                .submitGrantCoOwnerData(dialogType, result, data)
        }
    }

    /**
     * Refreshes the view with current data.
     */
    private fun refreshView() {
        // Re-reads the texts because both dialogType and userName may have changed in updateData.
        updateTitleView()
        updateContentView()
        // When no adapter exists yet, because the view was never created, the new items stay in
        // the field and the list is not touched.
        adapter?.setOptions(items)
        // The adapter is attached on first use; after that the adapter is told its whole data set
        // changed.
        if (recyclerView?.adapter == null) {
            recyclerView?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Gets the title text based on dialog type.
     */
    private fun getTitleText(): String {
        val userName = userName
        // For example, dialogType 2 with userName "Ann" formats the co-host title with "Ann"; type
        // 1 uses a fixed host title.
        return when (dialogType) {
            1 -> getString(R.string.zm_dlg_title_change_host_819649)
            2 -> getString(R.string.zm_role_change_bottom_sheet_cohost_title_933409, userName)
            3 -> getString(R.string.zm_role_change_bottom_sheet_modify_someone_permission_933409, userName)
            else -> ""
        }
    }

    /**
     * Gets the content text based on dialog type.
     */
    private fun getContentText(): String {
        val userName = userName
        return when (dialogType) {
            1 -> getString(R.string.zm_role_change_bottom_sheet_host_content_933409, userName)
            // Types 2 and 3 share one content string that does not include the user name.
            2, 3 -> getString(R.string.zm_role_change_bottom_sheet_cohost_content_933409)
            else -> ""
        }
    }

    /**
     * Gets ability label based on type.
     */
    private fun getAbilityLabel(type: Int): String {
        // Only ability keys 1 and 2 have labels; any other key gets an empty label but is still
        // listed when visible.
        return when (type) {
            1 -> getString(R.string.zm_meeting_summary_647125)
            2 -> getString(R.string.zm_role_change_bottom_sheet_cohost_abilities_meeting_cloud_recording_933409)
            else -> ""
        }
    }

    /**
     * Sets up the recycler view with adapter.
     */
    private fun setupRecycler() {
        setupAdapter()
    }

    /**
     * Sets up the adapter with items and change listener.
     */
    private fun setupAdapter() {
        // A new adapter is created for each created view, and the field then points to it for
        // refreshView and submitGrantData.
        val adapter = RoleChangeOptionAdapter()
        this.adapter = adapter
        adapter.setOptions(items)
        // The listener's second argument says whether the change is allowed; only a refused change
        // has an effect here.
        adapter.setOnOptionChangeListener { _, isChangeAllowed, _ ->
            // Shows the setting-locked tip when the option can't be changed
            if (!isChangeAllowed) {
                val dispatcher = UICmdCenter.getInstance().getDispatcher()
                val instType = ConfContext.getInstance().getConfInstType()
                val type = ZmConfUICmdType.ON_SHOW_MEETING_TIP
                // The command is keyed by the current conference instance type, so the
                // setting-locked tip goes to that conference's UI.
                val commandKey = ConfUICmdInfo(instType, type)
                val id = MeetingTipsID.TIP_COHOST_NEW_ABILITIES_ERROR
                val tipData = MeetingBaseTipData.Simple(
                    id,
                    getString(R.string.zm_role_change_bottom_sheet_error_setting_locked_933409),
                    position = MeetingTipsPosition.TOP
                )
                // Dispatches a simple tip, shown at the top, that tells the user this setting is
                // locked.
                dispatcher.dispatch(UICommand(commandKey, tipData))
            }
        }
        recyclerView?.adapter = adapter
    }

    /**
     * Applies dim amount to dialog window.
     */
    private fun applyDimAmount() {
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // Dims the content behind the sheet to 30 percent.
                window.setDimAmount(0.3f)
            }
        }
    }

    /**
     * Initializes arguments from bundle.
     */
    private fun initArgs() {
        // Without arguments, dialogType stays 0 and userKey stays null, so the texts are empty and
        // no data is loaded.
        val args = getArguments()
        if (args != null) {
            dialogType = args.getInt(ARG_DIALOG_TYPE)
            userKey = UuiConfUserKeyProto.parseFrom(args.getByteArray(ARG_USER_KEY))
        }
        Logger4.log(TAG, "[initArgs()]: dialogType: $dialogType, userKey: ${userKey?.userID}")
    }

    companion object {
        private const val TAG = "ZmRoleChangeBottomSheetFragment"
        private const val ARG_DIALOG_TYPE = "arg_dialog_type"
        private const val ARG_USER_KEY = "arg_user_key"
        /**
         * Shared by all instances in the process, so only one sheet can be open at a time,
         * whatever its dialog type.
         */
        private val isShowing = AtomicBoolean(false)

        /**
         * Shows the bottom sheet dialog with specified type and user key.
         *
         * @param fm FragmentManager for dialog display
         * @param dialogType Dialog type
         * @param userKey Serialized UuiConfUserKeyProto
         */
        @JvmStatic
        fun showWithKey(fm: FragmentManager, dialogType: Int, userKey: ByteArray) {
            // Fast path that avoids the atomic update when a sheet is already open.
            if (isShowing.get()) {
                Logger4.log(TAG, "[show()]: fragment is already showing.")
                return
            }
            // compareAndSet lets only one of two racing callers claim the flag; the other returns
            // here.
            if (!isShowing.compareAndSet(false, true)) {
                Logger4.log(TAG, "[show()]: another instance is showing.")
                return
            }

            // The tag includes the dialog type so that dismissWithType can find this sheet later.
            val fragmentTag = getFragmentTag(dialogType)
            val fragment = ZmRoleChangeBottomSheetFragment()
            val bundle = Bundle().apply {
                putInt(ARG_DIALOG_TYPE, dialogType)
                putByteArray(ARG_USER_KEY, userKey)
            }
            Logger4.log(TAG, "[show()]: dialogType: $dialogType, userKey: $userKey")
            fragment.arguments = bundle

            // Adding the fragment with a tag and no container shows it as a dialog; it is kept off
            // the back stack.
            fm.startSafeTransaction {
                setReorderingAllowed(true)
                add(fragment, fragmentTag)
                setAddToBackStack(false)
            }
        }

        /**
         * Dismisses the bottom sheet dialog with specified type.
         *
         * @param fm FragmentManager for dialog dismiss
         * @param dialogType Dialog type to dismiss
         */
        @JvmStatic
        fun dismissWithType(fm: FragmentManager, dialogType: Int) {
            val fragmentTag = getFragmentTag(dialogType)
            // Finds the fragment by its tag, then also checks the dialog type stored in its
            // arguments before dismissing it.
            val fragment = fm.findFragmentByTag(fragmentTag)
            if (fragment is ZmRoleChangeBottomSheetFragment) {
                val args = fragment.arguments
                if (args != null) {
                    val fragmentDialogType = args.getInt(ARG_DIALOG_TYPE)
                    if (fragmentDialogType == dialogType) {
                        fragment.dismiss()
                    }
                }
            }
        }

        /**
         * Generates fragment tag for dialog type.
         */
        @JvmStatic
        fun getFragmentTag(dialogType: Int): String {
            // For example, dialogType 2 gives "ZmRoleChangeBottomSheetFragment_2".
            return "ZmRoleChangeBottomSheetFragment_$dialogType"
        }
    }
}
