package us.zoom.proguard

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** Stand-in for prism's action-sheet icon (not in this tree): a drawable resource, loaded for the row that shows it. */
class ActionSheetIcon(@DrawableRes val drawableRes: Int) {
    fun toDrawable(context: Context): Drawable? = AppCompatResources.getDrawable(context, drawableRes)
}
