/*
 * Builds and drives the events-list screen hosted by ZMEventsEntryFragment. createView inflates
 * the shared layout, keeps the refresh layout, and adds a ZoomTitleBar only when canGoBack reports
 * false. After the base class hands over the web view, insertWebViewLayout ties pull-to-refresh to
 * the page's scroll position and to the optional RefreshBuilder callback. Page start, progress and
 * finish events are copied into the fragment's navigation item, and a lost render process triggers
 * a chevron update on the title bar.
 */
package us.zoom.zapp.onzoom.eventslist

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.launcher.ViewModelExtras
import app.launcher.ViewModelFactories
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.proguard.StringUtils
import us.zoom.proguard.workWithNavigationItem
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.videomeetings.R
import us.zoom.zapp.onzoom.FixedSwipeRefreshLayout
import us.zoom.zapp.onzoom.titlebar.AbsOnZoomTitleBar
import us.zoom.zapp.onzoom.titlebar.ZoomTitleBar

class EventsListUi(
    fragment: ZMEventsEntryFragment,
    builder: UniteDialogHelper.UniteFragmentLogicFactory<ZMEventsEntryFragment>
) : BaseUniteUi<ZMEventsEntryFragment>(fragment, builder) {

    /**
     * Both fields stay null until createView runs; until then setRefreshEnabled, updateChevron and
     * the refresh wiring in insertWebViewLayout do nothing.
     */
    private var refreshLayout: FixedSwipeRefreshLayout? = null
    private var titleBar: ZoomTitleBar? = null
    
    /**
     * Passing this factory as builder is the only way to get a refresh callback: the refresh
     * listener casts builder to RefreshBuilder and skips the call for any other factory type or
     * for a null callback.
     */
    class RefreshBuilder(
        fragment: ZMEventsEntryFragment,
        val refreshCallback: SwipeRefreshLayout.OnRefreshListener?
    ) : UniteDialogHelper.UniteFragmentLogicFactory<ZMEventsEntryFragment>(fragment)

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.zm_fragment_ze_common_layout, container, false)
        view.setBackgroundColor(mAttachedFragment.resources.getColor(R.color.zm_white, null))

        webViewContainer = view.findViewById(R.id.ze_common_webview_container)

        view.findViewById<FrameLayout>(R.id.zapp_common_title_bar)?.let { titleBarContainer ->
            if (!canGoBack()) {
                titleBar = ZoomTitleBar().also { componentTitleBar ->
                    val titleBarView = componentTitleBar.attachView(mAttachedFragment)

                    titleBarView?.let {
                        titleBarContainer.addView(
                            titleBarView,
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                        )

                        // onUpdate runs only after the view is added, so a bar whose attachView
                        // returned null is still kept in titleBar but is never updated here.
                        componentTitleBar.onUpdate()
                    }
                }
            }
        }

        refreshLayout = view.findViewById(R.id.zm_ze_refresh_layout)

        return view
    }

    /**
     * Looks up NavigationViewModel in the activity's ViewModelStore under the default key
     * ViewModelProvider uses for a class, so it shares the activity-scoped instance, and asks
     * whether this fragment is registered there. With no activity attached it returns false.
     */
    private fun canGoBack(): Boolean {
        mAttachedFragment.activity?.let { activity ->
            val viewModelStore = activity.viewModelStore
            val extrasDefaults = activity.defaultViewModelProviderFactory
            val defaultFactory = ViewModelExtras.getViewModelExtras(
                activity,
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
            val viewModelClass = NavigationViewModel::class
            viewModelClass.qualifiedName?.let { name ->
                return viewModelProvider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", viewModelClass].isFragmentRegistered(
                    mAttachedFragment
                )
            }
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        return false
    }

    /**
     * Returns true only when a title bar exists and the chevron action was sent to it;
     * onRenderProcessGone ignores the result.
     */
    fun updateChevron(): Boolean {
        // The local copy lets the mutable field be smart-cast after the null check.
        val titleBar = titleBar
        if(titleBar == null){
            return false
        }

        titleBar.performAction(AbsOnZoomTitleBar.Action.UPDATE_CHEVRON)
        return true
    }

    fun clearTitleBar(){
        // Only drops the bar's fragment reference; titleBar itself is kept, so updateChevron still
        // returns true afterwards even though the base dispatchAction skips every action once the
        // fragment is null.
        titleBar?.detach()
    }

    fun setRefreshEnabled(enable: Boolean) {
        refreshLayout?.isEnabled = enable
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun insertWebViewLayout(safeWebView: ZmSafeWebView?) {
        super.insertWebViewLayout(safeWebView)

        safeWebView?.setBackgroundResource(R.color.zm_white)

        // canGoBack is evaluated again here, so nested scrolling follows the registration state at
        // insertion time, not at createView time.
        if (canGoBack() && safeWebView != null) safeWebView.isNestedScrollingEnabled = true

        safeWebView?.setRequestDisallowInterceptTouchEventOfView(FixedSwipeRefreshLayout::class.java)

        refreshLayout?.let { swipeRefreshLayout ->
            swipeRefreshLayout.setCanSwipeRefresh {
                safeWebView?.let { !it.canScrollVertically(-1) } ?: true
            }
            swipeRefreshLayout.setOnRefreshListener {
                // The spinner is stopped at once; any reload is left to the callback.
                swipeRefreshLayout.isRefreshing = false

                // A web view whose URL is null or empty gets no refresh callback.
                if (!StringUtils.isEmpty(safeWebView?.url)) {
                    (builder as? RefreshBuilder)?.refreshCallback?.onRefresh()
                }
            }
            // Reporting scrollY > 0 as a child able to scroll up keeps the layout from taking a
            // downward drag while the page is scrolled: scrollY 120 blocks the pull, scrollY 0
            // allows it.
            swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
                safeWebView != null && safeWebView.scrollY > 0
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        workWithNavigationItem(mAttachedFragment, "EventsListUniteUi.onPageFinished") {
            navigationItem.reset()
        }
    }

    override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStart(view, url, favicon)

        workWithNavigationItem(mAttachedFragment, "EventsListUniteUi.onPageStart") {
            // Status restarts at 0 on each page start; onProgressChanged then overwrites it with
            // each value it receives, for example 0, 35, 100.
            navigationItem.status = 0
        }
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        workWithNavigationItem(mAttachedFragment, "EventsListUniteUi.onProgressChanged") {
            navigationItem.status = newProgress
        }
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        // The chevron is updated before the base class handles the lost renderer, whose result
        // becomes the return value.
        updateChevron()
        return super.onRenderProcessGone(view, detail)
    }
}
