package app.list

import android.view.View

/**
 * Base ViewHolder for calendar items
 */
internal open class BaseViewHolder(val view: View)
