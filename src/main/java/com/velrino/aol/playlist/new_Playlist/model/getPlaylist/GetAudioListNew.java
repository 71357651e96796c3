/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.velrino.aol.playlist.new_Playlist.model.getPlaylist;

class GetAudioListNew {
}
