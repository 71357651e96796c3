/*
 * Shows a bottom sheet of sub-menu actions parsed from a JSON argument. The companion show() puts
 * the JSON, a parent menu key and a title into the fragment arguments and shows the sheet at once.
 * onCreateView inflates the binding, setupViews styles the list, header and sheet, and initData
 * parses the JSON on the IO dispatcher before building the adapter. Each row's action data is a
 * JSON SummaryRespItem that pairs the parent menu key with the sub-menu key.
 */
package us.zoom.zmsg.chatapp.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.libtools.utils.launchInViewScope
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.ActionSheetAdapter
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import us.zoom.proguard.SummaryItem
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAbsActionSheetBinding

class SummaryActionBottomSheetFragment : ZMPrismBottomSheetDialogFragment(), View.OnClickListener {

    private var binding: ZmAbsActionSheetBinding? = null
    private lateinit var adapter: ActionSheetAdapter

    /**
     * Throws a NullPointerException if read before onCreateView sets the binding or after
     * onDestroyView clears it.
     */
    private val requireBinding get() = binding!!

    private fun initData() {
        val subMenuString = arguments?.getString(ARG_MENU_JSON, "")
        val menuKey = arguments?.getString(ARG_MENU_KEY, "")

        val items = mutableListOf<SummaryItem>()
        val gson = Gson()

        this.launchInViewScope {
            // Waits until the view lifecycle is at least STARTED, so onCreateView returns first
            // and the list is filled in later.
            viewLifecycleOwner.lifecycle.withStarted {
                launch {
                    // Parse the sub menu JSON off the main thread; fall back to an empty list on failure
                    val subMenus: List<SubMenu> = try {
                        // Gson returns null for null input, so the !! throws inside the try and
                        // that case also ends in an empty list.
                        withContext(Dispatchers.IO) {
                            gson.fromJson<List<SubMenu>>(subMenuString, object : TypeToken<List<SubMenu>>() {}.type)
                        }!!
                    } catch (e: Exception) {
                        Logger4.error(TAG100, "parse json error =>", e.message)
                        emptyList()
                    }

                    for (subMenu in subMenus) {
                        // Entries missing text or key are dropped, so a list of three entries
                        // where one has no key gives two rows.
                        if (subMenu.text.isNullOrEmpty() || subMenu.key.isNullOrEmpty()) {
                            continue
                        }
                        items.add(object : SummaryItem {
                            override fun getText(): String? = subMenu.text

                            // A missing arrow flag counts as false.
                            override fun hasArrow(): Boolean = subMenu.arrow == true

                            // For a menuKey of "m1" and a sub-menu key of "k2", this gives
                            // {"menuKey":"m1","action":"k2"}.
                            override fun getActionData(): String =
                                gson.toJson(SummaryRespItem(StringUtils.safeString(menuKey), subMenu.key ?: ""))
                        })
                    }

                    // adapter is lateinit and is set only here, so reading it before parsing
                    // finishes throws.
                    adapter = ActionSheetAdapter(items, this@SummaryActionBottomSheetFragment)
                    requireBinding.rvContent.adapter = adapter
                }
            }
        }
    }

    private fun setupViews() {
        val dividerDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.zm_divider_line_decoration
        )?.let { dividerDrawable ->
            dividerDecoration.setDrawable(dividerDrawable)
        }
        requireBinding.rvContent.addItemDecoration(dividerDecoration)
        requireBinding.btnCancel.setOnClickListener(this)
        val title = arguments?.getString(ARG_MENU_TITLE, "")
        requireBinding.tvHeader.apply {
            text = title
            // The header is hidden when the title argument is null or empty.
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        dialog?.apply {
            setMode(4)
            // skipCollapsed combined with the expanded state opens the sheet fully, and dragging
            // it down hides it without stopping at a peek. On a screen 2400 px tall, peekHeight
            // becomes 1200.
            behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = (resources.displayMetrics.heightPixels / 2.0).toInt()
            }
        }
    }

    /**
     * Only the cancel button is handled; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCancel -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZmAbsActionSheetBinding.inflate(inflater, container, false)
        // setupViews runs first, so the divider and header are in place before initData attaches
        // the adapter.
        setupViews()
        initData()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views.
        binding = null
    }

    companion object {
        private const val TAG100 = "SummaryActionBottomSheetFragment"
        private const val ARG_MENU_JSON = "menu_json_string"
        private const val ARG_MENU_TITLE = "menu_title"
        private const val ARG_MENU_KEY = "menu_key"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            subMenuString: String,
            menuKey: String,
            menuTitle: String
        ) {
            // The inputs go in the argument bundle, which the FragmentManager keeps when it
            // recreates the fragment. showNow adds the fragment synchronously.
            SummaryActionBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARG_MENU_JSON to subMenuString,
                    ARG_MENU_KEY to menuKey,
                    ARG_MENU_TITLE to menuTitle
                )
            }.showNow(fragmentManager, TAG100)
        }
    }
}
