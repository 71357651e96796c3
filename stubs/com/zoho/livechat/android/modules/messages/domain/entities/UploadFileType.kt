package com.zoho.livechat.android.modules.messages.domain.entities

/** Stand-in for the live-chat SDK's upload kind (the SDK's core is not in this tree): what a sent file is (the app's logs). */
enum class UploadFileType { AppLogs }
