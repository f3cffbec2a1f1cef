/*
 * Declares the app's database with abstract accessors for the favorite, vote and live country flag
 * DAOs, which a concrete subclass implements.
 */
package com.app.xscoreslive.database;

import androidx.room.RoomDatabase;

import com.app.xscoreslive.database.LiveCountryFlags.LiveCountryFlagDao;
import com.app.xscoreslive.database.favorite.FavoriteDao;
import com.app.xscoreslive.database.vote.VoteDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract FavoriteDao favoriteDao();
    public abstract VoteDao voteDao();
    public abstract LiveCountryFlagDao liveCountryFlagDao();
}
