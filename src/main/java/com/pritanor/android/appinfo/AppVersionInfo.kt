/*
 * Reads the app's version name, version code and package name from the package manager, plus a
 * fixed library version string, into publicly readable properties. They hold empty strings until
 * loadAppInfo runs, which fills all four in one pass, and the fetch helpers return an empty string
 * instead of throwing when lookup fails.
 */
package com.pritanor.android.appinfo

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.pritanor.android.logger.SMTLogger
import java.lang.ref.WeakReference

class AppVersionInfo(private val context: Context) {

    private val tag = "a"

    var versionName: String = ""
        private set

    var versionCode: String = ""
        private set

    var packageName: String = ""
        private set

    var sdkVersion: String = ""
        private set

    val contextHolder: ContextHolder = ContextHolder.getInstance(WeakReference(context))

    private fun fetchVersionCode(context: Context): String {
        return try {
            val packageInfo: PackageInfo
            packageInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager
                        .getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }
            // From API 28 the long version code is read, and earlier releases use the int field;
            // either becomes a decimal string.
            return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                packageInfo.longVersionCode else packageInfo.versionCode).toString()
        } catch (e: Throwable) {
            // Any lookup failure is logged and yields an empty version code.
            SMTLogger.printStackTrace(e)
            ""
        }
    }

    private fun fetchVersionName(context: Context): String {
        return try {
            val packageInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager
                        .getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }

            // A null versionName becomes an empty string.
            packageInfo.versionName ?: ""
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            SMTLogger.e(tag, "Unable to get app version name, error :- $e")
            ""
        }
    }

    /**
     * Call before reading the properties; each call queries the package manager again.
     */
    fun loadAppInfo() {
        versionName = fetchVersionName(context)
        versionCode = fetchVersionCode(context)
        packageName = context.packageName
        sdkVersion = libraryVersion()
    }

    private fun libraryVersion(): String = "3.8.3"
}
