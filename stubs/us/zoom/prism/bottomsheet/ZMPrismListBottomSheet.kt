package us.zoom.prism.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar

/**
 * Stand-in for prism's list bottom sheet (not in this tree), as its one caller uses it: a bottom
 * sheet holding a top bar, which the caller configures, over a list showing the caller's adapter,
 * with dividers between the rows when asked.
 */
open class ZMPrismListBottomSheet : ZMPrismBottomSheetDialogFragment() {
    private var list: RecyclerView? = null
    private var showDivider = false
    private var topBarConfig: ((ZMPrismDefaultTopBar) -> Unit)? = null

    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            field = value
            list?.adapter = value
        }

    fun setShowDivider(show: Boolean) {
        showDivider = show
    }

    fun setTopBarConfig(config: (ZMPrismDefaultTopBar) -> Unit) {
        topBarConfig = config
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val topBar = ZMPrismDefaultTopBar(context).apply { visibility = View.GONE }
        topBarConfig?.invoke(topBar)
        val recycler = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            if (showDivider) addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = this@ZMPrismListBottomSheet.adapter
        }
        list = recycler
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(topBar)
            addView(recycler)
        }
    }

    override fun onDestroyView() {
        list = null
        super.onDestroyView()
    }
}
