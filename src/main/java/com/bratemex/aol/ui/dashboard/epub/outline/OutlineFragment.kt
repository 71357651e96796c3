/*
 * Shows the open book's outline as three paged lists whose tabs take their labels from the same
 * list that sets the page count. The contents page is built once from the chapters of the
 * activity-shared ReaderViewModel. The bookmarks and highlights pages observe that model's
 * LiveData and get a fresh adapter on each change. Any chosen row becomes a Locator, and goTo
 * posts it as the fragment result under OutlineConstants.TAG with the key "locator".
 */
package com.bratemex.aol.ui.dashboard.epub.outline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OutlineTabsBinding
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.epub.utils.lifecycleAware
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderViewModel
import com.google.android.material.tabs.TabLayoutMediator
import org.json.JSONObject
import org.readium.r2.shared.publication.Locator

/**
 * The open book's outline in three tabs: its contents, its bookmarks and its highlights. A chosen
 * place goes back to the reader as the OutlineConstants.TAG result's "locator".
 */
class OutlineFragment : Fragment() {

    /**
     * Activity-scoped, so it is the same model ReaderActivity opened the book with.
     */
    val model: ReaderViewModel by activityViewModels()

    var binding: OutlineTabsBinding by lifecycleAware()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_outline, container, false) as LinearLayout
        // The binding is assembled from the root and the two views found in it.
        binding = OutlineTabsBinding(root, root.findViewById(R.id.outline_pager), root.findViewById(R.id.outline_tab_layout))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tabs = listOf(R.string.contents_tab_label, R.string.bookmarks_tab_label, R.string.highlights_tab_label)
        binding.outlinePager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = tabs.size

            // Each page gets its own view type, so onCreateViewHolder knows which list to build
            // and a page's holder is never reused for another page.
            override fun getItemViewType(position: Int) = position

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Every page is a full-size vertical list whose adapter is chosen once, when the
                // page is created.
                val list = RecyclerView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutManager = LinearLayoutManager(parent.context)
                }
                when (viewType) {
                    // Every chapter is paired with level 0, so no contents row shows the
                    // indentation icon.
                    0 -> list.adapter = PairOutlineAdapter(model.content.chapters.map { 0 to it.locator }, ::goTo)
                    // Observed with the view's lifecycle, so updates stop with the view; each new
                    // list replaces the adapter outright.
                    1 -> model.bookmarks.observe(viewLifecycleOwner) { bookmarks ->
                        list.adapter = BookmarkOutlineAdapter(bookmarks, { model.deleteBookmark(it.id!!) }) {
                            // The !! calls require a bookmark to carry an id, href and type. Its
                            // stored location string is parsed back into JSON, and a null location
                            // passes null on to fromJSON.
                            goTo(Locator(it.resourceHref!!, it.resourceType!!, it.resourceTitle,
                                Locator.Locations.fromJSON(it.location?.let(::JSONObject))))
                        }
                    }
                    else -> model.highlights.observe(viewLifecycleOwner) { highlights ->
                        list.adapter = HighlightOutlineAdapter(highlights, { model.deleteHighlight(it.id) }) {
                            // The highlight's href and type must be non-null; its stored locations
                            // and text go back into the locator unchanged.
                            goTo(Locator(it.href!!, it.type!!, it.title, it.locations, it.text))
                        }
                    }
                }
                // An anonymous holder is enough because onBindViewHolder has nothing to bind.
                return object : RecyclerView.ViewHolder(list) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // attach links tab selection and page scrolling; each tab's text is the label at its
        // position.
        TabLayoutMediator(binding.outlineTabLayout, binding.outlinePager) { tab, position ->
            tab.setText(tabs[position])
        }.attach()
    }

    /**
     * ReaderActivity listens under this tag and reads the locator back from the "locator" key.
     */
    private fun goTo(locator: Locator) = setFragmentResult(OutlineConstants.TAG, bundleOf("locator" to locator))
}
