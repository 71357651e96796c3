/*
 * Loads the device's images, and optionally GIFs and videos, from MediaStore on the IO dispatcher
 * and groups them into per-folder directories for a picker. start runs queryMedia in a new
 * coroutine, which builds a selection whose mime-type placeholders line up with getMimeTypes.
 * queryMedia then reads the cursor newest-added first, groups rows by BUCKET_ID, sorts the groups
 * and puts a combined directory in front. The list reaches the callback on the main thread, any
 * throwable is logged and reported as text, and a null cursor produces no callback at all.
 */
package us.zoom.zmsg.util.photopicker

import android.database.Cursor
import android.os.CancellationSignal
import android.os.OperationCanceledException
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Closeable
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MediaDirectory
import us.zoom.proguard.MediaItem
import us.zoom.videomeetings.R

object MediaLoader {
    private const val TAG = "MediaLoader"

    /**
     * The constant DEFAULT_FLAG.
     */
    const val DEFAULT_FLAG = 0

    private const val MEDIA_TYPE_SELECTION = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

    /**
     * Every column here is looked up with getColumnIndexOrThrow in queryMedia, so dropping one
     * makes that lookup throw and the load end in onError.
     */
    private val PROJECTION = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.BUCKET_ID,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Video.Media.DURATION,
        MediaStore.MediaColumns.SIZE
    )
    /**
     * The Files table of the external volume holds all file kinds, so the selection also has to
     * filter on media type.
     */
    private val EXTERNAL_FILES_URI = MediaStore.Files.getContentUri("external")



    /**
     *
     * @param showGif  true if gif images are included
     * @param resultCallback   receives the loaded directories or the error
     * @param isShowVideo  true if show video
     */
    @JvmStatic
    fun start(
        resultCallback: ResultCallback, showGif: Boolean, isShowVideo: Boolean
    ) {
        // A fresh scope is created per call and no handle is kept, so start returns at once and
        // the load cannot be cancelled from outside.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val imageDir = queryDirectories(showGif, isShowVideo)
                if (imageDir != null) {
                    withContext(Dispatchers.Main) {
                        resultCallback.onDirectories(imageDir)
                    }
                }
            } catch (t: Throwable) {
                Logger.error(TAG, t.toString())
                resultCallback.onError(t.toString())
            }
        }
    }


    private fun queryDirectories(isGifShow: Boolean,isVideoShow:Boolean): List<MediaDirectory>? {
       return queryMedia(isGifShow,isVideoShow)
    }



    private fun queryMedia(isGifShow: Boolean, isVideoShow: Boolean): MutableList<MediaDirectory>? {
        // Without an application there is no content resolver; an empty list is returned, so start
        // still calls onDirectories, with no directories.
        if(null == ZmBaseApplication.getInstance()) return mutableListOf<MediaDirectory>()
        // the media type condition is grouped so that the mime type filter applies to images and videos alike
        val selection =
            "(" + MEDIA_TYPE_SELECTION + ") AND (" +
                    MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " +
                    MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " +
                    MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " " +
                    (if (isVideoShow) "or " + MediaStore.Files.FileColumns.MIME_TYPE + " like ? " else "") +
                    (if (isGifShow) "or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" else "") +
                    ")"
        Logger.info(TAG, "photo query start")
        val mApplication = ZmBaseApplication.getInstance()
        var cursor: Cursor? = null

        try{
            // The ? placeholders are bound in order from getMimeTypes: jpeg, png, jpg, then
            // video/% for the LIKE when videos are shown, then gif. With both flags true the
            // selection has five placeholders and the array five values, so both must change
            // together.
            cursor = mApplication!!.contentResolver.query(
                EXTERNAL_FILES_URI,
                PROJECTION,
                selection,
                getMimeTypes(isGifShow, isVideoShow),
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC",
                CancellationSignal()
            )
        }catch (e:Exception){
            if (e is OperationCanceledException) {
                // The framework cancellation exception is rethrown as the androidx type; start
                // catches it like any other throwable and reports it through onError.
                throw androidx.core.os.OperationCanceledException()
            } else {
                throw e
            }
        }

        // A null cursor makes queryDirectories return null, and start then calls neither callback.
        cursor?: return null

        Logger.info(TAG, "photo query end")
        val directories: MutableList<MediaDirectory> = mutableListOf()
        val directoryMap = HashMap<String, MediaDirectory>()

        // Falls back to a fixed English name if the application instance is gone by now.
        val allImagesName = ZmBaseApplication.getInstance()?.getString(R.string.zm_picker_all_image) ?: "All Images"
        val allImagesDirectory = MediaDirectory(allImagesName)
        try {
            Logger.info(TAG, "photo process start")

            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
            val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val dateModifiedColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)

            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumn)
                val bucketId = cursor.getString(bucketIdColumn)
                val path = cursor.getString(pathColumn)
                val size = cursor.getLong(sizeColumn)
                val dateModified = cursor.getLong(dateModifiedColumn)
                val mimeType = cursor.getString(mimeTypeColumn)
                var duration = cursor.getLong(durationColumn)

                // Rows with no size or no path are left out of both their folder and the combined
                // directory.
                if (size < 1 || path.isNullOrEmpty()){
                    continue
                }

                val directoryItem = MediaItem(id, bucketId, path, size, dateModified, mimeType, duration)

                // Rows arrive newest-added first, so the row that creates a folder entry is that
                // folder's newest one, and the folder is named after that file's parent directory.
                var directoryInfo = directoryMap[bucketId]
                if (directoryInfo == null) {
                    directoryInfo = MediaDirectory()
                    directoryInfo.setId(directoryItem.getBucketId())
                    directoryInfo.setName(FileNameUtils.getFileName(FileNameUtils.getParentPath(path)))
                    directoryMap[directoryItem.getBucketId()]= directoryInfo
                    directories.add(directoryInfo)
                }
                directoryInfo.addMedia(directoryItem)
                allImagesDirectory.addMedia(directoryItem)
            }
        }finally {
            // Closing in finally releases the cursor even when a column lookup or row read throws.
            closeQuietly(cursor)
        }

        // Folders are ordered by descending getSortKey; the comparator swaps o1 and o2 to reverse
        // the natural order.
        directories.sortWith { o1, o2 ->
            o2.getSortKey().compareTo(o1.getSortKey())
        }

        // Inserted after sorting so the combined directory stays first whatever its own sort key.
        directories.add(0, allImagesDirectory)
        Logger.info(TAG, "photo process end")
        return directories
    }

    /**
     * Errors from close are only logged, so they never replace an exception already leaving the
     * try block.
     */
    private fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            Logger.error(TAG, e.toString())
        }

    }

    /**
     * Selection arguments for the mime type placeholders of the media query.
     */
    private fun getMimeTypes(isGifShow: Boolean, isShowVideo: Boolean): Array<String> {
        val mimeTypes = ArrayList<String>()
        mimeTypes.add("image/jpeg")
        mimeTypes.add("image/png")
        mimeTypes.add("image/jpg")
        if (isShowVideo){
               mimeTypes.add("video/%")
        }
        if (isGifShow) {
            mimeTypes.add("image/gif")
        }
        return mimeTypes.toTypedArray()
    }



    /**
     * onDirectories is invoked on the main dispatcher, while onError is invoked on the IO worker
     * thread.
     */
    interface ResultCallback {

        /**
         * On directories loaded.
         *
         * @param directories the directories
         */
        fun onDirectories(directories: List<MediaDirectory>)

        /**
         * On error.
         *
         * @param error the error
         */
        fun onError(error: String)
    }


}
