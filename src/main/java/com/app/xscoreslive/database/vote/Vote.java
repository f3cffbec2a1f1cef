package com.app.xscoreslive.database.vote;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Vote {
    /**
     * Zero means not yet saved: insert turns 0 into NULL so SQLite assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "idMatch")
    public String idMatch;
}
