package com.app.xscoreslive.database.LiveCountryFlags;

import io.reactivex.Single;

import java.util.List;

/**
 * Reads return Single wrappers; insert, update and delete run directly on the calling thread.
 */
public interface LiveCountryFlagDao {
    Single<List<LiveCountryFlag>> getAll();

    Single<List<LiveCountryFlag>> getCountryFlagsByDate(String currentDate);

    void insert(LiveCountryFlag liveCountryFlag);

    void update(LiveCountryFlag liveCountryFlag);

    void delete(LiveCountryFlag liveCountryFlag);

    void deleteAllCountryFlags();
}
