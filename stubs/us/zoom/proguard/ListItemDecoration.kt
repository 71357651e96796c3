package us.zoom.proguard

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Stand-in for the SDK build's shrunk list divider (not in this tree): a line between the rows of a vertical list,
 * androidx's divider decoration.
 */
class ListItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
