package com.bratemex.aol.utils

/**
 * The category a content list shows (ContentAdapterProperties.category). No file names a value,
 * so none is written here.
 */
enum class ContentCategoryType
