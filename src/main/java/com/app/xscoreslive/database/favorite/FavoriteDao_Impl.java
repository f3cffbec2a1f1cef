/*
 * Stores favorite teams, leagues and matches in SQLite and reads them back as entity objects. The
 * constructor builds every SQL statement object once. The three kinds of entity-level write use
 * adapters that each own one SQL text and a bind method, and the bind method fills parameter
 * positions in the exact order of that text. Deletes by a key string or a sport use shared
 * compiled statements, which each call acquires, binds, runs inside a transaction and releases.
 * Reads bind their arguments into a pooled query, then build one new entity per cursor row,
 * finding columns by name and turning stored integers back into booleans. That pooled query is
 * re-run for every emission and goes back to Room only when its Callable is finalized.
 */
package com.app.xscoreslive.database.favorite;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of FavoriteDao over three tables, Team, League and Match. Each write runs in
 * its own transaction on __db. Reads are Rx streams: the Flowable ones re-query when their table
 * changes, and the Single ones query once per subscription.
 */
@SuppressWarnings("unchecked")
public final class FavoriteDao_Impl implements FavoriteDao {
  /**
   * The database that every adapter and shared statement in this class is created against. It
   * supplies the transactions the write methods open, the compiled statements the adapters reuse,
   * and the table invalidation that makes the Flowable reads emit again.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter for Team rows, used only by insertTeam. Its SQL is compiled the first time it
   * is acquired and then reused, and each call binds all sixteen columns from one Team.
   */
  private final EntityInsertionAdapter<Team> __insertionAdapterOfTeam;

  /**
   * Upsert adapter for League rows, used only by insertLeague. It binds twenty-two columns per
   * entity, in the order of its column list.
   */
  private final EntityInsertionAdapter<League> __insertionAdapterOfLeague;

  /**
   * Upsert adapter for Match rows, used only by insertMatch. It binds twenty-five columns per
   * entity, in the order of its column list.
   */
  private final EntityInsertionAdapter<Match> __insertionAdapterOfMatch;

  /**
   * Deletes one Team row by its numeric primary key id. It is unrelated to the teamId-based delete
   * further down, which matches a different column.
   */
  private final EntityDeletionOrUpdateAdapter<Team> __deletionAdapterOfTeam;

  /**
   * Deletes one League row by its numeric primary key id, not by leagueId.
   */
  private final EntityDeletionOrUpdateAdapter<League> __deletionAdapterOfLeague;

  /**
   * Deletes one Match row by its numeric primary key id, not by matchId.
   */
  private final EntityDeletionOrUpdateAdapter<Match> __deletionAdapterOfMatch;

  /**
   * Rewrites every column of the Team row whose id equals the entity's id. updateTeam uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Team> __updateAdapterOfTeam;

  /**
   * Rewrites every column of the League row whose id equals the entity's id. updateLeague uses it.
   */
  private final EntityDeletionOrUpdateAdapter<League> __updateAdapterOfLeague;

