/*
 * Dispatches three callbacks by casting the shared target: a flash-availability lookup, an event
 * forwarder and a download handler. The download handler turns a downloaded model file into a map
 * of named float tensors, renames them through a lookup table, builds a model from the result and
 * then resolves the rule file of each pending task. Every stage yields null on failure, and a null
 * at any stage ends the method without touching the tasks, so tasks get callbacks only once a
 * model exists.
 */
package androidx.camera.camera2.internal

import com.facebook.appevents.ml.ModelManager
import download.FileDownloader
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import ml.ModelUtils
import ml.RuleDownloadCallback
import ml.Tensor
import org.json.JSONObject
import shield.CrashGuard
import us.zoom.proguard.t22

class x0_2(@JvmField val target: Any) : 
    util.ValueSupplier,
    us.zoom.proguard.n55.b_2,
    download.FileDownloader.Callback {

    // Reads whether the camera has a flash unit.
    override fun get(): Any? {
        // target must be a LocationPickerFragment; the characteristic value is returned as it is.
        val fragment = target as camera.LocationPickerFragment
        return fragment.getCharacteristic<Boolean>(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE)
    }

    override fun a(event: t22?) {
        // target must be this fragment, which is handed with the event to the activity's static
        // d0.
        val fragment = target as us.zoom.component.businessline.meeting.feature.mynotes.ui.ZmMyNotesConfMultiTaskingFragment
        com.belrozo.videobox.conference.ui.ZmConfActivity.d0(fragment, event)
    }

    /**
     * Reads a downloaded model file (a little-endian length, a JSON header of tensor shapes,
     * then little-endian float data), builds the model and then downloads or applies the
     * rule file of every pending task.
     */
    override fun onComplete(file: File) {
        // target must be the list of pending tasks.
        @Suppress("UNCHECKED_CAST")
        val tasks = target as ArrayList<ModelManager.a_2>

        var weights: HashMap<String, Tensor>? = null
        // While CrashGuard flags ModelUtils, parsing is skipped, weights stays null and no task is
        // processed.
        if (!CrashGuard.isCrashing(ModelUtils::class.java)) {
            try {
                val stream = FileInputStream(file)
                // available() is taken as the file size, and the whole file is read into one
                // buffer of that size.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val jsonLength = header.int
                    // Tensor data starts right after the header; for example, jsonLength 20 puts
                    // the first tensor at byte 24. A file that is too short for the header leaves
                    // weights null.
                    var offset = jsonLength + 4
                    if (available >= offset) {
                        val json = JSONObject(String(bytes, 4, jsonLength, Charsets.b))
                        val names = json.names()
                        val count = names.length()
                        val keys = arrayOfNulls<String>(count)
                        for (i in 0 until count) {
                            keys[i] = names.getString(i)
                        }
                        // Keys are sorted because offset advances key by key, so the data section
                        // must hold the tensors in sorted-name order.
                        if (count > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, Tensor>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) continue
                            val shapeArray = json.getJSONArray(key)
                            val rank = shapeArray.length()
                            val shape = IntArray(rank)
                            // size is the product of the dimensions; for example, shape [3, 4]
                            // gives 12 floats, or 48 bytes, and an empty shape gives 1 float.
                            var size = 1
                            for (i in 0 until rank) {
                                shape[i] = shapeArray.getInt(i)
                                size *= shape[i]
                            }
                            val byteCount = size * 4
                            val end = offset + byteCount
                            // The data section is shorter than the header announces.
                            if (end > available) {
                                // One short tensor discards every tensor already parsed.
                                complete = false
                                break
                            }
                            val data = ByteBuffer.wrap(bytes, offset, byteCount)
                            data.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = Tensor(shape)
                            data.asFloatBuffer().get(tensor.data, 0, size)
                            parsed[key] = tensor
                            offset = end
                        }
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (e: Exception) {
            } catch (e: Throwable) {
                // Throwables that are not Exceptions are reported to CrashGuard; either kind of
                // failure leaves weights null.
                CrashGuard.handleThrowable(ModelUtils::class.java, e)
            }
        }

        // Maps the stored tensor names to the names the model expects.
        var renamed: HashMap<String, Tensor>? = null
        if (weights != null) {
            val result = HashMap<String, Tensor>()
            // When the name map cannot be read, every tensor keeps its stored name.
            val nameMap: Map<*, *>? = if (!CrashGuard.isCrashing(com.facebook.appevents.ml.a_2::class.java)) {
                try {
                    com.facebook.appevents.ml.a_2.m
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(com.facebook.appevents.ml.a_2::class.java, e)
                    null
                }
            } else {
                null
            }
            var complete = true
            for ((name, tensor) in weights) {
                // Names missing from the map keep their stored name, while a name mapped to null
                // cancels the whole rename and so the model. If two names map to the same key,
                // only one tensor is kept.
                val key = if (nameMap != null && nameMap.containsKey(name)) nameMap[name] as String? else name
                if (key == null) {
                    complete = false
                    break
                }
                result[key] = tensor
            }
            if (complete) {
                renamed = result
            }
        }

        val model = if (renamed != null) {
            try {
                // A constructor that throws an Exception yields no model, so no task is processed.
                com.facebook.appevents.ml.a_2(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (task in tasks) {
                val builder = StringBuilder().append(task.a).append('_')
                val ruleFileName = androidx.camera.core.i_2.a(task.d, "_rule", builder)
                val ruleUri = task.c
                val callback = RuleDownloadCallback(task, model)
                val ruleFile = File(ModelUtils.getModelDir(), ruleFileName)
                // The rule file is downloaded only when the task has a URI and the file is absent;
                // in that case the callback is handed to the downloader and is not called here.
                if (ruleUri != null && !ruleFile.exists()) {
                    FileDownloader(ruleUri, ruleFile, callback).execute()
                    continue
                }
                // Otherwise the callback gets the local path directly, even when the file does not
                // exist and no URI was given.
                callback.onComplete(ruleFile)
            }
        }
    }
}
