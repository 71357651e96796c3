/*
 * Shows the home screen: header buttons for profile, search and subscription above a vertical list
 * of sections that loads page by page. onViewReady registers the fragment as the view model's
 * HomeView, starts the master-data, settings and analytics calls, and observes LiveData that fill
 * the fields used to build the list adapter. When the home menu arrives, onHomeMenuLoaded picks
 * the category, resets paging and asks for the first page. Each onHome4Loaded appends sections,
 * and the scroll listener asks for more in steps of 25. Adapter callbacks send taps to navigation
 * destinations, detail activities, or the register dialog when the "login" preference is false.
 */
package com.bratemex.aol.ui.dashboard.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.Json.PopUpJsonResponse
import com.bratemex.aol.model.cat_list.CatItem
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.eventAllowed.EventAllowedResponse
import com.bratemex.aol.model.eventMeeting.ContentItem
import com.bratemex.aol.model.home.CatCntnItem
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.model.home.HomeCategoryItem
import com.bratemex.aol.model.home_menu.HomeMenuResponse
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.model.singer_list.DataItem
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import com.bratemex.aol.ui.dashboard.profile.ProfileActivity
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.CustomLayoutManager
import com.bratemex.aol.utils.PaginationScrollListener
import app.ui.callbacks2.AudioSelectCallback
import app.ui.callbacks2.CatCntnCallback
import app.ui.callbacks2.HomeCategoryCallback
import app.ui.callbacks2.ListCallback
import app.dashboard.cards.TagAdapter
import app.databinding.DisplayCategoryBinding
import dialog.DialogDashboardListener
import app.dialog2.RegisterDialog
import app.home.HomeParentAdapter
import views.HomeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.launcher.BaseFragment
import org.json.JSONObject
import app.player.ExoPlayerHolder

/**
 * Acts as HomeView for HomeViewModel, as the swipe-refresh listener and as the click listener for
 * the three header buttons. The base class supplies the layout id, the view-model class and the
 * binding through the overrides below.
 */
class MainFragment : BaseFragment<ViewDataBinding, ViewModel>(), SwipeRefreshLayout.OnRefreshListener, HomeView, View.OnClickListener {



    /**
     * Log tag used for the login and subscription-button traces in onViewReady and
     * onHomeMenuLoaded.
     */
    private val logTag="HomeSubscribeButton"
    /**
     * Set by setViewModel through a cast, so the base class must hand over a HomeViewModel before
     * onViewReady runs.
     */
    lateinit var viewModel: HomeViewModel
    lateinit var binding: DisplayCategoryBinding
    /**
     * Created again on every setupRecyclerView call. The pagination listener and the onScrolled
     * position check read whichever instance was current when that listener was added.
     */
    private lateinit var linearLayoutManager: CustomLayoutManager
    private lateinit var prefManager: PrefManager

    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The lists below are filled by the LiveData observers and passed to HomeParentAdapter only
     * when it is built. The adapter keeps the references it got then, so a new list assigned to
     * one of these fields later does not reach an adapter that already exists.
     */
    var catItems: ArrayList<CatItem>? = null
    var continueWatchingList: ArrayList<Content>? = null
    var singerContentList: ArrayList<Content>? = null
    var langContentList: ArrayList<Content>? = null
    var singerList: ArrayList<DataItem>? = null
    var languageList: ArrayList<DataItem>? = null
    /**
     * The id of the first home-menu category whose index is "1". loadMore asks for more pages only
     * while this is non-blank.
     */
    var categoryId: String? = null
    /**
     * Set to true by loadMore and back to false by onHome4Loaded and onHomeMenuLoaded, so it
     * covers one page request at a time.
     */
    private var isLoading = false
    private var isLastPage = false
    /**
     * Kept so onHome4Loaded can append to the current adapter's items. It is replaced every time
     * setupRecyclerView runs.
     */
    private var recyclerAdapter: HomeParentAdapter? = null
    /**
     * Item offset sent with each page request. onHomeMenuLoaded resets it to 0 and loadMore raises
     * it by 25, so the third page is requested at offset 50.
     */
    private var pageOffset = 0
    override fun getLayoutId(): Int = R.layout.fragment_main
    /**
     * Uses the host activity's simple class name. When the fragment is detached, the template
     * renders the text "null".
     */
    override fun getScreenName(): String = "${activity?.javaClass?.simpleName}"

