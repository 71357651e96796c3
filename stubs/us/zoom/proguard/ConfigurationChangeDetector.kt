package us.zoom.proguard

import android.content.res.Configuration

/** Stand-in for the configuration-change detector (not in this tree): the last configuration seen and the kinds of change. */
class ConfigurationChangeDetector {
    var lastConfiguration: Configuration = Configuration()

    enum class ChangeType { ORIENTATION, FONT_SCALE, UI_MODE, LOCALE, DENSITY, SCREEN_LAYOUT, SMALLEST_SCREEN_WIDTH, SCREEN_SIZE, COLOR_MODE }
}
