/*
 * Re-encodes a video from a uri into the given file as H.265 with AAC audio using Media3
 * Transformer, wrapping its callback-based export in a suspend call. compress resumes with the
 * target file on completion and throws the export or start error otherwise. If the coroutine is
 * cancelled, the transformer is cancelled too.
 */
package chat.ui

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.transformer.Composition
import androidx.media3.transformer.DefaultEncoderFactory
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.VideoEncoderSettings
import com.zoho.livechat.android.utils.MobilistenUtil
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class VideoCompressor(private val context: Context,private val uri: Uri,private val file : File){
    public suspend fun compress(): File {
        // Suspends until the listener or the catch block resumes it; the encoder is asked for a
        // video bitrate of 2,000,000 bits per second.
        return suspendCancellableCoroutine { continuation ->
            val encoderFactory = DefaultEncoderFactory.Builder(context)
                .setRequestedVideoEncoderSettings(
                    VideoEncoderSettings.Builder().setBitrate(2000000).build()
                )
                .build()
            val listener = object : Transformer.Listener {
                override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                    // Returns the same File passed to the constructor; the caller reads the output
                    // from it.
                    continuation.resume(file)
                }

                override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
                    // Shows a toast before rethrowing, so callers still receive the
                    // ExportException.
                    MobilistenUtil.showToast("Video compression failed", 0)
                    continuation.resumeWithException(exportException)
                }
            }
            val transformer = Transformer.Builder(context)
                .setVideoMimeType(MimeTypes.VIDEO_H265)
                .setAudioMimeType(MimeTypes.AUDIO_AAC)
                .setEncoderFactory(encoderFactory)
                .addListener(listener)
                .build()
            val mediaItem = EditedMediaItem.Builder(MediaItem.fromUri(uri)).build()
            try {
                transformer.start(mediaItem, file.absolutePath)
            } catch (e: Exception) {
                // Covers start throwing synchronously, when no listener callback fires to resume
                // the coroutine.
                continuation.resumeWithException(e)
            }
            continuation.invokeOnCancellation(TransformerReleaseAction(transformer))
        }
    }


    /**
     * Cancellation handler that stops the running export when the suspended compress call is
     * cancelled.
     */
    class TransformerReleaseAction(private val transformer: Transformer) : Function1<Throwable?, Unit> {
        override fun invoke(cause: Throwable?) {
            transformer.cancel()
        }
    }

}
