/*
 * Hosts the join-a-meeting screen, shown either as a dialog or as the content of an activity, with
 * a ViewPager2 whose pages are listed in pageTypes. The Meeting page is always present, and a
 * ZoomEvents page with a tab strip is added only when the "fromSource" argument is "welcome".
 * Child pages report user actions back as fragment results on childFragmentManager, and
 * fragmentResultListener routes them to joining by number or URL, opening policy pages, the
 * privacy dialog or closing. ZmJoinConfViewModel is added as a PTUI listener in onCreateView and
 * removed in onDestroyView, and its LiveData events are passed on to the children through
 * childFragmentManager.r0 with string keys.
 */
package com.belrozo.videobox.fragment.tablet.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belrozo.videobox.JoinByURLActivity
import com.belrozo.videobox.JoinConfPageType
import com.belrozo.videobox.confapp.meeting.premeeting.joinscene.ZMJoinById
import com.belrozo.videobox.confapp.meeting.premeeting.joinscene.ZMJoinByUrl
import com.belrozo.videobox.fragment.PrivacyPolicyFragment
import com.belrozo.videobox.fragment.SettingAboutUrlLoaderFragment
import com.belrozo.videobox.fragment.ZmJoinMeetingChildFragment
import com.belrozo.videobox.navigation.ZMTabLayout
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.utils.ZmJoinMeetingTelemetryUtils
import us.zoom.libtools.annoation.MethodEntry
import us.zoom.libtools.annoation.MethodMonitor
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService
import us.zoom.proguard.ActivityTransitionHelper
import us.zoom.proguard.EncryptDataDialogHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServerUrlProvider
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.JoinMeetingInfo
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.KeyboardUtils
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView
import us.zoom.videomeetings.R

/**
 * Every close path goes through finishFragment: in dialog mode it dismisses, and onDismiss then
 * finishes a JoinByURLActivity host; otherwise it finishes the host activity with a slide-out
 * animation.
 */
open class ZmBaseJoinConfFragment : ZMDialogFragment() {

    companion object {
        private const val TAG = "ZmBaseJoinConfFragment"
        /**
         * Argument and fragment-result keys; the request keys listed here are the ones
         * registerResultListeners subscribes to on the child fragment manager.
         */
        const val KEY_HANGOUT_NUMBER = "hangoutNumber"
        const val KEY_SCREEN_NAME = "screenName"
        const val KEY_FROM_SOURCE = "fromSource"

        const val KEY_URL_ACTION = "urlAction"
        const val KEY_ON_BACK = "onBack"
        const val KEY_JOIN_BY_NUMBER = "joinByNumber"
        const val KEY_JOIN_BY_URL = "joinByUrl"
        const val KEY_ON_CLICK_TERMS_OR_PRIVACY_URL = "onClickTermsOrPrivacyUrl"
        const val KEY_ON_CLICK_SPOKEN_FEEDBACK = "onClickWithSpokenFeedbackEnabled"
    }

    // Bundle keys of the fragment results sent by the child fragments
    interface JoinConfKeys {
        interface JoinNumberKeys {
            companion object {
                const val CONF_NUMBER = "confNumber"
                const val SCREEN_NAME = "screenName"
                const val VANITY_URL = "vanityUrl"
                const val NO_AUDIO = "noAudio"
                const val NO_VIDEO = "noVideo"
            }
        }

        interface JoinUrlKeys {
            companion object {
                const val JOIN_URL = "joinUrl"
            }
        }

        interface ScreenUrlKeys {
            companion object {
                const val SCREEN_NAME = "screenName"
                const val JOIN_URL = "joinUrl"
            }
        }
    }

    private var tabLayout: ZMTabLayout? = null
    private var viewPager: ViewPager2? = null
    private var backButton: ImageButton? = null
    private var titleView: ZMDynTextSizeTextView? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Page order equals adapter position and tab position, so both tab listeners index this list
     * with tab.position.
     */
    private val pageTypes = arrayListOf<JoinConfPageType>()

