/*
 * Shows a searchable directory of group members for a PBX message session and, when a member is
 * tapped, asks the view model to transfer the session to that member, returns the member's jid to
 * the caller and closes. Every companion entry point packs the session id, extension id, extension
 * name and request code into the arguments bundle, which the listeners, onCreateView and
 * onItemClick read back. Text typed in the search bar goes to
 * SMSGroupMemberViewModel.searchMembers, and its LiveData result redraws the list through
 * updateMembers. Two listeners are registered in onCreateView and removed in onDestroyView. They
 * close the screen when this session is transferred, changed, no longer engaged by the current
 * user or expired, or when certain feature-option or PBX web responses arrive.
 */
package us.zoom.zphone.zpbx.ui.sms

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.view.ZMSearchBar
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zmsg.cmmlib.CmmTime
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.CmmSIPMessageManager
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.server.IPBXMessageEventSinkUI
import us.zoom.zphone.zpbx.ui.sms.viewmodel.SMSGroupMemberViewModel

/**
 * Acts as its own click and item-click listener: onClick dispatches on the clicked view's id, and
 * onItemClick performs the transfer and returns the result.
 */
class PBXMessageSelectGroupMemberFragment : ZMDialogFragment(), View.OnClickListener, AdapterView.OnItemClickListener{
    companion object {
        /**
         * The result bundle is a copy of the arguments plus the jid, so callers find the request
         * code under this key next to REQUEST_RESULT_JID_KEY.
         */
        const val REQUEST_CODE_KEY = "request_code"
        const val REQUEST_RESULT_JID_KEY = "request_result_jid"
        private const val SESSION_ID_KEY = "session_id"
        private const val EXTENSION_ID_KEY = "extension_id"
        private const val EXTENSION_NAME_KEY = "extension_name"

        /**
         * Shared by all three entry points, so the key set that the rest of the fragment reads is
         * the same however the screen was opened.
         */
        private fun buildArguments(sessionId: String, extensionID: String, extensionName: String, requestCode: Int): Bundle {
            val bundle =  Bundle()
            bundle.putInt(REQUEST_CODE_KEY, requestCode)
            bundle.putString(SESSION_ID_KEY, sessionId)
            bundle.putString(EXTENSION_ID_KEY, extensionID)
            bundle.putString(EXTENSION_NAME_KEY, extensionName)
            return bundle
        }

        /**
         * FragmentResultHelper.putTargetArgs adds the result target and request code before
         * showing. When manager is null the arguments are built and then dropped, and nothing is
         * shown.
         */
        fun showInManager(manager: FragmentManager?, sessionId: String, extensionID: String, extensionName: String,  resultTargetId: String, requestCode: Int) {
            val arguments = buildArguments(sessionId, extensionID, extensionName, requestCode)
            FragmentResultHelper.putTargetArgs(arguments, resultTargetId, requestCode)

            ZmContainerDialogFragment.show(
                manager ?: return,
                PBXMessageSelectGroupMemberFragment::class.java.name, arguments)
        }

        /**
         * When the host is already a ZmContainerDialogFragment, the new instance is pushed into
         * that container instead of opening another dialog. Otherwise it falls back to the child
         * fragment manager, and any exception is reported instead of thrown.
         */
        fun showInFragment(fragment: Fragment, sessionId: String, extensionID: String, extensionName: String,  resultTargetId: String, requestCode: Int) {
            if (fragment is ZmContainerDialogFragment) {
                val instance = PBXMessageSelectGroupMemberFragment()
                val arguments = buildArguments(sessionId, extensionID, extensionName, requestCode)
                FragmentResultHelper.putTargetArgs(arguments, resultTargetId, requestCode)

                instance.arguments = arguments
                fragment.addFragment(instance)
                return
            }

            try {
                showInManager(fragment.childFragmentManager, sessionId, extensionID, extensionName, resultTargetId, requestCode)
            } catch (e1: Exception) {
                ErrorReporter.report(RuntimeException(e1))
            }
        }

        /**
         * No result-target args are added here, so the caller gets the choice through the activity
         * result that onItemClick sets for this requestCode.
         */
        fun showInSimpleActivity(fragment: Fragment, sessionId: String, extensionID: String, extensionName: String, requestCode: Int) {
            val arguments = buildArguments(sessionId, extensionID, extensionName, requestCode)
            SimpleActivity.show(
                fragment, PBXMessageSelectGroupMemberFragment::class.java.name, arguments, requestCode, 2
            )
        }
    }

