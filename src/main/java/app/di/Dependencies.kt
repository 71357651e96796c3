/*
 * Holds the app's shared objects as lazy properties of one object, each built on first read by a
 * provider whose single instance is the lazy initializer. Providers read other Dependencies
 * properties, so one read can build a chain: channelRepository builds commonPreferences, which
 * needs the Application. Every holder built from getChatSdk() is given the same BrandRepository.
 * The static helpers isEnabledFor, getForm and getCurrentChannel read values through these holders
 * and return them at once.
 */
package app.di

import android.app.Application
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.provider.MobilistenInitProvider
import app.status2.BrandRepository
import app.preferences.ChannelRepositoryImpl
import app.preferences.PreferenceReaderA
import app.preferences.PreferenceReaderD
import app.brand.usecases.BrandCacheHolder
import app.brand.usecases.BrandRepositoryHolder
import app.brand.usecases.BrandRepositoryHolderI
import app.brand.usecases.BrandStatusUpdater
import app.brand.usecases.BrandStoreHolder
import app.brand.usecases.FormFetcher
import chatsession.ChatSessionManager
import extensions.orFalse

/**
 * Each property uses the default synchronized lazy, so its provider succeeds at most once; if the
 * provider throws, nothing is stored and the next read runs it again.
 */
internal object Dependencies {
    val applicationInstance by lazy(ApplicationProvider.instance)
    private val chatSdkHolder by lazy(ChatSdkProvider.instance)
    private val commonPreferences by lazy(CommonPreferencesProvider.instance)
    private val preferencesStore by lazy(PreferencesStoreProvider.instance)

    val channelRepositoryLazy by lazy(ChannelRepositoryFactoryProvider.instance)
    val channelRepository by lazy(ChannelRepositoryProvider.instance)
    /**
     * Built by FormStoreProvider, so this is a BrandRepositoryHolderI over the shared
     * BrandRepository; SetAppStatusJob updates the app status through it.
     */
    val appStatusRepository by lazy(FormStoreProvider.instance)
    val chatRepository by lazy(ChatRepositoryProvider.instance)
    private val formRepository by lazy(FormRepositoryProvider.instance)
    private val formStore by lazy(AppStatusRepositoryProvider.instance)
    private val appStatusChecker by lazy(AppStatusCheckerProvider.instance)
    val appStatusStore by lazy(AppStatusStoreProvider.instance)

    @JvmStatic
    fun isEnabledFor(appStatus: AppStatus): Boolean {
        // Reads the availability for the given status right away; orFalse makes a missing value
        // count as not enabled.
        return appStatusChecker.repository.isAvailable(appStatus).getValue().orFalse()
    }

    @JvmStatic
    fun getForm(appStatus: AppStatus): Form {
        // The !! makes a missing form throw NullPointerException instead of handing null to
        // callers.
        return formRepository.fetchForm(appStatus).getValue()!!
    }

    @JvmStatic
    fun getCurrentChannel(): Channel {
        // getOrThrow rethrows the stored failure when the channel can't be read, so callers get an
        // exception rather than a null channel.
        return channelRepository.repository.getChannel().getOrThrow()
    }

    /**
     * Returns the shared BrandRepository, building it on first call; every provider below that
     * needs it goes through here.
     */
    fun getChatSdk() = chatSdkHolder

    private class ApplicationProvider : () -> Application {
        companion object {
            val instance = ApplicationProvider()
        }

        /**
         * Throws NullPointerException while MobilistenInitProvider has no application yet; a later
         * read tries again.
         */
        override fun invoke(): Application = MobilistenInitProvider.Companion.getApplication()!!
    }

    private class ChatSdkProvider : () -> BrandRepository {
        companion object {
            val instance = ChatSdkProvider()
        }

        override fun invoke(): BrandRepository {
            // Resolved before taking the lock, so the application's own lazy lock is not taken
            // while BrandRepository.lock is held.
            val application = Dependencies.applicationInstance
            // Reuses the shared instance, creating it on first use
            return synchronized(BrandRepository.lock) {
                BrandRepository.instance
                    ?: BrandRepository(application).also { BrandRepository.instance = it }
            }
        }
    }

    private class CommonPreferencesProvider : () -> ChatSessionManager {
        companion object {
            val instance = CommonPreferencesProvider()
        }

        override fun invoke(): ChatSessionManager {
            val application = Dependencies.applicationInstance
            // Reuses the shared instance, creating it on first use
            return synchronized(ChatSessionManager.lock) {
                ChatSessionManager.instance
                    ?: ChatSessionManager(application).also { ChatSessionManager.instance = it }
            }
        }
    }

    private class PreferencesStoreProvider : () -> ChannelRepositoryImpl {
        companion object {
            val instance = PreferencesStoreProvider()
        }

        override fun invoke(): ChannelRepositoryImpl {
            // Makes sure the common preferences are created first
            Dependencies.commonPreferences
            return ChannelRepositoryImpl()
        }
    }

    private class ChannelRepositoryFactoryProvider : () -> PreferenceReaderD {
        companion object {
            val instance = ChannelRepositoryFactoryProvider()
        }

        /**
         * Both preference readers share the one ChatSessionManager from commonPreferences.
         */
        override fun invoke(): PreferenceReaderD =
            PreferenceReaderD(Dependencies.commonPreferences)
    }

    private class ChannelRepositoryProvider : () -> PreferenceReaderA {
        companion object {
            val instance = ChannelRepositoryProvider()
        }

        override fun invoke(): PreferenceReaderA =
            PreferenceReaderA(Dependencies.commonPreferences)
    }

    private class FormStoreProvider : () -> BrandRepositoryHolderI {
        companion object {
            val instance = FormStoreProvider()
        }

        override fun invoke(): BrandRepositoryHolderI =
            BrandRepositoryHolderI(Dependencies.getChatSdk())
    }

    private class ChatRepositoryProvider : () -> BrandStatusUpdater {
        companion object {
            val instance = ChatRepositoryProvider()
        }

        override fun invoke(): BrandStatusUpdater =
            BrandStatusUpdater(Dependencies.getChatSdk())
    }

    private class FormRepositoryProvider : () -> FormFetcher {
        companion object {
            val instance = FormRepositoryProvider()
        }

        override fun invoke(): FormFetcher =
            FormFetcher(Dependencies.getChatSdk())
    }

    private class AppStatusRepositoryProvider : () -> BrandRepositoryHolder {
        companion object {
            val instance = AppStatusRepositoryProvider()
        }

        override fun invoke(): BrandRepositoryHolder =
            BrandRepositoryHolder(Dependencies.getChatSdk())
    }

    private class AppStatusStoreProvider : () -> BrandStoreHolder {
        companion object {
            val instance = AppStatusStoreProvider()
        }

        override fun invoke(): BrandStoreHolder =
            BrandStoreHolder(Dependencies.getChatSdk())
    }

    private class AppStatusCheckerProvider : () -> BrandCacheHolder {
        companion object {
            val instance = AppStatusCheckerProvider()
        }

        /**
         * Backs appStatusChecker, which isEnabledFor queries.
         */
        override fun invoke(): BrandCacheHolder =
            BrandCacheHolder(Dependencies.getChatSdk())
    }
}
