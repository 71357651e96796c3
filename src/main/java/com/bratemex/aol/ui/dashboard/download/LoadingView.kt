package com.bratemex.aol.ui.dashboard.download

/** The kinds of load error the downloads tab reports through onError. */
object LoadingView {
    const val TYPE_EBOOK = 1
}
