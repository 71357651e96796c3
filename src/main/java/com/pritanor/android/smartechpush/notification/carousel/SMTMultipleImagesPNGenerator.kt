/*
 * Builds and posts a push notification that shows a row of images loaded from local storage, using
 * custom expanded and collapsed RemoteViews. renderMultipleImagesLayout drives the whole flow: it
 * decodes each carousel item's bitmap, chooses one image container (left, fixed or right), fills
 * it with one item view per image, applies a solid or gradient background, then hands both views
 * to a builder from the base class and posts the notification. Each image item and the
 * notification body get their own click PendingIntent, built from the shared setup object. Any
 * exception during rendering is logged, and then no notification is posted.
 */
package com.pritanor.android.smartechpush.notification.carousel

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.notification.SMTBaseNotificationGenerator
import com.pritanor.android.smartechpush.notification.SMTMultipleImagesNotificationTypes
import com.pritanor.android.smartechpush.notification.SMTPNUtility
import com.pritanor.android.utility.SMTCommonUtility

/**
 * Holds the Context and the SMTCarouselSetup that every helper below reads; the setup supplies
 * texts, images, UI options and the notification id.
 */
internal class SMTMultipleImagesPNGenerator(
    private val context: Context,
    private var setup: SMTCarouselSetup
) : SMTBaseNotificationGenerator() {

    /**
     * Log tag, the simple class name, used for the internal log lines in
     * renderMultipleImagesLayout.
     */
    private val TAG = SMTMultipleImagesPNGenerator::class.java.simpleName


    /**
     * Builds the intent for a tap on the notification body; it returns null if anything throws, so
     * the builder may get a null content intent.
     */
    private fun createPendingIntent(setup: SMTCarouselSetup): PendingIntent? {
        return try {
            val data = Bundle()
            data.putString("trid", setup.trid)
            data.putString("type", setup.notifType)
            // Fixed marker value stored with the click data; image taps pass a different fixed
            // value through SMTCarouselUtility instead.
            data.putInt(
                "carouselItemClicked", 5
            )
            // The whole setup is attached as a Parcelable so the click handler gets the full
            // notification data with the click.
            data.putParcelable("com.pritanor.android.CAROUSEL_SET_UP_KEY", setup)
            // Each call takes a fresh request code from getRandomId.
            SMTPNUtility.getPendingIntentForPnClick(
                context,
                SMTPNUtility.getRandomId(),
                data
            )
        } catch (t: Throwable) {
            // Failure is logged, not rethrown, so rendering goes on without a body click intent.
            SMTLogger.printStackTrace(t)
            null
        }
    }
    /**
     * Inflates one image item from layoutId, puts the bitmap in imageId, sets only the end padding
     * of containerId, and gives the image its own click intent built from the pair's deeplink.
     */
    private fun createRemoteView(
        generator: SMTMultipleImagesPNGenerator,
        pair: Pair<Bitmap, String?>,
        layoutId: Int,
        containerId: Int,
        imageId: Int,
        rightPadding: Int
    ): RemoteViews {
        val remoteViews = RemoteViews(generator.context.packageName, layoutId)
        remoteViews.setImageViewBitmap(imageId, pair.first)
        // Only the right padding is set; left, top and bottom are set to 0.
        remoteViews.setViewPadding(containerId, 0, 0, rightPadding, 0)
        // pair.second is the item's deeplink and may be null; it is passed through unchanged.
        remoteViews.setOnClickPendingIntent(
            imageId,
            SMTCarouselUtility.getPendingIntent(
                generator.context,
                generator.setup,
                pair.second,
                10
            )
        )
        return remoteViews
    }

    /**
     * Sets the padding on the parent view of both collapsed and expanded notification
     * layouts.
     */
    private fun setCommonParentPadding(
        remoteViews: RemoteViews,
        collapsedNotificationRemoteView: RemoteViews?,
        imagesSize: Int
    ) {
        // Called only after a background colour or gradient has been applied; the same small
        // dimension is used on every side except one case.
        val verticalPadding = context.resources
            .getDimensionPixelSize(R.dimen.smt_notification_parent_view_small_padding)

        // With exactly five images, only the expanded view's end padding shrinks to the 2dp
        // dimension; counts such as 4 or 6 get equal padding on all sides.
        if (imagesSize == 5) {
            // Different end padding for 5 images
            remoteViews.setViewPadding(
                R.id.parent_view,
                verticalPadding,
                verticalPadding,
                context.resources.getDimensionPixelSize(R.dimen.smt_dp_2),
                verticalPadding
            )
        } else {
            // Symmetric padding for all other image counts
            remoteViews.setViewPadding(
                R.id.parent_view,
                verticalPadding,
                verticalPadding,
                verticalPadding,
                verticalPadding
            )
        }

        // The collapsed view always gets equal padding, whatever the image count.
        collapsedNotificationRemoteView?.setViewPadding(
            R.id.parent_view,
            verticalPadding,
            verticalPadding,
            verticalPadding,
            verticalPadding
        )
    }

    /**
     * Sets the visibility of the image container views depending on whether each directional
     * placement (fixed, left, right) is active.
     */
    private fun setImageViewVisibility(
        remoteViews: RemoteViews,
        collapsedNotificationRemoteView: RemoteViews?,
        isFixedEnabled: Boolean,
        isLeftEnabled: Boolean,
        isRightEnabled: Boolean
    ) {
        remoteViews.setViewVisibility(
            R.id.smt_ll_multiple_fixed_images,
            if (isFixedEnabled) View.VISIBLE else View.GONE
        )
        remoteViews.setViewVisibility(
            R.id.smt_ll_multiple_left_images,
            if (isLeftEnabled) View.VISIBLE else View.GONE
        )
        remoteViews.setViewVisibility(
            R.id.smt_ll_multiple_right_images,
            if (isRightEnabled) View.VISIBLE else View.GONE
        )

        // The collapsed view, when present, gets exactly the same three visibility states as the
        // expanded one.
        collapsedNotificationRemoteView?.let {
            it.setViewVisibility(
                R.id.smt_ll_multiple_fixed_images,
                if (isFixedEnabled) View.VISIBLE else View.GONE
            )
            it.setViewVisibility(
                R.id.smt_ll_multiple_left_images,
                if (isLeftEnabled) View.VISIBLE else View.GONE
            )
            it.setViewVisibility(
                R.id.smt_ll_multiple_right_images,
                if (isRightEnabled) View.VISIBLE else View.GONE
            )
        }
    }

    override fun handleNotificationDismiss(context: Context?, extras: Bundle) {

    }

    /**
     * Builds both views and posts the notification; every step is inside one try, so a failure at
     * any point (for example an unparsable colour) means nothing is posted.
     */
    internal fun renderMultipleImagesLayout() {
        try {
            val notificationOptions = SMTPNUtility.getNotificationOptions(context)
            val remoteViews =
                RemoteViews(context.packageName, R.layout.smt_multiple_images_layout)

            // With no UI or layout options, the type falls back to the icon-only type.
            val finalType =
                setup.mSmtUi?.smtLayoutUI?.layoutType
                    ?: SMTMultipleImagesNotificationTypes.SMT_ICON_TYPE.type

            // Initialize the collapsed notification view
            val collapsedNotificationRemoteView = SMTPNUtility.getCollapsedNotificationRemoteView(
                notificationOptions, context.packageName,
                setup.bigContentTitle ?: "",
                setup.bigContentText ?: "",
                context, setup.mSmtUi
            )

            // Pairs each decoded bitmap with its item's deeplink, in the order of
            // setup.carouselItems.
            val imageIconList = ArrayList<Pair<Bitmap, String?>>()

            // Items with a null or empty path, or whose image fails to load, are skipped, so the
            // list can be shorter than carouselItems or empty.
            setup.carouselItems?.forEach { item ->
                item.mMediaLocalPath?.let {
                    if (it.isNotEmpty()) {
                        val bitmap = SMTCommonUtility.loadImageFromLocalStorage(it)
                        if (bitmap != null) {
                            imageIconList.add(Pair(bitmap, item.imgDeeplink))
                        }
                    }
                }
            }

            // Clear any existing views from the layout containers.
            remoteViews.removeAllViews(R.id.smt_ll_multiple_fixed_images)
            // All three containers are emptied so that only the image views added below end up in
            // them.
            remoteViews.removeAllViews(R.id.smt_ll_multiple_left_images)
            remoteViews.removeAllViews(R.id.smt_ll_multiple_right_images)
            // Hide the default title and message views.
            remoteViews.setViewVisibility(R.id.smt_title, View.GONE)
            remoteViews.setViewVisibility(R.id.smt_message, View.GONE)

            // Same clearing on the collapsed view; the safe calls skip it when no collapsed view
            // was created.
            collapsedNotificationRemoteView?.removeAllViews(R.id.smt_ll_multiple_fixed_images)
            collapsedNotificationRemoteView?.removeAllViews(R.id.smt_ll_multiple_left_images)
            collapsedNotificationRemoteView?.removeAllViews(R.id.smt_ll_multiple_right_images)

            // Handle the SMT_ICON_AND_TEXT_TYPE layout, displaying title and message
            if (finalType == SMTMultipleImagesNotificationTypes.SMT_ICON_AND_TEXT_TYPE.type) {
                // Only the icon-and-text type shows the title and message, which were hidden just
                // above; the texts are HTML-parsed first.
                remoteViews.setViewVisibility(R.id.smt_title, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.smt_message, View.VISIBLE)
                remoteViews.setTextViewText(
                    R.id.smt_title,
                    SMTPNUtility.parseHtml(setup.bigContentTitle)
                )
                remoteViews.setTextViewText(
                    R.id.smt_message,
                    SMTPNUtility.parseHtml(setup.bigContentText)
                )

                // In this type the collapsed view shows one small image instead of the image row.
                if (collapsedNotificationRemoteView != null) {
                    collapsedNotificationRemoteView.setViewVisibility(
                        R.id.smt_small_image,
                        View.VISIBLE
                    )
                    // The first loaded image becomes the small image; with an empty list the view
                    // is made visible but gets no bitmap.
                    if (imageIconList.isNotEmpty()) {
                        collapsedNotificationRemoteView.setImageViewBitmap(
                            R.id.smt_small_image,
                            imageIconList[0].first
                        )
                    }
                }
            }
            // Define padding values for layout adjustments.
            val largerPadding =
                context.resources.getDimensionPixelSize(R.dimen.smt_multi_image_padding_pres)
            val smallerPadding =
                context.resources.getDimensionPixelSize(R.dimen.smt_multi_image_padding_posts)

            // Get the position of the images
            val imagesPos =
                setup.mSmtUi?.smtLayoutUI?.imagesPos
            // Holds the container id that every image view is added to; the when below always
            // assigns it.
            var fixedImagelayoutTypeId = 0

            // Determine which layout container to use based on the image position
            when (imagesPos) {
                // imagesPos 1 means left, 2 means fixed, 3 means right; null or any other value
                // falls back to fixed, like 2. Only the chosen container stays visible.
                1 -> {
                    setImageViewVisibility(
                        remoteViews,
                        collapsedNotificationRemoteView,
                        isFixedEnabled = false,
                        isLeftEnabled = true,
                        isRightEnabled = false
                    )
                    fixedImagelayoutTypeId = R.id.smt_ll_multiple_left_images
                }

                2 -> {
                    // No left, no right
                    setImageViewVisibility(
                        remoteViews,
                        collapsedNotificationRemoteView,
                        isFixedEnabled = true,
                        isLeftEnabled = false,
                        isRightEnabled = false
                    )
                    fixedImagelayoutTypeId = R.id.smt_ll_multiple_fixed_images
                }

                3 -> {
                    setImageViewVisibility(
                        remoteViews,
                        collapsedNotificationRemoteView,
                        isFixedEnabled = false,
                        isLeftEnabled = false,
                        isRightEnabled = true
                    )
                    fixedImagelayoutTypeId = R.id.smt_ll_multiple_right_images
                }

                else -> {
                    // Fixed = true, no left, no right
                    setImageViewVisibility(
                        remoteViews,
                        collapsedNotificationRemoteView,
                        isFixedEnabled = true,
                        isLeftEnabled = false,
                        isRightEnabled = false
                    )
                    fixedImagelayoutTypeId = R.id.smt_ll_multiple_fixed_images
                }
            }


            // Iterate through the image list to create and arrange remote views for each image.
            imageIconList.forEachIndexed { index, it ->
                val rightPadding = when {
                    // Padding for the collapsed item: indexes 0 to 3 get the SDK-dependent padding
                    // (the smaller one on API 31 and above) and index 4 onward gets 0.
                    index < 4 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            smallerPadding
                        } else {
                            largerPadding
                        }
                    }

                    else -> 0
                }

                // Padding for the expanded item: the bound is index 4 inclusive, so with six
                // images indexes 0 to 4 get padding and index 5 gets 0, while the collapsed index
                // 4 already gets 0.
                val leftPadding = when {
                    index <= 4 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            smallerPadding
                        } else {
                            largerPadding
                        }
                    }

                    else -> 0
                }
                // The expanded item receives the value computed with the inclusive bound.
                val multiImageRemoteView = createRemoteView(
                    generator = this@SMTMultipleImagesPNGenerator,
                    pair = it,
                    layoutId = R.layout.smt_multi_image_item_fixed,
                    containerId = R.id.smt_expand_image,
                    imageId = R.id.smt_multi_img,
                    rightPadding = leftPadding
                )
                // Every image goes into the single container chosen from imagesPos.
                remoteViews.addView(fixedImagelayoutTypeId, multiImageRemoteView)

                // The collapsed remote view only shows the images for the icon type
                if (finalType == SMTMultipleImagesNotificationTypes.SMT_ICON_TYPE.type) {
                    // Only the icon-only type fills the collapsed row; other types keep just the
                    // small image set earlier.
                    val collapsedRemoteView = createRemoteView(
                        generator = this@SMTMultipleImagesPNGenerator,
                        pair = it,
                        layoutId = R.layout.smt_multi_image_item_fixed_collapsed,
                        containerId = R.id.smt_collapsed_image,
                        imageId = R.id.smt_multi_img,
                        rightPadding = rightPadding
                    )
                    collapsedNotificationRemoteView?.addView(
                        fixedImagelayoutTypeId,
                        collapsedRemoteView
                    )
                }
            }

            // Becomes true only when a solid colour or a two-colour gradient is applied; it later
            // decides between the decorated style and the custom app-details header.
            var isBgImageSet = false

            if (setup.mSmtUi != null) {
                val bgc = setup.mSmtUi?.bgc
                // A null or blank bgc counts as length 0, so the gradient branch is tried next; a
                // solid bgc wins over any gradient.
                if ((bgc?.trim()?.orEmpty()?.length ?: 0) > 0) {
                    // The '#' is stripped before the value goes through
                    // getAlphaExactAlphaColorValue and then Color.parseColor; a value parseColor
                    // rejects throws to the outer catch.
                    val updatedColor = SMTPNUtility.getAlphaExactAlphaColorValue(
                        setup.mSmtUi?.bgc?.replace("#", "").orEmpty()
                    )
                    remoteViews.setInt(
                        R.id.parent_view_expanded,
                        "setBackgroundColor",
                        Color.parseColor(updatedColor)
                    )
                    collapsedNotificationRemoteView?.setInt(
                        R.id.parent_view_collapsed,
                        "setBackgroundColor", Color.parseColor(updatedColor)
                    )
                    // Padding and the default text colour are set only after a background has been
                    // applied.
                    setCommonParentPadding(remoteViews, collapsedNotificationRemoteView, imageIconList.size)
                    setDefaultColorToText(
                        remoteViews,
                        collapsedNotificationRemoteView,
                        context
                    )
                    isBgImageSet = true
                } else if (!setup.mSmtUi?.bggc.isNullOrEmpty()) {
                    // Parse and apply gradient background if available.
                    val colorCodes = ArrayList<Int>()
                    // Gradient parse errors are caught here, so a bad gradient just leaves the
                    // background unset instead of aborting the notification.
                    try {
                        setup.mSmtUi?.bggc?.apply {
                            // The list needs at least four entries: entries 1 and 2 are the
                            // colours and entry 3 the orientation; entry 0 is not read here.
                            if (size >= 4) {
                                // Blank colour entries are skipped instead of parsed.
                                if (this[1].trim().length > 0) colorCodes.add(
                                    Color.parseColor(
                                        SMTPNUtility.getAlphaExactAlphaColorValue(
                                            this[1].replace("#", "")
                                        )
                                    )
                                )

                                if (this[2].trim().length > 0) colorCodes.add(
                                    Color.parseColor(
                                        SMTPNUtility.getAlphaExactAlphaColorValue(
                                            this[2].replace("#", "")
                                        )
                                    )
                                )
                            } else {
                                SMTLogger.internal(TAG,"Notifications - bggc array has fewer than 4 elements, " +
                                        "cannot parse gradient colors.")
                            }
                        }
                    } catch (t: Throwable) {
                        SMTLogger.printStackTrace(t)
                    }
                    // A gradient needs both colours, e.g. entries "#FF0000" and "#0000FF" give two
                    // codes; if entry 2 is blank or fails to parse, only one code is left and no
                    // background is set.
                    if (colorCodes.size > 1) {
                        // Entry 3 is safe to read here because two colours can only be added when
                        // the list has four or more entries.
                        val bitmap = getGradientBitmap(
                            context,
                            orientation = setup.mSmtUi?.bggc?.get(3).orEmpty(),
                            colorCodes = colorCodes.toIntArray()
                        )
                        remoteViews.setImageViewBitmap(R.id.img_gradient, bitmap)
                        collapsedNotificationRemoteView?.setImageViewBitmap(R.id.img_gradient, bitmap)
                        // The same padding and text-colour steps as in the solid-colour branch.
                        setCommonParentPadding(remoteViews, collapsedNotificationRemoteView, imageIconList.size)
                        setDefaultColorToText(
                            remoteViews,
                            collapsedNotificationRemoteView,
                            context
                        )
                        isBgImageSet = true
                    }
                }
            }

            // Title, message and subtitle default to empty strings; the body click intent may be
            // null if creating it failed.
            val notificationBuilder = getNotificationBuilder(
                context = context,
                title = setup.bigContentTitle ?: "",
                message = setup.bigContentText ?: "",
                subText = setup.contentSubtitle ?: "",
                pendingIntent = createPendingIntent(setup),
                setup = setup
            )

            // Set the collapsed and expanded remote views for the notification.
            collapsedNotificationRemoteView?.let {
                notificationBuilder.setCustomContentView(collapsedNotificationRemoteView)
            }
            // The views are still changed after being passed to the builder; all of these changes
            // happen before build() is called below.
            notificationBuilder.setCustomBigContentView(remoteViews)
            SMTLogger.internal(TAG, "Notification - multiple images template, isBgPresent: $isBgImageSet & SDK: ${Build.VERSION.SDK_INT}")

            // With a background on API 30 or lower, the app icon and name row is drawn inside the
            // custom layout; otherwise the system decoration is used.
            if (isBgImageSet && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                remoteViews.setViewVisibility(R.id.app_details, View.VISIBLE)
                collapsedNotificationRemoteView?.setViewVisibility(R.id.app_details, View.VISIBLE)

                val subText = getSubtitleTextForCustomPn(setup.contentSubtitle)
                setCustomAppDetailsUi(
                    context,
                    remoteViews,
                    collapsedNotificationRemoteView,
                    subText
                )

                // This runs after setCommonParentPadding, so these values replace that padding on
                // the expanded parent view; the collapsed view keeps its earlier padding.
                remoteViews.setViewPadding(R.id.parent_view,
                    context.resources.getDimensionPixelSize(R.dimen.smt_dp_15),
                    context.resources.getDimensionPixelSize(R.dimen.smt_dp_16),
                    context.resources.getDimensionPixelSize(R.dimen.smt_dp_16),
                    context.resources.getDimensionPixelSize(R.dimen.smt_dp_16))
            } else {
                // Without a background, or on API 31 and above, the system draws the header around
                // the custom views.
                notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }


            // The cast picks the Bitmap overload of setLargeIcon, so the large icon is cleared.
            notificationBuilder.setLargeIcon(null as Bitmap?)

            // Posting with setup.carouselNotificationId replaces any notification already shown
            // under that id.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Display the notification.
            notificationManager.notify(setup.carouselNotificationId, notificationBuilder.build())
        } catch (t: Throwable) {
            // Any failure while building or posting is only logged, and no notification is posted.
            SMTLogger.printStackTrace(t)
        }
    }
}
