/*
 * Shows an avatar from a profile picture, initials or a themed default, in that order of priority.
 * When the current AvatarSpec yields a presence drawable, the content is wrapped in an
 * AvatarDrawable together with that presence layer. A separate PresenceDecoration is attached to a
 * container view. Public setImageDrawable and setImageResource do nothing, so content changes only
 * through setProfilePicture, updateName and presenceStatus, which use super.setImageDrawable
 * internally. Changing avatarSize or shapeModeOverride rebuilds the spec, which drops presence if
 * the new spec does not support it, and then rebuilds the drawable.
 */
package us.zoom.prism.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import us.zoom.prism.drawable.ContentScaleMode
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.proguard.AvatarDrawable
import us.zoom.proguard.AvatarSpec
import us.zoom.proguard.AvatarSpecFactory
import us.zoom.proguard.InitialsDrawable
import us.zoom.proguard.Logger4
import us.zoom.proguard.PresenceDecoration
import us.zoom.proguard.PresenceIconDrawable
import us.zoom.proguard.PresenceStatus
import us.zoom.proguard.ThemeColorProvider
import us.zoom.proguard.ViewFinder
import us.zoom.videomeetings.R

/**
 * Use Case: For display avatar which supports profile pic / initials /
 * presence icon. Note that it supports circle / rounded-rect avatar shape.
 *
 */
