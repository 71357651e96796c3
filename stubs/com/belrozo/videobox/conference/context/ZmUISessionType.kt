package com.belrozo.videobox.conference.context

/** Stand-in for the conference UI's session kinds (not in this tree): what a UI-command listener is registered for. */
enum class ZmUISessionType { View, Dialog }
