/*
 * Base for chat message fragments that routes actions from message views to handler objects kept
 * in a MessageActionRegistry. onViewCreated adds a connection listener, lets the subclass build
 * its views, and then registers handlers. Handlers from messageHolder's map are only bound to the
 * view lifecycle. The header, extra-JSON, session, list and main sections the subclass supplies
 * are also stored in the registry. messageViewListener looks up the handler for each incoming
 * action and, for interceptable handlers, wraps the call in before and after hooks. Connection
 * events lead to a session sync and a queued refresh, and permission results are passed to
 * listening handlers until the view is destroyed.
 */
package us.zoom.component.features.chat.UI.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import java.util.ArrayList
import org.json.JSONObject
import us.zoom.component.features.chat.UI.message.action.MessageItemAction
import us.zoom.component.features.chat.UI.message.messageview.AbsMessageView
import us.zoom.component.features.chat.UI.model.SessionModel
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.ActionLifecycleScope
import us.zoom.proguard.BaseSessionMessageAction
import us.zoom.proguard.ChatComponentHub
import us.zoom.proguard.ConnectionListener
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.EventTarget
import us.zoom.proguard.EventTask
import us.zoom.proguard.ExtraJsonMessageAction
import us.zoom.proguard.HeaderMessageAction
import us.zoom.proguard.InterceptableAction
import us.zoom.proguard.ListMessageAction
import us.zoom.proguard.MainMessageAction
import us.zoom.proguard.MessageActionData
import us.zoom.proguard.MessageActionHandler
import us.zoom.proguard.MessageActionHolder
import us.zoom.proguard.MessageActionRegistry
import us.zoom.proguard.MessageItem2
import us.zoom.proguard.MessengerInst
import us.zoom.proguard.PermissionResultListener
import us.zoom.proguard.SessionMessageAction
import us.zoom.proguard.SessionModelProvider
import us.zoom.proguard.ViewModelStoreCleaner
import us.zoom.uicommon.fragment.ZMDialogFragment

abstract class MMCommonMsgFragment : ZMDialogFragment(), SessionModelProvider {

    @JvmField
    protected var ihandler: Void? = null
    /**
     * Its action map is read in registerActions. Those handlers are bound and tracked for
     * permissions but are not added to actionRegistry there, so onMessageAction finds them only if
     * they are registered elsewhere.
     */
    @JvmField
    protected var messageHolder: MessageActionHolder? = null

    private val eventIdKey: String = "eventid"
    private val actionIdKey: String = "actionid"
    private val indexKey: String = "index"
    /**
     * One registry per fragment: onMessageAction looks handlers up by action key, and findAction
     * looks them up by class.
     */
    private val actionRegistry: MessageActionRegistry = MessageActionRegistry()

    @JvmField
    protected val sessionModel: SessionModel = SessionModel()

    /**
     * Added in onViewCreated and removed in onDestroyView, so callbacks arrive only while a view
     * exists.
     */
    private val connectionListener: ConnectionListener = object : ConnectionListener {
        override fun onConnectReturn(errorCode: Int, messengerInst: MessengerInst) {
            handleConnectReturn(errorCode)
        }

        // Refreshes only if the fragment is resumed at that moment; otherwise the event is
        // dropped.
        override fun onBeginConnect() {
            refreshWhenResumed()
        }
    }

    /**
     * Filled by attachAction and cleared in onDestroyView. registerActions runs on every view
     * creation, so without the clear a recreated view would add the same handlers again.
     */
    private val permissionListeners: MutableList<PermissionResultListener> = ArrayList()

    @JvmField
    protected val messageViewListener: AbsMessageView.OnMessageActionListener =
        object : AbsMessageView.OnMessageActionListener {

            // Returns false when the action is null or has no registered handler; otherwise it
            // returns the handler's result. For an InterceptableAction, runWithHooks gets three
            // lambdas (before hook, the handling call, after hook) and its result is returned.
            override fun onMessageAction(action: MessageItemAction?, data: MessageActionData): Boolean {
                if (action != null) {
                    val handler = getActionRegistry().getActionStore().getActions().get(action) as MessageActionHandler<*>?
                    if (handler != null) {
                        if (handler is InterceptableAction) {
                            return handler.runWithHooks({
                                notifyBefore(handler, data)
                            }, {
                                // Inside these lambdas, this refers to the anonymous listener,
                                // which is passed to the handler as the listener argument.
                                performAction(handler, this@MMCommonMsgFragment, this, action, data)
                            }, {
                                notifyAfter(handler, data)
                            })
                        }
                        return handler.handleAction(this@MMCommonMsgFragment, this, action, data)
                    }
                }
                return false
            }

            // Called only from the InterceptableAction branch above, so the cast matches that
            // check.
            private fun notifyAfter(handler: MessageActionHandler<*>, data: MessageActionData) {
                (handler as InterceptableAction).onAfterAction(data)
            }

            private fun notifyBefore(handler: MessageActionHandler<*>, data: MessageActionData) {
                (handler as InterceptableAction).onBeforeAction(data)
            }

            private fun performAction(
                handler: MessageActionHandler<*>,
                fragment: MMCommonMsgFragment,
                listener: AbsMessageView.OnMessageActionListener,
                action: MessageItemAction?,
                data: MessageActionData
            ): Boolean {
                return handler.handleAction(fragment, listener, action, data)
            }
        }

    open fun jumpToMessage(msgId: String?, threadId: String?, msgServerTime: Long) {}

