/*
 * Shows a two-tab grid of fax cover pages, lets the user pick one, and hands the pick back to the
 * hosting activity as an Intent result. onViewCreated reads the incoming cover id and fax number,
 * registers LiveData observers, wires listeners and views, then asks FaxCoverViewModel to load.
 * List updates flow from the view model's LiveData through tab-gated show methods into
 * FaxCoverAdapter. The current choice lives both in selectedCoverId and in the adapter, and the
 * paths that change it also set btnSave's enabled state and rebind the grid. Per-item popup menus
 * lead to preview, edit, delete, select and deselect actions, and Save or Cancel may set a result
 * before finishing.
 */
package us.zoom.zphone.zpbx.ui.efax.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bundles.BundleBuilder
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.dialog.ConfirmAlertDialog
import lists.ListFactory
import us.zoom.prism.image.ZMPrismImageButton
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.segmentedcontrol.ZMPrismSegmentedControl
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.button.ZMPrismButton
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ConfirmDialogListener
import us.zoom.proguard.CoverImageLoader
import us.zoom.proguard.CoverMenuEntry
import us.zoom.proguard.CoverRepository
import us.zoom.proguard.FaxCoverAdapter
import us.zoom.proguard.FaxCoverItem
import us.zoom.proguard.ItemMenuListener
import us.zoom.proguard.ListItem2
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PrismMenu
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFaxCoverFragmentBinding

/**
 * Serves as the click listener for the title-bar and preview buttons and as the adapter's
 * ItemMenuListener, so item taps, menu anchors and the add-cover callback all come back into this
 * fragment.
 */
class FaxCoverFragment : ZMDialogFragment(), View.OnClickListener, ItemMenuListener {

    private lateinit var layoutCovers: ZMPrismConstraintLayout
    private lateinit var titleBar: ZMPrismConstraintLayout
    private lateinit var btnCancel: ZMPrismButton
    private lateinit var btnSave: ZMPrismButton

    private lateinit var segmentedControl: ZMPrismSegmentedControl
    private lateinit var rvCover: ZMPrismRecyclerView
    private lateinit var layoutEmpty: ZMPrismLinearLayout

    private lateinit var layoutPreview: ZMPrismLinearLayout
    private lateinit var tvPreviewTitle: ZMPrismTextView
    private lateinit var btnClose: ZMPrismImageButton
    private lateinit var imgPreview: ZMPrismImageView

    private lateinit var layoutWarningBanner: ZMPrismLinearLayout
    private lateinit var tvWarningMessage: ZMPrismTextView

    /**
     * Tracks the one popup on screen so that a new menu, a tab switch or view teardown can dismiss
     * it; both dismiss listeners reset it to null.
     */
    private var activeMenu: PrismMenu? = null
    private lateinit var faxCoverAdapter: FaxCoverAdapter
    /**
     * Mirrors the selected segment id; while it names the other tab, observer updates and scroll
     * paging for that tab are ignored.
     */
    private var tabIndex = TAB_RECOMMENDED
    /**
     * Id of the current choice, kept in step with faxCoverAdapter's own selection; null means
     * nothing is chosen and Save is disabled.
     */
    private var selectedCoverId: String? = null
    private var faxNumber: String? = null
    private val viewModel by viewModels<FaxCoverViewModel>()
    /**
     * Cover id passed in through the arguments; cancelSelection compares the current choice
     * against it.
     */
    private var initialCoverId: String? = null

    /**
     * Confirm-dialog callback for deleting one cover; it holds the fragment so it can reset the
     * fragment's selection after a successful delete.
     */
    class CoverDeleteListener(
        private val coverId: String,
        private val fragment: FaxCoverFragment
    ) : ConfirmDialogListener() {

        override fun onPositiveClick() {
            // Clear the selection only when the deleted cover was the selected one
            if (CoverRepository.deleteCovers(ListFactory.listOf(coverId)) && fragment.selectedCoverId == coverId) {
                fragment.selectedCoverId = null
                fragment.faxCoverAdapter.setSelectedCoverId(null)
                // No payload is passed here, so every item is fully rebound rather than given a
                // partial update.
                fragment.faxCoverAdapter.notifyItemRangeChanged(0, fragment.faxCoverAdapter.itemCount)
                fragment.btnSave.isEnabled = false
            }
        }
    }

