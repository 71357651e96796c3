/*
 * Shows a searchable list of countries, states or cities for an emergency-call location and hands
 * the picked item back to the caller. The LocationSelection passed in the arguments decides which
 * of the three lists it is. onViewCreated sets the title and search hint from that selection.
 * loadItems then takes the list from the selection itself or from the local LocationDataSource,
 * and only when those have nothing does it ask the view model to request data from the server,
 * whose LiveData feeds the same updateDataList path. allItems keeps the unfiltered list while the
 * adapter holds what is shown, and a tap returns the item as a fragment result on tablets or an
 * activity result elsewhere before finishing.
 */
package us.zoom.zphone.zpbx.ui.emergencycall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.view.ZMSearchBar
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.CityInfo
import us.zoom.proguard.CountryInfo
import us.zoom.proguard.EmergencyCallLocListBean
import us.zoom.proguard.Event
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.LocationDataSource
import us.zoom.proguard.Logger4
import us.zoom.proguard.StateInfo
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.uicommon.widget.listview.QuickSearchListView
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.ui.emergencycall.LocationSelection.CountrySelection
import us.zoom.zphone.zpbx.ui.emergencycall.LocationSelection.DataListSelection
import us.zoom.zphone.zpbx.ui.emergencycall.LocationSelection.StateSelection

/**
 * 紧急呼叫地址列表选择
 */
class EmergencyCallSelectLocFragment : ZMDialogFragment(), View.OnClickListener {

    /**
     * Set once in onCreate from the arguments. It picks the title, the search hint, the data
     * source, which item class a tap accepts, and whether unmatched search text becomes a city
     * row.
     */
    private var listType: LocationSelection? = null
    private var titleView: TextView? = null
    private var backButton: Button? = null
    private var searchBar: ZMSearchBar? = null
    private var listView: QuickSearchListView? = null
    private var adapter: LocListAdapter? = null
    private val viewModel by viewModels<EmergencyCallSelectLocViewModel>()
    /**
     * The full current list. filterItems always filters from this copy, so clearing the search
     * restores every item.
     */
    private val allItems = mutableListOf<EmergencyCallLocListBean>()
    /**
     * Holds the one waiting dialog on screen, so a repeated loading signal replaces it instead of
     * stacking a second dialog.
     */
    private var waitingDialog: WaitingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // A missing or unreadable selection ends the fragment at once, because every later
            // step depends on listType.
            listType = bundle.getParcelable(ARG_LIST_TYPE)
            if (listType == null) {
                Logger4.warning(LOG_TAG, "[onCreate] listType must not null.")
                finishFragment(false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_emergency_call_select_loc, container, false)
    }

    override fun onResume() {
        super.onResume()
        listView?.onResume()
    }

