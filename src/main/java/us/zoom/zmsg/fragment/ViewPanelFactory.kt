/*
 * Builds and caches the compose box's panels, helper items and session-mode handlers for one chat
 * input fragment. The small adapters (PanelCondition, PanelStateProvider, ChatActivityHost and the
 * panel hosts) each hold this factory and read the fragment through it, so their answers follow
 * the fragment's live state. Panels are created on first request and kept in panelCache, and
 * releasePanels calls onDestroy on each cached one. The menu controller, emoji host and input
 * helper are lazy values fixed at their first read. resolveSessionMode chooses an InputMode from
 * the fragment's state and makes a new handler only when the mode changes.
 */
package us.zoom.zmsg.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import us.zoom.proguard.AppPanel
import us.zoom.proguard.ChatPanel
import us.zoom.proguard.CommonModeHandler
import us.zoom.proguard.ComposeParams
import us.zoom.proguard.ContactPanel
import us.zoom.proguard.DefaultModeHandler
import us.zoom.proguard.DisabledChatPanel
import us.zoom.proguard.EmojiHost
import us.zoom.proguard.EmptyViewPanel
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.GiphyPanelBase
import us.zoom.proguard.InputActivePanel
import us.zoom.proguard.InputHelper
import us.zoom.proguard.MenuHelper
import us.zoom.proguard.MenuItemsPanel
import us.zoom.proguard.MenuPanelController
import us.zoom.proguard.MenuSelectPanel
import us.zoom.proguard.MenuStatus
import us.zoom.proguard.MentionPanel
import us.zoom.proguard.MockEmojiHost
import us.zoom.proguard.PanelAccessibility
import us.zoom.proguard.PanelAdapterBase
import us.zoom.proguard.PanelCallback
import us.zoom.proguard.PanelDispatchHelper
import us.zoom.proguard.PanelDraftHelper
import us.zoom.proguard.PanelFactory
import us.zoom.proguard.PanelHelper
import us.zoom.proguard.PanelItem
import us.zoom.proguard.PanelLayoutHelper
import us.zoom.proguard.PanelListener
import us.zoom.proguard.PanelStateHelper
import us.zoom.proguard.PanelUtil
import us.zoom.proguard.RobotModeHandler
import us.zoom.proguard.SessionMode
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TextInputPanel
import us.zoom.proguard.TextMenuPanel
import us.zoom.proguard.ToolbarPanel
import us.zoom.proguard.ViewPanel2
import us.zoom.proguard.ZoomRoomModeHandler
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.fragment.composebox.InputMode
import us.zoom.zmsg.fragment.composebox.ViewPanel
import us.zoom.zmsg.fragment.textmenu.TextMenuType
import us.zoom.zmsg.fragment.textmenu.TextMenusGroupView
import us.zoom.zmsg.fragment.textmenu.TextMenusView
import us.zoom.zmsg.view.CommandEditText
import us.zoom.zmsg.view.GiphyPreviewView
import us.zoom.zmsg.view.mm.sticker.stickerV2.GiphyFragment

