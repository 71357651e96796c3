/*
 * Reads and parses the bundled hls.json asset on every call, then returns the entries whose ids
 * were requested.
 */
package com.bratemex.aol.utils

import android.content.Context
import com.google.gson.Gson

object AudioTrackLoader {
    fun loadAudioTracks(context: Context, audioTracks: List<String?>): ArrayList<SubTitleModel> {
        val inputStream = context.assets.open("hls.json")
        val json = inputStream.bufferedReader().use { it.readText() }
        val allAudio: List<SubTitleModel> =
            Gson().fromJson(json, AudioTrackTypeToken().type)


        var audioList = ArrayList<SubTitleModel>()

        // Output follows the request order. Each id takes only its first match, unknown ids are
        // skipped, and a repeated id is added again.
        for (aids in audioTracks) {
            for (data in allAudio) {
                if (aids == data.getId()) {
                    audioList.add(data)
                    break
                }
            }
        }

        return audioList
    }
}
