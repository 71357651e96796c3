/*
 * Builds an animated GIF push notification by decoding frames with GifRetriever and posting each
 * frame as a custom RemoteViews layout under the same notification id. One shared instance holds
 * the state: the current notification model, builder, retriever and last frame, with `lock`
 * guarding frame updates, animation stops and posts. handle stops the animation of the previous
 * model, ensures a nonzero id, then fetchGif either downloads the media first or animates at once.
 * A failed download falls back to a simple notification, and a download for a notification that is
 * no longer current gets a static placeholder with a play button. Later click and dismiss extras
 * come back through handleContentClick and handleNotificationDismiss, which record, restart or
 * clear the animation and delete the media file.
 */
package com.pritanor.android.smartechpush.notification.gif

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.mediadownloader.SMTDownloaderUtility
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder
import com.pritanor.android.smartechpush.mediadownloader.SMTMediaDownloadManager
import com.pritanor.android.smartechpush.notification.SMTBaseNotificationGenerator
import com.pritanor.android.smartechpush.notification.SMTNotificationOptions
import com.pritanor.android.smartechpush.notification.SMTNotificationUtility
import com.pritanor.android.smartechpush.notification.SMTPNUtility
import com.pritanor.android.smartechpush.notification.SMTSimplePNGenerator
import com.pritanor.android.smartechpush.notification.models.SMTNotificationData
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * The private constructor forces creation through getInstance, which keeps the context only as a
 * WeakReference, so every later `context.get()` may return null once that context is collected.
 */