    override fun setViewModel(viewModel: ViewModel) {
        this.viewModel = (viewModel as HomeViewModel)
    }

    /**
     * Passes this fragment to the view model first, so the view model can call the HomeView
     * methods below once its loads finish.
     */
    override fun onViewReady() {
        viewModel.setViewRef(this)
        firebaseAnalytics = Firebase.analytics
        prefManager = PrefManager(requireContext())
        AnalyticsLogger.identifyLoggedInUser(requireContext())
        val login = prefManager.getLogin("login")
        val userSubscribePref = prefManager.getPrefData("user_subscribe")
        Log.e(logTag, "Home init login=$login userSubscribePref=$userSubscribePref")
        TagAdapter.counter=0

        // The home menu URL comes from the cached master data. A missing result gives a null URL,
        // which is passed on as it is.
        val homeMenuUrl = AppUtils.getMasterData(requireContext()).result?.homeMenu
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.loadMasterData(homeMenuUrl)

        }
        // setupApi is true only when the stored flag equals "true", ignoring case. A null or empty
        // flag counts as false.
        val isFirstLanding = prefManager.getPrefData("is_first_landing")
        val setupApi =
            !isFirstLanding.isNullOrEmpty() && isFirstLanding.equals(
                "true", true
            )
        // Logged in and not on first landing: fetch the saved settings from getSetting with
        // device, platform, user-id key and user id appended as path segments.
        if (prefManager.getLogin("login") && !setupApi) {
            val settingsUrl =
                Uri.parse(AppUtils.getMasterData(requireContext()).result?.getSetting)
                    .buildUpon()
                    .appendPath(ApiPathKeys.DEVICE.toPath())
                    .appendPath(Platform.ANDROID.toPath())
                    .appendPath(ApiPathKeys.U_ID.toPath())
                    .appendPath(AppUtils.getUserData(requireContext()).id.toString())
                    .toString()
            viewModel.viewModelScope.launch {
                viewModel.loadSettings(settingsUrl)
            }
        }

        // first landing after login: send the stored app language with the settings
        if (prefManager.getLogin("login") && setupApi) {
            // The flag is cleared before the request starts, so later launches take the fetch
            // branch above whatever this request returns.
            prefManager.setPrefData("is_first_landing", "false")
            // Every settings key is sent as an empty string except app_language, which carries the
            // stored app language in lower case. A null stored language puts a null value under
            // that key.
            val jsonObject = JSONObject()
            jsonObject.put("quality_key", "")
            jsonObject.put("notification_key", "")
            jsonObject.put("download_key", "")
            jsonObject.put("autoplay_key", "")
            jsonObject.put("language_key", "")
            jsonObject.put("subtitle", "")
            jsonObject.put("app_language", prefManager.getPrefData("appLanguage")?.lowercase())
            val jsonObjectString = jsonObject.toString()
            val settingUrl = AppUtils.getMasterData(requireContext()).result?.setting.toString()
            val token = prefManager.getPrefData("token")
            val userId = AppUtils.getUserData(requireContext()).id.toString()
            viewModel.viewModelScope.launch {
                viewModel.onLoadSetting(
                    settingUrl,
                    token, userId, jsonObjectString
                )
            }
        }
        viewModel.settingsLiveData.observe(viewLifecycleOwner) {

        }

        // A null response clears continueWatchingList, while onError type 1 sets it to an empty
        // list instead.
        viewModel.continueWatchingLiveData.observe(viewLifecycleOwner) { continueWatchingList = it?.result }
        viewModel.continueListeningLiveData.observe(viewLifecycleOwner) { }
        viewModel.catListLiveData.observe(viewLifecycleOwner) {
            this.catItems = it.cat
        }

        viewModel.languageLiveData.observe(viewLifecycleOwner) {
            this.languageList = it.data
        }

        viewModel.singerListLiveData.observe(viewLifecycleOwner) {
            this.singerList = it.data
        }

        viewModel.featuredSingersLiveData.observe(viewLifecycleOwner) { }