    /**
     * Drops updates that arrive while the other tab is shown; unlike updateCoverList, showCovers
     * never shows the empty layout, even for an empty list.
     */
    private fun showMyCovers(coverItems: List<FaxCoverItem>) {
        if (tabIndex != TAB_MY_COVERS) return
        showCovers(coverItems)
    }

    /**
     * Drops updates that arrive while the My covers tab is shown.
     */
    private fun showRecommendedCovers(coverItems: List<FaxCoverItem>) {
        if (tabIndex != TAB_RECOMMENDED) return
        updateCoverList(coverItems)
    }

    /**
     * Toggles the empty placeholder against the grid, then gives the adapter a copy of the items;
     * refreshAll picks setList, used on tab switches, over updateList, used for incremental
     * updates.
     */
    private fun updateCoverList(coverItems: List<FaxCoverItem>, refreshAll: Boolean = false) {
        val list = ArrayList(coverItems)
        val isEmptyList = coverItems.isEmpty()
        layoutEmpty.visibility = if (isEmptyList) View.VISIBLE else View.GONE
        rvCover.visibility = if (isEmptyList) View.GONE else View.VISIBLE
        if (refreshAll) {
            faxCoverAdapter.setList(list)
        } else {
            faxCoverAdapter.updateList(list)
        }
    }

    /**
     * Opens the same page as onAddCoverClick, but in edit mode with the chosen item.
     */
    private fun openEditCover(item: FaxCoverItem) {
        FaxNewCoverPageFragment.open(
            fragment = this,
            faxNumber = faxNumber,
            isEditMode = true,
            editCover = item
        )
    }

    /**
     * Reacts to the view model's selectedCoverId LiveData. A null id still passes through
     * updateSelection but leaves selectedCoverId and the Save button as they were.
     */
    private fun onSelectedCoverChanged(coverId: String?) {
        // Returns until setupAdapter has created the adapter.
        if (!::faxCoverAdapter.isInitialized) return
        val adapter = faxCoverAdapter

        adapter.updateSelection(coverId)
        if (coverId != null) {
            selectedCoverId = coverId
            faxCoverAdapter.setSelectedCoverId(coverId)
            btnSave.isEnabled = true
        }
        // Rebinds all items with a Unit payload so each cell can redraw its selection state.
        faxCoverAdapter.notifyItemRangeChanged(0, faxCoverAdapter.itemCount, Unit)
        updateWarningBanner()
    }

    /**
     * Sets tabIndex first so the show methods accept the new tab's data, then repaints from the
     * cached LiveData with setList and requests data only when the cache is thin.
     */
    private fun onSegmentSelected(
        segment: ZMPrismSegmentedControl.Segment,
        parent: ZMPrismSegmentedControl
    ) {
        dismissMenu()
        tabIndex = segment.getSegmentId()
        when (segment.getSegmentId()) {
            TAB_RECOMMENDED -> {
                val coverItems2 = viewModel.coversLiveData.value ?: emptyList()
                updateCoverList(coverItems2, refreshAll = true)
                if (coverItems2.isEmpty()) {
                    viewModel.loadCovers()
                }
            }

            TAB_MY_COVERS -> {
                val coverItems = viewModel.defaultCoversLiveData.value ?: emptyList()
                showCovers(coverItems, refreshAll = true)
                // Resets when the cache holds zero or one item and no load is running; for
                // example, one cached cover triggers resetDefaultCovers, while two do not.
                if (coverItems.size <= 1 && !viewModel.isLoadingDefaultCovers) {
                    viewModel.resetDefaultCovers()
                }
            }
        }
    }

    /**
     * Selection from a menu: returns at once when the item is already selected, and changes
     * nothing when the item has no coverId.
     */
    private fun selectCover(item: FaxCoverItem) {
        if (viewModel.isSelected(item)) return
        dismissMenu()
        viewModel.canDelete(item)
        item.coverId?.let { coverId ->
            faxCoverAdapter.setSelectedCoverId(coverId)
            selectedCoverId = coverId
            btnSave.isEnabled = true
            faxCoverAdapter.notifyItemRangeChanged(0, faxCoverAdapter.itemCount, Unit)
        }
    }

    /**
     * Always shows the grid and hides the empty layout, whatever the list holds.
     */
    private fun showCovers(coverItems: List<*>, refreshAll: Boolean = false) {
        layoutEmpty.visibility = View.GONE
        rvCover.visibility = View.VISIBLE
        val list = ArrayList(coverItems)
        if (refreshAll) {
            faxCoverAdapter.setList(list)
        } else {
            faxCoverAdapter.updateList(list)
        }
    }

