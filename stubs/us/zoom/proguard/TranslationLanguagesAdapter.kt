package us.zoom.proguard

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.R

/**
 * Stand-in for the translation languages' list adapter (not in this tree): a row per language with its name and a
 * check mark on the chosen one; each row has the id `language_layout` and the language's key as its tag, and a tap
 * goes to [listener].
 */
class TranslationLanguagesAdapter(
    languages: Map<String, TranslationLanguage>,
    private val listener: View.OnClickListener,
) : RecyclerView.Adapter<TranslationLanguagesAdapter.RowHolder>() {

    private val entries = languages.entries.toList()

    class RowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount(): Int = entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val res = parent.resources
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, res.displayMetrics).toInt()
        val row = TextView(parent.context).apply {
            id = R.id.language_layout
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            minHeight = res.getDimensionPixelSize(R.dimen.zm_action_sheet_menu_min_height)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, 0, padding, 0)
        }
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val (key, language) = entries[position]
        holder.textView.tag = key
        holder.textView.text = language.getDisplayName()
        val end = if (language.isSelected()) R.drawable.zm_prism_icon_checkmark_fill else 0
        holder.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, end, 0)
        holder.textView.setOnClickListener(listener)
    }
}
