package us.zoom.proguard

import android.content.Context

/** Stand-in for the chat input's rich-text menu item (not in this tree): the text-colour button, labelled "Color". */
class ColorMenuItem(context: Context) : ToolItem(context, "Color")
