/*
 * Turns a list of ChatAppInfo2 entries into selectable rows, each with a label, a check icon shown
 * only when the entry is selected, and an accessibility description stating its selection state.
 * Tapping a row passes the entry's action value, not its position, to onLanguageSelected.
 * setLanguages only swaps the list reference, so the caller must notify the adapter for rows to
 * redraw.
 */
package us.zoom.meeting.inperson.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.ChatAppInfo2
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmLanguageListItemLayoutBinding

internal class LanguageListAdapter(
  val context: Context?,
  private var languages: List<ChatAppInfo2>,
  private val onLanguageSelected: (Int) -> Unit
) : RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>() {

  class LanguageViewHolder(
    itemView: View,
    val label: ZMPrismTextView,
    val icon: ZMPrismImageView
  ) : RecyclerView.ViewHolder(itemView) {}

  fun setLanguages(languages: List<ChatAppInfo2>) {
    this.languages = languages
  }

  fun getLanguages() = languages

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
    val binding = ZmLanguageListItemLayoutBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return LanguageViewHolder(binding.root, binding.label, binding.icon)
  }

  override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
    // An out-of-range position or a null context returns before binding, so a recycled holder
    // keeps its earlier label, icon and click listener.
    val item = languages.getOrNull(position) ?: return
    context ?: return
    holder.itemView.setOnClickListener { onLanguageSelected(item.action) }
    holder.label.text = item.label
    // Both strings take the label as their format argument and differ only in stating selected or
    // not selected.
    val accessibilityText = if (item.isSelected) {
      context.getString(R.string.zm_accessibility_region_country_code_selected_46328, item.label)
    } else {
      context.getString(R.string.zm_accessibility_region_country_code_not_selected_46328, item.label)
    }
    holder.label.contentDescription = accessibilityText
    holder.icon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
  }

  override fun getItemCount(): Int = languages.size

  fun release() {

  }
}
