/*
 * Builds the chat ViewModel for an AnswerBotFragment in one suspending pass: it picks a key from
 * the fragment, waits for any registered token hook to supply a token, chooses the network client
 * from that token, resolves a server locale code, and stores the resulting ViewModel on the
 * fragment. Callers must run invoke inside a coroutine while the fragment is attached, because it
 * reads the fragment's resources and scopes the ViewModel to it. The fragment's viewModel and
 * botViewModel are set only after every earlier step, including the token wait, has finished.
 */
package com.zoho.answerbot

import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.ViewModelProvider

import com.zoho.answerbot.chat.network.HostRewriteInterceptor
import com.zoho.answerbot.chat.util.ContinuationTokenHook
import com.zoho.answerbot.chat.database.SessionRepository
import com.zoho.answerbot.network.AnswerBotApi
import com.zoho.answerbot.network.BotChatNetwork
import com.zoho.answerbot.network.BotNetworkInterface
import com.zoho.answerbot.network.ZiaChatNetwork
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.answerbot.network.ZDZiaNetworkInterface

import kotlinx.coroutines.Dispatchers

import java.util.Locale

import kotlin.coroutines.suspendCoroutine

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the fragment plus the storage objects that are handed unchanged into ChatViewModelFactory;
 * this class keeps no state of its own between calls.
 */
