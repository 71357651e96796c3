/*
 * Creates a Context property delegate for a named Preferences DataStore with no migrations. File
 * work runs on an IO scope whose SupervisorJob stops one failed child from cancelling the others.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.properties.ReadOnlyProperty

object DataStoreFactory {
    fun createDataStore(
        name: String,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null
    ): ReadOnlyProperty<Context, DataStore<Preferences>> {
        // With a null corruptionHandler, no replacement data is supplied when the stored file is
        // corrupt.
        return preferencesDataStore(
            name = name,
            corruptionHandler = corruptionHandler,
            produceMigrations = { listOf() },
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        )
    }

}
