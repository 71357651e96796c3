/*
 * Renders a pre-meeting home screen with Jetpack Compose as a centered column, at most 532 dp
 * wide, that stacks banners, a live clock, a toolbar of meeting actions, a date header with an
 * optional calendar picker, and the meeting list. Most pieces read their state from the
 * controller's flows and properties and send user actions back to it, so the page itself keeps
 * only view-local state such as scroll bookkeeping and animation angles. A shared auto-scroll flag
 * links the date header and the list: code that scrolls the list by itself raises the flag, and
 * the list's scroll watchers skip haptics and user-scroll timestamps until scrolling stops.
 * Several parts wrap classic Android views through AndroidView.
 */
package us.zoom.premeeting.page

import android.content.Context
import android.text.Html
import android.text.SpannedString
import android.text.style.URLSpan
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.premeeting.controller.ZmPreMeetingController
import us.zoom.premeeting.ui.ZmPreMeetingListElementUI
import us.zoom.premeeting.view.ZmPreMeetingPermissionCheckPanel
import us.zoom.prism.datetimepicker.ZMPrismDatePickerView
import us.zoom.proguard.BillingBannerProvider
import us.zoom.proguard.BillingBannerView
import us.zoom.proguard.CrossBannerState
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.TimeTitleActionProvider
import us.zoom.proguard.ToolbarButtonSize
import us.zoom.proguard.ToolbarButtonStyle
import us.zoom.proguard.ZmColorResolver
import us.zoom.proguard.ZmComposePageHost
import us.zoom.proguard.ZmLogger
import us.zoom.proguard.ZmStringUtils
import us.zoom.proguard.ZmTimeUtils
import us.zoom.proguard.ZmToolbarButton
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.view.IMMMConnectAlertView
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Compose page whose composables all draw from the same controller; the constructor arguments are
 * handed unchanged to the base page as well as kept here.
 */
