package app.list

import android.view.View

/**
 * Base ViewHolder for calendar items
 */
open class BaseViewHolder(val view: View)
