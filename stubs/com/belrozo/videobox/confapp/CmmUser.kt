package com.belrozo.videobox.confapp

/** Stand-in for the engine's meeting participant (not in this tree; the engine is not here): its user id. */
class CmmUser(val userID: Long)
