/*
 * Shows a bottom sheet that lists AI notice items, a description with an optional clickable link,
 * and a stop button whose label and visibility follow meeting settings. loadNotice fetches a
 * protobuf blob from the SDK manager and parses it into an AiNotice. updateContent pushes that
 * notice into the views and the NoticeAdapter. It runs once the views are bound in onViewCreated,
 * and again each time the receive-conf view model emits notice state. A Closed mode view state
 * dismisses the sheet, and the companion keeps at most one instance per FragmentManager, found by
 * TAG.
 */
package us.zoom.aicplus.conf.dialog.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ConfHelper
import com.belrozo.videobox.confapp.ConfAppProtos
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.aicplus.conf.viewmodel.AicPlusMeetingUiLayerViewModel
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AICPlusDialogController
import us.zoom.proguard.AICPlusHost
import us.zoom.proguard.AICPlusSettings
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AiNotice
import us.zoom.proguard.AiNoticeItem
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.EncryptDataDialogHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.ModeViewState
import us.zoom.proguard.StringUtils
import tracking.MessengerFactory
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter
import us.zoom.uicommon.widget.view.ZMTextView
import us.zoom.videomeetings.R

open class ZmAicPlusNoticePanelBottomSheet: ZMBaseBottomSheetFragment() {

    lateinit var mAiItemsRecyclerView: RecyclerView
    lateinit var mAdapter: NoticeAdapter

    lateinit var mTxtAiAppsDesc: TextView
    lateinit var mTxtAiAppsLearnMore: TextView
    lateinit var mBtnStopAiFeatures: TextView

    /**
     * Replaced on every updateContent call; the item holders' click handling and openLinkUrl read
     * it later, so it must stay in step with what is on screen.
     */
    var notice: AiNotice? = null
    var items: List<AiNoticeItem>? = null

    companion object {
        const val TAG = "ZmAicPlusNoticePanelBottomSheet"

        /**
         * Does nothing if a fragment with TAG already exists. showNow commits synchronously, so a
         * second call made right after the first already finds it and returns.
         */
        @JvmStatic
        fun show(fm: FragmentManager) {
            if (fm.findFragmentByTag(TAG) != null) {
                return
            }
            ZmAicPlusNoticePanelBottomSheet().showNow(fm, TAG)
        }

        /**
         * Returns true only when a sheet of this type was found under TAG and dismissed; a null
         * manager or a missing sheet gives false.
         */
        @JvmStatic
        fun dismiss(fm: FragmentManager?): Boolean {
            var dismissed = false
            (fm?.findFragmentByTag(TAG) as? ZmAicPlusNoticePanelBottomSheet)?.let {
                it.dismiss()
                dismissed = true
            }
            return dismissed
        }
    }

    @SuppressLint("UnsafeCast")
    private fun closeSheet() {
        // The dialog controller is given the activity before the sheet goes away, so it still sees
        // the hosting activity.
        AICPlusDialogController.a(activity)
        dismiss()
    }

