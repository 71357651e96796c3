/*
 * Serves as both an articles callback and a clear-data callback, and each untyped constructor
 * argument means something different on each path. For articles, the first is a KB repository, the
 * second an error function and the third a success function. For clearing, the first is a Context,
 * the second the app id string and the third the caller's clear-data callback. A mismatched
 * argument fails with a ClassCastException at the cast.
 */
package com.zoho.answerbot.chat.util

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zoho.answerbot.chat.GuidedChatDatabase
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBArticlesList
import com.zoho.desk.asap.kb.entities.KBArticleEntity
import com.zoho.desk.asap.kb.repositorys.KBAPIRepo
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDChatCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DataCallbackAdapter(private val contextOrRepo:Any, private val errorCallback:Any, private val successCallback:Any): ZDChatCallback.ZDClearDataCallback, ZDPortalCallback.ArticlesCallback {
    override fun onArticlesDownloaded(kbArticlesList: KBArticlesList) {
        val converterTypeToken = object : TypeToken<ArrayList<KBArticleEntity>>() {}.type
        val kbRepo = (contextOrRepo as KBAPIRepo)

        @Suppress("UNCHECKED_CAST")
        val list: ArrayList<KBArticleEntity>? = kbRepo.gsonObj.toJson(kbArticlesList.data).run { kbRepo.gsonObj.fromJson(this, converterTypeToken) as ArrayList<KBArticleEntity> }
        // A non-empty list goes to success, and the second flag is true only at exactly 50
        // entries. An empty list reports error 104, and a null list invokes neither callback.
        if(list?.isNotEmpty() == true) {
            (successCallback as Function3<ArrayList<KBArticleEntity>, Boolean, Boolean, Unit>).invoke(list,50 == list.size,false)
        }
        else if(list?.isEmpty() == true){
            (errorCallback as Function1<ZDPortalException, Unit>).invoke(ZDPortalException(104, "No data"))
        }
    }

    override fun onException(exception: ZDPortalException) {
        (errorCallback as Function1<ZDPortalException, Unit>).invoke(exception)
    }

    override fun onFailed(exception: Exception) {
        (successCallback as ZDChatCallback.ZDClearDataCallback).onFailed(exception)
    }

    override fun onSuccess() {
        val ncdsi = NewChatDataStoreFactory.create(contextOrRepo as Context)
        val lds=ZDChatLocalDataStore(ZDChatDb.getInstance(contextOrRepo)!!.chatDao())
        val sessionRepository = GuidedChatDatabase.getDatabase(contextOrRepo)
        // Deletions run on an IO coroutine, so the log below fires before they finish. The
        // caller's onSuccess runs after the app, chat and session rows are removed but before the
        // selected language is.
        CoroutineScope(Dispatchers.IO).launch {
                ncdsi.deleteApp(errorCallback as String)
                lds.delete(errorCallback as String)
                sessionRepository.sessionDao.deleteByAppId(errorCallback)
                sessionRepository.sessionDao.deleteKeyValuesByAppId(errorCallback)
                (successCallback as ZDChatCallback.ZDClearDataCallback).onSuccess()
                ncdsi.deleteSelectedLanguage(errorCallback as String)

                ChatLiveDataHolder.sharedLiveData
                ZDUtil.defaultLanguage= null
                ZDUtil.selectedLanguage = null
            }
        Logger.checkAndLogMessage("DataBase Cleared")
    }
}
