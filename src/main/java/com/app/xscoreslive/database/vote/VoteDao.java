/*
 * Room data-access interface for Vote rows: RxJava Single queries for all rows or for rows with a
 * given match id, plus blocking insert, delete and update.
 */
package com.app.xscoreslive.database.vote;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface VoteDao {
    @Query("SELECT * FROM vote")
    Single<List<Vote>> getAll();

    @Query("select * from vote where idMatch =?")
    Single<List<Vote>> getByMatchId(String id);

    /**
     * With REPLACE, inserting a Vote whose id already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Vote vote);

    @Delete
    void delete(Vote vote);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void update(Vote vote);
}
