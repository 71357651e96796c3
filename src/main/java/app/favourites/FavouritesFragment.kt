/*
 * Shows the signed-in user's watchlist as pages of cards grouped by type, and lets the user tick
 * cards and delete them. onViewReady asks the view model for the watchlist types. onWatchlistTypes
 * then builds the tag row, requests the first type's items and feeds each arriving page set to the
 * shared adapter. FavouriteTypeListener and onDeleteResponse call loadFavourites to fetch a type
 * again. Ticked cards are gathered in selectedIds through SelectionListener, and the delete button
 * sends them as one comma-joined string. Selection state is also kept in ContentListAdapter's
 * class-level flags, which this fragment and the listener both set.
 */
package app.favourites

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.dashboard.cards.ContentListAdapter
import app.databinding.CategoryListBindingBase
import app.launcher.BaseFragment
import app.state.ViewState
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.favourites.FavouriteModel
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.mylist.model.FavouritesViewModel
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.paging.PagingData
import app.dashboard.cards.TagAdapter
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.watchlist.WatchlistTypeResponse

class FavouritesFragment : BaseFragment<ViewDataBinding, ViewModel>(), ViewState, View.OnClickListener {

    lateinit var binding: CategoryListBindingBase
    private lateinit var viewModel: FavouritesViewModel
    private lateinit var prefManager: PrefManager

    /**
     * Title of the type on screen; the first type sets it, each tag pick replaces it, and the
     * delete toast and the reload after a delete use it.
     */
    var contentType: String? = null
    /**
     * Content ids the user has ticked; SelectionListener fills it, and it is emptied on each type
     * change and after a delete succeeds.
     */
    val selectedIds = ArrayList<String>()
    /**
     * Card layout handed to the adapter before each load; FavouriteTypeListener sets it per type.
     */
    var layoutType: String = "square"
    /**
     * Kept so that every new load-state collector cancels the one before it, leaving one running.
     */
    private var loadStateJob: Job? = null

    override fun getLayoutId(): Int = R.layout.favourite_fragment
    override fun getScreenName(): String = "Favourites Fragment"

    override fun setViewModel(viewModel: ViewModel) {
        this.viewModel = viewModel as FavouritesViewModel
    }

