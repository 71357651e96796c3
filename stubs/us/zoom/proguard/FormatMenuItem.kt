package us.zoom.proguard

import android.content.Context

/** Stand-in for the chat input's rich-text format toggle (not in this tree): bold ("B") when asked, else the numbered list ("1."). */
class FormatMenuItem(context: Context, bold: Boolean) : FormatToggleItem(context, if (bold) "B" else "1.")
