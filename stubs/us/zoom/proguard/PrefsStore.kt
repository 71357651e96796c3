package us.zoom.proguard

import android.content.SharedPreferences

/** Stand-in for the navigation's preference file (not in this tree): the shared preferences it wraps. */
class PrefsStore(preferences: SharedPreferences) : SharedPreferences by preferences