        viewModel.home4LiveData.observe(viewLifecycleOwner) { onHome4Loaded(it) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {}
        viewModel.activePlanLiveData.observe(viewLifecycleOwner) { }

        binding.container.profile.setOnClickListener(this)
        binding.container.searchButton.setOnClickListener(this)
        binding.container.subscription.setOnClickListener(this)

        // Null when the fragment has no context. The user properties are then set from a null user
        // on a background thread.
        val userData=context?.let { AppUtils.getUserData(it) }

        CoroutineScope(Dispatchers.IO).launch {
            AnalyticsLogger.setUserProperties(firebaseAnalytics, userData)
        }
        // A second, local PrefManager that shadows the field for the rest of this method. Both
        // read the same preference keys.
        val prefManager = PrefManager(requireContext())
        val gson = Gson()
        val popupJson = prefManager.getPrefData("popup_json")
        // With no stored popup JSON, an empty PopUpJsonResponse stands in. Its null or empty
        // popupList then sends toastLiveData a null value.
        val popup = if (popupJson.isNullOrEmpty()) {
            PopUpJsonResponse()
        } else {
            gson.fromJson(popupJson, PopUpJsonResponse::class.java)!!
        }
        // the header logo is shown only when the first popup allows it
        if (popup.popupList.isNullOrEmpty())
        {
            viewModel.toastLiveData.value = null
        } else {
            // Only the first popup is checked. Its header logo goes to toastLiveData when that
            // popup has a headerLogo whose isAllow is exactly 1. A missing logo or any other
            // isAllow value posts null.
            val isAllow=popup.popupList?.get(0)?.headerLogo?.isAllow
            if (popup.popupList?.get(0)?.headerLogo != null && isAllow== 1)
            {
                viewModel.toastLiveData.value = popup.popupList?.get(0)?.headerLogo?.logo

            } else {
                viewModel.toastLiveData.value = null
            }
        }
        viewModel.toastLiveData.observe(viewLifecycleOwner) {

        }

    }

    override fun onBackPressed2() {}
    override fun getViewModelClass() = HomeViewModel::class.java
    override fun setBinding(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as DisplayCategoryBinding
    }

