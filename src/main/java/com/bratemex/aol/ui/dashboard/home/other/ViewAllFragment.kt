/*
 * Shows a grid of items for one category: either content items or singer/podcast entries, chosen
 * by the "contentType" argument. onViewReady reads the arguments into a PropBundle and sets the
 * grid's column count. It then lets handleContentType pick the request and adapter, and falls back
 * to a plain category request when that returns false. The view model's paging LiveData is passed
 * to the adapters through the submit lambdas, and loadContent dismisses the progress dialog when
 * the adapter's load state emits. Content taps go through ContentClickListener to an ad URL or a
 * details activity, and the toolbar delete action runs ViewAllArgs behind a confirm dialog.
 */
package com.bratemex.aol.ui.dashboard.home.other

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.paging.PagingData
import com.bratemex.aol.model.singer_list.DataItem

import home.adapters.ViewAllAdapter
import home.adapters.ViewAllListAdapter
import app.launcher.BaseFragment
import callbacks.HomeView
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.model.PropBundle
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.eventAllowed.EventAllowedResponse
import com.bratemex.aol.model.eventMeeting.ContentItem
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.model.home_menu.HomeMenuResponse
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.home.model.ViewAllViewModel
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils
import app.databinding.RvViewAllBinding
import app.databinding.ConfirmDialogBinding as AlertClearWatchingDialogBinding
import app.viewall.args.SubmitContentPagingAltLambda
import app.viewall.args.SubmitDataItemPagingLambda
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.callbacks2.ContentPlayCallback
import androidx.paging.PagingDataAdapter as BaseListAdapter
import app.viewall.args.ViewAllArgs

/**
 * Fragment for viewing all content items of a specific category in a grid.
 * It handles data fetching, UI updates, and user interactions such as content play and navigation.
 */
class ViewAllFragment : BaseFragment<ViewDataBinding, ViewModel>(), View.OnClickListener, HomeView {
    override fun getScreenName(): String = "View All"
    lateinit var viewModel: ViewAllViewModel
    lateinit var binding: RvViewAllBinding
    private lateinit var prefManager: PrefManager

    /** Layout type passed in the fragment arguments */
    private var layoutType: String? = null

    /** Category type, used to pick the path when clearing the continue list */
    var categoryType: String? = null

    /** Adapter for the content items */
    @get:JvmName("lazyAdapter")
    internal val adapter: ViewAllAdapter by lazy {
        // Because this is lazy, layoutType is read once, on first access, which happens inside
        // onViewReady after layoutType is assigned. An earlier access would fix the string "null"
        // into the adapter.
        ViewAllAdapter(requireContext(), layoutType.toString(), ContentClickListener(this@ViewAllFragment))
    }

    /** Adapter for singer and podcast content */
    val singerAdapter: ViewAllListAdapter by lazy {
        // FragmentHolder only wraps the fragment, so the adapter receives this fragment itself.
        ViewAllListAdapter(FragmentHolder(this).fragment)
    }

    /** Holds a reference to the fragment */
    class FragmentHolder(val fragment: ViewAllFragment)

