package com.zoho.desk.platform.binder.core.data

import android.net.Uri
import android.os.Bundle

/**
 * Stand-in for the screen engine's navigation request (the engine, a renderer, is not in the tree):
 * which screen to open (navigationKey), whether it is added over this one or replaces it (isAdd,
 * isPassOn, finishCurrentScreen), the arguments it gets, the key its result comes back under, the language a speech
 * recognizer listens in, the text a share sheet shares, the document a viewer opens or a picker saves to, where a camera
 * stores its picture, and the screen that going back stops at.
 */
class ZPlatformNavigationData private constructor(builder: Builder) {
    val navigationKey: String? = builder.navigationKey
    val isAdd: Boolean = builder.isAdd
    val isPassOn: Boolean = builder.isPassOn
    val isFinishCurrentScreen: Boolean = builder.isFinishCurrentScreen
    val passData: Bundle? = builder.passData
    val requestKey: String? = builder.requestKey
    val speechLanguage: String? = builder.speechLanguage
    val documentUri: Uri? = builder.documentUri
    val documentType: String? = builder.documentType
    val documentName: String? = builder.documentName
    val cameraUri: Uri? = builder.cameraUri
    val shareText: String? = builder.shareText
    val shareType: String? = builder.shareType
    val popUpTo: String? = builder.popUpTo

    class Builder {
        internal var navigationKey: String? = null
        internal var isAdd = false
        internal var isPassOn = false
        internal var isFinishCurrentScreen = false
        internal var passData: Bundle? = null
        internal var requestKey: String? = null
        internal var speechLanguage: String? = null
        internal var documentUri: Uri? = null
        internal var documentType: String? = null
        internal var documentName: String? = null
        internal var cameraUri: Uri? = null
        internal var shareText: String? = null
        internal var shareType: String? = null
        internal var popUpTo: String? = null

        fun setNavigationKey(key: String) = apply { navigationKey = key }

        fun add() = apply { isAdd = true }

        fun passOn() = apply { isPassOn = true }

        fun finishCurrentScreen() = apply { isFinishCurrentScreen = true }

        fun passData(data: Bundle?) = apply { passData = data }

        fun setRequestKey(key: String) = apply { requestKey = key }

        /** The language a speech-recognizer screen listens in. */
        fun setSpeechIndentLanguage(language: String?) = apply { speechLanguage = language }

        /** The document a document viewer opens, and its type. */
        fun setDocumentPreviewData(documentContentUri: Uri?, documentType: String?) = apply {
            documentUri = documentContentUri
            this.documentType = documentType
        }

        /** The name and type of the file a document picker creates to save to. */
        fun setDocumentWriterData(name: String?, type: String?) = apply {
            documentName = name
            documentType = type
        }

        /** Where the camera stores the picture it takes. */
        fun setCameraIntentData(uri: Uri?) = apply { cameraUri = uri }

        /** The text a share sheet offers to other apps, and its type. */
        fun setShareIntentData(text: String, type: String) = apply {
            shareText = text
            shareType = type
        }

        /** Goes back to the screen of this key, closing those above it. */
        fun popUpTo(screenKey: String) = apply { popUpTo = screenKey }

        fun build() = ZPlatformNavigationData(this)
    }

    companion object {
        operator fun invoke() = Builder()
    }
}