    /**
     * Builds a fresh layout manager, adapter and pagination listener each time it runs. The
     * adapter starts with an empty section list, which onHome4Loaded fills. Calling it again, as
     * onRefresh does, drops the sections shown so far.
     */
    private fun setupRecyclerView(
        catItems: ArrayList<CatItem>?,
        singerList: ArrayList<DataItem>?,
        languageList: ArrayList<DataItem>?,
        continueWatchingList: ArrayList<Content>?,
        singerContentList: ArrayList<Content>?,
        langContentList: ArrayList<Content>?
    ) {
        linearLayoutManager = CustomLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        // The list does not take part in nested scrolling with its parent. Paging is still driven
        // by the RecyclerView's own scroll events.
        binding.recyclerView.isNestedScrollingEnabled = false
        // The adapter gets the side lists as they are when this runs, plus four callbacks that
        // turn taps into navigation or activity launches.
        val recyclerAdapter = HomeParentAdapter(requireContext(),
            ArrayList<HomeCategoryItem>(),
            catItems,
            singerList,
            languageList,
            langContentList,
            continueWatchingList,
            singerContentList,
            object : CatCntnCallback {
                override fun onCatContentSelect(catCntnItem: CatCntnItem?) {
                    val userId = AppUtils.getUserData(requireContext()).id.toString()
                    AnalyticsLogger.trackEvent(firebaseAnalytics, "select_item",
                        itemId = catCntnItem?.id,
                        itemName = catCntnItem?.title,
                        contentType = catCntnItem?.contentType,
                        accessType = catCntnItem?.accessType,
                        userId = userId,
                        genre = (catCntnItem?.metaGenre ?: catCntnItem?.categories)
                    )
                    // isEvent is compared to "1" ignoring case, but eventType must equal "zoom" or
                    // "webcast" exactly. Anything else, including a null item, goes to
                    // openContentDetails.
                    if (catCntnItem?.isEvent.equals("1", true) && catCntnItem?.eventType == "zoom")
                    {
                        val bundle=bundleOf("category" to "zoom")
                        bundle.putString("category_type", catCntnItem?.eventType)
                        requireView().findNavController().navigate(R.id.mainFragmentToVideoContentCategoryFragment, bundle)
                    }
                    else if (catCntnItem?.isEvent.equals("1", true) && catCntnItem?.eventType == "webcast")
                    {
                        // Webcast events open the category screen with a fixed id, while zoom
                        // events send only the category name.
                        val bundle=bundleOf("id" to "4644", "category" to "webcast")
                        bundle.putString("category_type", catCntnItem?.eventType)
                        requireView().findNavController().navigate(R.id.mainFragmentToVideoContentCategoryFragment, bundle)
                    }
                    else {
                        openContentDetails(
                            catCntnItem?.id,
                            catCntnItem?.contentType,
                            catCntnItem?.isGroup,
                            catCntnItem?.seasonId,
                            catCntnItem?.isAd,
                            catCntnItem?.adUrl
                        )

                    }

                }

            },
            singerListener = object : AudioSelectCallback {
                // A title of exactly "radio" opens the radio screen. Any other title, including
                // null, opens the category content screen with the given id and category name.
                override fun onSelect(id: String?, title: String?, catName: String?) {
                    // Guests get the register dialog with type "radio". Its register action then
                    // opens the radio screen.
                    if (title == "radio")  {
                        if (prefManager.getLogin("login")){
                            requireView().findNavController()
                                .navigate(R.id.mainFragmentToRadioFragment)
                        }
                        else{
                            showLoginOrRedirect("radio")
                        }
                    } else {
                        // category_type carries the tapped title, so the category screen gets the
                        // same value the adapter sent as the title.
                        val bundle = bundleOf(
                            "id" to id,
                            "category" to catName
                        )
                        bundle.putString("category_type", title)
                        requireView().findNavController()
                            .navigate(R.id.mainFragmentToVideoContentCategoryFragment, bundle)
                    }
                }

            },
            contentListener = object : ListCallback {
                override fun onListSelect(
                    listType: String?, position: Int, items: ArrayList<Any?>
                ) {
                    // The items are cast unchecked to DataItem. position must be a valid index, or
                    // the lookups below throw.
                    @Suppress("UNCHECKED_CAST") val dataItemList = items as ArrayList<DataItem>
                    AnalyticsLogger.trackEvent(firebaseAnalytics, "select_item",
                        itemId = dataItemList[position].id,
                        itemName = dataItemList[position].name
                    )

                    // The tapped item's id, image and name plus the list type go to the audio
                    // content screen.
                    val bundle = Bundle()
                    bundle.putString("content_id", dataItemList[position].id)
                    bundle.putString("image", dataItemList[position].image)
                    bundle.putString("content_name", dataItemList[position].name)
                    bundle.putString("category_type", listType)


                    requireView().findNavController()
                        .navigate(
                            R.id.mainFragmentToAudioContentFragment, bundle
                        )


                }

            },

            categoryListener = object : HomeCategoryCallback {
                // A null list or missing item leaves the category extras null.
                override fun onCategoryItems(
                    layoutType: String?,
                    sliderCount: String?,
                    categoryItemList: ArrayList<HomeCategoryItem>?,
                    position: Int
                ) {
                    // All six extras use putSerializable, so the category screen receives them as
                    // Serializable values.
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "categoryId", categoryItemList?.get(position)?.catId
                    )
                    bundle.putSerializable(
                        "contentType", categoryItemList?.get(position)?.categoryType
                    )
                    bundle.putSerializable(
                        "contentCategory", categoryItemList?.get(position)?.catName
                    )
                    bundle.putSerializable(
                        "layoutType", layoutType
                    )
                    bundle.putSerializable(
                        "sliderCount", sliderCount
                    )
                    bundle.putSerializable(
                        "category_type", categoryItemList?.get(position)?.categoryType
                    )

                    // The analytics call is wrapped so that an exception while tracking is only
                    // printed and navigation to the view-all screen still happens.
                    try {
                        AnalyticsLogger.trackEvent(firebaseAnalytics,
                            "view_item_list",
                            affiliation = categoryItemList?.get(position)?.catName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    requireView().findNavController().navigate(R.id.mainFragmentToViewAllFragment, bundle)

                }

                override fun onContentOpen(
                    content: Content?
                ) {
                    // Maps the content's categoryType to a path value: "continue_watching" gives
                    // the video value, "continue_listening" gives the audio value, and anything
                    // else, or a null content, gives an empty string.
                    val params = content?.categoryType.run {
                        when (this) {
                            "continue_watching" -> ApiPathKeys.VIDEO.toPath()
                            "continue_listening" -> ApiPathKeys.AUDIO.toPath()
                            else -> ""
                        }
                    }
                    val url =
                        AppUtils.getMasterData(requireContext()).result?.clearContinueWatching.toString()
                    val token = prefManager.getPrefData("token")
                    val contentId = content?.id
                    val userId = AppUtils.getUserData(requireContext()).id.toString()
                    // The device and platform segments are added to the clear-continue-watching
                    // URL from master data. If that entry is null, the string "null" is parsed as
                    // the base.
                    val completeUrl =
                        Uri.parse(url).buildUpon().appendPath(ApiPathKeys.DEVICE.toPath())
                            .appendPath(Platform.ANDROID.toPath()).toString()

                    // Runs on a new main-thread scope, not tied to this fragment's lifecycle, so
                    // the call can outlive the view.
                    CoroutineScope(Dispatchers.Main).launch {
                        viewModel.onLoadContinueWatching(
                            completeUrl,
                            token,
                            contentId,
                            userId,
                            params
                        )
                    }

                }

                // adType is passed through as the fourth argument, which openContentDetails stores
                // under season_id.
                override fun onBannerClick(
                    id: String?,
                    contentType: String?,
                    adType: String?,
                    isGroup: String,
                    isAd: Int?,
                    adUrl: String?
                ) {
                    AnalyticsLogger.trackEvent(firebaseAnalytics, "select_item",
                        itemId = id,
                        contentType = contentType
                    )
                    openContentDetails(id, contentType, isGroup, adType, isAd, adUrl)
                }
            },
        )
        // Stores the adapter that was just built in the field, where onHome4Loaded appends new
        // pages to it.
        this@MainFragment.recyclerAdapter = recyclerAdapter
        binding.recyclerView.adapter = recyclerAdapter
        // The listener reads the fragment's paging fields through this@MainFragment, so state
        // changes made elsewhere, such as in onHome4Loaded and onHomeMenuLoaded, are seen here.
        binding.recyclerView.addOnScrollListener(object : PaginationScrollListener(
            linearLayoutManager
        ) {
            override fun isLoading(): Boolean {
                return this@MainFragment.isLastPage
            }

            override fun isLastPage(): Boolean {
                return this@MainFragment.isLoading
            }

            // The offset is raised before the request, even when no category id is set. In that
            // case the raised offset stays and is reused by the next request.
            override fun loadMore() {
                this@MainFragment.isLoading = true
                pageOffset += 25
                // Paging reuses the category chosen in onHomeMenuLoaded, with type 1 for logged-in
                // users and 0 for guests, the same as the first page.
                if (!categoryId.isNullOrBlank()) {
                    binding.progressBar.visibility = View.VISIBLE
                    viewModel.loadPagedContent(
                        AppUtils.getMasterData(requireContext()).result?.continueWatching.toString(),
                        AppUtils.getMasterData(requireContext()).result?.singerListContent.toString(),
                        AppUtils.getMasterData(requireContext()).result?.langContent.toString(),
                        AppUtils.getMasterData(requireContext()).result?.catlist.toString(),
                        AppUtils.getMasterData(requireContext()).result?.home4.toString(),
                        prefManager.getPrefData("token"), pageOffset,
                        categoryId.toString(),
                        categoryType = if (prefManager.getLogin("login")) 1 else 0,
                        userId = AppUtils.getUserData(requireContext()).id.toString(),
                        prefManager.getPrefData("contentLanguage"),
                        countryCode = AppUtils.getCountryCode(requireContext())
                    )
                }
            }

            // The shared player is paused when the first visible row is exactly position 2.
            // Scrolling past that position without landing on it does not pause playback.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (linearLayoutManager.findFirstVisibleItemPosition() == 2)
                    ExoPlayerHolder.player?.pause()
            }

        })
    }


