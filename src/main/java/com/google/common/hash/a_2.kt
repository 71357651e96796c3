/*
 * Abstract base that declares callbacks for subclasses to implement, a few with empty default
 * bodies, plus two static helpers. One helper maps a URL's file extension to a coarse MIME
 * wildcard. The other loads a URL into an ImageView through Glide with cropping and rounded
 * corners.
 */
package com.google.common.hash

import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import strings.StringUtils
import strings.StringUtils2
import transforms.CropTransform
import transforms.RoundedCornersTransform
import java.util.Hashtable

abstract class a_2() : c_2 {
    constructor(i: Int) : this()

    abstract fun c(): String?

    abstract fun d(): HashMap<*, *>?

    abstract fun e(): HashMap<*, *>?

    abstract fun f(): String?

    abstract fun g(params: Any?): Float

    abstract fun h()

    abstract fun i(screenName: String?, action: String?, category: String?, label: String?, description: String?, frame: Hashtable<*, *>?)

    abstract fun j(status: Boolean)

    open fun k(exception: String?) {}

    abstract fun l(params: Hashtable<*, *>?)

    open fun m() {}

    open fun n(progress: Long, exception: String?) {}

    abstract fun o()

    abstract fun p(title: Any?, progress: Float)

    companion object {
        @JvmStatic
        fun a(url: String): String {
            val extension = StringUtils2.substringBefore(StringUtils2.substringAfterLast(url, "", '.'), '?')
            val sMimeTypes = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            return when {
                sMimeTypes != null && StringUtils.startsWith(sMimeTypes, "image/", false) -> "image/*"
                sMimeTypes != null && StringUtils.startsWith(sMimeTypes, "video/", false) -> "video/*"
                sMimeTypes != null && StringUtils.startsWith(sMimeTypes, "audio/", false) -> "audio/*"
                else -> "file/*"
            }
        }

        @JvmStatic
        fun b(imageView: ImageView, url: String?) {
            // A fresh RequestOptions is applied and both transforms run in order: cropping first,
            // then rounding with a corner value of 8.
            Glide.with(imageView.context).load(url).apply(RequestOptions())
                .transform(CropTransform(), RoundedCornersTransform(8))
                .into(imageView)
        }
    }
}
