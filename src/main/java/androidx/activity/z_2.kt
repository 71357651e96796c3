package androidx.activity

import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.b3_2
import androidx.core.view.i0_2
import androidx.core.view.o1_2

open class z_2 {
    open fun a(window: Window) {
    }

    open fun b(
        statusBarStyle: w0_2,
        navigationBarStyle: w0_2,
        window: Window,
        view: View,
        isStatusBarDark: Boolean,
        isNavigationBarDark: Boolean
    ) {
        o1_2.a(window, false)
        // A dark bar takes the style's b color and a light bar its a color.
        window.statusBarColor = if (isStatusBarDark) statusBarStyle.b else statusBarStyle.a
        window.navigationBarColor = if (isNavigationBarDark) navigationBarStyle.b else navigationBarStyle.a
        val viewCompat = i0_2(view)
        val sdk = Build.VERSION.SDK_INT
        // The controller class is chosen by API level, newest first.
        val controller: b3_2.g_2 = if (sdk >= 35) {
            b3_2.f_2(window, viewCompat)
        } else if (sdk >= 30) {
            b3_2.d_2(window, viewCompat)
        } else {
            b3_2.c_2(window, viewCompat)
        }
        // Each call gets the inverse of the darkness flag, so it is true only when that bar is not
        // dark.
        controller.d(!isStatusBarDark)
        controller.c(!isNavigationBarDark)
    }
}