    /**
     * Only FaxCoverItem is expected, and any other ListItem2 throws NoWhenBranchMatchedException.
     * Items whose ownerType equals SHARED_OWNER_TYPE get the shared menu, and all others get the
     * owner menu.
     */
    override fun onItemMenuClick(
        anchorView: View,
        item: ListItem2
    ) {
        dismissMenu()
        val coverItem = when (item) {
            is FaxCoverItem -> item
            else -> throw NoWhenBranchMatchedException()
        }
        when (coverItem.ownerType != SHARED_OWNER_TYPE) {
            true -> showOwnerMenu(anchorView, coverItem)
            false -> showSharedMenu(anchorView, coverItem)
        }
    }

    /**
     * Builds the owner popup from the item's selection state, the admin restriction and whether
     * default covers are available, then stores it in activeMenu for later dismissal. Shows no
     * menu when the fragment has no context.
     */
    private fun showOwnerMenu(
        anchorView: View,
        item: FaxCoverItem
    ) {
        val context = context ?: return
        val isSelected = viewModel.isSelected(item)
        val isAdminLocked = PbxFeatureUtils.isAdminRestricted()
        val isPreviewOnly = !viewModel.isDefaultCoverAvailable
        val menuItems = CoverMenuEntry.ownerItems(
            context = context,
            isSelected = isSelected,
            isAdminLocked = isAdminLocked,
            isPreviewOnly = isPreviewOnly
        )
        val prismMenu = PrismMenu.create(context).apply {
            setItems(menuItems)
            setOnDismissListener { onOwnerMenuDismissed() }
            setOnMenuItemClickListener { menuItem -> onOwnerMenuItemClick(item, menuItem) }
        }
        prismMenu.show(anchorView)
        activeMenu = prismMenu
    }

    /**
     * A tap toggles the choice. An unselected item becomes the choice, enables Save and is
     * announced for accessibility; tapping the current choice clears it. For example, with cover A
     * chosen, tapping A clears the choice and tapping B switches to B. The comparison uses the
     * adapter's selection, not selectedCoverId.
     */
    override fun onItemClick(
        anchorView: View,
        position: Int,
        item: ListItem2
    ) {
        val selectedItem = when (item) {
            is FaxCoverItem -> item
            else -> throw NoWhenBranchMatchedException()
        }
        val selectedId = selectedItem.coverId
        val currentId = faxCoverAdapter.selectedCoverId

        if (selectedId != currentId) {
            faxCoverAdapter.setSelectedCoverId(selectedId)
            selectedCoverId = selectedId
            btnSave.isEnabled = true
            context?.let {
                AccessibilityUtils.announce(
                    context = it,
                    content = getString(R.string.zm_accessibility_icon_item_selected_19247),
                    isQueue = true
                )
            }
        } else {
            faxCoverAdapter.setSelectedCoverId(null)
            selectedCoverId = null
            btnSave.isEnabled = false
        }
        faxCoverAdapter.notifyItemRangeChanged(0, faxCoverAdapter.itemCount, Unit)
    }

    /**
     * Handles only ids 0, 3 and 4; any other id is ignored.
     */
    private fun onOwnerMenuItemClick(
        item: FaxCoverItem,
        menuItem: MenuItem2
    ) {
        when (menuItem.itemId) {
            0 -> showPreview(item.name, item.previewPath)
            3 -> selectCover(item)
            4 -> removeCover(item)
        }
    }

    /**
     * Deselects only the chosen cover; for an unselected item it returns before touching the menu
     * or the state.
     */
    private fun removeCover(item: FaxCoverItem) {
        if (!viewModel.isSelected(item)) return
        dismissMenu()
        viewModel.canEdit(item)
        faxCoverAdapter.setSelectedCoverId(null)
        selectedCoverId = null
        btnSave.isEnabled = false
        faxCoverAdapter.notifyItemRangeChanged(0, faxCoverAdapter.itemCount, Unit)
    }