    override fun onViewReady() {
        // Registers this fragment as the view model's ViewState before any request is made.
        viewModel.setViewRef(this)
        prefManager = PrefManager(requireContext())

        // The type lookup comes from cached master data and may be null; it is passed on
        // unchanged.
        val watchlistType = AppUtils.getMasterData(requireContext()).result?.watchlistType
        viewModel.fetchWatchlistType(requireContext(), watchlistType)

        viewModel.watchlistTypeLiveData.observe(viewLifecycleOwner, ::onWatchlistTypes)

        binding.deleteCheckbox.setOnClickListener(this)
        binding.containerText.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // When select-all is checked, every item is marked selected and deselecting is disabled.
        // When unchecked, the rows are cleared as they bind until a single item is picked, and
        // selection mode stays on.
        if (v?.id == R.id.selectAll) {
            if (binding.deleteCheckbox.isChecked) {
                ContentListAdapter.selecting = true
                ContentListAdapter.selectionMode = true
                ContentListAdapter.allowDeselect = false
                adapter.notifyDataSetChanged()
            } else {
                ContentListAdapter.selecting = false
                ContentListAdapter.selectionMode = true
                ContentListAdapter.allowDeselect = false
                adapter.notifyDataSetChanged()
            }
        }

        // The ids go out as one comma-joined string, for example ["12", "40"] becomes "12,40".
        if (v?.id == R.id.delete) {
            if (selectedIds.size > 0) {
                val selectedList = TextUtils.join(",", selectedIds)
                viewModel.deleteWatchlistItems(
                    requireContext(),
                    AppUtils.getMasterData(requireContext()).result?.clearWatchlist.toString(),
                    prefManager.getPrefData("token"),
                    AppUtils.getUserData(requireContext()).id.toString(),
                    selectedList
                )
            } else {
                ToastUtils.showCustomToast(requireActivity(), "Please select item", Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * The watchlist's types arrive: they become the tag row, the first type's list is asked for,
     * and each new set of pages goes to the list.
     */
    private fun onWatchlistTypes(response: WatchlistTypeResponse?) {
        // Only a non-empty type list sets the type and starts a fetch; on an empty one the list
        // wiring below still runs.
        val type = response?.result?.type
        if (type != null && type.size > 0) {
            contentType = type[0]?.title
            // Resetting the shared position makes the new tag row mark its first tag, matching the
            // type fetched below.
            TagAdapter.selectedPosition = 0
            binding.categoryRecycler.adapter = TagAdapter(requireContext(), type, FavouriteTypeListener(this))
            val watchlist = AppUtils.getMasterData(requireContext()).result?.watchlist.toString()
            val token = prefManager.getPrefData("token")
            val userId = AppUtils.getUserData(requireContext()).id.toString()
            viewModel.postFavourite(FavouriteModel(watchlist, contentType.toString(), token, userId))
        }
        // The page set is cast to PagingData<Content> so the adapter can take it, hence the
        // suppressed warning.
        @Suppress("UNCHECKED_CAST")
        viewModel.favouriteStateLiveData.observe(viewLifecycleOwner) { pages ->
            lifecycleScope.launch { FavouritesSubmit(this@FavouritesFragment, pages as PagingData<Content>).submit() }
        }
        binding.contentRecycler.adapter = adapter
        // Cancelling first keeps a single collector driving the spinner.
        loadStateJob?.cancel()
        loadStateJob = lifecycleScope.launch(block = LoadStateCollector(adapter, this))
    }

    override fun getViewModelClass(): Class<FavouritesViewModel> = FavouritesViewModel::class.java

    override fun onError(id: Int, message: String?) {}

    override fun setBinding(binding: ViewDataBinding) {
        this.binding = binding as CategoryListBindingBase
    }

    /**
     * Asks the view model for the given type's items and shows the spinner; the pages come back
     * through the favouriteStateLiveData observer set in onWatchlistTypes.
     */
    fun loadFavourites(watchlistByType: String) {
        val favouritesPref = FavouriteModel(
            AppUtils.getMasterData(requireContext()).result?.watchlist.toString(),
            watchlistByType,
            prefManager.getPrefData("token"),
            AppUtils.getUserData(requireContext()).id.toString()
        )

        binding.progressBar.visibility = View.VISIBLE
        viewModel.postFavourite(favouritesPref)

        // The layout is set on the one shared adapter and it is attached again, so the next rows
        // bind with it.
        adapter.layoutType = layoutType
        binding.contentRecycler.adapter = adapter

        // Only errors raised while launching reach this catch; failures inside the coroutine go to
        // the scope instead.
        try {
            loadStateJob?.cancel()
            loadStateJob = lifecycleScope.launch {
                // Each call replaces the previous observer; it ends when the fragment's lifecycle
                // scope is cancelled.
                LoadStateCollector(adapter, this@FavouritesFragment).invoke(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always the same instance for the fragment's life, because it is read from the lazy below.
     */
    val adapter: ContentListAdapter
        get() = adapterLazy.value as ContentListAdapter

    // Adapter is created on first access
    private val adapterLazy = lazy { ContentListAdapter(requireContext(), layoutType, SelectionListener()) }

    /**
     * Callbacks the adapter makes as single cards are ticked or unticked, keeping selectedIds and
     * the select-all box in step.
     */
    inner class SelectionListener {
        /**
         * size is compared with the ticked count; for example, with size 5 the fifth tick also
         * ticks the select-all box.
         */
        fun onItemChecked(size: Int, contentId: String?) {
            selectedIds.add(contentId.toString())
            if (selectedIds.isNotEmpty()) {
                binding.containerText.visibility = View.VISIBLE
            } else {
                binding.containerText.visibility = View.VISIBLE
            }

            if (size == selectedIds.size) {
                binding.deleteCheckbox.isChecked = true
            }
        }

        fun onItemUnchecked(contentId: String?) {
            // Only the first matching id is taken out, and any untick leaves the select-all box
            // unticked.
            selectedIds.remove(contentId)
            if (selectedIds.isNotEmpty()) {
                binding.containerText.visibility = View.VISIBLE // VISIBLE
            } else {
                binding.containerText.visibility = View.VISIBLE
            }

            binding.deleteCheckbox.isChecked = false
        }
    }

    /**
     * A non-null result counts as success: the selection is emptied, a toast names the type, and
     * the same type is loaded again; on a null result nothing changes.
     */
    override fun onDeleteResponse(lookUpResponses: LookUpResponses) {
        val deleteResponse = lookUpResponses
        if (deleteResponse.result != null) {
            selectedIds.clear()
            ToastUtils.showCustomToast(
                requireActivity(),
                getString(R.string.watchlist_content_type_deleted, contentType),
                Toast.LENGTH_SHORT
            )
            loadFavourites(contentType.toString())
            if (selectedIds.size == 0) {
                binding.containerText.visibility = View.VISIBLE
                binding.deleteCheckbox.visibility = View.VISIBLE
                binding.deleteCheckbox.isChecked = false
            } else {
                binding.containerText.visibility = View.VISIBLE
                binding.deleteCheckbox.visibility = View.VISIBLE
            }

        }
    }
}
