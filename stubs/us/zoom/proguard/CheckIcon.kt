package us.zoom.proguard

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Stand-in for the meeting SDK's icon description (not in this tree): a drawable resource, or a drawable, and what it says. */
class CheckIcon @JvmOverloads constructor(
    private val drawableRes: Int,
    private val contentDescription: CharSequence? = null,
) {
    private var drawable: Drawable? = null

    constructor(drawable: Drawable) : this(0) {
        this.drawable = drawable
    }

    fun getDrawable(context: Context): Drawable? =
        drawable ?: if (drawableRes == 0) null else AppCompatResources.getDrawable(context, drawableRes)

    fun getContentDescription(): CharSequence? = contentDescription
}
