/*
 * Shows live meeting captions in a multitasking bottom sheet fragment, with a settings panel that
 * slides over the caption list. Static helpers add the fragment to a container with bottom slide
 * animations, and hide removes it again by its tag after asking the meeting service to close the
 * sheet. An activity-scoped view model supplies messages as LiveData and a UI state flow. Each
 * message list goes through CaptionAdapter, which diffs it with MessageDiffCallback. Each state
 * sets the top bar buttons and settings visibility and may close the container. Top bar clicks
 * arrive through a TopBarCallback that is built when the container asks for the top bar view.
 */
package us.zoom.captions.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.y_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.confapp.ConfAppProtos.CCMessage
import kotlinx.coroutines.launch
import us.zoom.captions.ZmCaptionServiceImpl
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.ktx.viewLifecycleOwnerOrNull
import us.zoom.module.api.chat.INewMeetingChatHelper
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.proguard.AppVersion
import us.zoom.proguard.CaptionUiState2
import us.zoom.proguard.ConfContext
import us.zoom.proguard.FragmentTransactionUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MultitaskingContent
import us.zoom.proguard.MultitaskingContentContainerCallback
import us.zoom.proguard.SafeTransaction
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.SpeakingLanguageHelper
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TopBarCallback
import us.zoom.proguard.TopBarView
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmCaptionsDisplayFragmentBinding

/**
 * Implements MultitaskingContent so a multitasking container can request its top bar, hand it a
 * container callback and report state changes; as a fragment listener it also receives back
 * presses.
 */
class ZmCaptionMultitaskBottomSheet : ZMFragment(), MultitaskingContent, SimpleActivity.FragmentListener {

    /**
     * Assigned in onCreateView, so anything reading it before the view exists, such as
     * updateTopbarBtnVisibility, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ZmCaptionsDisplayFragmentBinding
    /**
     * Also set in onCreateView; onResume and the messages observer both read it.
     */
    private lateinit var mAdapter: CaptionAdapter

    /**
     * Created lazily in onGetTopbarView and cleared in onDestroyView. Every call on it is
     * null-safe, so state updates made while it is null only change the binding views.
     */
    private var mCaptionMultitaskTopbar: ZmImproveCaptionMultitaskTopbar? = null

    private var mIMultitaskingTopbarCallback: TopBarCallback? = null
    /**
     * Set by the container through setCallback; used to report resume and to close the container
     * when the state asks to hide.
     */
    private var mIMultitaskingContentContainerCallback: MultitaskingContentContainerCallback? = null

    /**
     * Activity-scoped, so the instance outlives this fragment's view and is shared with other
     * users of this type in the same activity. The factory comes from the caption service's DI
     * container.
     */
    private val viewModel: ZmCaptionMultitaskViewModel? by activityViewModels<ZmCaptionMultitaskViewModel>(
        factoryProducer = { ZmCaptionServiceImpl.getInstance().captionDIContainer.provideViewModelFactory() }
    )

    companion object {
        private const val TAG = "ZmCaptionMultitaskBottomSheet"

        // Uses the same bottom animations for enter, exit, pop enter and pop exit. It adds a new
        // instance under a tag equal to TAG, which is the tag hide later looks up.
        private fun addBottomSheetFragment(
            i: Int,
            safeTransaction: SafeTransaction
        ) {
            safeTransaction.setCustomAnimations(
                R.anim.zm_bottom_in,
                R.anim.zm_bottom_out,
                R.anim.zm_bottom_in,
                R.anim.zm_bottom_out
            )
            safeTransaction.add(
                i,
                newInstance(),
                "ZmCaptionMultitaskBottomSheet"
            )
        }

        fun newInstance(): ZmCaptionMultitaskBottomSheet {
            return ZmCaptionMultitaskBottomSheet()
        }

        // Uses the same animations as addBottomSheetFragment, so removal slides out through the
        // bottom as the sheet came in.
        private fun hideInTransaction(
            fragment: Fragment,
            safeTransaction: SafeTransaction
        ) {
            safeTransaction.setReorderingAllowed(true)
            safeTransaction.setCustomAnimations(
                R.anim.zm_bottom_in,
                R.anim.zm_bottom_out,
                R.anim.zm_bottom_in,
                R.anim.zm_bottom_out
            )
            safeTransaction.remove(fragment)
        }

        @JvmStatic
        fun showCaptionFragment(activity: FragmentActivity, contianerId: Int) {
            Logger4.info(TAG, "showCaptionBottomSheetFragment() called with: contianerId = $contianerId")
            FragmentTransactionUtils.startSafeTransaction(activity) {
                addBottomSheetFragment(
                    contianerId,
                    this
                )
            }
        }
    }

