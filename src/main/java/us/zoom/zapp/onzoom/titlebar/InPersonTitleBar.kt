/*
 * Implements a title bar for the in-person events page. createView inflates the layout and caches
 * its buttons and text views; onUpdate shows or hides the QR code button and chevron from
 * IMainService and then binds click listeners. onClick fetches InPersonActions for the attached
 * fragment and routes by view id to chevron, QR scan, info, events refresh or AIC launch.
 * dispatchAction adds title and subtitle edits on top of the base actions, and all of these need
 * attachFragment and createView to have run first, or the cached views stay null.
 */
package us.zoom.zapp.onzoom.titlebar

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.launcher.ViewModelFactories
import com.belrozo.videobox.billing.webview.SubscriptionWebviewUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.bridge.aic.IChatAicService
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AicNavigator
import us.zoom.proguard.AicUiContext
import us.zoom.proguard.HybridPage
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TitleBarActions
import us.zoom.proguard.ZappFragmentFactory
import us.zoom.videomeetings.R
import us.zoom.zapp.onzoom.EventsViewModel

open class InPersonTitleBar : AbsOnZoomTitleBar() {
    private var chevronView: View? = null

    protected var qrCodeButton: View? = null

    private var titleText: TextView? = null

    private var subtitleText: TextView? = null

    protected var infoButton: View? = null

    protected var aicPlusButton: View? = null

    protected var refreshButton: ImageView? = null

    /**
     * Open and used as the model class in createActions, so getViewModel returns one instance per
     * added fragment's ViewModelStore.
     */
    open class InPersonActions : TitleBarActions() {
        /**
         * Only a current page that is a HybridPage receives the event, and the payload is an empty
         * string.
         */
        fun onInfoClicked() {
            (ZappFragmentFactory.getCurrentPage() as? HybridPage)?.hybridInfoHandler?.onHybridInfoEvent("")
        }

        /**
         * Builds a provider on the fragment's own ViewModelStore, so the EventsViewModel found is
         * the fragment-scoped one, then opens it with a fresh Any() argument.
         */
        fun openEventsViewModel(eventsEntryFragment: Fragment) {
            val viewModelStore = eventsEntryFragment.viewModelStore
            val extrasDefaults = eventsEntryFragment.defaultViewModelProviderFactory
            val defaultFactory = SubscriptionWebviewUtils.getViewModelExtras(
                eventsEntryFragment,
                viewModelStore,
                "store",
                extrasDefaults,
                "factory"
            )
            val viewModelProvider = ViewModelFactories.createViewModelProvider(
                defaultFactory,
                "defaultCreationExtras",
                viewModelStore,
                extrasDefaults,
                defaultFactory
            )
            val viewModelClass = EventsViewModel::class
            viewModelClass.qualifiedName?.let { name ->
                val eventsViewModel: EventsViewModel = viewModelProvider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", viewModelClass]

                eventsViewModel.open(Any())
                return
            }
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
    }

    /**
     * The return type narrows to InPersonActions so dispatchClick can call the subclass methods.
     */
    override fun createActions(fragment: Fragment): InPersonActions = getViewModel(fragment, InPersonActions::class.java)

    override fun onUpdate() {
        // With no IMainService found, both the QR code button and the chevron are hidden.
        val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)

        fun updateQrCodeButtonVisibility(userLogin: Boolean) {
            qrCodeButton?.visibility = if (userLogin) View.VISIBLE else View.GONE
        }

        fun updateChevronViewVisibility(show: Boolean) {
            chevronView?.visibility = if (show) View.VISIBLE else View.GONE
        }

        // Visibility must be settled before super.onUpdate, because bindClickListeners binds the
        // QR and info buttons only while they are visible.
        updateQrCodeButtonVisibility(mainService != null && mainService.isUserLogin)
        updateChevronViewVisibility(mainService != null && mainService.queryIsLaunchFromSettingsByKey("Evetns"))

        super.onUpdate()
    }

