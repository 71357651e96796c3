package us.zoom.proguard

import android.content.Context

/** Stand-in for the chat input's rich-text menu item (not in this tree): the bulleted-list toggle, labelled "List". */
class ListMenuItem(context: Context) : FormatToggleItem(context, "List")