open class ZMPrismAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismAvatarStyle,
) : ZMPrismImageView(context, attrs, defStyleAttr) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class AvatarSize

    /**
     * SIZE_24 spec used during construction until init reads the styled size and calls
     * refreshSpec.
     */
    private var avatarSpec: AvatarSpec = AvatarSpecFactory.create(SIZE_24)
    private var presenceDecoration: PresenceDecoration? = null
    private var profilePicture: Drawable? = null
    private var initialsDrawable: InitialsDrawable? = null
    private var colorSeed: String? = null
    private var inactive: Boolean = false
    private var inactivePaint: Paint? = null
    /**
     * Zero means no container was configured, and attachPresence falls back to the parent.
     */
    private var presenceStatusContainerId: Int = 0
    var name: String? = null
        private set
    private var presence: PresenceStatus = PresenceStatus.Hidden

    /**
     * Runs [block] on the initials drawable, if one is shown.
     */
    fun applyToInitials(block: (InitialsDrawable) -> Unit) {
        initialsDrawable?.let(block)
    }

    /**
     * Sets the name shown as initials when there is no profile picture.
     */
    fun updateName(name: String?, colorSeed: String?) {
        // The name and seed are kept even while a picture is shown, so that clearing the picture
        // later falls back to these initials.
        this.name = name
        this.colorSeed = colorSeed
        if (profilePicture == null) {
            if (name.isNullOrEmpty()) {
                setDefaultAvatar()
            } else {
                updateInitialsDrawable(name, colorSeed)
            }
        }
        updateContentDescription()
    }

    /**
     * When the current drawable is already an AvatarDrawable, only its content is swapped, which
     * keeps its presence layer and inactive filter. Otherwise a plain or composite drawable is
     * built from scratch, following the same pattern as setDefaultAvatar and setProfileDrawable.
     */
    private fun updateInitialsDrawable(name: String, colorSeed: String?) {
        val previous = drawable
        val initials = InitialsDrawable(context, name, colorSeed)
        initialsDrawable = initials
        avatarSpec.bindView(context, this)
        if (previous is AvatarDrawable) {
            previous.setContent(initials, ContentScaleMode.FILL)
            return
        }

        val presenceDrawable = avatarSpec.presenceDrawable(context, presence)
        if (presenceDrawable == null) {
            super.setImageDrawable(initials)
        } else {
            val composite = AvatarDrawable(initials, presenceDrawable, ContentScaleMode.FILL)
            // A composite gets the inactive tint through its filter, because onDraw skips its
            // overlay for AvatarDrawable.
            if (inactive) {
                composite.setInactiveFilter(
                    context.getColor(R.color.state_state_inactive)
                )
            }
            super.setImageDrawable(composite)
        }
    }

    private fun attachPresence() {
        // Nothing happens until presenceStatus has created a decoration. The configured container
        // id is tried first, then the parent, and the decoration needs a ViewGroup. Called on
        // attach and when a decoration is created while already attached.
        val decoration = presenceDecoration ?: return
        var container: View? = null
        if (presenceStatusContainerId != 0) {
            container = ViewFinder.findViewById(this, presenceStatusContainerId)
        }
        container = container ?: parent as? ViewGroup
        if (container !is ViewGroup) {
            return
        }
        decoration.attach(this, container)
        if (presence !is PresenceStatus.Hidden) {
            decoration.refresh()
        }
    }

    private fun updatePresenceVisibility() {
        val decoration = presenceDecoration ?: return
        // The decoration is hidden while presence is Hidden or while the view or any ancestor is
        // not shown.
        if (presence is PresenceStatus.Hidden || !isShown) {
            decoration.hide()
        } else {
            decoration.show()
        }
    }

    private fun refreshDrawable() {
        // Clearing first makes the helpers below build a new drawable for the current presence,
        // instead of reusing an old AvatarDrawable's presence layer.
        super.setImageDrawable(null)
        val image = profilePicture
        val name = this.name
        when {
            image != null -> setProfileDrawable(image)
            !name.isNullOrEmpty() -> updateInitialsDrawable(name, colorSeed)
            else -> setDefaultAvatar()
        }
    }

    private fun refreshSpec() {
        avatarSpec = AvatarSpecFactory.create(avatarSize, shapeModeOverride)
        // A spec without presence support resets presence to Hidden and detaches and discards the
        // decoration.
        if (!avatarSpec.supportsPresence) {
            presence = PresenceStatus.Hidden
            presenceDecoration?.detach()
            presenceDecoration = null
        }
        refreshDrawable()
    }

    private fun setDefaultAvatar() {
        initialsDrawable = null
        val drawable = ThemeColorProvider.getInstance().getDrawable(
            context,
            R.drawable.zm_prism_default_avatar
        )
        val current = getDrawable()
        if (current is AvatarDrawable) {
            current.setContent(drawable, ContentScaleMode.FILL)
            return
        }
        val presenceDrawable = avatarSpec.presenceDrawable(context, presence)
        if (presenceDrawable == null) {
            super.setImageDrawable(drawable)
        } else {
            val composite = AvatarDrawable(drawable, presenceDrawable, ContentScaleMode.FILL)
            if (inactive) {
                composite.setInactiveFilter(
                    context.getColor(R.color.state_state_inactive)
                )
            }
            super.setImageDrawable(composite)
        }
    }

    /**
     * A custom description replaces the name. Presence text is preferred over its string resource.
     * For example, name "Ann" with presence description "Away" gives "Ann, Away", and with no name
     * just "Away".
     */
    private fun updateContentDescription() {
        val builder = StringBuilder()
        if (customContentDescription != null) {
            builder.append(customContentDescription)
        } else {
            name?.takeUnless(String::isEmpty)?.let { builder.append(it) }
        }
        val presenceDescription = when {
            presence.description().isNullOrEmpty().not() -> presence.description()
            presence.descriptionResId() != 0 -> context.getString(presence.descriptionResId())
            else -> null
        }
        if (presenceDescription.isNullOrEmpty().not()) {
            if (builder.isNotEmpty()) {
                builder.append(", ")
            }
            builder.append(presenceDescription)
        }
        contentDescription = builder.toString()
    }

    private fun setProfileDrawable(profilePicture: Drawable) {
        initialsDrawable = null
        val previous = getDrawable()
        if (previous is AvatarDrawable) {
            // Pictures use CENTER_CROP, while initials and the default avatar use FILL.
            previous.setContent(profilePicture, ContentScaleMode.CENTER_CROP)
            return
        }
        val presenceDrawable = avatarSpec.presenceDrawable(context, presence)
        if (presenceDrawable == null) {
            super.setImageDrawable(profilePicture)
        } else {
            val composite = AvatarDrawable(
                profilePicture, presenceDrawable, ContentScaleMode.CENTER_CROP
            )
            if (inactive) {
                composite.setInactiveFilter(
                    context.getColor(R.color.state_state_inactive)
                )
            }
            super.setImageDrawable(composite)
        }
    }

    /**
     * Avatar diameter of current size.
     */
    fun getTargetSize(): Int {
        // In SIZE_AUTO mode the laid-out width is used, else a positive layout width (MATCH_PARENT
        // and WRAP_CONTENT are negative and skipped), else 0.
        if (avatarSize == SIZE_AUTO) {
            width.takeIf { it > 0 }?.let { return it }
            layoutParams?.width?.takeIf { it > 0 }?.let { return it }
            return 0
        }
        return avatarSpec.sizeFor(context)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachPresence()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The decoration object is kept, and onAttachedToWindow attaches it again.
        presenceDecoration?.detach()
    }

    /**
     * Draws the inactive overlay when the drawable can't apply it itself.
     */
    public override fun onDraw(canvas: Canvas) {
        // The overlay is painted only for plain drawables, since AvatarDrawable tints itself
        // through setInactiveFilter. inactivePaint is non-null only while inactive, and the
        // rounded rect uses the spec's corner radius.
        super.onDraw(canvas)
        if (inactive) {
            inactivePaint?.let { paint ->
                if (getDrawable() !is AvatarDrawable) {
                    val radius = avatarSpec.cornerRadius(context, this)
                    canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
                }
            }
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Clear the class name so it is not announced.
        info.className = null
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Presence is reapplied with the new size, because presenceStatus may have applied it with
        // width and height still 0 before layout.
        avatarSpec.onSizeChanged(w, h, this)
        presenceDecoration?.let { decoration ->
            avatarSpec.applyPresence(context, presence, w, h, decoration)
        }
    }

    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updatePresenceVisibility()
    }

    // The image content is managed by this view; external calls are ignored.
    open override fun setImageDrawable(drawable: Drawable?) {}

    /**
     * Resource ids are dropped as well; use setProfilePicture or updateName instead.
     */
    open override fun setImageResource(resource: Int) {}

    /**
     * Overlays a translucent filter to indicate if this user is inactive or not.
     */
    fun setInactive(inactive: Boolean) {
        // Repeating the same value does nothing. A filter color of 0 clears the composite's tint.
        if (this.inactive != inactive) {
            this.inactive = inactive
            val previous = drawable
            if (inactive) {
                val color = context.getColor(R.color.state_state_inactive)
                if (previous is AvatarDrawable) {
                    previous.setInactiveFilter(color)
                }
                inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { setColor(color) }
            } else {
                if (previous is AvatarDrawable) {
                    previous.setInactiveFilter(0)
                }
                inactivePaint = null
            }
            invalidate()
        }
    }

    /**
     * Listen layout params changing to update drawable.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        avatarSpec.updateLayout(context, this)
    }

    /**
     * To set view's presence status, try to generate a decoration to this container.
     */
    var presenceStatus: PresenceStatus
        get() = presence
        set(status) {
            // Sizes whose spec lacks presence ignore the status, apart from this log line.
            if (!avatarSpec.supportsPresence) {
                Logger4.log("ZMPrismAvatarView", "current size($avatarSize) not support presence status.")
                return
            }
            if (presence == status) {
                return
            }
            presence = status
            updateContentDescription()
            val current = drawable
            // A status with no icon resource is handled like Hidden.
            if (status !is PresenceStatus.Hidden && status.iconResId() != 0) {
                // The decoration is created lazily. If the view is not attached yet,
                // onAttachedToWindow attaches it later.
                val decoration = presenceDecoration ?: run {
                    PresenceDecoration().also { decoration ->
                        presenceDecoration = decoration
                        if (isAttachedToWindow) {
                            attachPresence()
                        }
                    }
                }
                // An existing PresenceIconDrawable is reused, and one is created only if the
                // decoration holds something else.
                val decorationDrawable = decoration.decorationDrawable() as? PresenceIconDrawable
                    ?: PresenceIconDrawable().also { decoration.setDecorationDrawable(it) }
                decorationDrawable.setIcon(
                    ThemeColorProvider.getInstance().getDrawable(context, status.iconResId())
                )
                avatarSpec.applyPresence(context, status, width, height, decoration)
                // An existing composite gets only its presence layer replaced. Otherwise, or when
                // the spec gives no presence drawable, the drawable is rebuilt from picture, name
                // or default.
                if (current is AvatarDrawable) {
                    val presenceDrawable = avatarSpec.presenceDrawable(context, status)
                    if (presenceDrawable != null) {
                        current.setPresenceDrawable(presenceDrawable)
                    } else {
                        refreshDrawable()
                    }
                } else {
                    refreshDrawable()
                }
                decoration.refresh()
            } else {
                // Rebuilding drops the presence layer from a composite; a plain drawable needs no
                // change.
                if (current is AvatarDrawable) {
                    refreshDrawable()
                }
                presenceDecoration?.hide()
            }
        }

    var customContentDescription: CharSequence? = null
        set(value) {
            // Setting null still refreshes the description, which init relies on.
            field = value
            updateContentDescription()
        }

    /**
     * Sets the profile picture; without one, the initials or the default avatar are shown.
     */
    fun setProfilePicture(profilePicture: Drawable?) {
        // Unlike refreshDrawable, an existing composite is reused here, so its presence layer
        // survives the new picture.
        this.profilePicture = profilePicture
        val name = this.name
        when {
            profilePicture != null -> setProfileDrawable(profilePicture)
            !name.isNullOrEmpty() -> updateInitialsDrawable(name, colorSeed)
            else -> setDefaultAvatar()
        }
    }

    /**
     * Backing field that init fills from styled attributes without going through the avatarSize
     * setter.
     */
    private var avatarSizeValue: Int = SIZE_24

    /**
     * One of the SIZE_* constants; [SIZE_AUTO] follows the view's own size.
     */
    @AvatarSize
    var avatarSize: Int
        get() = avatarSizeValue
        set(size) {
            // An unchanged size skips the rebuild. Otherwise the spec, the presence support and
            // the drawable are recomputed before the layout update.
            if (size == avatarSizeValue) {
                return
            }
            avatarSizeValue = size
            refreshSpec()
            avatarSpec.updateLayout(context, this)
        }

    /**
     * Changing it rebuilds the spec the same way a size change does.
     */
    var shapeModeOverride: AvatarShapeMode? = null
        set(value) {
            if (field != value) {
                field = value
                refreshSpec()
                avatarSpec.updateLayout(context, this)
            }
        }

    /**
     * The size goes straight into the backing field, so refreshSpec is called explicitly.
     * Assigning null to customContentDescription then sets the first accessibility description.
     */
    init {
        val attrsArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismAvatarView,
            defStyleAttr,
            0
        )
        avatarSizeValue = attrsArray.getInt(R.styleable.ZMPrismAvatarView_prismAvatarSize, SIZE_24)
        presenceStatusContainerId = attrsArray.getResourceId(
            R.styleable.ZMPrismAvatarView_prismPresenceStatusContainer,
            0
        )
        attrsArray.recycle()
        scaleType = ImageView.ScaleType.CENTER_CROP
        refreshSpec()
        setDefaultAvatar()
        customContentDescription = null
    }

    companion object {
        private const val TAG = "ZMPrismAvatarView"

        /**
         * The value getTargetSize checks to measure the view itself instead of asking the spec.
         */
        const val SIZE_AUTO = 0

        const val SIZE_20 = 20

        const val SIZE_24 = 24

        const val SIZE_32 = 32

        const val SIZE_40 = 40

        const val SIZE_48 = 48

        const val SIZE_64 = 64

        const val SIZE_80 = 80

        const val SIZE_110 = 110
    }
}
