package us.zoom.meeting.multitasking.controller.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.google.android.material.bottomsheet.BottomSheetBehavior

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.prism.button.ZMPrismButton
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.IContainerState
import us.zoom.proguard.Logger4
import us.zoom.proguard.MultitaskingContent
import us.zoom.proguard.MultitaskingContentContainerCallback
import us.zoom.proguard.StatusBarHelper
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TopBarCallback
import us.zoom.proguard.TopBarView
import us.zoom.proguard.ZmMultitaskingManager
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmBottomSheetContainerBinding

/**
 * Controller container of multi-tasking for bottom sheet
 */
class ZmMultitaskingViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsMultitaskingBottomSheet(context, attrs, defStyleAttr) {

    private var defaultPeekHeight = 100

    // bottom sheet peek height for dynamic layout
    private var bottomSheetPeekHeight = 0

    private val binding: ZmBottomSheetContainerBinding

    private var multitaskingContainer: MultitaskingContent? = null
    private var containerCallback: MultitaskingContentContainerCallback? = null

    private var topBarView: TopBarView? = null

    private var bottomSheetStateListener: TopBarCallback? = null

    private var iContainerState: IContainerState? = null

    private var moduleName: String? = null

    // Store constant IDs for accessibility actions
    private var fullscreenAccessibilityAction = 0
    private var hideAccessibilityAction = 0

    private var pendingStateUpdate: Boolean = false

    private var isDragging = false
    private var isShowLoadingHint = false
    private var lastSlideRatio = 0.0f

    private val rootLayout: RelativeLayout

    private val pullBarContainer: LinearLayoutCompat

    private val multitaskingTitleContainer: FrameLayout

    private val bottomSheetContentContainer: RelativeLayout

    private val containerRoot: FrameLayout
    private val newCohostTip: FrameLayout
    private val gotItButton: ZMPrismButton
    private val fragmentLoadingText: AppCompatTextView

    init {
        binding = ZmBottomSheetContainerBinding.inflate(LayoutInflater.from(context))
        // The first onBottomSheetSlide sizes the container and shows the loading hint, then clears
        // this flag. onBottomSheetStateChanged sets it again, so the next slide after any state
        // change repeats the work.
        isDragging = true
        isShowLoadingHint = true
        // -1 is the lowest clamped offset, so the first comparison at 177 is always false and the
        // first dynamic height is the bare sheet top.
        lastSlideRatio = -1f

        rootLayout = binding.root

        addView(rootLayout)

        pullBarContainer = binding.pullBarContainer

        multitaskingTitleContainer = binding.multitaskingTitleContainer

        bottomSheetContentContainer = binding.bottomSheetContentContainer

        containerRoot = binding.containerRoot

        newCohostTip = rootLayout.findViewById(R.id.new_cohost_tip)
        gotItButton = newCohostTip.findViewById(R.id.btn_got_it)
        gotItButton.setOnClickListener {
            ZmMeetingSDKMgr.getInstance().getMeetingHelper().getCohostTipHelper().dismiss(1)
        }

        fragmentLoadingText = binding.fragmentLoadingText

        initBottomSheetLayout()
        initCallbacks()
        initTopBarListener()
        initAccessibilityActions()
    }

