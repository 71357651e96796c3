/*
 * Runs as a two-step coroutine body. Step 0 checks the size and may suspend inside copyUriToFile.
 * Step 1 stores the copied file once the coroutine resumes. Results go out only through the shared
 * Ref holders: resultFileRef holds the file and lengthRef holds its byte length.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chat.ui

import android.net.Uri
import com.zoho.livechat.android.R
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.MobilistenUtil
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Prepares a picked file for upload: checks image dimensions, compresses large videos
 * when allowed, or renames the file, then records the resulting file and its length.
 */
class FileCompressLambda(
	private val originalName: String,
	private val timestamp: Long,
	private val cachedFile: File?,
	private val resultFileRef: Ref.ObjectRef<File?>,
	private val lengthRef: Ref.LongRef,
	private val sourceFile: File?,
	private val owner: ChatFragment2,
	private val uriRef: Ref.ObjectRef<Uri?>,
	completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	/**
	 * 0 before the first run and 1 while waiting on copyUriToFile; any other value throws.
	 */
	private var label: Int = 0
	/**
	 * Keeps resultFileRef across the suspension so step 1 can store the copied file in it.
	 */
	private var fileRef: Ref.ObjectRef<File?>? = null

	override fun invokeSuspend(result: Result<Any?>): Any {
		val coroutineSuspended = COROUTINE_SUSPENDED



		if (label == 0) {
			result.throwOnFailure()

			// The same built name is used by the image check, the copy target and the rename.
			val fileName = ImageUtils.getFileName(originalName, timestamp)
			// A cached file skips the video size check and goes only through the image dimension
			// check.
			if (cachedFile != null) {
				val file = cachedFile
				resultFileRef.element = ImageUtils.checkImageDimension(file, fileName)
				// The length is 0 when checkImageDimension returns null.
				lengthRef.element = if (resultFileRef.element != null) resultFileRef.element!!.length() else 0L
				return Unit
			} else {
				// A null source counts as length 0, so it can never reach the compression branch.
				val sourceLength = if (sourceFile != null) sourceFile.length() else 0L
				lengthRef.element = sourceLength

				// All of these must hold: more than 51,200,000 bytes, a non-null context and
				// resources, and the allow flag set to true. For example, a 60,000,000-byte video
				// with the flag off is only renamed.
				val didFallBack = if (sourceLength > 51200000L) {
					val context = owner.getContext()
					if (context != null) {
						val resources = context.getResources()
						if (resources != null) {
							resources.getBoolean(R.bool.zsiq_mobilisten_allow_video_compressing)
						} else {
							false
						}
					} else {
						false
					}
				} else {
					false
				}

				if (didFallBack) {
					MobilistenUtil.showToast("Video compression is in progress, Please wait ...", 0)
					val requireContext = owner.requireContext()
					val imageUri = uriRef.element!!
					val sourceParentDir = sourceFile!!.getParent()
					val compressedFile = File(sourceParentDir, fileName)
					fileRef = resultFileRef
					// The label is set before the call, so a resume lands in the label 1 branch.
					label = 1
					val copyResult = owner.copyUriToFile(requireContext, imageUri, compressedFile, this)
					if (copyResult === coroutineSuspended) {
						return coroutineSuspended
					}
					// When the copy returns at once, a failure result leaves the file null and the
					// length 0.
					resultFileRef.element = if (copyResult is Result.Failure) null else copyResult as File?
					lengthRef.element = if (resultFileRef.element != null) resultFileRef.element!!.length() else 0L
				} else if (sourceFile != null && sourceFile.renameTo(File(sourceFile.getParent(), fileName))) {
					// Only a successful rename changes resultFileRef; lengthRef keeps the source
					// length either way.
					resultFileRef.element = File(sourceFile.getParent(), fileName)
				}
				return Unit
			}
		} else if (label == 1) {
			result.throwOnFailure()

			val fileRef = fileRef!!
			// The resumed value is unwrapped twice, first the outer Result and then the copy's own
			// Result; a failure gives null.
			fileRef.element = (result.getOrNull() as Result<File?>).getOrNull()
			lengthRef.element = if (resultFileRef.element != null) resultFileRef.element!!.length() else 0L
			return Unit
		} else {
			throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
		}
	}

	/**
	 * Builds a fresh instance with the same captured values, so each run starts at label 0.
	 */
	override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> =
		FileCompressLambda(
			originalName, timestamp, cachedFile, resultFileRef, lengthRef, sourceFile, owner, uriRef,
			completion as Continuation<Any?>
		)

	/**
	 * Starts the body at once with a successful Unit result.
	 */
	override fun invoke(obj: Any?, obj2: Any?): Any? =
		(create(obj, obj2 as Continuation<*>) as FileCompressLambda).invokeSuspend(Result.success(Unit))
}
