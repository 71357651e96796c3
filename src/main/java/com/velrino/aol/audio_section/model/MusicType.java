/*
 * Declares string constants, implicitly public, static and final as interface fields, that label
 * kinds of music entries, lists and actions.
 */
package com.velrino.aol.audio_section.model;

public interface MusicType {

     String MUSIC_ITEM = "music_item";

     String MUSIC_LIST = "playlist";

     String ALBUM = "album";

     String PLAY_MUSIC = "play_music";

     String MEDITATE = "meditate";

     String LISTEN = "listen";

     String DOWNLOAD = "download";

     String CHANT_MORE = "chant_more";

     /**
      * The value is "chant", not "album", so this key and ALBUM never compare equal.
      */
     String ALBUM_LIST = "chant";

     String MORE_ITEM = "more_item";

     String RECENT_SONG = "recent_song";

     String USER_PLAYLIST = "user_playlist";

     String BANNER_TYPE = "banner_type";

     String IS_BANNER_IMAGE = "is_banner_image";

     String PROGRAM_MATERIAL_TYPE  = "program_material";
}