    /**
     * Dragging, settling and any other unlisted states map to NONE.
     */
    private fun convertToStateEnum(newState: Int): ZmMultitaskingContainerStateEnum {
        return when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> ZmMultitaskingContainerStateEnum.FULL_SCREEN
            BottomSheetBehavior.STATE_COLLAPSED -> ZmMultitaskingContainerStateEnum.HALF_SCREEN
            BottomSheetBehavior.STATE_HIDDEN -> ZmMultitaskingContainerStateEnum.HIDDEN
            else -> ZmMultitaskingContainerStateEnum.NONE
        }
    }

    /**
     * Converts container state to bottom sheet state
     *
     * @param state The container state to convert
     * @return Result containing bottom sheet state integer or failure for NONE state
     */
    private fun convertToBottomSheetStateOrNull(state: ZmMultitaskingContainerStateEnum): Result<Int> {
        return when (state) {
            ZmMultitaskingContainerStateEnum.FULL_SCREEN -> Result.success(BottomSheetBehavior.STATE_EXPANDED)
            ZmMultitaskingContainerStateEnum.HALF_SCREEN -> Result.success(BottomSheetBehavior.STATE_COLLAPSED)
            ZmMultitaskingContainerStateEnum.HIDDEN -> Result.success(BottomSheetBehavior.STATE_HIDDEN)
            // NONE has no matching bottom sheet state, so the caller gets a failure instead of a
            // state.
            ZmMultitaskingContainerStateEnum.NONE -> Result.failure(IllegalArgumentException("state: $state"))
        }
    }

    /**
     * Keeps the offset within [-1, 1] before it is compared with lastSlideRatio.
     */
    private fun clampSlideOffset(slideOffset: Float): Float {
        return when {
            slideOffset < -1 -> -1f
            slideOffset > 1 -> 1f
            else -> slideOffset
        }
    }

    private fun adjustLayoutSize(bottomSheet: View, slideOffset: Float) {
        val calculateLayoutSize = calculateLayoutSize(bottomSheet, slideOffset)
        Logger4.info(TAG, "adjustLayoutSize() called, calculateLayoutSize = $calculateLayoutSize")
        ZmMultitaskingManager.getInstance().updateLayoutSize(calculateLayoutSize)
    }

    private fun adjustDynamicLayoutSize(bottomSheet: View, slideOffset: Float) {
        // Positive offsets lie between collapsed and expanded. Only the collapsed-to-hidden range
        // [-1, 0] resizes the meeting layout.
        if (slideOffset > 0) {
            return
        }

        val calculateLayoutSize = calculateDynamicLayoutSize(bottomSheet, slideOffset)
        Logger4.info(TAG, "adjustDynamicLayoutSize() called, calculateLayoutSize = $calculateLayoutSize")
        ZmMultitaskingManager.getInstance().updateLayoutSize(calculateLayoutSize)
    }

    private fun calculateDynamicLayoutSize(bottomSheet: View, slideOffset: Float): Size {
        Logger4.info(TAG, "calculateDynamicLayoutSize() called, ratio = $slideOffset")
        val width = width
        var height = height

        if (slideOffset <= 0) {
            val top = bottomSheet.top
            val calculateRatio = calculateLayoutIncrementalHeight()
            // A smaller offset than the last one means the sheet is moving from collapsed toward
            // hidden. Only then is the incremental height added to the sheet's top.
            val calculateHeight = if (lastSlideRatio > slideOffset) {
                top + calculateRatio
            } else {
                top
            }

            height = calculateHeight
            lastSlideRatio = slideOffset
        }

        return Size(width, height)
    }

    private val screenHeight: Int
        get() {
            // Large screens take the height from ZmMultitaskingManager; other screens use
            // StatusBarHelper.
            return if (DisplayUtils.isLargeScreen(context)) {
                ZmMultitaskingManager.getInstance().getScreenHeight()
            } else {
                StatusBarHelper.getScreenHeight(context)
            }
        }

    private fun initCallbacks() {
        containerCallback = object : MultitaskingContentContainerCallback {

            override fun getContainerHeight(): Int {
                return ZmMultitaskingManager.getInstance().getContainerHeight()
            }

            override fun changeScreenState(screenState: ZmMultitaskingContainerStateEnum): Boolean {
                val convertResult = convertToBottomSheetStateOrNull(screenState)

                // NONE cannot be converted, so the sheet state is left unchanged and false is
                // returned.
                return if (convertResult.isSuccess) {
                    setBottomSheetState(convertResult.getOrThrow())
                    true
                } else {
                    convertResult.exceptionOrNull()?.let { error ->
                        Logger4.info(TAG, "Failed to convert state: ${error.message}")
                    }
                    false
                }
            }

            override fun getContentContainerHeight(state: ZmMultitaskingContainerStateEnum): Int {
                // Returns the height last applied by changeContentContainerSize or the soft-input
                // resize, whatever state is asked for.
                return bottomSheetContentContainer.layoutParams.height
            }

            override fun hideContainer() {
                hide()
            }

            override fun getContainerState(): ZmMultitaskingContainerStateEnum {
                return getMultitaskingContainerState()
            }

            override fun onFragmentInteractionReady() {
                val container = multitaskingContainer
                // The identity hash only tags log lines; -1 means no container is attached.
                val containerId = if (container != null) System.identityHashCode(container) else -1
                Logger4.info(TAG, "[onFragmentInteractionReady] called, container@$containerId")
                // The content is sized from the current sheet state before the loading hint is
                // removed.
                changeContentContainerSize(ZmMultitaskingContainerStateEnum.HALF_SCREEN)
                setLoadingHintVisibility(false)
                iContainerState?.onFragmentInteractionReady()
            }
        }
    }

    private fun initTopBarListener() {
        bottomSheetStateListener = TopBarCallback {
            // Only a callback value of 0 hides the sheet; other values are ignored.
            if (it == 0) {
                hide()
            }
        }
    }

    /**
     * Initializes accessibility custom actions for the pull bar container
     *
     * This method sets up two accessibility actions:
     * 1. Make fullscreen - transitions to fullscreen state
     * 2. Hide multitasking - closes/hides the multitasking panel
     *
     * The accessibility labels are dynamically updated based on the current module name
     * to provide contextual information to screen readers.
     */
    private fun initAccessibilityActions() {
        // Set accessibility for make fullscreen
        fullscreenAccessibilityAction = ViewCompat.addAccessibilityAction(
            pullBarContainer,
            context.getString(
                R.string.zm_ax_multitasking_container_make_fullscreen_553564,
                context.getString(R.string.zm_lbl_participants)
            ),
            createStateChangeListener(BottomSheetBehavior.STATE_EXPANDED)
        )

        // Store the ID for later use
        hideAccessibilityAction = ViewCompat.addAccessibilityAction(
            pullBarContainer,
            context.getString(R.string.zm_ax_multitasking_container_hide_553564, context.getString(R.string.zm_lbl_participants)),
            createStateChangeListener(BottomSheetBehavior.STATE_HIDDEN)
        )
    }

    /**
     * Creates a state change listener for accessibility actions
     *
     * @param currentState The bottom sheet state to move to when the action is triggered
     * @return A command for accessibility actions
     */
    private fun createStateChangeListener(currentState: Int): AccessibilityViewCommand {
        return AccessibilityViewCommand { _, _ ->
            // Set the bottom sheet state
            setBottomSheetState(currentState)

            // Returning true reports the action as handled to the accessibility service.
            true
        }
    }

    override fun getBottomSheetRootViewGroup(): ViewGroup? {
        return rootLayout
    }

    /**
     * Get current container state
     *
     * @return ZmMultitaskingContainerEnums
     */
    fun getMultitaskingContainerState(): ZmMultitaskingContainerStateEnum {
        val state = getBottomSheetState()
        Logger4.info(TAG, "getMultitaskingContainerState() called, bottomSheetState = $state")
        // Same mapping as convertToStateEnum: every state not listed reads as NONE.
        return when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> ZmMultitaskingContainerStateEnum.FULL_SCREEN
            BottomSheetBehavior.STATE_COLLAPSED -> ZmMultitaskingContainerStateEnum.HALF_SCREEN
            BottomSheetBehavior.STATE_HIDDEN -> ZmMultitaskingContainerStateEnum.HIDDEN
            else -> ZmMultitaskingContainerStateEnum.NONE
        }
    }

    /**
     * Get container size for state
     *
     * @param state ZmMultitaskingContainerEnums
     */
    private fun getHeightForState(state: ZmMultitaskingContainerStateEnum): Int {
        val screenHeight = screenHeight
        return when {
            // Both visible states give the container the full screen height. Every other state
            // gives 0.
            state == ZmMultitaskingContainerStateEnum.FULL_SCREEN || state == ZmMultitaskingContainerStateEnum.HALF_SCREEN -> screenHeight
            else -> 0
        }
    }

    /**
     * Change the container height for state
     *
     * @param state ZmMultitaskingContainerEnums
     */
    private fun changeContainerSize(state: ZmMultitaskingContainerStateEnum) {
        Logger4.info(TAG, "changeContainerSize(state: ZmMultitaskingContainerStateEnum) called")
        val height = getHeightForState(state)
        val params = layoutParams
        // Reassigning layoutParams makes the view lay itself out again with the new height.
        params.height = height
        layoutParams = params
    }

    /**
     * Change multi-tasking container size for soft input
     *
     * @param height height, if 0 indicates that soft input is closed
     */
    private fun changeContentContainerSizeWhenSoftInput(height: Int) {
        Logger4.info("TAG", "changeContentContainerSizeWhenSoftInput() called, height = $height")
        val layoutParams = bottomSheetContentContainer.layoutParams
        if (height == 0) {
            layoutParams.height = getContentContainerHeight()
        } else {
            // The keyboard height is taken from the full content height. Example: 1272 - 600 =
            // 672.
            layoutParams.height = getContentContainerHeight() - height
        }
        bottomSheetContentContainer.layoutParams = layoutParams
    }

    fun onSoftInputChanged(height: Int) {
        changeContentContainerSizeWhenSoftInput(height)
        // A non-zero height means the soft keyboard is open; 0 means it closed.
        if (height != 0) {
            multitaskingContainer?.onSofKeyboardOpen()
        } else {
            multitaskingContainer?.onSoftKeyboardClosed()
        }
    }

    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        // Re-arms the one-time work in onBottomSheetSlide for the next slide.
        isDragging = true
        val state = convertToStateEnum(newState)
        val container = multitaskingContainer
        val containerId = if (container != null) System.identityHashCode(container) else -1
        Logger4.info(TAG, "[onBottomSheetStateChanged] newState=$newState, convertToStateEnum=$state, container@$containerId")
        when (state) {
            ZmMultitaskingContainerStateEnum.HALF_SCREEN,
            ZmMultitaskingContainerStateEnum.FULL_SCREEN -> {
                changeContainerSize(state)

                changeContentContainerSize(state)
            }
            ZmMultitaskingContainerStateEnum.HIDDEN -> {
                // Reset the height
                resetContainerHeight()

                // HIDDEN hides the top bar and notifies here. The block at 407 excludes HIDDEN, so
                // every state, NONE included, is notified exactly once per callback.
                hideTopBar()

                // Notify the state changed
                notifyContainerStateChanged(state)

                // Recycle the container resource
                recycleContainerResource()

                // Dismiss the loading view
                setLoadingHintVisibility(false)
            }
            ZmMultitaskingContainerStateEnum.NONE -> {
            }
        }
        // NONE covers every state that convertToStateEnum does not map. Skipping it keeps
        // pendingStateUpdate set until a mapped state arrives.
        if (state != ZmMultitaskingContainerStateEnum.NONE) {
            // Update the accessibility
            setAccessibility(newState)

            // The flag is set by handleConfigurationChanged and cleared by the first mapped state
            // after it. handleMeetingUI acts only on HALF_SCREEN and HIDDEN, so FULL_SCREEN clears
            // the flag without resizing.
            if (pendingStateUpdate) {
                handleMeetingUI(bottomSheet, state)
                pendingStateUpdate = false
            }
        }

        if (state != ZmMultitaskingContainerStateEnum.HIDDEN) {
            hideTopBar()
            notifyContainerStateChanged(state)
        }
    }

    /**
     * Handle meeting UI
     *
     * @param bottomSheet View
     * @param state ZmMultitaskingContainerEnums
     */
    private fun handleMeetingUI(bottomSheet: View, state: ZmMultitaskingContainerStateEnum) {
        Logger4.info(TAG, "handleMeetingUI() called, state = $state")
        when {
            state == ZmMultitaskingContainerStateEnum.HALF_SCREEN -> {
                adjustLayoutSize(bottomSheet, 0f)
            }
            state == ZmMultitaskingContainerStateEnum.HIDDEN -> {
                adjustLayoutSize(bottomSheet, -1f)
                // Recycle container resource
                recycleContainerResource()
            }
        }
    }

    override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {
        // Show the view if it was the first slide
        if (isDragging) {
            val container = multitaskingContainer
            val containerId = if (container != null) System.identityHashCode(container) else -1
            Logger4.info(TAG, "[onBottomSheetSlide] isDragging=true, showing loading hint, container@$containerId")
            setContainerSize(ZmMultitaskingContainerStateEnum.HALF_SCREEN)
            showLoadingHint()
            isDragging = false
        }

        if (DisplayUtils.isLargeScreen(context)) {
            adjustDynamicLayoutSize(bottomSheet, clampSlideOffset(slideOffset))
        }
    }

    /**
     * Show loading hint
     *
     */
    private fun showLoadingHint() {
        val shouldShow = isShowLoadingHint
        val container = multitaskingContainer
        val containerId = if (container != null) System.identityHashCode(container) else -1
        Logger4.info(TAG, "[showLoadingHint] isShowLoadingHint=$shouldShow, container@$containerId")
        // Calculate half-screen height
        val height = (screenHeight * LOADING_HINT_HEIGHT_RATIO).toInt()
        fragmentLoadingText.layoutParams = fragmentLoadingText.layoutParams.apply {
            this.height = height
        }
        // The hint appears only on the first slide after a reset. It is hidden again when the
        // fragment is ready, when the sheet hides and on configuration change.
        if (isShowLoadingHint) {
            setLoadingHintVisibility(true)
            isShowLoadingHint = false
        }
    }

    private fun calculateLayoutSize(bottomSheet: View, slideOffset: Float): Size {
        Logger4.info(TAG, "calculateLayoutSize() called, ratio = $slideOffset")
        val bottomSheetTop = getBottomSheetTop()
        // Example with screenHeight 2000 and peek 1440: half screen gives 2000 - 1440 = 560 and
        // hidden gives 2000 - 0 = 2000. The slideOffset argument only appears in the log.
        val bottomSheetHeight = screenHeight - bottomSheetTop

        return Size(
            width,
            bottomSheetHeight
        )
    }

    private fun calculateLayoutIncrementalHeight(): Int {
        Logger4.info(TAG, "calculateLayoutIncrementalHeight() called")
        val screenHeight = screenHeight
        val remainingHeight = screenHeight - bottomSheetPeekHeight
        // The denominator reduces to bottomSheetPeekHeight, which updatePeekHeight sets only on
        // large screens; the only caller runs on large screens. Integer division applies: with
        // screenHeight 2000 and peek 1440, remainingHeight is 560, and at half screen (top 1440)
        // the result is (2000 - 1440 - 560) / 1440 = 0.
        val bottomSheetHeight = (screenHeight - getBottomSheetTop() - remainingHeight) / (screenHeight - remainingHeight)

        return bottomSheetHeight
    }

    /**
     * Visible height of the bottom sheet for its current state
     */
    private fun getBottomSheetTop(): Int {
        val bottomSheetTop = when {
            // Full screen uses this view's own height, half screen uses the peek height, and
            // hidden or unmapped states give 0.
            isFullScreen() -> height
            isHalfScreen() -> bottomSheetPeekHeight
            else -> 0
        }

        return bottomSheetTop
    }

    /**
     * Height left for content below the pull bar and the title
     *
     * @return Int
     */
    private fun getContentContainerHeight(): Int {
        val pullBarContainerHeight = pullBarContainer.height
        val multitaskingTitleContainerHeight = if (multitaskingTitleContainer.visibility == View.VISIBLE) {
            multitaskingTitleContainer.height
        } else {
            0
        }
        // Example: top 1440, pull bar 48 and a visible title 120 give 1272. With the title GONE
        // the result is 1392.
        return getBottomSheetTop() - pullBarContainerHeight - multitaskingTitleContainerHeight
    }

    /**
     * Calculate height for half screen layout
     *
     * @return Size
     */
    fun calculateHalfScreenLayoutSize(): Size {
        Logger4.info(TAG, "calculateHalfScreenLayoutSize() called")
        // The height here is the root layout's top offset within this view.
        return Size(
            width,
            rootLayout.top
        )
    }

    /**
     * Set content size for state
     *
     * @param state ZmMultitaskingContainerEnums
     */
    private fun changeContentContainerSize(state: ZmMultitaskingContainerStateEnum) {
        Logger4.info(TAG, "changeContentContainerSize(state: ZmMultitaskingContainerStateEnum) called")
        val containerHeight = getContentContainerHeight()
        val params = bottomSheetContentContainer.layoutParams
        params.height = containerHeight
        bottomSheetContentContainer.layoutParams = params
    }

    /**
     * Set loading hint visibility
     *
     * @param isVisible Boolean is visible
     */
    private fun setLoadingHintVisibility(isVisible: Boolean) {
        val container = multitaskingContainer
        val containerId = if (container != null) System.identityHashCode(container) else -1
        Logger4.info(TAG, "[setLoadingHintVisibility] isVisibility=$isVisible, container@$containerId")
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        fragmentLoadingText.visibility = visibility
    }

    /**
     * Show or hide the new co-host tip
     *
     * @param isVisibility Boolean is visible
     */
    fun setNewCohostTipVisible(isVisibility: Boolean) {
        newCohostTip.visibility = if (isVisibility) View.VISIBLE else View.GONE
    }

    /**
     * Hide top bar
     *
     */
    private fun hideTopBar() {
        topBarView?.onHide()
    }

    /**
     * Initializes the UI components of the bottom sheet
     *
     * This method sets up the initial state for the bottom sheet view, including:
     * - Calculating and setting the initial peek height
     * - Configuring bottom sheet skip collapsed behavior
     * - Hiding loading hint by default
     *
     * The method is called once during view initialization from the init block.
     */
    private fun initBottomSheetLayout() {
        updatePeekHeight()
        updateSkipCollapsed()
        setLoadingHintVisibility(false)
    }

    /**
     * Initial top bar for bottom sheet from the current multitasking container
     *
     */
    private fun initBottomSheetTopBar() {
        // Remove all view before add
        multitaskingTitleContainer.removeAllViews()
        // Detach the listener from the previous top bar
        bottomSheetStateListener?.let { topBarView?.removeCallback(it) }
        // Reset the top bar view
        this.topBarView = null

        val context = context
        // Without a context no top bar is requested, and the title area is hidden below.
        topBarView = if (context != null) {
            multitaskingContainer?.onGetTopbarView(context)
        } else {
            Logger4.error(TAG, "[initBottomSheetTopBar] context=null")
            null
        }

        val topBar = topBarView
        // A TopBarView that is not a View is not added to the layout, but it still gets the
        // listener and initialize() below.
        if (topBar is View) {
            // Add top bar layout
            multitaskingTitleContainer.addView(topBar)
        } else {
            Logger4.info(TAG, "[initBottomSheetTopBar] topBar is not View")
        }

        if (topBar != null) {
            // Hide special top bars
            val aicTitle = context.resources.getString(R.string.zm_ai_companion_576027)
            val extraTitle = context.resources.getString(R.string.zm_title_setting_security_725380)
            // A top bar titled with either of these two strings keeps the title area GONE. It is
            // never given the listener or initialized.
            if (!StringUtils.isSameString(topBar.getTopBarTitle(), aicTitle) && !StringUtils.isSameString(topBar.getTopBarTitle(), extraTitle)) {
                multitaskingTitleContainer.visibility = View.VISIBLE
                // Set top bar listener
                bottomSheetStateListener?.let { topBar.addCallback(it) }
                // Initialize top bar
                topBar.onShow()
            } else {
                multitaskingTitleContainer.visibility = View.GONE
                Logger4.info(TAG, "[initBottomSheetTopBar] AIC topBar, visibility=GONE")
            }
        } else {
            multitaskingTitleContainer.visibility = View.GONE
            Logger4.info(TAG, "[initBottomSheetTopBar] topBar=null, visibility=GONE")
        }
    }

    /**
     * Sets the accessibility state for the bottom sheet view
     *
     * This method updates the accessibility information based on the current state
     * of the bottom sheet, providing appropriate content descriptions and custom
     * actions for screen reader users.
     *
     * @param state The current state of the bottom sheet (STATE_EXPANDED, STATE_COLLAPSED, STATE_HIDDEN)
     */
    private fun setAccessibility(state: Int) {
        // With spoken feedback off nothing is updated, so the actions keep the labels they were
        // last given, starting with the participants-based ones from initAccessibilityActions.
        if (AccessibilityUtils.isSpokenFeedbackEnabled(context)) {
            var content = ""
            val accessibilityContent = when (state) {
                // In the expanded state the slot stored as fullscreenAccessibilityAction is
                // relabelled to collapse to half screen. The pull bar therefore always carries
                // exactly two custom actions whose IDs never change.
                BottomSheetBehavior.STATE_EXPANDED -> { // full screen state
                    content = context.getString(R.string.zm_ax_multitasking_container_expanded_fullscreen_state_553564)
                    content += ", " + context.getString(R.string.zm_ax_multitasking_container_multitasking_mode_553564, moduleName ?: "")
                    rootLayout.contentDescription = content
                    requestSheetAccessibilityFocus()

                    // Initialize custom actions
                    // Add halfscreen action
                    setAccessibilityAction(
                        pullBarContainer,
                        fullscreenAccessibilityAction,
                        context.getString(R.string.zm_ax_multitasking_container_make_halfscreen_553564, moduleName ?: ""),
                        BottomSheetBehavior.STATE_COLLAPSED
                    )

                    // Add hide action
                    setAccessibilityAction(
                        pullBarContainer,
                        hideAccessibilityAction,
                        context.getString(R.string.zm_ax_multitasking_container_hide_553564, moduleName ?: ""),
                        BottomSheetBehavior.STATE_HIDDEN
                    )

                    content
                }

                BottomSheetBehavior.STATE_COLLAPSED -> { // half screen state
                    content = context.getString(R.string.zm_ax_multitasking_container_expanded_halfscreen_state_553564)
                    content += ", " + context.getString(R.string.zm_ax_multitasking_container_multitasking_mode_553564, moduleName ?: "")
                    rootLayout.contentDescription = content
                    requestSheetAccessibilityFocus()

                    // Initialize custom actions
                    setAccessibilityAction(
                        pullBarContainer,
                        fullscreenAccessibilityAction,
                        context.getString(R.string.zm_ax_multitasking_container_make_fullscreen_553564, moduleName ?: ""),
                        BottomSheetBehavior.STATE_EXPANDED
                    )

                    // Add hide action
                    setAccessibilityAction(
                        pullBarContainer,
                        hideAccessibilityAction,
                        context.getString(R.string.zm_ax_multitasking_container_hide_553564, moduleName ?: ""),
                        BottomSheetBehavior.STATE_HIDDEN
                    )

                    content
                }

                BottomSheetBehavior.STATE_HIDDEN -> { // hidden state
                    // The hidden state clears the description but leaves both custom actions as
                    // they were.
                    rootLayout.contentDescription = ""

                    // Announce the hidden state to the screen reader
                    AccessibilityUtils.announce(rootLayout, R.string.zm_ax_multitasking_container_hidden_state_504642)

                    content
                }

                else -> {
                }
            }
        }
    }

    /**
     * Set accessibility action
     *
     * @param targetView View that targets view
     * @param replacedId Int, the id of the accessibility action to replace
     * @param description String
     * @param newState Int
     */
    private fun setAccessibilityAction(targetView: View, replacedId: Int, description: String, newState: Int) {
        // An action with the stored id and a null label identifies the existing action to replace,
        // so no new actions accumulate.
        val accessibilityInfo = AccessibilityNodeInfoCompat.AccessibilityActionCompat(replacedId, null)

        // Replace the accessibility action
        ViewCompat.replaceAccessibilityAction(
            targetView,
            accessibilityInfo,
            description,
            createStateChangeListener(newState)
        )
    }

    /**
     * Requests accessibility focus on the bottom sheet
     *
     * This method ensures proper focus management for screen reader users when
     * the bottom sheet state changes. It sets focusability and requests focus
     * on the root layout.
     */
    private fun requestSheetAccessibilityFocus() {
        if (!AccessibilityUtils.isSpokenFeedbackEnabled(context)) return

        // In touch mode requestFocus fails on a view that is not focusable in touch mode.
        rootLayout.isFocusableInTouchMode = true
        rootLayout.requestFocus()

        // Focus is requested now and again after FOCUS_DELAY_MS (500 ms).
        AccessibilityUtils.requestFocusDelayed(rootLayout, FOCUS_DELAY_MS)
    }

    /**
     * Call set container size
     *
     * @param state ZmMultitaskingContainerEnums
     */
    private fun setContainerSize(state: ZmMultitaskingContainerStateEnum) {
        changeContainerSize(state)
    }

    /**
     * Keep the collapsed state only on large screens
     *
     */
    private fun updateSkipCollapsed() {
        // On small screens the collapsed state is skipped, so dragging down from expanded goes
        // straight to hidden.
        if (DisplayUtils.isLargeScreen(context)) {
            setSkipCollapsed(false)
        } else {
            setSkipCollapsed(true)
        }
    }

    /**
     * Update bottom sheet peek height on large screens
     *
     */
    private fun updatePeekHeight() {
        if (DisplayUtils.isLargeScreen(context)) {
            // Example: a screen height of 2000 gives a peek height of 1440. Small screens keep a
            // peek height of 0.
            bottomSheetPeekHeight = (screenHeight * PEEK_HEIGHT_RATIO).toInt()
            setPeekHeight(bottomSheetPeekHeight)
        }
    }

    /**
     * Reset the container height to the screen height
     *
     */
    private fun resetContainerHeight() {
        val params = layoutParams
        params.height = screenHeight
        layoutParams = params
        // Re-arms the loading hint so the next first slide shows it again.
        isShowLoadingHint = true
    }

    /**
     * Re-apply the bottom sheet layout after a configuration change
     *
     * @param config Configuration
     */
    fun handleConfigurationChanged(config: Configuration) {
        // Setting the flag first makes the next mapped state re-apply the meeting layout.
        // Skip-collapsed and the peek height are recomputed because the screen height and the
        // large-screen check can change with the configuration.
        pendingStateUpdate = true
        setLoadingHintVisibility(false)
        updateSkipCollapsed()
        updatePeekHeight()
        resetContainerHeight()
    }

    /**
     * Show in full screen
     *
     */
    override fun onShow() {
        // The container is given screen height before the base class shows the sheet.
        setContainerSize(ZmMultitaskingContainerStateEnum.FULL_SCREEN)

        super.onShow()
    }

    /**
     * Show in half screen
     *
     */
    override fun onShowHalfScreen() {
        // Same ordering as onShow(): the container is sized before the base class shows the sheet.
        setContainerSize(ZmMultitaskingContainerStateEnum.HALF_SCREEN)

        super.onShowHalfScreen()
    }

    /**
     * Release container for resource
     *
     */
    override fun release() {
        val moduleName = moduleName
        val container = multitaskingContainer
        val containerId = if (container != null) System.identityHashCode(container) else -1
        Logger4.info(TAG, "[release] moduleName=$moduleName, container@$containerId")
        // The base class is released before this container's views and references are cleared.
        super.release()
        // Recycle container resource
        recycleContainerResource()
        // Detach the container callback and the top bar listener
        detachMultitaskingContainer()
        // Reset the callback
        containerCallback = null
        // Reset the state listener
        bottomSheetStateListener = null
        // Reset external container state callback
        iContainerState = null
        // Show the loading hint again on the next drag
        isShowLoadingHint = true
    }

    /**
     * Detach the multitasking container and its top bar
     *
     */
    private fun detachMultitaskingContainer() {
        val container = multitaskingContainer
        if (container != null) {
            // The container's callback is cleared along with the reference, so it stops calling
            // back into this view.
            container.setCallback(null)
            multitaskingContainer = null
        }
        val topBar = topBarView
        if (topBar != null) {
            bottomSheetStateListener?.let { topBar.removeCallback(it) }
            topBarView = null
        }
    }

    /**
     * Recycle container resource
     *
     */
    private fun recycleContainerResource() {
        // Clears the title views, the co-host tip and moduleName. The multitaskingContainer and
        // topBarView references are kept, so the identity check in setIMultitaskingBottomSheet
        // still compares against the previous container.
        val oldModuleName = moduleName
        val oldContainer = multitaskingContainer
        val oldContainerId = if (oldContainer != null) System.identityHashCode(oldContainer) else -1
        Logger4.info(TAG, "[recycleContainerResource] oldContainer@$oldContainerId, oldModuleName=$oldModuleName")

        // Remove all views
        multitaskingTitleContainer.removeAllViews()
        multitaskingTitleContainer.visibility = View.GONE
        newCohostTip.visibility = View.GONE
        // Reset the module name
        this.moduleName = null
    }

    /**
     * Set IMultitaskingBottomSheetContentContainer
     *
     * @param iMultitaskingBottomSheetContentContainer IMultitaskingBottomSheetContentContainer?
     */
    fun setIMultitaskingBottomSheet(iMultitaskingBottomSheetContentContainer: MultitaskingContent?) {
        val oldContainer = multitaskingContainer
        val oldId = if (oldContainer != null) System.identityHashCode(oldContainer) else -1
        val newId = if (iMultitaskingBottomSheetContentContainer != null) System.identityHashCode(iMultitaskingBottomSheetContentContainer) else -1

        // Only recycle if it's different container
        if (multitaskingContainer === iMultitaskingBottomSheetContentContainer) {
            Logger4.info(TAG, "[setIMultitaskingBottomSheet] same container@$newId, skipping")
            return
        }

        Logger4.info(TAG, "[setIMultitaskingBottomSheet] oldContainer@$oldId, newContainer@$newId, oldModuleName=$moduleName")

        // Recycle before the new container is set
        recycleContainerResource()
        detachMultitaskingContainer()

        multitaskingContainer = iMultitaskingBottomSheetContentContainer
        // Set the callback
        if (iMultitaskingBottomSheetContentContainer != null) {
            // containerCallback is null after release(), so a container set afterwards gets a null
            // callback.
            iMultitaskingBottomSheetContentContainer.setCallback(containerCallback)
        } else {
            Logger4.error(TAG, "[setIMultitaskingBottomSheet] container=null")
        }
        // Initialize the top bar with the new multitask container
        initBottomSheetTopBar()

        // Set the module name according to the top bar title
        val newModuleName = topBarView?.getTopBarTitle()
        // Null when there is no top bar; the accessibility strings then substitute "".
        moduleName = newModuleName
        Logger4.info(TAG, "[setIMultitaskingBottomSheet] newModuleName=$newModuleName")
        // Update the accessibility
        val currentState = getBottomSheetState()
        // Accessibility labels are only refreshed while the sheet is visible.
        when (currentState) {
            BottomSheetBehavior.STATE_HIDDEN -> {

            }
            else -> setAccessibility(currentState)
        }
    }

    /**
     * Set IContainerState
     *
     * @param iContainerState IContainerState
     */
    fun setIContainerState(iContainerState: IContainerState) {
        this.iContainerState = iContainerState
    }

    /**
     * Notify the state changed
     *
     * @param state ZmMultitaskingContainerEnums
     */
    private fun notifyContainerStateChanged(state: ZmMultitaskingContainerStateEnum) {
        val container = multitaskingContainer
        val containerId = if (container != null) System.identityHashCode(container) else -1
        val callback = iContainerState
        val callbackId = if (callback != null) System.identityHashCode(callback) else -1
        Logger4.info(TAG, "[notifyContainerStateChanged] state=$state, container@$containerId, callback@$callbackId")

        // The content container is notified before the external IContainerState.
        multitaskingContainer?.notifyContainerStateChanged(state)

        iContainerState?.notifyContainerStateChanged(state)
    }

    /**
     * Check if the bottom sheet is not hidden
     *
     * @return Boolean
     */
    fun isNotHidden(): Boolean {
        return !isHidden()
    }

    companion object {

        private const val TAG = "ZmMultitaskingViewContainer"

        private const val PEEK_HEIGHT_RATIO = 0.72f
        private const val LOADING_HINT_HEIGHT_RATIO = 0.5f

        private const val FOCUS_DELAY_MS = 500L
    }
}
