/*
 * Handles a finished model zip download. It compares the zip's MD5 with the hash in the cloud
 * model info for the download URL, then unzips into the model directory and checks that a
 * non-empty folder named after the model appeared. On success it saves the folder and zip hashes,
 * deletes the zip save directory and notifies the library check with true. On either failure it
 * deletes the zip save directory, notifies false and reports a download failure with category
 * Verification or Unzip.
 */
package com.belrozo.videobox.asr

import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.LanguageModelUtil
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import java.io.File

internal fun LocalASRHelper.onASRModelDownloaded(
    downloadUrl: String,
    filePath: String,
    name: String,
    version: String
) {
    // 检查zip的md5
    val cloudHash: String = getCloudModelInfo(downloadUrl).hash()
    var zipHash: String? = ""
    try {
        val zipFile = File(filePath)
        zipHash = FileNameUtils.getFileMd5(zipFile)
    } catch (e: Exception) {
        // 计算失败时 zipHash 保持为空
    }

    if (StringUtils.isEqual(cloudHash, zipHash)) {
        // 解压缩，获取文件夹 md5
        Logger4.info("LocalASRHelper", "onASRModelDownloaded zipHashCheck pass, zipHash=${zipHash}")
        val languageModelUtil = LanguageModelUtil
        val asrModelDir = languageModelUtil.getModelDir()
        FileNameUtils.unzip(filePath, asrModelDir)
        val asrModelFile = File(FileNameUtils.joinPath(arrayOf(asrModelDir, name)))
        // listFiles is only called on an existing directory. An empty folder counts as invalid,
        // just like a missing one.
        val modelFolderDir = if (asrModelFile.exists() && asrModelFile.isDirectory) asrModelFile.listFiles() else null
        if (modelFolderDir != null && modelFolderDir.size != 0) {
            // The hash of the unzipped folder is stored under the model name so later checks can
            // compare it.
            val folderHash = languageModelUtil.computeFolderHash(asrModelFile)
            // 保存 md5 信息
            languageModelUtil.saveFolderHash(name, folderHash)
            Logger4.info(
                "LocalASRHelper",
                "onASRModelDownloaded success, saveFolderHash name=$name folderHash=$folderHash, delete zip folder"
            )
            // 下载成功以后，删除 zip 保存目录
            FileNameUtils.deletePath(getZipSaveDir(name))
            languageModelUtil.saveZipHash(name, zipHash!!)
            notifyToCheckUpdateASRLibrary(true)
        } else {
            // 如果解压缩失败 -> 也删除
            FileNameUtils.deletePath(getZipSaveDir(name))

            Logger4.error("LocalASRHelper", "onASRModelDownloaded, model folder is invalid")
            notifyToCheckUpdateASRLibrary(false)
            // This failure is labeled Unzip, unlike the Verification label used for a hash
            // mismatch below.
            notifyASRModelDownloadFail(
                name,
                version,
                downloadUrl, LocalASRHelper.DownloadFailureCategory.Unzip, "modelFolderDir is invalid"
            )
        }
    } else {
        // md5 没有经过校验
        // 删除 zip 保存目录
        val zipSaveDir = getZipSaveDir(name)
        FileNameUtils.deletePath(zipSaveDir)

        Logger4.error(
            "LocalASRHelper",
            "onASRModelDownloaded zipHashCheck fail, delete zip folder, zipSaveDir=$zipSaveDir cloudHash=${cloudHash} zipHash=${zipHash}"
        )
        notifyToCheckUpdateASRLibrary(false)
        notifyASRModelDownloadFail(
            name,
            version,
            downloadUrl, LocalASRHelper.DownloadFailureCategory.Verification, "zip md5 check not pass"
        )
    }
}