    /**
     * Child results are delivered to this single listener, which dispatches on the request key;
     * keys it does not match are ignored.
     */
    private val fragmentResultListener =
        FragmentResultListener { requestKey, bundle ->
            when (requestKey) {
                // The constant "onBack" and the literal "key_on_back" are both registered and both
                // close the screen.
                KEY_ON_BACK, "key_on_back" -> finishFragment()
                KEY_JOIN_BY_NUMBER -> {
                    // Bundle getters fall back to 0 for the number and false for the audio and
                    // video flags when a child leaves them out, so a missing number still starts a
                    // join with confNumber 0.
                    joinByNumber(
                        bundle.getLong(JoinConfKeys.JoinNumberKeys.CONF_NUMBER),
                        bundle.getString(JoinConfKeys.JoinNumberKeys.SCREEN_NAME),
                        bundle.getString(JoinConfKeys.JoinNumberKeys.VANITY_URL),
                        bundle.getBoolean(JoinConfKeys.JoinNumberKeys.NO_AUDIO),
                        bundle.getBoolean(JoinConfKeys.JoinNumberKeys.NO_VIDEO)
                    )
                }
                KEY_JOIN_BY_URL -> {
                    val joinUrl = bundle.getString(JoinConfKeys.JoinUrlKeys.JOIN_URL)
                    // ScreenUrlKeys.SCREEN_NAME has the same value, "screenName", as the
                    // JoinNumberKeys entry, so both join paths read the same bundle entry.
                    val screenName = bundle.getString(JoinConfKeys.ScreenUrlKeys.SCREEN_NAME)
                    joinByUrl(joinUrl, screenName)
                }
                KEY_ON_CLICK_TERMS_OR_PRIVACY_URL ->
                    openPolicyUrl(StringUtils.safeString(bundle.getString(JoinConfKeys.ScreenUrlKeys.JOIN_URL)))
                KEY_ON_CLICK_SPOKEN_FEEDBACK -> {
                    onSpokenFeedbackEnabled()
                }
            }
        }