class ZmPreMeetingPage(
    private val controller: ZmPreMeetingController,
    private val host: ZmComposePageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    /**
     * Builds the whole screen; the call order inside the column is also the top-to-bottom order on
     * screen, so moving a call moves that block.
     */
    @Composable
    override fun Content() {
        // Runs the base page's content before this page lays out its own children.
        super.Content()
        // The list state is hoisted here so both the date header (scroll-to-today) and the list
        // view (auto-scroll, haptics) act on the same scroll position.
        val listState = rememberLazyListState()
        val isLoading by controller.isLoading.collectAsState()
        val hasMeetings by controller.hasMeetings.collectAsState()
        val isRefreshing by controller.isRefreshing.collectAsState()
        // Shared between meetingDateView, which sets it before an animated scroll, and
        // meetingListView, which clears it when scrolling stops and reads it to tell programmatic
        // scrolls from user scrolls.
        val isAutoScrollingState = remember { mutableStateOf(false) }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Tapping outside the expanded calendar closes it
            if (!isLoading && hasMeetings && controller.isCalendarExpanded) {
                // Declared before the column, so it sits beneath it in drawing order and fills the
                // whole box; no ripple is shown because indication is null.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { controller.toggleCalendar() }
                )
            }
            // Caps width at 532 dp so on wide screens the content stays a centered strip rather
            // than stretching edge to edge.
            Column(
                modifier = Modifier
                    .widthIn(max = 532.dp)
                    .fillMaxHeight()
                    .padding(horizontal = 24.dp)
            ) {
                crossBanner()
                permissionCheckPanel()
                connectAlertView()
                dateTitle()
                toolbarView()
                calendarAuthCard()
                noticeBanner()
                // The refresh row is shown in addition to the list, not instead of it, so existing
                // meetings stay visible while a refresh runs.
                if (isRefreshing) {
                    showRefreshingMeetingList()
                }
                // The trailing lambda raises the auto-scroll flag just before the header animates
                // the list to today, so the scroll it starts is not treated as a user drag.
                meetingDateView(listState, isLoading, hasMeetings) {
                    isAutoScrollingState.value = true
                }
                // Uses the same condition as the tap-outside overlay, so the picker and the
                // overlay that closes it appear and disappear together.
                if (!isLoading && hasMeetings && controller.isCalendarExpanded) {
                    datePickerView()
                }
                meetingListView(listState, isLoading, hasMeetings, isAutoScrollingState)
            }
        }
    }

    /**
     * Shows a spinning progress icon beside a loading label while the meeting list is refreshing.
     */
    @Composable
    fun showRefreshingMeetingList() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The angle only ever grows; rotate() accepts any float, so there is no wrap back to
            // zero.
            var rotation by remember { mutableStateOf(0f) }
            // Keyed on Unit, so the loop starts once per appearance of this row and is cancelled
            // when the row leaves composition, ending the infinite loop.
            LaunchedEffect(Unit) {
                while (true) {
                    // Each tick turns the icon by 3 degrees; for example an interval of 10 ms
                    // would give 300 degrees per second.
                    delay(controller.refreshAnimationInterval)
                    rotation += 3f
                }
            }
            Icon(
                painter = painterResource(R.drawable.zm_ic_progress_indicator_white),
                contentDescription = stringResource(R.string.zm_msg_loading),
                modifier = Modifier
                    .size(20.dp)
                    .rotate(rotation),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.zm_msg_loading),
                color = LocalThemeColors.current.hintText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }

    /**
     * Hosts a classic date-picker view whose highlighted day follows
     * controller.highlightDateMillis and whose taps report the chosen date back to the controller.
     */
    @Composable
    fun datePickerView() {
        val isCalendarExpanded = controller.isCalendarExpanded
        val highlightDateMillis = controller.highlightDateMillis
        // Ties the view's identity to the expanded flag, so a change of that value discards the
        // old picker and runs the factory again.
        key(isCalendarExpanded) {
            // The factory runs once per picker instance; later highlight changes reach the view
            // only through the update block below.
            AndroidView(
                factory = { context ->
                    ZMPrismDatePickerView(context).apply {
                        setShowWeekHeader(true)
                        setSwipeEnabled(true)
                        setShowOutOfMonthDays(true)
                        setBackgroundColor(ZmColorResolver.getColor(R.color.zm_white))
                        // Converts the stored epoch milliseconds into a Calendar because the
                        // picker takes a Calendar for its highlight.
                        val highlight = Calendar.getInstance()
                        highlight.timeInMillis = highlightDateMillis
                        setHighlightDate(highlight)
                        // The label is built with the same short week-month formatter that
                        // meetingListView uses for today's fallback target, so the controller's
                        // selected title can be matched against list item labels.
                        setOnSelectedDateListener { calendar ->
                            val label = ZmTimeUtils.formatDateShortWeekMonth(context, calendar.timeInMillis)
                            controller.onDateSelected(label, calendar.timeInMillis)
                        }
                        // This listener stays registered for the view's whole life and asks for a
                        // fresh layout every time the view is attached, since its size may not be
                        // settled before attachment.
                        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                v.requestLayout()
                            }

                            // Nothing to do on detach; the method exists only to satisfy the
                            // interface.
                            override fun onViewDetachedFromWindow(v: View) {
                            }
                        })
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .padding(vertical = 8.dp),
                update = { view ->
                    val highlight = Calendar.getInstance()
                    highlight.timeInMillis = highlightDateMillis
                    view.setHighlightDate(highlight)
                    if (view.isAttachedToWindow) {
                        // The layout pass is posted rather than run inline so it happens after the
                        // current frame; attachment is checked again inside because the view may
                        // be detached before the runnable executes.
                        view.post {
                            if (view.isAttachedToWindow) {
                                view.requestLayout()
                                view.invalidate()
                            }
                        }
                    } else {
                        // Refresh once the view gets attached
                        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            // The listener removes itself on first attach so each update adds at
                            // most one pending refresh rather than piling up callbacks.
                            override fun onViewAttachedToWindow(v: View) {
                                v.removeOnAttachStateChangeListener(this)
                                v.requestLayout()
                                v.invalidate()
                            }

                            // Nothing to do on detach; the method exists only to satisfy the
                            // interface.
                            override fun onViewDetachedFromWindow(v: View) {
                            }
                        })
                    }
                },
            )
        }
    }

    /**
     * Draws the row of meeting actions; each button's visibility and enabled flag come from one
     * toolbar state object, so the controller alone decides which actions show.
     */
    @Composable
    fun toolbarView() {
        val toolbarState by controller.toolbarState.collectAsState()
        // Actions need a ZMActivity to act on; if the composition context is not one, the whole
        // toolbar is left out rather than drawn with dead buttons.
        val activity = LocalContext.current as? ZMActivity
        if (activity != null) {
            // SpaceBetween spreads however many buttons are visible across the full width, so
            // hiding one re-spaces the rest.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Appears first when present, in the highlighted style, ahead of the start and
                // join actions.
                if (toolbarState.returnToMeeting.isVisible) {
                    ZmToolbarButton(
                        modifier = Modifier.semantics { role = Role.Button },
                        enabled = toolbarState.returnToMeeting.isEnabled,
                        size = ToolbarButtonSize.Large,
                        style = ToolbarButtonStyle.Highlight,
                        text = stringResource(R.string.zm_btn_mm_return_to_conf_21854),
                        icon = painterResource(R.drawable.ic_tablet_back_meeting),
                        onClick = { controller.returnToMeeting(activity) },
                    )
                }
                if (toolbarState.startMeeting.isVisible) {
                    ZmToolbarButton(
                        modifier = Modifier.semantics { role = Role.Button },
                        enabled = toolbarState.startMeeting.isEnabled,
                        size = ToolbarButtonSize.Large,
                        style = ToolbarButtonStyle.Highlight,
                        text = stringResource(R.string.zm_meeting_tab_tool_meeting_893176),
                        icon = painterResource(R.drawable.ic_tablet_start_meeting),
                        onClick = { controller.startMeeting(activity) },
                    )
                }
                if (toolbarState.joinMeeting.isVisible) {
                    ZmToolbarButton(
                        modifier = Modifier.semantics { role = Role.Button },
                        enabled = toolbarState.joinMeeting.isEnabled,
                        size = ToolbarButtonSize.Large,
                        style = ToolbarButtonStyle.Normal,
                        text = stringResource(R.string.zm_btn_join),
                        icon = painterResource(R.drawable.ic_tablet_join),
                        onClick = { controller.joinMeeting(activity) },
                    )
                }
                if (toolbarState.scheduleMeeting.isVisible) {
                    ZmToolbarButton(
                        modifier = Modifier.semantics { role = Role.Button },
                        enabled = toolbarState.scheduleMeeting.isEnabled,
                        size = ToolbarButtonSize.Large,
                        style = ToolbarButtonStyle.Normal,
                        text = stringResource(R.string.zm_btn_schedule),
                        icon = painterResource(R.drawable.ic_tablet_schedule),
                        onClick = { controller.scheduleMeeting(activity) },
                    )
                }
                // The share and stop-share buttons both call onShareClick; which one is shown
                // comes only from the two visibility flags in the toolbar state.
                if (toolbarState.share.isVisible) {
                    ZmToolbarButton(
                        modifier = Modifier.semantics { role = Role.Button },
                        enabled = toolbarState.share.isEnabled,
                        size = ToolbarButtonSize.Large,
                        style = ToolbarButtonStyle.Normal,
                        text = stringResource(R.string.zm_btn_share),
                        icon = painterResource(R.drawable.ic_tablet_share),
                        onClick = { controller.onShareClick(activity) },
                    )
                }
                if (toolbarState.stopShare.isVisible) {
                    ZmToolbarButton(
                        modifier = Modifier.semantics { role = Role.Button },
                        enabled = toolbarState.stopShare.isEnabled,
                        size = ToolbarButtonSize.Large,
                        style = ToolbarButtonStyle.Normal,
                        text = stringResource(R.string.zm_btn_stop_share),
                        icon = painterResource(R.drawable.zm_ic_big_stop_screen_share),
                        onClick = { controller.onShareClick(activity) },
                    )
                }
                if (toolbarState.myNotes.isVisible) {
                    // The label is passed through safeString before it reaches the notes item.
                    val label = ZmStringUtils.safeString(toolbarState.myNotes.label)
                    // Unlike the other entries this uses a dedicated item that also takes a
                    // highlight flag, a badge flag and a separate more-click action.
                    ZmPreMeetingListElementUI.MyNotesItem(
                        modifier = Modifier.semantics { role = Role.Button },
                        enabled = toolbarState.myNotes.isEnabled,
                        label = label,
                        isHighlighted = toolbarState.myNotes.isHighlighted,
                        showBadge = toolbarState.myNotes.showBadge,
                        icon = painterResource(R.drawable.ic_tablet_mynotes_toolbar),
                        onClick = { controller.openMyNotes(activity) },
                        onMoreClick = { controller.onMyNotesMoreClick() },
                    )
                }
            }
        }
    }

    /**
     * Shows a large clock and the full date above the toolbar, refreshed on a fixed interval taken
     * from the controller.
     */
    @Composable
    fun dateTitle() {
        val context = LocalContext.current
        // Both values are computed at first composition so the title is filled at once instead of
        // waiting one interval.
        var currentTime by remember { mutableStateOf(getCurrentTime(context)) }
        var currentDate by remember { mutableStateOf(getCurrentDate()) }
        LaunchedEffect(Unit) {
            // Waits one interval before the first refresh because the initial values were just
            // computed above; the loop stops when the title leaves composition.
            delay(controller.clockUpdateInterval)
            while (true) {
                currentTime = getCurrentTime(context)
                currentDate = getCurrentDate()
                delay(controller.clockUpdateInterval)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            timeText(currentTime)
            dateText(currentDate)
        }
    }

    /**
     * Embeds the connection alert view only while the controller's flag is set; when it is false
     * nothing is emitted, not even the spacer.
     */
    @Composable
    fun connectAlertView() {
        if (!controller.connectAlertVisible.value) {
            return
        }
        Spacer(modifier = Modifier.height(8.dp))
        // No update block is given, so once created the alert view is not reconfigured from
        // Compose.
        AndroidView(
            factory = { context -> IMMMConnectAlertView(context) },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        )
    }

    /**
     * Emits no UI of its own; it forwards banner data to the controller, which shows the cross
     * banner through the activity's navigation view model.
     */
    @Composable
    fun crossBanner() {
        val context = LocalContext.current
        val bannerItems by controller.crossBannerItems.collectAsState()
        val bannerConfigs by controller.crossBannerConfigs.collectAsState()
        // Collected with a default CrossBannerState so there is a value to pass before the flow
        // emits its first one.
        val bannerState by controller.crossBannerState.collectAsState(CrossBannerState())
        val isCrossBannerEnabled = controller.isCrossBannerEnabled
        val scope = rememberCoroutineScope()
        // Remembered per context; resolves to null when the context is not a FragmentActivity, and
        // the controller receives that null as is.
        val navigationViewModel = remember(context) {
            val activity = context as? FragmentActivity
            if (activity != null) {
                ViewModelProvider(activity)[NavigationViewModel::class.java]
            } else {
                null
            }
        }
        // Remembered once, so it keeps referring to the first context seen even if LocalContext
        // later changes; the weak reference lets that context be collected.
        val contextRef = remember { WeakReference(context) }
        // Restarts whenever the banner state, items, configs or enabled flag change, cancelling
        // any run still in progress with the old values.
        LaunchedEffect(bannerState, bannerItems, bannerConfigs, isCrossBannerEnabled) {
            if (!isCrossBannerEnabled) {
                return@LaunchedEffect
            }
            // If the referenced context has already been collected there is nothing to show the
            // banner on, so this run ends quietly.
            val bannerContext = contextRef.get() ?: return@LaunchedEffect
            // The composition scope is handed over, so any coroutine the controller starts in it
            // is cancelled when crossBanner leaves composition.
            controller.showCrossBanner(bannerContext, navigationViewModel, bannerItems, bannerConfigs, bannerState, scope)
        }
    }

    @Composable
    fun permissionCheckPanel() {
        // Created once with fixed constructor flags and no update block, so the panel manages its
        // own contents after creation.
        AndroidView(
            factory = { context -> ZmPreMeetingPermissionCheckPanel(context, true, false) },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        )
    }

    /**
     * Drawn as the meeting list's header; returns before any effect when the banner flag is off,
     * so its effects and view exist only while the banner should show.
     */
    @Composable
    private fun billingBannerView() {
        val showBannerState = controller.billingBannerVisible.collectAsState()
        if (!showBannerState.value) {
            return
        }
        val context = LocalContext.current
        // Starts as null, so nothing is drawn on the first frame; the banner appears once the
        // provider has created it.
        val bannerState = remember { mutableStateOf<BillingBannerView?>(null) }
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the provider is asked for a banner once per time this header
            // enters composition.
            bannerState.value = BillingBannerProvider.create(context)
        }
        // When the banner leaves composition, or is replaced by a new one, the old view is hidden
        // so it does not linger on screen.
        DisposableEffect(bannerState.value) {
            onDispose {
                bannerState.value?.setVisibility(View.GONE)
            }
        }
        // Re-applies visibility whenever the flag changes while the header is still composed.
        LaunchedEffect(showBannerState.value) {
            bannerState.value?.setVisibility(if (showBannerState.value) View.VISIBLE else View.GONE)
        }
        val banner = bannerState.value
        if (banner != null) {
            // The factory hands over the banner's existing view; the update block refreshes the
            // banner and re-syncs its visibility on each update pass.
            AndroidView(
                factory = { banner.getView() },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                update = {
                    banner.refresh()
                    banner.setVisibility(if (showBannerState.value) View.VISIBLE else View.GONE)
                },
            )
        }
    }

    /**
     * Shows a card asking about calendar access; title, optional message and the two button
     * actions all come from one auth state object.
     */
    @Composable
    fun calendarAuthCard() {
        val authState = controller.calendarAuthState.collectAsState()
        if (authState.value.isVisible) {
            val colors = LocalThemeColors.current
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
                border = BorderStroke(1.dp, colors.border),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.calendar_auth_title_981625),
                        color = LocalThemeColors.current.cardTitleText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    // An empty message hides the body line entirely, leaving only the title and
                    // buttons.
                    if (authState.value.message.isNotEmpty()) {
                        Text(
                            text = authState.value.message,
                            color = LocalThemeColors.current.cardBodyText,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Reads the state at click time, so the callback used is the one in the
                        // latest emitted state, not the one present at composition.
                        TextButton(
                            onClick = { authState.value.onCancel() },
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                        ) {
                            Text(text = stringResource(R.string.zm_btn_cancel))
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        // Confirm also resolves its callback from the current state value when
                        // tapped.
                        TextButton(
                            onClick = { authState.value.onConfirm() },
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                        ) {
                            Text(text = stringResource(R.string.zm_btn_ok))
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a dismissible notice strip whose HTML message can contain links; visibility, message,
     * link handling and close all come from the notice state.
     */
    @Composable
    fun noticeBanner() {
        val bannerState = controller.noticeBannerState.collectAsState()
        if (!bannerState.value.isVisible) {
            return
        }
        // The resource color is resolved to an ARGB int and wrapped in a Compose Color for the
        // background.
        val backgroundColor = Color(ZmColorResolver.getColor(R.color.zm_bi_directional_bg))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_blue_warn),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = Color.Unspecified,
            )
            // Weight 1 lets the message take the width left after the warning icon and close
            // button.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 4.dp)
            ) {
                val textColor = LocalThemeColors.current.bodyText
                // Link taps are forwarded as the raw URL string to the state's handler, which
                // decides what opening it means.
                htmlText(
                    bannerState.value.message,
                    { url -> bannerState.value.onLinkClick(url) },
                    TextStyle(color = textColor, fontSize = 14.sp),
                    LocalThemeColors.current.accent,
                )
            }
            // Close only calls the state's handler; hiding the strip happens when a new state with
            // isVisible false is emitted.
            IconButton(
                onClick = { bannerState.value.onClose() },
                modifier = Modifier.size(32.dp),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }

    /**
     * Draws the clock text and makes it tappable only when a time-title action exists and reports
     * itself enabled.
     */
    @Composable
    private fun timeText(time: String) {
        val timeTitleAction = TimeTitleActionProvider.get()
        // Checked at composition, so if the action becomes enabled or disabled later the
        // clickability follows only on the next recomposition.
        val isClickable = timeTitleAction != null && timeTitleAction.isEnabled()
        var clickModifier: Modifier = Modifier
        if (isClickable) {
            clickModifier = Modifier.clickable(role = Role.Button) {
                // The action is fetched again at click time and shown on the current front
                // activity's fragment manager, not on the page's own context.
                TimeTitleActionProvider.get()?.show(ZMActivity.getFrontActivity()?.supportFragmentManager)
            }
        }
        // The click modifier is chained after fillMaxWidth, so when enabled the whole width of the
        // row is the tap target.
        Text(
            text = time,
            modifier = Modifier
                .fillMaxWidth()
                .then(clickModifier),
            color = LocalThemeColors.current.titleText,
            fontSize = 48.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Draws the date line under the clock in the same title color, at a smaller size.
     */
    @Composable
    private fun dateText(date: String) {
        Text(
            text = date,
            modifier = Modifier.fillMaxWidth(),
            color = LocalThemeColors.current.titleText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Turns an HTML string into styled text with tappable links, using Android's HTML parser for
     * markup and matching tap offsets to URL spans by hand.
     */
    @Composable
    private fun htmlText(text: String, onLinkClick: (String) -> Unit, style: TextStyle, linkColor: Color) {
        // Newlines are swapped for <br> because HTML parsing folds line breaks into spaces; if
        // parsing throws, the raw text is shown with no links.
        val spannedText = try {
            SpannedString(Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT))
        } catch (e: Exception) {
            SpannedString(text)
        }
        // URL spans are read once and used both for styling and for hit-testing taps, so the two
        // always agree.
        val urlSpans = spannedText.getSpans(0, spannedText.length, URLSpan::class.java)
        val annotatedText = buildAnnotatedString {
            // Appends the plain characters of the parsed text, so character positions match the
            // span offsets; for "Visit <a href='x'>here</a>" the text is "Visit here" and the link
            // spans 6 to 10.
            append(spannedText.toString())
            for (span in urlSpans) {
                val start = spannedText.getSpanStart(span)
                val end = spannedText.getSpanEnd(span)
                // Offsets of -1 or an empty range are skipped, so only spans with a real extent
                // get styled.
                if (start != -1 && end != -1 && start < end) {
                    // Spans with an empty URL are left in body style, matching the click handler,
                    // which also ignores them.
                    if (span.url.isNotEmpty()) {
                        addStyle(SpanStyle(color = linkColor, fontWeight = FontWeight.Medium), start, end)
                    }
                }
            }
        }
        // The style passed in sets base color and size; links keep their own color and medium
        // weight from the span styles above.
        ClickableText(
            text = annotatedText,
            style = style,
            onClick = { offset ->
                for (span in urlSpans) {
                    if (span.url.isNotEmpty()) {
                        val start = spannedText.getSpanStart(span)
                        val end = spannedText.getSpanEnd(span)
                        // The end is exclusive; in the "Visit here" example a tap at offset 7
                        // falls in 6 until 10 and opens the link, while offset 10 does not.
                        if (start != -1 && end != -1 && start < end && offset in start until end) {
                            onLinkClick(span.url)
                            // Stops at the first matching span so one tap never fires more than
                            // one link.
                            break
                        }
                    }
                }
            },
        )
    }

    /**
     * Shows the loading view, the empty view or the meeting list, and runs the scroll watchers:
     * auto-scroll to the selected date, user-scroll timing and drag haptics.
     */
    @Composable
    fun meetingListView(
        listState: LazyListState,
        isLoading: Boolean,
        hasMeetings: Boolean,
        isAutoScrollingState: MutableState<Boolean>,
    ) {
        val meetingListState = controller.meetingList.collectAsState()
        val isRefreshingState = controller.isRefreshing.collectAsState()
        val context = LocalContext.current
        val haptic = LocalHapticFeedback.current
        // Together with the next three values this records what the last auto-scroll saw, so
        // unchanged content does not snap the list back after the user has moved it.
        val isFirstLoad = remember { mutableStateOf(true) }
        val hasScrolledToSelection = remember { mutableStateOf(false) }
        val lastItemCount = remember { mutableStateOf(0) }
        val lastSelectedTitle = remember { mutableStateOf("") }
        val lastUserScrollTime = remember { mutableStateOf(0L) }
        val lastFirstVisibleIndex = remember { mutableStateOf(0) }
        val lastFirstVisibleOffset = remember { mutableStateOf(0) }
        val isAtTop = remember { mutableStateOf(true) }
        val isDragging = remember { mutableStateOf(false) }

        // Leaves auto-scroll mode once the list stops moving
        LaunchedEffect(listState) {
            // Any scroll that finishes clears the flag, whether it was started by code or not.
            snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
                if (!scrolling && isAutoScrollingState.value) {
                    isAutoScrollingState.value = false
                }
            }
        }

        // Scrolls to the selected date whenever the list content changes
        LaunchedEffect(
            isLoading,
            isRefreshingState.value,
            hasMeetings,
            meetingListState.value.size,
            controller.selectedDate,
            controller.selectedDateTitle,
        ) {
            // Waits for a settled list; while loading, empty or refreshing, the item positions are
            // not final.
            if (isLoading || !hasMeetings || isRefreshingState.value) {
                return@LaunchedEffect
            }
            val items = meetingListState.value
            val title = controller.selectedDateTitle
            // Skips only after a successful scroll with the same item count and title; for example
            // with 10 items and the same title it returns, but if the list grows to 12 it scrolls
            // again.
            if (!isFirstLoad.value && hasScrolledToSelection.value &&
                items.size == lastItemCount.value && title == lastSelectedTitle.value
            ) {
                return@LaunchedEffect
            }
            // With no selected title it looks for today's label, built with the same formatter as
            // the picker's selection labels.
            val target = if (ZmStringUtils.isEmptyOrNull(title)) {
                ZmTimeUtils.formatDateShortWeekMonth(context, System.currentTimeMillis())
            } else {
                title
            }
            // Matches by case-insensitive substring, so the target only has to appear inside an
            // item's label; the first match wins.
            val index = items.indexOfFirst { it.label.contains(target, ignoreCase = true) }
            if (index >= 0) {
                // Set before the jump so the user-scroll and haptic watchers ignore the index
                // change the jump causes.
                isAutoScrollingState.value = true
                // scrollToItem jumps without animation, so the list lands on the date in a single
                // step.
                listState.scrollToItem(index)
                // Only marked done when a match was found; with no match the next key change tries
                // again even if size and title stay the same.
                hasScrolledToSelection.value = true
            }
            // These are updated whether or not a match was found, so the skip check compares
            // against the latest content.
            isFirstLoad.value = false
            lastItemCount.value = items.size
            lastSelectedTitle.value = title
        }

        // Remembers when the user last scrolled the list by hand
        LaunchedEffect(listState, meetingListState.value) {
            // Emits each time the first visible index changes; the effect restarts when the list
            // content changes so it collects against the current list.
            snapshotFlow { listState.firstVisibleItemIndex }.collect {
                if (!isAutoScrollingState.value) {
                    lastUserScrollTime.value = System.currentTimeMillis()
                }
            }
        }

        val lastHapticTime = remember { mutableStateOf(0L) }
        val hapticPending = remember { mutableStateOf(false) }
        // Minimum gap between two haptic pulses, in milliseconds.
        val hapticIntervalMillis = 300L
        // Gives haptic feedback while the user drags through the list
        LaunchedEffect(listState, meetingListState.value) {
            // Watches index and offset as one pair so a change to either triggers a pass.
            snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
                .collect { (index, offset) ->
                    isDragging.value = listState.isScrollInProgress
                    isAtTop.value = index == 0 && offset == 0
                    // Buzzes only for scrolls not started by code and only when a new item reaches
                    // the top, not on every pixel of movement.
                    if (!isAutoScrollingState.value && isDragging.value && index != lastFirstVisibleIndex.value) {
                        val now = System.currentTimeMillis()
                        // Throttles pulses: with the last at 600 ms, a change at 1000 ms buzzes
                        // (gap 400), but another at 1200 ms does not (gap 200).
                        if (now - lastHapticTime.value >= hapticIntervalMillis) {
                            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            lastHapticTime.value = now
                            hapticPending.value = false
                        } else {
                            hapticPending.value = true
                        }
                    }
                    // Saved after the check on every emission, so the next pass compares against
                    // this position even when no pulse fired.
                    lastFirstVisibleIndex.value = index
                    lastFirstVisibleOffset.value = offset
                }
        }

        if (isLoading) {
            ZmPreMeetingListElementUI.LoadingView(modifier = Modifier.fillMaxSize())
        } else if (!hasMeetings) {
            ZmPreMeetingListElementUI.EmptyView(modifier = Modifier.fillMaxSize())
        } else {
            // The billing banner is passed as the list header, so it scrolls with the meetings
            // rather than staying pinned above them.
            ZmPreMeetingListElementUI.MeetingList(
                items = meetingListState.value,
                listState = listState,
                header = { billingBannerView() },
            )
        }
    }

    /**
     * Draws the date header: a tappable title that toggles the calendar, plus refresh and
     * jump-to-today icons.
     */
    @Composable
    fun meetingDateView(
        listState: LazyListState,
        isLoading: Boolean,
        hasMeetings: Boolean,
        onScrollToToday: () -> Unit = {},
    ) {
        val meetingListState = controller.meetingList.collectAsState()
        // Falls back to today's full date when no date is selected, which is a different format
        // from the selected titles.
        val dateTitle = if (ZmStringUtils.isEmptyOrNull(controller.selectedDateTitle)) {
            getCurrentDate()
        } else {
            controller.selectedDateTitle
        }
        val scope = rememberCoroutineScope()
        // Read during composition because stringResource cannot be called inside the click lambda
        // below.
        val todayStr = stringResource(R.string.zm_today_85318)
        ZmLogger.d("meetingDateView", ",todayStr==$todayStr")
        // Looks for the first item whose label contains the localized today word, case-insensitive
        // under the root locale; if found it animates there, otherwise the controller handles the
        // jump.
        val scrollToToday = {
            val todayIndex = meetingListState.value.indexOfFirst {
                it.label.lowercase(Locale.ROOT)
                    .contains(ZmStringUtils.safeString(todayStr).lowercase(Locale.ROOT))
            }
            ZmLogger.d("meetingDateView", "todayIndex = $todayIndex label=$dateTitle")
            if (todayIndex != -1) {
                // Raises the shared auto-scroll flag before the animation starts so the list's
                // watchers treat the movement as programmatic.
                onScrollToToday()
                // Launched in the composition scope, so leaving composition cancels an animation
                // still in progress.
                scope.launch { listState.animateScrollToItem(todayIndex) }
            } else {
                // Used when no loaded item carries today's label, so the list itself cannot scroll
                // there.
                controller.jumpToToday()
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val separator = stringResource(R.string.zm_mm_group_names_list_comma)
            val calendarTip = if (controller.isCalendarExpanded) {
                stringResource(R.string.zm_meeting_tips_open_calendar_981625)
            } else {
                stringResource(R.string.zm_meeting_tips_close_calendar_981625)
            }
            // Builds one spoken label, title then separator then calendar tip, that replaces the
            // row's child semantics for screen readers.
            val description = "$dateTitle$separator $calendarTip"
            Row(
                modifier = Modifier
                    .clickable { controller.toggleCalendar() }
                    .clearAndSetSemantics {
                        contentDescription = description
                        role = Role.Button
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title switches to the accent color while the calendar is expanded, matching
                // the arrow icon beside it.
                Text(
                    text = dateTitle,
                    modifier = Modifier,
                    color = if (controller.isCalendarExpanded) {
                        LocalThemeColors.current.accent
                    } else {
                        LocalThemeColors.current.bodyText
                    },
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                )
                // The arrow only appears when there is a list to pick dates for; it flips 180
                // degrees while the calendar is open.
                if (!isLoading && hasMeetings) {
                    Icon(
                        painter = painterResource(R.drawable.ic_meeting_date_select),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .rotate(if (controller.isCalendarExpanded) 180f else 0f),
                        tint = if (controller.isCalendarExpanded) {
                            LocalThemeColors.current.accent
                        } else {
                            LocalThemeColors.current.bodyText
                        },
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Refresh is always offered, even while loading or when there are no meetings.
                Icon(
                    painter = painterResource(R.drawable.btn_meetinglist_refresh),
                    contentDescription = stringResource(R.string.zm_btn_refresh),
                    modifier = Modifier
                        .semantics { role = Role.Button }
                        .size(20.dp)
                        .clickable { controller.refreshMeetingList() },
                    tint = LocalThemeColors.current.accent,
                )
                // The today icon is hidden while loading or when there are no meetings, since
                // there is no list to scroll.
                if (!isLoading && hasMeetings) {
                    Spacer(modifier = Modifier.width(20.dp))
                    Icon(
                        painter = painterResource(R.drawable.zm_event_date_picker),
                        contentDescription = stringResource(R.string.zm_today_85318),
                        modifier = Modifier
                            .semantics { role = Role.Button }
                            .size(18.dp)
                            .clickable { scrollToToday() },
                        tint = LocalThemeColors.current.accent,
                    )
                }
            }
        }
        // Adds fixed space between the header row and whatever follows it in the column.
        Spacer(modifier = Modifier.height(12.dp))
    }

    /**
     * Formats today in the FULL style of the default locale, which includes the weekday name; the
     * dateTitle clock and the header fallback both use it.
     */
    private fun getCurrentDate(): String {
        return DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(Date())
    }

    /**
     * Uses Android's time format for the context, which follows the device's 12- or 24-hour
     * setting rather than the locale alone.
     */
    private fun getCurrentTime(context: Context): String {
        return android.text.format.DateFormat.getTimeFormat(context).format(Date())
    }
}
