/*
 * Extends BaseEpubViewModel with a preference store and a navigator factory held as public
 * properties, while the id, publication, nullable state and reader config pass straight through to
 * the base constructor.
 */
package app.reader.selection

import app.thunk.EpubNavigator
import app.thunk.NavigatorConfig
import app.thunk.ReaderPreferences
import navigation.NavigatorFactory
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.g_2
import reader.PreferenceStore

class EpubNavigatorViewModel(
        id: Long,
        publication: Publication,
        state: g_2?,
        val preferencesManager: PreferenceStore<ReaderPreferences?>,
        val navigatorFactory: NavigatorFactory<NavigatorConfig, ReaderPreferences?, EpubNavigator?>,
        config: ReaderConfig?
) : BaseEpubViewModel(id, publication, state, config)