    /**
     * Custom click listener for content items, handling user interactions
     * such as navigating to the appropriate detail screen based on content type.
     */
    class ContentClickListener(private val fragment: ViewAllFragment) : ContentPlayCallback {
        /**
         * Routes a tapped item: ads open their URL, and other items open a details activity chosen
         * by contentType.
         */
        override fun onContentPlay(content: Content?, position: Int, viewType: String) {

            // Any video details activity held in ActivityHolder is released and finished first;
            // when none is held, the safe call does nothing.
            ActivityHolder.videoDetailsActivity?.releaseAndFinish()

            // Handle ad click if the content is an ad
            if (content?.isAd == 1) {
                // Only an ad with a non-null adUrl returns early. An ad whose adUrl is null falls
                // through to the normal contentType routing below.
                content.adUrl?.let {
                    AppUtils.openUrl(fragment.requireContext(), it)
                    return
                }
            }

            // Prepare the bundle to pass content details to the appropriate activity
            val bundle = Bundle().apply {

                // With a null content, all three keys are stored with null values.
                putString("content_id", content?.id)
                putString("season_id", content?.seasonId)
                putString("is_group", content?.isGroup)

            }

            when {
                // The match is case-sensitive, so "Video" matches no branch. A null content or
                // contentType also matches none, and nothing opens.
                content?.contentType.equals("video", false) -> {
                    fragment.startActivityWithBundle(
                        bundle,
                        VideoDetailsActivity::class.java
                    )
                }

                content?.contentType.equals("audio", false) -> {
                    // Audio is the only branch that adds playlist_id, always as an explicit null.
                    bundle.putString("playlist_id", null)
                    fragment.startActivityWithBundle(
                        bundle,
                        AudioDetailsActivity::class.java
                    )
                }

                content?.contentType.equals("ebook", false) -> {
                    fragment.startActivityWithBundle(
                        bundle,
                        EbookDetailsActivity::class.java
                    )
                }

            }

        }
    }