    /**
     * Works in two independent steps. If captions can be shown, the meeting service is asked to
     * close the multitasking bottom sheet. Then the fragment found under TAG is removed. A missing
     * activity, manager or fragment silently skips the removal.
     */
    private fun hide() {
        Logger4.info(TAG, "hide: ")
        AppVersion.debug("hide ")
        val viewModel = viewModel
        if (viewModel != null && viewModel.canShowCaptions()) {
            val iZmMeetingService =
                ServiceLocator3.getInstance().getService(
                    IZmMeetingService::class.java
                )
            if (iZmMeetingService != null) {
                iZmMeetingService.closeMultitaskingBottomSheet()
            }
        }
        val activity = getActivity()
        if (activity != null) {
            val supportFragmentManager =
                activity.getSupportFragmentManager()
            if (supportFragmentManager != null) {
                val s = supportFragmentManager.findFragmentByTag(
                    TAG
                )
                if (s != null) {
                    val activity2 = getActivity()
                    if (activity2 != null) {
                        FragmentTransactionUtils.startSafeTransaction(
                            activity2
                        ) {
                            hideInTransaction(
                                s,
                                this
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps action codes to behaviour: 10 opens settings, 11 closes them and 9 saves. Any other
     * code is only logged.
     */
    private fun addBottomSheetTopbarCallback() {
        mIMultitaskingTopbarCallback =
            object : TopBarCallback {
                override fun onClick(i: Int) {
                    Logger4.info(TAG, "action from callback %s", i)
                    when (i) {
                        10 -> {
                            // Starts the slide-in animation before the view model flag changes, so
                            // the panel is already animating when the state update reaches
                            // updateUi.
                            addSettingsFragmentInView()
                            val model =
                                viewModel
                            model?.showSettings()
                        }
                        11 -> {
                            removeSettingsFragmentInView()
                            val model =
                                viewModel
                            model?.hideSettings()
                        }
                        9 -> {
                            // After saving, the host toolbar is refreshed and the current state is
                            // applied at once, without waiting for the next flow emission.
                            viewModel?.saveSettings()
                            refreshToolBar()
                            updateUi(viewModel?.uiState?.value)
                        }
                    }
                }
            }
    }

    /**
     * Slides the container out to the right and sets it to GONE only when the animation ends, so
     * it stays visible while it moves.
     */
    private fun removeSettingsFragmentInView() {
        val loadAnimation =
            AnimationUtils.loadAnimation(context, R.anim.zm_slide_out_right_short)
        loadAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.settingsFragmentContainer.setVisibility(View.GONE)
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })
        binding.settingsFragmentContainer.startAnimation(loadAnimation)
    }

    /**
     * When the flag is set, the container is closed first and then the view model's hide state is
     * cleared.
     */
    private fun needHideMultitask(z: Boolean) {
        if (z) {
            val multitaskingContentContainerCallback =
                mIMultitaskingContentContainerCallback
            multitaskingContentContainerCallback?.closeContainer()
            val viewModel2 = viewModel
            viewModel2?.clearHideState()
        }
    }

    private fun onGetTitle(): Int {
        val title = R.string.zm_btn_captions_378194
        viewModel
        return title
    }

    /**
     * Only HIDDEN is handled: it hides settings so they are not left marked as shown while the
     * container is hidden.
     */
    override fun notifyContainerStateChanged(zmMultitaskingContainerStateEnum: ZmMultitaskingContainerStateEnum) {
        if (zmMultitaskingContainerStateEnum == ZmMultitaskingContainerStateEnum.HIDDEN) {
            val viewModel2 = viewModel
            viewModel2?.hideSettings()
        }
    }

    /**
     * Returns false when the fragment is not attached, which leaves the back press to the host;
     * otherwise it hides the sheet and consumes the press.
     */
    override fun onBackPressed(): Boolean {
        if (!isAdded) {
            return false
        }
        hide()
        return true
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding =
            ZmCaptionsDisplayFragmentBinding.inflate(layoutInflater, viewGroup, false)
        // The UI state is initialised here, before the adapter exists, and again each time the
        // view reaches STARTED.
        viewModel?.initUiState()
        mAdapter = CaptionAdapter()
        binding.captionRecyclerView.setAdapter(mAdapter)
        binding.captionRecyclerView.setLayoutManager(
            LinearLayoutManager(getContext())
        )
        val root: LinearLayout = binding.getRoot()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the top bar with the view means the next onGetTopbarView builds a new one from
        // the context it is given then.
        mCaptionMultitaskTopbar = null
    }

    override fun onGetTopbarView(context: Context): TopBarView? {
        if (mCaptionMultitaskTopbar == null) {
            mCaptionMultitaskTopbar =
                ZmImproveCaptionMultitaskTopbar(context)
        }
        // Each call creates a fresh callback and installs it, even when the top bar itself is
        // reused.
        addBottomSheetTopbarCallback()

        mCaptionMultitaskTopbar?.setTopbarCallback(
            mIMultitaskingTopbarCallback
        )
        return mCaptionMultitaskTopbar
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val multitaskingContentContainerCallback =
            mIMultitaskingContentContainerCallback
        // Tells the container this content resumed, then jumps to the newest caption; with 3 items
        // it scrolls to position 2.
        multitaskingContentContainerCallback?.onContentResumed()

        val rv = binding.captionRecyclerView
        rv.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    override fun onSofKeyboardOpen() {}
    override fun onSoftKeyboardClosed() {}

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // All setup below runs only while attached to an activity.
        if (getActivity() != null) {
            Logger4.info(
                TAG,
                "onViewCreated: viewModel=$viewModel"
            )
            val childFragmentManager = getChildFragmentManager()
            val transaction = androidx.fragment.app.b_2(childFragmentManager)
            transaction.d("ZmCaptionsSettingFragment")
            transaction.k(
                binding.settingsFragmentContainer.getId(),
                ZmCaptionsSettingFragment(),
                null
            )
            transaction.s(true, true)

            // With 50 items and the last visible position at 47, 50 - 47 = 3, so the list counts
            // as near the bottom. At position 46 the difference is 4, which counts as not near.
            // The flag decides whether new messages auto-scroll.
            binding.captionRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.getLayoutManager() as? LinearLayoutManager
                    layoutManager?.let { lm ->
                        val lastVisibleItem = lm.findLastVisibleItemPosition()
                        val totalItemCount = lm.getItemCount()
                        val isBottom = (totalItemCount - lastVisibleItem) <= 3

                        viewModel?.setNearBottom(isBottom)
                    }
                }
            })

            // Restores the animated settings panel when the state says settings are shown but not
            // settings-only, for example after the view is recreated. The settings-only case is
            // left to updateUi, which makes the container visible without animation.
            val value = viewModel?.uiState?.value
            if (value != null && value.isSettingsShown && !value.isSettingsOnly) {
                addSettingsFragmentInView()
                val viewModel2 = viewModel
                viewModel2?.showSettings()
            }

            // Applies the current state synchronously, so the top bar and panel are correct before
            // the first collection runs.
            updateUi(value)

            // repeatOnLifecycle restarts the inner block each time the view reaches STARTED and
            // cancels it when the view drops below that state. Each run re-initialises the state
            // and re-registers the observer, removing earlier observers first so they do not pile
            // up.
            viewLifecycleOwnerOrNull(this)?.lifecycleScope?.launch {
                viewLifecycleOwnerOrNull(this@ZmCaptionMultitaskBottomSheet)?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {

                    viewModel?.initUiState()

                    viewModel?.messages?.removeObservers(viewLifecycleOwner)
                    viewModel?.messages?.observe(viewLifecycleOwner) { messages ->
                        mAdapter.submitMessages(messages)

                        // Follows new captions only when the user is near the bottom; otherwise
                        // the reading position is kept.
                        if (viewModel?.isNearBottom() == true) {
                            binding.captionRecyclerView.scrollToPosition(messages.size - 1)
                        }
                    }

                    // collect suspends until the block is cancelled, so anything placed after it
                    // in the block would not run while the view is started.
                    viewModel?.uiState?.collect { state ->
                        updateUi(state)
                    }
                }
            }
        }
    }

    /**
     * A null state is ignored. Buttons are updated before a possible close of the container.
     */
    fun updateUi(uiState: CaptionUiState2?) {
        if (uiState == null) return
        updateTopbarBtnVisibility(uiState)
        needHideMultitask(uiState.isHideMultitask)
    }

    override fun setCallback(
        iMultitaskingContentContainerCallback: MultitaskingContentContainerCallback?
    ) {
        mIMultitaskingContentContainerCallback = iMultitaskingContentContainerCallback
    }

    /**
     * Any of the three flags shows the settings view. Save appears only when settings are shown;
     * back appears when settings are required or settings-only but not shown. The caption list is
     * hidden from accessibility while the panel covers it.
     */
    fun updateTopbarBtnVisibility(
        state: CaptionUiState2
    ) {
        if (state.isSettingsOnly || state.isSettingsRequired || state.isSettingsShown) {
            mCaptionMultitaskTopbar?.showSettingsTitle(true)
            mCaptionMultitaskTopbar?.showCaptionsTitle(false)
            mCaptionMultitaskTopbar?.showSaveButton(state.isSettingsShown)
            mCaptionMultitaskTopbar?.showBackButton(!state.isSettingsShown)
            mCaptionMultitaskTopbar?.showSettingsButton(false)
            binding.settingsFragmentContainer.setVisibility(View.VISIBLE)
            binding.captionRecyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        } else {
            binding.captionRecyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            binding.settingsFragmentContainer.setVisibility(View.INVISIBLE)
            mCaptionMultitaskTopbar?.showSettingsTitle(false)
            mCaptionMultitaskTopbar?.showCaptionsTitle(true)
            mCaptionMultitaskTopbar?.showSaveButton(false)
            mCaptionMultitaskTopbar?.showBackButton(false)
            mCaptionMultitaskTopbar?.showSettingsButton(true)
        }
    }

    /**
     * Refreshes the host toolbar only when both the chat helper service and the activity are
     * available.
     */
    private fun refreshToolBar() {
        val activity = getActivity()
        val iNewMeetingChatHelper =
            ServiceLocator3.getInstance().getService(
                INewMeetingChatHelper::class.java
            )
        if (iNewMeetingChatHelper != null && activity != null) {
            iNewMeetingChatHelper.refreshToolBar(activity)
        }
    }

    private fun addSettingsFragmentInView() {
        // The container is made VISIBLE before the animation starts so the slide-in can be seen.
        binding.settingsFragmentContainer.setVisibility(View.VISIBLE)
        val loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zm_slide_in_right_short)
        binding.settingsFragmentContainer.startAnimation(loadAnimation)
    }

    class CaptionAdapter : RecyclerView.Adapter<CaptionAdapter.CaptionViewHolder>() {

        /**
         * The adapter's own list; submitMessages copies elements into it, so later changes to the
         * caller's list do not reach the adapter.
         */
        private var messages = arrayListOf<CCMessage>()

        /**
         * The diff is computed against the old contents before they are replaced, then the updates
         * are dispatched, so notifications match the new list. The diff runs on the calling
         * thread.
         */
        fun submitMessages(data: ArrayList<CCMessage>) {
            val diff = DiffUtil.calculateDiff(
                MessageDiffCallback(messages, data)
            )
            messages.clear()
            messages.addAll(data)
            diff.dispatchUpdatesTo(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaptionViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.zm_captions_display_item, parent, false)
            return CaptionViewHolder(view)
        }

        /**
         * Empty payloads mean a full bind. A true payload, which MessageDiffCallback always
         * returns for changes, also triggers a full rebind. Any other payload does nothing.
         */
        override fun onBindViewHolder(holder: CaptionViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
                return
            }
            payloads.forEach { payload ->
                if (payload == true) {
                    onBindViewHolder(holder, position)
                }
            }
        }

        /**
         * Avatar visibility and text colour are reset on every bind because holders are recycled;
         * otherwise a hidden avatar or the highlight colour would carry over to another message.
         */
        override fun onBindViewHolder(holder: CaptionViewHolder, position: Int) {
            val message = messages[position]

            holder.avatarView.setVisibility(View.VISIBLE)
            holder.messageView.setTextColor(Color.parseColor("#F7F9FA"))

            val language = message.getLanguage()
            // A text direction value of 0 is treated as left to right; any other value is treated
            // as right to left, with matching gravity.
            if(SpeakingLanguageHelper.getTextDirection(language) == 0) {
                holder.messageView.setTextDirection(View.TEXT_DIRECTION_LTR)
                holder.messageView.setGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
            } else {
                holder.messageView.setTextDirection(View.TEXT_DIRECTION_RTL)
                holder.messageView.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            }

            val userById = ConfContext.getInstance().getUserList()
                .getUserById(message.getSpeakerId())

            // The first item never groups, so it always shows an avatar. Later items are compared
            // with the message just before them.
            val isSameUser = if (position >= 1) {
                val prevMessage = messages[position -1]
                isSameSpeakerGroup(prevMessage, message)
            } else {
                false
            }

            bindAvatar(holder.avatarView, message, isSameUser)

            // Captions whose language matches the current speaking language get the highlight
            // colour instead of the default.
            if (language.toInt() == SpeakingLanguageHelper.getSpeakingLanguage()) {
                holder.messageView.setTextColor(Color.parseColor("#FFDE95"))
            }

            holder.messageView.setText(StringUtils.safeString(message.getContent()))

            // The first argument is whether the avatar is shown, which is the case when this
            // message starts a new speaker group.
            holder.updateContentDescription(
                !isSameUser,
                userById?.screenName,
                StringUtils.safeString(message.getContent())
            )
        }

        /**
         * Different speakers never group. The same speaker always groups unless they are an SZR
         * user, in which case the two message ids must belong to the same segment.
         */
        private fun isSameSpeakerGroup(lastMessage: CCMessage, newMessage: CCMessage): Boolean {
            val isSameUser = lastMessage.getSpeakerId() == newMessage.getSpeakerId()
            if (!isSameUser) return false
            return if (isSzrSpeaker(newMessage)) {
                isSameMessageId(lastMessage.getId(), newMessage.getId())
            } else {
                true
            }
        }

        /**
         * A speaker not found in the user list counts as not SZR.
         */
        private fun isSzrSpeaker(ccMessage: CCMessage): Boolean {
            val userById = ConfContext.getInstance().getUserList()
                .getUserById(ccMessage.getSpeakerId())
            return userById?.isSZRUser ?: false
        }

        /**
         * Delegates to the caption API's isSameSegment with both message ids.
         */
        private fun isSameMessageId(msgId1: String, msgId2: String): Boolean {
            val captionApi =
                ZmMeetingSDKMgr.getInstance().getCaptionService().getCaptionApi()

            return captionApi.isSameSegment(
                y_2.d(
                    ZmMeetingSDKMgr,
                    com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.a(),
                    65535
                ),
                msgId1,
                msgId2
            )
        }

        /**
         * Grouped messages hide the avatar. Otherwise the speaker's name, id and local picture are
         * bound, with the speaker looked up in the full user list rather than the list used for
         * the name and SZR checks.
         */
        private fun bindAvatar(avatarView: ZMPrismAvatarView, ccMessage: CCMessage, isSameUser: Boolean) {
            if (isSameUser) {
                avatarView.setVisibility(View.GONE)
            } else {
                val userById = ConfContext.getInstance().getAllUserList()
                    .getUserById(ccMessage.getSpeakerId())

                userById?.let { cmmUser ->
                    AvatarController.from(avatarView)
                        .bind(
                            AvatarController.Builder(true)
                                .setName(cmmUser.screenName, cmmUser.userZoomID)
                                .setLocalPath(cmmUser.localPicPath))
                }
            }
        }
        override fun getItemCount(): Int = messages.size


        /**
         * Looks up the avatar and message views once per holder, so binds do not search the item
         * view again.
         */
        class CaptionViewHolder(
            view: View): RecyclerView.ViewHolder(view) {

            var avatarView: ZMPrismAvatarView
            var messageView: TextView

            init {
                avatarView = view.findViewById(R.id.avatarView)
                messageView = view.findViewById(R.id.txtMessage)
            }
            /**
             * With a name, the description is the formatted name-plus-content string; without one
             * it is the content alone. Nothing is set when the avatar is hidden.
             */
            fun updateContentDescription(isAvatarDisplayed: Boolean, screenName: String?, content: String) {
                if (isAvatarDisplayed) {
                    if (screenName != null) {
                        itemView.setContentDescription(itemView.context.getString(
                            R.string.zm_acc_captions_holder_with_name_877437,
                            screenName,
                            content
                        ))
                    } else {
                        itemView.setContentDescription(content)
                    }
                }
            }
        }
    }

    /**
     * Items are matched by message id and counted as unchanged when their text is equal, so a
     * growing caption with the same id is reported as a change, not a new row.
     */
    class MessageDiffCallback(private val oldList: ArrayList<CCMessage>, private val newList: ArrayList<CCMessage>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].getId() == newList[newItemPosition].getId()
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].getContent() == newList[newItemPosition].getContent()
        }

        /**
         * Returning a non-null payload for every change makes RecyclerView rebind the existing
         * holder through the payload overload.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return true
        }
    }
}
