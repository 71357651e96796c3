/*
 * A car app screen that builds its template again each time onGetTemplate runs after invalidate.
 * With the phone license and car API level 6 or higher it shows a tab template with meetings and
 * phone tabs. Otherwise it shows only the meeting content. activeTabId chooses which tab's content
 * is built, and it changes only through the tab callback. The init block registers the screen as a
 * lifecycle observer and as a listener on the main service, and onDestroy undoes this. Two app
 * event types toggle signInOptional on the meeting content and trigger a redraw.
 */
package com.belrozo.videobox.auto

import android.annotation.SuppressLint
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.annotations.RequiresCarApi
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Tab
import androidx.car.app.model.TabContents
import androidx.car.app.model.TabTemplate
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.module.api.IMainService
import us.zoom.module.api.pbx.IPBXService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.PTAppEventListener
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.ZmAutoCallHistoryScreen
import us.zoom.proguard.ZmAutoScreenHelper
import us.zoom.videomeetings.R

/**
 * Screen with the Meetings tab and, when Zoom Phone is available, a Phone tab.
 */
class ZmAutoScreen(carContext: CarContext) : Screen(carContext), DefaultLifecycleObserver, PTAppEventListener {

    /**
     * Kept so onGetTemplate can check the host's car API level.
     */
    private val autoCarContext: CarContext = carContext
    /**
     * Stays the same across template rebuilds. It changes only when the host reports a tab
     * selection.
     */
    private var activeTabId = TAB_MEETINGS_ID
    /**
     * The services are looked up once at construction and may be null, so every use is null-safe.
     */
    private var mainService: IMainService? = ServiceLocator3.getInstance().getService(IMainService::class.java)
    private var pbxService: IPBXService? = ServiceLocator3.getInstance().getService(IPBXService::class.java)
    private var signService: IZmSignService? = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
    private val meetingTabContent: ZmAutoMeetingTabContent

    init {
        // Runs before the meeting content is created, so the first template already shows the web
        // sign-on state.
        if (signService?.getLoginApp()?.isWebSignedOn() == true) {
            signService?.setMeetingSignedIn(true)
        }
        ZmAutoScreenHelper.init()
        // invalidate is passed in so the meeting content can ask for a redraw on its own.
        meetingTabContent = ZmAutoMeetingTabContent(
            carContext,
            this,
            mainService,
            signService,
            this::invalidate
        )
        // This registration is what makes onDestroy(owner) run, which removes the listener added
        // next.
        lifecycle.addObserver(this)
        mainService?.addPTUIListener(this)
    }

    /**
     * Called only after onGetTemplate has confirmed API level 6 or higher.
     */
    @RequiresCarApi(6)
    @SuppressLint("UnsafeOptInUsageError")
    private fun buildTabTemplate(): Template {
        // Tab definitions
        val meetingsTab = Tab.Builder()
            .setTitle(carContext.getString(R.string.zm_tab_content_meetings_52777))
            .setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.ic_auto_meeting
                    )
                ).build()
            )
            .setContentId(TAB_MEETINGS_ID)
            .build()
        val phoneTab = Tab.Builder()
            .setTitle(carContext.getString(R.string.zm_tab_sip_14480))
            .setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.ic_auto_phone
                    )
                ).build()
            )
            .setContentId(TAB_PHONE_ID)
            .build()

        // Build the content for the active tab
        val tabContent: Template = if (activeTabId == TAB_PHONE_ID) {
            // Only the active tab's content is built. The other tab's template is not created.
            buildSipTemplate()
        } else {
            meetingTabContent.buildTemplate()
        }
        // Saving the id and invalidating makes onGetTemplate rebuild with the chosen tab active
        // and its content built.
        return TabTemplate.Builder(object : TabTemplate.TabCallback {
            override fun onTabSelected(tabContentId: String) {
                activeTabId = tabContentId
                invalidate()
            }
        }
        )
            .setHeaderAction(Action.APP_ICON)
            .addTab(meetingsTab)
            .addTab(phoneTab)
            .setTabContents(
                TabContents.Builder(tabContent).build()
            )
            .setActiveTabContentId(activeTabId)
            .build()
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun buildSipTemplate(): Template {
        val sipTitle = getCarContext().getString(R.string.zm_tab_sip_14480)
        // Without the main service, show an empty phone list
        if (mainService == null) {
            return ListTemplate.Builder()
                .setTitle(sipTitle)
                .setHeaderAction(Action.APP_ICON)
                .setSingleList(
                    ItemList.Builder()
                        .setNoItemsMessage(getCarContext().getString(R.string.zm_lbl_call_history_empty_14480))
                        .build()
                )
                .build()
        }
        // Two browsable rows. Each pushes its own screen onto the screen manager's stack.
        val phoneItemList = ItemList.Builder()
        phoneItemList.addItem(
            Row.Builder()
                .setTitle(getCarContext().getString(R.string.zm_pbx_speed_dial_1130633))
                .setBrowsable(true)
                .setOnClickListener { pushSpeedDialScreen() }
                .build()
        )

        phoneItemList.addItem(
            Row.Builder()
                .setTitle(getCarContext().getString(R.string.zm_sip_call_history_37980))
                .setBrowsable(true)
                .setOnClickListener { pushSecondaryScreen() }
                .build()
        )
        return ListTemplate.Builder()
            .setTitle(sipTitle)
            .setHeaderAction(Action.APP_ICON)
            .setSingleList(phoneItemList.build())
            .build()
    }

    private fun pushSpeedDialScreen() {
        screenManager.push(ZmAutoPhoneSpeedDialScreen(carContext))
    }

    private fun pushSecondaryScreen() {
        screenManager.push(ZmAutoCallHistoryScreen(carContext))
    }

    override fun onDataNetworkStatusChanged(dataNetWorkStatus: Boolean) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // Undoes the listener registration from init and stops any work the meeting content has
        // started.
        mainService?.removePTUIListener(this)
        meetingTabContent.cancelJobs()
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onGetTemplate(): Template {
        // With a Zoom Phone license and car API level 6, show the tabbed interface.
        if (pbxService?.hasZoomPhoneLicense() == true && autoCarContext.getCarAppApiLevel() >= 6) {
            return buildTabTemplate()
        } else {
            // Otherwise, fall back to showing only the Meetings tab content.
            return meetingTabContent.buildTemplate()
        }
    }

    override fun onPTAppCustomEvent(eventType: Int, data: Long) {}

    override fun onPTAppEvent(eventType: Int, args: Long) {
        when (eventType) {
            // Event type 0 marks sign-in as optional. The redraw waits 1500 ms in the lifecycle
            // coroutine scope, so it is dropped if the screen is destroyed first.
            0 -> {
                meetingTabContent.signInOptional = true
                // Refresh the UI after a short delay
                lifecycle.coroutineScope.launch {
                    delay(1500)
                    invalidate()
                }
            }
            1 -> {
                // Event type 1 clears the flag and redraws at once. Any other event type is
                // ignored.
                meetingTabContent.signInOptional = false
                invalidate()
            }
        }
    }

    private companion object {
        const val TAB_MEETINGS_ID = "tab_meetings"
        const val TAB_PHONE_ID = "tab_phone"
    }
}
