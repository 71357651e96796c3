package us.zoom.unify.webview.clipboard

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.StringUtils
import us.zoom.unify.webview.UnifyWebViewUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileFilter
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlin.text.Regex

object UnifyWebViewClipboardUtil {

    private const val TAG = "WebViewClipboardUtil"

    /**
     * Marker in the names of cache files created by this component, to tell them from other cache files.
     */
    private const val CACHE_FILE_SUFFIX = "_us.zoom.us.clipboard.data"

    /**
     * Maximum space a single cached image may require.
     */
    private const val MAX_CACHE_BYTES = 20 shl 20 // 20 MB

    /**
     * Regex to validate that a string is a data URI for an image type.
     */
    private val DATA_URI_REGEX = Regex("""^data:image/[a-zA-Z0-9][a-zA-Z0-9\-+.]*;base64,.*""")

    /**
     * Regex to extract the MIME type from a data URI prefix like "data:image/png;base64,".
     */
    private val DATA_URI_PREFIX_REGEX =
        Regex("""^data:image/[a-zA-Z0-9][a-zA-Z0-9\-+.]*;base64,""")

    /**
     * Regex to extract the MIME type (e.g., "image/png") from a data URI.
     */
    private val MIME_TYPE_REGEX = Regex("""image/[a-zA-Z0-9][a-zA-Z0-9\-+.]*""")