class ViewPanelFactory(
    internal val fragment: MMChatInputFragment
) : PanelFactory {

    /**
     * These are actions that helpers such as PanelDraftHelper and ZoomRoomModeHandler can request
     * through sessionActionListener.
     */
    enum class SessionAction {
        ShowMoreMenus,
        ShowSoftKeyboard
    }

    interface SessionActionListener {
        fun onSessionAction(action: SessionAction)
    }

    /**
     * Holds at most one built panel per ViewPanel value. createPanel fills it and getPanel reads
     * it.
     */
    private val panelCache = HashMap<ViewPanel, ViewPanel2>()

    /**
     * One helper is shared: its config feeds the Giphy panel, and the same instance goes to
     * PanelLayoutHelper.
     */
    private val panelHelper = PanelHelper()

    private val panelCondition = PanelCondition(this)

    /**
     * Built on the first read of menuPanel. It is null when any required view is missing, and
     * because lazy keeps that null, later reads return null as well.
     */
    private val menuPanelLazy = lazy { createMenuPanel(panelCondition) }

    /**
     * Falls back to MockEmojiHost when the fragment has no context or edit text, so emojiHost is
     * never null.
     */
    private val emojiHostLazy = lazy { createTextPanelHost() ?: MockEmojiHost() }

    private val sessionActionListener: SessionActionListener = object : SessionActionListener {
        override fun onSessionAction(action: SessionAction) {
            when (action) {
                SessionAction.ShowMoreMenus -> fragment.showMoreMenus()
                SessionAction.ShowSoftKeyboard -> {
                    // The keyboard is shown only when a detector exists and reports it closed;
                    // with no detector, nothing happens.
                    fragment.keyboardDetector?.takeUnless { it.isKeyboardOpen() }?.let {
                        fragment.showSoftKeyboard()
                    }
                }
            }
        }
    }

    private val panelStateProvider = PanelStateProvider(this)

    private val chatActivityHost = ChatActivityHost(this)

    /**
     * The helper is given the fragment's views as they are at the first read of inputHelper.
     */
    private val inputHelperLazy = lazy { buildInputHelper() }

    /**
     * The app panel container is looked up in the fragment's view, and is null if that view does
     * not exist yet.
     */
    private fun createAppPanel(): AppPanel {
        return AppPanel(
            panelStateProvider,
            fragment,
            fragment.mSelectionHelper,
            fragment.mAppIntegrationHelper,
            fragment.mPanelDispatcher,
            fragment.view?.findViewById<ViewGroup>(R.id.appPanel),
            fragment.editText
        )
    }

    /**
     * The return null leaves the whole function, not only the let block, so a missing edit text
     * gives null just as a missing context does.
     */
    private fun createTextPanelHost(): EmojiHost? {
        return fragment.context?.let {
            val text = fragment.editText
            if (text == null) return null
            val navContext = fragment.navContext
            val messengerInst = fragment.messengerInst
            TextPanelHost(
                it,
                text,
                this,
                navContext,
                messengerInst
            )
        }
    }

    /**
     * The Giphy panel sends selections to the fragment and reports show and hide events to
     * fragment.panelCallback after the base handling.
     */
    private fun createGiphyPanel(): GiphyPanelBase {
        return object : GiphyPanelBase(chatActivityHost, panelHelper.getConfig(), panelStateProvider) {
            override fun onGiphySelected(item: GiphyPreviewView.GiphyPreviewItem) {
                fragment.onGiphySelected(item)
            }

            override fun createGiphyFragment(): GiphyFragment {
                // The fragment's Giphy fragment is given the content view as its parent and the
                // fragment's send listener.
                return fragment.getGiphyFragment().apply {
                    setParentView(fragment.content)
                    setOnSendClickListener(fragment.sendListener);
                }
            }

            override fun onPanelShow() {
                super.onPanelShow()
                fragment.panelCallback?.onPanelShown()
            }

            override fun onPanelHide() {
                super.onPanelHide()
                fragment.panelCallback?.onPanelHidden()
            }
        }
    }

    private fun createMoreOptionsPanel(): ViewPanel2 {
        return MoreOptionsPanel(this, chatActivityHost, fragment.moreOptionsHost, panelCondition).build()
    }

    /**
     * Without content or an edit text an EmptyViewPanel is returned, and createPanel caches it
     * like any other panel.
     */
    private fun createEmojiPanel(): ViewPanel2 {
        val content = fragment.content ?: return EmptyViewPanel()
        val text = fragment.editText ?: return EmptyViewPanel()
        return StickerPanel(content, text, this, chatActivityHost, fragment.mPanelDispatcher, fragment, panelCondition, panelStateProvider).build()
    }

    private fun createVoicePanel(): ViewPanel2 {
        // If any of the three views is null, the function returns EmptyViewPanel before VoicePanel
        // is constructed.
        return VoicePanel(
            fragment.voiceTalkView ?: return EmptyViewPanel(),
            fragment.sendButton ?: return EmptyViewPanel(),
            fragment.textMenusGroupView ?: return EmptyViewPanel(),
            this,
            chatActivityHost
        ).build()
    }

    /**
     * Called by MoreOptionsPanel. With no activity this does nothing. An activity that is not a
     * ZMActivity is reported through ErrorReporter as a ClassCastException instead of throwing
     * one.
     */
    internal fun disableFinishActivityByGesture(isDisable: Boolean) {
        val activity = fragment.activity ?: return
            if (activity is ZMActivity) {
                (activity as ZMActivity).disableFinishActivityByGesture(isDisable);
            } else {
                ErrorReporter.report(ClassCastException(
                    "MMChatInputFragment-> disableFinishActivityByGesture: "
                            + activity
                ))
            }
    }

    /**
     * Common mode is allowed only when nothing in the compose bar is engaged. For example, a
     * selected more button, active input, draft text, a private chat or any selected text-menu
     * child each returns false.
     */
    private fun shouldUseCommonMode(): Boolean {
        if (fragment.moreButton?.isSelected == true) {
            return false
        }
        if (fragment.menuCloseButton?.isSelected == true) {
            return false
        }
        if (fragment.inputActiveManager.isInputActive()) {
            return false
        }
        if (panelCondition.isTextOverLimit()) {
            return false
        }
        if (panelCondition.hasDraftText() || panelCondition.isPrivate())
            return false

        // A missing menu view gives a count of 0, so the loop is skipped and that check passes.
        val textMenuView = (fragment.textMenusGroupView?.findMenu(TextMenuType.TextMenus)?.view as? TextMenusView);
        var count = textMenuView?.childCount ?: 0;
        for (i in 0 until count) {
            if (textMenuView?.getChildAt(i)?.isSelected == true) {
                return false
            }
        }

        return true
    }

    private fun buildInputHelper(): InputHelper {
        return InputHelper()
            .setMoreButton(fragment.moreButton)
            .setInputPanel(fragment.inputPanel)
            .setInputBar(fragment.inputBar)
            .setActionBar(fragment.actionBar)
            .setToolBar(fragment.toolBar)
            .setSwitchButton(fragment.switchButton)
            .setBottomPanel(fragment.bottomPanel)
            .setMenuCloseButton(fragment.menuCloseButton)
            .setInputContent(fragment.inputContent)
            .setSendButton(fragment.sendButton)
            .setSendButtonContainer(fragment.sendButtonContainer)
            .setEditText(fragment.editText)
    }

    private val inputHelper: InputHelper
        get() {
            return inputHelperLazy.value
        }

    private val menuPanel: MenuPanelController?
        get() {
            return menuPanelLazy.value
        }

    internal val emojiHost: EmojiHost
        get() {
            return emojiHostLazy.value
        }

    /**
     * Combines the session id (passed through StringUtils.safeString), the session type and the
     * compose file data. Missing fragment arguments become Bundle.EMPTY. MenuPanel and the
     * ChatPanel host both call this.
     */
    internal fun buildComposeParams(): ComposeParams {
        val buddyId = StringUtils.safeString(panelStateProvider.getSessionId())
        val sessionBase = fragment.getSessionType()
        val config = ComposeParams.Config(buddyId, null, sessionBase)
        val closeView = fragment.arguments ?: Bundle.EMPTY
        val fileData = fragment.getComposeFileData()
        return ComposeParams(config, closeView, fileData)
    }

    override fun releasePanels() {
        for (panel in panelCache.values) {
            panel.onDestroy()
        }
        // Reading menuPanel here builds the controller if it was never read, and the null-safe
        // call covers the case where views were missing.
        menuPanel?.release()
    }

    /**
     * Each call builds new item instances. The menu controller, input helper and emoji host inside
     * them are the factory's shared lazy instances.
     */
    override fun createPanels(): List<PanelItem> {
        return listOf(
            createGiphyPanel() as PanelItem,
            PanelUtil(fragment.editText) as PanelItem,
            PanelStateHelper(menuPanel) as PanelItem,
            PanelDispatchHelper(fragment.mPanelDispatcher, this) as PanelItem,
            MenuItemsPanel(fragment.textMenusGroupView) as PanelItem,
            TextMenuPanel(fragment.textMenusGroupView) as PanelItem,
            InputActivePanel(fragment.mPanelDispatcher, fragment.inputActiveManager) as PanelItem,
            MenuHelper(fragment.textMenusGroupView) as PanelItem,
            MenuSelectPanel(panelCondition, fragment.textMenusGroupView) as PanelItem,
            ToolbarPanel(inputHelper, fragment.mPanelDispatcher) as PanelItem,
            PanelDraftHelper(fragment.editText, sessionActionListener) as PanelItem,
            PanelLayoutHelper(
                fragment.mPanelDispatcher,
                this,
                fragment.editText,
                fragment.menuCloseButton,
                fragment.inputActiveManager,
                panelHelper
            ) as PanelItem,
            ChatPanel(
                fragment.parentFragmentManager,
                fragment.getMessengerInst(),
                chatActivityHost,
                panelCondition,
                panelStateProvider,
                emojiHost,
                fragment,
                fragment.editText,
                object : PanelAdapterBase.Host() {
                    override fun getComposeParams(): ComposeParams {
                        return buildComposeParams()
                    }
                }
            ) as PanelItem
        )
    }

    override fun createPanelListeners(): List<PanelListener> {
        return listOf(
            PanelAccessibility(
                chatActivityHost, panelStateProvider, inputHelper, menuPanel, panelCondition,
                fragment.inputActiveManager,
                object : PanelCallback {
                    // Closing through PanelAccessibility is passed on to the fragment's panel
                    // callback when one is set.
                    override fun onPanelClosed() {
                        fragment.panelCallback?.onPanelClosed()
                    }
                }
            ) as PanelListener,
            ContactPanel(panelStateProvider, fragment.recyclerView, fragment.sendButton) as PanelListener
        )
    }

    /**
     * getOrElse does not insert anything by itself; createPanel stores its result, so a second
     * request for the same ViewPanel returns the cached instance.
     */
    override fun getPanel(viewPanel: ViewPanel): ViewPanel2 {
        return panelCache.getOrElse(viewPanel) {
            createPanel(viewPanel)
        }
    }

    private fun createPanel(viewPanel: ViewPanel): ViewPanel2 {
        return when (viewPanel) {
            ViewPanel.TextInput -> {
                TextInputPanel(inputHelper, null, chatActivityHost)
            }

            ViewPanel.MoreOptions -> {
                createMoreOptionsPanel()
            }

            ViewPanel.Emoji -> {
                createEmojiPanel()
            }

            ViewPanel.Voice -> {
                createVoicePanel()
            }

            ViewPanel.App -> {
                createAppPanel()
            }

            ViewPanel.Mention -> {
                MentionPanel(fragment.editText)
            }
        }.also {
            panelCache[viewPanel] = it;
        };
    }

    /**
     * Each call creates a new handler. Reuse is decided in resolveSessionMode.
     */
    private fun createModeHandler(mode: InputMode): SessionMode {
        return when (mode) {
            InputMode.Robot -> RobotModeHandler(
                inputHelper,
                menuPanel,
                panelCondition,
                chatActivityHost
            )

            InputMode.ZoomRoom -> ZoomRoomModeHandler(
                inputHelper,
                fragment.editText,
                sessionActionListener
            )

            InputMode.ChatDisable -> DisabledChatPanel(
                inputHelper,
                menuPanel,
                chatActivityHost
            )

            InputMode.Default -> DefaultModeHandler(
                inputHelper,
                menuPanel,
                panelCondition,
                chatActivityHost
            )

            InputMode.Common -> CommonModeHandler(
                inputHelper,
                menuPanel
            )
        }
    }

    /**
     * Checks run in priority order: robot, then Zoom Room contact, then ChatDisable when
     * canUseVoice is false, then Default when notify is enabled or shouldUseCommonMode fails, and
     * Common otherwise.
     */
    override fun resolveSessionMode(sessionMode: SessionMode?): SessionMode? {
        val inputMode: InputMode = if (fragment.isRobot()) {
            InputMode.Robot
        } else if (fragment.subtitleConfig?.isZoomRoomContact() == true) {
            InputMode.ZoomRoom
        } else if (!panelCondition.canUseVoice()) {
            InputMode.ChatDisable
        } else if (panelCondition.isNotifyEnabled() || !shouldUseCommonMode()) {
            InputMode.Default
        } else {
            InputMode.Common
        }
        // For example, for a non-robot, non-Zoom Room chat with chat enabled, notify off and the
        // more button selected, shouldUseCommonMode is false and the mode is Default. A current
        // handler already in Default is then returned unchanged.
        return if (inputMode == sessionMode?.getMode()) {
            sessionMode
        } else {
            createModeHandler(inputMode)
        }
    }

    /**
     * Returns null if the menus group, more button, close button or edit text is missing;
     * MenuPanel receives this factory's PanelCondition as its MenuStatus.
     */
    private fun createMenuPanel(menuStatus: MenuStatus): MenuPanelController? {
        val group: TextMenusGroupView = fragment.textMenusGroupView ?: return null;
        val menuButton: View = fragment.moreButton ?: return null;
        val menuCloseButton: View = fragment.menuCloseButton ?: return null;
        val text: CommandEditText = fragment.editText ?: return null;
        return MenuPanel(
            menuStatus,
            group,
            menuButton,
            menuCloseButton,
            text,
            this,
            chatActivityHost,
            fragment.mPanelDispatcher,
            panelStateProvider,
            fragment.keyboardDetector
        ).build()
    }
}
