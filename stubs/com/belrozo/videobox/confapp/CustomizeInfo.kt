package com.belrozo.videobox.confapp

import java.io.Serializable

/** Stand-in for the engine's customized notice (the engine is not here): the title and HTML description it is given. */
class CustomizeInfo(val title: String?, val description: String?) : Serializable
