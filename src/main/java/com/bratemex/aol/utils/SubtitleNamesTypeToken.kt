/*
 * Same List<SubTitleModel?> type as AudioTrackTypeToken, for Gson parsing.
 */
package com.bratemex.aol.utils

import com.google.gson.reflect.TypeToken

class SubtitleNamesTypeToken : TypeToken<List<SubTitleModel?>?>()