    /**
     * All lateinit views are assigned only in onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDirectoryListView: PBXMessageGroupDirectoryListView
    private lateinit var mTxtEmptyView: View
    private lateinit var mForegroundView: View
    private lateinit var mLoadingView: View
    private lateinit var mPanelSearch: ZMSearchBar
    /**
     * mPanelSearchBar is the tappable placeholder. mPanelSearch is the editable bar inside
     * mRealSearchBarContainer, and showSearchBar and hideSearchBar swap between the two.
     */
    private lateinit var mPanelSearchBar: ZMSearchBar
    private lateinit var mRealSearchBarContainer: View
    private lateinit var mSearchBarDivideLine: View
    private lateinit var mPanelTitleBar: View

    /**
     * Lazy so that ViewModelProvider runs on first use in onCreateView. The instance is scoped to
     * this fragment.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this)[SMSGroupMemberViewModel::class.java]
    }

    /**
     * Each callback first compares the event's session id with the SESSION_ID_KEY argument, so
     * events for other sessions leave the screen open.
     */
    private val eventSinkListener: IPBXMessageEventSinkUI.SimpleListener = object : IPBXMessageEventSinkUI.SimpleListener() {
        override fun onSessionTransferChanged(
            sessionId: String?,
            eventType: Int,
            oldTransfer: PhoneProtos.SessionTransfer?,
            newTransfer: PhoneProtos.SessionTransfer?,
            isNos: Boolean
        ) {
            // Any transfer event for this session closes the screen, whatever its eventType.
            if (StringUtils.isSameString(sessionId, arguments?.getString(SESSION_ID_KEY)))
                dismiss()
        }

        override fun onSessionEngagedChanged(
            sessionId: String?,
            oldEngaged: PhoneProtos.PBXSessionEngaged?,
            newEngaged: PhoneProtos.PBXSessionEngaged?
        ) {
            // Stay open only while the session is still engaged by the current user and not expired
            if (!StringUtils.isSameString(sessionId, arguments?.getString(SESSION_ID_KEY)) || newEngaged != null
                && StringUtils.isSameString(CmmSIPMessageManager.getInstance().getMyJid(), newEngaged.extension.jid)
                && CmmTime.now() <= newEngaged.expirationTime
            ) {
                // Because || short-circuits, a different session id returns here first. For this
                // session, a null newEngaged falls through to dismiss. For example, with
                // expirationTime 1000 and now 1001 the screen closes even if the jid matches.
                return
            }
            dismiss()
        }

        override fun onSessionChanged(mySessionId: String?) {
            if (StringUtils.isSameString(mySessionId, arguments?.getString(SESSION_ID_KEY)))
                dismiss()
        }

        // Re-reads the session after a refresh. A missing session or missing engagement is treated
        // the same as an expired one. If the arguments lack a session id, nothing happens.
        override fun onSessionsRefreshed() {
            arguments?.getString(SESSION_ID_KEY)?.let {sessionId->
                val engaged = CmmSIPMessageManager.getInstance().getSessionById(sessionId)?.getSessionEngaged()

                if (engaged == null || CmmTime.now() > engaged.expirationTime) {
                    dismiss()
                }
            }
        }
    }

    private val dataServiceListener: IDataServiceListenerUI.DataServiceListener =
        object : IDataServiceListenerUI.SimpleDataServiceListener() {
            override fun OnPBXFeatureOptionsChanged(changedBits: MutableList<PhoneProtos.CmmPBXFeatureOptionBit>?) {
                super.OnPBXFeatureOptionsChanged(changedBits)
                // A null or empty list skips every check below, including the SMS-enabled check,
                // so that check runs only when some bit actually changed.
                if (!changedBits.isNullOrEmpty()) {
                    if (PbxFeatureUtils.isOptionBitChanged(changedBits, 45)) {
                        dismiss()
                        return
                    }

                    if (!PbxFeatureUtils.isSmsEnabled()) {
                        dismiss()
                        return
                    }

                    // && binds tighter than ||, so a change of bit 230 closes the screen on its
                    // own, while bit 10 closes it only when messaging is also disabled.
                    if (PbxFeatureUtils.isOptionBitChanged(changedBits, 10) && !PbxFeatureUtils.isMessagingEnabled()
                        || PbxFeatureUtils.isOptionBitChanged(changedBits, 230)
                    ) {
                        dismiss()
                        return
                    }
                    if (PbxFeatureUtils.isOptionBitChanged(changedBits, 118) && !PbxFeatureUtils.isSessionTransferEnabled()) {
                        dismiss()
                        return
                    }
                }
            }

            // Only two conditions are checked here, and a request that failed (isOk false) leaves
            // the screen open.
            override fun OnRequestDoneForUpdatePBXFeatureOptions(
                isOk: Boolean,
                changedBits: MutableList<PhoneProtos.CmmPBXFeatureOptionBit>?
            ) {
                if (isOk) {
                    if (PbxFeatureUtils.isOptionBitChanged(changedBits, 45)) {
                        dismiss()
                    } else if (!PbxFeatureUtils.isSmsEnabled()) {
                        dismiss()
                    }
                }
            }