    /**
     * Writes base64 encoded image data to the cache directory.
     *
     * @param mimeType The image MIME type (e.g., "image/png").
     * @param base64ImageData The base64 encoded image data.
     * @return A content:// URI pointing to the cached file, suitable for use as a clipboard ClipData item.
     * Returns null if an error occurs, if the data is too large or if the storage space is insufficient.
     */
    @JvmStatic
    @Synchronized
    fun writeImageToCache(mimeType: String, base64ImageData: String): Uri? {
        // isImageDataUri needs the whole string to match, and `.` does not cross line breaks, so
        // base64 text containing newlines skips this check. A mismatch only logs; the file is
        // still named after the caller's mimeType, which is what getMimeTypeFromUri later returns.
        if (isImageDataUri(base64ImageData)) {
            val extractedMimeType = extractMimeType(base64ImageData)
            if (extractedMimeType != mimeType) {
                Logger.w(TAG, "mimeType in base64 image data is incorrect")
            }
        }

        val startTime = SystemClock.uptimeMillis()
        val context = AppContextProvider.getContext()
        val cacheDir = context.cacheDir

        val availableSpace = cacheDir.usableSpace
        // Reserve twice the length of the string for the written bytes
        val requiredSpace = base64ImageData.length.toLong() * 2

        // Since requiredSpace is twice the string length, any string longer than 10,485,760
        // characters (20 MB = 20,971,520 bytes) is rejected before free space is checked.
        if (requiredSpace > MAX_CACHE_BYTES) {
            return null
        }

        // If insufficient space, attempt to clean up old cache files and retry
        if (availableSpace < requiredSpace) {
            Logger.w(TAG, "Insufficient storage space. Available: $availableSpace, Required: $requiredSpace")
            // This deletes every file carrying the marker, whatever its age, so an image still
            // referenced by the current clip reads back as an empty string afterwards.
            cleanupOldCacheFiles(cacheDir)

            // Check again after cleanup
            if (cacheDir.usableSpace < requiredSpace) {
                Logger.e(TAG, "Still insufficient storage space after cleanup")
                return null
            }
        }

        var contentUri: Uri? = null
        val encodedMime = encodeMimeSuffix(mimeType)
        // The encoded MIME goes after the last dot. The URL-safe Base64 alphabet has no '.' or
        // '/', so the suffix stays one name part.
        val fileName =
            "${UnifyWebViewUtil.getFileNamePrefix(base64ImageData)}_${System.currentTimeMillis()}$CACHE_FILE_SUFFIX.$encodedMime"
        val cacheFile = File(cacheDir, fileName)

        try {
            // The temp name still contains CACHE_FILE_SUFFIX, so cleanupOldCacheFiles also removes
            // leftover temp files.
            val tempFile = File(cacheDir, "$fileName.tmp")
            FileOutputStream(tempFile).use { fos ->
                fos.write(base64ImageData.toByteArray())
                fos.flush()
            }

            // Atomic rename
            if (tempFile.renameTo(cacheFile)) {
                // The authority must match the one isClipboardCacheUri accepts, or writeToClipData
                // will drop the URI. An IllegalArgumentException from an unmapped path is caught
                // below and yields null.
                contentUri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    cacheFile
                )
            } else {
                Logger.e(TAG, "Failed to move temp file to final location")
                tempFile.delete()
            }
        } catch (e: IOException) {
            Logger.e(TAG, "I/O error, failed to write image data: ${e.message}")
        } catch (e: SecurityException) {
            Logger.e(TAG, "Security error, failed to write image data: ${e.message}")
        } catch (e: Exception) {
            Logger.e(TAG, "Unexpected error, failed to write image data: ${e.message}")
        }
        Logger.i(TAG, "writeClipboardImageToCache done, time cost: ${SystemClock.uptimeMillis() - startTime}ms")
        return contentUri
    }

    /**
     * Reads the image data stored in the cache file referenced by a `ClipData` URI.
     * @param uri content:// URI of the cached image, as stored in `ClipData`.
     * @return the cached base64 encoded image data, or an empty string if it cannot be read.
     */
    @JvmStatic
    @Synchronized
    @Suppress("TooGenericExceptionCaught")
    private fun readImageFromCache(uri: Uri): String {
        // This shares the object lock with writeImageToCache, so a read never overlaps a write or
        // cleanup.
        val startTime = SystemClock.uptimeMillis()
        var imageData = ""
        try {
            // If openInputStream returns null, imageData stays empty.
            AppContextProvider.getContext().contentResolver.openInputStream(uri)
                ?.use { inputStream ->
                    imageData = inputStream.bufferedReader().use { reader -> reader.readText() }
                }
        } catch (e: IOException) {
            Logger.e(TAG, "I/O error, failed to read image data: ${e.message}")
        } catch (e: Exception) {
            Logger.e(TAG, "Error, failed to read image data: ${e.message}")
        }
        Logger.i(TAG, "readClipboardImageFromCache done, time cost: ${SystemClock.uptimeMillis() - startTime}ms")
        return imageData
    }

    /**
     * Callback to receive the preprocessing result.
     */
    fun interface ClipboardReadCallback {
        /**
         * @param result The processed JSON string (or the original if no replacement occurred).
         * @param changed Whether the JSON was modified.
         */
        fun onResult(result: String, changed: Boolean)
    }

    /**
     * This method scans through the clipboard items and checks if any of them contain image base-64 encode data.
     * If an image base-64 encode data is detected, it caches the data, replaces it with a direct Uri reference, and
     * updates the JSON parameter accordingly.
     * @param clipboardJsonParam JSON string containing clipboard data
     * @param callback receives the JSON string with image data replaced by cache file URIs
     * (unchanged if no images were cached)
     */
    @JvmStatic
    fun preprocessClipboardWriteParam(
        clipboardJsonParam: String,
        callback: ClipboardReadCallback
    ) {
        // The work runs on IO because writeImageToCache touches disk and blocks on the object
        // lock. The callback always runs on Main.
        CoroutineScope(Dispatchers.IO).launch {
            var resultJson = clipboardJsonParam
            var isUpdated = false
            try {
                val paramJson = JSONObject(clipboardJsonParam)
                val clipboardItems = paramJson.optJSONArray("clipboardItems")
                clipboardItems?.let {
                    for (i in 0 until clipboardItems.length()) {
                        val clipboardItem: JSONObject = clipboardItems.getJSONObject(i)
                        val mimeType = clipboardItem.optString("mime")
                        val mimeData = clipboardItem.optString("data")

                        // If caching fails, the item keeps its original base64 data.
                        if (ImageMimeChecker.isImageMime(mimeType)) {
                            // Cache the image and get the URI
                            writeImageToCache(
                                mimeType, mimeData
                            )?.let { uri ->
                                // Replace the base64 data with the URI directly
                                clipboardItem.put("data", uri.toString())
                                Logger.d(TAG, "preprocessClipboardWriteParam: $uri")
                                isUpdated = true
                            } ?: run {
                                Logger.e(TAG, "preprocessClipboardWriteParam: uri == null")
                            }
                        }
                    }
                }

                // Check if we actually replaced any base64 data
                if (isUpdated) {
                    resultJson = paramJson.toString()
                }
            } catch (e: JSONException) {
                // When parsing fails, the caller gets the original string back.
                Logger.w(TAG, "preprocessClipboardWriteParam: parse json message error (${e.message})")
            }

            // Deliver the result on the main thread
            withContext(Dispatchers.Main) {
                Logger.i(TAG, "preprocessClipboardWriteParam: done")
                callback.onResult(resultJson, isUpdated)
            }
        }
    }

    /**
     * Retrieves the MIME type from a cache file URI.
     *
     * This method reads the MIME type from the file name of the cache file.
     *
     * Example file name ending: `.aW1hZ2UvcG5n`,
     * where `aW1hZ2UvcG5n` is the Base64 encoding of `image/png`.
     *
     * @param cacheUri URI of the cache file
     * @return The MIME type of the specified URI (e.g., "image/png"), or an empty string if it cannot be determined.
     */
    private fun getMimeTypeFromUri(cacheUri: Uri): String {
        val contentResolver = AppContextProvider.getContext().contentResolver
        val displayName = UnifyWebViewUtil.getFileName(contentResolver, cacheUri)

        if (!StringUtils.isEmpty(displayName)) {
            // parse mime type
            val mimeTypeSuffix = FileNameUtils.getMimeSuffix(displayName) ?: ""
            if (!StringUtils.isEmpty(mimeTypeSuffix)) {
                return decodeMimeSuffix(mimeTypeSuffix)
            }
        }

        return ""
    }

    /**
     * URL_SAFE, NO_WRAP and NO_PADDING leave only letters, digits, '-' and '_', which are valid in
     * a file name.
     */
    @JvmStatic
    private fun encodeMimeSuffix(mimeType: String): String {
        val bytes = mimeType.toByteArray(StandardCharsets.UTF_8)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    /**
     * Decodes the mimeType portion of the file name.
     *
     * @param mimeSuffix MIME suffix extracted from the file name (URL-safe Base64).
     * @return The decoded MIME type string, or an empty string if decoding fails.
     */
    @JvmStatic
    private fun decodeMimeSuffix(mimeSuffix: String): String {
        return try {
            // The flags must match encodeMimeSuffix. Malformed input throws
            // IllegalArgumentException, which is mapped to "".
            val decoded = Base64.decode(
                mimeSuffix,
                Base64.URL_SAFE or Base64.NO_PADDING
            )
            String(decoded, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            Logger.w(TAG, "Failed to decode mimeType suffix: ${e.message}")
            ""
        }
    }

    /**
     * Returns true if [data] is a valid image data URI (e.g. `data:image/png;base64,...`).
     */
    @JvmStatic
    fun isImageDataUri(data: String): Boolean = DATA_URI_REGEX.matches(data)

    /**
     * Extracts the MIME type from a data URI (e.g. `data:image/png;base64,...` returns "image/png").
     * Returns an empty string if the data is not a valid image data URI.
     */
    @JvmStatic
    fun extractMimeType(base64ImageData: String): String {
        // Example: "data:image/svg+xml;base64,AAA" gives "image/svg+xml". Matching is case
        // sensitive, so "DATA:IMAGE/..." gives "".
        val prefixMatch = DATA_URI_PREFIX_REGEX.find(base64ImageData) ?: return ""
        val mimeMatch = MIME_TYPE_REGEX.find(prefixMatch.value)
        return mimeMatch?.value ?: ""
    }

    /**
     * Strips the `data:image/...;base64,` prefix from a data URI, returning raw base64 data.
     * Returns the input unchanged if it is not a data URI.
     */
    @JvmStatic
    fun stripDataUriPrefix(base64ImageData: String): String =
        DATA_URI_PREFIX_REGEX.replaceFirst(base64ImageData, "")

    /**
     * Returns true if [uri] refers to an image cache file created by this component through the app's FileProvider.
     */
    private fun isClipboardCacheUri(uri: Uri): Boolean {
        val context = AppContextProvider.getContext()
        // Only URIs from writeImageToCache pass, so writeToClipData drops any other URI the page
        // supplies. A ".." segment is rejected, so the marker can't name a file outside the
        // provider path.
        return ContentResolver.SCHEME_CONTENT == uri.scheme &&
            "${context.packageName}.fileprovider" == uri.authority &&
            uri.lastPathSegment?.contains(CACHE_FILE_SUFFIX) == true &&
            uri.pathSegments.none { it == ".." }
    }

    /** Whether [file] is one this component cached. */
    @JvmStatic
    fun isCacheFile(file: File): Boolean = file.name.contains(CACHE_FILE_SUFFIX)

    /**
     * Cleans up old cache files when storage space is insufficient.
     *
     * @param cacheDir The cache directory to clean up
     */
    private fun cleanupOldCacheFiles(cacheDir: File) {
        try {
            // Only files created by this component
            cacheDir.listFiles(ClipboardFileFilter())
                ?.forEach { file ->
                    if (file.delete()) {
                        Logger.i(TAG, "Cleaned up old cache file: ${file.name}")
                    }
                }
        } catch (e: Exception) {
            Logger.w(TAG, "Error during cache cleanup: ${e.message}")
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun writeToClipData(clipboardItems: JSONArray) {
        val context = AppContextProvider.getContext()
        // With no context the clipboard is left unchanged.
        val clipboard = context?.let { it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
            ?: return
        val clipDataItems = mutableListOf<ClipData.Item>()
        val mimeTypes = mutableListOf<String>()
        for (i in 0 until clipboardItems.length()) {
            val clipboardItem = clipboardItems.getJSONObject(i)
            val mimeType = clipboardItem.optString("mime")
            val mimeData = clipboardItem.optString("data")
            // Types are recorded before the support check, so the description also lists types
            // whose items are dropped below.
            if (!mimeTypes.contains(mimeType)) {
                mimeTypes.add(mimeType)
            }

            if ("text/plain" == mimeType) { // text
                clipDataItems.add(ClipData.Item(mimeData))
            } else if (ImageMimeChecker.isImageMime(mimeType)) { // image
                val imageDataUri: Uri? = try {
                    mimeData.toUri().takeIf { isClipboardCacheUri(it) }
                } catch (e: Exception) {
                    Logger.e(TAG, "writeToClipData, exception(${e.message})")
                    null
                }
                imageDataUri?.let {
                    Logger.d(TAG, "writeToClipData: imageDataUri($it)")
                    clipDataItems.add(ClipData.Item(it))
                } ?: run {
                    Logger.e(TAG, "writeToClipData: imageDataUri is null")
                }
            } else if ("text/html" == mimeType) { // html
                // The empty plain text makes readFromClipData, which tests text first, fall
                // through to the HTML branch.
                clipDataItems.add(ClipData.Item("", mimeData))
            } else {
                Logger.e(TAG, "not support mime: $mimeType")
            }
        }

        // If no item was supported, the existing clip is kept.
        if (clipDataItems.isNotEmpty() && mimeTypes.isNotEmpty()) {
            // Create ClipDescription
            val clipDescription =
                ClipDescription("unite_webview", mimeTypes.toTypedArray()
                )

            // ClipData needs a first item at construction; the rest are appended in input order.
            var clipData = ClipData(clipDescription, clipDataItems[0]) // Initialize with the first item

            for (i in 1 until clipDataItems.size) {
                clipData.addItem(clipDataItems[i]) // Add subsequent items
            }

            clipboard.setPrimaryClip(clipData)
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun readFromClipData(paramJson: JSONObject?): JSONArray {
        val context = AppContextProvider.getContext()
        val clipboard = context?.let { it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
        val primaryClip = clipboard?.primaryClip
        val description = primaryClip?.description
        val clipboardItems = JSONArray()
        if (primaryClip != null) {
            // Retrieve image data from the imageCacheItems cache
            val imageDataJson = paramJson?.optJSONObject("imageCacheItems")

            for (i in 0 until primaryClip.itemCount) {
                // Firstly process text content.
                val plainText = primaryClip.getItemAt(i).text?.toString()
                val htmlText = primaryClip.getItemAt(i).htmlText
                val uri = primaryClip.getItemAt(i).uri
                val itemMap = JSONObject()
                var mime: String? = "text/plain"
                var data: String?
                if (!StringUtils.isEmpty(plainText)) { // text
                    // Plain text that is an image data URI is reported with its image MIME instead
                    // of text/plain.
                    if (isImageDataUri(plainText!!)) {
                        mime = extractMimeType(plainText)
                    }
                    data = plainText
                } else if (!StringUtils.isEmpty(htmlText)) { // html
                    mime = "text/html"
                    data = htmlText
                } else { // image
                    if (uri != null) {
                        if ("unite_webview" == description?.label && isClipboardCacheUri(uri)) {
                            // Retrieve image data from imageCacheItems cache using the cache file URI.
                            data = imageDataJson?.getString(uri.toString()) ?: ""
                            mime = getMimeTypeFromUri(uri)
                        } else {
                            // image data
                            data = uri.toString()
                        }
                    } else {
                        data = null
                        mime = null
                    }
                }

                // Items with empty data, such as failed cache reads, or an undecodable MIME suffix
                // are left out.
                if (!StringUtils.isEmpty(mime) && !StringUtils.isEmpty(data)) {
                    itemMap.put("mime", mime)
                    itemMap.put("data", data)
                    clipboardItems.put(itemMap)
                }
            }
        }
        return clipboardItems
    }

    /**
     * Preprocesses the clipboard read parameters before reading the system clipboard.
     *
     * This method scans any clipboard items that reference image cache files and
     * reads them into `imageCacheItems` section of the parameter.
     *
     * @param jsonParam JSON string containing the read parameters
     * @param callback receives the JSON string with image cache data included
     */
    @JvmStatic
    fun preprocessClipboardReadParam(jsonParam: String, callback: ClipboardReadCallback) {
        // This must finish before readFromClipData, which reads the cached images from
        // imageCacheItems instead of opening files itself.
        CoroutineScope(Dispatchers.IO).launch {
            var resultJson = jsonParam
            var isUpdated = false
            val context = AppContextProvider.getContext()
            val clipboard =
                context?.let { it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
            val primaryClip = clipboard?.primaryClip
            val description = primaryClip?.description

            if (primaryClip != null) {
                val imageDataJson = JSONObject()
                for (i in 0 until primaryClip.itemCount) {
                    val uri = primaryClip.getItemAt(i).uri
                    Logger.d(TAG, "preprocessClipboardReadParam: uri($uri)")
                    if (uri != null) {
                        if ("unite_webview" == description?.label && isClipboardCacheUri(uri)) {
                            // A failed read stores "", which readFromClipData later drops.
                            val imageData = readImageFromCache(uri)
                            imageDataJson.put(uri.toString(), imageData)
                        }
                    }
                }

                // jsonParam is parsed only when a cached image was found, so other clips pass the
                // string through untouched.
                if (imageDataJson.length() > 0) {
                    try {
                        val paramJsonObj = JSONObject(jsonParam)
                        paramJsonObj.put("imageCacheItems", imageDataJson)
                        resultJson = paramJsonObj.toString()
                        isUpdated = true
                    } catch (e: JSONException) {
                        // When parsing fails, the caller gets the original string back.
                        Logger.w(TAG, "preprocessClipboardReadParam: parse json message error (${e.message})")
                    }
                }
            }

            // Execute callback on the main thread
            withContext(Dispatchers.Main) {
                Logger.i(TAG, "preprocessClipboardReadParam: done")
                callback.onResult(resultJson, isUpdated)
            }
        }
    }
}
