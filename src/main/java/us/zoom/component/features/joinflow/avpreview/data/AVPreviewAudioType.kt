/*
 * Audio choice for preview: VoIP, phone, or no audio.
 */
package us.zoom.component.features.joinflow.avpreview.data

/*
 * Audio 音频类型
 *
 */
enum class AVPreviewAudioType {
    AUDIO_VOIP, AUDIO_PHONE, AUDIO_NONE
}