internal class SMTRichGifPNGenerator private constructor(private val context: WeakReference<Context>) :
    SMTBaseNotificationGenerator() {

    private val TAG = SMTRichGifPNGenerator::class.java.simpleName
    /**
     * Guards the frame callback, the stop in handle, the click branches and every notify call.
     * notifyNotificationManger takes this lock again while the frame callback already holds it,
     * which works because JVM monitors are reentrant.
     */
    private val lock = Any()

    /**
     * Replaced on every createNotification call; the redraw methods set custom views on it and
     * then build and post it, so it must be recreated before each redraw's setters run.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * The retriever for the notification that is currently animating; set to null by
     * stopCurrentGifAnimation, and a new one is created on each fetchBitmapFromGif.
     */
    private var mGifImageRetriever: GifRetriever? = null
    /**
     * The most recent decoded frame, reused to redraw the notification when the animation stops,
     * the timer ticks or a rating is selected; a null value makes those redraws skip.
     */
    private var mCurrentBitmapFrame: Bitmap? = null
    /**
     * The notification treated as current; stopCurrentGifAnimation and the download callback
     * compare its trid to decide whether an event belongs to the running animation.
     */
    private var notifModel: SMTNotificationData? = null

    companion object {
        @Volatile
        private var INSTANCE: SMTRichGifPNGenerator? = null

        private fun buildInstance(context: WeakReference<Context>): SMTRichGifPNGenerator = SMTRichGifPNGenerator(context)

        fun getInstance(context: WeakReference<Context>): SMTRichGifPNGenerator =
            INSTANCE ?: synchronized(SMTRichGifPNGenerator::class.java) {
                INSTANCE ?: buildInstance(context).apply {
                    INSTANCE = this
                }
            }
    }

    /**
     * Stops any running gif animation and shows the rich gif notification.
     */
    fun handle(context: Context, notif: SMTNotificationData, sourceType: Int) {
        try {
            // Passing notifModel itself makes the trid check in stopCurrentGifAnimation match, so
            // any animation still running for the previous notification is cleared and redrawn
            // with its play icon before the new one takes over.
            synchronized(lock) {
                // retrieve existing notification and stop animations if any
                notifModel?.let { stopCurrentGifAnimation(it) }
            }

            // generate a random notification id if not present
            if (notif.getNotificationId() == 0) {
                // An id of 0 counts as unset. The random id is assigned before notifModel is
                // replaced, so every later post, redraw and cancel for this notification uses the
                // same id.
                notif.setNotificationId(SMTPNUtility.getRandomId())
                updateNotificationId(context, notif)

            }
            //update and store current notification
            notifModel = notif

            // notifModel was set to notif just above, so the media-path and scheduling checks
            // inside fetchGif look at this same notification.
            fetchGif(context, notif, sourceType)

        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Chooses between downloading the media before animating and animating straight from an
     * existing local path. Every path ends in a posted notification or in the simple-notification
     * fallback.
     */
    private fun fetchGif(context: Context, notifData: SMTNotificationData, sourceType: Int) {
        try {
            // download rating stars icons to local file, will be used to show the stars view
            downloadRatingIcons(context, notifData.getMSmtUi()?.rating)
            val notifOption = SMTPNUtility.getNotificationOptions(context)

            // Downloads only when there is no local media path and the notification is either not
            // scheduled or was snoozed. For example, path "" with isScheduled 0 downloads, and
            // path "" with isScheduled 1 and snoozed 1 also downloads. Path "" with isScheduled 1
            // and snoozed 0 skips the download and animates with the empty path.
            if ((notifModel == null || notifModel!!.getMMediaLocalPath() == null || notifModel!!.getMMediaLocalPath()?.isEmpty() == true)
                && (notifModel?.getMIsScheduledPN() != 1 || notifModel?.getMIsSnoozedNotification() == 1)
            ) {
                // download media, retrieve file information and instantiate animation
                val mediaDownloaderManager = SMTMediaDownloadManager()
                // The listener runs after the download, possibly after handle has already been
                // called for another notification, which is why the success branch checks the trid
                // against notifModel.
                mediaDownloaderManager.downloadMedia(
                    context, notifData,
                    object : SMTMediaDownloadManager.MediaDownloadListener {
                        override fun onDownloadSuccess(data: SMTNotificationData) {
                            try {
                                // A successful download that still leaves no local path is treated
                                // like a failure, and the notification is rebuilt as a simple one.
                                if (data.getMMediaLocalPath() != null && !data.getMMediaLocalPath().equals("", ignoreCase = true)) {
                                    // animate only if this is still the current notification
                                    if (notifModel?.getMTrid() == data.getMTrid()) {
                                        // The downloaded copy carries the local media path, so it
                                        // replaces notifModel before the retriever reads the bytes
                                        // from that path.
                                        notifModel = data
                                        fetchBitmapFromGif(data, context, notifOption)
                                        createNotification(context, data)
                                        // Posts the plain builder under the notification id. Each
                                        // frame delivered by the retriever then rebuilds and
                                        // reposts under the same id, replacing this notification.
                                        notifyNotificationManger(
                                            notificationBuilder?.build()!!,
                                            data.getNotificationId()
                                        )

                                    } else {
                                        // Another notification became current while this one
                                        // downloaded, so this one gets a static placeholder with a
                                        // play button, and neither the shared retriever nor
                                        // notifModel is touched.
                                        showGifWithPlaceholderImage(context, notifOption, data, true)
                                    }
                                } else {
                                    showGifWithPlaceholderImage(context, notifOption, data, false)
                                }
                            } catch (e: Throwable) {
                                SMTLogger.printStackTrace(e)
                            }
                        }

                        override fun onDownloadFailed(data: SMTNotificationData) {
                            // The false flag sends the failed download down the
                            // simple-notification fallback.
                            showGifWithPlaceholderImage(context, notifOption, data, false)
                        }
                    }
                )
            } else {
                // The media is already local, or this is a scheduled notification that was not
                // snoozed, so the animation starts without a download.
                notifModel = notifData
                // instantiate without waiting for media to download
                fetchBitmapFromGif(notifData, context, notifOption)

                // deliver notification
                createNotification(context, notifData)
                // If the builder is still null, the !! throws and the outer catch logs it, so
                // nothing is posted.
                notifyNotificationManger(notificationBuilder?.build()!!, notifData.getNotificationId())
            }

        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Refreshes the base-class notificationManager and replaces notificationBuilder with a fresh
     * one holding the title, message, subtitle and click intent, with null texts turned into empty
     * strings. The redraw methods call this first, so custom views and buttons from the previous
     * frame are not carried over.
     */
    private fun createNotification(context: Context, notifModel: SMTNotificationData) {
        try {
            // Retrieving the notification manager
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a pending intent and setting it to the click event of notification
            val clickAction = createPendingIntent(context, notifModel)
            //Creating the notification builder object
            notificationBuilder = getNotificationBuilder(
                context, notifModel.getMTitle() ?: "",
                notifModel.getMMessage() ?: "", notifModel.getMSubtitle() ?: "", clickAction, notifModel
            )

        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * The bundle tags the click with gifItemClickedKey 6, which handleContentClick treats as a
     * content click, and it carries the notification itself as a parcel. The request code is the
     * current time truncated to 32 bits and may be negative. Because it differs between calls,
     * each build gets its own PendingIntent rather than reusing an earlier one with stale extras.
     */
    private fun createPendingIntent(context: Context, notifModel: SMTNotificationData): PendingIntent? {
        return try {
            val requestCode = System.currentTimeMillis().toInt()
            val intentAction = Bundle().apply {
                putString("type", notifModel.getMNotificationType())
                putInt("gifItemClickedKey", 6)
                putParcelable("notificationParcel", notifModel)
            }
            SMTPNUtility.getPendingIntentForPnClick(context, requestCode, intentAction)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            // On failure the builder receives a null click action, and the notification is still
            // posted.
            null
        }
    }

    /**
     * Delegates to SMTPNUtility with null title or message replaced by empty strings; the result
     * may be null, and callers guard every use of it.
     */
    private fun getCollapsedNotificationRemoteView(
        notifOption: SMTNotificationOptions, context: Context,
        objNotification: SMTNotificationData
    ): RemoteViews? {
        return SMTPNUtility.getCollapsedNotificationRemoteView(
            notifOption, context.packageName,
            objNotification.getMTitle() ?: "", objNotification.getMMessage() ?: "", context
        )
    }

    /**
     * Core redraw, used for every animation frame, on stop, and for timer and rating refreshes. It
     * inflates a new layout each time, sets the frame and the play or close controls, creates a
     * new builder, attaches the views, adds buttons, timer and rating bar, and reposts under the
     * notification id.
     */
    private fun refreshRemoteView(
        gifBitmap: Bitmap?, context: Context, isPlayButtonVisible: Boolean,
        notifOption: SMTNotificationOptions, notification: SMTNotificationData
    ) {
        try {
            // instantiate and update remote view
            val notifLayout = RemoteViews(context.packageName, R.layout.smt_notification_gif_layout)
            notifLayout.setImageViewBitmap(R.id.gif_image, gifBitmap)
            // The play icon is tagged with gifItemClickedKey 7, which handleContentClick handles
            // by stopping the current animation and restarting this one from the first frame.
            if (isPlayButtonVisible) {
                notifLayout.setViewVisibility(R.id.gif_icon_play, View.VISIBLE)
                val actionIntent = SMTNotificationUtility.getInstance().getActionPendingIntent(
                    context, notification,
                    "gifItemClickedKey", 7
                )
                notifLayout.setOnClickPendingIntent(R.id.gif_icon_play, actionIntent)
            } else {
                notifLayout.setViewVisibility(R.id.gif_icon_play, View.GONE)
            }
            // The brand logo is applied only when options name one; the sticky branch below may
            // then hide it again.
            if (notifOption.getBrandLogo() != null) {
                notifLayout.setImageViewResource(
                    R.id.smt_icon_brand_logo,
                    SMTPNUtility.getDrawableIconId(notifOption.getBrandLogo(), context)
                )
            }
            val collapsedRemoteView = getCollapsedNotificationRemoteView(notifOption, context, notification)


            // Sticky notifications swap the brand logo for a close icon in both the expanded and
            // the collapsed view. The non-sticky branch changes only the expanded layout and
            // leaves the collapsed view as SMTPNUtility built it.
            if(notification.getMStickyEnabled()){
                notifLayout.setViewVisibility(R.id.smt_icon_close, View.VISIBLE);
                notifLayout.setViewVisibility(R.id.smt_icon_brand_logo, View.GONE);
                if (collapsedRemoteView != null) collapsedRemoteView.setViewVisibility(R.id.smt_icon_close, View.VISIBLE)
                if (collapsedRemoteView != null) collapsedRemoteView.setViewVisibility(R.id.collapsed_icon_brand_logo, View.GONE)
                val closeIntent = SMTNotificationUtility.getInstance().getPnClosePendingIntent(context, notification, "gifItemClickedKey")
                if(closeIntent != null){
                    notifLayout.setOnClickPendingIntent(R.id.smt_icon_close, closeIntent)
                    if (collapsedRemoteView != null) collapsedRemoteView.setOnClickPendingIntent(R.id.smt_icon_close, closeIntent);
                }
            }else{
                notifLayout.setViewVisibility(R.id.smt_icon_close, View.GONE);
                notifLayout.setViewVisibility(R.id.smt_icon_brand_logo, View.VISIBLE)
            }

            notifLayout.setImageViewBitmap(
                R.id.gif_large_icon,
                SMTCommonUtility.getBitmapFromResId(context, SMTPNUtility.getDrawableIconId(notifOption.getLargeIcon(), context))
            )
            setRemoteViewTitles(notifLayout, notification)

            // This must run before the builder setters below, because it replaces
            // notificationBuilder, and setters applied to the old builder would be lost.
            createNotification(context, notification)

            collapsedRemoteView?.let { this.notificationBuilder?.setCustomContentView(it) };
            this.notificationBuilder?.setCustomBigContentView(notifLayout)
            setStyleToBuilder(notifLayout)
            // Empties the action-button container before applyBackgroundAndActionButtons fills it,
            // so each redraw shows one set of buttons.
            notifLayout.removeAllViews(R.id.custom_action_button)
            applyBackgroundAndActionButtons(
                notification, context, notifLayout, collapsedRemoteView, notificationBuilder, true
            )
            // add timer view if applicable
            addTimer(context, notifLayout, collapsedRemoteView, notification, notificationBuilder)
            notifLayout.removeAllViews(R.id.sm_rating_bar)
            // The rating bar is built from notifModel rather than the notification argument, so a
            // scale stored there by the rating-click path appears on the next redraw.
            val ratingRemoteViews = getRatingBarRemoteViews(context, this.notifModel)
            if (ratingRemoteViews != null) {
                notifLayout.addView(R.id.sm_rating_bar, ratingRemoteViews)
            }

            applyPaddingIfSubOrSupAvailable(
                context, notification.getMTitle(), notifLayout, collapsedRemoteView)

            // Reposting under the same id replaces the previous frame instead of stacking a new
            // notification.
            notifyNotificationManger(this.notificationBuilder?.build()!!, notification.getNotificationId())

        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }


    /**
     * With isPlayButtonVisible false, it converts the data to a SIMPLE notification and hands it
     * to SMTSimplePNGenerator. With true, it posts the GIF layout with a placeholder image and a
     * play button, following the same steps as refreshRemoteView.
     */
    private fun showGifWithPlaceholderImage(
        context: Context,
        notifOption: SMTNotificationOptions,
        notification: SMTNotificationData,
        isPlayButtonVisible: Boolean
    ) {
        try {
            // instantiate and update remote view
            val notifLayout = RemoteViews(context.packageName, R.layout.smt_notification_gif_layout)
            if(!isPlayButtonVisible){
              // fall back to a simple notification
              try{
                  notifLayout.setViewVisibility(R.id.gif_icon_play, View.GONE)
                  // Changes the type on the shared data object itself before the simple generator
                  // handles it.
                  notification.setMNotificationType(SMTNotificationType.SIMPLE.type)
                  val gifNotificationGenerator = SMTSimplePNGenerator()
                  gifNotificationGenerator.handle(context, notification)

              }catch (e: Throwable) {
                  SMTLogger.printStackTrace(e)
              }

            }else{
                // The placeholder comes from the configured placeholder icon, and the play button
                // lets the user start the animation later.
                val placeholder = SMTCommonUtility.getBitmapFromResId(context, SMTPNUtility.getDrawableIconId(notifOption.getPlaceHolderIcon(), context))
                notifLayout.setImageViewBitmap(R.id.gif_image, placeholder)

                notifLayout.setViewVisibility(R.id.gif_icon_play, View.VISIBLE)
                // A tap reaches the gifItemClickedKey 7 branch of handleContentClick, which makes
                // this notification current and starts its animation.
                val actionIntent = SMTNotificationUtility.getInstance().getActionPendingIntent(
                    context, notification,
                    "gifItemClickedKey", 7
                )
                notifLayout.setOnClickPendingIntent(R.id.gif_icon_play, actionIntent)


                if (notifOption.getBrandLogo() != null) {
                    notifLayout.setImageViewResource(
                        R.id.smt_icon_brand_logo,
                        SMTPNUtility.getDrawableIconId(notifOption.getBrandLogo(), context)
                    )
                }
                val collapsedRemoteView = getCollapsedNotificationRemoteView(notifOption, context, notification)

                // Uses the same sticky and close-icon handling as refreshRemoteView.
                if(notification.getMStickyEnabled()){
                    notifLayout.setViewVisibility(R.id.smt_icon_close, View.VISIBLE);
                    notifLayout.setViewVisibility(R.id.smt_icon_brand_logo, View.GONE);
                    if (collapsedRemoteView != null) collapsedRemoteView.setViewVisibility(R.id.smt_icon_close, View.VISIBLE)
                    if (collapsedRemoteView != null) collapsedRemoteView.setViewVisibility(R.id.collapsed_icon_brand_logo, View.GONE)
                    val closeIntent = SMTNotificationUtility.getInstance().getPnClosePendingIntent(context, notification, "gifItemClickedKey")
                    if(closeIntent != null){
                        notifLayout.setOnClickPendingIntent(R.id.smt_icon_close, closeIntent)
                        if (collapsedRemoteView != null) collapsedRemoteView.setOnClickPendingIntent(R.id.smt_icon_close, closeIntent);
                    }
                }else{
                    notifLayout.setViewVisibility(R.id.smt_icon_close, View.GONE);
                    notifLayout.setViewVisibility(R.id.smt_icon_brand_logo, View.VISIBLE)
                }
                setRemoteViewTitles(notifLayout, notification)
                // A fresh builder is created here, holding this notification's title, message and click intent.
                createNotification(context, notification)
                collapsedRemoteView?.let { this.notificationBuilder?.setCustomContentView(it) };
                this.notificationBuilder?.setCustomBigContentView(notifLayout)
                setStyleToBuilder(notifLayout)

                // Empties the action-button container before buttons are added, matching
                // refreshRemoteView.
                notifLayout.removeAllViews(R.id.custom_action_button)
                applyBackgroundAndActionButtons(
                    notification, context, notifLayout, collapsedRemoteView, notificationBuilder, true
                )
                // add timer view if applicable
                addTimer(context, notifLayout, collapsedRemoteView, notification, notificationBuilder)
                notifLayout.removeAllViews(R.id.sm_rating_bar)
                val ratingRemoteViews = getRatingBarRemoteViews(context, this.notifModel)
                if (ratingRemoteViews != null) {
                    notifLayout.addView(R.id.sm_rating_bar, ratingRemoteViews)
                }

                applyPaddingIfSubOrSupAvailable(
                    context, notification.getMTitle(),
                    notifLayout, collapsedRemoteView)

                // Posts under the notification's own id, replacing any earlier version of this
                // notification.
                notifyNotificationManger(this.notificationBuilder?.build()!!, notification.getNotificationId())

            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Creates a new retriever for each animation and registers the frame callback before the bytes
     * are set and playback starts. Each frame then drives a refreshRemoteView and a repost.
     */
    private fun fetchBitmapFromGif(
        notification: SMTNotificationData, context: Context,
        notifOption: SMTNotificationOptions
    ) {
        try {
            // instantiate gif retriever
            mGifImageRetriever = GifRetriever()
            mGifImageRetriever?.setOnFrameAvailable { bitmap: Bitmap? ->
                try {
                    if (bitmap != null) {
                        synchronized(lock) {
                            // With frameCount 10, the frame at index 9 is the last one. On that
                            // frame the animation is stopped and the frame is drawn with the play
                            // icon. stopCurrentGifAnimation sets the retriever and the stored
                            // frame to null, and the line after it stores the final bitmap again.
                            // If another notification has become current, the stop does nothing
                            // and the frame is still redrawn.
                            val isThisEndFrame =
                                mGifImageRetriever?.currentFrameIndex == mGifImageRetriever?.frameCount!! - 1
                            if (isThisEndFrame) {
                                stopCurrentGifAnimation(notification)
                            }
                            //update and store current bitmap frame
                            mCurrentBitmapFrame = bitmap
                            // update remote view, the play icon is shown on the last frame
                            refreshRemoteView(mCurrentBitmapFrame, context, isThisEndFrame, notifOption, notification)
                        }
                    }
                } catch (e: Throwable) {
                    SMTLogger.printStackTrace(e)
                }
            }
            // The bytes are read from the local media path; in the scheduled branch of fetchGif
            // that path may be empty.
            mGifImageRetriever?.setBytes(SMTDownloaderUtility.getGifBytes(notification.getMMediaLocalPath()))
            mGifImageRetriever?.startAnimation()
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Every post goes through this method under the lock, so a frame repost and a stop repost
     * cannot interleave.
     */
    private fun notifyNotificationManger(notification: Notification, randomNotifyId: Int) {
        try {
            synchronized(lock) {
                getNotificationManager()?.notify(randomNotifyId, notification)
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Method to handle Content Click
     *
     * @param context: any context
     * @param extras:  notification extras
     */
    fun handleContentClick(context: Context, extras: Bundle) {
        try {
            // Handles two kinds of extras: gifItemClickedKey with values 6, 7 and 8 from the GIF
            // controls, and rb_click with values 1 and 2 from the rating bar.
            if (extras.containsKey("gifItemClickedKey")) {
                val notifmodel = extras.getParcelable<Parcelable>("notificationParcel") as? SMTNotificationData
                when (extras.getInt("gifItemClickedKey")) {
                    // Content click: records the click event, opens the deep link with the custom
                    // payload and captures any rating. For a non-sticky notification it then
                    // clears the animation and files and cancels the notification by id.
                    6 -> if (notifmodel != null) {
                        synchronized(lock) {
                            SMTPNEventRecorder.getInstance(context)
                                .recordNotificationClick(
                                    notifmodel.getMTrid(),
                                    notifmodel.getMPNMeta(),
                                    notifmodel.getMDeepLinkPath() ?: "",
                                    notifmodel.getMSource(),
                                    notifmodel.getMSmtAttributePayload() ?: HashMap<String, String>(),
                                    notifmodel.getMIsScheduledPN()
                                )
                            SMTPNUtility.handleNotificationClick(
                                context, notifmodel.getMDeepLinkPath() ?: "", SMTPNUtility.getCustomPayload(notifmodel),
                                notifmodel.getMPayload()
                            )
                            //capture rating event
                            SMTPNUtility.captureRatingEvent(context, notifmodel)
                            if(!notifmodel.getMStickyEnabled()){
                                clearGifNotification(notifmodel)
                                val manager =  context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                manager.cancel(notifmodel.getNotificationId())
                            }
                        }
                    }
                    // Play click: stops whatever is animating for the current model, then makes
                    // the clicked notification current and restarts its animation from the first
                    // frame.
                    7 -> if (notifmodel != null) {
                        synchronized(lock) {
                            // retrieve existing notification and stop animations if any
                            notifModel?.let { stopCurrentGifAnimation(it) }
                            // rebuild the notification and restart the animation
                            createNotification(context, notifmodel)
                            notifModel = notifmodel
                            fetchBitmapFromGif(notifmodel, context, SMTPNUtility.getNotificationOptions(context))
                        }
                    }
                    // Clears the alarm, animation, media file and rating icons without cancelling
                    // the notification through the manager.
                    8 -> if (notifmodel != null) {
                        synchronized(lock) {
                            clearGifNotification(notifmodel)
                        }
                    }
                }
            }else if(extras.containsKey("rb_click")){
                val notifData = extras.getParcelable<Parcelable>("notificationParcel") as? SMTNotificationData
                if( extras.getInt("rb_click") == 1){
                    if (notifData != null) {
                        // Stores the chosen scale, defaulting to 0, on the parcel's rating model.
                        // The parcel then becomes notifModel so the redraw, which reads the rating
                        // bar from notifModel, shows the selection.
                        notifData.getMSmtUi()?.rating?.selectedScale = (extras.getInt("rb_selected_sc", 0))
                        notifModel = notifData
                        refreshRatingBar(notifData)
                    }
                }else if( extras.getInt("rb_click") == 2 && notifData != null) {
                    // An rb_click of 2 submits the rating for the parcel; any other value is
                    // ignored.
                    submitRating(context, notifData)
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * The dismissed notification is cleaned up only when its parcel is present and decodes as
     * SMTNotificationData.
     */
    override fun handleNotificationDismiss(context: Context?, extras: Bundle) {
        try {
            if (extras.containsKey("notificationParcel")) {
                val notifData = extras.getParcelable<Parcelable>("notificationParcel") as? SMTNotificationData
                if (notifData != null) {
                    clearGifNotification(notifData)
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Cancels the notification's alarm, stops its animation and deletes the downloaded media. The
     * rating-icon cleanup sits outside the try, so it still runs when one of those steps throws.
     */
    private fun clearGifNotification(parcel: SMTNotificationData) {
        try {
            SMTPNUtility.cancelAlarmManager(parcel, context.get())
            // stop the animation and remove the downloaded media file
            stopCurrentGifAnimation(parcel)
            // The media path is deleted only when it is non-empty; a blank path has nothing to
            // remove.
            if (parcel.getMMediaLocalPath() != null && parcel.getMMediaLocalPath()!!.isNotEmpty()) {
                SMTCommonUtility.deleteFile(parcel.getMMediaLocalPath()!!)
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        //delete rating icons
        SMTPNUtility.deleteRatingIcons(parcel?.getMSmtUi()?.getRating()?.getSIconPath(), parcel?.getMSmtUi()?.getRating()?.getUIconPath())
    }

    /**
     * Helper method that stops the in-progress animation of a gif notification if applicable
     *
     * @param notification Notification description
     */
    private fun stopCurrentGifAnimation(notification: SMTNotificationData) {
        try {
            // Acts only when the given notification matches notifModel by trid, so clearing or
            // dismissing an older notification does not stop the one currently animating. Two null
            // trids also count as a match.
            if (notifModel?.getMTrid() != notification.getMTrid()) {
                // another notification, nothing to stop
            } else {
                // The playing state is read before clear() so a running animation can still be
                // detected after the retriever has been stopped.
                val wasPlaying = mGifImageRetriever?.isAnimating()?: false
                // if animation is in progress, stop it now
                mGifImageRetriever?.clear()

                // if animation was in progress, update remote view with the last frame and the play icon
                if (wasPlaying && mCurrentBitmapFrame != null) {
                    // Shows the last drawn frame with the play icon so the stopped notification
                    // can be restarted. A collected context makes the !! throw, and the catch logs
                    // it.
                    refreshRemoteView(
                        mCurrentBitmapFrame, context.get()!!, true,
                        SMTPNUtility.getNotificationOptions(context.get()!!), notification
                    )
                }

                // Resetting both fields makes the next fetchBitmapFromGif start fresh, and makes
                // updateTimer and refreshRatingBar skip redrawing until a new frame arrives.
                mGifImageRetriever = null
                mCurrentBitmapFrame = null
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }


    // redraws the notification with the current frame to refresh the timer ui
    private fun updateTimer(smtNotificationData: SMTNotificationData?) {
        // Redraws only when a frame is stored. It passes the inverse of the end-frame check as the
        // play-icon flag; a null retriever makes the !! throw, and the catch logs it.
        try {
            val context = context.get()
            if (context != null && smtNotificationData != null) {
                if (mCurrentBitmapFrame != null) {
                    val isThisEndFrame =
                        mGifImageRetriever?.currentFrameIndex == mGifImageRetriever?.frameCount!! - 1
                    refreshRemoteView(
                        mCurrentBitmapFrame, context, !isThisEndFrame,
                        SMTPNUtility.getNotificationOptions(context),
                        smtNotificationData
                    )
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }


    /**
     * Only a title or message that is non-null but blank hides its view. For example, "  " is
     * hidden, while null is passed on to parseHtml.
     */
    private fun setRemoteViewTitles(remoteView: RemoteViews, notification: SMTNotificationData) {
        try {
            if(notification.getMTitle() != null && notification.getMTitle()!!.trim().isEmpty()){
                setViewVisibilityGone(remoteView, R.id.smt_title)
            }else {
                remoteView.setTextViewText(R.id.smt_title, SMTPNUtility.parseHtml(notification.getMTitle()))
            }
            if(notification.getMMessage() != null && notification.getMMessage()!!.trim().isEmpty()){
                setViewVisibilityGone(remoteView, R.id.smt_message)
            }else {
                remoteView.setTextViewText(R.id.smt_message, SMTPNUtility.parseHtml(notification.getMMessage()))
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }


    /**
     * Hides the in-layout large icon and clears the builder's large icon. It acts on whatever
     * builder is current, so callers run it after createNotification.
     */
    private fun setStyleToBuilder(notifLayout: RemoteViews) {
        notifLayout.setViewVisibility(R.id.gif_large_icon, View.GONE)
        notificationBuilder?.setLargeIcon(null as Bitmap?)
    }

    /**
     * Wraps the base timer component in its own catch, so a timer failure does not stop the rating
     * bar and the post that follow in the redraw.
     */
    private fun addTimer(
        context: Context, remoteView: RemoteViews, collapsedNotificationRemoteViews: RemoteViews?,
        smtNotificationData: SMTNotificationData, builder: NotificationCompat.Builder?
    ) {
        try {
            addTimerComponent(context, remoteView, collapsedNotificationRemoteViews, smtNotificationData, builder)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Redraws with the stored frame so a newly selected rating scale appears. After the animation
     * has ended the retriever is null, so isThisEndFrame is false and the redraw shows the play
     * icon.
     */
    private fun refreshRatingBar(notifData: SMTNotificationData?){
        try {
            val context = context.get()
            if (context != null && notifData != null) {
                if (mCurrentBitmapFrame != null) {
                    // The null check on the retriever comes first and short-circuits, so the !! on
                    // frameCount is reached only when a retriever exists.
                    val isThisEndFrame = mGifImageRetriever != null &&
                        mGifImageRetriever?.currentFrameIndex == mGifImageRetriever?.frameCount!! - 1
                    refreshRemoteView(
                        mCurrentBitmapFrame, context, !isThisEndFrame,
                        SMTPNUtility.getNotificationOptions(context),
                        notifData
                    )
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }
}
