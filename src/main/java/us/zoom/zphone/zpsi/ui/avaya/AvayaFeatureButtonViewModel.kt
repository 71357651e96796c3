/*
 * Keeps a grouped list of feature buttons for a UI and keeps it in sync with service callbacks.
 * refreshGroups rebuilds the whole list from CmmAvayaServiceHelper and posts it on groups.
 * Per-button callbacks find the matching item in that list, change it in place and post its id on
 * buttonUpdates. The listeners are attached only in onCreate and removed in onDestroy, so the view
 * model must be added as a lifecycle observer before any update arrives.
 */
package us.zoom.zphone.zpsi.ui.avaya

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.ListItem
import us.zoom.proguard.SIPLineStatus
import us.zoom.proguard.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ICallServiceListenerUI
import us.zoom.zphone.zpsi.server.avaya.ButtonListenerBroadcaster
import us.zoom.zphone.zpsi.server.avaya.CmmAvayaServiceHelper
import us.zoom.zphone.zpsi.server.avaya.IAvayaFeatureButtonServiceListenerUI
import us.zoom.zphone.zpsi.server.avaya.IFNUButton

class AvayaFeatureButtonViewModel: ViewModel(), DefaultLifecycleObserver {

    /**
     * Every registration result rebuilds the list, whatever its line status.
     */
    private val registerListener = object: ICallServiceListenerUI.ICallServiceListenerAdapter() {
        override fun OnRegisterResult(result: SIPLineStatus) {
            refreshGroups()
        }
    }

    /**
     * Both callbacks ignore the passed buttons and rebuild from the helper instead.
     */
    private val featureButtonListener = object: IAvayaFeatureButtonServiceListenerUI.IAvayaFeatureButtonServiceListener {
        override fun onFNUButtonsDestroyed() {
            refreshGroups()
        }

        override fun onFNUButtonsCreated(buttons: List<IFNUButton>) {
            refreshGroups()
        }

    }

    private val buttonStatusListener = object: ButtonListenerBroadcaster.ButtonListener {
        override fun onSubmitResult(
            buttonId: String,
            success: Boolean,
            errorCode: Int,
            extraWarnings: Map<Int, Int>
        ) {
            // Only a failed submit re-reads the button from the helper, so the row shows the
            // helper's status and label again; a successful submit changes nothing here.
            if (!success) {
                refreshButton(buttonId)
            }
        }

        override fun onUpdated(buttonId: String) {
            refreshButton(buttonId)
        }

        override fun onStatusUpdated(
            buttonId: String,
            prevStatus: Int,
            curStatus: Int
        ) {
            // Ids not in the current groups are ignored. A toast appears only for type 8 with
            // status 1 or 3; other statuses update silently.
            findButton(buttonId)?.let { button ->
                // 8: hunt group button
                if (button.type == 8) {
                    context?.let { ctx ->
                        // 1: opted in, 3: opted out
                        when (curStatus) {
                            1 -> ctx.getString(
                                R.string.zm_psi_avaya_hunt_group_opted_in_917955,
                                button.label
                            )
                            3 -> ctx.getString(
                                R.string.zm_psi_avaya_hunt_group_opted_out_917955,
                                button.label
                            )
                            else -> null
                        }?.let { text ->
                            ToastUtils.showToast(text)
                        }
                    }
                }
                // No label is passed, so only the status can change here.
                updateButton(
                    buttonId,
                    curStatus
                )
            }
        }

        override fun onSubmitActionResult(
            buttonId: String,
            errorCode: Int
        ) {
            // Zero means no error and does nothing. Any other code shows the generic alert,
            // skipped when there is no app context, and then re-reads the button.
            if (errorCode != 0) {
                context?.let { ctx ->
                    CmmSIPCallManager.getInstance().showAlert(
                        ctx.getString(R.string.zm_title_error),
                        ctx.getString(
                            R.string.zm_psi_avaya_general_error_917955,
                        )
                    )
                }
                refreshButton(buttonId)
            }
        }

        override fun onGroupPickupNotified(callId: String?) {
            // Re-reads whichever button the helper returns for type 3, and only if it has a
            // listener tag.
            CmmAvayaServiceHelper.instance
                .getButtonByType(3)
                ?.getListenerTag()?.let { refreshButton(it) }
        }

    }

    private fun refreshButton(buttonId: String) {
        // Unknown ids are dropped. Passing the helper's label lets both status and label change.
        val button = CmmAvayaServiceHelper.instance.getButtonById(buttonId) ?: return
        updateButton(buttonId, button.getStatus(), button.getLabel())
    }

