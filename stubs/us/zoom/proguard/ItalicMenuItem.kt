package us.zoom.proguard

import android.content.Context

/** Stand-in for the chat input's rich-text menu item (not in this tree): the italic toggle, labelled "I". */
class ItalicMenuItem(context: Context) : FormatToggleItem(context, "I")
