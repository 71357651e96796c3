package com.bratemex.aol.model.content

import com.google.gson.annotations.SerializedName

/**
 * One file of a content item (the e-book screen reads the first one's path).
 */
data class ContentFile(
        @field:SerializedName("file_path")
        val filePath: String? = null
)