    /**
     * Initializes view and data related setup when the view is ready.
     * Handles different content types for proper data loading.
     */
    override fun onViewReady() {
        // The view reference is set before any request below is made, so view-model callbacks can
        // reach this fragment.
        viewModel.setViewRef(this)
        prefManager = PrefManager(requireContext())
        binding.toolbar.actionButton.setOnClickListener(this)

        // Get arguments passed to the fragment
        val arguments = this.arguments
            ?: throw UninitializedPropertyAccessException("lateinit property arguments has not been initialized")

        // Parse arguments into the PropBundle data class
        val bundle = PropBundle(
            categoryId = arguments.getSerializable("categoryId").toString(),
            contentType = arguments.getSerializable("contentType").toString(),
            contentCategory = arguments.getSerializable("contentCategory").toString(),
            layoutType = arguments.getSerializable("layoutType").toString(),
            sliderCount = arguments.getSerializable("sliderCount").toString(),
            categoryType = arguments.getSerializable("category_type").toString()
        )

        // Store layout and category type
        layoutType = bundle.layoutType
        // Each argument was converted with toString(), so a missing category_type arrives as the
        // text "null". That matches neither case in onClick, and the clear path becomes "".
        categoryType = bundle.categoryType

        // Initialize necessary components

        val localPreference = PrefManager(requireContext())
        // The dialog stays up until an adapter's load state emits inside loadContent.
        showProgressDialog()

        // Configure RecyclerView layout manager based on slider count
        bundle.sliderCount.let {
            // The column count comes from sliderCount, so "2" gives two columns and an empty value
            // gives three. A non-empty value must parse as an Int, because toInt() throws
            // NumberFormatException otherwise.
            val layoutManager = if (!it.isNullOrEmpty()) {
                GridLayoutManager(context, it.toInt())
            } else {
                GridLayoutManager(context, 3)
            }
            binding.recyclerView.layoutManager = layoutManager
        }

        // Get user data
        val userData = AppUtils.getUserData(requireContext())

        // userId may be null, and later calls to id.toString() then send the text "null".
        val userId: Int? = userData.id
        // Handle different content types
        val type = handleContentType(
            bundle.contentType ?: "",
            bundle = bundle,
            id = userId,
            localPreference
        )

        // Final else block to handle default case
        if (!type) {
            // This is the default path for content types without special handling: it requests
            // content by categoryId from the master list URL.
            val model = GetContentModel(
                AppUtils.getMasterData(requireContext()).result?.list.toString(),
                bundle.categoryId,
                localPreference.getPrefData("token"),
                userId.toString()
            )

            // Request the category content
            viewModel.getContent(model)
            // The adapter is attached before loadContent starts collecting its load state.
            binding.recyclerView.adapter = adapter
            try {
                loadContent(adapter)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // Each paging emission launches a new coroutine on the fragment's lifecycleScope that runs
        // the submit lambda. The values are cast unchecked to the expected PagingData types.
        viewModel.contentPages.observe(viewLifecycleOwner) { lifecycleScope.launch { SubmitContentPagingAltLambda(this@ViewAllFragment, it as PagingData<Content>)() } }
        viewModel.singerPages.observe(viewLifecycleOwner) { lifecycleScope.launch { SubmitDataItemPagingLambda(this@ViewAllFragment, it as PagingData<DataItem>)() } }

        // Observe first result and handle data display
        viewModel.firstResult.observe(viewLifecycleOwner) {
            onHomeLoaded(it)
        }

        // Observe second result and handle error display
        viewModel.secondResult.observe(viewLifecycleOwner) {
            onError(it)
        }

        // Observe third result and handle home menu display
        viewModel.thirdResult.observe(viewLifecycleOwner) {
            onHomeMenuLoaded(it)
        }

        // Show the toolbar title when a content category is given
        if (!bundle.contentCategory.isNullOrEmpty()) {

            // The category text is passed as the toolbar title, with no action text.
            setupToolbar(binding.toolbar.toolbar, binding.toolbar.toolbarActionText, bundle.contentCategory, null)

        }

    }

    // Function to handle different content types, returns false when the type has no special handling
    private fun handleContentType(
        contentType: String,
        bundle: PropBundle,
        id: Int?,
        localPreference: PrefManager
    ): Boolean {
        // Returns true after a branch has made its request and attached an adapter. On false,
        // onViewReady runs its own category request.
        return when (contentType) {
            "language" -> {
                val userData = AppUtils.getMasterData(requireContext())
                val model = GetContentModel(
                    userData.result?.langContent.toString(),
                    token = localPreference.getPrefData("token"),
                    userId = id.toString(),
                    categoryType = bundle.contentType,
                    language = localPreference.getPrefData("contentLanguage")
                )

                // The language branch posts the request to contentRequest instead of calling
                // getContent. postValue delivers it to observers on the main thread later. Every
                // field passes through toString(), so nulls become the text "null".
                viewModel.contentRequest.postValue(
                    GetContentModel(
                        model.url.toString(),
                        model.catId.toString(),
                        model.token.toString(),
                        model.userId.toString(),
                        categoryType = model.categoryType.toString(),
                        language = model.language.toString()
                    ))


                binding.recyclerView.adapter = adapter
                try {
                    loadContent(adapter)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                true
            }

            "continue_watching", "continue_listening" -> {
                // Only the continue lists show the toolbar delete icon, which leads to the clear
                // dialog in onClick.
                binding.toolbar.iconImage.visibility = View.VISIBLE
                binding.toolbar.iconImage.setImageResource(R.drawable.ic_delete_icon)
                val userData = AppUtils.getMasterData(requireContext())

                // categoryType carries the raw contentType, so the same watchlist URL serves both
                // "continue_watching" and "continue_listening".
                val model = GetContentModel(
                    userData.result?.watchlist.toString(),
                    token = localPreference.getPrefData("token"),
                    userId = id.toString(),
                    categoryType = bundle.contentType
                )

                // Request data for continue watching/listening
                viewModel.getContent(model)
                binding.recyclerView.adapter = adapter
                try {
                    loadContent(adapter)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                true
            }

            "singer", "podcast" -> {
                val userData = AppUtils.getMasterData(requireContext())

                val model = GetContentModel(
                    userData.result?.singerListContent.toString(),
                    token = localPreference.getPrefData("token"),
                    categoryType = bundle.contentType
                )

                // Request data for singer or podcast content
                viewModel.getSingerContent(model)
                // Singer and podcast results use singerAdapter, and its load state is what
                // dismisses the progress dialog.
                binding.recyclerView.adapter = singerAdapter
                try {
                    loadContent(singerAdapter)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                true
            }

            else -> false
        }
    }

    override fun getViewModelClass(): Class<ViewAllViewModel> {
        return ViewAllViewModel::class.java
    }

    override fun setBinding(binding: ViewDataBinding) {
        // The base class passes a generic binding, and any type other than RvViewAllBinding throws
        // ClassCastException here.
        this.binding = binding as RvViewAllBinding
    }

    override fun setViewModel(viewModel: ViewModel) {
        // As with the binding, the cast fails unless the base class created a ViewAllViewModel,
        // which getViewModelClass requests.
        this.viewModel = viewModel as ViewAllViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_view_all
    }

    /**
     * The property getter is renamed to lazyAdapter on the JVM, so this explicit getAdapter() does
     * not clash with it.
     */
    fun getAdapter(): ViewAllAdapter {
        return adapter
    }

    // Hides the progress dialog once the adapter reports its load state
    fun loadContent(adapter: BaseListAdapter<*, *>) {
        // The coroutine uses viewLifecycleOwner's scope, so this must be called only while the
        // view exists, as onViewReady does, and it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest keeps collecting while the view's lifecycleScope is active, and each emission
            // calls hideProgressDialog again.
            adapter.loadStateFlow.collectLatest {
                // Every emission dismisses the dialog whatever its load state, including a refresh
                // that is still loading.
                dismissProgressDialog()
            }
        }
    }


    /**
     * Navigates to the dashboard activity.
     */
    override fun navigateToDashboard() {
        // The dashboard starts with no extras.
        startActivityWithBundle(null, DashboardActivity::class.java)
    }


    override fun onHomeLoaded(response: Home4Response) {

    }

    override fun onIfAllowed(response: IfAllowedResponse, fav: Int) {

    }

    override fun onHomeMenuLoaded(response: HomeMenuResponse) {

    }

    override fun onError(message: String) {

    }

    override fun onBackPressed2() {

    }

    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.done -> {
                // The clear path follows the stored categoryType; any other value gives an empty
                // path string.
                val item: String = when (categoryType) {
                    "continue_watching" -> {
                        ApiPathKeys.VIDEO.toPath()
                    }

                    "continue_listening" -> {
                        ApiPathKeys.AUDIO.toPath()
                    }

                    else -> ""
                }
                val ctx = requireContext()
                // The confirm action is built up front but runs only when the OK button is
                // pressed.
                val onConfirm = ViewAllArgs(this@ViewAllFragment, item)

                // Show the confirmation dialog for clearing the continue list
                val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The view is inflated with no parent and attachToRoot false, then handed to the
                // builder as the dialog content.
                val dialogBinding: AlertClearWatchingDialogBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.alert_clear_watching_dialog,
                    null,
                    false
                )
                val builder = AlertDialog.Builder(ctx)
                builder.setView(dialogBinding.root)
                // Because the dialog is not cancelable, back presses and outside taps do not close
                // it; only the two buttons below do.
                builder.setCancelable(false)
                val dialog: Dialog = builder.create()
                // create() has attached a window by this point. The transparent background lets
                // the inflated layout's own shape show.
                val window: Window = dialog.window!!
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                // The close icon dismisses the dialog without clearing anything.
                dialogBinding.iconImage.setOnClickListener {
                    dialog.dismiss()
                }
                dialogBinding.okayButton.setOnClickListener {
                    // The clear action runs before the dialog is dismissed.
                    onConfirm.invoke()
                    dialog.dismiss()
                }

            }

        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is consumed and forwarded to the activity's back handling. Any
        // other item returns false so other handlers can process it.
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }

            else -> false
        }
    }

    override fun onError(statusCode: Int, message: String?) {

    }

    override fun onEventAllowed(
        response: EventAllowedResponse,
        item: ContentItem,
        position: String
    ) {

    }

}
