package us.zoom.proguard

import android.content.Context

/** Stand-in for the chat input's rich-text menu item (not in this tree): the toolbar's on-off switch (checked while the toolbar is on), labelled "Aa". */
class SwitchMenuItem(context: Context) : FormatToggleItem(context, "Aa")
