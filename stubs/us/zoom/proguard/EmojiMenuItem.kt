package us.zoom.proguard

import android.content.Context

/** Stand-in for the chat input's rich-text menu item (not in this tree): the emoji pop-up, labelled "Emoji". */
class EmojiMenuItem(context: Context) : SendMenuItem(context, "Emoji")