    /**
     * Follows the same flow as showOwnerMenu but builds the shared entries; their disabled state
     * comes from the same isDefaultCoverAvailable flag.
     */
    private fun showSharedMenu(
        anchorView: View,
        item: FaxCoverItem
    ) {
        val context = context ?: return
        val isSelected = viewModel.isSelected(item)
        val isAdminLocked = PbxFeatureUtils.isAdminRestricted()
        val isDisabled = !viewModel.isDefaultCoverAvailable
        val menuItems = CoverMenuEntry.sharedItems(
            context = context,
            isSelected = isSelected,
            isAdminLocked = isAdminLocked,
            isDisabled = isDisabled
        )
        val prismMenu = PrismMenu.create(context).apply {
            setItems(menuItems)
            setOnDismissListener { onSharedMenuDismissed() }
            setOnMenuItemClickListener { menuItem -> onSharedMenuItemClick(item, menuItem) }
        }
        prismMenu.show(anchorView)
        activeMenu = prismMenu
    }

    /**
     * Maps ids 0 to 4 to preview, edit, delete confirmation, select and deselect.
     */
    private fun onSharedMenuItemClick(
        item: FaxCoverItem,
        menuItem: MenuItem2
    ) {
        when (menuItem.itemId) {
            0 -> showPreview(item.name, item.previewPath)
            1 -> openEditCover(item)
            2 -> confirmDeleteCover(item)
            3 -> selectCover(item)
            4 -> removeCover(item)
        }
    }

    /**
     * Returns silently for an item without a coverId; otherwise it closes the popup before the
     * dialog, whose positive click runs CoverDeleteListener.
     */
    private fun confirmDeleteCover(item: FaxCoverItem) {
        val coverId = item.coverId ?: return
        dismissMenu()
        ConfirmAlertDialog.show(
            requireContext(),
            getString(R.string.zm_pbx_fax_cover_delete_dialog_title_1124433),
            getString(R.string.zm_pbx_fax_cover_delete_dialog_content_1124433),
            getString(R.string.zm_btn_delete),
            getString(R.string.zm_btn_cancel),
            CoverDeleteListener(coverId, this)
        )
    }

    /**
     * Sends the three buttons to onClick and segment changes to onSegmentSelected; this runs
     * before setupViews selects the first segment.
     */
    private fun bindListeners() {
        btnCancel.setOnClickListener(this)
        btnSave.setOnClickListener(this)
        btnClose.setOnClickListener(this)
        segmentedControl.setOnSegmentSelectListener { segment, parent ->
            onSegmentSelected(segment, parent)
        }
    }

    /**
     * The segment ids are the same constants that tabIndex and onSegmentSelected compare against.
     */
    private fun setupSegments() {
        val segmentedControl = segmentedControl
        segmentedControl.addSegment(ZMPrismSegmentedControl.Segment().apply {
                setSegmentId(TAB_RECOMMENDED)
                setTitle(getString(R.string.zm_pbx_fax_cover_tab_recommended_1124433))
            })
        segmentedControl.addSegment(ZMPrismSegmentedControl.Segment().apply {
                setSegmentId(TAB_MY_COVERS)
                setTitle(getString(R.string.zm_pbx_fax_cover_tab_my_cover_page_1124433))
            })
    }