class ChatSetupCoroutine(
    private val fragment: AnswerBotFragment,
    private val sessionRepository: SessionRepository,
    private val localDataStore: ZDChatLocalDataStore,
    private val newChatDataStore: NewChatDataStoreInterface
) {
    suspend operator fun invoke() {
        // The same key looks up the token hook and is passed to the factory as its first argument.
        val tokenKey = if (fragment.useBot) {
            fragment.botId
        } else {
            fragment.flowId
        }
        // When a hook is registered for the key, the coroutine suspends until the continuation
        // wrapped in ContinuationTokenHook is resumed with a token; with no hook the token is
        // "GUEST". Until that resume happens, neither the network nor the ViewModel is built.
        val token = if (ZInternalUtil.tokenHookMap.containsKey(tokenKey)) {
            suspendCoroutine<String> {
                val tokenHook = ZInternalUtil.tokenHookMap[tokenKey]
                tokenHook?.invoke(ContinuationTokenHook(it))
            }
        } else {
            "GUEST"
        }
        // Only the exact token "LOGGEDIN" selects BotChatNetwork over BotNetworkInterface; "GUEST"
        // and any other hook value select ZiaChatNetwork over ZDZiaNetworkInterface, and both
        // branches build the client the same way apart from the service interface.
        val network: AnswerBotApi = if (token == "LOGGEDIN") {
            val domain = fragment.domain
            val clientBuilder = ZohoNetworkProvider.clientBuilder
            // HostRewriteInterceptor receives the same domain that becomes the Retrofit base URL,
            // and Retrofit rejects a base URL whose path does not end in a slash.
            clientBuilder.addInterceptor(HostRewriteInterceptor(domain))
            val client = clientBuilder.build()
            val api = Retrofit.Builder().baseUrl(domain)
                .addConverterFactory(GsonConverterFactory.create()).client(client).build()
                .create(BotNetworkInterface::class.java)
            BotChatNetwork(api)
        } else {
            val domain = fragment.domain
            val clientBuilder = ZohoNetworkProvider.clientBuilder
            clientBuilder.addInterceptor(HostRewriteInterceptor(domain))
            val client = clientBuilder.build()
            val api = Retrofit.Builder().baseUrl(domain)
                .addConverterFactory(GsonConverterFactory.create()).client(client).build()
                .create(ZDZiaNetworkInterface::class.java)
            ZiaChatNetwork(api)

        }
        // A locale set in ZConfigUtil wins over the device's first configured locale, which is
        // null when that list is empty.
        val locale: Locale? =
            ZConfigUtil.locale ?: ConfigurationCompat.getLocales(fragment.resources.configuration).get(0)
        // Locale.toString joins parts with underscores, so US English gives "en_us" and French
        // alone gives "fr"; a null locale becomes the string "null", and zh_CN_#Hans gives
        // "zh_cn_#hans", which matches no key.
        val envType: String = locale.toString().lowercase()
        // Maps each accepted lowercase form (bare language, hyphenated or underscored
        // language-region) to a language_REGION code; several keys share a value, e.g. "de",
        // "de-de" and "de_de" all give "de_DE".
        val langMap = hashMapOf(
            "af" to "af_ZA",
            "ar" to "ar_EG",
            "bg" to "bg_BG",
            "bn" to "bn_IN",
            "ca" to "ca_ES",
            "cs" to "cs_CZ",
            "da" to "da_DK",
            "de" to "de_DE",
            "el" to "el_GR",
            "en" to "en_US",
            "en-gb" to "en_GB",
            "es" to "es_ES",
            "fa" to "fa_IR",
            "fi" to "fi_FI",
            "fr" to "fr_FR",
            "fr-ca" to "fr_CA",
            "gu" to "gu_IN",
            "he" to "he_IL",
            "hi" to "hi_IN",
            "hr" to "hr_HR",
            "hu" to "hu_HU",
            "id" to "id_ID",
            "it" to "it_IT",
            "ja" to "ja_JP",
            "ka" to "ka_GE",
            "kk" to "kk_KZ",
            "kn" to "kn_IN",
            "ko" to "ko_KR",
            "ml" to "ml_IN",
            "mr" to "mr_IN",
            "ms" to "ms_MY",
            "nb" to "nb_NO",
            "nl" to "nl_NL",
            "pl" to "pl_PL",
            "pt" to "pt_PT",
            "ro" to "ro_RO",
            "ru" to "ru_RU",
            "sk" to "sk_SK",
            "sl" to "sl_SI",
            "sv" to "sv_SE",
            "ta" to "ta_IN",
            "te" to "te_IN",
            "th" to "th_TH",
            "tr" to "tr_TR",
            "uk" to "uk_UA",
            "ur" to "ur_PK",
            "vi" to "vi_VN",
            "zh" to "zh_CN",
            "zh-tw" to "zh_TW",
            "af-za" to "af_ZA",
            "ar-eg" to "ar_EG",
            "bg-bg" to "bg_BG",
            "bn-in" to "bn_IN",
            "ca-es" to "ca_ES",
            "cs-cz" to "cs_CZ",
            "da-dk" to "da_DK",
            "de-de" to "de_DE",
            "el-gr" to "el_GR",
            "en-us" to "en_US",
            "es-es" to "es_ES",
            "fa-ir" to "fa_IR",
            "fi-fi" to "fi_FI",
            "fr-fr" to "fr_FR",
            "gu-in" to "gu_IN",
            "he-il" to "he_IL",
            "hi-in" to "hi_IN",
            "hr-hr" to "hr_HR",
            "hu-hu" to "hu_HU",
            "id-id" to "id_ID",
            "it-it" to "it_IT",
            "ja-jp" to "ja_JP",
            "ka-ge" to "ka_GE",
            "kk-kz" to "kk_KZ",
            "kn-in" to "kn_IN",
            "ko-kr" to "ko_KR",
            "ml-in" to "ml_IN",
            "mr-in" to "mr_IN",
            "ms-my" to "ms_MY",
            "nb-no" to "nb_NO",
            "nl-nl" to "nl_NL",
            "pl-pl" to "pl_PL",
            "pt-pt" to "pt_PT",
            "ro-ro" to "ro_RO",
            "ru-ru" to "ru_RU",
            "sk-sk" to "sk_SK",
            "sl-si" to "sl_SI",
            "sv-se" to "sv_SE",
            "ta-in" to "ta_IN",
            "te-in" to "te_IN",
            "th-th" to "th_TH",
            "tr-tr" to "tr_TR",
            "uk-ua" to "uk_UA",
            "ur-pk" to "ur_PK",
            "vi-vn" to "vi_VN",
            "zh-cn" to "zh_CN",
            "af_za" to "af_ZA",
            "ar_eg" to "ar_EG",
            "bg_bg" to "bg_BG",
            "bn_in" to "bn_IN",
            "ca_es" to "ca_ES",
            "cs_cz" to "cs_CZ",
            "da_dk" to "da_DK",
            "de_de" to "de_DE",
            "el_gr" to "el_GR",
            "en_us" to "en_US",
            "es_es" to "es_ES",
            "fa_ir" to "fa_IR",
            "fi_fi" to "fi_FI",
            "fr_fr" to "fr_FR",
            "gu_in" to "gu_IN",
            "he_il" to "he_IL",
            "hi_in" to "hi_IN",
            "hr_hr" to "hr_HR",
            "hu_hu" to "hu_HU",
            "id_id" to "id_ID",
            "it_it" to "it_IT",
            "ja_jp" to "ja_JP",
            "ka_ge" to "ka_GE",
            "kk_kz" to "kk_KZ",
            "kn_in" to "kn_IN",
            "ko_kr" to "ko_KR",
            "ml_in" to "ml_IN",
            "mr_in" to "mr_IN",
            "ms_my" to "ms_MY",
            "nb_no" to "nb_NO",
            "nl_nl" to "nl_NL",
            "pl_pl" to "pl_PL",
            "pt_pt" to "pt_PT",
            "ro_ro" to "ro_RO",
            "ru_ru" to "ru_RU",
            "sk_sk" to "sk_SK",
            "sl_si" to "sl_SI",
            "sv_se" to "sv_SE",
            "ta_in" to "ta_IN",
            "te_in" to "te_IN",
            "th_th" to "th_TH",
            "tr_tr" to "tr_TR",
            "uk_ua" to "uk_UA",
            "ur_pk" to "ur_PK",
            "vi_vn" to "vi_VN",
            "zh_cn" to "zh_CN",
            "en_gb" to "en_GB",
            "fr_ca" to "fr_CA",
            "zh_tw" to "zh_TW"
        )
        val envType1 = if (langMap.containsKey(envType)) {
            langMap[envType]
        } else {
            // Unmatched input falls back to the "en_us" entry, so "zh_cn_#hans" and "null" both
            // end as en_US.
            langMap["en_us"]
        }
        val useBot = fragment.useBot
        // ViewModelProvider returns the AnswerBotViewModel already held in the fragment's store
        // when one exists, and then the factory with the network, key and locale built above is
        // not used; only an empty store creates a new instance. The locale reaches the factory
        // lowercased, e.g. "en_us", and the !! cannot fail because the fallback key is present.
        val viewModel = ViewModelProvider(
            fragment,
            ChatViewModelFactory(
                tokenKey,
                useBot,
                fragment.orgId,
                envType1!!.lowercase(),
                sessionRepository,
                localDataStore,
                newChatDataStore,
                network,
                Dispatchers.IO,
                Dispatchers.Main
            )
        )[AnswerBotViewModel::class.java]
        // Both fields receive the same instance, so code reading either one sees the same state.
        fragment.viewModel = viewModel
        fragment.botViewModel = viewModel
    }
}