    /**
     * Linear scan that returns the first registered handler whose class is clazz or a subtype, in
     * the map's iteration order, or null if none matches.
     */
    fun findAction(clazz: Class<out MessageActionHandler<out MessageActionData>>): MessageActionHandler<out MessageActionData>? {
        for (handler in actionRegistry.getActionStore().getActions().values) {
            if (clazz.isAssignableFrom(handler.javaClass)) {
                return handler
            }
        }
        return null
    }

    /**
     * A block is not deferred: if the fragment is not resumed, it is never run.
     */
    fun runWhenResumed(block: () -> Unit) {
        if (isResumed) {
            block.invoke()
        }
    }

    // Binds an action to the view lifecycle and keeps it if it needs permission results.
    private fun attachAction(scope: ActionLifecycleScope, action: Any) {
        // A handler that is both interceptable and a permission listener gets both treatments.
        if (action is InterceptableAction) {
            action.bind(this, scope)
        }
        if (action is PermissionResultListener) {
            permissionListeners.add(action)
        }
    }

    /**
     * The scope uses viewLifecycleOwner, so this must run after the view exists, which
     * onViewCreated ensures. The !! throws if the holder's map contains a null value.
     */
    private fun registerActions() {
        val scope = ActionLifecycleScope(viewLifecycleOwner, null)
        val holder = this.messageHolder
        if (holder != null) {
            val actionMap = holder.getActionMap()
            if (actionMap != null) {
                for (component in actionMap.values) {
                    attachAction(scope, component!!)
                }
            }
        }
        // Registration order is header, extra JSON, session, list, main, with null sections left
        // out.
        getExtraSection().forEach {
            actionRegistry.getActionStore().register(it)
            attachAction(scope, it)
        }
    }

    private fun refreshWhenResumed() {
        runWhenResumed { refreshData() }
    }

    private fun handleConnectReturn(errorCode: Int) {
        // Sync runs only for error code 0 on a valid, non-group session. The refresh task below is
        // pushed for any code.
        if (errorCode == 0 && !getSessionModel().isGroup() && getSessionModel().isSessionValid()) {
            ChatComponentHub.getMessengerService().getSessionSyncer().sync(getSessionModel().getSessionId(), true, true)
        }
        val eventTaskManager = eventTaskManager
        // If eventTaskManager is null, nothing is queued, so neither refreshData nor
        // handleConnectError runs.
        eventTaskManager?.push(object : EventTask() {
            override fun run(ui: EventTarget) {
                if (ui is MMCommonMsgFragment) {
                    this@MMCommonMsgFragment.refreshData()
                } else {
                    ErrorReporter.report(this@MMCommonMsgFragment.getLogTag() + " onConnectReturn")
                }
                // Runs whichever branch above was taken, with the original error code.
                this@MMCommonMsgFragment.handleConnectError(errorCode)
            }
        })
    }

    private fun getExtraSection(): List<MessageActionHandler<out MessageActionData>> {
        // Example: with the defaults (no header, no extra JSON), the base session component, a
        // list component and a null main component, the result is [session, list].
        val components = listOfNotNull(createSessionComponent(), createListComponent(), createMainComponent())
        return listOfNotNull(getHeaderSection(), getExtraJsonSection()) + components
    }

    open fun getExtraJsonSection(): ExtraJsonMessageAction? = null

    abstract fun createMainComponent(): MainMessageAction?

    open fun getHeaderSection(): HeaderMessageAction? = null

    open fun getExtraJson(): JSONObject? = null

    fun getActionIdKey(): String {
        return this.actionIdKey
    }

    fun getEventIdKey(): String {
        return this.eventIdKey
    }

    fun getIndexKey(): String {
        return this.indexKey
    }

    open fun getPendingMessages(): List<MessageItem2>? {
        return null
    }

    abstract fun getLogTag(): String

    open fun getExtraMessages(): List<MessageItem2>? {
        return null
    }

    fun getActionRegistry(): MessageActionRegistry {
        return this.actionRegistry
    }

    abstract fun initViews()

    open fun getTitleText(): String? = null

    abstract fun refreshData()

    abstract fun handleConnectError(errCode: Int)

    /**
     * Always returns the same SessionModel instance created with the fragment.
     */
    override fun getSessionModel(): SessionModel {
        return this.sessionModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Only on tablets, the activity's ViewModelStore goes to ViewModelStoreCleaner before
        // super.onDestroy, while requireActivity still succeeds.
        if (ZmDeviceUtils.isTabletNew(requireContext())) {
            ViewModelStoreCleaner.clear(this.requireActivity().viewModelStore)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        permissionListeners.clear()
        ChatComponentHub.getMessengerService().getConnectionListeners().removeListener(connectionListener)
    }

    override fun onPause() {
        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Every stored listener gets every result and must filter by requestCode itself.
        for (listener in permissionListeners) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is added, then initViews runs, then registerActions. Actions fired during
        // initViews see only what the registry already held.
        ChatComponentHub.getMessengerService().getConnectionListeners().addListener(connectionListener)
        initViews()
        registerActions()
    }

    /**
     * The default session component gets its extra items from getExtraMessages, so subclasses can
     * supply them without replacing this component.
     */
    open fun createSessionComponent(): SessionMessageAction? {
        return object : BaseSessionMessageAction(this) {
            override fun getExtraItems(): List<MessageItem2>? {
                return this@MMCommonMsgFragment.getExtraMessages()
            }
        }
    }

    abstract fun createListComponent(): ListMessageAction?
}
