package us.zoom.prism.dialog

import android.content.DialogInterface

/**
 * Stand-in for prism's dialog as its button listeners receive it (not in this tree): the shown dialog, which it
 * closes and cancels.
 */
class PrismDialog2(private val dialog: DialogInterface) : DialogInterface by dialog
