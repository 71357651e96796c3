/*
 * Shows one content category as a paged list and, for webcast, event and zoom categories, a list
 * of live sessions whose status decides whether to open a player, join a Zoom meeting or show an
 * alert. onViewReady reads the arguments, picks the toolbar title and one of two recyclers, then
 * starts the paged category fetch and, when the type or DashboardActivity's mode flags call for
 * it, the session fetch and its LiveData observers. Network calls run in CategoryViewModel's
 * viewModelScope, and results are handled in the HomeView overrides such as
 * populateHomeCategories, handleAllowedResult and handleEventStatus. A live Zoom session needs the
 * SDK set up: initZoomSdk starts it, and onZoomSDKInitializeResult records zoomSdkInitialized and
 * posts follow-up work to the UI thread. The static webcastMode and zoomMode flags on
 * DashboardActivity steer several branches and are cleared in onDetach.
 */
package com.bratemex.aol.ui.dashboard.home.category

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Encryption
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.eventAllowed.EventAllowedResponse
import com.bratemex.aol.model.eventMeeting.ContentItem
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.model.home.HomeCategoryItem
import com.bratemex.aol.model.home_menu.HomeMenuResponse
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.home.model.CategoryViewModel
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.CustomLayoutManager
import com.bratemex.aol.utils.ToastUtils
import app.category.CategoryItemClick
import app.category.CategoryNavigator
import app.category.CategoryPagingListener
import app.category.CategoryPagingScrollListener
import app.category.CategoryDispatchRunnable
import app.category.CategoryUpdateRunnable
import app.category.DialogDismissListener
import app.category.EmptyDataListener
import app.category.NoOpCallback
import app.category.SubscriptionPromptHandler
import app.category.ZoomInitErrorDialog
import app.category.ZoomJoinCoroutine
import app.databinding.WebCastBaseBinding
import app.dialog2.PackageAllowedDialog
import app.dialog2.PackageAllowedDialog.Companion.show
import app.dialog2.RegisterDialog
import app.dialog2.SubscribeNowDialog
import app.home.HomeParentAdapter
import app.home.WebcastAdapter
import app.launcher.BaseFragment
import logging.AppLog
import app.network.PlatformConfig
import app.observers.SessionDataObserver
import app.ui.dialog.AlertDialogHelper
import app.view.HomeView
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener

/**
 * Implements HomeView so the view model, linked through setViewRef, can report results back, and
 * ZoomSDKInitializeListener so the same instance receives the SDK's init and auth-expiry callbacks
 * after being passed to ZoomSDK.initialize.
 */
