package us.zoom.proguard

import android.content.Context

/** Stand-in for the chat input's rich-text menu item (not in this tree): the mention button, labelled "@". */
class AtMenuItem(context: Context) : ToolItem(context, "@")
