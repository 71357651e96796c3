/*
 * Reports and clears two kinds of messenger storage for a settings screen: the cache folder on
 * disk and downloaded chat files. The cache is measured and deleted directly, by walking the
 * folder on the IO dispatcher. Chat-file size and cleanup go through the messenger's file content
 * manager, and its answers come back through the listener registered in init. Results are posted
 * to the ObservableData fields, and clearingType moves from a CLEARING_ state to the matching
 * DONE_ state. Paths ending in .db are skipped both when counting and when deleting.
 */
package com.belrozo.videobox.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.PTAppProtos
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.MessengerStorageUtils
import us.zoom.proguard.ObservableData
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener

class SettingManageStorageViewModel : ViewModel() {

    val cacheSize = ObservableData<Long>()
    val hasCache = ObservableData<Boolean>()

    val chatFilesSize = ObservableData<Long>()
    val hasChatFiles = ObservableData<Boolean>()

    val clearingType = ObservableData<ClearingType>()

    private val listener = object : SimpleZoomMessengerUIListener() {
        override fun FT_OnCleanDownloadedFilesResult(downloadedLocalFileInfoList: PTAppProtos.DownloadedLocalFileInfoList) {
            onCleanDownloadedFilesResult(downloadedLocalFileInfoList)
        }

        override fun FT_OnQueryDownloadedFileTotalSize(totalSize: Long) {
            onQueryDownloadedFileTotalSize(totalSize)
        }
    }

    init {
        MessengerModule.getInstance().messengerUIListenerMgr.also {
            it.addListener(listener)
        }
    }

    fun loadCache(context: Context?) = viewModelScope.launch {
        context ?: return@launch

        val path = FileNameUtils.getCachePath(context, true, false)
        // A null cache path counts as 0, so hasCache becomes false.
        val size = withContext(Dispatchers.IO) { path?.let { getFolderSize(File(it)) } ?: 0L }
        cacheSize.postValue(size)
        hasCache.postValue(size > 0)
    }

    fun clearCache(context: Context?) = viewModelScope.launch {
        context ?: return@launch

        val path = FileNameUtils.getCachePath(context, true, false)
        path?.let { File(it) }?.let { imFilesDir ->
            clearingType.postValue(ClearingType.CLEARING_CACHE)
            withContext(Dispatchers.IO) { deleteFiles(imFilesDir) }
            delay(5000L)
            clearingType.postValue(ClearingType.DONE_CACHE)
        }
        // Runs even when the cache path is null and nothing was deleted.
        MessengerStorageUtils.onCacheCleared(MessengerModule.getInstance())
    }

    fun clearChatFiles() = viewModelScope.launch {
        clearingType.postValue(ClearingType.CLEARING_CHAT_FILES)
        val mmfileContentMgr = MessengerModule.getInstance().getMMFileContentMgr()
        // DONE_CHAT_FILES is not posted here. It is posted only from onCleanDownloadedFilesResult,
        // so clearingType stays CLEARING_CHAT_FILES until the listener callback arrives.
        mmfileContentMgr?.queryDownloadedFilesInfo()
        MessengerStorageUtils.onChatFilesCleared(MessengerModule.getInstance())
    }

    fun loadChatFiles() = viewModelScope.launch {
        // Without a file content manager nothing is queried, so chatFilesSize keeps its previous
        // value.
        val mmfileContentMgr = MessengerModule.getInstance().getMMFileContentMgr() ?: return@launch
        mmfileContentMgr.queryDownloadedFilesTotalSize()
    }

    private fun onQueryDownloadedFileTotalSize(totalSize: Long) = viewModelScope.launch {
        chatFilesSize.postValue(totalSize)
        hasChatFiles.postValue(totalSize > 0)
    }

    private fun onCleanDownloadedFilesResult(downloadedLocalFileInfoList: PTAppProtos.DownloadedLocalFileInfoList) = viewModelScope.launch {
        downloadedLocalFileInfoList.fileInfoList.forEach { fileInfo ->
            deleteFiles(File(fileInfo.path))
        }

        val mmfileContentMgr = MessengerModule.getInstance().getMMFileContentMgr()
        mmfileContentMgr?.cleanupDownloadedFiles()

        clearingType.postValue(ClearingType.DONE_CHAT_FILES)
    }

    // Database files are never deleted
    private fun deleteFiles(file: File) {
        // Only files are removed, and directories themselves stay. For example, a folder holding
        // a.jpg and chat.db keeps chat.db and the folder, and only a.jpg is deleted. A directory
        // whose path ends in .db is left whole.
        if (!file.exists() || file.path.endsWith(".db")) {
            return
        }

        if (file.isFile) {
            file.delete()
            return
        }

        file.listFiles()?.forEach {
            deleteFiles(it)
        }
    }

    // Database files are not counted
    private fun getFolderSize(file: File): Long {
        // For example, a folder with a 100-byte file and a 50-byte x.db reports 100.
        if (!file.exists() || file.path.endsWith(".db")) {
            return 0L
        }

        if (file.isFile) {
            return file.length()
        }

        var size = 0L
        file.listFiles()?.forEach {
            size += getFolderSize(it)
        }

        return size
    }

    override fun onCleared() {
        // Registration in init is paired with removal here, so the shared listener manager stops
        // holding and calling this cleared instance.
        MessengerModule.getInstance().messengerUIListenerMgr.also {
            it.removeListener(listener)
        }
        super.onCleared()
    }

    enum class ClearingType {
        CLEARING_CACHE, CLEARING_CHAT_FILES, DONE_CACHE, DONE_CHAT_FILES
    }
}
