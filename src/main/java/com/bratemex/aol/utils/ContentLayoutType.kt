package com.bratemex.aol.utils

/**
 * The layout of a home section (Layout.type). No file names a value, so none is written here.
 */
enum class ContentLayoutType