    /**
     * The same list instance backs groupsData, so refreshGroups edits it in place and posts it
     * again; observers always receive this one reference.
     */
    private val items = mutableListOf<ListItem>()
    private val groupsData = MutableLiveData<List<ListItem>>(items)
    val groups: LiveData<List<ListItem>> = groupsData
    /**
     * Holds the id of the last changed button. Because it is set with postValue, quick successive
     * changes may reach observers as only the last id.
     */
    private val buttonIdUpdates = MutableLiveData<String?>(null)
    val buttonUpdates: LiveData<String?> = buttonIdUpdates

    val context: Context? get() = ZmBaseApplication.getAppContext()

    /**
     * Looks only inside group items and only at button children, and returns the first match
     * across groups.
     */
    private fun findButton(buttonId: String): AvayaButtonModuleButtonItem? =
        items.firstNotNullOfOrNull {
            (it as? AvayaButtonModuleGroupItem)?.items?.filterIsInstance<AvayaButtonModuleButtonItem>()
                ?.firstOrNull { button -> button.buttonId == buttonId }
        }

    /**
     * For example, status 1 changing to 3 with a null label sets the status and posts the id. The
     * same status and label posts nothing.
     */
    private fun updateButton(buttonId: String, status: Int, label: String? = null) {
        findButton(buttonId)?.let { button ->
            var dataUpdated = false
            if (button.status != status) {
                button.status = status
                dataUpdated = true
            }

            if (label != null && button.label != label) {
                button.label = label
                dataUpdated = true
            }

            if (dataUpdated) {
                buttonIdUpdates.postValue(buttonId)
            }
        }
    }

    private fun findOrCreateGroup(
        type: AvayaButtonModuleGroupItem.GroupType,
    ): AvayaButtonModuleGroupItem {
        // A group is only ever created here, after a failed search, so each type has at most one
        // group.
        return (items.firstOrNull {
            it is AvayaButtonModuleGroupItem && it.groupType == type
        } as AvayaButtonModuleGroupItem?) ?: run {
            val groupItem = AvayaButtonModuleGroupItem(type)
            items += groupItem
            groupItem
        }
    }

    /**
     * When submitButton returns true the method ends. When it returns false, the generic error
     * alert is shown, unless there is no app context.
     */
    fun updateButtonState(
        buttonId: String,
        text: String? = null,
        enable: Boolean? = null,
    ) {
        if (CmmAvayaServiceHelper.instance
                .submitButton(buttonId, text, enable)) {
            return
        }

        context?.let { ctx ->
            CmmSIPCallManager.getInstance().showAlert(
                ctx.getString(R.string.zm_title_error),
                ctx.getString(
                    R.string.zm_psi_avaya_general_error_917955,
                )
            )
        }
    }

    fun refreshGroups() {
        // Clearing first drops all earlier groups. Groups then appear in the order their first
        // button arrives: FNU types 3, 2, 4 give CALL_HANDLING then CALL_ROUTING, with the type 4
        // button under CALL_HANDLING.
        items.clear()
        CmmAvayaServiceHelper.instance.getButtons().forEach { button ->
            val group = when (button.getFNUType()) {
                2, 6, 7 -> {
                    findOrCreateGroup(AvayaButtonModuleGroupItem.GroupType.CALL_ROUTING)
                }

                3, 4, 5 -> {
                    findOrCreateGroup(AvayaButtonModuleGroupItem.GroupType.CALL_HANDLING)
                }

                8 -> {
                    findOrCreateGroup(AvayaButtonModuleGroupItem.GroupType.HUNT_GROUP)
                }

                else -> null
            } ?: return@forEach

            val buttonId = button.getListenerTag()
            // The group is made before this label check, so a button with a null label is skipped
            // but can still leave its group empty.
            val title = button.getLabel() ?: return@forEach
            val type = button.getFNUType()
            val status = button.getStatus()
            val buttonItem = AvayaButtonModuleButtonItem(buttonId, title, type, status)
            group.addItem(buttonItem)
        }
        // postValue lets this run off the main thread; observers get the rebuilt list later.
        groupsData.postValue(items)
    }

    fun refreshGroupsAndButtons() {
        CmmAvayaServiceHelper.instance.pickupGroupCall()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Each add here has a matching remove in onDestroy, so the listeners do not outlive the
        // owner.
        ICallServiceListenerUI.instance.addListener(registerListener)
        IAvayaFeatureButtonServiceListenerUI.instance.addListener(featureButtonListener)
        ButtonListenerBroadcaster.instance.addListener(buttonStatusListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ICallServiceListenerUI.instance.removeListener(registerListener)
        IAvayaFeatureButtonServiceListenerUI.instance.removeListener(featureButtonListener)
        ButtonListenerBroadcaster.instance.removeListener(buttonStatusListener)
    }
}
