/*
 * Every generated binding class is listed from disk, loaded by reflection, and its static inflate
 * is invoked. One message is collected per failure instead of stopping at the first. Bindings with
 * a three-argument inflate are inflated alone with no parent. The others get a parent built from
 * their root view's type. All failures are joined and compared with an empty string, so a single
 * assertion reports every broken layout.
 */
package us.zoom.videomeetings

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every compiled binding of the meeting SDK inflates its own layout through its own inflate and
 * binds every view it needs (bind throws when the layout lacks one).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    @Test fun everyBindingInflatesItsLayout() {
        // The path is relative to the working directory; if the directory is absent, list()
        // returns null and !! throws.
        val names = File("target/classes/us/zoom/videomeetings/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Guards against a wrong or near-empty directory letting the loop pass trivially.
        assertTrue(names.size > 1000)
        // Layouts that use Material attributes or widgets resolve them from this theme.
        val context: Context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val inflater = LayoutInflater.from(context)
        val failures = names.mapNotNull { name ->
            val binding = Class.forName("us.zoom.videomeetings.databinding.$name")
            try {
                val standalone = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                if (standalone != null) {
                    // This is inflate(inflater, parent = null, attachToParent = false).
                    standalone.invoke(null, inflater, null, false)
                } else {
                    // a <merge> layout: inflated into a parent of the binding's root type
                    val type = binding.getMethod("getRoot").returnType
                    val parent = if (ViewGroup::class.java.isAssignableFrom(type)) {
                        // The root type needs a public (Context) constructor; otherwise the
                        // reflective error is recorded as this binding's failure.
                        type.getConstructor(Context::class.java).newInstance(context) as ViewGroup
                    } else {
                        FrameLayout(context)
                    }
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, parent)
                }
                // Null means success, and mapNotNull drops it.
                null
            } catch (e: java.lang.reflect.InvocationTargetException) {
                "$name: ${e.targetException}"
            } catch (e: ReflectiveOperationException) {
                "$name: $e"
            }
        }
        // An empty string means no failures; otherwise the message lists each binding with its
        // cause.
        assertEquals("", failures.joinToString("\n"))
    }
}
