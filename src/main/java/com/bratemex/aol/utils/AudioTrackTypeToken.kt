/*
 * Captures the List<SubTitleModel?> type so Gson can parse a JSON array into it.
 */
package com.bratemex.aol.utils

import com.google.gson.reflect.TypeToken

class AudioTrackTypeToken : TypeToken<List<SubTitleModel?>?>()