    /**
     * Puts the screen into its starting state: grid page shown, preview hidden, Save enabled only
     * if a non-empty initial id was passed, and the empty layout shown until data arrives.
     */
    private fun setupViews() {
        setupSegments()
        layoutCovers.visibility = View.VISIBLE
        layoutPreview.visibility = View.GONE
        btnSave.isEnabled = !selectedCoverId.isNullOrEmpty()
        layoutEmpty.visibility = View.VISIBLE
        rvCover.visibility = View.GONE
        // The adapter is created before the RecyclerView is wired and before the segment is
        // selected, since both paths use faxCoverAdapter.
        setupAdapter()
        setupRecyclerView()
        // Under admin restriction the Save button is hidden, leaving Cancel as the only title-bar
        // way out.
        if (PbxFeatureUtils.isAdminRestricted()) {
            btnSave.visibility = View.GONE
        }
        val segmentedControl = segmentedControl
        segmentedControl.selectSegment(TAB_RECOMMENDED)
        if (!PbxFeatureUtils.isSegmentTabsEnabled()) {
            segmentedControl.visibility = View.GONE
        }
        updateWarningBanner()
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop with the view and are added
     * again if the view is recreated.
     */
    private fun observeViewModel() {
        viewModel.coversLiveData.observe(viewLifecycleOwner) { coverItems ->
            showRecommendedCovers(coverItems)
        }
        viewModel.defaultCoversLiveData.observe(viewLifecycleOwner) { coverItems ->
            showMyCovers(coverItems)
        }
        viewModel.selectedCoverId.observe(viewLifecycleOwner) { coverId ->
            onSelectedCoverChanged(coverId)
        }
    }

    /**
     * Sets a result only when the choice differs from initialCoverId, and that result carries the
     * current choice; with an unchanged choice the activity result is left alone. finishFragment
     * runs in both cases.
     */
    private fun cancelSelection() {
        if (selectedCoverId != initialCoverId) {
            val selectedItem = viewModel.findCoverById(selectedCoverId)
            val activity = activity
            if (activity != null) {
                val intent = Intent().apply {
                    putExtra("arg_select_cover_id", selectedItem?.coverId)
                    selectedItem?.ownerType?.let {
                        putExtra("arg_select_cover_owner_type", it)
                    }
                }
                activity.setResult(Activity.RESULT_OK, intent)
            }
        }
        finishFragment(true)
    }

    private fun closePreview() {
        layoutCovers.visibility = View.VISIBLE
        layoutPreview.visibility = View.GONE
    }

    /**
     * Reads the choice from the adapter rather than from selectedCoverId, resolves it to an item
     * and returns that item's id and owner type.
     */
    private fun saveSelection() {
        val activity = activity
        if (activity != null) {
            val coverId = faxCoverAdapter.selectedCoverId
            // When no item matches, the id extra is written as null and the owner-type extra is
            // left out.
            val selectedItem = viewModel.findCoverById(coverId)
            val intent = Intent().apply {
                putExtra("arg_select_cover_id", selectedItem?.coverId)
                selectedItem?.ownerType?.let {
                    putExtra("arg_select_cover_owner_type", it)
                }
            }
            activity.setResult(Activity.RESULT_OK, intent)
        }
        finishFragment(true)
    }

    /**
     * The banner shows only when admin restriction is on and default covers are available. It
     * names the current cover, falling back to the name from coverByType(1) and then to an empty
     * string.
     */
    private fun updateWarningBanner() {
        val showBanner = PbxFeatureUtils.isAdminRestricted() && viewModel.isDefaultCoverAvailable
        layoutWarningBanner.visibility = if (showBanner) View.VISIBLE else View.GONE
        if (showBanner) {
            val currentCover = CoverRepository.currentCover()
            val coverName = currentCover?.name
                ?: CoverRepository.coverByType(1)?.name
                ?: ""
            val message = getString(
                R.string.zm_pbx_fax_cover_admin_required_banner_1184066,
                coverName
            )
            // The string resource is parsed as HTML so its markup renders in the TextView.
            tvWarningMessage.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun onOwnerMenuDismissed() {
        activeMenu = null
    }

    private fun onSharedMenuDismissed() {
        activeMenu = null
    }

    /**
     * Does nothing when the fragment is not attached.
     */
    private fun dismissMenu() {
        if (!isAdded) return
        activeMenu?.dismiss()
        activeMenu = null
    }

    /**
     * Seeds the adapter with the current selection and any covers already cached, or with an empty
     * list when the LiveData holds none yet.
     */
    private fun setupAdapter() {
        faxCoverAdapter = FaxCoverAdapter(requireContext()).apply {
            setSelectedCoverId(selectedCoverId)
            setItemMenuListener(this@FaxCoverFragment)
            val coverItems = viewModel.coversLiveData.value
            updateList(if (coverItems != null) ArrayList(coverItems) else ArrayList())
        }
    }

    /**
     * Swaps the grid page for the preview page and loads the file into imgPreview, with
     * placeholder and error drawables; closePreview swaps back.
     */
    private fun showPreview(title: String?, previewFilePath: String?) {
        val context = this.context ?: return
        layoutCovers.visibility = View.GONE
        layoutPreview.visibility = View.VISIBLE
        tvPreviewTitle.text = title
        CoverImageLoader.load(
            context = context,
            imageView = imgPreview,
            filePath = previewFilePath,
            placeholderRes = R.drawable.zm_image_placeholder,
            errorRes = R.drawable.zm_image_download_error,
            callback = null
        )
    }

    /**
     * Two-column grid with paging: each scroll checks whether the last visible position lies
     * within the final two items and, if so, asks the view model for the current tab's next page.
     */
    private fun setupRecyclerView() {
        val requireContext = requireContext()
        val spanCount = GridLayoutManager(requireContext, 2)
        rvCover.layoutManager = spanCount
        rvCover.adapter = faxCoverAdapter
        rvCover.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastVisible =
                        (recyclerView.layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition()
                            ?: return
                    val totalItems =
                        (recyclerView.layoutManager as? GridLayoutManager)?.itemCount ?: 0
                    // Load the next page once the last row comes into view
                    if (totalItems == 0 || lastVisible < totalItems - 2) return
                    // With 10 items, last visible position 7 returns early because 7 < 8, while
                    // position 8 or 9 gets here; an empty list never does.
                    when (tabIndex) {
                        TAB_MY_COVERS -> {
                            // The has-more and is-loading checks keep repeated scroll events from
                            // starting duplicate loads or loading past the end.
                            if (viewModel.isHasMoreDefaultCovers && !viewModel.isLoadingDefaultCovers) {
                                viewModel.loadDefaultCovers()
                            }
                        }

                        TAB_RECOMMENDED -> {
                            if (viewModel.isHasMoreCovers && !viewModel.isLoadingCovers) {
                                viewModel.loadCovers()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Opens the new cover page in create mode, passing only the fax number.
     */
    override fun onAddCoverClick() {
        FaxNewCoverPageFragment.open(
            fragment = this,
            faxNumber = faxNumber
        )
    }

    /**
     * Ignores a null view; ids other than the three buttons do nothing.
     */
    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.btnCancel -> cancelSelection()
            R.id.btnSave -> saveSelection()
            R.id.btnClose -> closePreview()
        }
    }

    /**
     * Copies each binding view into the lateinit fields; every other method assumes this has
     * already run.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val zmFaxCoverFragmentBinding = ZmFaxCoverFragmentBinding.inflate(inflater, container, false)
        layoutCovers = zmFaxCoverFragmentBinding.layoutCovers
        titleBar = zmFaxCoverFragmentBinding.titleBar
        btnCancel = zmFaxCoverFragmentBinding.btnCancel
        btnSave = zmFaxCoverFragmentBinding.btnSave
        segmentedControl = zmFaxCoverFragmentBinding.segmentedControl
        rvCover = zmFaxCoverFragmentBinding.rvCover
        layoutEmpty = zmFaxCoverFragmentBinding.layoutEmpty
        layoutPreview = zmFaxCoverFragmentBinding.layoutPreview
        tvPreviewTitle = zmFaxCoverFragmentBinding.tvPreviewTitle
        btnClose = zmFaxCoverFragmentBinding.btnClose
        imgPreview = zmFaxCoverFragmentBinding.imgPreview
        layoutWarningBanner = zmFaxCoverFragmentBinding.layoutWarningBanner
        tvWarningMessage = zmFaxCoverFragmentBinding.tvWarningMessage
        return zmFaxCoverFragmentBinding.root
    }

    /**
     * Closes any open popup when the view goes away, so it does not outlive its anchor.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissMenu()
    }

    /**
     * Arguments are read before setupViews so the adapter and Save button start from the passed-in
     * choice; loading starts last, once observers and views are ready.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            initialCoverId = arguments.getString("arg_cover_id")
            selectedCoverId = initialCoverId
            faxNumber = arguments.getString("arg_fax_number")
        }
        observeViewModel()
        bindListeners()
        setupViews()
        loadInitialCovers()
    }

    /**
     * Calls refreshAfterChange and then loadCovers on each view creation.
     */
    private fun loadInitialCovers() {
        viewModel.refreshAfterChange()
        viewModel.loadCovers()
    }

    companion object {
        const val TAG = "FaxCoverFragment"
        const val TAB_RECOMMENDED = 0
        const val TAB_MY_COVERS = 1

        /**
         * The ownerType value that sends an item to the shared menu.
         */
        private const val SHARED_OWNER_TYPE = 2

        /**
         * Shows this fragment in a SimpleActivity with the argument keys that onViewCreated reads;
         * the pick comes back in the extras arg_select_cover_id and arg_select_cover_owner_type of
         * the activity result.
         */
        fun launch(fragment: Fragment, coverId: String?, faxNumber: String?) {
            val args = BundleBuilder.bundleOf(
                "arg_cover_id", coverId,
                "arg_fax_number", faxNumber
            )
            SimpleActivity.show(
                fragment,
                FaxCoverFragment::class.java.name,
                args,
                0
            )
        }
    }
}