  /**
   * Rewrites every column of the Match row whose id equals the entity's id. updateMatch uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Match> __updateAdapterOfMatch;

  /**
   * Shared statement behind deleteTeam(String). It matches the text column teamId, so one call can
   * remove several rows, or none.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTeam;

  /**
   * Shared statement behind deleteLeague(String). It matches the text column leagueId rather than
   * the numeric key.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLeague;

  /**
   * Shared statement behind deleteMatch(String). It matches the text column matchId rather than
   * the numeric key.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMatch;

  /**
   * Shared statement that removes Match rows whose stored matchDate sorts at or before a given
   * string.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedFavoriteMatches;

  /**
   * Shared statement that removes every Match row of one sportId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteMatches;

  /**
   * Shared statement that removes every Team row of one teamSportType.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteTeams;

  /**
   * Shared statement that removes every League row of one sportType.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteLeagues;

  /**
   * Only creates the adapter and statement objects. Room compiles each SQL text lazily, the first
   * time that statement is acquired, so building this DAO does not touch the database file.
   */
  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeam = new EntityInsertionAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        // The column list is in the same order the bind method below fills positions 1 to 16.
        // nullif(?, 0) stores NULL when the id is 0, so that SQLite assigns a new key when id is
        // an integer primary key; any other id is stored as given. OR REPLACE then deletes any row
        // that clashes on the key or on another unique constraint before inserting. For example, a
        // new Team with id 0 gets a fresh row, while a Team read back with id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `Team` (`notificationMute`,`notificationTv`,`notificationLineup`,`notificationHighlight`,`notificationMatchReminder`,`notificationMatchStart`,`notificationGoal`,`notificationCardYellow`,`notificationCardRed`,`notificationTimeHalf`,`notificationTimeFull`,`id`,`teamSportType`,`teamId`,`teamName`,`teamCountry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        // Positions 1 to 11 hold the notification flags as 1 or 0, because SQLite has no boolean
        // type. The readers below treat any nonzero value as true.
        final int _tmp;
        _tmp = value.notificationMute ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.notificationTv ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.notificationLineup ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.notificationHighlight ? 1 : 0;
        stmt.bindLong(4, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.notificationMatchReminder ? 1 : 0;
        stmt.bindLong(5, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.notificationMatchStart ? 1 : 0;
        stmt.bindLong(6, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.notificationGoal ? 1 : 0;
        stmt.bindLong(7, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.notificationCardYellow ? 1 : 0;
        stmt.bindLong(8, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.notificationCardRed ? 1 : 0;
        stmt.bindLong(9, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.notificationTimeHalf ? 1 : 0;
        stmt.bindLong(10, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.notificationTimeFull ? 1 : 0;
        stmt.bindLong(11, _tmp_10);
        // Position 12 is the argument of nullif(?, 0) in the query, so the raw id is bound here,
        // even when it is 0.
        stmt.bindLong(12, value.id);
        // Each nullable text column is bound as SQL NULL when the field is null, because
        // bindString on Android's SQLite statements rejects a null value.
        if (value.teamSportType == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.teamSportType);
        }
        if (value.teamId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.teamId);
        }
        if (value.teamName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.teamName);
        }
        if (value.teamCountry == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.teamCountry);
        }
      }
    };
    this.__insertionAdapterOfLeague = new EntityInsertionAdapter<League>(__db) {
      @Override
      public String createQuery() {
        // The twenty-two column names match positions 1 to 22 in bind. As in the Team insert,
        // nullif(?, 0) turns id 0 into a newly assigned key, and OR REPLACE overwrites a row with
        // the same id or with a clashing unique value.
        return "INSERT OR REPLACE INTO `League` (`notificationMute`,`notificationTv`,`notificationLineup`,`notificationHighlight`,`notificationMatchReminder`,`notificationMatchStart`,`notificationGoal`,`notificationCardYellow`,`notificationCardRed`,`notificationTimeHalf`,`notificationTimeFull`,`id`,`sportType`,`leagueSort`,`leagueCountry`,`leagueParent`,`leagueHasTable`,`leagueName`,`leagueCompetitionType`,`leagueId`,`leagueValue`,`leagueSeason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, League value) {
        // The flags use the same 1/0 encoding and the same positions as the Team adapter, so rows
        // of all three tables decode the same way.
        final int _tmp;
        _tmp = value.notificationMute ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.notificationTv ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.notificationLineup ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.notificationHighlight ? 1 : 0;
        stmt.bindLong(4, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.notificationMatchReminder ? 1 : 0;
        stmt.bindLong(5, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.notificationMatchStart ? 1 : 0;
        stmt.bindLong(6, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.notificationGoal ? 1 : 0;
        stmt.bindLong(7, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.notificationCardYellow ? 1 : 0;
        stmt.bindLong(8, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.notificationCardRed ? 1 : 0;
        stmt.bindLong(9, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.notificationTimeHalf ? 1 : 0;
        stmt.bindLong(10, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.notificationTimeFull ? 1 : 0;
        stmt.bindLong(11, _tmp_10);
        // The raw id feeds nullif(?, 0). Binding a new key here instead of 0 would overwrite that
        // row rather than add one.
        stmt.bindLong(12, value.id);
        if (value.sportType == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.sportType);
        }
        if (value.leagueSort == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.leagueSort);
        }
        if (value.leagueCountry == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.leagueCountry);
        }
        if (value.leagueParent == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.leagueParent);
        }
        // leagueHasTable is a String field and is stored as text, not as a 1/0 flag like the
        // notification fields. Readers get back exactly the text that was stored.
        if (value.leagueHasTable == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.leagueHasTable);
        }
        if (value.leagueName == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.leagueName);
        }
        if (value.leagueCompetitionType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.leagueCompetitionType);
        }
        if (value.leagueId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.leagueId);
        }
        if (value.leagueValue == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.leagueValue);
        }
        if (value.leagueSeason == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.leagueSeason);
        }
      }
    };
    this.__insertionAdapterOfMatch = new EntityInsertionAdapter<Match>(__db) {
      @Override
      public String createQuery() {
        // The twenty-five column names match positions 1 to 25 in bind, and id again goes through
        // nullif(?, 0). Adding a Match column means adding it here, in bind, and in every reader's
        // column lookups.
        return "INSERT OR REPLACE INTO `Match` (`notificationMute`,`notificationTv`,`notificationLineup`,`notificationHighlight`,`notificationMatchReminder`,`notificationMatchStart`,`notificationGoal`,`notificationCardYellow`,`notificationCardRed`,`notificationTimeHalf`,`notificationTimeFull`,`id`,`sportId`,`matchDate`,`matchParentCompetition`,`matchAway`,`matchStatusType`,`matchAwayId`,`matchLeagueName`,`matchId`,`matchHome`,`matchLeagueCode`,`matchCountryName`,`matchHomeId`,`matchStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Match value) {
        // Positions 1 to 11 are the same flag columns as in Team and League, each bound as 1 for
        // true and 0 for false.
        final int _tmp;
        _tmp = value.notificationMute ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.notificationTv ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.notificationLineup ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.notificationHighlight ? 1 : 0;
        stmt.bindLong(4, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.notificationMatchReminder ? 1 : 0;
        stmt.bindLong(5, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.notificationMatchStart ? 1 : 0;
        stmt.bindLong(6, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.notificationGoal ? 1 : 0;
        stmt.bindLong(7, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.notificationCardYellow ? 1 : 0;
        stmt.bindLong(8, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.notificationCardRed ? 1 : 0;
        stmt.bindLong(9, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.notificationTimeHalf ? 1 : 0;
        stmt.bindLong(10, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.notificationTimeFull ? 1 : 0;
        stmt.bindLong(11, _tmp_10);
        // The id is bound as given. An id of 0 becomes NULL in the query and gets a new key from
        // SQLite.
        stmt.bindLong(12, value.id);
        if (value.sportId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.sportId);
        }
        // matchDate is kept as plain text. Its exact format decides how
        // deleteOutdatedFavoriteMatches compares it and whether getMatchesByDate finds a row.
        if (value.matchDate == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.matchDate);
        }
        if (value.matchParentCompetition == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.matchParentCompetition);
        }
        if (value.matchAway == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.matchAway);
        }
        if (value.matchStatusType == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.matchStatusType);
        }
        if (value.matchAwayId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.matchAwayId);
        }
        if (value.matchLeagueName == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.matchLeagueName);
        }
        // matchId is stored as text and is the column that deleteMatch(String) and getMatchById
        // match on. It is separate from the numeric id bound at position 12.
        if (value.matchId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.matchId);
        }
        if (value.matchHome == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.matchHome);
        }
        // matchLeagueCode is the column getMatchesByLeague filters on, and it is stored exactly as
        // given.
        if (value.matchLeagueCode == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.matchLeagueCode);
        }
        if (value.matchCountryName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.matchCountryName);
        }
        if (value.matchHomeId == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.matchHomeId);
        }
        if (value.matchStatus == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.matchStatus);
        }
      }
    };
    this.__deletionAdapterOfTeam = new EntityDeletionOrUpdateAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key takes part. A Team whose id matches no row deletes nothing, and the
        // handle call then returns 0.
        return "DELETE FROM `Team` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        // Only the id field of the passed Team is read. Its teamId, name and flags have no effect
        // on which row is removed.
        stmt.bindLong(1, value.id);
      }
    };
    this.__deletionAdapterOfLeague = new EntityDeletionOrUpdateAdapter<League>(__db) {
      @Override
      public String createQuery() {
        // The League row is chosen by numeric id alone, so a League object built from a leagueId
        // without its stored id would delete nothing.
        return "DELETE FROM `League` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, League value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__deletionAdapterOfMatch = new EntityDeletionOrUpdateAdapter<Match>(__db) {
      @Override
      public String createQuery() {
        // The Match row is chosen by numeric id alone, so the other fields of the passed object do
        // not matter.
        return "DELETE FROM `Match` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Match value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTeam = new EntityDeletionOrUpdateAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        // The WHERE parameter at position 17 finds the row by its current id, and SET writes that
        // same id back at position 12, so the key never changes. If the new values clash with
        // another row on a unique constraint, OR REPLACE deletes that other row and the update
        // goes ahead. A Team whose id matches no row leaves the table unchanged.
        return "UPDATE OR REPLACE `Team` SET `notificationMute` = ?,`notificationTv` = ?,`notificationLineup` = ?,`notificationHighlight` = ?,`notificationMatchReminder` = ?,`notificationMatchStart` = ?,`notificationGoal` = ?,`notificationCardYellow` = ?,`notificationCardRed` = ?,`notificationTimeHalf` = ?,`notificationTimeFull` = ?,`id` = ?,`teamSportType` = ?,`teamId` = ?,`teamName` = ?,`teamCountry` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        // The flags are encoded the same way as in the insert adapter. Unlike the insert, id is
        // not wrapped in nullif here, so an id of 0 is written literally and matches only a row
        // whose key is 0.
        final int _tmp;
        _tmp = value.notificationMute ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.notificationTv ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.notificationLineup ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.notificationHighlight ? 1 : 0;
        stmt.bindLong(4, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.notificationMatchReminder ? 1 : 0;
        stmt.bindLong(5, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.notificationMatchStart ? 1 : 0;
        stmt.bindLong(6, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.notificationGoal ? 1 : 0;
        stmt.bindLong(7, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.notificationCardYellow ? 1 : 0;
        stmt.bindLong(8, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.notificationCardRed ? 1 : 0;
        stmt.bindLong(9, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.notificationTimeHalf ? 1 : 0;
        stmt.bindLong(10, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.notificationTimeFull ? 1 : 0;
        stmt.bindLong(11, _tmp_10);
        stmt.bindLong(12, value.id);
        if (value.teamSportType == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.teamSportType);
        }
        if (value.teamId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.teamId);
        }
        if (value.teamName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.teamName);
        }
        if (value.teamCountry == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.teamCountry);
        }
        // The same id is bound a second time, for the WHERE clause. Positions 12 and 17 must carry
        // the same value, or the update would move the row to a different key.
        stmt.bindLong(17, value.id);
      }
    };
    this.__updateAdapterOfLeague = new EntityDeletionOrUpdateAdapter<League>(__db) {
      @Override
      public String createQuery() {
        // Every League column is rewritten from the entity, so a field left null in the object
        // becomes NULL in the row. Positions 12 and 23 both carry the entity's id.
        return "UPDATE OR REPLACE `League` SET `notificationMute` = ?,`notificationTv` = ?,`notificationLineup` = ?,`notificationHighlight` = ?,`notificationMatchReminder` = ?,`notificationMatchStart` = ?,`notificationGoal` = ?,`notificationCardYellow` = ?,`notificationCardRed` = ?,`notificationTimeHalf` = ?,`notificationTimeFull` = ?,`id` = ?,`sportType` = ?,`leagueSort` = ?,`leagueCountry` = ?,`leagueParent` = ?,`leagueHasTable` = ?,`leagueName` = ?,`leagueCompetitionType` = ?,`leagueId` = ?,`leagueValue` = ?,`leagueSeason` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, League value) {
        // The flags at positions 1 to 11 use the same 1/0 encoding as the League insert adapter,
        // so an updated row decodes exactly like an inserted one.
        final int _tmp;
        _tmp = value.notificationMute ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.notificationTv ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.notificationLineup ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.notificationHighlight ? 1 : 0;
        stmt.bindLong(4, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.notificationMatchReminder ? 1 : 0;
        stmt.bindLong(5, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.notificationMatchStart ? 1 : 0;
        stmt.bindLong(6, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.notificationGoal ? 1 : 0;
        stmt.bindLong(7, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.notificationCardYellow ? 1 : 0;
        stmt.bindLong(8, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.notificationCardRed ? 1 : 0;
        stmt.bindLong(9, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.notificationTimeHalf ? 1 : 0;
        stmt.bindLong(10, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.notificationTimeFull ? 1 : 0;
        stmt.bindLong(11, _tmp_10);
        stmt.bindLong(12, value.id);
        if (value.sportType == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.sportType);
        }
        if (value.leagueSort == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.leagueSort);
        }
        if (value.leagueCountry == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.leagueCountry);
        }
        if (value.leagueParent == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.leagueParent);
        }
        if (value.leagueHasTable == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.leagueHasTable);
        }
        if (value.leagueName == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.leagueName);
        }
        if (value.leagueCompetitionType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.leagueCompetitionType);
        }
        if (value.leagueId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.leagueId);
        }
        if (value.leagueValue == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.leagueValue);
        }
        if (value.leagueSeason == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.leagueSeason);
        }
        // The WHERE id at position 23 must equal the SET id at position 12, so the row keeps its
        // key.
        stmt.bindLong(23, value.id);
      }
    };
    this.__updateAdapterOfMatch = new EntityDeletionOrUpdateAdapter<Match>(__db) {
      @Override
      public String createQuery() {
        // All twenty-five Match columns are overwritten, including matchDate and status, from the
        // passed object. Position 26 binds the id for the WHERE clause.
        return "UPDATE OR REPLACE `Match` SET `notificationMute` = ?,`notificationTv` = ?,`notificationLineup` = ?,`notificationHighlight` = ?,`notificationMatchReminder` = ?,`notificationMatchStart` = ?,`notificationGoal` = ?,`notificationCardYellow` = ?,`notificationCardRed` = ?,`notificationTimeHalf` = ?,`notificationTimeFull` = ?,`id` = ?,`sportId` = ?,`matchDate` = ?,`matchParentCompetition` = ?,`matchAway` = ?,`matchStatusType` = ?,`matchAwayId` = ?,`matchLeagueName` = ?,`matchId` = ?,`matchHome` = ?,`matchLeagueCode` = ?,`matchCountryName` = ?,`matchHomeId` = ?,`matchStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Match value) {
        // The bind order matches the SET list position by position, with the flags first, then id,
        // then the text columns.
        final int _tmp;
        _tmp = value.notificationMute ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.notificationTv ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.notificationLineup ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.notificationHighlight ? 1 : 0;
        stmt.bindLong(4, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.notificationMatchReminder ? 1 : 0;
        stmt.bindLong(5, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.notificationMatchStart ? 1 : 0;
        stmt.bindLong(6, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.notificationGoal ? 1 : 0;
        stmt.bindLong(7, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.notificationCardYellow ? 1 : 0;
        stmt.bindLong(8, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.notificationCardRed ? 1 : 0;
        stmt.bindLong(9, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.notificationTimeHalf ? 1 : 0;
        stmt.bindLong(10, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.notificationTimeFull ? 1 : 0;
        stmt.bindLong(11, _tmp_10);
        stmt.bindLong(12, value.id);
        if (value.sportId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.sportId);
        }
        if (value.matchDate == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.matchDate);
        }
        if (value.matchParentCompetition == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.matchParentCompetition);
        }
        if (value.matchAway == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.matchAway);
        }
        if (value.matchStatusType == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.matchStatusType);
        }
        if (value.matchAwayId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.matchAwayId);
        }
        if (value.matchLeagueName == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.matchLeagueName);
        }
        if (value.matchId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.matchId);
        }
        if (value.matchHome == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.matchHome);
        }
        if (value.matchLeagueCode == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.matchLeagueCode);
        }
        if (value.matchCountryName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.matchCountryName);
        }
        if (value.matchHomeId == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.matchHomeId);
        }
        if (value.matchStatus == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.matchStatus);
        }
        // This is the WHERE binding. It repeats the id bound at position 12, so the row keeps its
        // key.
        stmt.bindLong(26, value.id);
      }
    };
    this.__preparedStmtOfDeleteTeam = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names without regard to case, so team here is the same table the
        // adapters write as Team. Every row with this teamId is removed, whatever its numeric id.
        final String _query = "delete from team where teamId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLeague = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches the leagueId text column, so a League with a null leagueId can only be
        // removed through deleteLeague(League).
        final String _query = "delete from league where leagueId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // match is an SQLite keyword, so the table name is backtick-quoted. Without the quotes
        // this statement would fail to compile.
        final String _query = "delete from `match` where matchId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOutdatedFavoriteMatches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // matchDate and the argument are compared as text, character by character. This follows
        // time order only when both use the same fixed-width format with the largest unit first;
        // for example, "9" sorts after "10". The test includes equality, so rows stored with
        // exactly the given string are removed as well.
        final String _query = "delete from `match` where matchDate <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFavoriteMatches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes all favorite matches of one sport in one statement, whatever their date or
        // league.
        final String _query = "delete from `match` where sportId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFavoriteTeams = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The team table keeps its sport in teamSportType, while the league table uses sportType.
        // Queries must name the right column for each table.
        final String _query = "delete from team where teamSportType=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFavoriteLeagues = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The extra space makes no difference to SQLite. The statement removes every league row
        // whose sportType equals the argument.
        final String _query = "delete from league where  sportType=?";
        return _query;
      }
    };
  }

  /**
   * Upserts one Team in a transaction of its own. Room's beginTransaction also checks the calling
   * thread, so unless the database allows main-thread queries this call has to run on a background
   * thread.
   */
  @Override
  public void insertTeam(final Team team) {
    // This is Room's guard against calling a blocking DAO method while a suspending transaction is
    // open. If one is open, the call throws here instead of blocking.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert acquires the adapter's shared statement, binds this Team, executes it and releases
      // the statement. The new row id it returns is not passed back to the caller.
      __insertionAdapterOfTeam.insert(team);
      // This marks the transaction for commit. If insert throws, this line is skipped, and
      // endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // This runs on every path, so the transaction is always closed and a failed insert leaves no
      // partial row behind.
      __db.endTransaction();
    }
  }

  /**
   * Upserts one League in its own transaction. A League with id 0 gets a new key, and any other id
   * replaces the row with that id.
   */
  @Override
  public void insertLeague(final League league) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeague.insert(league);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts one Match in its own transaction. Because of OR REPLACE, saving the same Match object
   * twice leaves a single row rather than failing.
   */
  @Override
  public void insertMatch(final Match match) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatch.insert(match);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the Team row whose primary key equals team.id, inside its own transaction.
   */
  @Override
  public void deleteTeam(final Team team) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id, runs the DELETE and returns how many rows went (0 or 1), but that
      // count is dropped here.
      __deletionAdapterOfTeam.handle(team);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the League row whose primary key equals league.id. Rows that share its leagueId under
   * other ids stay.
   */
  @Override
  public void deleteLeague(final League league) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLeague.handle(league);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the Match row whose primary key equals match.id. Use deleteMatch(String) to remove by
   * matchId instead.
   */
  @Override
  public void deleteMatch(final Match match) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMatch.handle(match);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored Team that has the same id, inside its own transaction. Unlike
   * insertTeam, nothing is added when no row has that id.
   */
  @Override
  public void updateTeam(final Team team) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of changed rows is dropped, so callers cannot tell whether a row existed.
      __updateAdapterOfTeam.handle(team);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored League that has the same id. The update runs on the primary key only and
   * never looks at leagueId.
   */
  @Override
  public void updateLeague(final League league) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLeague.handle(league);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored Match that has the same id. This is the way to change notification flags
   * on a match that was inserted earlier.
   */
  @Override
  public void updateMatch(final Match match) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMatch.handle(match);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This overload deletes by the teamId text column rather than by primary key. It removes every
   * row stored with that teamId, and none if the argument matches nothing.
   */
  @Override
  public void deleteTeam(final String teamId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement. If another thread is holding it, Room
    // builds a fresh one instead, so concurrent calls never share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeam.acquire();
    int _argIndex = 1;
    // A null teamId is bound as SQL NULL. teamId=NULL is never true in SQL, so the call then
    // deletes nothing.
    if (teamId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teamId);
    }
    // Only the execution runs inside the transaction; binding needs no lock. The transaction is
    // opened after the argument is bound.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that number is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on every path. If release were
      // skipped, the cached statement would stay locked, and every later call would compile a new
      // one.
      __preparedStmtOfDeleteTeam.release(_stmt);
    }
  }

  /**
   * This removes every league row with the given leagueId. A null argument removes nothing,
   * because NULL never compares equal.
   */
  @Override
  public void deleteLeague(final String leagueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLeague.acquire();
    int _argIndex = 1;
    if (leagueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, leagueId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLeague.release(_stmt);
    }
  }

  /**
   * This removes every match row with the given matchId, through the same acquire, bind, execute
   * and release cycle as the team overload.
   */
  @Override
  public void deleteMatch(final String matchId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMatch.acquire();
    int _argIndex = 1;
    if (matchId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, matchId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMatch.release(_stmt);
    }
  }

  /**
   * This removes every favorite match whose stored date string is less than or equal to
   * currentDateStr. The argument must be in the same text format as matchDate for the cut-off to
   * land where intended, and a null argument removes nothing.
   */
  @Override
  public void deleteOutdatedFavoriteMatches(final String currentDateStr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutdatedFavoriteMatches.acquire();
    int _argIndex = 1;
    if (currentDateStr == null) {
      // Comparing with NULL yields NULL rather than true, so no row passes the filter.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDateStr);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOutdatedFavoriteMatches.release(_stmt);
    }
  }

  /**
   * This removes all matches of one sport. getAllMatches and getFavoriteMatches for the same
   * sportId return an empty list afterwards.
   */
  @Override
  public void deleteAllFavoriteMatches(final String sportId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteMatches.acquire();
    int _argIndex = 1;
    if (sportId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sportId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavoriteMatches.release(_stmt);
    }
  }

  /**
   * This clears the favorite teams of one sport by teamSportType. Teams of other sports and all
   * league and match rows stay.
   */
  @Override
  public void deleteAllFavoriteTeams(final String sportType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteTeams.acquire();
    int _argIndex = 1;
    if (sportType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sportType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavoriteTeams.release(_stmt);
    }
  }

  /**
   * This clears the favorite leagues of one sport by sportType. A null sport removes nothing.
   */
  @Override
  public void deleteAllFavoriteLeagues(final String sportType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteLeagues.acquire();
    int _argIndex = 1;
    if (sportType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sportType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavoriteLeagues.release(_stmt);
    }
  }

  /**
   * Returns a stream that emits the Team rows of one sport when subscribed, and again after each
   * committed write to the team table, including writes made by this DAO's own insert, update and
   * delete methods.
   */
  @Override
  public Flowable<List<Team>> getAllTeams(final String teamSportType) {
    final String _sql = "SELECT * FROM team where teamSportType=?";
    // This borrows a query object with one argument slot from Room's pool. It is bound once here,
    // and the same bound query is re-run for every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sport binds NULL, so the query matches no rows and the stream emits empty lists.
    if (teamSportType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamSportType);
    }
    // false means the query does not run inside a transaction. The table array decides what
    // triggers a re-query: only team is observed, so writes to league or match never re-run it.
    return RxRoom.createFlowable(__db, false, new String[]{"team"}, new Callable<List<Team>>() {
      @Override
      public List<Team> call() throws Exception {
        // The cursor is read directly, without copying it first, and no cancellation signal is
        // passed. Once started, the query runs to the end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of columns in the table does not matter. A
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfNotificationMute = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMute");
          final int _cursorIndexOfNotificationTv = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTv");
          final int _cursorIndexOfNotificationLineup = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationLineup");
          final int _cursorIndexOfNotificationHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationHighlight");
          final int _cursorIndexOfNotificationMatchReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchReminder");
          final int _cursorIndexOfNotificationMatchStart = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchStart");
          final int _cursorIndexOfNotificationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGoal");
          final int _cursorIndexOfNotificationCardYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardYellow");
          final int _cursorIndexOfNotificationCardRed = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardRed");
          final int _cursorIndexOfNotificationTimeHalf = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeHalf");
          final int _cursorIndexOfNotificationTimeFull = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeFull");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTeamSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "teamSportType");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
          final int _cursorIndexOfTeamCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCountry");
          // The list is sized to the row count. An empty result gives an empty list, never null.
          final List<Team> _result = new ArrayList<Team>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Team _item;
            _item = new Team();
            final boolean _tmpNotificationMute;
            final int _tmp;
            // Any nonzero integer reads as true, so a stored 1 or 2 both give true. A 0, or a NULL
            // that the cursor reports as 0, gives false.
            _tmp = _cursor.getInt(_cursorIndexOfNotificationMute);
            _tmpNotificationMute = _tmp != 0;
            _item.notificationMute = _tmpNotificationMute;
            final boolean _tmpNotificationTv;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationTv);
            _tmpNotificationTv = _tmp_1 != 0;
            _item.notificationTv = _tmpNotificationTv;
            final boolean _tmpNotificationLineup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationLineup);
            _tmpNotificationLineup = _tmp_2 != 0;
            _item.notificationLineup = _tmpNotificationLineup;
            final boolean _tmpNotificationHighlight;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationHighlight);
            _tmpNotificationHighlight = _tmp_3 != 0;
            _item.notificationHighlight = _tmpNotificationHighlight;
            final boolean _tmpNotificationMatchReminder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationMatchReminder);
            _tmpNotificationMatchReminder = _tmp_4 != 0;
            _item.notificationMatchReminder = _tmpNotificationMatchReminder;
            final boolean _tmpNotificationMatchStart;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNotificationMatchStart);
            _tmpNotificationMatchStart = _tmp_5 != 0;
            _item.notificationMatchStart = _tmpNotificationMatchStart;
            final boolean _tmpNotificationGoal;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNotificationGoal);
            _tmpNotificationGoal = _tmp_6 != 0;
            _item.notificationGoal = _tmpNotificationGoal;
            final boolean _tmpNotificationCardYellow;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationCardYellow);
            _tmpNotificationCardYellow = _tmp_7 != 0;
            _item.notificationCardYellow = _tmpNotificationCardYellow;
            final boolean _tmpNotificationCardRed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationCardRed);
            _tmpNotificationCardRed = _tmp_8 != 0;
            _item.notificationCardRed = _tmpNotificationCardRed;
            final boolean _tmpNotificationTimeHalf;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationTimeHalf);
            _tmpNotificationTimeHalf = _tmp_9 != 0;
            _item.notificationTimeHalf = _tmpNotificationTimeHalf;
            final boolean _tmpNotificationTimeFull;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNotificationTimeFull);
            _tmpNotificationTimeFull = _tmp_10 != 0;
            _item.notificationTimeFull = _tmpNotificationTimeFull;
            // The numeric primary key comes back as stored. Passing the entity to updateTeam or
            // deleteTeam(Team) later finds the same row through it.
            _item.id = _cursor.getLong(_cursorIndexOfId);
            // getString returns null for a NULL column, so these fields come back null exactly
            // where they were bound as NULL.
            _item.teamSportType = _cursor.getString(_cursorIndexOfTeamSportType);
            _item.teamId = _cursor.getString(_cursorIndexOfTeamId);
            _item.teamName = _cursor.getString(_cursorIndexOfTeamName);
            _item.teamCountry = _cursor.getString(_cursorIndexOfTeamCountry);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws. The pooled
          // query itself stays bound for the next run.
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this Callable is garbage collected. That
      // keeps it bound for as long as the returned Flowable can still re-query; releasing it
      // earlier would let the pool rebind it under a live stream.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the League rows of one sport on subscription, and again after each committed change to
   * the league table.
   */
  @Override
  public Flowable<List<League>> getAllLeagues(final String sportType) {
    // This filters on sportType, the League column. The Team reads use teamSportType for the same
    // purpose.
    final String _sql = "SELECT * FROM league where sportType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sportType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sportType);
    }
    // Only the league table is observed. Team or match writes do not make this stream emit.
    return RxRoom.createFlowable(__db, false, new String[]{"league"}, new Callable<List<League>>() {
      @Override
      public List<League> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationMute = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMute");
          final int _cursorIndexOfNotificationTv = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTv");
          final int _cursorIndexOfNotificationLineup = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationLineup");
          final int _cursorIndexOfNotificationHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationHighlight");
          final int _cursorIndexOfNotificationMatchReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchReminder");
          final int _cursorIndexOfNotificationMatchStart = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchStart");
          final int _cursorIndexOfNotificationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGoal");
          final int _cursorIndexOfNotificationCardYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardYellow");
          final int _cursorIndexOfNotificationCardRed = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardRed");
          final int _cursorIndexOfNotificationTimeHalf = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeHalf");
          final int _cursorIndexOfNotificationTimeFull = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeFull");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
          final int _cursorIndexOfLeagueSort = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueSort");
          final int _cursorIndexOfLeagueCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueCountry");
          final int _cursorIndexOfLeagueParent = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueParent");
          final int _cursorIndexOfLeagueHasTable = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueHasTable");
          final int _cursorIndexOfLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueName");
          final int _cursorIndexOfLeagueCompetitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueCompetitionType");
          final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
          final int _cursorIndexOfLeagueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueValue");
          final int _cursorIndexOfLeagueSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueSeason");
          // The list holds one new League per row, in cursor order. No ORDER BY is given, so that
          // order is whatever SQLite returns.
          final List<League> _result = new ArrayList<League>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final League _item;
            _item = new League();
            final boolean _tmpNotificationMute;
            final int _tmp;
            // The stored flag is converted back with a nonzero test, matching the 1/0 encoding
            // used by both League adapters.
            _tmp = _cursor.getInt(_cursorIndexOfNotificationMute);
            _tmpNotificationMute = _tmp != 0;
            _item.notificationMute = _tmpNotificationMute;
            final boolean _tmpNotificationTv;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationTv);
            _tmpNotificationTv = _tmp_1 != 0;
            _item.notificationTv = _tmpNotificationTv;
            final boolean _tmpNotificationLineup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationLineup);
            _tmpNotificationLineup = _tmp_2 != 0;
            _item.notificationLineup = _tmpNotificationLineup;
            final boolean _tmpNotificationHighlight;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationHighlight);
            _tmpNotificationHighlight = _tmp_3 != 0;
            _item.notificationHighlight = _tmpNotificationHighlight;
            final boolean _tmpNotificationMatchReminder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationMatchReminder);
            _tmpNotificationMatchReminder = _tmp_4 != 0;
            _item.notificationMatchReminder = _tmpNotificationMatchReminder;
            final boolean _tmpNotificationMatchStart;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNotificationMatchStart);
            _tmpNotificationMatchStart = _tmp_5 != 0;
            _item.notificationMatchStart = _tmpNotificationMatchStart;
            final boolean _tmpNotificationGoal;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNotificationGoal);
            _tmpNotificationGoal = _tmp_6 != 0;
            _item.notificationGoal = _tmpNotificationGoal;
            final boolean _tmpNotificationCardYellow;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationCardYellow);
            _tmpNotificationCardYellow = _tmp_7 != 0;
            _item.notificationCardYellow = _tmpNotificationCardYellow;
            final boolean _tmpNotificationCardRed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationCardRed);
            _tmpNotificationCardRed = _tmp_8 != 0;
            _item.notificationCardRed = _tmpNotificationCardRed;
            final boolean _tmpNotificationTimeHalf;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationTimeHalf);
            _tmpNotificationTimeHalf = _tmp_9 != 0;
            _item.notificationTimeHalf = _tmpNotificationTimeHalf;
            final boolean _tmpNotificationTimeFull;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNotificationTimeFull);
            _tmpNotificationTimeFull = _tmp_10 != 0;
            _item.notificationTimeFull = _tmpNotificationTimeFull;
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sportType = _cursor.getString(_cursorIndexOfSportType);
            _item.leagueSort = _cursor.getString(_cursorIndexOfLeagueSort);
            _item.leagueCountry = _cursor.getString(_cursorIndexOfLeagueCountry);
            _item.leagueParent = _cursor.getString(_cursorIndexOfLeagueParent);
            // leagueHasTable is read back as text, exactly as stored.
            _item.leagueHasTable = _cursor.getString(_cursorIndexOfLeagueHasTable);
            _item.leagueName = _cursor.getString(_cursorIndexOfLeagueName);
            _item.leagueCompetitionType = _cursor.getString(_cursorIndexOfLeagueCompetitionType);
            _item.leagueId = _cursor.getString(_cursorIndexOfLeagueId);
            _item.leagueValue = _cursor.getString(_cursorIndexOfLeagueValue);
            _item.leagueSeason = _cursor.getString(_cursorIndexOfLeagueSeason);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the sport filter on the match table once per subscription. Unlike the Team and League
   * reads, it does not re-emit on later writes, so callers must subscribe again to see changes.
   */
  @Override
  public Single<List<Match>> getAllMatches(final String sportId) {
    // match is an SQLite keyword. In a FROM clause SQLite accepts the single-quoted form as the
    // table name, which is why this works although the deletes use backticks.
    final String _sql = "SELECT * FROM 'match' where sportId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sportId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sportId);
    }
    // createSingle runs the Callable when subscribed. The Callable returns a list that may be
    // empty, so an empty table still completes with an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<Match>>() {
      @Override
      public List<Match> call() throws Exception {
        // Every subscription runs this same bound query again. Its argument is fixed at the time
        // getAllMatches was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationMute = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMute");
          final int _cursorIndexOfNotificationTv = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTv");
          final int _cursorIndexOfNotificationLineup = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationLineup");
          final int _cursorIndexOfNotificationHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationHighlight");
          final int _cursorIndexOfNotificationMatchReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchReminder");
          final int _cursorIndexOfNotificationMatchStart = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchStart");
          final int _cursorIndexOfNotificationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGoal");
          final int _cursorIndexOfNotificationCardYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardYellow");
          final int _cursorIndexOfNotificationCardRed = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardRed");
          final int _cursorIndexOfNotificationTimeHalf = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeHalf");
          final int _cursorIndexOfNotificationTimeFull = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeFull");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfMatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDate");
          final int _cursorIndexOfMatchParentCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "matchParentCompetition");
          final int _cursorIndexOfMatchAway = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAway");
          final int _cursorIndexOfMatchStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStatusType");
          final int _cursorIndexOfMatchAwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAwayId");
          final int _cursorIndexOfMatchLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLeagueName");
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
          final int _cursorIndexOfMatchHome = CursorUtil.getColumnIndexOrThrow(_cursor, "matchHome");
          final int _cursorIndexOfMatchLeagueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLeagueCode");
          final int _cursorIndexOfMatchCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchCountryName");
          final int _cursorIndexOfMatchHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchHomeId");
          final int _cursorIndexOfMatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStatus");
          // The result is sized from the row count. Zero rows give an empty list.
          final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Match _item;
            _item = new Match();
            final boolean _tmpNotificationMute;
            final int _tmp;
            // The same decoding as the other readers is used, so 0 reads as false and any other
            // value as true.
            _tmp = _cursor.getInt(_cursorIndexOfNotificationMute);
            _tmpNotificationMute = _tmp != 0;
            _item.notificationMute = _tmpNotificationMute;
            final boolean _tmpNotificationTv;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationTv);
            _tmpNotificationTv = _tmp_1 != 0;
            _item.notificationTv = _tmpNotificationTv;
            final boolean _tmpNotificationLineup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationLineup);
            _tmpNotificationLineup = _tmp_2 != 0;
            _item.notificationLineup = _tmpNotificationLineup;
            final boolean _tmpNotificationHighlight;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationHighlight);
            _tmpNotificationHighlight = _tmp_3 != 0;
            _item.notificationHighlight = _tmpNotificationHighlight;
            final boolean _tmpNotificationMatchReminder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationMatchReminder);
            _tmpNotificationMatchReminder = _tmp_4 != 0;
            _item.notificationMatchReminder = _tmpNotificationMatchReminder;
            final boolean _tmpNotificationMatchStart;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNotificationMatchStart);
            _tmpNotificationMatchStart = _tmp_5 != 0;
            _item.notificationMatchStart = _tmpNotificationMatchStart;
            final boolean _tmpNotificationGoal;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNotificationGoal);
            _tmpNotificationGoal = _tmp_6 != 0;
            _item.notificationGoal = _tmpNotificationGoal;
            final boolean _tmpNotificationCardYellow;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationCardYellow);
            _tmpNotificationCardYellow = _tmp_7 != 0;
            _item.notificationCardYellow = _tmpNotificationCardYellow;
            final boolean _tmpNotificationCardRed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationCardRed);
            _tmpNotificationCardRed = _tmp_8 != 0;
            _item.notificationCardRed = _tmpNotificationCardRed;
            final boolean _tmpNotificationTimeHalf;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationTimeHalf);
            _tmpNotificationTimeHalf = _tmp_9 != 0;
            _item.notificationTimeHalf = _tmpNotificationTimeHalf;
            final boolean _tmpNotificationTimeFull;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNotificationTimeFull);
            _tmpNotificationTimeFull = _tmp_10 != 0;
            _item.notificationTimeFull = _tmpNotificationTimeFull;
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sportId = _cursor.getString(_cursorIndexOfSportId);
            // matchDate is returned as stored text, in whatever format it was inserted.
            _item.matchDate = _cursor.getString(_cursorIndexOfMatchDate);
            _item.matchParentCompetition = _cursor.getString(_cursorIndexOfMatchParentCompetition);
            _item.matchAway = _cursor.getString(_cursorIndexOfMatchAway);
            _item.matchStatusType = _cursor.getString(_cursorIndexOfMatchStatusType);
            _item.matchAwayId = _cursor.getString(_cursorIndexOfMatchAwayId);
            _item.matchLeagueName = _cursor.getString(_cursorIndexOfMatchLeagueName);
            _item.matchId = _cursor.getString(_cursorIndexOfMatchId);
            _item.matchHome = _cursor.getString(_cursorIndexOfMatchHome);
            _item.matchLeagueCode = _cursor.getString(_cursorIndexOfMatchLeagueCode);
            _item.matchCountryName = _cursor.getString(_cursorIndexOfMatchCountryName);
            _item.matchHomeId = _cursor.getString(_cursorIndexOfMatchHomeId);
            _item.matchStatus = _cursor.getString(_cursorIndexOfMatchStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released when this Callable is collected. A Single kept around and
        // subscribed again still has its bound query until then.
        _statement.release();
      }
    });
  }

  /**
   * Returns a list rather than one Team because teamId is an ordinary text column here, not the
   * primary key. The list holds every row stored with that teamId and is empty when there is none.
   */
  @Override
  public Single<List<Team>> getTeamById(final String teamId) {
    // The query matches on teamId with plain equality. A null argument binds NULL and never
    // matches, so the Single then succeeds with an empty list.
    final String _sql = "select * from team where teamId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamId);
    }
    return RxRoom.createSingle(new Callable<List<Team>>() {
      @Override
      public List<Team> call() throws Exception {
        // The query runs once per subscription. The result is fixed at that moment and does not
        // follow later writes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationMute = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMute");
          final int _cursorIndexOfNotificationTv = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTv");
          final int _cursorIndexOfNotificationLineup = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationLineup");
          final int _cursorIndexOfNotificationHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationHighlight");
          final int _cursorIndexOfNotificationMatchReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchReminder");
          final int _cursorIndexOfNotificationMatchStart = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchStart");
          final int _cursorIndexOfNotificationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGoal");
          final int _cursorIndexOfNotificationCardYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardYellow");
          final int _cursorIndexOfNotificationCardRed = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardRed");
          final int _cursorIndexOfNotificationTimeHalf = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeHalf");
          final int _cursorIndexOfNotificationTimeFull = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeFull");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTeamSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "teamSportType");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
          final int _cursorIndexOfTeamCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCountry");
          // An empty list here is how callers can tell that the team is not a favorite, since no
          // error is raised.
          final List<Team> _result = new ArrayList<Team>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Team _item;
            _item = new Team();
            final boolean _tmpNotificationMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotificationMute);
            _tmpNotificationMute = _tmp != 0;
            _item.notificationMute = _tmpNotificationMute;
            final boolean _tmpNotificationTv;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationTv);
            _tmpNotificationTv = _tmp_1 != 0;
            _item.notificationTv = _tmpNotificationTv;
            final boolean _tmpNotificationLineup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationLineup);
            _tmpNotificationLineup = _tmp_2 != 0;
            _item.notificationLineup = _tmpNotificationLineup;
            final boolean _tmpNotificationHighlight;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationHighlight);
            _tmpNotificationHighlight = _tmp_3 != 0;
            _item.notificationHighlight = _tmpNotificationHighlight;
            final boolean _tmpNotificationMatchReminder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationMatchReminder);
            _tmpNotificationMatchReminder = _tmp_4 != 0;
            _item.notificationMatchReminder = _tmpNotificationMatchReminder;
            final boolean _tmpNotificationMatchStart;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNotificationMatchStart);
            _tmpNotificationMatchStart = _tmp_5 != 0;
            _item.notificationMatchStart = _tmpNotificationMatchStart;
            final boolean _tmpNotificationGoal;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNotificationGoal);
            _tmpNotificationGoal = _tmp_6 != 0;
            _item.notificationGoal = _tmpNotificationGoal;
            final boolean _tmpNotificationCardYellow;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationCardYellow);
            _tmpNotificationCardYellow = _tmp_7 != 0;
            _item.notificationCardYellow = _tmpNotificationCardYellow;
            final boolean _tmpNotificationCardRed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationCardRed);
            _tmpNotificationCardRed = _tmp_8 != 0;
            _item.notificationCardRed = _tmpNotificationCardRed;
            final boolean _tmpNotificationTimeHalf;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationTimeHalf);
            _tmpNotificationTimeHalf = _tmp_9 != 0;
            _item.notificationTimeHalf = _tmpNotificationTimeHalf;
            final boolean _tmpNotificationTimeFull;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNotificationTimeFull);
            _tmpNotificationTimeFull = _tmp_10 != 0;
            _item.notificationTimeFull = _tmpNotificationTimeFull;
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.teamSportType = _cursor.getString(_cursorIndexOfTeamSportType);
            _item.teamId = _cursor.getString(_cursorIndexOfTeamId);
            _item.teamName = _cursor.getString(_cursorIndexOfTeamName);
            _item.teamCountry = _cursor.getString(_cursorIndexOfTeamCountry);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up League rows by leagueId, the text column, and returns them all as a list, which is
   * empty when none matches.
   */
  @Override
  public Single<List<League>> getLeagueById(final String leagueId) {
    // Plain equality on leagueId. The numeric id is not involved, so a league saved twice under
    // different keys comes back twice.
    final String _sql = "select * from league where leagueId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (leagueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, leagueId);
    }
    return RxRoom.createSingle(new Callable<List<League>>() {
      @Override
      public List<League> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationMute = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMute");
          final int _cursorIndexOfNotificationTv = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTv");
          final int _cursorIndexOfNotificationLineup = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationLineup");
          final int _cursorIndexOfNotificationHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationHighlight");
          final int _cursorIndexOfNotificationMatchReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchReminder");
          final int _cursorIndexOfNotificationMatchStart = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchStart");
          final int _cursorIndexOfNotificationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGoal");
          final int _cursorIndexOfNotificationCardYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardYellow");
          final int _cursorIndexOfNotificationCardRed = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardRed");
          final int _cursorIndexOfNotificationTimeHalf = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeHalf");
          final int _cursorIndexOfNotificationTimeFull = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeFull");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
          final int _cursorIndexOfLeagueSort = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueSort");
          final int _cursorIndexOfLeagueCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueCountry");
          final int _cursorIndexOfLeagueParent = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueParent");
          final int _cursorIndexOfLeagueHasTable = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueHasTable");
          final int _cursorIndexOfLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueName");
          final int _cursorIndexOfLeagueCompetitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueCompetitionType");
          final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
          final int _cursorIndexOfLeagueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueValue");
          final int _cursorIndexOfLeagueSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueSeason");
          // The list is filled in cursor order, one League per row, with no ORDER BY applied.
          final List<League> _result = new ArrayList<League>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final League _item;
            _item = new League();
            final boolean _tmpNotificationMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotificationMute);
            _tmpNotificationMute = _tmp != 0;
            _item.notificationMute = _tmpNotificationMute;
            final boolean _tmpNotificationTv;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationTv);
            _tmpNotificationTv = _tmp_1 != 0;
            _item.notificationTv = _tmpNotificationTv;
            final boolean _tmpNotificationLineup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationLineup);
            _tmpNotificationLineup = _tmp_2 != 0;
            _item.notificationLineup = _tmpNotificationLineup;
            final boolean _tmpNotificationHighlight;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationHighlight);
            _tmpNotificationHighlight = _tmp_3 != 0;
            _item.notificationHighlight = _tmpNotificationHighlight;
            final boolean _tmpNotificationMatchReminder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationMatchReminder);
            _tmpNotificationMatchReminder = _tmp_4 != 0;
            _item.notificationMatchReminder = _tmpNotificationMatchReminder;
            final boolean _tmpNotificationMatchStart;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNotificationMatchStart);
            _tmpNotificationMatchStart = _tmp_5 != 0;
            _item.notificationMatchStart = _tmpNotificationMatchStart;
            final boolean _tmpNotificationGoal;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNotificationGoal);
            _tmpNotificationGoal = _tmp_6 != 0;
            _item.notificationGoal = _tmpNotificationGoal;
            final boolean _tmpNotificationCardYellow;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationCardYellow);
            _tmpNotificationCardYellow = _tmp_7 != 0;
            _item.notificationCardYellow = _tmpNotificationCardYellow;
            final boolean _tmpNotificationCardRed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationCardRed);
            _tmpNotificationCardRed = _tmp_8 != 0;
            _item.notificationCardRed = _tmpNotificationCardRed;
            final boolean _tmpNotificationTimeHalf;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationTimeHalf);
            _tmpNotificationTimeHalf = _tmp_9 != 0;
            _item.notificationTimeHalf = _tmpNotificationTimeHalf;
            final boolean _tmpNotificationTimeFull;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNotificationTimeFull);
            _tmpNotificationTimeFull = _tmp_10 != 0;
            _item.notificationTimeFull = _tmpNotificationTimeFull;
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sportType = _cursor.getString(_cursorIndexOfSportType);
            _item.leagueSort = _cursor.getString(_cursorIndexOfLeagueSort);
            _item.leagueCountry = _cursor.getString(_cursorIndexOfLeagueCountry);
            _item.leagueParent = _cursor.getString(_cursorIndexOfLeagueParent);
            _item.leagueHasTable = _cursor.getString(_cursorIndexOfLeagueHasTable);
            _item.leagueName = _cursor.getString(_cursorIndexOfLeagueName);
            _item.leagueCompetitionType = _cursor.getString(_cursorIndexOfLeagueCompetitionType);
            _item.leagueId = _cursor.getString(_cursorIndexOfLeagueId);
            _item.leagueValue = _cursor.getString(_cursorIndexOfLeagueValue);
            _item.leagueSeason = _cursor.getString(_cursorIndexOfLeagueSeason);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up Match rows by the text column matchId and returns them as a list, which is empty when
   * none matches. The lookup runs once per subscription.
   */
  @Override
  public Single<List<Match>> getMatchById(final String matchId) {
    // The quoted 'match' is read as the table name, as in getAllMatches.
    final String _sql = "select * from 'match' where matchId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (matchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matchId);
    }
    return RxRoom.createSingle(new Callable<List<Match>>() {
      @Override
      public List<Match> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationMute = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMute");
          final int _cursorIndexOfNotificationTv = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTv");
          final int _cursorIndexOfNotificationLineup = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationLineup");
          final int _cursorIndexOfNotificationHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationHighlight");
          final int _cursorIndexOfNotificationMatchReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchReminder");
          final int _cursorIndexOfNotificationMatchStart = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchStart");
          final int _cursorIndexOfNotificationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGoal");
          final int _cursorIndexOfNotificationCardYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardYellow");
          final int _cursorIndexOfNotificationCardRed = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardRed");
          final int _cursorIndexOfNotificationTimeHalf = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeHalf");
          final int _cursorIndexOfNotificationTimeFull = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeFull");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfMatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDate");
          final int _cursorIndexOfMatchParentCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "matchParentCompetition");
          final int _cursorIndexOfMatchAway = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAway");
          final int _cursorIndexOfMatchStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStatusType");
          final int _cursorIndexOfMatchAwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAwayId");
          final int _cursorIndexOfMatchLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLeagueName");
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
          final int _cursorIndexOfMatchHome = CursorUtil.getColumnIndexOrThrow(_cursor, "matchHome");
          final int _cursorIndexOfMatchLeagueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLeagueCode");
          final int _cursorIndexOfMatchCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchCountryName");
          final int _cursorIndexOfMatchHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchHomeId");
          final int _cursorIndexOfMatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStatus");
          // The list is sized to the row count and is empty rather than null when the match is not
          // stored.
          final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Match _item;
            _item = new Match();
            final boolean _tmpNotificationMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotificationMute);
            _tmpNotificationMute = _tmp != 0;
            _item.notificationMute = _tmpNotificationMute;
            final boolean _tmpNotificationTv;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationTv);
            _tmpNotificationTv = _tmp_1 != 0;
            _item.notificationTv = _tmpNotificationTv;
            final boolean _tmpNotificationLineup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationLineup);
            _tmpNotificationLineup = _tmp_2 != 0;
            _item.notificationLineup = _tmpNotificationLineup;
            final boolean _tmpNotificationHighlight;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationHighlight);
            _tmpNotificationHighlight = _tmp_3 != 0;
            _item.notificationHighlight = _tmpNotificationHighlight;
            final boolean _tmpNotificationMatchReminder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationMatchReminder);
            _tmpNotificationMatchReminder = _tmp_4 != 0;
            _item.notificationMatchReminder = _tmpNotificationMatchReminder;
            final boolean _tmpNotificationMatchStart;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNotificationMatchStart);
            _tmpNotificationMatchStart = _tmp_5 != 0;
            _item.notificationMatchStart = _tmpNotificationMatchStart;
            final boolean _tmpNotificationGoal;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNotificationGoal);
            _tmpNotificationGoal = _tmp_6 != 0;
            _item.notificationGoal = _tmpNotificationGoal;
            final boolean _tmpNotificationCardYellow;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationCardYellow);
            _tmpNotificationCardYellow = _tmp_7 != 0;
            _item.notificationCardYellow = _tmpNotificationCardYellow;
            final boolean _tmpNotificationCardRed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationCardRed);
            _tmpNotificationCardRed = _tmp_8 != 0;
            _item.notificationCardRed = _tmpNotificationCardRed;
            final boolean _tmpNotificationTimeHalf;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationTimeHalf);
            _tmpNotificationTimeHalf = _tmp_9 != 0;
            _item.notificationTimeHalf = _tmpNotificationTimeHalf;
            final boolean _tmpNotificationTimeFull;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNotificationTimeFull);
            _tmpNotificationTimeFull = _tmp_10 != 0;
            _item.notificationTimeFull = _tmpNotificationTimeFull;
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sportId = _cursor.getString(_cursorIndexOfSportId);
            _item.matchDate = _cursor.getString(_cursorIndexOfMatchDate);
            _item.matchParentCompetition = _cursor.getString(_cursorIndexOfMatchParentCompetition);
            _item.matchAway = _cursor.getString(_cursorIndexOfMatchAway);
            _item.matchStatusType = _cursor.getString(_cursorIndexOfMatchStatusType);
            _item.matchAwayId = _cursor.getString(_cursorIndexOfMatchAwayId);
            _item.matchLeagueName = _cursor.getString(_cursorIndexOfMatchLeagueName);
            _item.matchId = _cursor.getString(_cursorIndexOfMatchId);
            _item.matchHome = _cursor.getString(_cursorIndexOfMatchHome);
            _item.matchLeagueCode = _cursor.getString(_cursorIndexOfMatchLeagueCode);
            _item.matchCountryName = _cursor.getString(_cursorIndexOfMatchCountryName);
            _item.matchHomeId = _cursor.getString(_cursorIndexOfMatchHomeId);
            _item.matchStatus = _cursor.getString(_cursorIndexOfMatchStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the matches of one sport stored under exactly the given date string. Both arguments
   * must match; if either is null, no row qualifies.
   */
  @Override
  public Single<List<Match>> getMatchesByDate(final String date, final String sportId) {
    final String _sql = "select * from 'match' where matchDate = ? and sportId = ?";
    // This acquires a query with two argument slots, one for each ? in order: the date first, then
    // sportId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The index moves to the second placeholder. Binding sportId at 1 instead would overwrite the
    // date and leave slot 2 unbound.
    _argIndex = 2;
    if (sportId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sportId);
    }
    return RxRoom.createSingle(new Callable<List<Match>>() {
      @Override
      public List<Match> call() throws Exception {
        // matchDate is compared by exact text equality, so a date in another format than the
        // stored one finds nothing.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationMute = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMute");
          final int _cursorIndexOfNotificationTv = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTv");
          final int _cursorIndexOfNotificationLineup = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationLineup");
          final int _cursorIndexOfNotificationHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationHighlight");
          final int _cursorIndexOfNotificationMatchReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchReminder");
          final int _cursorIndexOfNotificationMatchStart = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchStart");
          final int _cursorIndexOfNotificationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGoal");
          final int _cursorIndexOfNotificationCardYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardYellow");
          final int _cursorIndexOfNotificationCardRed = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardRed");
          final int _cursorIndexOfNotificationTimeHalf = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeHalf");
          final int _cursorIndexOfNotificationTimeFull = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeFull");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfMatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDate");
          final int _cursorIndexOfMatchParentCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "matchParentCompetition");
          final int _cursorIndexOfMatchAway = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAway");
          final int _cursorIndexOfMatchStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStatusType");
          final int _cursorIndexOfMatchAwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAwayId");
          final int _cursorIndexOfMatchLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLeagueName");
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
          final int _cursorIndexOfMatchHome = CursorUtil.getColumnIndexOrThrow(_cursor, "matchHome");
          final int _cursorIndexOfMatchLeagueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLeagueCode");
          final int _cursorIndexOfMatchCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchCountryName");
          final int _cursorIndexOfMatchHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchHomeId");
          final int _cursorIndexOfMatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStatus");
          // The list is empty when no favorite match falls on that date for that sport.
          final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Match _item;
            _item = new Match();
            final boolean _tmpNotificationMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotificationMute);
            _tmpNotificationMute = _tmp != 0;
            _item.notificationMute = _tmpNotificationMute;
            final boolean _tmpNotificationTv;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationTv);
            _tmpNotificationTv = _tmp_1 != 0;
            _item.notificationTv = _tmpNotificationTv;
            final boolean _tmpNotificationLineup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationLineup);
            _tmpNotificationLineup = _tmp_2 != 0;
            _item.notificationLineup = _tmpNotificationLineup;
            final boolean _tmpNotificationHighlight;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationHighlight);
            _tmpNotificationHighlight = _tmp_3 != 0;
            _item.notificationHighlight = _tmpNotificationHighlight;
            final boolean _tmpNotificationMatchReminder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationMatchReminder);
            _tmpNotificationMatchReminder = _tmp_4 != 0;
            _item.notificationMatchReminder = _tmpNotificationMatchReminder;
            final boolean _tmpNotificationMatchStart;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNotificationMatchStart);
            _tmpNotificationMatchStart = _tmp_5 != 0;
            _item.notificationMatchStart = _tmpNotificationMatchStart;
            final boolean _tmpNotificationGoal;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNotificationGoal);
            _tmpNotificationGoal = _tmp_6 != 0;
            _item.notificationGoal = _tmpNotificationGoal;
            final boolean _tmpNotificationCardYellow;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationCardYellow);
            _tmpNotificationCardYellow = _tmp_7 != 0;
            _item.notificationCardYellow = _tmpNotificationCardYellow;
            final boolean _tmpNotificationCardRed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationCardRed);
            _tmpNotificationCardRed = _tmp_8 != 0;
            _item.notificationCardRed = _tmpNotificationCardRed;
            final boolean _tmpNotificationTimeHalf;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationTimeHalf);
            _tmpNotificationTimeHalf = _tmp_9 != 0;
            _item.notificationTimeHalf = _tmpNotificationTimeHalf;
            final boolean _tmpNotificationTimeFull;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNotificationTimeFull);
            _tmpNotificationTimeFull = _tmp_10 != 0;
            _item.notificationTimeFull = _tmpNotificationTimeFull;
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sportId = _cursor.getString(_cursorIndexOfSportId);
            _item.matchDate = _cursor.getString(_cursorIndexOfMatchDate);
            _item.matchParentCompetition = _cursor.getString(_cursorIndexOfMatchParentCompetition);
            _item.matchAway = _cursor.getString(_cursorIndexOfMatchAway);
            _item.matchStatusType = _cursor.getString(_cursorIndexOfMatchStatusType);
            _item.matchAwayId = _cursor.getString(_cursorIndexOfMatchAwayId);
            _item.matchLeagueName = _cursor.getString(_cursorIndexOfMatchLeagueName);
            _item.matchId = _cursor.getString(_cursorIndexOfMatchId);
            _item.matchHome = _cursor.getString(_cursorIndexOfMatchHome);
            _item.matchLeagueCode = _cursor.getString(_cursorIndexOfMatchLeagueCode);
            _item.matchCountryName = _cursor.getString(_cursorIndexOfMatchCountryName);
            _item.matchHomeId = _cursor.getString(_cursorIndexOfMatchHomeId);
            _item.matchStatus = _cursor.getString(_cursorIndexOfMatchStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all stored matches with the given league code, across every sport, since sportId is
   * not part of the filter.
   */
  @Override
  public Single<List<Match>> getMatchesByLeague(final String matchLeagueCode) {
    // This filters on matchLeagueCode only. A null code binds NULL and matches nothing.
    final String _sql = "select * from 'match' where matchLeagueCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (matchLeagueCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matchLeagueCode);
    }
    return RxRoom.createSingle(new Callable<List<Match>>() {
      @Override
      public List<Match> call() throws Exception {
        // The query runs once per subscription. Matches added later are not included until the
        // caller subscribes again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationMute = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMute");
          final int _cursorIndexOfNotificationTv = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTv");
          final int _cursorIndexOfNotificationLineup = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationLineup");
          final int _cursorIndexOfNotificationHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationHighlight");
          final int _cursorIndexOfNotificationMatchReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchReminder");
          final int _cursorIndexOfNotificationMatchStart = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchStart");
          final int _cursorIndexOfNotificationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGoal");
          final int _cursorIndexOfNotificationCardYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardYellow");
          final int _cursorIndexOfNotificationCardRed = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardRed");
          final int _cursorIndexOfNotificationTimeHalf = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeHalf");
          final int _cursorIndexOfNotificationTimeFull = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeFull");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfMatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDate");
          final int _cursorIndexOfMatchParentCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "matchParentCompetition");
          final int _cursorIndexOfMatchAway = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAway");
          final int _cursorIndexOfMatchStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStatusType");
          final int _cursorIndexOfMatchAwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAwayId");
          final int _cursorIndexOfMatchLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLeagueName");
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
          final int _cursorIndexOfMatchHome = CursorUtil.getColumnIndexOrThrow(_cursor, "matchHome");
          final int _cursorIndexOfMatchLeagueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLeagueCode");
          final int _cursorIndexOfMatchCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchCountryName");
          final int _cursorIndexOfMatchHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchHomeId");
          final int _cursorIndexOfMatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStatus");
          // The list is filled in cursor order, one Match per row, with no ordering by date.
          final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Match _item;
            _item = new Match();
            final boolean _tmpNotificationMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotificationMute);
            _tmpNotificationMute = _tmp != 0;
            _item.notificationMute = _tmpNotificationMute;
            final boolean _tmpNotificationTv;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationTv);
            _tmpNotificationTv = _tmp_1 != 0;
            _item.notificationTv = _tmpNotificationTv;
            final boolean _tmpNotificationLineup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationLineup);
            _tmpNotificationLineup = _tmp_2 != 0;
            _item.notificationLineup = _tmpNotificationLineup;
            final boolean _tmpNotificationHighlight;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationHighlight);
            _tmpNotificationHighlight = _tmp_3 != 0;
            _item.notificationHighlight = _tmpNotificationHighlight;
            final boolean _tmpNotificationMatchReminder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationMatchReminder);
            _tmpNotificationMatchReminder = _tmp_4 != 0;
            _item.notificationMatchReminder = _tmpNotificationMatchReminder;
            final boolean _tmpNotificationMatchStart;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNotificationMatchStart);
            _tmpNotificationMatchStart = _tmp_5 != 0;
            _item.notificationMatchStart = _tmpNotificationMatchStart;
            final boolean _tmpNotificationGoal;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNotificationGoal);
            _tmpNotificationGoal = _tmp_6 != 0;
            _item.notificationGoal = _tmpNotificationGoal;
            final boolean _tmpNotificationCardYellow;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationCardYellow);
            _tmpNotificationCardYellow = _tmp_7 != 0;
            _item.notificationCardYellow = _tmpNotificationCardYellow;
            final boolean _tmpNotificationCardRed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationCardRed);
            _tmpNotificationCardRed = _tmp_8 != 0;
            _item.notificationCardRed = _tmpNotificationCardRed;
            final boolean _tmpNotificationTimeHalf;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationTimeHalf);
            _tmpNotificationTimeHalf = _tmp_9 != 0;
            _item.notificationTimeHalf = _tmpNotificationTimeHalf;
            final boolean _tmpNotificationTimeFull;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNotificationTimeFull);
            _tmpNotificationTimeFull = _tmp_10 != 0;
            _item.notificationTimeFull = _tmpNotificationTimeFull;
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sportId = _cursor.getString(_cursorIndexOfSportId);
            _item.matchDate = _cursor.getString(_cursorIndexOfMatchDate);
            _item.matchParentCompetition = _cursor.getString(_cursorIndexOfMatchParentCompetition);
            _item.matchAway = _cursor.getString(_cursorIndexOfMatchAway);
            _item.matchStatusType = _cursor.getString(_cursorIndexOfMatchStatusType);
            _item.matchAwayId = _cursor.getString(_cursorIndexOfMatchAwayId);
            _item.matchLeagueName = _cursor.getString(_cursorIndexOfMatchLeagueName);
            _item.matchId = _cursor.getString(_cursorIndexOfMatchId);
            _item.matchHome = _cursor.getString(_cursorIndexOfMatchHome);
            _item.matchLeagueCode = _cursor.getString(_cursorIndexOfMatchLeagueCode);
            _item.matchCountryName = _cursor.getString(_cursorIndexOfMatchCountryName);
            _item.matchHomeId = _cursor.getString(_cursorIndexOfMatchHomeId);
            _item.matchStatus = _cursor.getString(_cursorIndexOfMatchStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the favorite matches of one sport. The SQL matches getAllMatches apart from spacing,
   * so both give the same rows for the same sportId.
   */
  @Override
  public Single<List<Match>> getFavoriteMatches(final String sportId) {
    // Equality on sportId against the quoted match table. A null sport binds NULL and yields an
    // empty list.
    final String _sql = "select * from 'match' where sportId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sportId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sportId);
    }
    return RxRoom.createSingle(new Callable<List<Match>>() {
      @Override
      public List<Match> call() throws Exception {
        // This runs once per subscription, on the calling thread that Rx uses for the
        // subscription, and reads the bound query built when getFavoriteMatches was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationMute = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMute");
          final int _cursorIndexOfNotificationTv = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTv");
          final int _cursorIndexOfNotificationLineup = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationLineup");
          final int _cursorIndexOfNotificationHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationHighlight");
          final int _cursorIndexOfNotificationMatchReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchReminder");
          final int _cursorIndexOfNotificationMatchStart = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMatchStart");
          final int _cursorIndexOfNotificationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGoal");
          final int _cursorIndexOfNotificationCardYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardYellow");
          final int _cursorIndexOfNotificationCardRed = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCardRed");
          final int _cursorIndexOfNotificationTimeHalf = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeHalf");
          final int _cursorIndexOfNotificationTimeFull = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTimeFull");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfMatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDate");
          final int _cursorIndexOfMatchParentCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "matchParentCompetition");
          final int _cursorIndexOfMatchAway = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAway");
          final int _cursorIndexOfMatchStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStatusType");
          final int _cursorIndexOfMatchAwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchAwayId");
          final int _cursorIndexOfMatchLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLeagueName");
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
          final int _cursorIndexOfMatchHome = CursorUtil.getColumnIndexOrThrow(_cursor, "matchHome");
          final int _cursorIndexOfMatchLeagueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "matchLeagueCode");
          final int _cursorIndexOfMatchCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchCountryName");
          final int _cursorIndexOfMatchHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchHomeId");
          final int _cursorIndexOfMatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "matchStatus");
          // Zero rows give an empty list, so the Single always succeeds when the query itself
          // runs.
          final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Match _item;
            _item = new Match();
            final boolean _tmpNotificationMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotificationMute);
            _tmpNotificationMute = _tmp != 0;
            _item.notificationMute = _tmpNotificationMute;
            final boolean _tmpNotificationTv;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationTv);
            _tmpNotificationTv = _tmp_1 != 0;
            _item.notificationTv = _tmpNotificationTv;
            final boolean _tmpNotificationLineup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationLineup);
            _tmpNotificationLineup = _tmp_2 != 0;
            _item.notificationLineup = _tmpNotificationLineup;
            final boolean _tmpNotificationHighlight;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationHighlight);
            _tmpNotificationHighlight = _tmp_3 != 0;
            _item.notificationHighlight = _tmpNotificationHighlight;
            final boolean _tmpNotificationMatchReminder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationMatchReminder);
            _tmpNotificationMatchReminder = _tmp_4 != 0;
            _item.notificationMatchReminder = _tmpNotificationMatchReminder;
            final boolean _tmpNotificationMatchStart;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNotificationMatchStart);
            _tmpNotificationMatchStart = _tmp_5 != 0;
            _item.notificationMatchStart = _tmpNotificationMatchStart;
            final boolean _tmpNotificationGoal;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNotificationGoal);
            _tmpNotificationGoal = _tmp_6 != 0;
            _item.notificationGoal = _tmpNotificationGoal;
            final boolean _tmpNotificationCardYellow;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationCardYellow);
            _tmpNotificationCardYellow = _tmp_7 != 0;
            _item.notificationCardYellow = _tmpNotificationCardYellow;
            final boolean _tmpNotificationCardRed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationCardRed);
            _tmpNotificationCardRed = _tmp_8 != 0;
            _item.notificationCardRed = _tmpNotificationCardRed;
            final boolean _tmpNotificationTimeHalf;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationTimeHalf);
            _tmpNotificationTimeHalf = _tmp_9 != 0;
            _item.notificationTimeHalf = _tmpNotificationTimeHalf;
            final boolean _tmpNotificationTimeFull;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNotificationTimeFull);
            _tmpNotificationTimeFull = _tmp_10 != 0;
            _item.notificationTimeFull = _tmpNotificationTimeFull;
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sportId = _cursor.getString(_cursorIndexOfSportId);
            _item.matchDate = _cursor.getString(_cursorIndexOfMatchDate);
            _item.matchParentCompetition = _cursor.getString(_cursorIndexOfMatchParentCompetition);
            _item.matchAway = _cursor.getString(_cursorIndexOfMatchAway);
            _item.matchStatusType = _cursor.getString(_cursorIndexOfMatchStatusType);
            _item.matchAwayId = _cursor.getString(_cursorIndexOfMatchAwayId);
            _item.matchLeagueName = _cursor.getString(_cursorIndexOfMatchLeagueName);
            _item.matchId = _cursor.getString(_cursorIndexOfMatchId);
            _item.matchHome = _cursor.getString(_cursorIndexOfMatchHome);
            _item.matchLeagueCode = _cursor.getString(_cursorIndexOfMatchLeagueCode);
            _item.matchCountryName = _cursor.getString(_cursorIndexOfMatchCountryName);
            _item.matchHomeId = _cursor.getString(_cursorIndexOfMatchHomeId);
            _item.matchStatus = _cursor.getString(_cursorIndexOfMatchStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this Callable is finalized. Until then each new
        // subscription re-runs it with the same bound sportId.
        _statement.release();
      }
    });
  }
}
