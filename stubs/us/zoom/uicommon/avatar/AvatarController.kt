package us.zoom.uicommon.avatar

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * Stand-in for the meeting SDK's avatar controller (not in this tree): the controller of one avatar view, and the
 * parameters an avatar is drawn from (its name and the seed of its background colour, or a picture: a drawable
 * resource or a local file).
 */
class AvatarController private constructor(val view: ZMPrismAvatarView) {
    companion object {
        @JvmStatic
        fun fromView(view: ZMPrismAvatarView): AvatarController = AvatarController(view)
    }

    /** Draws the avatar the parameters describe: their picture if they have one, else the name's initials. */
    fun bind(params: Builder) {
        val picture: Drawable? = when {
            params.resource != 0 -> ContextCompat.getDrawable(view.context, params.resource)
            !params.avatarPath.isNullOrEmpty() -> Drawable.createFromPath(params.avatarPath)
            !params.iconUrl.isNullOrEmpty() -> try {
                view.context.contentResolver.openInputStream(Uri.parse(params.iconUrl))?.use { Drawable.createFromStream(it, null) }
            } catch (e: Exception) {
                null
            }
            else -> null
        }
        view.updateName(params.name, params.colorSeed)
        view.setProfilePicture(picture)
    }

    /** Ties the avatar to a contact (none: no contact); its presence status is the engine's, so none is shown. */
    @Suppress("UNUSED_PARAMETER")
    fun bindBuddy(buddy: ZmBuddyMetaInfo?) = Unit

    class Builder(val isService: Boolean) {
        var name: String? = null
            private set
        var colorSeed: String? = null
            private set
        var resource: Int = 0
            private set
        var avatarPath: String? = null
            private set

        fun setName(name: String?, colorSeed: String?): Builder {
            this.name = name
            this.colorSeed = colorSeed
            return this
        }

        /** A drawable resource as the picture. */
        fun setResource(resource: Int, colorSeed: String?): Builder {
            this.resource = resource
            this.colorSeed = colorSeed
            return this
        }

        var iconUrl: String? = null
            private set

        /** A picture by its address (a content uri, such as a device contact's photo). */
        fun setIconUrl(iconUrl: String?): Builder {
            this.iconUrl = iconUrl
            return this
        }

        /** A local picture file as the picture. */
        fun setAvatarPath(avatarPath: String?): Builder {
            this.avatarPath = avatarPath
            return this
        }
    }
}
