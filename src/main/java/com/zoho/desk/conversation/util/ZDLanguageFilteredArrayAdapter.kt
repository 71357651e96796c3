package com.zoho.desk.conversation.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import com.zoho.desk.conversation.R
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum

class ZDLanguageFilteredArrayAdapter(context: Context, resourceId: Int, private val objects: List<String>,
                                     internal val errorInfo: TextView) : ArrayAdapter<String>(context, resourceId,objects) {

    private var mFilter: Filter? = null
    private var dialog: AlertDialog? = null
    private var clickListener: DialogInterface.OnClickListener? = null


    /**
     * getItem and getCount read the constructor list directly, not ArrayAdapter's internal copy.
     */
    override fun getItem(position: Int): String? {
        return objects[position]
    }

    override fun getCount(): Int {
        return objects.size
    }

    /**
     * The filter is created once and reused on later calls.
     */
    override fun getFilter(): Filter {
        if (mFilter == null) {
            mFilter = LanguageFilter(this, objects)
        }
        return mFilter!!
    }

    override fun getItemId(position: Int): Long {
        // IDs come from the string hash, so duplicate names share an ID.
        return objects[position].hashCode().toLong()
    }
    /**
     * Provides a view for an AdapterView (ListView, GridView, etc.)
     *
     * @param position    The position in the list of data that should be displayed in the
     * list.
     * @param convertView The recycled view to populate.
     * @param parent      The parent ViewGroup that is used for inflation.
     * @return The View for the position in the AdapterView.
     */
    override fun getView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        // Recycled views are reused, so every field below is reset for each position.
        val v = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.zd_language_text_view_item, parent, false)
        val languageTv = v.findViewById<TextView>(R.id.language_text)
        languageTv.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_PRIMARY))
        languageTv.text = objects[position]
        v.tag = objects[position]
        v.setOnClickListener {
            // setOnClickListener must be called before any row is tapped, or this throws. The
            // dialog may still be null.
            clickListener!!.onClick(dialog, position)
        }
        val imageView = v.findViewById<ImageView>(R.id.tickIcon)
        imageView.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT))
        // selectedLanguage must be non-null here. The tick shows only on the row whose text
        // equals its displayName.
        if(objects[position] == ZDUtil.selectedLanguage!!.displayName)
        {
            imageView.visibility = View.VISIBLE
        }else{
            imageView.visibility = View.GONE
        }
        return v
    }

    fun setOnClickListener(dialogInterface : DialogInterface.OnClickListener?)
    {
        this.clickListener = dialogInterface
    }


    fun setDialog(dialog1 : AlertDialog?)
    {
        this.dialog = dialog1
    }
}
