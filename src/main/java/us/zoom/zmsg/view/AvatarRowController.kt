package us.zoom.zmsg.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.internal.common.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import us.zoom.prism.avatar.group.ZMPrismAvatarRowView
import us.zoom.proguard.AvatarDrawable
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.AvatarRowItem
import us.zoom.proguard.CacheDirProvider
import us.zoom.proguard.ChannelIconDrawable
import us.zoom.proguard.CoverImageLoader
import us.zoom.proguard.DefaultAvatarColor
import us.zoom.proguard.FileUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup

/**
 * Controller for loading and displaying avatar rows with multi-avatar support.
 * Loads the avatars concurrently and shows up to 5 of them.
 */
class AvatarRowController(
    private val context: Context,
    private val avatarRow: ZMPrismAvatarRowView
) {
    companion object {
        private const val TAG = "AvatarRowController"
    }

    private var drawableMap: Map<String, Drawable?> = emptyMap()
    private var loadJob: Job? = null
    // Generation id to ensure only latest show wins (prevents stale overwrites)
    private var generation: Long = 0L
    /**
     * SupervisorJob keeps the scope usable after one launched load fails.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        // Clean up on detach
        avatarRow.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {}
            // Detaching only cancels the running load. The generation and the scope are left as
            // they are, so a later show still works.
            override fun onViewDetachedFromWindow(v: android.view.View) {
                loadJob?.cancel()
                loadJob = null
            }
        })
    }

    /**
     * Clear avatarRow.
     */
    fun clear() {
        // Bumping the generation also stops a load that finished but has not yet applied its
        // result. drawableMap is kept, so a later show can still start from the cached drawables.
        ++generation
        loadJob?.cancel()
        loadJob = null
        avatarRow.setAvatars(emptyList(), 0)
    }

    /**
     * Display multiple avatars using ZmBuddyMetaInfo objects.
     * Supports up to 5 avatars total.
     *
     * @param buddyMetaInfoList Contact information for the group
     */
    fun showAvatarRow(buddyMetaInfoList: List<ZmBuddyMetaInfo>?, totalCount: Int) {
        // Returns without touching the row, so the previous avatars stay visible. Call clear() to
        // empty the row.
        if (buddyMetaInfoList.isNullOrEmpty()) {
            Logger4.warn(TAG, "[showAvatarRow] Empty buddy list, nothing to load")
            return
        }
        // Only the first 5 contacts are converted. totalCount is passed through as given and may
        // be larger than 5.
        val paramsList = buddyMetaInfoList.take(5).map { contactInfoToAvatarParams(it) }
        showAvatarRowByParamsList(paramsList, totalCount)
    }

    /**
     * Display multiple avatars using AvatarParams list.
     *
     */
    fun showAvatarRowByParamsList(paramsList: List<AvatarParams>?, totalCount: Int) {
        if (paramsList.isNullOrEmpty()) {
            Logger4.warn(TAG, "[showAvatarRowByParamsList] Empty params list, nothing to load")
            return
        }
        // This is also a public entry point, so the 5-item limit is applied again here.
        val validParams = paramsList.take(5)
        val items = validParams.map { params ->
            AvatarRowItem(
                drawable = drawableMap[buildCacheKey(params)],
                name = params.name,
                colorSeed = params.colorSeed
            )
        }
        // Bump the generation before cancelling. A job that has already passed awaitAll can still
        // reach its check, and only the newest call's number matches, so an older load can never
        // overwrite a newer row.
        val thisGen = ++generation
        loadJob?.cancel()
        // Items whose key matches the last successful load reuse that drawable at once. The others
        // show with a null drawable until the new load finishes.
        avatarRow.setAvatars(items, totalCount) // Show cached drawables while loading
        val size = validParams.size
        Logger4.info(TAG, "[showAvatarRowByParamsList] Loading $size avatars concurrently")

        loadJob = scope.launch {
            try {
                // Load all avatars concurrently using async
                val deferredList = validParams.map { params ->
                    async(Dispatchers.IO) {
                        loadAvatarDrawable(params)
                    }
                }
                // Wait for all to complete
                val drawableList = deferredList.awaitAll()
                // The block runs on Dispatchers.Main, so this check and setAvatars happen on the
                // main thread. A load that clear() or a newer show has superseded is dropped here.
                if (isActive && thisGen == generation) {
                    Logger4.info(TAG, "[showAvatarRowByParamsList] All $size drawables loaded successfully")
                    handleGroupSuccessfulLoad(validParams, drawableList, totalCount)
                }
            } catch (e: Exception) {
                // catch (Exception) also catches CancellationException. ensureActive rethrows it
                // when this job was cancelled, so a cancellation is not logged as a load failure.
                coroutineContext.ensureActive()
                Logger4.error(TAG, "[showAvatarRowByParamsList] Failed to load multiple avatars: ${e.message}")
            }
        }
    }

    /**
     * Load a single avatar drawable based on the builder configuration.
     * Handles channel icon, resource icon and image types.
     */
    private suspend fun loadAvatarDrawable(builder: AvatarParams): Drawable? {
        return withContext(Dispatchers.IO) {
            when {
                // Order matters here. A channel icon wins over a resource icon, which wins over an
                // image. Rooms with a channel icon also set a resource id, and that resource is
                // never used by this method.
                builder.channelIconId?.isNotEmpty() == true -> {
                    // Channel icon on the given background color, else on the seed's color
                    (builder.backgroundColor
                        ?: DefaultAvatarColor.getColor(context, builder.colorSeed))
                        .let { backgroundColor ->
                            ChannelIconDrawable(backgroundColor, builder.channelIconId)
                        }
                }
                // -1 is the "no resource" default of AvatarParams.resourceId.
                builder.resourceId != -1 -> {
                    // Load resource drawable with prism background color
                    ContextCompat.getDrawable(context, builder.resourceId)?.let { drawable ->
                        AvatarDrawable(drawable).also {
                            it.setUserBackgroundColor(DefaultAvatarColor.getColor(context, builder.colorSeed))
                        }
                    }
                }
                else -> {
                    // Load image from URL or local path
                    val loadUrl = pickKey(builder)
                    // Default: return null
                    if (loadUrl.isNullOrEmpty()) return@withContext null
                    val key = pickSeed(builder)

                    // The single avatar size is used for both width and height.
                    val avatarSize = avatarRow.getSingleSize()
                    // suspendCoroutine is not cancellable. It resumes only through one of the two
                    // callbacks below, each of which resumes exactly once.
                    suspendCoroutine { continuation ->
                        CoverImageLoader.loadDrawable(
                            context,
                            loadUrl,
                            avatarSize,
                            avatarSize,
                            key,
                            object : RequestListener<Drawable> {
                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    continuation.resume(resource)
                                    // Returning true tells Glide the listener handled the result,
                                    // so the resource is not also delivered to the target.
                                    return true
                                }

                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    Logger4.error(TAG, "[loadAvatarDrawable] Failed to load avatar for jid: %s, url: %s error: %s", builder.colorSeed, loadUrl, e?.message)
                                    // A failed image resolves to null rather than throwing, so one
                                    // bad avatar does not fail awaitAll for the whole row.
                                    continuation.resume(null)
                                    return true
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Handle successful loading of all avatar drawables.
     *
     * @param paramsList List of AvatarParams in display order
     * @param drawableList List of loaded drawables in same order
     */
    private fun handleGroupSuccessfulLoad(
        paramsList: List<AvatarParams>,
        drawableList: List<Drawable?>,
        totalCount: Int
    ) {
        // Create a map of cache key to drawable
        if (paramsList.size == drawableList.size) {
            // awaitAll keeps the order of validParams, so drawableList[i] belongs to
            // paramsList[i]. The map is replaced, not merged: it holds only the most recently
            // shown set.
            drawableMap = paramsList.mapIndexed { index, params ->
                buildCacheKey(params) to drawableList[index]
            }.toMap()

            // Build avatar items
            val items = paramsList.mapIndexed { index, params ->
                AvatarRowItem(
                    drawable = drawableList[index],
                    name = params.name,
                    colorSeed = params.colorSeed
                )
            }

            avatarRow.setAvatars(items, totalCount)
        } else {
            Logger4.error(TAG, "[handleGroupSuccessfulLoad] Something wrong, size not match, paramsList.size: %d, drawableList.size: %d", paramsList.size, drawableList.size)
        }
    }

    /**
     * A remote URL wins over a local path. Only the local path is normalized.
     */
    private fun pickKey(builder: AvatarParams): String? = when {
        !builder.iconUrl.isNullOrEmpty() -> builder.iconUrl
        !builder.localPath.isNullOrEmpty() -> normalizePath(builder.localPath)
        else -> null
    }

    private fun buildCacheKey(
        builder: AvatarParams
    ): String {
        // The image source part is empty when there is no URL or path. Otherwise the signature or
        // timestamp goes into the key, so a changed file gives a new key and the old drawable is
        // not reused. Example: name "Ann", seed "j1", path "/p/a.png", lastModified 1700 gives
        // "Ann#j1###-1##/p/a.png#1700".
        val baseKey = if (builder.iconUrl.isNullOrEmpty() && builder.localPath.isNullOrEmpty()) "" else pickSeed(builder)
        val payloadKey = listOf(
            builder.name ?: "",
            builder.colorSeed ?: "",
            builder.channelIconId ?: "",
            builder.backgroundColor?.toString() ?: "",
            builder.resourceId.toString(),
            builder.iconUrl ?: "",
            builder.localPath ?: "",
            baseKey,
        ).joinToString(separator = "#")

        return payloadKey
    }

    /**
     * Priority: explicit signature, then a non-zero lastModified, then the file's own
     * last-modified time.
     */
    private fun pickSeed(builder: AvatarParams): String {
        val signature = builder.signature
        return when {
            // Prefer explicit signature when provided
            !signature.isNullOrEmpty() -> signature
            // Else use last modified timestamp when available
            builder.lastModified != 0L -> builder.lastModified.toString()
            // Else fallback to file last-modified using localPath
            else -> FileUtils.getLastModified(builder.localPath).toString()
        }
    }

    /**
     * Normalize local path:
     * - An absolute path outside "/data" that fails the [e_2.a] check is put under the app path
     * - Any other path is returned unchanged
     */
    private fun normalizePath(path: String?): String? {
        if (path.isNullOrEmpty()) return null
        val trimmedPath = path.trim()

        // Example: with e_2.a false and cache dir "/cache", "/x/a.png" becomes "/cache/x/a.png".
        // Paths under "/data" and relative paths are returned as given.
        if (trimmedPath.startsWith("/") && !trimmedPath.startsWith("/data") && !e_2.a(path)) {
            val appPath = CacheDirProvider.getCacheDir()
            // With no cache dir, the path is returned unchanged.
            if (!StringUtils.isEmptyOrNull(appPath)) {
                return appPath + trimmedPath
            }
        }
        return path
    }

    /**
     * Convert ZmBuddyMetaInfo to AvatarParams for avatar loading.
     * Handles special cases like zoom rooms, room devices, and email contacts.
     */
    fun contactInfoToAvatarParams(buddyMetaInfo: ZmBuddyMetaInfo): AvatarParams {
        val builder = AvatarParams(buddyMetaInfo.accountStatus)
        buddyMetaInfo.run {
            when {
                // Handle Zoom Room contacts
                isZoomRoomContact -> {
                    if (!StringUtils.isEmptyOrNull(avatarPath)) {
                        builder.setNameAndSeed(screenName, jid)
                            .setLocalPath(avatarLocalPath)
                            .setLastModified(FileUtils.getLastModified(avatarLocalPath))
                    } else {
                        builder.setResourceIcon(R.drawable.zm_room_icon, jid)
                    }
                }
                // Handle Room Devices
                isRoomDevice -> {
                    builder.setResourceIcon(R.drawable.zm_room_device_icon, jid)
                }
                // Handle Extended Email contacts
                ismIsExtendEmailContact() -> {
                    // No seed is set, so the color comes from DefaultAvatarColor with a null seed.
                    builder.setResourceIcon(R.drawable.zm_extend_email_icon, null)
                }
                // Default case
                else -> {
                    builder.setNameAndSeed(screenName, jid)
                        .setLocalPath(avatarLocalPath)
                        .setLastModified(FileUtils.getLastModified(avatarLocalPath))
                }
            }
        }
        return builder
    }

    /**
     * Convert ZoomGroup to AvatarParams for avatar loading.
     * Handles different group types: broadcast, room, group, and persistent meeting/conference group.
     */
    fun groupAvatarParams(group: ZoomGroup, messengerInst: MessengerInstance): AvatarParams {
        val groupId = group.groupID
        val channelIconInfo = group.channelIconInfo

        val builder = AvatarParams(0)
        // setResourceIcon below replaces colorSeed. For broadcast, room, Zcc and persistent
        // meeting groups the seed ends up null while the group name stays.
        builder.setNameAndSeed(group.groupName, groupId)
        when {
            // Broadcast
            group.isBroadcast -> {
                builder.setResourceIcon(R.drawable.zm_ic_announcement, null)
            }
            // Room Group
            group.isRoom -> {
                when {
                    // Zcc channel
                    group.isZccChannel -> builder.setResourceIcon(R.drawable.zm_ic_avatar_zcc_channel, null)
                    // Custom or Normal Avatar Channel
                    else -> {
                        // Only channel icons of type 0 are used. Other types keep the room
                        // resource icon.
                        val channelIconId = channelIconInfo?.takeIf{ it.channelIconType == 0}?.channelIconId
                        // The resource icon is set first. When a channel icon is also set, it
                        // takes precedence in loadAvatarDrawable.
                        builder.setResourceIcon(R.drawable.zm_ic_avatar_room, null)
                        if (!channelIconId.isNullOrEmpty()) {
                            // This fixed color is used instead of a color derived from the seed.
                            val backgroundColor = ContextCompat.getColor(context, R.color.zm_v2_svg_avatar_group2)
                            builder.setChannelIcon(channelIconId, backgroundColor)
                        }
                    }
                }
            }
            // Persistent meeting/conference group
            group.isPersistentMeetingGroup || group.isSubCmc -> {
                builder.setResourceIcon(R.drawable.zm_ic_pmc, null)
            }
            // Simple group
            else -> {
                val defaultAvatar = R.drawable.zm_ic_avatar_group
                // The member list is only tested for emptiness.
                val members = AvatarParamsFactory.getMUCAvatarMembers(groupId, messengerInst)
                // Group without members: default avatar
                // Else the group custom avatar if set, otherwise the default avatar seeded by the group id
                if (members.isEmpty()) {
                    builder.setResourceIcon(defaultAvatar, null)
                } else {
                    val avatarPath = messengerInst.getGroupAvatarPath(groupId)
                    if (!StringUtils.isEmptyOrNull(avatarPath)) {
                        builder.setLocalPath(avatarPath)
                            .setLastModified(FileUtils.getLastModified(avatarPath))
                    } else {
                        // Seeding with the group id gives each group without a custom avatar its
                        // own stable color.
                        builder.setResourceIcon(defaultAvatar, groupId)
                    }
                }
            }
        }
        return builder
    }

    /**
     * Parameter object for avatar loading configuration.
     * Encapsulates all the information needed to load an avatar from various sources.
     * Supports multiple avatar types: profile pictures, channels, resources, and generated avatars.
     */
    class AvatarParams(
        val accountStatus: Int
    ) {
        // Basic identification for generated avatars
        var name: String? = null
            /**
             * Fields are changed only through the chained setters below.
             */
            private set
        var colorSeed: String? = null
            private set

        // Local file path for profile pictures
        var localPath: String? = null
            private set

        // Remote URL for online profile pictures
        var iconUrl: String? = null
            private set

        // Optional cache signature/last modified for smarter refresh
        var signature: String? = null
            private set
        var lastModified: Long = 0L
            private set

        // Background color for channel icons
        var backgroundColor: Int? = null
            private set

        // Channel icon identifier
        var channelIconId: String? = null
            private set

        // Resource ID for local drawable icons
        var resourceId: Int = -1
            private set

        /**
         * Set basic information for generated avatars.
         *
         * @param name Display name for avatar initials
         * @param colorSeed Seed for consistent color generation
         */
        fun setNameAndSeed(name: String?, colorSeed: String?
        ): AvatarParams {
            this.name = name
            this.colorSeed = colorSeed
            return this
        }

        /**
         * Set local file path for profile pictures.
         */
        fun setLocalPath(localPath: String?): AvatarParams {
            this.localPath = localPath
            return this
        }

        /** Set signature for cache key seed */
        fun setSignature(signature: String?): AvatarParams {
            this.signature = signature
            return this
        }

        /** Set last modified timestamp for cache key seed */
        fun setLastModified(lastModified: Long): AvatarParams {
            this.lastModified = lastModified
            return this
        }

        /**
         * Set remote URL for online profile pictures.
         */
        fun setIconUrl(iconUrl: String?): AvatarParams {
            this.iconUrl = iconUrl
            return this
        }

        /**
         * Set resource ID for local drawable icons (like room/group icons).
         *
         * @param resourceId  Drawable Resource ID (like R.drawable.icon)
         * @param seed Seed for consistent color generation for Avatar
         */
        fun setResourceIcon(resourceId: Int, seed: String?): AvatarParams {
            // This overwrites any seed set earlier by setNameAndSeed but leaves the name.
            this.resourceId = resourceId
            this.colorSeed = seed
            return this
        }

        /**
         * Set channel icon information for channel avatars.
         *
         * @param channelIconId Channel icon identifier
         * @param backgroundColor Background color for the channel icon
         */
        fun setChannelIcon(channelIconId: String?, backgroundColor: Int): AvatarParams {
            this.channelIconId = channelIconId
            this.backgroundColor = backgroundColor
            return this
        }
    }
}
