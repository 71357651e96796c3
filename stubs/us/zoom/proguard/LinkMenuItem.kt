package us.zoom.proguard

import android.content.Context

/** Stand-in for the chat input's rich-text menu item (not in this tree): the link button, labelled "Link". */
class LinkMenuItem(context: Context) : ToolItem(context, "Link")
