package com.zoho.desk.platform.sdk.util

/**
 * Stand-in for the screen engine's UI-definition source (the engine, a renderer, is not in the
 * tree): the streams of the screens' definitions that a data provider hands over.
 */
sealed class ZPUIData {
    class InputStream(val streams: List<java.io.InputStream>) : ZPUIData()
}