            // Failed web responses are ignored. On success, an inactive PBX or disabled SMS closes
            // the screen.
            override fun onPBXWebResponse(
                isOk: Boolean,
                webResponseProto: PhoneProtos.CmmPBXWebResponseProto?
            ) {
                super.onPBXWebResponse(isOk, webResponseProto)
                if (isOk) {
                    if (CmmSIPCallManager.getInstance().isPBXInactive()) {
                        dismiss()
                    } else if (!PbxFeatureUtils.isSmsEnabled()) {
                        dismiss()
                    }
                }
            }
        }

    private val viewModel: SMSGroupMemberViewModel get() = viewModelLazy.value

    /**
     * Returns early when there is no view or the fragment is not attached. Otherwise it hides the
     * title bar and placeholder, shows the real search bar and the foreground overlay, and focuses
     * the edit text with the soft keyboard.
     */
    private fun showSearchBar() {
        val view = view
        if (view == null || !isAdded) {
            return
        }
        mPanelTitleBar.setVisibility(View.GONE)
        mRealSearchBarContainer.setVisibility(View.VISIBLE)
        val editText = mPanelSearch.getEditText()
       if(editText != null)
           editText.requestFocus()
        mPanelSearchBar.setVisibility(View.GONE)
        mSearchBarDivideLine.setVisibility(View.GONE)
        mForegroundView.setVisibility(View.VISIBLE)
        KeyboardUtils.showSoftKeyboard((activity as Activity?), mPanelSearch.getEditText())
    }

    /**
     * Reverses showSearchBar: it restores the title bar and placeholder, hides the overlay and
     * keyboard, and clears the typed text last.
     */
    private fun hideSearchBar() {
        if (!isAdded) {
            return
        }
        mPanelTitleBar.setVisibility(View.VISIBLE)
        mRealSearchBarContainer.setVisibility(View.GONE)
        mPanelSearchBar.setVisibility(View.VISIBLE)
        mSearchBarDivideLine.setVisibility(View.VISIBLE)
        mForegroundView.setVisibility(View.GONE)
        KeyboardUtils.hideSoftKeyboard((activity as Activity?), mPanelSearch.getEditText())
        mPanelSearch.setText("")
    }

    /**
     * Every close path, including the listener callbacks, goes through finishFragment(true)
     * instead of the base dismiss.
     */
    override fun dismiss() {
       finishFragment(true)
    }

