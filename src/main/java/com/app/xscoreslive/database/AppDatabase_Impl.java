/*
 * Implements the app's Room database: it creates, checks, clears and drops five tables (Vote,
 * Team, League, Match and LiveCountryFlag), and it hands out three DAOs, each built lazily.
 * createOpenHelper passes a RoomOpenHelper delegate to the SQLite helper factory from the
 * configuration. That delegate creates the tables in a new file, drops them on a destructive
 * migration, and compares the live schema against expected TableInfo descriptions when the file is
 * opened. The CREATE statements, the validation blocks, the invalidation tracker's table list and
 * the DELETE list in clearAllTables all name the same five tables. Adding or renaming a table
 * therefore means editing every one of these places together. Each DAO is cached in a volatile
 * field and shared by every caller of the same database object.
 */
package com.app.xscoreslive.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.xscoreslive.database.LiveCountryFlags.LiveCountryFlagDao;
import com.app.xscoreslive.database.LiveCountryFlags.LiveCountryFlagDao_Impl;
import com.app.xscoreslive.database.favorite.FavoriteDao;
import com.app.xscoreslive.database.favorite.FavoriteDao_Impl;
import com.app.xscoreslive.database.vote.VoteDao;
import com.app.xscoreslive.database.vote.VoteDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until favoriteDao() first runs. It is volatile so that a reference written
  // inside the synchronized block is visible to threads reading it on the unlocked fast path.
  private volatile FavoriteDao _favoriteDao;

  // Same lazy cache as the field above, filled by liveCountryFlagDao().
  private volatile LiveCountryFlagDao _liveCountryFlagDao;

  // Same lazy cache, filled by voteDao().
  private volatile VoteDao _voteDao;

  // Only builds the helper. The create, upgrade, validate and open work in the callback runs
  // later, when the helper first opens the database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version given to the delegate. An existing file at another version goes
    // through the configured migrations, or through dropAllTables followed by createAllTables,
    // before onValidateSchema checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Vote has its own autoincrement id and nothing in the schema makes idMatch unique, so the
        // same idMatch can be stored in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idMatch` TEXT)");
        // Team, League and Match begin with the same eleven INTEGER NOT NULL notification columns,
        // followed by an autoincrement id and nullable TEXT fields. Any change to a column list
        // here must be mirrored in the matching onValidateSchema block, or opening the file fails
        // with a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Team` (`notificationMute` INTEGER NOT NULL, `notificationTv` INTEGER NOT NULL, `notificationLineup` INTEGER NOT NULL, `notificationHighlight` INTEGER NOT NULL, `notificationMatchReminder` INTEGER NOT NULL, `notificationMatchStart` INTEGER NOT NULL, `notificationGoal` INTEGER NOT NULL, `notificationCardYellow` INTEGER NOT NULL, `notificationCardRed` INTEGER NOT NULL, `notificationTimeHalf` INTEGER NOT NULL, `notificationTimeFull` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teamSportType` TEXT, `teamId` TEXT, `teamName` TEXT, `teamCountry` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `League` (`notificationMute` INTEGER NOT NULL, `notificationTv` INTEGER NOT NULL, `notificationLineup` INTEGER NOT NULL, `notificationHighlight` INTEGER NOT NULL, `notificationMatchReminder` INTEGER NOT NULL, `notificationMatchStart` INTEGER NOT NULL, `notificationGoal` INTEGER NOT NULL, `notificationCardYellow` INTEGER NOT NULL, `notificationCardRed` INTEGER NOT NULL, `notificationTimeHalf` INTEGER NOT NULL, `notificationTimeFull` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sportType` TEXT, `leagueSort` TEXT, `leagueCountry` TEXT, `leagueParent` TEXT, `leagueHasTable` TEXT, `leagueName` TEXT, `leagueCompetitionType` TEXT, `leagueId` TEXT, `leagueValue` TEXT, `leagueSeason` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Match` (`notificationMute` INTEGER NOT NULL, `notificationTv` INTEGER NOT NULL, `notificationLineup` INTEGER NOT NULL, `notificationHighlight` INTEGER NOT NULL, `notificationMatchReminder` INTEGER NOT NULL, `notificationMatchStart` INTEGER NOT NULL, `notificationGoal` INTEGER NOT NULL, `notificationCardYellow` INTEGER NOT NULL, `notificationCardRed` INTEGER NOT NULL, `notificationTimeHalf` INTEGER NOT NULL, `notificationTimeFull` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sportId` TEXT, `matchDate` TEXT, `matchParentCompetition` TEXT, `matchAway` TEXT, `matchStatusType` TEXT, `matchAwayId` TEXT, `matchLeagueName` TEXT, `matchId` TEXT, `matchHome` TEXT, `matchLeagueCode` TEXT, `matchCountryName` TEXT, `matchHomeId` TEXT, `matchStatus` TEXT)");
        // LiveCountryFlag has no surrogate id. Its composite key allows one row per name per date:
        // one name stored for two dates gives two rows, but a second row with the same name and
        // the same date collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LiveCountryFlag` (`countryFlagDate` TEXT NOT NULL, `countryFlagName` TEXT NOT NULL, `countryFlagSortOrder` INTEGER NOT NULL, `countryFlagISOCode` TEXT, `countryFlagCaption` TEXT, PRIMARY KEY(`countryFlagName`, `countryFlagDate`))");
        // The master table holds the schema identity string, so a later open can compare it with
        // the expected one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row even when createAllTables runs again after
        // dropAllTables. The same string is passed as the first hash argument to RoomOpenHelper
        // below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb26076e2814d57536a8ac95276c5672')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the five entity tables but leaves room_master_table in place. Its row is
        // overwritten when createAllTables runs afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `Vote`");
        _db.execSQL("DROP TABLE IF EXISTS `Team`");
        _db.execSQL("DROP TABLE IF EXISTS `League`");
        _db.execSQL("DROP TABLE IF EXISTS `Match`");
        _db.execSQL("DROP TABLE IF EXISTS `LiveCountryFlag`");
        // mCallbacks is inherited from RoomDatabase and may be null, which is why it is guarded.
        // Each registered callback is told that its data was wiped by a destructive migration.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a newly created file, so callbacks can seed data there. It
        // does not fire when an existing file is opened.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the base class. The invalidation tracker is initialised on
        // it next, before any user callback runs, so change tracking is in place before an onOpen
        // callback can touch the tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this before any migration step. None of the five tables here is
        // declared as an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in a fixed order (Vote, Team, League, Match, LiveCountryFlag) and
      // returns at the first mismatch. A failure message therefore names only one table, even if
      // several differ.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count: 2 here, then 16, 22, 25 and 5 below. Each
        // Column gives the name, the SQL type, whether it is NOT NULL, its position in the primary
        // key (0 when outside it) and its default value.
        final HashMap<String, TableInfo.Column> _columnsVote = new HashMap<String, TableInfo.Column>(2);
        // id is NOT NULL with primary-key position 1, which matches INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL in createAllTables.
        _columnsVote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // idMatch is nullable (notNull false) because its CREATE clause has no NOT NULL.
        _columnsVote.put("idMatch", new TableInfo.Column("idMatch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none either. An index
        // added to the file by other means would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVote = new TableInfo("Vote", _columnsVote, _foreignKeysVote, _indicesVote);
        // Reads the structure of the table as it actually exists in the opened file, for
        // comparison with the expected description.
        final TableInfo _existingVote = TableInfo.read(_db, "Vote");
        // The comparison covers columns, foreign keys and indices. A differing type, nullability
        // or key position in any one column is enough to fail.
        if (!_infoVote.equals(_existingVote)) {
          // The false result carries both descriptions, so the resulting error shows the expected
          // and found structures side by side. The class path in the text only labels the entity.
          return new RoomOpenHelper.ValidationResult(false, "Vote(com.app.xscoreslive.database.vote.Vote).\n"
                  + " Expected:\n" + _infoVote + "\n"
                  + " Found:\n" + _existingVote);
        }
        // Team has 11 notification flags, the id and 4 TEXT columns, 16 entries in all.
        final HashMap<String, TableInfo.Column> _columnsTeam = new HashMap<String, TableInfo.Column>(16);
        _columnsTeam.put("notificationMute", new TableInfo.Column("notificationMute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("notificationTv", new TableInfo.Column("notificationTv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("notificationLineup", new TableInfo.Column("notificationLineup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("notificationHighlight", new TableInfo.Column("notificationHighlight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("notificationMatchReminder", new TableInfo.Column("notificationMatchReminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("notificationMatchStart", new TableInfo.Column("notificationMatchStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("notificationGoal", new TableInfo.Column("notificationGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("notificationCardYellow", new TableInfo.Column("notificationCardYellow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("notificationCardRed", new TableInfo.Column("notificationCardRed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("notificationTimeHalf", new TableInfo.Column("notificationTimeHalf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("notificationTimeFull", new TableInfo.Column("notificationTimeFull", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As in every table with an id, id is the only primary-key column (position 1). All the
        // notification columns use position 0.
        _columnsTeam.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The TEXT columns are declared nullable here, matching their CREATE clause, which has no
        // NOT NULL.
        _columnsTeam.put("teamSportType", new TableInfo.Column("teamSportType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("teamId", new TableInfo.Column("teamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("teamName", new TableInfo.Column("teamName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("teamCountry", new TableInfo.Column("teamCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeam = new TableInfo("Team", _columnsTeam, _foreignKeysTeam, _indicesTeam);
        final TableInfo _existingTeam = TableInfo.read(_db, "Team");
        if (!_infoTeam.equals(_existingTeam)) {
          return new RoomOpenHelper.ValidationResult(false, "Team(com.app.xscoreslive.database.favorite.Team).\n"
                  + " Expected:\n" + _infoTeam + "\n"
                  + " Found:\n" + _existingTeam);
        }
        // League has 11 notification flags, the id and 10 TEXT columns, 22 entries in all.
        final HashMap<String, TableInfo.Column> _columnsLeague = new HashMap<String, TableInfo.Column>(22);
        _columnsLeague.put("notificationMute", new TableInfo.Column("notificationMute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("notificationTv", new TableInfo.Column("notificationTv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("notificationLineup", new TableInfo.Column("notificationLineup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("notificationHighlight", new TableInfo.Column("notificationHighlight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("notificationMatchReminder", new TableInfo.Column("notificationMatchReminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("notificationMatchStart", new TableInfo.Column("notificationMatchStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("notificationGoal", new TableInfo.Column("notificationGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("notificationCardYellow", new TableInfo.Column("notificationCardYellow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("notificationCardRed", new TableInfo.Column("notificationCardRed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("notificationTimeHalf", new TableInfo.Column("notificationTimeHalf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("notificationTimeFull", new TableInfo.Column("notificationTimeFull", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("sportType", new TableInfo.Column("sportType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("leagueSort", new TableInfo.Column("leagueSort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("leagueCountry", new TableInfo.Column("leagueCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("leagueParent", new TableInfo.Column("leagueParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("leagueHasTable", new TableInfo.Column("leagueHasTable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("leagueName", new TableInfo.Column("leagueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("leagueCompetitionType", new TableInfo.Column("leagueCompetitionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("leagueId", new TableInfo.Column("leagueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("leagueValue", new TableInfo.Column("leagueValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeague.put("leagueSeason", new TableInfo.Column("leagueSeason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeague = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeague = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeague = new TableInfo("League", _columnsLeague, _foreignKeysLeague, _indicesLeague);
        final TableInfo _existingLeague = TableInfo.read(_db, "League");
        // Reached only after Vote and Team have matched. A League mismatch reports League alone.
        if (!_infoLeague.equals(_existingLeague)) {
          return new RoomOpenHelper.ValidationResult(false, "League(com.app.xscoreslive.database.favorite.League).\n"
                  + " Expected:\n" + _infoLeague + "\n"
                  + " Found:\n" + _existingLeague);
        }
        // Match has 11 notification flags, the id and 13 TEXT columns, 25 entries in all.
        final HashMap<String, TableInfo.Column> _columnsMatch = new HashMap<String, TableInfo.Column>(25);
        _columnsMatch.put("notificationMute", new TableInfo.Column("notificationMute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("notificationTv", new TableInfo.Column("notificationTv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("notificationLineup", new TableInfo.Column("notificationLineup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("notificationHighlight", new TableInfo.Column("notificationHighlight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("notificationMatchReminder", new TableInfo.Column("notificationMatchReminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("notificationMatchStart", new TableInfo.Column("notificationMatchStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("notificationGoal", new TableInfo.Column("notificationGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("notificationCardYellow", new TableInfo.Column("notificationCardYellow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("notificationCardRed", new TableInfo.Column("notificationCardRed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("notificationTimeHalf", new TableInfo.Column("notificationTimeHalf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("notificationTimeFull", new TableInfo.Column("notificationTimeFull", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("sportId", new TableInfo.Column("sportId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("matchDate", new TableInfo.Column("matchDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("matchParentCompetition", new TableInfo.Column("matchParentCompetition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("matchAway", new TableInfo.Column("matchAway", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("matchStatusType", new TableInfo.Column("matchStatusType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("matchAwayId", new TableInfo.Column("matchAwayId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("matchLeagueName", new TableInfo.Column("matchLeagueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("matchId", new TableInfo.Column("matchId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("matchHome", new TableInfo.Column("matchHome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("matchLeagueCode", new TableInfo.Column("matchLeagueCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("matchCountryName", new TableInfo.Column("matchCountryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("matchHomeId", new TableInfo.Column("matchHomeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("matchStatus", new TableInfo.Column("matchStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatch = new TableInfo("Match", _columnsMatch, _foreignKeysMatch, _indicesMatch);
        final TableInfo _existingMatch = TableInfo.read(_db, "Match");
        // Reached only after the three earlier tables have matched.
        if (!_infoMatch.equals(_existingMatch)) {
          return new RoomOpenHelper.ValidationResult(false, "Match(com.app.xscoreslive.database.favorite.Match).\n"
                  + " Expected:\n" + _infoMatch + "\n"
                  + " Found:\n" + _existingMatch);
        }
        // LiveCountryFlag has 5 columns: two key columns, one required sort order and two nullable
        // TEXT fields.
        final HashMap<String, TableInfo.Column> _columnsLiveCountryFlag = new HashMap<String, TableInfo.Column>(5);
        // Key positions follow the order in PRIMARY KEY(countryFlagName, countryFlagDate), not the
        // order in which columns are declared. countryFlagName is 1 and countryFlagDate is 2,
        // although countryFlagDate is declared first. Swapping these numbers would fail against a
        // file made by createAllTables.
        _columnsLiveCountryFlag.put("countryFlagDate", new TableInfo.Column("countryFlagDate", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCountryFlag.put("countryFlagName", new TableInfo.Column("countryFlagName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // countryFlagSortOrder is required (NOT NULL) without being part of the key.
        _columnsLiveCountryFlag.put("countryFlagSortOrder", new TableInfo.Column("countryFlagSortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The ISO code and caption are the only nullable columns in this table.
        _columnsLiveCountryFlag.put("countryFlagISOCode", new TableInfo.Column("countryFlagISOCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCountryFlag.put("countryFlagCaption", new TableInfo.Column("countryFlagCaption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveCountryFlag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveCountryFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveCountryFlag = new TableInfo("LiveCountryFlag", _columnsLiveCountryFlag, _foreignKeysLiveCountryFlag, _indicesLiveCountryFlag);
        final TableInfo _existingLiveCountryFlag = TableInfo.read(_db, "LiveCountryFlag");
        if (!_infoLiveCountryFlag.equals(_existingLiveCountryFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "LiveCountryFlag(com.app.xscoreslive.database.LiveCountryFlags.LiveCountryFlag).\n"
                  + " Expected:\n" + _infoLiveCountryFlag + "\n"
                  + " Found:\n" + _existingLiveCountryFlag);
        }
        // Reached only when all five tables matched. Room then accepts the file and goes on to
        // open it.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fb26076e2814d57536a8ac95276c5672", "835c5c9e5ff3d002d2f4250745b49721");
    // The helper opens the file named in the configuration and sends create, upgrade and open
    // events to the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the configuration, so whichever SQLite helper implementation the
    // database builder selected is used here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers of this database.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names exactly. A table left out here would change
    // without its observers being notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Vote","Team","League","Match","LiveCountryFlag");
  }

  // Deletes every row from all five tables while keeping their structure and the master table.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction. If any delete throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back, leaving every table as it was.
      super.beginTransaction();
      // The order of the deletes does not matter, because no foreign keys are declared between
      // these tables.
      _db.execSQL("DELETE FROM `Vote`");
      _db.execSQL("DELETE FROM `Team`");
      _db.execSQL("DELETE FROM `League`");
      _db.execSQL("DELETE FROM `Match`");
      _db.execSQL("DELETE FROM `LiveCountryFlag`");
      // Marks the transaction for commit; the commit itself happens in endTransaction below.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on both success and failure, so the checkpoint and VACUUM also run
      // after a rollback.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint. The cursor the query returns is closed at once
      // because no rows are needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. This skips it when an outer transaction is
      // still open, for example when this method is called inside another transaction, where
      // endTransaction only closes the inner level.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that pages freed by the deletes are given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the one FavoriteDao for this database, building it on the first call.
  @Override
  public FavoriteDao favoriteDao() {
    // Fast path: once the field is set, callers read it without taking the lock.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO after the
        // first check. Without this check, two instances could be created, and an early caller
        // could hold one while the field keeps the other.
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  // Same double-checked lazy creation as favoriteDao, using its own field.
  @Override
  public LiveCountryFlagDao liveCountryFlagDao() {
    if (_liveCountryFlagDao != null) {
      return _liveCountryFlagDao;
    } else {
      synchronized(this) {
        // The check under the lock ensures only one instance is created even when several threads
        // pass the unlocked check together.
        if(_liveCountryFlagDao == null) {
          _liveCountryFlagDao = new LiveCountryFlagDao_Impl(this);
        }
        return _liveCountryFlagDao;
      }
    }
  }

  // Same double-checked lazy creation, for the Vote DAO.
  @Override
  public VoteDao voteDao() {
    if (_voteDao != null) {
      return _voteDao;
    } else {
      synchronized(this) {
        // The check under the lock ensures only one instance is created when threads race past the
        // first null check.
        if(_voteDao == null) {
          _voteDao = new VoteDao_Impl(this);
        }
        return _voteDao;
      }
    }
  }
}