    override fun createView(): View? {
        var titleBarView: View? = null
        // Without an attached fragment that has a context, nothing is inflated, null is returned
        // and every cached view stays null.
        fragment?.context?.let { context ->
            titleBarView = LayoutInflater.from(context).inflate(R.layout.zm_zoom_event_inperson_title_layout, null)
            titleBarView?.let {
                chevronView = it.findViewById(R.id.ze_btn_chevron)
                qrCodeButton = it.findViewById(R.id.ze_btn_qrcode)
                titleText = it.findViewById(R.id.ze_txt_title)
                subtitleText = it.findViewById(R.id.ze_txt_subtitle)
                infoButton = it.findViewById(R.id.ze_btn_info)
                aicPlusButton = it.findViewById(R.id.ze_btn_aic_plus)
                refreshButton = it.findViewById(R.id.ze_btn_refresh)
            }
        }
        return titleBarView
    }

    /**
     * Only moves accessibility focus to the chevron, and only when accessibility is enabled; no
     * other view state is changed.
     */
    override fun reset() {
        chevronView?.let { view ->
            fragment?.activity?.let { activity ->
                if (AccessibilityUtils.isAccessibilityEnabled(activity)) AccessibilityUtils.focusView(view)
            }
        }
    }

    private fun setTitle(title: String) {
        titleText?.text = title
    }

    override fun <T> dispatchAction(action: Action, data: T?) {
        // Base routing runs first; MODIFY_TITLE and MODIFY_SUBTITLE are ignored there and are
        // handled here.
        super.dispatchAction(action, data)

        when(action){
            // A null or non-String payload leaves the title unchanged, so
            // performAction(MODIFY_TITLE) has no effect.
            Action.MODIFY_TITLE -> {
                (data as? String)?.let { setTitle(it) }
            }
            // Unlike the title, a missing or non-String payload clears the subtitle:
            // performAction(MODIFY_SUBTITLE) hides it.
            Action.MODIFY_SUBTITLE -> {
                (data as? String)?.let { setSubtitle(it) } ?: setSubtitle(null)
            }
            else -> {}
        }
    }

    /**
     * Visibility is written only when it changes: "Day 2" shows the view and sets that text, while
     * null or empty hides the view if it is shown.
     */
    private fun setSubtitle(title: String?) {
        subtitleText?.apply {
            if (!StringUtils.isEmpty(title)) {
                title?.let {
                    if (visibility != View.VISIBLE) visibility = View.VISIBLE
                    setText(it)
                }
            } else if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
    }

    /**
     * QR and info buttons get listeners only if visible at bind time; one made visible later stays
     * without a listener until onUpdate runs again.
     */
    override fun bindClickListeners() {
        chevronView?.setOnClickListener(this)
        qrCodeButton?.let { button ->
            if (button.visibility == View.VISIBLE) button.setOnClickListener(this)
        }
        infoButton?.let { button ->
            if (button.visibility == View.VISIBLE) button.setOnClickListener(this)
        }
        aicPlusButton?.setOnClickListener(this)
        refreshButton?.setOnClickListener(this)
    }

    /**
     * Ids not listed are ignored. The AIC branch uses the stored host fragment, which onClick also
     * passes in as the parameter.
     */
    private fun dispatchClick(fragment: Fragment, actions: InPersonActions, id: Int) {
        when(id){
            R.id.ze_btn_chevron -> {actions.updateChevron(fragment)}
            R.id.ze_btn_qrcode -> {actions.scanQr(fragment)}
            R.id.ze_btn_info -> {actions.onInfoClicked()}
            R.id.ze_btn_refresh -> {actions.openEventsViewModel(fragment)}
            R.id.ze_btn_aic_plus -> {
                this.fragment?.let { hostFragment ->
                    ServiceLocator3.getInstance().getService(IChatAicService::class.java)?.registerAicUIContext(object :
                        AicUiContext {
                        override val pageName: String="events"
                    })
                    AicNavigator.getInstance().launchAic(hostFragment.activity)
                }
            }
        }
    }

    /**
     * A null view or a missing fragment drops the click; otherwise actions are fetched for this
     * click.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            fragment?.let {
                dispatchClick(it, createActions(it), view.id)
            }
        }
    }
}
