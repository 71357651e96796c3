/*
 * Lets the user pick one greeting voice from a list backed by a shared GreetingViewModel, then
 * writes the pick back into that view model. The request code chooses between the default voice
 * list (111) and the alternate voice list (110). The fragment copies that list into editable Voice
 * builders, shows them in the adapter, and keeps the selection in their current flags. Save copies
 * the builders and the chosen greeting back into the view model. A PbxCallHandlingSettingListener
 * callback stores server results in the same view model while the fragment is registered.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.GreetingSelection
import us.zoom.proguard.GreetingViewModel
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ViewModelOwnerHolder
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.PbxCallHandlingSettingListener

open class PhoneSettingChooseGreetingFragment : ZMDialogFragment(),
    View.OnClickListener, ZMPrismDefaultTopBar.ActionListener,
    GreetingListAdapter.OnGreetingClickListener {

    companion object {
        private const val TAG = "PhoneSettingChooseGreetingFragment"

        @JvmStatic
        fun show(fragment: Fragment, requestCode: Int) {
            // The request code travels in the arguments and is read back in onViewCreated, where
            // it decides which voice list the screen edits.
            val args = Bundle().apply {
                putInt("request_code", requestCode)
            }
            SimpleActivity.show(
                fragment,
                PhoneSettingChooseGreetingFragment::class.java.name,
                args,
                requestCode,
                2
            )
        }
    }

    private var topBar: ZMPrismDefaultTopBar? = null
    private var saveButton: ZMPrismButton? = null
    private var recyclerView: ZMPrismRecyclerView? = null
    private var greetingAdapter: GreetingListAdapter? = null
    /**
     * Editable copies of the shown voices; their current flags are the only record of the
     * selection until save writes them back.
     */
    private var voiceBuilders: ArrayList<PhoneProtos.Voice.Builder>? = null
    /**
     * Stays -1 until onViewCreated reads the arguments; any value other than 110 or 111 leaves the
     * screen with no voice list.
     */
    private var requestCode: Int = -1
    /**
     * A snapshot of the view model's greeting taken in observeVoiceInfo; save changes this same
     * object and passes it to updateGreeting.
     */
    private var currentGreeting: GreetingSelection? = null
    private var voiceInfoData: LiveData<PhoneProtos.VoiceInfo.Builder>? = null

    /**
     * Built against the owner from ViewModelOwnerHolder rather than this fragment, so any screen
     * using that same owner gets this same view model instance.
     */
    private val viewModel: GreetingViewModel =
        ViewModelProvider(ViewModelOwnerHolder.get())[GreetingViewModel::class.java]

    private val callHandlingListener = object : PbxCallHandlingSettingListener.Callback {
        override fun onRequestAvailableLibrariesDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            proto: PhoneProtos.VoiceInfo
        ) {
            super.onRequestAvailableLibrariesDone(reqId, res, errMsg, proto)
            Logger.info(TAG, "onRequestAvailableLibrariesDone --- ")
            // On success the proto is copied into a new builder and stored under the same 111/110
            // mapping that observeVoiceInfo reads, so an active observer redraws the list.
            if (res == 0) {
                val voiceInfo = PhoneProtos.VoiceInfo.newBuilder().apply {
                    mergeFrom(proto)
                }

                if (requestCode == 111) {
                    viewModel.setDefaultVoiceInfo(voiceInfo)
                } else if (requestCode == 110) {
                    viewModel.setAlternateVoiceInfo(voiceInfo)
                }
            } else {
                // A null errMsg is shown as the text "null", because Kotlin's toString on a null
                // String? gives that.
                ZMPrismToast.make(requireContext(), errMsg.toString())
                    .setSentiment(3)
                    .show()
            }
        }

        override fun onUpdateRoutingExDone(
            reqId: String?,
            res: Int,
            errMsg: String?,
            protoList: PhoneProtos.CmmCallHandlingRoutingExList
        ) {
            super.onUpdateRoutingExDone(reqId, res, errMsg, protoList)
            Logger.info(
                TAG,
                "reqId : $reqId, res: $res, errMsg: $errMsg"
            )
            // Each routing entry is copied into its own builder and passed to updateRoutingEx one
            // at a time; the screen closes only on success, and on failure it only logs.
            if (res == 0) {
                protoList.callHandlingRoutingListList.let {
                    it.forEach { routingList ->
                        PhoneProtos.CmmCallHandlingRoutingEx.newBuilder().apply {
                            Logger.info(
                                TAG,
                                "onUpdateRoutingExDone --- ${routingList.action}"
                            )
                            mergeFrom(routingList)
                        }.also {
                            viewModel.updateRoutingEx(it)
                        }
                    }
                }
                onBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FragmentResultHelper.register(this, fragmentResultTargetId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_fragment_pbx_setting_choose_greeting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBar = view.findViewById(R.id.topBar)
        topBar?.setActionListener(this)
        saveButton = view.findViewById(R.id.saveBtn)
        recyclerView = view.findViewById(R.id.catChooseGreetingRecyclerView)
        // Bundle.getInt returns 0 when the key is missing, which takes the else branch in
        // observeVoiceInfo.
        arguments?.let {
            requestCode = it.getInt("request_code")
        }

        // The adapter must exist before the observer or loadVoices call submitVoices, because
        // submitVoices does nothing while greetingAdapter is null.
        setupRecyclerView()
        setupSaveButton()
        registerListener()
        observeVoiceInfo()
        // loadVoices shows the current value at once without current flags; the observer fires
        // once the view lifecycle starts and then marks the selected greeting.
        loadVoices()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated; the callback stays registered until the
        // fragment itself is destroyed.
        unregisterListener()
    }

    private fun setupRecyclerView() {
        // The adapter gets the resolved string resource text and this fragment as its click
        // listener; with no context, the text becomes "null".
        greetingAdapter = GreetingListAdapter(
            context?.getString(us.zoom.videomeetings.R.string.zm_phone_sms_setting_choose_greeting_last_content_961192)
                .toString(),
            this
        )
        recyclerView?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        recyclerView?.addItemDecoration(dividerItemDecoration)
        recyclerView?.adapter = greetingAdapter
    }

    private fun setupSaveButton() {
        saveButton?.setOnClickListener(this)
    }

    override fun onBack() {
        finishFragment(false)
    }

    private fun observeVoiceInfo() {
        // 111 binds the default greeting and voice list, and 110 binds the alternate ones; the
        // greeting is read once here, not observed.
        voiceInfoData = when (requestCode) {
            111 -> {
                currentGreeting = viewModel.getDefaultGreeting().value
                viewModel.getDefaultVoiceInfo()
            }

            110 -> {
                currentGreeting = viewModel.getAlternateGreeting().value
                viewModel.getAlternateVoiceInfo()
            }

            else -> null
        }

        voiceInfoData?.observe(viewLifecycleOwner, Observer { voiceInfo ->
            if (voiceInfo != null) {
                // An empty list clears the adapter but leaves voiceBuilders from any earlier
                // delivery untouched.
                if (voiceInfo.dataList.isEmpty()) {
                    submitVoices(ArrayList())
                } else {
                    voiceBuilders = ArrayList()
                    voiceInfo.dataList.forEach { voice ->
                        voiceBuilders?.add(voice.toBuilder())
                    }
                    // Initialize current voice
                    voiceBuilders?.forEach {
                        // Selection is matched by label, so every voice whose label equals the
                        // greeting's label is marked current.
                        if (StringUtils.isEqual(currentGreeting?.getLabel(), it.label)) {
                            it.current = true
                        }
                    }
                    voiceBuilders?.let {
                        submitVoices(it)
                    }
                }
            }
        })
    }

    private fun registerListener() {
        val callHandlingSettingListener = PbxCallHandlingSettingListener.getInstance()
        callHandlingSettingListener.addListener(callHandlingListener)
    }

    private fun unregisterListener() {
        val callHandlingSettingListener = PbxCallHandlingSettingListener.getInstance()
        callHandlingSettingListener.removeListener(callHandlingListener)
    }

    /**
     * Load the voice list
     */
    private fun loadVoices() {
        // Unlike the observer, this pass sets no current flags, so nothing is marked until the
        // observer delivers.
        val voiceInfo = voiceInfoData?.value
        if (voiceInfo != null) {
            if (voiceInfo.dataList.isEmpty()) {
                submitVoices(ArrayList())
            } else {
                voiceBuilders = ArrayList()
                voiceInfo.dataList.forEach { voice ->
                    voiceBuilders?.add(voice.toBuilder())
                }
                voiceBuilders?.let {
                    submitVoices(it)
                }
            }
        }
    }

    private fun submitVoices(voices: List<PhoneProtos.Voice.Builder>) {
        greetingAdapter?.updateItems(voices)
    }

    /**
     * Requests the available libraries for the given routing key
     */
    private fun requestAvailableLibraries(routingKey: Int) {
        val routingEx = viewModel.getRoutingEx().value
        routingEx?.let {
            val routingAction = viewModel.getRoutingAction().value
            if (routingAction == null || it.action != routingAction.ordinal) {
                PhoneProtos.CmmCallHandlingRequestAvailableLibrariesParam.newBuilder().apply {
                    routingType =
                        (viewModel.getRoutingType().value ?: RoutingType.kRoutingType_Null).ordinal
                    this.routingKey = routingKey
                    PhoneSettingBusyCallFragment.getCategoryNames()[routingKey]?.let { category ->
                        addCategoryList(category)
                    }
                }.also { builder ->
                    ZPhoneServerProvider.getCallHandlingSettingsAPI()?.apply {
                        requestAvailableLibraries(builder.build().toByteArray())
                    }
                }
            }
        }
    }

    /**
     * Handle the click event of the list item
     *
     * @param view View
     * @param targetItem the current clicked item
     */
    override fun onGreetingItemClick(view: View, targetItem: PhoneProtos.Voice.Builder) {
        // Clicking the item that is already current does nothing. For example, with A current
        // among A, B and C, clicking B clears A and C, sets B, redraws, and enables save.
        if (!targetItem.current) {
            voiceBuilders?.let { item ->
                item.forEach { voiceItem ->
                    if (voiceItem.equals(targetItem)) {
                        voiceItem.setCurrent(true)
                    } else {
                        voiceItem.setCurrent(false)
                    }
                }
                submitVoices(item)
            }
            saveButton?.setEnabled(true)
        }
    }

    /**
     * Handle the add item click event of the list
     *
     * @param view View
     */
    override fun onAddItemClick(view: View) {
        super.onAddItemClick(view)

        // The add screen gets the same request code, so it works on the same default or alternate
        // list.
        PhoneSettingAddGreetingFragment.show(
            this,
            requestCode
        )
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.saveBtn) {
            val settingType = viewModel.getSettingType().value
            // The list is chosen here by the view model's setting type (6 selects alternate,
            // anything else default), not by this fragment's request code.
            if (settingType == 6) {
                viewModel.getAlternateVoiceInfo().value?.let { voiceInfo ->
                    voiceBuilders?.forEachIndexed { index, voiceBuilder ->
                        if (voiceInfo.dataList.size > index) {
                            voiceInfo.setData(index, voiceBuilder.build())
                        }
                        if (voiceBuilder.current) {
                            // The current builder's label, url, fileId and playFileId become the
                            // greeting's, and the changed greeting is pushed to the view model.
                            currentGreeting?.setLabel(voiceBuilder.label)
                            currentGreeting?.setUrl(voiceBuilder.url)
                            currentGreeting?.setFileId(voiceBuilder.fileId)
                            currentGreeting?.setPlayFileId(voiceBuilder.playFileId)
                            viewModel.updateGreeting(currentGreeting)
                        }
                    }
                    viewModel.setAlternateVoiceInfo(voiceInfo)
                }
            } else {
                viewModel.getDefaultVoiceInfo().value?.let { voiceInfo ->
                    voiceBuilders?.forEachIndexed { index, voiceBuilder ->
                        if (voiceInfo.dataList.size > index) {
                            voiceInfo.setData(index, voiceBuilder.build())
                        }
                        if (voiceBuilder.current) {
                            currentGreeting?.setLabel(voiceBuilder.label)
                            currentGreeting?.setUrl(voiceBuilder.url)
                            currentGreeting?.setFileId(voiceBuilder.fileId)
                            currentGreeting?.setPlayFileId(voiceBuilder.playFileId)
                            viewModel.updateGreeting(currentGreeting)
                        }
                    }
                    viewModel.setDefaultVoiceInfo(voiceInfo)
                }
            }
            // Closes with true even when the stored voice info was null and nothing was written.
            finishFragment(true)
        }
    }
}