class CategoryFragment : BaseFragment<WebCastBaseBinding, CategoryViewModel>(),
   HomeView, ZoomSDKInitializeListener {

    /**
     * Assigned through setBinding and setViewModel; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WebCastBaseBinding
    private lateinit var viewModel: CategoryViewModel
    /**
     * Created in onViewReady and again in loadSessionData; fetchCategoryData, fetchContentStatus
     * and the companion's loadWithLoginState all read it, so they need onViewReady to have run
     * first.
     */
    lateinit var prefManager: PrefManager
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Paging state for the category list, reset to false, false and 0 in onViewReady;
     * populateHomeCategories clears isLoadingMore after a later page arrives and moves nextOffset
     * to offset plus 10.
     */
    var isLoadingMore = false
    var hasMoreItems = false
    var nextOffset = 0
    /**
     * Taken from the "id" argument, falling back to DashboardActivity.contentId when absent; it
     * becomes the category segment of the paged URL.
     */
    var categoryId: String? = null
    /**
     * Starts as the "category_type" argument, but loadSessionData overwrites it with "webcast" or
     * "event", and openContentDetails forwards whatever value it holds to the video screen.
     */
    var categoryType: String? = null
    /**
     * Last IfAllowedResponse stored by handleAllowedResult; showPurchaseDialog reads its price to
     * choose between the package dialog and the subscribe dialog.
     */
    @JvmField var allowedResponse: IfAllowedResponse? = null
    var adapter: HomeParentAdapter? = null
    @JvmField var webcastAdapter: WebcastAdapter? = null
    @JvmField var playerView: PlayerView? = null
    @JvmField var imageView: AppCompatImageView? = null
    /**
     * Item awaiting an access check; handleAllowedResult with result code 1 fetches its live
     * status when it is non-null.
     */
    var pendingContentItem: ContentItem? = null
    @JvmField var isPendingAction = false
    /**
     * True only after onZoomSDKInitializeResult reports code 0; set false again on any failure
     * code and when the SDK reports that the auth identity has expired.
     */
    @JvmField var zoomSdkInitialized = false
    override fun getViewModelClass(): Class<CategoryViewModel> {
        return CategoryViewModel::class.java
    }

    override fun setViewModel(model: CategoryViewModel) {
        viewModel = model
    }

    override fun setBinding(binding: WebCastBaseBinding) {
        this.binding = binding
    }

    /**
     * Public accessors so code outside the class can reach the binding and view model held in the
     * private lateinit fields.
     */
    fun getBinding(): WebCastBaseBinding {
        return binding
    }

    fun getViewModel(): CategoryViewModel {
        return viewModel
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_category

    /**
     * Host activity's simple class name; when detached, activity is null and toString on it yields
     * the text "null".
     */
    override fun getScreenName(): String {
        return activity?.javaClass?.simpleName.toString()
    }

    override fun onViewReady() {
        // Preferences and the view-model link are set before anything else because every fetch
        // below reads the token or the login flag from prefs.
        prefManager = PrefManager(requireContext())
        viewModel.setViewRef(this)
        firebaseAnalytics = Firebase.analytics
        // The session list and its title start hidden; loadSessionData shows the list only when a
        // session type or mode applies.
        getBinding().webCastList.visibility = View.GONE
        getBinding().titleText.visibility = View.GONE
        val category = arguments?.getString("category")
        val from = arguments?.getString("from")
        categoryId = arguments?.getString("id")
        categoryType = arguments?.getString("category_type")

        // An absent "id" argument means the dashboard's current content id is used instead.
        if (categoryId == null) {
            categoryId = DashboardActivity.contentId
        }

        // Title choice, traced: category "Live", type "Zoom", from "zoom" shows "Zoom"; the same
        // type with from "home" shows "Live"; an empty or missing category falls back to
        // DashboardActivity.sourceFrom whatever the type.
        if (!category.isNullOrEmpty()) {
            if (categoryType != null && categoryType.equals(
                    "zoom", ignoreCase = true
                ) && from == "zoom"
            ) {
                setupToolbar(
                    binding.toolbar.toolbar, binding.toolbar.toolbarActionText, categoryType, from
                )
            } else {
                setupToolbar(
                    binding.toolbar.toolbar, binding.toolbar.toolbarActionText, category, from
                )
            }
        } else {
            setupToolbar(
                binding.toolbar.toolbar,
                binding.toolbar.toolbarActionText,
                DashboardActivity.sourceFrom,
                from
            )
        }

        // Paging is reset before any request so the first fetch below asks for offset 0.
        offset = 0
        isLoadingMore = false
        hasMoreItems = false
        nextOffset = 0

        // === Vertical layout for main displayCategoryRecyclerview ===
        val verticalLayoutManager = CustomLayoutManager(
            activity
        )
        // Each recycler gets its own vertical layout manager; the first one is also handed to the
        // session-mode scroll listener together with the second.
        verticalLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.categoryRecycler.layoutManager = verticalLayoutManager
        binding.categoryRecycler.isNestedScrollingEnabled = false

        // === Vertical layout for categoryRecyclerSecond ===
        val verticalLayoutManagerSecond = CustomLayoutManager(
            activity
        )

        verticalLayoutManagerSecond.orientation = LinearLayoutManager.VERTICAL
        binding.categoryRecyclerSecond.layoutManager = verticalLayoutManagerSecond

        // === Adapter setup ===
        adapter = HomeParentAdapter(
            requireContext(),
            ArrayList<HomeCategoryItem>(),
            null,
            null,
            null,
            null,
            null,
            null,
            CategoryItemClick(this),
            NoOpCallback(),
            EmptyDataListener(),
            CategoryNavigator(this)
        )
        // === Handle recycler view + scroll listeners ===
        if (categoryType.equals("webcast", ignoreCase = false) ||
            categoryType.equals("event", ignoreCase = false) ||
            categoryType.equals("zoom", ignoreCase = false) ||
            DashboardActivity.webcastMode ||
            DashboardActivity.zoomMode
        ) {


            // Session-style categories (type exactly "webcast", "event" or "zoom", matched
            // case-sensitively here, or either dashboard mode flag) put the adapter in the second
            // recycler inside nestedScroll and hide the first; every other category uses the first
            // recycler directly.
            binding.categoryRecyclerSecond.adapter = adapter
            binding.categoryRecyclerSecond.addOnScrollListener(
                CategoryPagingScrollListener(
                    verticalLayoutManagerSecond, this, verticalLayoutManager
                )
            )
            binding.categoryRecycler.visibility = View.GONE
            binding.nestedScroll.visibility = View.VISIBLE
        } else {
            binding.categoryRecycler.adapter = adapter
            binding.categoryRecycler.addOnScrollListener(
                CategoryPagingListener(verticalLayoutManager, this)
            )
            binding.nestedScroll.visibility = View.GONE
            binding.categoryRecycler.visibility = View.VISIBLE
        }

        // === Fetch category data ===
        if (!categoryType.equals("zoom", ignoreCase = true)) {
            // A zoom type, matched in any case, skips the paged category request and relies only
            // on the session request below. The session segment is 1 for a logged-in user and 0
            // otherwise.
            if (prefManager.getLogin("login")) {
                fetchCategoryData(1, categoryId.toString())
            } else {
                fetchCategoryData(0, categoryId.toString())
            }
        }

        val logger = AppLog.logger
        logger.debug("dataFrom:::")
        logger.debugFormat(
            "%s%s",
            "category:${category}::categoryId${categoryId}::categoryType${categoryType}::categoryTitle",
            DashboardActivity.sourceFrom
        )

        // === Handle webcast/zoom/event mode data loading ===
        categoryType = arguments?.getString("category_type")
        // The first matching branch wins, so a "webcast" type beats webcastMode and webcastMode
        // beats an "event" type. With no session type and both mode flags false, the session list
        // and its title stay hidden. Each loading branch registers the LiveData observers right
        // after starting the request.
        when {
            categoryType != null && categoryType.equals(
                "webcast", ignoreCase = true
            ) -> {
                loadSessionData(categoryType)
                observeLiveData()
            }

            // Mode-flag branches pass the category name rather than the type; loadSessionData
            // routes by the same flags, so the name matters only when it is itself a session type.
            DashboardActivity.webcastMode -> {
                loadSessionData(category)
                observeLiveData()
            }

            categoryType != null && categoryType.equals(
                "event", ignoreCase = true
            ) -> {
                loadSessionData(categoryType)
                observeLiveData()
            }

            categoryType != null && categoryType.equals(
                "zoom", ignoreCase = true
            ) -> {
                // Passing "zoom" sends loadSessionData into its event branch, which rewrites
                // categoryType to "event".
                loadSessionData("zoom")
                observeLiveData()
            }

            DashboardActivity.zoomMode -> {
                loadSessionData(category)
                observeLiveData()
            }

            else -> {
                getBinding().webCastList.visibility = View.GONE
                getBinding().titleText.visibility = View.GONE
            }
        }
    }


    /**
     * Requests one page of category content: the URL is the master data's home4 base followed by
     * key/value path segments, and the built URL and token go to the view model's
     * fetchAllCategoryData.
     */
    fun fetchCategoryData(loginState: Int, categoryIdValue: String) {
        // The spinner is hidden again in populateHomeCategories and in onError.
        binding.progressBar.visibility = View.VISIBLE

        val viewModel = getViewModel()
        val masterData = AppUtils.getMasterData(requireContext())
        val baseUrl = masterData.result?.home4.toString()
        val token = prefManager.getPrefData("token")
        val currentOffset = offset
        val countryCode = AppUtils.getCountryCode(requireContext())

        // Build the paged category URL
        val builder = Uri.parse(baseUrl).buildUpon()
        // Segments go in strict key/value order. For offset 0 and a logged-in user the path reads:
        // device key, platform, offset key, 0, limit key, 10, count key, 10, category key, id,
        // encryption key, false value, session key, 1, location key, country. Page size and
        // content count are both fixed at 10, matching the offset plus 10 step in
        // populateHomeCategories.
        builder.appendPath(ApiPathKeys.DEVICE.value)
        builder.appendPath(Platform.ANDROID.value)
        builder.appendPath(ApiPathKeys.DISPLAY_OFFSET.value)
        builder.appendPath(currentOffset.toString())
        builder.appendPath(ApiPathKeys.DISPLAY_LIMIT.value)
        builder.appendPath(10.toString())
        builder.appendPath(ApiPathKeys.CONTENT_COUNT.value)
        builder.appendPath(10.toString())
        builder.appendPath(ApiPathKeys.CATEGORY_ID.value)
        builder.appendPath(categoryIdValue)
        builder.appendPath(ApiPathKeys.ENCRYPTION.value)
        builder.appendPath(Encryption.FALSE.value)
        builder.appendPath(ApiPathKeys.SESSION.value)
        builder.appendPath(loginState.toString())
        builder.appendPath(ApiPathKeys.LOCATION.value)
        builder.appendPath(countryCode)
        val url = builder.toString()

        // Launched in viewModelScope, so the request is tied to the view model's lifetime rather
        // than to this view.
        viewModel.viewModelScope.launch {
            viewModel.fetchAllCategoryData(url, token)
        }
    }

    /**
     * The static isShowing flag keeps a second register dialog from opening over one already
     * shown; from is carried through to the login screen's bundle.
     */
    fun showLoginDialog(from: String?) {
        if (!RegisterDialog.isShowing) {
            val registerDialog = RegisterDialog()
            registerDialog.show(
                requireContext(),
                "home",
                LoginDialogListener(from, this)
            )
        }
    }


    /**
     * Only sign-in acts: it dismisses the dialog and starts LoginActivity with the original from
     * value. Close and sign-up do nothing here.
     */
    class LoginDialogListener(
        private val from: String?,
        private val fragment: CategoryFragment
    ) :
        RegisterDialog.RegisterDialogCallback {

        override fun onCloseRequested(dialog: AlertDialog) {
            // No action needed
        }

        override fun onSignInRequested(dialog: AlertDialog) {
            dialog.dismiss()
            val bundle = Bundle()
            bundle.putString("from", from)
            fragment.startActivityWithBundle(bundle, LoginActivity::class.java)
        }

        override fun onSignUpRequested(dialog: AlertDialog) {
            // No action needed
        }
    }


    /**
     * Shows the session list and loads either webcasts or Zoom events from the master data's
     * zoomWebcast base; the results reach the screen through the LiveData registered in
     * observeLiveData.
     */
    fun loadSessionData(type: String?) {
        binding.webCastList.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE

        prefManager = PrefManager(requireContext())

        // The webcast branch is tested first, so webcastMode wins even for a "zoom" type. A null
        // type with both mode flags off matches neither branch, so no request is made and
        // webCastList stays visible with nothing in it.
        when {
            (type != null && type.equals(
                "webcast", ignoreCase = true
            )) || DashboardActivity.webcastMode -> {
                // Rewritten here so later code, such as openContentDetails, sees this normalised
                // type.
                categoryType = "webcast"
                val viewModel = getViewModel()
                val baseUrl = AppUtils.getMasterData(requireContext()).result?.zoomWebcast.toString()
                val token = prefManager.getPrefData("token")
                val countryCode = AppUtils.getCountryCode(requireContext())
                val builder = Uri.parse(baseUrl).buildUpon()
                // Path: type key, webcast key, location key, country, device key, platform. The
                // event branch builds the same path with the zoom key instead and calls
                // fetchAllCategoryDataForZoom.
                builder.appendPath(ApiPathKeys.TYPE.value)
                builder.appendPath(ApiPathKeys.WEBCAST.value)
                builder.appendPath(ApiPathKeys.LOCATION.value)
                builder.appendPath(countryCode)
                builder.appendPath(ApiPathKeys.DEVICE.value)
                builder.appendPath(PlatformConfig.platform.value)
                val url = builder.toString()
                viewModel.viewModelScope.launch {
                    viewModel.fetchAllCategoryDataForSession(url, token)
                }
            }

            (type != null && type.equals(
                "event", ignoreCase = true
            )) || DashboardActivity.zoomMode || type.equals(
                "zoom",
                ignoreCase = true
            ) -> {
                // Event, zoom and zoomMode all end up stored as "event".
                categoryType = "event"
                val viewModel = getViewModel()
                val baseUrl = AppUtils.getMasterData(requireContext()).result?.zoomWebcast.toString()
                val token = prefManager.getPrefData("token")
                val countryCode = AppUtils.getCountryCode(requireContext())
                val builder = Uri.parse(baseUrl).buildUpon()
                builder.appendPath(ApiPathKeys.TYPE.value)
                builder.appendPath(ApiPathKeys.ZOOM.value)
                builder.appendPath(ApiPathKeys.LOCATION.value)
                builder.appendPath(countryCode)
                builder.appendPath(ApiPathKeys.DEVICE.value)
                builder.appendPath(PlatformConfig.platform.value)
                val url = builder.toString()
                viewModel.viewModelScope.launch {
                    viewModel.fetchAllCategoryDataForZoom(url, token)
                }
            }
        }

    }

    /**
     * Asks the server for one item's live status using the item's id and the country code; the
     * eventType handed on with it is "zoom" or "webcast", the two types handleEventStatus acts on.
     */
    fun fetchContentStatus(item: ContentItem?) {
        // Build the URL
        val masterData = AppUtils.getMasterData(requireContext())
        val baseUrl = masterData.result?.zoomWebcast.toString()

        val builder = Uri.parse(baseUrl).buildUpon()
            .appendPath(ApiPathKeys.CONTENT_ID.value)
            .appendPath(item?.id)
            .appendPath(ApiPathKeys.LOCATION.value)
            .appendPath(AppUtils.getCountryCode(requireContext()))

        // Determine content type (e.g., zoom or webcast)
        val eventType = when {
            // Only an item whose eventType is "zoom" in any case counts as zoom; a null item, a
            // null eventType or any other value falls to "webcast".
            item?.eventType != null && item.eventType.equals(
                "zoom",
                ignoreCase = true
            ) -> "zoom"

            else -> "webcast"
        }

        // Get token and prepare URL
        val viewModel = getViewModel()
        val finalURL = builder.toString()
        val token = prefManager.getPrefData("token")

        // Call ViewModel
        viewModel.viewModelScope.launch {
            viewModel.fetchAllCategoryContentDetails(item, eventType, finalURL, token)
        }
    }

    /**
     * Opens the details screen matching the item's content type or, for locked content with a
     * reason, opens that reason as a URL instead.
     */
    fun openContentDetails(
        contentId: String?,
        contentType: String?,
        eventUrl: String?,
        type: String?,
        seasonId: String?,
        isGroup: String?,
        contentTitle: String?,
        contentInterval: String?,
        isLocked: Int?,
        lockReason: String?
    ) {
        // A video details screen held in ActivityHolder is released and finished first, so its
        // player stops before another screen starts.
        if (ActivityHolder.videoDetailsActivity != null) {
            ActivityHolder.videoDetailsActivity!!.releaseAndFinish()
        }
        // Locked means isLocked exactly 1 together with a non-null reason; isLocked 1 with a null
        // reason still opens the details screen.
        if (isLocked != null && isLocked == 1 && lockReason != null) {
            AppUtils.openUrl(requireContext(), lockReason)
        } else {
            val bundle = Bundle()
            bundle.putString("content_id", contentId)
            bundle.putString("season_id", seasonId)
            bundle.putString("is_group", isGroup)
            bundle.putString("content_interval", contentInterval)

            // Content types match case-sensitively: "audio" goes to AudioDetailsActivity with an
            // explicit null playlist_id, "ebook" to EbookDetailsActivity, and everything else,
            // including "Audio" or a null type, to VideoDetailsActivity with category_type,
            // event_url, type and title added.
            if (contentType.equals(
                    "audio",
                    ignoreCase = false
                )
            ) {
                bundle.putString("playlist_id", null)
                startActivityWithBundle(bundle, AudioDetailsActivity::class.java)
            } else if (contentType.equals(
                    "ebook",
                    ignoreCase = false
                )
            ) {
                startActivityWithBundle(bundle, EbookDetailsActivity::class.java)
            } else {
                bundle.putString("category_type", categoryType)
                bundle.putString("event_url", eventUrl)
                bundle.putString("type", type)
                bundle.putString("title", contentTitle)
                startActivityWithBundle(bundle, VideoDetailsActivity::class.java)
            }
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop receiving updates once the
     * fragment's view is destroyed.
     */
    fun observeLiveData() {
        getViewModel().meetingLiveData.observe(
            viewLifecycleOwner,
            Observer(SessionDataObserver(this, 2))
        )

        // Whatever error text arrives, it is replaced by the fixed no-upcoming-events message.
        getViewModel().errorMessageLiveData.observe(
            viewLifecycleOwner,
            Observer<String> {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = requireActivity().getString(R.string.no_upcoming_live_events)
            }
        )
    }

    /**
     * Returns an empty string when the fragment has no context, where requireContext would throw.
     */
    fun getStringOrEmpty(resId: Int): String {
        return context?.getString(resId) ?: ""
    }

    /**
     * Renders a page of categories. A missing or empty homeCategory list returns right after
     * hiding the spinner, leaving emptyText as it was.
     */
    override fun populateHomeCategories(data: Home4Response) {
        binding.progressBar.visibility = View.GONE

        // Check null safety & whether data is empty
        if (data?.result?.dashboard?.homeCategory == null || data.result.dashboard.homeCategory.size <= 0) {
            return
        }

        // Hide empty text since we have data
        binding.emptyText.visibility = View.GONE

        // Offset 0 means the first page: the new rows are appended to the adapter's list and the
        // whole list is redrawn.
        if (offset == 0) {
            // Initial Load
            adapter?.let { parentAdapter ->
                val newData = data.result.dashboard.homeCategory
                val currentSize = parentAdapter.items.size

                parentAdapter.items.addAll(newData)
                parentAdapter.notifyDataSetChanged() // use item-specific update if possible
            }

            if (offset > nextOffset) {
                hasMoreItems = true
            } else {
                adapter?.hasTrailingItem = true
            }
        } else {
            // Pagination
            adapter?.hasTrailingItem = false

            // Notify removal of the last index when it holds an item
            adapter?.let { parentAdapter ->
                val lastIndex = parentAdapter.items.size - 1
                // For later pages the last row is reported removed before the new rows are
                // appended and redrawn; hasTrailingItem stays off during this and is turned back
                // on at the end.
                val lastItem = parentAdapter.items[lastIndex]
                if (lastItem != null) {
                    parentAdapter.notifyItemRemoved(lastIndex)
                }
            }

            isLoadingMore = false

            adapter?.let { parentAdapter ->
                val newData = data.result.dashboard.homeCategory
                val currentSize = parentAdapter.items.size

                parentAdapter.items.addAll(newData)
                parentAdapter.notifyDataSetChanged() // replace with notifyItemRangeInserted if appropriate
            }

            // The next page starts 10 further on, e.g. offset 20 gives nextOffset 30, matching the
            // limit of 10 in the URL.
            nextOffset = offset + 10
            adapter?.hasTrailingItem = true
        }
    }

    override fun onHomeMenuLoaded(response: HomeMenuResponse?) {

    }

    /**
     * Only code 0 shows a toast; other codes just hide the spinner. requireActivity throws
     * IllegalStateException on a detached fragment, and that is caught and printed so a late error
     * does not crash the app.
     */
    override fun onError(code: Int, message: String?) {
        binding.progressBar.visibility = View.GONE
        if (code == 0) {
            try {
                val activity: FragmentActivity = requireActivity()
                ToastUtils.showCustomToast(
                    activity,
                    message,
                    code
                )
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCompleted() {

    }


    /**
     * A type of "PRIME" in any case goes through a price check first; any other type shows the
     * premium subscribe texts.
     */
    fun showPurchaseDialog(type: String) {
        val isPrime = type.equals("PRIME", ignoreCase = true)

        // Check minimum price for prime content
        if (isPrime) {
            // Missing or non-numeric price counts as 0.0. E.g. "0.50" gives 0.5, under 1, so the
            // package dialog shows and the method returns; "199" passes and the subscribe dialog
            // opens with the prime texts and the purchase button.
            val priceValue = allowedResponse?.result?.price
            val priceNumeric = priceValue?.toDoubleOrNull() ?: 0.0

            // If price is less than 1, show package dialog and exit
            if (priceNumeric < 1.0) {
                val dialog = PackageAllowedDialog()
                dialog.show(requireContext(), DialogDismissListener())
                return
            }
        }

        val promptMessage = if (isPrime) {
            requireActivity().getString(R.string.this_is_a_prime_content)
        } else {
            requireActivity().getString(R.string.this_is_premium_content_please_subscribe)
        }

        val buttonText = if (isPrime) {
            requireActivity().getString(R.string.purchase_now)
        } else {
            requireActivity().getString(R.string.subscribe_now)
        }

        val dialog = SubscribeNowDialog()
        dialog.show(
            requireContext(),  // Context
            SubscriptionPromptHandler(this@CategoryFragment),  // Callback
            promptMessage,  // Prompt message
            buttonText // Button title
        )
    }

    /**
     * The response is stored first so showPurchaseDialog sees its price. s of 1 fetches the
     * pending item's status if one is set, s of 2 opens the prime purchase dialog, and any other
     * value only stores the response.
     */
    override fun handleAllowedResult(data: IfAllowedResponse, s: Int) {
        allowedResponse = data
        when (s) {
            1 -> {
                pendingContentItem?.let {
                    fetchContentStatus(it)
                }
            }

            2 -> showPurchaseDialog("PRIME")
        }
    }


    /**
     * Turns an item's status into an action: for zoom, "live" joins the meeting; for webcast,
     * "live" opens the player; ended, upcoming, expired and unknown statuses show alerts.
     */
    override fun handleEventStatus(data: EventAllowedResponse?, it: ContentItem?, type: String) {
        var formattedDate: String? = null
        var formattedTime: String? = null

        val currentTime = data?.currentTime
        val startTime = data?.startTime

        // Date formatting logic
        if (!currentTime.isNullOrEmpty() && !currentTime.isBlank() && !startTime.isNullOrEmpty() && !startTime.isBlank()) {
            // Both strings are read as ISO offset date-times. Any other shape leaves an empty date.
            try {
                val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
                val currentZdt = ZonedDateTime.parse(currentTime, formatter)
                val startZdt = ZonedDateTime.parse(startTime, formatter)
                // The later of the two moments is shown: before the start, the start time; once
                // started, the current time. When either string is missing or blank, a non-null
                // currentTime is formatted on its own.
                val dateToShow = if (currentZdt.isBefore(startZdt)) startTime else currentTime
                formattedDate = AppUtils.formatIsoDate(dateToShow)
            } catch (e: Exception) {
                e.printStackTrace()
                formattedDate = ""
            }
        } else if (currentTime != null) {
            formattedDate = AppUtils.formatIsoDate(currentTime)
        }

        // Time formatting logic
        if (startTime != null) {
            try {
                val startTime_ = ZonedDateTime.parse(startTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                // Formatting a ZonedDateTime keeps its parsed offset, so the hour is the one in
                // the server string, not the device's; e.g. 18:30 at +05:30 prints "18:30".
                // Unparseable text leaves an empty time.
                formattedTime = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault()).format(startTime_)
            } catch (e: Exception) {
                e.printStackTrace()
                formattedTime = ""
            }
        }

        // Handle logic based on `type`
        when {
            type.equals("zoom", ignoreCase = true) -> {
                // Status is lower-cased with Locale.ROOT, so "LIVE" and "Live" both match "live";
                // a null status falls to else.
                when (data?.status?.lowercase(Locale.ROOT)) {
                    "live" -> {
                        val meetingId = it?.eventValue?.meetingId.toString()
                        val meetingPwd = it?.eventValue?.meetingPassword.toString()
                        // The join runs in a new Main-dispatcher scope not tied to the fragment's
                        // lifecycle, and the analytics below run straight away without waiting for
                        // it.
                        CoroutineScope(Dispatchers.Main).launch {
                            initializeZoomMeeting(meetingId, meetingPwd)
                        }
                        // Analytics failures, including a failed user lookup, are caught and
                        // printed so they never stop the join.
                        try {
                            val user = AppUtils.getUserData(requireContext())
                            val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                .format(Date(System.currentTimeMillis()))

                            AnalyticsLogger.trackEvent(
                                firebaseAnalytics,
                                eventName = "zoom_session_join",
                                user_id = user.id.toString(),
                                zoom_join_time = timestamp,
                                meeting_id = it?.eventValue?.meetingId.toString(),
                                meeting_title = it?.title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    "ended" -> {
                        // Non-live zoom statuses dismiss the progress dialog before alerting; the
                        // webcast branch below shows its alerts without that step.
                        dismissProgressDialog()
                        AlertDialogHelper.showAlert(
                            requireContext(), getStringOrEmpty(R.string.the_zoom_session_has_ended)
                        )
                    }

                    "upcoming" -> {
                        dismissProgressDialog()
                        AlertDialogHelper.showAlert(
                            requireContext(),
                            "${getStringOrEmpty(R.string.the_zoom_session_will_begin_on)} $formattedDate at $formattedTime IST"
                        )
                    }

                    "expired" -> {
                        dismissProgressDialog()
                        AlertDialogHelper.showAlert(
                            requireContext(),
                            getStringOrEmpty(R.string.the_live_event_is_currently_not_available)
                        )
                    }

                    else -> {
                        // Null, empty or unknown status
                        dismissProgressDialog()
                        AlertDialogHelper.showAlert(
                            requireContext(),
                            getStringOrEmpty(R.string.the_live_event_is_currently_not_available)
                        )
                    }
                }
            }

            type.equals("webcast", ignoreCase = true) -> {
                when (data?.status?.lowercase(Locale.ROOT)) {
                    "live" -> {
                        // A live webcast opens the video screen as an "event": the meeting URL
                        // becomes event_url, season and group ids are empty, timeInterval travels
                        // as content_interval, and no lock is passed.
                        openContentDetails(
                            it?.id,
                            it?.contentType,
                            it?.eventValue?.meetingUrl.toString(),
                            "event",
                            "",
                            "",
                            it?.title,
                            data?.timeInterval.toString(),
                            null,
                            null
                        )

                        try {
                            val user = AppUtils.getUserData(requireContext())
                            val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                .format(Date(System.currentTimeMillis()))
                            AnalyticsLogger.trackEvent(
                                firebaseAnalytics,
                                eventName = "live_webcast_start",
                                title = it?.title,
                                user_id = user.id.toString(),
                                webcast_start_time = timestamp
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    "ended" -> AlertDialogHelper.showAlert(
                        requireContext(), getStringOrEmpty(R.string.the_live_event_has_now_ended)
                    )

                    "upcoming" -> AlertDialogHelper.showAlert(
                        requireContext(),
                        "${getStringOrEmpty(R.string.the_webcast_session_will_begin_on)} $formattedDate at $formattedTime"
                    )

                    "expired" -> AlertDialogHelper.showAlert(
                        requireContext(),
                        getStringOrEmpty(R.string.the_live_event_is_currently_not_available)
                    )

                    else -> {
                        // Only this unknown-status alert checks isAdded first; requireContext
                        // throws on a detached fragment.
                        if (isAdded) AlertDialogHelper.showAlert(
                            requireContext(),
                            getStringOrEmpty(R.string.the_live_event_is_currently_not_available)
                        )
                    }
                }
            }

            else -> {
                // Any type other than zoom or webcast shows the not-available alert.
                AlertDialogHelper.showAlert(
                    requireContext(),
                    getStringOrEmpty(R.string.the_live_event_is_currently_not_available)
                )
            }
        }
    }


    /**
     * Offset of the page being requested; reset to 0 in onViewReady, placed in the URL by
     * fetchCategoryData, and read by populateHomeCategories to tell the first page from later
     * ones.
     */
    var offset: Int = 0

    /**
     * Clears the static mode flags so the next fragment reading them from DashboardActivity does
     * not inherit webcast or zoom mode.
     */
    override fun onDetach() {
        DashboardActivity.webcastMode = false
        DashboardActivity.zoomMode = false
        super.onDetach()
    }

    /**
     * Marks the SDK as not ready and hands follow-up work to the UI thread through
     * CategoryUpdateRunnable; nothing happens on the UI thread if the fragment has no activity.
     */
    override fun onZoomAuthIdentityExpired() {
        AppLog.logger.warn("Zoom SDK authentication expired.")
        zoomSdkInitialized = false
        activity?.runOnUiThread(CategoryUpdateRunnable(this))
    }


    /**
     * Dismisses any progress dialog, then initialises the SDK with the JWT token when it is not
     * yet set up. An already-initialised SDK goes straight to onZoomSDKInitializeResult(0, 0), so
     * both paths end in the same success handling. An empty token does nothing after the dismiss,
     * and any exception is logged, not rethrown.
     */
    override fun initZoomSdk(token: String?) {
        dismissProgressDialog()
        if (token!!.isNotEmpty()) {
            try {
                val zoomSDK = ZoomSDK.getInstance()
                val logger = AppLog.logger
                logger.debug("zoom instance:::")
                logger.log(zoomSDK.getVersion(requireContext().applicationContext))

                if (!zoomSDK.isInitialized) {
                    val initParams = ZoomSDKInitParams()
                    initParams.jwtToken = token
                    initParams.domain = "zoom.us"
                    zoomSDK.initialize(requireContext().applicationContext, this, initParams)
                } else {
                    logger.debug("ZoomSDK")
                    logger.info("SDK already initialized.")
                    onZoomSDKInitializeResult(0, 0)
                }
            } catch (e: Exception) {
                AppLog.logger.error(e, "Error during Zoom SDK handling in meetingToken")
            }
        }
    }

    /**
     * Maps the SDK's code to log text, records zoomSdkInitialized, and on failure posts
     * ZoomInitErrorDialog to the UI thread with that text and code.
     */
    override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {
        val errorMessage = when (errorCode) {
            0 -> "Success – SDK initialized."
            1 -> "Invalid arguments – check initialization parameters."
            2 -> "Illegal App Key or Secret – verify SDK credentials."
            3 -> "Network unavailable – check internet connection."
            4 -> "Client incompatible – update SDK or app."
            5 -> "Wrong token – check authentication token."
            6 -> "Key or Secret error – verify credentials."
            7 -> "Account not supported – verify account type."
            8 -> "SDK not enabled for account – contact Zoom support."
            9 -> "Limit exceeded – too many requests or usage exceeded."
            99 -> "Device not supported – check device compatibility."
            100 -> "Unknown error – check logs."
            101 -> "Domain not supported – verify network/domain settings."
            else -> "Unrecognized error code ($errorCode)"
        }

        if (errorCode == 0) {
            AppLog.logger.info("Zoom SDK initialized successfully.")
            zoomSdkInitialized = true
        } else {
            AppLog.logger.log("Zoom SDK initialization failed. Error: $errorMessage, InternalError: $internalErrorCode")
            zoomSdkInitialized = false
            activity?.runOnUiThread(ZoomInitErrorDialog(this, errorMessage, errorCode))
        }

        // Posted for every result code, after any error dialog, so the dispatch runnable runs
        // whether or not initialisation succeeded.
        activity?.runOnUiThread(CategoryDispatchRunnable(this, 0))
    }

    // A live session's join (shown once the list's token job has set the SDK up): ZoomJoinCoroutine
    // joins through the SDK's meeting service.
    fun initializeZoomMeeting(meetingId: String, meetingPwd: String) {
        ZoomJoinCoroutine(this, meetingId, meetingPwd).join()
    }

    companion object {

        /**
         * Same login-based choice as onViewReady: session segment 1 when logged in, else 0. It
         * reads prefManager and categoryId, so onViewReady must have run first.
         */
        @JvmStatic
        fun loadWithLoginState(fragment: CategoryFragment) {
            if (fragment.prefManager.getLogin("login")) {
                fragment.fetchCategoryData(1, fragment.categoryId.toString())
            } else {
                fragment.fetchCategoryData(0, fragment.categoryId.toString())
            }
        }
    }
}