    override fun onSliderLoaded() {
    }

    override fun onIfAllowed(response: IfAllowedResponse?, pos: Int) {
    }

    /**
     * Loads one page at the current pageOffset. onHomeMenuLoaded calls it right after resetting
     * the offset, so the first page is requested at 0.
     */
    fun loadCategoryContent(type: Int, categoryId: String?) {
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadPagedContent(
            AppUtils.getMasterData(requireContext()).result?.continueWatching.toString(),
            AppUtils.getMasterData(requireContext()).result?.singerListContent.toString(),
            AppUtils.getMasterData(requireContext()).result?.langContent.toString(),
            AppUtils.getMasterData(requireContext()).result?.catlist.toString(),
            AppUtils.getMasterData(requireContext()).result?.home4.toString(),
            prefManager.getPrefData("token"), pageOffset, categoryId,
            type, userId = AppUtils.getUserData(requireContext()).id.toString(),
            prefManager.getPrefData("contentLanguage"),
            countryCode = AppUtils.getCountryCode(requireContext())
        )
    }

    override fun onPopupLoaded(countryCode: String) {}

    /**
     * Scans the menu categories and uses the first whose index equals "1", ignoring case. The
     * break stops after that one. If no category matches, no page is requested.
     */
    override fun onHomeMenuLoaded(response: HomeMenuResponse) {
        for (i in 0 until (response.result?.category?.size ?: (0 - 1)))
            when {
                response.result?.category.isNullOrEmpty().not() -> {
                    if (response.result?.category?.get(i)?.index.equals("1", true)) {
                        categoryId = response.result?.category?.get(i)?.id.toString()
                        pageOffset = 0
                        isLoading = false
                        isLastPage = false

                        // Logged-in users reload their active plan so the subscription button can
                        // reflect it. Guests get "user_subscribe" stored as "0" instead.
                        val isLoggedIn = prefManager.getLogin("login")
                        if (isLoggedIn) {
                            Log.e(logTag, "Home menu loaded. User logged in, fetching active plan for subscribe button. categoryId=${response.result?.category?.get(i)?.id}")
                            val userPackage = AppUtils.getMasterData(requireContext()).result?.userPackage
                            val userId = AppUtils.getUserData(requireContext()).id
                            val token = prefManager.getPrefData("token")
                            viewModel.viewModelScope.launch {
                                viewModel.loadActivePlan2(
                                    userPackage,
                                    userId,
                                    token
                                )
                            }
                        } else {
                            Log.e(logTag, "Home menu loaded. User not logged in, subscription button remains GONE. categoryId=${response.result?.category?.get(i)?.id}")
                            prefManager.setPrefData("user_subscribe", "0")
                        }
                        // Content type is 1 for logged-in users and 0 for guests, the same rule
                        // loadMore uses for later pages.
                        loadCategoryContent(
                            if (isLoggedIn) 1 else 0, response.result?.category?.get(i)?.id.toString()
                        )
                        break
                    }
                }
            }
    }





