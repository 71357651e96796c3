package us.zoom.proguard

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's avatar-row item (not in this tree): one person's picture, name and
 * colour seed. Without a picture it shows the name's initials, and without a name the default avatar.
 */
class AvatarRowItem(
    private val drawable: Drawable?,
    private val name: String?,
    private val colorSeed: String?,
) {
    fun getDisplayName(): String? = name?.takeIf { it.isNotBlank() }

    fun getDrawable(context: Context): Drawable = drawable ?: AvatarDrawable(
        getDisplayName()?.let { InitialsDrawable(context, it, colorSeed) }
            ?: ContextCompat.getDrawable(context, R.drawable.zm_prism_default_avatar)
    )
}