    /**
     * Cancel closes the whole screen, while cancel-search and a tap on the foreground overlay only
     * leave search mode.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btnCancel) {
            dismiss()
        } else if (id == R.id.btnCancelSearch) {
            hideSearchBar()
        } else if (id == R.id.panelSearchBar) {
            showSearchBar()
        } else if (id == R.id.listForeground) {
            hideSearchBar()
        }
    }

    /**
     * Order matters here: the extension id is handed to the view model before the first
     * searchMembers(""). The LiveData observer is attached before that search, and the loading
     * view stays visible until the first updateMembers call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.zm_pbx_message_group_member_directory_search, container, false)
        mPanelTitleBar = view.findViewById(R.id.panelTitleBar)
        mPanelSearch = view.findViewById(R.id.panelSearch)
        mPanelSearchBar = view.findViewById(R.id.panelSearchBar)
        mRealSearchBarContainer = view.findViewById(R.id.searchBarContainer)
        mSearchBarDivideLine = view.findViewById(R.id.searchBarDivideLine)

        mDirectoryListView = view.findViewById(R.id.directoryListView)
        mTxtEmptyView = view.findViewById(R.id.txtEmptyView)
        mForegroundView = view.findViewById(R.id.listForeground)
        mLoadingView = view.findViewById(R.id.progressBar)

        val btnCancel: Button = view.findViewById(R.id.btnCancel)
        val btnCancelSearch: Button = view.findViewById(R.id.btnCancelSearch)
        btnCancel.setOnClickListener(this)
        btnCancelSearch.setOnClickListener(this)
        mPanelSearchBar.setOnClickListener(this)
        mForegroundView.setOnClickListener(this)

        // On tablets the bars, title and buttons are restyled to light backgrounds with primary
        // text colour.
        if (ZmDeviceUtils.isTabletNew(context)) {
            mPanelSearch.setOnDark(false)
            mPanelSearch.setBackgroundColor(resources.getColor(R.color.zm_white))
            mPanelTitleBar.setBackgroundColor(resources.getColor(R.color.zm_white))
            val titleBar = view.findViewById<View>(R.id.titleBar)
            titleBar.setBackgroundColor(resources.getColor(R.color.zm_white))
            val txtTitle: TextView = view.findViewById(R.id.txtTitle)
            txtTitle.setTextColor(resources.getColor(R.color.zm_v2_txt_primary))
            btnCancel.setBackgroundResource(R.drawable.zm_v2_bg_small_text_btn_light)
            btnCancel.setTextColor(resources.getColor(R.color.zm_v2_txt_primary))
            btnCancelSearch.setBackgroundResource(R.drawable.zm_v2_bg_small_text_btn_light)
            btnCancelSearch.setTextColor(resources.getColor(R.color.zm_v2_txt_primary))
        }

        // The extension id is stored as the view model's keywordSessionId, which the view model
        // uses for its searches.
        arguments?.getString(EXTENSION_ID_KEY)?.let { extensionId->
            viewModel.keywordSessionId = extensionId
        }

        // Both bars get the same hint, formatted with the extension name.
        arguments?.getString(EXTENSION_NAME_KEY)?.let { name->
            val name = resources.getString(R.string.zm_pbx_message_group_member_search_in_hint_510500, name)
            mPanelSearch.setHint(name)
            mPanelSearchBar.setHint(name)
        }

        mPanelSearch.clearFocus()
        mPanelSearch.setOnSearchBarListener(object : ZMSearchBar.OnSearchBarListener {
            override fun onClearSearch() {
                hideSearchBar()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // The editor action only hides the keyboard and consumes the event; searching already
            // happens on every text change.
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                KeyboardUtils.hideSoftKeyboard(activity as Activity?, mPanelSearch.getEditText())
                return true
            }

            // Each edit re-runs the search with the full current text, so a cleared field searches
            // with an empty keyword.
            override fun afterTextChanged(s: Editable) {
                viewModel.searchMembers(s.toString())
            }
        })

        mDirectoryListView.setOnItemClickListener(this)
        mDirectoryListView.setEmptyView(mTxtEmptyView)

        // Observed with the fragment itself as the lifecycle owner, and the view model is also
        // added as a lifecycle observer.
        viewModel.getMembersLiveData().observe(this) { this@PBXMessageSelectGroupMemberFragment.updateMembers(it) }
        lifecycle.addObserver(viewModel)

        viewModel.searchMembers("")
        mLoadingView.setVisibility(View.VISIBLE)

        // These registrations pair with the removals in onDestroyView, so a recreated view
        // registers again after the earlier pair was removed.
        IDataServiceListenerUI.getInstance().addListener(this.dataServiceListener)
        IPBXMessageEventSinkUI.getInstance().addListener(this.eventSinkListener)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        IDataServiceListenerUI.getInstance().removeListener(this.dataServiceListener)
        IPBXMessageEventSinkUI.getInstance().removeListener(this.eventSinkListener)
    }

    /**
     * The current keyword is passed along with the members so the list can show it with the
     * results.
     */
    private fun updateMembers(members: List<PBXMessageContact>) {
        mLoadingView.setVisibility(View.GONE)
        mDirectoryListView.updateData(members, viewModel.searchKeyword)

        // A GONE title bar means search mode. There the overlay shows only when the results are
        // empty, so a tap on the empty area leaves search. Outside search mode the overlay is left
        // as it is.
        if(mPanelTitleBar.visibility == View.GONE)
            mForegroundView.setVisibility(if(members.isEmpty()) View.VISIBLE else View.GONE)
    }

    /**
     * Only PBXMessageContact items act. The session id from the arguments must be present, or the
     * tap does nothing.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = mDirectoryListView.getItemAt(position)
        if (item != null && item is PBXMessageContact) {
            arguments?.getString(SESSION_ID_KEY)?.let { sessionId->
                val errorMessage = viewModel.transferSession(item, sessionId)
                // When this condition holds, an alert naming the member is shown, and the method
                // returns without setting a result or closing.
                if (StringUtils.isEmptyOrNull(errorMessage) && isAdded && activity is ZMActivity) {
                    AlertDialogHelper.showAlert(
                        activity as ZMActivity,
                        getString(R.string.zm_sip_sms_transfer_failed_title_510500),
                        getString(R.string.zm_sip_sms_transfer_failed_msg_510500, item.screenName),
                        R.string.zm_btn_ok, DialogInterface.OnClickListener { _, _ -> }
                    )
                    return
                }

                val parent: Activity? = activity
                if(parent != null) {
                    // Copying the arguments keeps the session id, request code and target args in
                    // the result, with the chosen jid added.
                    val bundle = Bundle(arguments)
                    bundle.putString(REQUEST_RESULT_JID_KEY, item.jid)
                    val intent = Intent()
                    intent.putExtras(bundle)
                    parent.setResult(Activity.RESULT_OK, intent)

                    // On tablets the result is also delivered through FragmentResultHelper, using
                    // the target args set by showInManager or showInFragment.
                    if(ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
                        FragmentResultHelper.sendResult(this, bundle)
                    }
                }

                // Reached whether or not a host activity existed, so the screen closes after any
                // handled selection.
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The list view is reset each time the fragment resumes.
        mDirectoryListView.reset()
    }
}
