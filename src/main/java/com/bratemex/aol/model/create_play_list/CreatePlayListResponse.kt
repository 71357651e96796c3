/*
 * Gson model of a playlist-creation reply that carries only a nullable integer id.
 */
package com.bratemex.aol.model.create_play_list

import com.google.gson.annotations.SerializedName

data class CreatePlayListResponse (

	@SerializedName("id") val id : Int? = null
)
