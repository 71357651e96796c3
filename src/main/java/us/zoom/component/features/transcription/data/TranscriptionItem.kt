/*
 * Parcelable model of one transcription entry, keyed by id, with a type and an optional learn-more
 * link and icon resource.
 */
package us.zoom.component.features.transcription.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 转写项目数据模型
 */
@Parcelize
data class TranscriptionItem(
    val id: Long,
    val title: String,
    val type: TranscriptionType,
    val learnMoreUrl: String? = null,
    val iconResId: Int? = null
) : Parcelable {
    companion object {
        /**
         * Placeholder with id 0, an empty title and type MY_NOTES; iconResId stays null by
         * default.
         */
        val EMPTY: TranscriptionItem = TranscriptionItem(0, "", TranscriptionType.MY_NOTES, null)
    }

    enum class TranscriptionType {
        MY_NOTES,           // 我的笔记
        MEETING_TRANSCRIPT, // 会议逐字稿
        AI_COMPANION       // AI助手
    }
}