    /**
     * Registered only when the tab strip is shown, that is, when two pages exist.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            highlightTab(tab)
            // Selecting ZoomEvents hides the keyboard and asks the pages to reload their URL
            // without a title bar; selecting Meeting only passes an empty bundle under
            // "key_on_tablet_select".
            if (pageTypes[tab.position] == JoinConfPageType.ZoomEvents) {
                KeyboardUtils.hideKeyboard(context, view)
                updateLoadUrl()
            } else if (pageTypes[tab.position] == JoinConfPageType.Meeting) {
                childFragmentManager.r0(Bundle(), "key_on_tablet_select")
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // Resource 0 clears the highlight background set by highlightTab.
            tab.customView?.findViewById<ImageView>(R.id.zm_join_conf_tab_item_image)?.setImageResource(0)

            if (pageTypes[tab.position] == JoinConfPageType.Meeting) {
                childFragmentManager.r0(Bundle(), "key_on_tablet_unselect")
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            highlightTab(tab)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.zm_join_conf, container, false)

        tabLayout = view.findViewById(R.id.zm_join_conf_tablayout)
        viewPager = view.findViewById(R.id.zm_join_conf_viewpager2)
        backButton = view.findViewById(R.id.join_conf_btn_back)
        titleView = view.findViewById(R.id.join_conf_title_view)
        backButton?.setOnClickListener { closeOnBackClick(it) }

        // Without arguments no pages or adapter are set up, but result listeners and the
        // view-model listener are still registered.
        arguments?.let { bundle ->
            val fromSource = bundle.getString(KEY_FROM_SOURCE)
            updateTitle(fromSource)

            setupPages(inflater, fromSource)

            // The same arguments bundle is handed to the children under
            // "key_join_meeting_init_data" after the pages exist.
            childFragmentManager.r0(
                    bundle,
                    "key_join_meeting_init_data")
        }

        registerResultListeners()

        // ViewModelProvider returns the same instance for this fragment and class each time, so
        // the add here and the remove in onDestroyView refer to one listener object.
        PTUI.getInstance().addPTUIListener(
                ViewModelProvider(this, defaultViewModelProviderFactory)[ZmJoinConfViewModel::class.java]
        )

        val activity = getActivity() ?: return view

        val screenWidth = DisplayUtils.getDisplayWidth(activity)
        val isLandscape = DisplayUtils.isLandscape(activity)
        // && binds tighter than ||, so this reads (tablet and wider than 540) or landscape; a
        // phone in portrait gives false and the keyboard is hidden, while a phone in landscape
        // shows it.
        val isEnterMode = DisplayUtils.isTablet(activity) && screenWidth > 540f || isLandscape
        if (isEnterMode) {
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        } else {
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }

        observeViewModel()

        return view
    }

    private fun observeViewModel() {
        val viewModel =
            ViewModelProvider(this, defaultViewModelProviderFactory)[ZmJoinConfViewModel::class.java]

        // Event types 0 and 1 both ask the children to refresh the screen-name panel; type 22
        // forwards the event's result as a long under "result"; other types are dropped.
        viewModel.callStatusEvents.observe(viewLifecycleOwner) {
            when (it.eventType) {
                0, 1 -> {
                    childFragmentManager.r0(Bundle(), "key_refresh_screen_name_panel")
                }
                22 -> {
                    val bundle = Bundle()
                    bundle.putLong("result", it.result)
                    childFragmentManager.r0(bundle, "key_update_ui_for_call_status")
                }
            }
        }

        // Each config event is copied into two booleans so children get it without holding the
        // view model.
        viewModel.zeConfigEvents.observe(viewLifecycleOwner) {
            val bundle = Bundle().apply {
                putBoolean("key_is_with_ein", it.withEin)
                putBoolean("key_is_default_url", it.defaultUrl)
            }
            childFragmentManager.r0(bundle, "key_get_ze_config_for_domain")
        }
    }

    private fun setupPages(inflater: LayoutInflater, fromSource: String?) {
        val pager = viewPager ?: return
        // Cleared first so a repeated call does not append duplicate page types.
        pageTypes.clear()
        pageTypes.add(JoinConfPageType.Meeting)
        if (fromSource!! == "welcome") {
            pageTypes.add(JoinConfPageType.ZoomEvents)
        }

        // Meeting pages, and a ZoomEvents page whose service cannot be found, get a
        // ZmJoinMeetingChildFragment; the missing service is reported as a RuntimeException before
        // falling back.
        pager.adapter = object : FragmentStateAdapter(this@ZmBaseJoinConfFragment) {
            override fun createFragment(position: Int): Fragment {
                if (pageTypes[position] == JoinConfPageType.ZoomEvents) {
                    val service = ServiceLocator3.getInstance().getService(
                            IZmZappInternalPtService::class.java
                    )
                    if (service != null) {
                        return service.zeAuthFragmentInstance
                    }
                    ErrorReporter.report(RuntimeException())
                }
                return ZmJoinMeetingChildFragment()
            }

            override fun getItemCount(): Int {
                return pageTypes.size
            }
        }

        // With a single page no tabs are attached, no tab listener is added and no URL reload is
        // requested.
        if (pageTypes.size < 2)
            return
        val layout = tabLayout ?: return

        layout.visibility = View.VISIBLE
        // With autoRefresh false, the mediator does not rebuild tabs when the adapter reports data
        // changes; each tab gets its custom view from setTabView.
        tabLayoutMediator = TabLayoutMediator(layout, pager, false) { tab, position ->
            setTabView(inflater, tab, position)
        }.also { it.attach() }
        layout.addOnTabSelectedListener(tabSelectedListener)

        val meetingPageIndex = pageTypes.indexOf(JoinConfPageType.Meeting)

        // Swiping is turned off, so pages change only through tab taps, and all pages stay created
        // because the offscreen limit equals the page count.
        pager.isUserInputEnabled = false
        pager.offscreenPageLimit = pageTypes.size
        // Meeting was added first, so this index is 0 and the pager opens on it without animation.
        pager.setCurrentItem(meetingPageIndex, false)

        // The Meeting tab is highlighted directly so it starts marked even when no selection
        // change reaches the listener.
        layout.getTabAt(meetingPageIndex)?.let {
            highlightTab(it)
        }

        updateLoadUrl()
    }

    private fun setTabView(inflater: LayoutInflater, tab: TabLayout.Tab, position: Int) {
        // Inflated without a parent because the tab owns the view once it is set as customView.
        val itemView = inflater.inflate(R.layout.zm_join_conf_tab_item_layout, null, false)
        val textView = itemView.findViewById<TextView>(R.id.zm_join_conf_tab_item_text)
        textView.setText(pageTypes[position].resId)
        tab.customView = itemView
    }

    @MethodMonitor(entry = MethodEntry.PROCESS, index = "onJoinByNumber", name = "JoinMeeting")
    private fun joinByNumber(
        confNumber: Long,
        screenName: String?,
        vanityUrl: String?,
        noAudio: Boolean,
        noVideo: Boolean,
    ) {
        // Logged at error level although it records a normal join.
        Logger4.e(TAG, "onJoinByNumber  confNumber == $confNumber")
        // Without an activity nothing is stored and the fragment stays open.
        val activity: FragmentActivity = getActivity() ?: return

        // The number is stored as its decimal text, e.g. 123456789L becomes "123456789", before
        // the join starts.
        JoinMeetingInfo.setConfNumber(confNumber.toString())
        JoinMeetingInfo.setScreenName(screenName)
        // Telemetry is wrapped so that a failure there cannot stop the join below.
        try {
            ZmJoinMeetingTelemetryUtils.scenarioStartConfStart(35)
        } catch (e: Throwable) {
            // Telemetry errors are ignored
        }
        ZMJoinById(confNumber, screenName, vanityUrl, null, noAudio, noVideo).startConfrence(activity)
        // Runs after startConfrence, whereas joinByUrl closes the fragment first.
        finishFragment()
    }

    @MethodMonitor(entry = MethodEntry.PROCESS, index = "onJoinByUrl", name = "JoinMeeting")
    private fun joinByUrl(joinUrl: String?, screenName: String?) {
        // The fragment closes even if no activity is attached; in that case telemetry and the join
        // are both skipped.
        finishFragment()
        activity?.let {
            try {
                ZmJoinMeetingTelemetryUtils.scenarioStartConfStart(9)
            } catch (e: Throwable) {
                // Telemetry errors are ignored
            }
            ZMJoinByUrl(joinUrl, screenName, false).startConfrence(it)
        }
    }

    private fun onSpokenFeedbackEnabled() {
        showPrivacyDialog()
    }

    private fun highlightTab(tab: TabLayout.Tab) {
        tab.customView?.findViewById<ImageView>(R.id.zm_join_conf_tab_item_image)
            ?.setImageResource(R.drawable.zm_corner_bg_ffffff_10)
    }

    private fun showPrivacyDialog() {
        val activity: FragmentActivity = getActivity() ?: return
        val dialog = ZmAlertDialog.Builder(activity)
            .setTitle(R.string.zm_context_menu_title_130965).setCancelable(true)
            .setButtonsVertical(true)
            .setPositiveButton(R.string.zm_context_menu_privacy_statement_289221) { _, _ ->
                val url = ServerUrlProvider.getPrivacyStatementUrl()
                // Each button opens its page only when the provider returns a non-empty URL;
                // otherwise the dialog just closes with no page shown.
                if (!StringUtils.isEmptyOrNull(url)) {
                    EncryptDataDialogHelper.showUrl(this, url, getString(R.string.zm_context_menu_privacy_statement_289221))
                }
            }
            .setNegativeButton(R.string.zm_msg_terms_service_137212) { _, _ ->
                val url = InternalLinkChecker.getInstance().getUrlProvider().getURLByType(10)
                if (!StringUtils.isEmptyOrNull(url)) {
                    EncryptDataDialogHelper.showUrl(this, url, getString(R.string.zm_msg_terms_service_137212))
                }
            }
            .create()
        // A tap outside does not close the dialog, so the user must choose a button or cancel.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun updateLoadUrl() {
        val bundle = Bundle()
        // Children are told to load their URL content without a title bar; called on setup and
        // whenever ZoomEvents is selected.
        bundle.putBoolean("key_has_title_bar", false)
        childFragmentManager.r0(bundle, "key_update_ui_load_url")
    }

    private fun closeOnBackClick(view: View) {
        // Uses the fragment's root view, not the clicked button, to hide the keyboard.
        KeyboardUtils.hideKeyboard(context, this.view)
        finishFragment()
    }

    private fun updateTitle(fromSource: String?) {
        titleView?.let { textView ->
            if (fromSource!! == "welcome") {
                textView.setText(R.string.zm_lbl_join_a_meeting_21854)
                PTUI.getInstance().addNotifyGetConfigsForZEListener(
                        ViewModelProvider(this, defaultViewModelProviderFactory)[ZmJoinConfViewModel::class.java]
                )
            } else {
                textView.setText(R.string.zm_title_join_conf)
            }
        }
    }

    private fun finishFragment() {
        // In dialog mode only the dialog is dismissed; the activity finish for a JoinByURLActivity
        // host happens in onDismiss.
        if (getShowsDialog()) {
            dismiss()
            return
        }
        activity?.apply {
            finish()
            // The fade-in and slide-out-bottom transition is applied right after finish so it
            // covers the closing activity.
            ActivityTransitionHelper.overridePendingTransition(
                this,
                R.anim.zm_fade_in, R.anim.zm_slide_out_bottom
            )
        }
    }

    private fun openPolicyUrl(paramUrl: String) {
        // Only these two exact values open a page; any other string, including an empty one, does
        // nothing.
        if (paramUrl == "terms_of_service") {
            SettingAboutUrlLoaderFragment.show(this, 2)
        } else if (paramUrl == "privacy_statement") {
            PrivacyPolicyFragment.show(this)
        }
    }

    private fun registerResultListeners() {
        childFragmentManager.apply {
            // Tied to this fragment's lifecycle, so results arrive only while it is at least
            // started and the listeners are cleared when it is destroyed.
            setFragmentResultListener(KEY_ON_BACK, this@ZmBaseJoinConfFragment, fragmentResultListener)
            setFragmentResultListener("key_on_back", this@ZmBaseJoinConfFragment, fragmentResultListener)
            setFragmentResultListener(KEY_JOIN_BY_NUMBER, this@ZmBaseJoinConfFragment, fragmentResultListener)
            setFragmentResultListener(KEY_JOIN_BY_URL, this@ZmBaseJoinConfFragment, fragmentResultListener)
            setFragmentResultListener(KEY_ON_CLICK_TERMS_OR_PRIVACY_URL, this@ZmBaseJoinConfFragment, fragmentResultListener)
            setFragmentResultListener(KEY_ON_CLICK_SPOKEN_FEEDBACK, this@ZmBaseJoinConfFragment, fragmentResultListener)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only dialog mode finishes the host, and only when that host is a JoinByURLActivity.
        if (!showsDialog) {
            return
        }
        (activity as? JoinByURLActivity)?.finish()
    }

    override fun onDestroyView() {
        PTUI.getInstance().removePTUIListener(
                ViewModelProvider(this, defaultViewModelProviderFactory)[ZmJoinConfViewModel::class.java]
        )

        super.onDestroyView()

        // Detaching the mediator unhooks it from the pager and tab layout whose views are being
        // destroyed.
        tabLayoutMediator?.detach()
        tabLayout?.let {
            // A visible tab layout marks the two-page "welcome" setup, the same case in which
            // updateTitle added the config listener, so that listener is removed only here.
            if (it.visibility == View.VISIBLE) {
                it.removeOnTabSelectedListener(tabSelectedListener)
                PTUI.getInstance().removeNotifyGetConfigsForZEListener(
                        ViewModelProvider(this, defaultViewModelProviderFactory)[ZmJoinConfViewModel::class.java]
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