    /**
     * Views and the adapter are bound before loadItems, since loadItems may push local data into
     * the adapter in the same call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleView = view.findViewById(R.id.title)
        backButton = view.findViewById(R.id.btnBack)
        searchBar = view.findViewById(R.id.searchBar)
        listView = view.findViewById(R.id.lvLocList)
        backButton?.setOnClickListener(this)
        // Row taps reach onClickItem through this listener, which the adapter invokes with the
        // bound item.
        adapter = LocListAdapter(view.context).also {
            it.onItemClickListener = ::onClickItem
        }
        listView?.setAdapter(adapter)
        updateTitle()
        listType?.let { loadItems(it) }
        setupSearchBar()
    }

    /**
     * Only the city list (StateSelection) gets the city-specific hint; the country and state lists
     * use the generic search hint.
     */
    private fun setupSearchBar() {
        searchBar?.setHint(
            when (listType) {
                is StateSelection -> {
                    getString(R.string.zm_pbx_emergency_loc_city_search_hint_1002984)
                }
                else -> {
                    getString(R.string.zm_hint_search)
                }
            }
        )
        searchBar?.setOnSearchBarListener(object : ZMSearchBar.OnSearchBarListener {

            override fun onClearSearch() {
                filterItems(null)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Filtering runs after every edit, so the list follows typing; the clear button goes
            // through onClearSearch with null, which shows the full list.
            override fun afterTextChanged(s: Editable) {
                filterItems(searchBar?.text)
            }

            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterItems(searchBar?.text)
                }
                // Returning false leaves the search action unconsumed, so default editor handling
                // still runs after the filter.
                return false
            }
        })
    }

    /**
     * The new list is stored and shown in full, without reapplying any search text already in the
     * bar.
     */
    private fun updateDataList(dataList: List<EmergencyCallLocListBean>) {
        allItems.clear()
        allItems.addAll(dataList)
        refreshAdapter(dataList)
    }

    /**
     * Each list type accepts only its matching item class. For example, in the city list a tap on
     * a CityInfo, including one made from typed text, returns a city, while any other class is
     * ignored.
     */
    private fun onClickItem(item: EmergencyCallLocListBean) {
        when (listType) {
            is DataListSelection -> {
                if (item is CountryInfo) {
                    returnCountryResult(item)
                }
            }
            is CountrySelection -> {
                if (item is StateInfo) {
                    returnStateResult(item)
                }
            }
            is StateSelection -> {
                if (item is CityInfo) {
                    returnCityResult(item)
                }
            }
            else -> {}
        }
    }

    /**
     * Reached only when no local data exists. Observers are registered on the view lifecycle
     * before the request starts, so the results arrive in updateDataList. A DataListSelection
     * sends no request at all.
     */
    private fun initViewModel(listType: LocationSelection) {
        viewModel.loading.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
        viewModel.states.observe(viewLifecycleOwner) {
            updateDataList(it)
        }
        viewModel.cities.observe(viewLifecycleOwner) {
            updateDataList(it)
        }
        viewModel.errorEvents.observe(viewLifecycleOwner) {
            handleServerEvent(it)
        }
        when (listType) {
            is CountrySelection -> {
                viewModel.setCountry(listType.countryCode)
                viewModel.requestStates()
            }
            is StateSelection -> {
                viewModel.setCountry(listType.countryCode)
                viewModel.setState(listType.stateId)
                viewModel.requestCities()
            }
            else -> {}
        }
    }

    /**
     * Maps the view model's loading flag onto showing or dismissing the waiting dialog.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            showWaitingDialog()
        } else {
            dismissWaitingDialog()
        }
    }

    /**
     * Only PopNavigation content shows the error dialog, whose OK button finishes the fragment.
     * Any other content, including null, is just logged.
     */
    private fun handleServerEvent(event: Event<NavigationResult>) {
        if (event.getContentIfNotHandled() is NavigationResult.PopNavigation) {
            showErrorDialog(R.string.zm_alert_unknown_error, DialogInterface.OnClickListener { dialog, which ->
                onDialogOkClicked(dialog, which)
            })
            return
        }
        Logger4.error(LOG_TAG, "[handleServerEvent], handled or not support event.")
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDialogOkClicked(dialog: DialogInterface?, which: Int){
        finishFragment(true)
    }

    /**
     * Does nothing when the fragment is detached or the host is not a ZMActivity, so the error
     * message is dropped in those cases.
     */
    private fun showErrorDialog(msgId: Int, clickListener: DialogInterface.OnClickListener? = null) {
        if (!isAdded) {
            return
        }
        val activity = activity
        if (activity is ZMActivity) {
            AlertDialogHelper.show(activity, msgId, R.string.zm_btn_ok, clickListener)
        }
    }

    /**
     * Any earlier waiting dialog is dismissed first, so there is never more than one. As with
     * errors, nothing is shown outside a ZMActivity host.
     */
    private fun showWaitingDialog() {
        if (!isAdded) {
            return
        }
        val activity = activity
        if (activity is ZMActivity) {
            waitingDialog?.dismiss()
            val waitDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting)
            waitDialog.show(activity.supportFragmentManager, WaitingDialog::class.java.name)
            waitingDialog = waitDialog
        }
    }

    /**
     * The when has no else, so these three subtypes cover every LocationSelection.
     */
    private fun loadItems(listType: LocationSelection) {
        val items = when (listType) {
            is DataListSelection -> {
                listType.dataList
            }
            is CountrySelection -> {
                LocationDataSource.getInstance().getStatesOf(listType.countryCode)
            }
            is StateSelection -> {
                LocationDataSource.getInstance().getCitiesOf(listType.countryCode, listType.stateId)
            }
        }
        // 本地没有数据时再向服务器请求
        if (items != null) {
            // A non-null empty list is shown as empty and does not trigger a server request; only
            // null falls through to the view model.
            updateDataList(items)
            return
        }
        initViewModel(listType)
    }

    /**
     * Matches a case-insensitive substring of each name, so "san" keeps both "San Jose" and
     * "Pleasanton". Items with a null name never match, and null or empty text restores allItems.
     */
    private fun filterItems(text: String?) {
        if (text == null || text.isEmpty()) {
            refreshAdapter(allItems)
            return
        }
        val filteredItems = mutableListOf<EmergencyCallLocListBean>()
        for (item in allItems) {
            val itemName = item.name
            if (itemName != null
                && itemName.contains(text, true)) {
                filteredItems.add(item)
            }
        }
        // In the city list, a search with no match becomes a single CityInfo built from the typed
        // text. This lets the user pick a city that is not listed, and tapping it returns that
        // name.
        if (filteredItems.isEmpty() && listType is StateSelection) {
            // 没有匹配的城市时，以输入的文本作为城市选项
            val cityInfo = CityInfo(text)
            refreshAdapter(listOf(cityInfo))
        } else {
            refreshAdapter(filteredItems)
        }
    }

    /**
     * The tablet check picks the delivery path: a bundle through setTabletFragmentResult, or an
     * activity result intent under the same key. On a phone with no activity it returns early and
     * does not finish.
     */
    private fun returnCountryResult(item: CountryInfo) {
        if (ZmDeviceUtils.isTabletNew(context)) {
            val bundle = Bundle().apply {
                putParcelable("result_country_info", item)
            }
            setTabletFragmentResult(bundle)
        } else {
            activity?.run {
                val resultIntent = Intent()
                resultIntent.putExtra("result_country_info", item)
                setResult(Activity.RESULT_OK, resultIntent)
            }
                ?: return
        }
        finishFragment(true)
    }

    /**
     * Works the same as returnCountryResult, with the StateInfo under "result_state_info".
     */
    private fun returnStateResult(item: StateInfo) {
        if (ZmDeviceUtils.isTabletNew(context)) {
            val bundle = Bundle().apply {
                putParcelable("result_state_info", item)
            }
            setTabletFragmentResult(bundle)
        } else {
            activity?.run {
                val resultIntent = Intent()
                resultIntent.putExtra("result_state_info", item)
                setResult(Activity.RESULT_OK, resultIntent)
            }
                ?: return
        }
        finishFragment(true)
    }

    /**
     * Only the city name string is returned, under "result_city_name". Here isTabletNew is called
     * without a context.
     */
    private fun returnCityResult(item: CityInfo) {
        if (ZmDeviceUtils.isTabletNew()) {
            val bundle = Bundle().apply {
                putString("result_city_name", item.name)
            }
            setTabletFragmentResult(bundle)
        } else {
            activity?.run {
                val resultIntent = Intent()
                resultIntent.putExtra("result_city_name", item.name)
                setResult(Activity.RESULT_OK, resultIntent)
            }
                ?: return
        }
        finishFragment(true)
    }

    /**
     * Clearing the field lets the next loading signal start from no dialog.
     */
    private fun dismissWaitingDialog() {
        waitingDialog?.dismiss()
        waitingDialog = null
    }

    /**
     * Notifies for the whole list because the items are replaced wholesale rather than edited in
     * place.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshAdapter(items: List<EmergencyCallLocListBean>) {
        adapter?.apply {
            this.items = items
            notifyDataSetChanged()
        }
    }

    private fun updateTitle() {
        when (listType) {
            is DataListSelection -> {
                // 请选择国家
                titleView?.text = getString(R.string.zm_emergency_call_loc_title_select_country_475046)
            }
            is CountrySelection -> {
                // 请选择省/区
                titleView?.text = getString(R.string.zm_emergency_call_loc_title_select_state_475046)
            }
            is StateSelection -> {
                // 请选择城市
                titleView?.text = getString(R.string.zm_emergency_call_loc_title_select_city_475046)
            }
            else -> {
                Logger4.warning(LOG_TAG, "setTitle, something wrong, unknown type: $listType")
            }
        }
    }

    /**
     * A null bundle sends nothing. Otherwise FragmentResultHelper routes the result using the
     * target args that showForResult or showInManager put in the arguments.
     */
    override fun setTabletFragmentResult(args: Bundle?) {
        if (args == null) {
            return
        }
        FragmentResultHelper.sendResult(this, args)
    }

    /**
     * Back finishes the fragment with no result set.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> {
                finishFragment(true)
            }
        }
    }

    /**
     * Feeds QuickSearchListView. refreshAdapter swaps the items list as a whole, and each row
     * invokes onItemClickListener with its item.
     */
    class LocListAdapter(private val context: Context) : QuickSearchListView.QuickSearchListDataAdapter() {

        var onItemClickListener: ((EmergencyCallLocListBean) -> Unit)? = null
        var items: List<EmergencyCallLocListBean> = ArrayList()

        override fun getItem(position: Int) = items.getOrNull(position)

        override fun getCount() = items.size

        /**
         * Every row reports id 0.
         */
        override fun getItemId(position: Int) = 0L

        /**
         * The quick-search index sorts by item name, and anything that is not a list bean has no
         * key.
         */
        override fun getItemSortKey(item: Any?): String? {
            return if (item is EmergencyCallLocListBean) {
                item.name
            } else {
                null
            }
        }

        /**
         * A position past the end returns an empty placeholder View. convertView is reused only
         * when its tag already holds a LocItemViewHolder.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = getItem(position)
            if (item == null) {
                return View(context)
            }

            val view: View
            val holder: LocItemViewHolder
            if (convertView != null && convertView.tag is LocItemViewHolder) {
                view = convertView
                holder = convertView.tag as LocItemViewHolder
            } else {
                // Inflated with a null parent, so the row is not attached here; the list attaches
                // the returned view.
                view = LayoutInflater.from(context).inflate(R.layout.zm_item_emergency_call_select_loc, null)
                holder = LocItemViewHolder(view)
                view.tag = holder
            }

            bindView(holder, item)

            return view
        }

        /**
         * The click listener is rebound on every bind, so a recycled row always reports the item
         * it currently shows.
         */
        private fun bindView(holder: LocItemViewHolder, item: EmergencyCallLocListBean) {
            holder.nameView.text = item.name
            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(item)
            }
        }
    }

    /**
     * Caches the name TextView so recycled rows skip findViewById.
     */
    class LocItemViewHolder(val itemView: View) {
        val nameView: TextView = itemView.findViewById(R.id.tvName)
    }

    companion object {
        private const val LOG_TAG = "EmergencyCallSelectLocFragment"
        private const val ARG_LIST_TYPE = "arg_list_type"

        /**
         * Opens the fragment inside SimpleActivity with a request code, so the result comes back
         * through the activity-result path.
         */
        fun show(fragment: Fragment, listType: LocationSelection, requestCode: Int) {
            val args = Bundle().apply {
                putParcelable(ARG_LIST_TYPE, listType)
            }
            SimpleActivity.show(fragment, EmergencyCallSelectLocFragment::class.java.name, args, requestCode)
        }

        /**
         * When the caller sits inside a ZmContainerDialogFragment, the new fragment is pushed into
         * that container with target args. A ZMDialogFragment caller instead gets a new container
         * through showInManager, and any other caller opens nothing.
         */
        fun showForResult(fragment: Fragment, listType: LocationSelection, requestCode: Int, resultTargetId: String) {
            val parent = fragment.parentFragment
            if (parent is ZmContainerDialogFragment) {
                val locFragment = EmergencyCallSelectLocFragment()
                locFragment.arguments = Bundle().apply {
                    putParcelable(ARG_LIST_TYPE, listType)
                    FragmentResultHelper.putTargetArgs(this, resultTargetId, requestCode)
                }
                parent.addFragment(locFragment)
                return
            }
            if (fragment is ZMDialogFragment) {
                showInManager(fragment.getFragmentManagerByType(2), listType, requestCode, resultTargetId)
            }
        }

        /**
         * Opens a new container dialog in the given manager, carrying the selection and the result
         * target so setTabletFragmentResult can deliver back.
         */
        fun showInManager(manager: FragmentManager?, listType: LocationSelection, requestCode: Int, resultTargetId: String) {
            val args = Bundle().apply {
                putParcelable(ARG_LIST_TYPE, listType)
                FragmentResultHelper.putTargetArgs(this, resultTargetId, requestCode)
            }
            ZmContainerDialogFragment.showDialog(manager, EmergencyCallSelectLocFragment::class.java.name, args)
        }
    }
}
