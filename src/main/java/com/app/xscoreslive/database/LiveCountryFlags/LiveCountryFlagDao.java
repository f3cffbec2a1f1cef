package com.app.xscoreslive.database.LiveCountryFlags;

import d.a.q;

import java.util.List;

/**
 * Reads return q wrappers; insert, update and delete run directly on the calling thread.
 */
public interface LiveCountryFlagDao {
    q<List<LiveCountryFlag>> getAll();

    q<List<LiveCountryFlag>> getCountryFlagsByDate(String currentDate);

    void insert(LiveCountryFlag liveCountryFlag);

    void update(LiveCountryFlag liveCountryFlag);

    void delete(LiveCountryFlag liveCountryFlag);

    void deleteAllCountryFlags();
}