    /**
     * Visibility is decided first from the adapter and two settings flags. The when-block can then
     * only hide the button or change its label; the label branches never make a hidden button
     * visible again. updateContent must set the adapter data before calling this, because the
     * first check reads mAdapter.itemCount.
     */
    private fun updateStopButton() {
        val settings = AICPlusSettings.a
        if (::mAdapter.isInitialized && mAdapter.itemCount > 0 && settings.K() && settings.v()) {
            mBtnStopAiFeatures.visibility = View.VISIBLE
        } else {
            mBtnStopAiFeatures.visibility = View.GONE
        }

        when {
            // The same settings.L() check appears in both of the first two branches; when it
            // holds, the button is hidden whatever the other flags are.
            !settings.y() && settings.i() -> {
                if (settings.L()) {
                    mBtnStopAiFeatures.visibility = View.GONE
                } else {
                    mBtnStopAiFeatures.setText(R.string.zm_aic_plus_ask_host_stop_features_806694)
                    // The spoken description wraps the visible label in the accessibility button
                    // template, so screen readers announce it as a button.
                    mBtnStopAiFeatures.contentDescription =
                        resources.getString(
                            R.string.zm_accessibility_button_99142,
                            resources.getString(
                                R.string.zm_aic_plus_ask_host_stop_features_806694
                            )
                        )
                }
            }
            settings.L() && !settings.y() -> {
                mBtnStopAiFeatures.visibility = View.GONE
            }
            else -> {
                mBtnStopAiFeatures.setText(R.string.zm_aic_plus_host_stop_features_806694)
                mBtnStopAiFeatures.contentDescription =
                    resources.getString(
                        R.string.zm_accessibility_button_99142,
                        resources.getString(
                            R.string.zm_aic_plus_host_stop_features_806694
                        )
                    )
            }
        }

        AICPlusHost.a.a()?.a(mBtnStopAiFeatures)
    }
    fun loadNotice(): AiNotice? {
        val sdkMgr = ZmMeetingSDKMgr
        val confInst = ConfHelper.b(sdkMgr)
        val bytes = sdkMgr.a().d().h().R0(confInst)
        // If the SDK returns null bytes, or parsing throws and the catch yields null, the elvis
        // falls back to an AiNotice of three empty strings and an empty list. In the shown code
        // the result is therefore never null.
        val noticeList = bytes?.let { byteArray ->
            try {
                val bean = ConfAppProtos.AICompanionNotice.parseFrom(byteArray)
                // Each proto item is copied into AiNoticeItem in the order id, title, learn-more
                // URL, services list.
                val items = bean.aiCompanionItemsList.map {
                    AiNoticeItem(
                        it.id,
                        it.title,
                        it.learnMoreUrl,
                        it.servicesList
                    )
                }

                val description = bean.description
                val linkUrl = bean.linkUrl
                val linkText = bean.linkText
                AiNotice(
                    description,
                    linkUrl,
                    linkText,
                    items
                )
            } catch (e: InvalidProtocolBufferException) {
                Logger4.b(TAG, "parse proto error: ${e.message}")
                null
            }
        } ?: AiNotice("", "", "", ArrayList())
        return noticeList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is looked up with this fragment as owner, and the result is force-cast to
        // its type.
        val viewModel = MessengerFactory.Holder.instance.findViewModel(this, AicPlusMeetingUiLayerViewModel::class.java) as AicPlusMeetingUiLayerViewModel

        // Both collectors are tied to this fragment's lifecycle, so they end when it is destroyed.
        // Collection stops below STARTED and restarts on each start.
        activity?.let {
            // Both collectors are launched only if the fragment is already attached to an activity
            // when onCreate runs.
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                    viewModel.modeViewState.collect { cur ->
                        if (cur == ModeViewState.Closed && isAdded){
                            // dismissAllowingStateLoss lets the sheet close even when the Closed
                            // state arrives after the fragment's state has been saved.
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }

        AicPlusReceiveConfViewModel::class.java.let {
            (MessengerFactory.Holder.instance.findViewModel(this, it) as AicPlusReceiveConfViewModel).let { vm ->
                activity?.let {
                    lifecycleScope.launch {
                        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                            vm.aiCompanionNoticeState.collect {
                                // This can fire before onViewCreated has bound the views; the
                                // isInitialized guard in updateContent turns such early calls into
                                // no-ops.
                                updateContent()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onGetContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.zm_aic_plus_notice_panel_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAiItemsRecyclerView = view.findViewById(R.id.recycler_view_ai)
        mTxtAiAppsDesc = view.findViewById(R.id.txt_ai_apps_desc)
        mTxtAiAppsLearnMore = view.findViewById(R.id.txt_ai_apps_learn_more)
        mBtnStopAiFeatures = view.findViewById(R.id.btn_stop_ai_features)
        // mAdapter is assigned after every view above it. So once mAdapter is initialized,
        // mBtnStopAiFeatures is too, which updateStopButton relies on.
        mAdapter = NoticeAdapter(context)

        mAiItemsRecyclerView.visibility = View.VISIBLE
        mAiItemsRecyclerView.layoutManager =
            LinearLayoutManager(context)
        // When AccessibilityUtils.c(context) is true, item animations are turned off and stable
        // ids are requested before the adapter is attached.
        if (AccessibilityUtils.c(context)) {
            mAiItemsRecyclerView.itemAnimator = null
            mAdapter.setHasStableIds(true)
        }

        mAiItemsRecyclerView.adapter = mAdapter
        updateContent()

        mBtnStopAiFeatures.setOnClickListener { v ->
            closeSheet()
        }

        AICPlusHost.a.a()?.b(view)
    }


    open fun updateContent() {
        // Returns early until onViewCreated has bound all four properties.
        if (!::mAiItemsRecyclerView.isInitialized || !::mAdapter.isInitialized || !::mTxtAiAppsDesc.isInitialized || !::mTxtAiAppsLearnMore.isInitialized) {
            return
        }
        notice = loadNotice()
        val desc = notice?.e()
        if (desc.isNullOrEmpty()) {
            // An empty or missing e() value closes the sheet instead of showing an empty panel.
            dismiss()
            return
        }

        // The text is split on the marker: the part before it goes into the description view, and
        // the part after it follows the link prefix. For example, "Intro<br><br>%@ rest" splits
        // into "Intro" and " rest".
        if (desc.contains("<br><br>%@", false)) {
            val parts = desc.split("<br><br>%@")
            if (parts.isNotEmpty()) {
                mTxtAiAppsDesc.text = parts[0]
            }
            if (parts.size >= 2) {
                mTxtAiAppsLearnMore.movementMethod = ZMTextView.ClickMovementMethod.a()

                val learnMoreClickString = StringBuffer().apply {
                    append(StringUtils.t(notice?.g()))
                    append(parts[1])
                }

                // If StringUtils.t(notice?.g()) has 10 characters, the span covers indexes 0 to
                // 10. Only that prefix gets the link color and no underline, while parts[1] keeps
                // the default style.
                val prefix = StringUtils.t(notice?.g())
                val ssb = SpannableString(learnMoreClickString)
                // The span only styles the prefix; opening the link goes through the text view's
                // own click listener and openLinkUrl.
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The click is handled by the text view's own listener.
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        activity?.let {
                            ds.color = ContextCompat.getColor(it, R.color.zm_template_link)
                            ds.isUnderlineText = false
                        }
                    }
                }, 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                mTxtAiAppsLearnMore.text = ssb

                mTxtAiAppsLearnMore.setOnClickListener { v: View ->
                    openLinkUrl(v)
                }

            } else {
                mTxtAiAppsLearnMore.visibility = View.GONE
            }
        } else {
            mTxtAiAppsDesc.text = desc
        }
        // Setting the data before updateStopButton matters because the button's visibility depends
        // on the item count.
        items = notice?.f()
        mAdapter.setData(items)
        updateStopButton()
    }

    private fun openLinkUrl(v: View) {
        DisplayUtils.a(context, notice?.h())
    }

    fun refresh() {
        updateContent()
    }

    inner class NoticeAdapter(context: Context?) :
        SimpleRecyclerAdapter<AiNoticeItem>(context) {
        override fun onBindViewHolder(holder: SimpleRecyclerAdapter.CommonViewHolder, position: Int) {
            // onCreateViewHolder in the shown code always creates a NoticeViewHolder, so this cast
            // succeeds there; any other holder type would be silently left unbound.
            val vh = holder as? NoticeViewHolder
            vh?.bindItem(position, getItem(position))
        }

        /**
         * Chooses between two item layouts based on a conference-level check made each time a
         * holder is created. Both layouts must provide the view ids that NoticeViewHolder looks
         * up.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerAdapter.CommonViewHolder {
            val sdkMgr = ZmMeetingSDKMgr
            val confInst = ConfHelper.b(sdkMgr)
            val view = LayoutInflater.from(parent.context).inflate(
                if (sdkMgr.a().d().b().U6(confInst)) {
                    R.layout.zm_voice_recorder_ai_companion_notice_item
                } else {
                    R.layout.zm_ai_companion_notice_item
                }, parent, false
            )
            return NoticeViewHolder(view)
        }

    }

    /**
     * An inner class, so it can pass the enclosing fragment to the dialog helper when its open
     * button is clicked.
     */
    inner class NoticeViewHolder(itemView: View) : SimpleRecyclerAdapter.CommonViewHolder(itemView) {
        private var item: AiNoticeItem? = null
        private val iconView: AppCompatImageView? = itemView.findViewById(R.id.imgAiIcon)
        /**
         * Captured once when the holder is built, so a recycled holder that showed the voice-notes
         * icon can get its layout icon back.
         */
        private val defaultIcon = iconView?.drawable
        private val nameView: TextView? = itemView.findViewById(R.id.txtAiNoticeName)
        private val serviceView: TextView? = itemView.findViewById(R.id.txtAiNoticeService)
        private val openUrlButton: ImageButton? = itemView.findViewById(R.id.imgOpenUrl)

        fun bindItem(position: Int, item: AiNoticeItem?) {
            // If a view id is missing or the item is null, binding stops and the holder keeps
            // whatever it showed before.
            if (iconView == null || nameView == null || serviceView == null || item == null) {
                return
            }
            Logger4.e(TAG, "Performance, refresh " + position + " start")
            this.item = item
            // Only items whose e() equals 2048 get the voice-notes icon; every other item gets the
            // captured default icon.
            if (item.e() == 2048L) {
                iconView.setImageResource(R.drawable.icon_voice_notes_in_aic)
            } else {
                iconView.setImageDrawable(defaultIcon)
            }
            nameView.text = item.i()
            serviceView.text = item.h()
            openUrlButton?.let {
                val url = item.f()
                // The button is hidden when f() is null or empty. Otherwise it is shown and its
                // click listener is set on each bind.
                if (url.isNullOrEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    it.setOnClickListener { v: View ->
                        handleOpenUrlClick(v)
                    }
                }
            }
            AICPlusHost.a.a()?.a(itemView)
        }

        private fun handleOpenUrlClick(v: View) {
            // Reads the item field rather than a captured value, so it always acts on the item
            // most recently bound to this holder.
            EncryptDataDialogHelper.a(this@ZmAicPlusNoticePanelBottomSheet, item?.f(), item?.i())
        }

    }
}
