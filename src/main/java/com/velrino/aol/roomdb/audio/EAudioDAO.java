/*
 * Declares the Room operations on the EAudio table: insert-or-replace, delete by audio_id or of
 * all rows, read all rows, and an existence check, which EAudioDAO_Impl carries out.
 */
package com.velrino.aol.roomdb.audio;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface EAudioDAO {

    /**
     * REPLACE triggers only on a primary key clash, so a row is overwritten only when id is set.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertEAudioDownload(EAudio... eAudio);

    @Query("Delete FROM EAudio WHERE audio_id=:audioId")
    public void deleteAudioFile(int audioId);

    @Query("Delete FROM EAudio")
    void deleteAudioFiles();

    @Query("SELECT * FROM EAudio")
    public List<EAudio> getAudioList();

    @Query("SELECT * FROM EAudio WHERE audio_id= :aId ")
    boolean isAudioExist(int aId);


}
