/*
 * A source-only annotation whose companion lists the whiteboard launch sources as int constants
 * from 0 to 3.
 */
package com.belrozo.videobox.fragment.whiteboard

/**
 * Indicate source.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ZMPtWbLauncherType {

  companion object {
    const val SETTING_OR_ZR_PAIR = 0
    const val IM_CHAT_DEFAULT = 1
    const val IM_CHANNEL_TAB = 2
    const val MAIN_TAB = 3
  }
}
