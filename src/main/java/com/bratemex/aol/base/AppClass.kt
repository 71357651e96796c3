package com.bratemex.aol.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.bratemex.aol.model.master.Result
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfRepository
import java.io.File

/**
 * The application. It keeps the one instance for the static accessors, opens the downloads
 * database and tracks the activity in front; the player keeps its resume state here.
 */
class AppClass : Application(), Configuration.Provider {

    /** The downloads database; readers fall back to DownloadedVideoDatabase.getDatabase when null. */
    var database: DownloadedVideoDatabase? = null

    val videoDatabase: DownloadedVideoDatabase?
        get() = database

    val downloadDatabase: DownloadedVideoDatabase?
        get() = database

    /** Where the e-book shelf keeps its EPUB files. */
    val storageDir: File by lazy { File(filesDir, "books") }

    private val bookshelf by lazy { BookshelfRepository(this, storageDir) }

    /** The e-book shelf (its files and the book database). */
    fun bookshelfRepository(): BookshelfRepository = bookshelf

    override fun onCreate() {
        super.onCreate()
        current = this
        database = DownloadedVideoDatabase.getDatabase(this)
        // Firebase starts from the google_app_id resources (the init provider does not run under
        // the Robolectric host); it returns the running instance when the provider has run.
        FirebaseApp.initializeApp(this)
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity === activity) currentActivity = null
            }
        })
    }

    // WorkManager starts on first use with this configuration (LauncherActivity's cleanup job)
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /** The same accessors as the companion, for code that holds the object itself. */
    object AppContextHolder {
        @JvmStatic
        fun get(): AppClass = getInstance()

        @JvmStatic
        fun getInstance(): AppClass = AppClass.getInstance()

        @JvmStatic
        fun getContext(): Context = getInstance()

        @JvmStatic
        fun appContext(): Context = getInstance().applicationContext
    }

    companion object {
        private var current: AppClass? = null

        /** The companion under the names that the master-data readers pass it by. */
        @JvmStatic
        val L: Companion
            get() = this

        @JvmStatic
        val masterData: Companion
            get() = this

        @JvmStatic
        val masterDataSource: Companion
            get() = this

        /** The activity in front, kept by the lifecycle callbacks registered in onCreate. */
        @JvmStatic
        var currentActivity: Activity? = null

        @JvmStatic
        var currentPlayerItem: Any? = null

        @JvmStatic
        var currentPlayerInfo: Any? = null

        /** Position in seconds and content id saved when the audio scrubber is used. */
        @JvmStatic
        var resumePosition: Long? = null

        @JvmStatic
        var resumeContentId: String? = null

        @JvmStatic
        var lastWatchedPosition: Long? = null

        @JvmStatic
        var lastWatchedContentId: String? = null

        val instance: AppClass
            @JvmName("instanceValue") get() = current
                ?: throw IllegalStateException("AppClass is not created yet")

        val appContext: Context
            @JvmName("appContextValue") get() = instance.applicationContext

        @JvmStatic
        fun getInstance(): AppClass = instance

        @JvmStatic
        fun instance(): AppClass = instance

        @JvmStatic
        fun app(): AppClass = instance

        @JvmStatic
        fun getApp(): AppClass = instance

        @JvmStatic
        fun getAppContext(): Context = appContext

        @JvmStatic
        fun appContext(): Context = appContext

        @JvmStatic
        fun context(): Context = appContext

        @JvmStatic
        fun getContext(): Context = appContext

        /** The stored master data's result (the API URLs), or null before it is loaded. */
        @JvmStatic
        fun masterResult(): Result? = AppUtils.getMasterData(instance).result

        @JvmStatic
        fun fetchResult(): Result? = masterResult()
    }
}
