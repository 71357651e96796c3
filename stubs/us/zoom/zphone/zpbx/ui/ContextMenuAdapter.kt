package us.zoom.zphone.zpbx.ui

import android.content.Context
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppInfo2

/**
 * The phone screens' context menu adapter (in no file of this tree), written from its callers: the
 * SDK's context menu rows for the menu of one item, which its callers name by id, title or none (nothing reads it).
 */
open class ContextMenuAdapter<T : ChatAppInfo2>(context: Context?, itemId: String?) :
    BaseContextMenuAdapter<T>(context)
