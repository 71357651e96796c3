package us.zoom.proguard

import android.content.SharedPreferences

/** Stand-in for the host's preference source (not in this tree): a preference file by name. */
fun interface SharedPreferenceProvider {
    fun getPreferences(name: String): SharedPreferences
}