    /**
     * Only error type 1 has an effect here. It leaves an empty continue-watching list rather than
     * the previous value. Other types are ignored.
     */
    override fun onError(type: Int, message: String?) {
        if (type == 1) continueWatchingList = ArrayList()
    }

    /**
     * The first call only sets resumed. On each later resume, a logged-in user's active plan is
     * fetched again.
     */
    override fun onResume() {
        super.onResume()

        if (resumed) {
            // prefManager is assigned in onViewReady, so the isInitialized check keeps a resume
            // that comes before it from touching the lateinit field.
            if (this::prefManager.isInitialized && prefManager.getLogin("login")) {
                val userPackage = AppUtils.getMasterData(requireContext()).result?.userPackage
                val userId = AppUtils.getUserData(requireContext()).id
                val token = prefManager.getPrefData("token")
                viewModel.viewModelScope.launch {
                    viewModel.loadActivePlan2(
                        userPackage,
                        userId,
                        token
                    )
                }
            }
        }
        resumed = true
    }
    /**
     * Starts false for each new fragment instance and stays true after the first onResume.
     */
    var resumed = false

    override fun onEventAllowed(
        response: EventAllowedResponse?, item: ContentItem?, daysLeft: String?
    ) {
    }

    override fun onHome4Loaded(response: Home4Response?) {
        // Each loaded page of sections is appended to the home list.
        binding.progressBar.visibility = View.GONE
        isLoading = false
        // A view built again (the tab shown again) gets its own list.
        if (recyclerAdapter == null || binding.recyclerView.adapter == null) setupRecyclerView(
            catItems, singerList, languageList, continueWatchingList, singerContentList, langContentList
        )
        // A null response or a missing section list adds nothing, but the progress bar is still
        // hidden and the loading flag is still cleared above.
        response?.result?.dashboard?.homeCategory?.let { recyclerAdapter?.items?.addAll(it) }
        // The whole list is redrawn after each page, not just the new range.
        recyclerAdapter?.notifyDataSetChanged()
    }

