package com.belrozo.videobox

/** Stand-in (not in this tree): the features whose start `QueryParamAppender.shouldBlock` is asked about. */
enum class ChatMailMessage {
    MyNotesJoin,
}
