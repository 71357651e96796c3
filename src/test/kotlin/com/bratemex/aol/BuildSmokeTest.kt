package com.bratemex.aol

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Checks the build itself: the app's resources load under Robolectric with the ids of the committed R. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until com.bratemex.aol.base.AppClass is in the build (Robolectric fails on a missing one)
class BuildSmokeTest {
    @Test
    fun appResourcesResolveWithCommittedIds() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(2132017592, R.string.app_name)
        assertEquals("AOL", context.getString(R.string.app_name))
        assertEquals("com.bratemex.aol", context.packageName)
    }
}
