/*
 * Shows an online document preview in a reusable hybrid web view and builds the share, delete and
 * refresh actions for the viewed file. onCreateView loads the fragment arguments and message flags
 * first, then posts executeBusinessForNavigate and updateUi to the main looper so they run after
 * this view setup returns. Navigation either opens the preview app anew or reuses a web view that
 * already shows a page, using tags on that web view to remember the last file id and whether it
 * loaded. Open failures and main-frame web errors reach showErrorPage, whose retry resets and
 * reloads the web view.
 */
package us.zoom.zmsg.view.mm.onlinefileviewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.proguard.AppNavigation
import us.zoom.proguard.ContactSelector
import us.zoom.proguard.ExtraHeadersProvider
import us.zoom.proguard.FileErrorToast
import us.zoom.proguard.FileForwardHelper
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.HybridAppLogic
import us.zoom.proguard.HybridWebClient
import us.zoom.proguard.JsClient
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessageUtils
import us.zoom.proguard.NavContext2
import us.zoom.proguard.OpenAppParam
import us.zoom.proguard.SafeWebViewWrapper
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.UniteNameProvider
import us.zoom.proguard.UniteUi
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteBaseLogic2
import us.zoom.unite.logic.UniteUiConfig
import us.zoom.unite.reuse.ReuseUniteSafeWebViewManager
import us.zoom.unite.reuse.ReuseUniteWebView
import us.zoom.videomeetings.R
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomFile
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr

/**
 * Gives the UI a config with the title bar visible and full screen off, and passes reuse to the
 * base logic. webviewUniteName becomes the key under which the shared web view manager stores and
 * finds this viewer's web view.
 */