    /**
     * The type chooses what the dialog's register action does: "account" opens the profile,
     * "radio" opens the radio screen, and anything else, including null, opens subscriptions.
     */
    private fun showLoginOrRedirect(type: String?) {

        // Only one register dialog is shown at a time. A tap while one is already open does
        // nothing.
        if (!RegisterDialog.isShowing) {
            val dialogFragment = RegisterDialog()
            dialogFragment.show(
                requireContext(), "home", object : DialogDashboardListener {
                    // After login, the dashboard activity is started fresh and finishAffinity
                    // closes this activity and the ones below it in the same task.
                    override fun onLogin() {

                        requireActivity()
                            .startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                        requireActivity().finishAffinity()
                    }

                    override fun onRegister() {
                        when (type) {
                            "account" -> {
                                startActivity(Intent(requireActivity(), ProfileActivity::class.java))
                            }

                            "radio" -> {
                                requireView().findNavController()
                                    .navigate(R.id.mainFragmentToRadioFragment)
                            }

                            else -> {
                                startActivityWithBundle(
                                    bundleOf(
                                        "subscriptionType" to false, "isFromStacking" to true
                                    ), SubscriptionActivity::class.java
                                )

                            }
                        }
                    }
                })

        }
    }

    /**
     * binding is lateinit, so the check avoids touching it when the fragment is destroyed before
     * setBinding ran.
     */
    override fun onDestroy() {
        if (this::binding.isInitialized) {
            binding.progressBar.visibility = View.GONE
        }
        super.onDestroy()
    }

    /**
     * Builds an empty adapter first, then asks for the home menu again. Paging is reset in
     * onHomeMenuLoaded, not here.
     */
    override fun onRefresh() {
        setupRecyclerView(
            catItems,
            singerList,
            languageList,
            continueWatchingList,
            singerContentList,
            langContentList
        )
        val homeMenuUrl = AppUtils.getMasterData(requireContext()).result?.homeMenu
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.loadMasterData(homeMenuUrl)
        }

    }

    /**
     * Each header button first pauses the shared player before it navigates or shows the dialog.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.profile -> {
                ExoPlayerHolder.player?.pause()
                AnalyticsLogger.trackEvent(this@MainFragment.firebaseAnalytics, "profile_interaction")
                if (prefManager.getLogin("login"))
                    startActivity(Intent(requireActivity(), ProfileActivity::class.java))
                else
                    showLoginOrRedirect("account")

            }

            R.id.searchButton -> {
                ExoPlayerHolder.player?.pause()
                requireView().findNavController()
                    .navigate(R.id.mainFragmentToSearchFragment)
            }

            // Guests get the register dialog with a null type, whose register action opens the
            // same subscription screen.
            R.id.subscription -> {
                ExoPlayerHolder.player?.pause()
                if (prefManager.getLogin("login")) {
                    startActivityWithBundle(
                        bundleOf(
                            "subscriptionType" to false, "isFromStacking" to true
                        ), SubscriptionActivity::class.java
                    )
                } else showLoginOrRedirect(null)
            }

        }
    }

    private val handler = Handler()

    companion object {
        // An extension on MainFragment kept in the companion object, so the adapter callbacks can
        // call it with this fragment as the receiver.
        fun MainFragment.openContentDetails(
            id: String?, contentType: String?, isGroup: String?,
            isSeason: String?, isAd: Int?, adUrl: String?
        ) {
            // Any video details activity already held by ActivityHolder is released and finished
            // before new content opens.
            ActivityHolder.videoDetailsActivity?.releaseAndFinish()
            // An ad with isAd exactly 1 and a non-null URL opens that URL and returns without
            // opening a details screen.
            if (isAd == 1 && adUrl != null) {
                AppUtils.openUrl(requireContext(), adUrl)
                return
            }
            // Every details screen gets content_id, season_id and is_group. Only the audio screen
            // also gets playlist_id, set to null.
            val bundle = bundleOf(
                "content_id" to id, "season_id" to isSeason
            )
            bundle.putString("is_group", isGroup)


            // The comparisons are case-sensitive: "audio" opens audio details, "ebook" opens ebook
            // details, and any other value, including null, opens video details.
            if (contentType.equals("audio", false)) {
                bundle.putString("playlist_id", null)
                startActivityWithBundle(
                    bundle, AudioDetailsActivity::class.java
                )
            } else if (contentType.equals("ebook", false)) {
                startActivityWithBundle(
                    bundle, EbookDetailsActivity::class.java
                )
            } else startActivityWithBundle(
                bundle, VideoDetailsActivity::class.java
            )


        }

    }
}