class OnlineFileViewerApp(
    fragment: ZmOnlineFileViewerFragment,
    reuse: Boolean,
    webviewUniteName: String
) : HybridAppLogic<ZmOnlineFileViewerFragment>(
    fragment,
    OnlineFileViewerUiImpl(
        fragment,
        UniteUiConfig.Builder(fragment)
            .build(UniteUiConfig.Builder.Options().setTitleBarVisible(true).setFullScreen(false))
    ),
    reuse
) {
    companion object {

        /**
         * Used as the log tag and also returned from getTag.
         */
        private const val TAG = "ZmOnlineFileViewer"

        /**
         * Sent under key 1 of the extra open-app parameters, only when the preview app is opened
         * anew.
         */
        private const val DOCUMENT_PREVIEW = "documentPreview"

    }

    /**
     * Starts true from init and is replaced by the "isGroup" argument in readArguments. It picks
     * 12 or 11 as the third OpenAppParam value.
     */
    private var isGroup = false

    /**
     * The headers carry at most one "zak" entry, added only when the user info has a
     * digitalSignageZak value.
     */
    override fun createExtraHeaders(): ExtraHeadersProvider {
        return OnlineFileViewerExtraHeaders(this)
    }

    /**
     * These identifiers are filled by readArguments during onCreateView. Until then they hold
     * null, 0 or false, so lookups made earlier find nothing and mostly return early.
     */
    private var sessionId: String? = null
    private var messageXmppId: String? = null
    private var fileId: String? = null
    private var messageId: String? = null
    private var threadId: String? = null
    /**
     * Index of the attachment within the message. It is read with getLong, so a missing argument
     * yields 0.
     */
    private var fileIndex: Long = 0L
    private var isMessageAutoSave: Boolean = false
    private var appId: String? = null
    private var homeUrl: String? = null
    private var isForwardedMsg: Boolean = false

    /**
     * Set by loadMessageFlags from the message found by its XMPP id. Both flags suppress Share,
     * and isType19Message also hides Delete.
     */
    private var isE2eMessage: Boolean = false
    private var isType19Message: Boolean = false

    /**
     * Created in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var handler: Handler

    /**
     * An empty or null value makes getUniteName fall back to the default unite name.
     */
    private var uniteName: String? = null

    /**
     * Keeps repeated delete notifications from stacking dialogs. It is cleared only when the
     * dialog's OK button is pressed.
     */
    private var isDeleteDialogShowing: Boolean = false

    init {
        uniteName = webviewUniteName
        isGroup = true
    }

    /**
     * The base handling runs first. The fragment then receives the identifiers and a path id for
     * the downloaded local copy, if there is one, whether or not the open succeeded.
     */
    override fun onOpenApp(result: ZappProtos.OpenAppResult) {
        super.onOpenApp(result);
        val pathId = resolveFilePathId();
        mAttachedFragment.setAppContext(
            appId,
            homeUrl,
            sessionId,
            messageXmppId,
            messageId,
            threadId,
            fileIndex,
            fileId,
            pathId
        )
        Logger4.info(
            TAG,
            "onOpenApp, " + result.appId,
        )
        // A marketplace message is shown as a toast for any non-zero error code, even when
        // bSuccess is true. The error page below depends only on bSuccess.
        val errorCode = result.errorCode;
        val marketplaceErrorMsg = result.marketplaceErrorMsg
        if (errorCode != 0 && !TextUtils.isEmpty(marketplaceErrorMsg)) {
            ToastUtils.showShort(marketplaceErrorMsg)
        }

        if (!result.bSuccess) {
            Logger4.error(TAG, "onOpenApp, error, code:" + result.errorCode + ",appId:" + result.appId)
            showErrorPage(result.errorCode);
        }
    }

    /**
     * Compares against messageId, not messageXmppId, so callers must pass the same kind of id that
     * readArguments stored under "messageID".
     */
    fun handleMessageDeleted(sessionId: String?, messageId: String?) {
        if (this.sessionId == sessionId && messageId == this.messageId) {
            showFileDeletedDialog()
        }
    }

    /**
     * Returns "" unless both ids are present, the file is found, it is downloaded and its local
     * path is non-empty. Otherwise the local path is registered through the JS sink with type 1,
     * and a null result from the sink also becomes "". The ZoomFile fetched here is passed back to
     * destroyFileObject once its fields have been read.
     */
    private fun resolveFilePathId(): String {
        var jsPathId = ""
        if (fileId.isNullOrEmpty() || messageId.isNullOrEmpty()) {
            return jsPathId
        }

        val fileContentMgr = mAttachedFragment.messengerInst.getFileContentMgr() ?: return jsPathId
        val zoomFile = getZoomFile(fileContentMgr) ?: return jsPathId
        if (zoomFile.isFileDownloaded && !zoomFile.localPath.isNullOrEmpty()) {
            val sink = safeWebViewWrapper.getJsSink()
            if (sink != null) {
                jsPathId = sink.onRegisterFilePathId(1, zoomFile.localPath) ?: ""
            }
        }

        Logger4.info(
            TAG,
            "getFilePathId, fileId = ${fileId}, zoomFile: isFileDownloaded= ${zoomFile.isFileDownloaded}, " +
                    "${zoomFile.localPath}, " +
                    " ${zoomFile.previewPath}, " +
                    " ${zoomFile.picturePreviewPath}, pathId=$jsPathId"
        )

        fileContentMgr.destroyFileObject(zoomFile)

        return jsPathId
    }

    /**
     * Looks the message up by messageId (not the XMPP id) and returns the transfer info at
     * fileIndex. It returns null when any id or lookup is missing.
     */
    private fun getFileTransferInfo(): ZoomMessage.FileTransferInfo? {
        if (StringUtils.isEmpty(sessionId) || StringUtils.isEmpty(messageId)) {
            return null
        }
        val zoomMessenger = mAttachedFragment.messengerInst.zoomMessenger ?: return null
        val session = zoomMessenger.getSessionById(sessionId) ?: return null
        val message = session.getMessageById(messageId) ?: return null
        return message.getFileTransferInfo(fileIndex)
    }

    /**
     * Prefers the per-message transfer state and falls back to the MMZoomFile's state. It returns
     * -1 when neither is found, and -1 matches none of the states isActionDisabled treats as
     * disabling.
     */
    private fun getFileTransferState(): Int {
        val info = getFileTransferInfo()
        if (info != null) {
            return info.state
        }
        val zoomFile = getMyFile()
        if (zoomFile != null) {
            return zoomFile.fileTransferState
        }
        return -1
    }

    /**
     * Resolves the file from session, XMPP message id, index and file id together. It is used for
     * the title, ownership, share and delete checks.
     */
    fun getMyFile(): MMZoomFile? {
        return mAttachedFragment.messengerInst.getMMZoomFile(
            sessionId,
            messageXmppId,
            fileIndex,
            fileId
        )
    }

    /**
     * Returns null when the messenger, the file or the current user is missing, and updateUi then
     * hides the more button. Otherwise Refresh is always added, so a non-null list is never empty.
     * The second MenuItem2 argument is the action id: 2 for Share, 1 for Delete, 3 for Refresh.
     */
    fun getShareMenuItems(): List<OnlineFileViewerUiImpl.MenuItem2>? {
        val shareList = ArrayList<OnlineFileViewerUiImpl.MenuItem2>()
        val zoomMessenger = mAttachedFragment.messengerInst.zoomMessenger ?: return null
        val zoomFile = getMyFile() ?: return null
        val myself = zoomMessenger.myself ?: return null

        val messengerInst = mAttachedFragment.messengerInst
        // These defaults apply when sessionId is empty or the session is not found: sharing is
        // permitted, the peer counts as installed, and no one is blocked.
        var isMsgPermissionShare = true
        var isInstalledApp = true
        var isBlocked = false
        var isFileActionMessage = false
        var isSharedMessage = false
        var isFromChannel = false
        if (!StringUtils.isEmpty(
                sessionId
            )
        ) {
            val session = zoomMessenger.getSessionById(sessionId)
            if (session != null) {
                val isGroupSession = session.isGroup
                val message = session.getMessageById(messageId)
                if (message != null) {
                    isSharedMessage = message.isSharedMessage
                    isFileActionMessage = message.messageType == 14
                    isFromChannel = MessageUtils.isFromChannel(message);
                }

                // Holds the session's file-delete permission, which feeds only canDelete below.
                val fileSetting = mAttachedFragment.chatOption.getSessionOption(sessionId, isGroupSession);
                isMsgPermissionShare = fileSetting.isFileDeleteAllowed();
                // In a one-to-one session, sessionId is the peer's JID. Delete needs that buddy to
                // exist with accountStatus 0 and not to be blocked.
                if (!isGroupSession) {
                    val friend = zoomMessenger.getBuddyWithJID(sessionId)
                    isInstalledApp = (friend != null && friend.accountStatus == 0)
                    isBlocked = zoomMessenger.blockUserIsBlocked(sessionId)
                }
            }
        }

        // Only the file's owner, compared by JID, may delete it.
        val isOwner = TextUtils.equals(myself.jid, zoomFile.ownerJid)
        // For Installed & Nor Blocked
        val canDelete = isInstalledApp && !isBlocked && isOwner && isMsgPermissionShare
        // E2E encrypted
        val isE2EChat = zoomMessenger.e2eGetMyOption() == 2

        val isFileActionRestricted = messengerInst.isFileActionRestricted()
        // Share is offered only when the file type derived from the extension equals 7.
        val isSupportedFileType = messengerInst.getFileTypeByExt(zoomFile.fileExt, "") == 7
        val isChannel = MessageUtils.isChannel(
            mAttachedFragment.messengerInst,
            sessionId
        )

        // Every listed condition must hold for Share to appear. isActionDisabled adds the
        // transfer-state and message-state checks.
        if (!isType19Message && !isE2EChat && !isE2eMessage && !isFileActionRestricted
            && !isFileActionMessage && !isActionDisabled() && isSupportedFileType && !isChannel
        ) {
            shareList.add(
                OnlineFileViewerUiImpl.MenuItem2(
                    mAttachedFragment.getString(R.string.zm_btn_share),
                    2
                )
            )
        }

        val isInTimeSpace = MessageUtils.isWithinDeleteWindow(zoomFile.timeStamp, zoomMessenger)
        // For example, your own file in a one-to-one chat with an active, unblocked peer, still
        // inside the delete window and neither forwarded nor shared, shows Delete in the
        // destructive color. Any channel origin hides it.
        val isDeleteVisible = isInTimeSpace && !isType19Message && !isFileActionRestricted && !StringUtils.isEmpty(fileId)
                && !isFileActionMessage && !isChannel && !isForwardedMsg && !isSharedMessage && canDelete
                && !zoomFile.containForwardedMsgAction() && !isFromChannel
        if (isDeleteVisible) {
            shareList.add(
                OnlineFileViewerUiImpl.MenuItem2(
                    mAttachedFragment.getString(R.string.zm_btn_delete),
                    1,
                    mAttachedFragment.resources.getColor(R.color.zm_v2_txt_desctructive)
                )
            )
        }

        // Refresh is added unconditionally, so the menu always has at least one item.
        shareList.add(
            OnlineFileViewerUiImpl.MenuItem2(
                mAttachedFragment.getString(R.string.zm_btn_refresh),
                3
            )
        )

        return shareList
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. OK also dismisses the viewer UI,
     * because the file is gone.
     */
    private fun showFileDeletedDialog() {
        if (isDeleteDialogShowing) {
            return
        }
        isDeleteDialogShowing = true
        val activity = mAttachedFragment.activity ?: return

        ZmAlertDialog.Builder(activity)
            .setMessage(R.string.zm_msg_file_has_been_deleted_239318)
            .setPositiveButton(R.string.zm_btn_ok) { dialog, _ ->
                dialog.dismiss()
                mUi.dismiss()
                isDeleteDialogShowing = false
            }
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * Does nothing without a file id or messenger. When message forwarding is enabled, the file
     * goes through FileForwardHelper as a one-item list. Otherwise the share-file assist sends it
     * to the sharees together with the message XMPP id and session id.
     */
    fun forward(navContext: NavContext2, chatUiContext: ActionSheetCallbacks, sharees: ArrayList<String>, note: CharSequence?) {
        if (fileId.isNullOrEmpty()) {
            return;
        }
        val zoomMessenger = mAttachedFragment.messengerInst.zoomMessenger ?: return

        val activity = mAttachedFragment.activity ?: return
        if (zoomMessenger.isForwardMessageEnabled) {
            if (StringUtils.isEmpty(fileId)) {
                return
            }
            FileForwardHelper.forward(activity, chatUiContext, listOf(fileId), note, sharees)
        } else {
            navContext.getShareFileAssist().shareFileToSessions(mAttachedFragment.parentFragmentManager, sharees, fileId, "",
                messageXmppId, sessionId, note?.toString(), null, 0
            );
        }
    }

    /**
     * Falls back to the web file id when either the XMPP message id or the session id is empty.
     * Otherwise it looks up by session, message and index. Callers own the returned object and
     * destroy it after use.
     */
    private fun getZoomFile(fileContentMgr: MMFileContentMgr?): ZoomFile? {
        if (fileContentMgr == null) return null
        var zoomFile: ZoomFile? = null
        if (StringUtils.isEmpty(messageXmppId) || StringUtils.isEmpty(sessionId)) {
            zoomFile = fileContentMgr.getFileWithWebFileID(fileId)
        } else {
            zoomFile = fileContentMgr.getFileWithMsgIDAndFileIndex(sessionId, messageXmppId, fileIndex)
        }
        return zoomFile;
    }

    /**
     * On success, returns RESULT_OK to the calling activity with action 1, the file's web id and
     * the request id, then dismisses. A failure with error code 40115 is silent; any other failure
     * shows the generic file error toast. A null result does nothing.
     */
    private fun deleteFile(prepareDeleteFile: MMZoomFile?) {
        if (prepareDeleteFile == null) {
            return
        }
        val fileMgr = mAttachedFragment.messengerInst.getFileContentMgr()
        fileMgr?.deleteFile(prepareDeleteFile, sessionId)?.let {
            if (it.result) {
                mAttachedFragment.activity?.let { activity ->
                    val data = Intent()
                    data.putExtra("action", 1)
                    data.putExtra("zoomFileWebId", prepareDeleteFile.webID)
                    data.putExtra("reqId", it.reqId)
                    activity.setResult(Activity.RESULT_OK, data)
                    mUi.dismiss()
                }
            } else if (it.errorCode.toInt() != 40115) {
                FileErrorToast.show(mAttachedFragment.context, -1L, false)
            }
        }
    }

    /**
     * Reports a fixed module type to the base logic.
     */
    override fun getModuleType(): Int {
        return 69
    }

    /**
     * Only sets the marker; any non-null tag counts as loaded. executeBusinessForNavigate reads
     * the marker and clears it on each reuse, so every load must set it again.
     */
    fun setLoadedState(loaded: Boolean) {
        if (loaded) {
            getSafeWebView()?.setTag(R.id.onlineDocumentViewerLoadState, Any())
        }
    }

    /**
     * With forceClean, the page is blanked and the cache and history are cleared before the error
     * page is shown. The error page's retry action runs resetAndReload.
     */
    fun showErrorPage(errorCode: Int, forceClean: Boolean = false) {
        if (forceClean) {
            getSafeWebView()?.let {
                it.loadUrl("about:blank")
                it.clearCache(true)
                it.clearHistory()
            }
        }
        mUi.hideLoading()
        mUi.showErrorPage(ZmHybridProtos.ShowErrorPageParam.newBuilder()
            .setTitle(mAttachedFragment.getString(R.string.zm_mm_channel_email_create_error_dialog_title_649232))
            .setErrorInfo(mAttachedFragment.getString(R.string.zm_mm_hybridsdk_error_page_info_786939))
            .setErrorCode(errorCode)
            .build()) {
            resetAndReload()
        }
    }

    /**
     * Looks up by XMPP guid and returns 0 when an id, the messenger, the session or the message is
     * missing.
     */
    private fun getMessageState(sessionId: String?, messageId: String?): Int {
        if (StringUtils.isEmpty(messageId) || StringUtils.isEmpty(sessionId)) return 0
        val zoomMessenger = mAttachedFragment.messengerInst.zoomMessenger ?: return 0
        val zoomChatSession = zoomMessenger.getSessionById(sessionId) ?: return 0
        val zoomMessage = zoomChatSession.getMessageByXMPPGuid(messageId) ?: return 0
        return zoomMessage.messageState
    }

    /**
     * Action types 1 and 2 on the currently shown file both lead to the deleted-file dialog.
     */
    fun onFileAction(fileId: String?, actionType: Int) {
        if (this.fileId == fileId && (actionType == 1 || actionType == 2)) {
            showFileDeletedDialog()
        }
    }

    /**
     * Leaves both flags false when either id is empty or the message cannot be found.
     */
    private fun loadMessageFlags() {
        if (StringUtils.isEmpty(messageXmppId) || StringUtils.isEmpty(sessionId)) return
        val zoomMessenger = mAttachedFragment.messengerInst.zoomMessenger ?: return
        val zoomChatSession = zoomMessenger.getSessionById(sessionId) ?: return
        val zoomMessage = zoomChatSession.getMessageByXMPPGuid(messageXmppId) ?: return
        isE2eMessage = zoomMessage.isE2EMessage
        isType19Message = zoomMessage.messageType == 19
    }

    /**
     * Logs whether the wrapper the shared manager holds for this unite name is the same object as
     * the current wrapper.
     */
    private fun logDebugWebView() {
        val guid = safeWebViewWrapper.getGuid()
        val webview = getSafeWebView()
        val msgUrl = webview?.url
        val uniteName = getUniteName();
        val safeUniteWebView =
            ReuseUniteSafeWebViewManager.getInstance().getWebView(uniteName)
        val webViewWrapper = safeUniteWebView?.getWrapper()
        Logger4.info(TAG, "debugWebview ====> start")
        Logger4.info(
            TAG,
            "debugWebview : appid=$appId,guid = $guid, url=$msgUrl, uniteName=$uniteName",
        )
        Logger4.info(
            TAG,
            "debugWebview : wrapper[unite/current] ${webViewWrapper?.toString()} / $safeWebViewWrapper",
        )
        Logger4.info(
            TAG,
            "debugWebview : webview[unite/current] ${webViewWrapper?.getWebView()} / ${safeWebViewWrapper?.getWebView()} / ${getSafeWebView()}",
        )
        Logger4.info(
            TAG,
            "debugWebview : webview[unite/current] ${webViewWrapper?.getWebView()} / ${safeWebViewWrapper?.getWebView()} / ${getSafeWebView()}",
        )
        Logger4.info(
            TAG,
            "debugWebview : webview reused =  ${webViewWrapper == safeWebViewWrapper}",
        )
        Logger4.info(TAG, "debugWebview ====> end")
    }

    /**
     * Removing the shared web view makes the next executeBusinessForNavigate find none, so it
     * takes the open-new-app path after the manager reset.
     */
    private fun resetWebView() {
        mUi.showLoading()
        ReuseUniteSafeWebViewManager.getInstance()
            .removeWebView(getUniteName())
        manager.reset()
        executeBusinessForNavigate()
    }

    /**
     * When arguments are present, appId and homeUrl become "" rather than null if their keys are
     * missing, and isGroup defaults to true. When arguments are null, every field keeps its
     * initial value.
     */
    private fun readArguments() {
        val arguments = mAttachedFragment.arguments
        if (arguments != null) {
            isGroup = arguments.getBoolean("isGroup", true)
            fileId = arguments.getString("fileID")
            sessionId = arguments.getString("sessionID")
            messageXmppId = arguments.getString("messageXmppID")
            messageId = arguments.getString("messageID")
            threadId = arguments.getString("threadId")
            fileIndex = arguments.getLong("fileIndex")
            isMessageAutoSave = arguments.getBoolean("messageIsAutoSave", false)
            appId = arguments.getString("x9325_key_app_id") ?: ""
            homeUrl = arguments.getString("x9325_key_home_url") ?: ""
            isForwardedMsg = arguments.getBoolean("isForwardedMsg", false)
        }
    }

    /**
     * Returns true for file states 1, 2 or 3, or when message state 6 is paired with file state
     * 18. For example, a file state of -1 with any message state returns false.
     */
    private fun isActionDisabled(): Boolean {
        val fileState = getFileTransferState()
        val messageState = getMessageState(sessionId, messageXmppId)
        if (fileState == 1
            || fileState == 2
            || fileState == 3
        ) {
            return true
        }
        if (messageState == 6
            && fileState == 18
        ) {
            return true
        }
        return false
    }

    /**
     * Runs only when the UI is an OnlineFileViewerUiImpl. A null file name gives an empty title,
     * and the more button shows only for a non-empty menu.
     */
    private fun updateUi() {
        val onlineFileViewerUiImpl = mUi as? OnlineFileViewerUiImpl ?: return
        val zoomFile = getMyFile()
        if (zoomFile != null) {
            val fileName = zoomFile.fileName
            onlineFileViewerUiImpl.setTitle(fileName ?: "")
        }
        val shareMenuItems = getShareMenuItems()
        val isShowMethuButton = shareMenuItems != null && shareMenuItems.isNotEmpty()
        onlineFileViewerUiImpl.setMoreButtonVisible(isShowMethuButton)
    }

    /**
     * Marks the wrapper as reusable when it is a ReuseUniteWebView, so the shared manager can keep
     * it after this viewer closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reuseWebView = safeWebViewWrapper as? ReuseUniteWebView
        reuseWebView?.setReusable(true)
    }

    /**
     * Arguments and message flags are loaded before the base view is built. Navigation and the UI
     * update are posted, so they run on a later main-loop turn, after this method has returned the
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        handler = Handler(Looper.getMainLooper())
        readArguments()
        loadMessageFlags()
        val uiView = super.onCreateView(inflater, container, savedInstanceState)
        handler.post {
            executeBusinessForNavigate()
            updateUi()
        }
        return uiView
    }

    /**
     * Stops when there is no navigate context or no navigator for this wrapper's guid. A new app
     * is opened when the manager holds no web view for the unite name or the current URL is empty
     * or about:blank. Otherwise the web view is reused: the same file id after a successful load
     * only re-navigates, while a different file or an unfinished load blanks the page and reloads.
     * For example, reopening file A after A loaded skips the reload, but opening B where A was
     * shown reloads.
     */
    override fun executeBusinessForNavigate() {
        super.executeBusinessForNavigate()
        val navigateContext = getNavigateContext() ?: return
        val helper = AppNavigation.Navigator.getInstance().findByGuid(safeWebViewWrapper.getGuid())
        navigator = helper
        if (helper == null) {
            return
        }
        val oldUrl = getSafeWebView()?.url
        Logger4.info(TAG, "executeBusinessForNavigate => fileId=$fileId url: $oldUrl")
        logDebugWebView()
        // Must be read before the tag is overwritten with the current fileId, or the comparison
        // below would always match.
        val oldFileId =
            getSafeWebView()?.getTag(R.id.onlineDocumentViewerFileId) as? String
                ?: ""
        getSafeWebView()?.setTag(R.id.onlineDocumentViewerFileId, fileId)
        val webView = ReuseUniteSafeWebViewManager.getInstance()
            .getWebView(getUniteName())
        if (webView == null || oldUrl.isNullOrEmpty() || oldUrl == "about:blank") {
            Logger4.info(TAG, "executeBusinessForNavigate => open new document viewer app")
            // Extra parameters passed to the opened app, keyed by parameter type
            val map = mutableMapOf<Int, String>().apply {
                put(3, messageId ?: "")
                put(2, sessionId ?: "")
                put(4, threadId ?: "")
                put(1, DOCUMENT_PREVIEW)
            }
            // The param is null only when appId is null, which happens when arguments were
            // missing.
            val openAppParam = appId?.let {
                OpenAppParam(
                    it, 0,
                    if (isGroup) {
                        12
                    } else {
                        11
                    },
                    aParamExt = map
                )
            }
            if (openAppParam != null) {
                helper.openApp(openAppParam, navigateContext)
            }
        } else {
            // Reading the marker and then clearing it means a reused web view counts as loaded
            // only if setLoadedState(true) ran after the previous navigation.
            val loaded = getSafeWebView()?.getTag(R.id.onlineDocumentViewerLoadState) != null
            getSafeWebView()?.setTag(R.id.onlineDocumentViewerLoadState, null)
            Logger4.info(TAG, "executeBusinessForNavigate => lastTimeLoadSuccessfully: $loaded")
            if (loaded && oldFileId == fileId) {
                mUi.hideLoading()
                helper.navigate(navigateContext)
            } else {
                helper.navigate(navigateContext)
                mUi.showLoading()
                getSafeWebView()?.loadUrl("about:blank")
                helper.reload(0)
            }
        }
    }

    /**
     * When the shared manager holds a web view for this unite name, the current web view's cache
     * and history are cleared before the base offline navigation runs.
     */
    override fun executeBusinessForOfflineLocalNavigate(param: UniteBaseLogic.NavigateParam) {
        Logger4.info(TAG, "offline url = ${param.getInfo().getUrl()}")
        val webview = ReuseUniteSafeWebViewManager.getInstance()
            .getWebView(getUniteName())
        if (webview != null) {
            getSafeWebView()?.also {
                it.clearCache(true)
                it.clearHistory()
            }
        }
        super.executeBusinessForOfflineLocalNavigate(param)
    }

    /**
     * Only logs the request's fields. Filtering is left entirely to the base logic.
     */
    override fun interceptSinkJs(request: ZmJsRequest): SafeWebViewWrapper.FilterResult {
        val msg = request.getMessage()
        val dataType = request.getDataType()
        val webViewId = request.getWebViewId()
        val requestAppId = request.getAppId()
        val curUrl = request.getCurrentUrl()
        Logger4.info(TAG, "interceptSinkJs,request msg:$msg,dataType:$dataType,webViewId:$webViewId,appId:$requestAppId,curUrl:$curUrl")
        return super.interceptSinkJs(request)
    }

    /**
     * The JS client is bound to this logic's wrapper and attached fragment.
     */
    override fun createJsClient(): JsClient {
        val filters = ServiceLocator.getInstance().getHybridModule().newJsClientBuilder()
        val client = filters.setWebViewWrapper(safeWebViewWrapper);
        return client.setFragment(mAttachedFragment).build()
    }

    /**
     * Without a messageId, deletion works from the file id alone. It asks for confirmation only
     * when there is also no session, and deletes immediately when there is one. With a messageId,
     * a MessageItem is built. Type 17 messages delete just the attachment at fileIndex through the
     * chat file assist, and other types delete the whole message item. The viewer is dismissed
     * only on success.
     */
    fun onDeleteClicked() {
        val fileContentMgr = mAttachedFragment.messengerInst.getFileContentMgr() ?: return

        if (TextUtils.isEmpty(messageId)) {
            if (StringUtils.isEmpty(fileId)) {
                return
            }
            val zoomFile = getZoomFile(fileContentMgr) ?: return
            val prepareDeleteFile =
                MMZoomFile.initWithZoomFileAndDestroyZoomFile(zoomFile, fileContentMgr, mAttachedFragment.messengerInst)
            if (TextUtils.isEmpty(sessionId)) {
                // Keeps the file name in the confirmation title to 30 characters, using "" when
                // truncate returns null.
                val truncatedFileName = FileNameUtils.truncate(prepareDeleteFile.fileName, 30) ?: ""
                val message = mAttachedFragment.getString(R.string.zm_msg_delete_file_confirm, truncatedFileName)
                mAttachedFragment.activity?.let {
                    ZmAlertDialog.Builder(it)
                        .setTitle(message)
                        .setMessage(R.string.zm_msg_delete_file_warning_59554)
                        .setNegativeButton(R.string.zm_btn_cancel) { _, _ -> }
                        .setPositiveButton(R.string.zm_btn_delete) { _, _ ->
                            deleteFile(prepareDeleteFile)
                        }
                        .create()
                        .show()
                }
            } else {
                deleteFile(prepareDeleteFile)
            }
        } else {
            val zoomMessenger = mAttachedFragment.messengerInst.zoomMessenger ?: return
            val session = zoomMessenger.getSessionById(sessionId) ?: return
            val message = session.getMessageById(messageId) ?: return
            val myself = zoomMessenger.myself ?: return
            val isSelf = StringUtils.isEqual(message.senderID, myself.jid)
            val messageItem = MessageItem.create(
                mAttachedFragment.messengerInst,
                mAttachedFragment.navContext,
                message,
                sessionId,
                zoomMessenger,
                session.isGroup,
                isSelf,
                mAttachedFragment.activity,
                ZmBuddyMetaInfo.fromZoomBuddy(
                    session.sessionBuddy,
                    mAttachedFragment.messengerInst
                ),
                fileContentMgr
            )
            if (message.messageType == 17) {
                val navContext = mAttachedFragment.navContext;
                val fileHandler = navContext.getChatFileAssist();
                val result = fileHandler.deleteFile(messageItem, fileIndex.toInt())
                if (result != null && result.result) {
                    mUi.dismiss()
                }
            } else if (messageItem != null && messageItem.delete(mAttachedFragment.activity)) {
                mUi.dismiss()
            }
        }
    }

    /**
     * Supplies the web client whose main-frame errors route to this logic's showErrorPage.
     */
    override fun getNewWebClient(): HybridWebClient? {
        return OnlineFileViewerWebClient(this, mUi)
    }

    override fun getTag(): String {
        return TAG
    }

    /**
     * TextUtils.isEmpty is true for null, so the non-null assertion is reached only with a
     * non-empty name.
     */
    override fun getUniteName(): String {
        if (TextUtils.isEmpty(uniteName)) {
            return UniteNameProvider.getDefaultUniteName()
        }
        return uniteName!!
    }

    /**
     * Public entry used by the error page's retry action.
     */
    fun resetAndReload() {
        resetWebView()
    }

    /**
     * When fileId is empty, it takes the MMZoomFile's web id, storing it into the field before
     * testing it, and stops if that is also empty. The fetched ZoomFile is destroyed on both the
     * missing-messenger path and the normal path.
     */
    fun openShareDialog() {
        if (StringUtils.isEmpty(fileId)) {
            val file = getMyFile()
            if (file == null || StringUtils.isEmpty(file.webID.also { fileId = it })) {
                return
            }
        }

        val fileContentMgr = mAttachedFragment.messengerInst.getFileContentMgr() ?: return
        val zoomFile = fileContentMgr.getFileWithWebFileID(fileId) ?: return
        val zoomMessenger = mAttachedFragment.messengerInst.zoomMessenger ?: run {
            fileContentMgr.destroyFileObject(zoomFile)
            return
        }
        val isGiphy = zoomFile.fileType == 7
        val isThirdFileStorage = zoomFile.fileIntegrationShareInfo?.thirdFileStorage ?: false
        // Sending to a channel is disabled for fileType 7 or for files in third-party storage.
        val isSupportSendToChannel = if (isGiphy || isThirdFileStorage) false else true
        val isSupportMyNotes = zoomMessenger.isEnableMyNotes

        fileContentMgr.destroyFileObject(zoomFile)
        ContactSelector.show(
            mAttachedFragment, Bundle(), false, false, isSupportMyNotes, zoomMessenger.isForwardMessageEnabled, 0,
            isGiphy, 131, isSupportSendToChannel, false, sessionId, messageXmppId, fileId
        )
    }

    /**
     * Returns an empty map when the user info has no digitalSignageZak. Otherwise it holds a
     * single "zak" entry.
     */
    class OnlineFileViewerExtraHeaders(logic: HybridAppLogic<*>) : HybridAppLogic.BaseExtraHeadersProvider(logic) {
        override fun getExtraHeaders(): Map<String, String> {
            val headers = mutableMapOf<String, String>()
            var zak: String? = null
            ServiceLocator.getInstance().getUserModule().getUserInfo().digitalSignageZak?.also {
                zak = it
            }
            zak?.let {
                headers["zak"] = it
            }
            return headers
        }
    }

    class OnlineFileViewerWebClient(logic: UniteBaseLogic2<*>, ui: UniteUi) :
        UniteBaseLogic.UniteWebClient(logic, ui) {

        /**
         * Only main-frame errors show the error page. ERROR_UNKNOWN is ignored, and a null error
         * is treated as ERROR_CONNECT.
         */
        override fun onWebResourceError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onWebResourceError(view, request, error)
            val isForMainFrame = request?.isForMainFrame ?: false
            Logger4.error(
                TAG,
                "onReceivedError, code: ${error?.errorCode}, isForMainFrame=$isForMainFrame message: ${error?.description}"
            )
            if (isForMainFrame) {
                val errorCode = error?.errorCode ?: WebViewClient.ERROR_CONNECT
                if (errorCode == WebViewClient.ERROR_UNKNOWN) {
                    return
                }
                (mLogic as? OnlineFileViewerApp)?.showErrorPage(errorCode)
            }
        }

        /**
         * Logs each request's method, main-frame flag and URL, then leaves interception to the
         * base client.
         */
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            val stringBuilder = StringBuilder();
            val method = request.method
            val isForMainFrame = request.isForMainFrame
            val fullUrl = request.url
            stringBuilder.append("shouldOverrideUrlLoading, method: ").append(method).append(", isForMainFrame: ").append(isForMainFrame).append(", url: ").append(fullUrl)
            Logger4.info(TAG, stringBuilder.toString())
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Logs the URL and leaves the override decision to the base client.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url;
            Logger4.info(TAG, "shouldOverrideUrlLoading, url: " + url)
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
