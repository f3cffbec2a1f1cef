/*
 * Drives the team screen: it loads a team's competitions and its match results for one season,
 * tracks whether the team is a favorite, and adds, removes or mutes it. init must run first: it
 * reads the sport from preferences, builds the season list and picks the season kept in
 * countryName, which loadTeam, getSeason and setSeasonIndex use as the season string. loadTeam
 * fires two independent sportsService requests plus a database lookup, and their callbacks fill
 * teamInfo, teamResults and favoriteTeam and set the two loaded flags. The favorite methods keep
 * favoriteTeam, the remote favorites client and the local database in step, and they reset the
 * favorite icon when the database answers.
 */
package com.app.xscoreslive.presenters;

import android.content.Context;
import android.view.View;

import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.database.DatabaseManager;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.fragments.team.TeamFragment;
import com.app.xscoreslive.models.team.TeamLeagueInfo;
import com.app.xscoreslive.models.team.TeamLeagueInfoItem;
import com.app.xscoreslive.models.team.TeamLeagueMain;
import com.app.xscoreslive.utils.ImageSizes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Presenter of TeamFragment
 */
public class TeamPresenter extends BasePresenter<TeamFragment> {

    /**
     * Used only as the Glide context for loading crest and player images.
     */
    private Context context;
    private String teamId;
    /**
     * Holds the selected season string, not a country: init and setSeasonIndex set it from the
     * season list, and loadTeam sends it with spaces removed.
     */
    private String countryName;
    /**
     * Stored as the team's country on a new favorite in addToFavorites.
     */
    private String seasonName;
    private String sportType;
    private TeamLeagueMain teamResults = null;
    private TeamLeagueInfo teamInfo = null;
    /**
     * Filled by populateSeasons in newest-first order and returned as is by getSeasons.
     */
    private ArrayList<String> seasons = new ArrayList<>();
    /**
     * Both flags are cleared at the start of loadTeam and set by the matching onNext, so isLoaded
     * stays false until both responses arrive.
     */
    private boolean resultsLoaded = false;
    private boolean infoLoaded = false;
    /**
     * Non-null once the database lookup has found the team or addToFavorites has created it;
     * toggleNotification relies on it being set.
     */
    private Team favoriteTeam = null;
    /**
     * Answers the lookup in loadTeam. The first returned team becomes favoriteTeam, while an empty
     * result leaves favoriteTeam as it was and shows the plain favorite icon. For a found team the
     * icon is muted when its notifications are muted; otherwise it is pressed for sport "1" and
     * muted for every other sport.
     */
    private DatabaseManager.CallbackFavoriteByIdTeam favoriteCallback = new DatabaseManager.CallbackFavoriteByIdTeam() {
        @Override
        public void getTeams(List<Team> teams) {
            Timber.d("size teams: " + teams.size());
            if (teams.size() > 0) {

                TeamPresenter.this.favoriteTeam = teams.get(0);
            }
            if (isViewAttached()) {
                if (teams.size() > 0) {
                    if (favoriteTeam.notificationMute) {
                        getView().getFavorite().setImageResource(R.drawable.drawable_favorite_muted);
                    } else {
                        switch (sportType) {
                            case "1":
                                getView().getFavorite().setImageResource(R.drawable.drawable_favorite_pressed);
                                break;
                            default:
                                getView().getFavorite().setImageResource(R.drawable.drawable_favorite_muted);
                                break;
                        }
                    }

                } else {
                    getView().getFavorite().setImageResource(R.drawable.drawable_favorite);
                }
            }

        }
    };

    /**
     * Creates a map of leagues with key as root competition
     *
     * @param competitions competition list
     * @return Map
     */
    private HashMap<String, ArrayList<String>> groupByRootCompetition(ArrayList<TeamLeagueInfoItem> competitions) {
        // Groups competitions under a key and packs each one into a string
        // "name=id=value=leagueSort=country=type", so leagueSort sits at field index 3 for
        // sortByLeagueSort.
        HashMap<String, ArrayList<String>> mapItems = new HashMap<>();
        for (TeamLeagueInfoItem item : competitions) {
            // The key is the root competition unless that is empty or equals the country name
            // ignoring case, in which case the trimmed parent is used. Example: root "England",
            // country "England" and parent " Premier League " give the key "Premier League".
            String root = item.getRootCompetition().isEmpty() || item.getRootCompetition().equalsIgnoreCase(item.getCountryName()) ? item.getParent().trim() : item.getRootCompetition();

            if (mapItems.containsKey(root)) {
                mapItems.get(root).add(item.getName().trim() + "=" + item.getId() + "=" +
                        item.getValue() + "=" + item.getLeagueSort() + "=" +
                        item.getCountryName() + "=" + item.getCompetitionType());

            } else {
                ArrayList<String> list = new ArrayList<>();
                list.add(item.getName().trim() + "=" + item.getId() + "=" +
                        item.getValue() + "=" + item.getLeagueSort() + "=" +
                        item.getCountryName() + "=" + item.getCompetitionType());
                mapItems.put(root, list);

            }
        }
        // The returned map is ordered by league sort, not by insertion.
        return sortByLeagueSort(mapItems);
    }

    /**
     * generate seasons list
     */
    private void populateSeasons() {
        seasons = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Seasons run from 1993 up to the current year, or one year further for sport "2". The
        // current year itself is listed only from July on, because Calendar.MONTH is zero-based
        // and 6 is July.
        int currentSeason = calendar.get(Calendar.YEAR);
        switch (sportType) {
            case "2":
                currentSeason++;
                break;
        }
        // Example for sport "1" in March 2024: the loop ends at 2024, which is skipped, so the
        // newest entry is "2023 - 2024". For sport "2" in August 2024 the loop reaches 2025, and
        // both "2024" and "2025" are added.
        for (int i = 1993; i <= currentSeason; i++) {
            if ((i != calendar.get(Calendar.YEAR)) || (calendar.get(Calendar.MONTH) >= 6 && i == calendar.get(Calendar.YEAR))) {
                if (sportType.equals("2")) {
                    seasons.add(i + "");
                } else {
                    seasons.add(i + " - " + (i + 1));
                }
            }
        }
        // Reversed so that index 0 holds the newest season, which init uses as the default.
        Collections.reverse(seasons);
    }

    /**
     * sort map by league sort
     *
     * @param map unsorted map
     * @return sorted map
     */
    private static HashMap<String, ArrayList<String>> sortByLeagueSort(HashMap<String, ArrayList<String>> map) {
        List<Map.Entry<String, ArrayList<String>>> list = new LinkedList<>(map.entrySet());
        // Orders groups ascending by the leagueSort of each group's first entry, parsed from field
        // 3 of its packed string. The comparator never returns 0, so an equal value counts as
        // greater.
        Collections.sort(list, (o1, o2) -> {
            if (Integer.parseInt(o1.getValue().get(0).split("=")[3]) >= Integer.parseInt(o2.getValue().get(0).split("=")[3])) {
                return (1);
            } else {
                return (-1);
            }
        });

        // A LinkedHashMap keeps the sorted order when iterated, even though the declared return
        // type is HashMap.
        HashMap<String, ArrayList<String>> sorted = new LinkedHashMap<>();
        for (Map.Entry<String, ArrayList<String>> aa : list) {
            sorted.put(aa.getKey(), aa.getValue());
        }
        return sorted;
    }

    /**
     * Returns true if team is loaded
     *
     * @return loaded or not
     */
    public boolean isLoaded() {
        // True only after both the info response and the results response of the latest loadTeam
        // have arrived.
        return infoLoaded && resultsLoaded;
    }

    /**
     * Returns true if team has been added to favorites
     *
     * @return in favorites or not
     */
    public boolean hasFavorite() {
        return favoriteTeam != null;
    }

    /**
     * Load team data
     */
    public void loadTeam() {
        if (sportsService == null) {
            return;
        }

        // Reset before the requests so isLoaded reports false until this load's responses arrive.
        resultsLoaded = false;
        infoLoaded = false;

        // Spaces are stripped from the season, so "2023 / 2024" becomes "2023/2024"; the header
        // later shows it as "2023-2024".
        String season = countryName.replace(" ", "");
        sportsService.getTeamLeagueInfo(XscoresApp.getInstance().getPreferences().getLocationCountry(), sportType, teamId, season, new Observer<TeamLeagueInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(TeamLeagueInfo teamLeagueInfo) {
                // Stored even when no view is attached, so hasInfo and addToFavorites can use it
                // later.
                teamInfo = teamLeagueInfo;
                infoLoaded = true;
                if (isViewAttached()) {
                    getView().showFavorite();
                    getView().getNameTeam().setText(teamInfo.getTeamName());
                    getView().getCountryTeam().setText(String.format("%s", season.replace("/", "-")));
                    // The default branch is written first but still runs only when sportType
                    // matches neither "3" nor "2".
                    switch (sportType) {
                        default:
                            String vector = "https://images.teamcrests.example/logos/" + teamInfo.getTeamName() + ".png";
                            try {
                                // Cuts the name before the first bracket, so "Ajax (Ned)" gives
                                // "Ajax". With no bracket, indexOf returns -1, substring throws,
                                // and the catch keeps the full-name address built above.
                                vector = "https://images.teamcrests.example/logos/" + teamInfo.getTeamName().substring(0, teamInfo.getTeamName().indexOf("(")).trim() + ".png";
                            } catch (Exception e) {
                                // name without brackets: keep the full name
                            }

                            Glide.with(context)
                                    .load(vector)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.icon_team_emblem)
                                    .error(R.drawable.icon_team_emblem)
                                    .apply(new RequestOptions().override(ImageSizes.thumbWidth, ImageSizes.thumbHeight))
                                    .into(getView().getIconTeam());
                            break;
                        case "3":
                            // Basketball crests come from a separate folder but use the same
                            // bracket trimming.
                            String vectorBasketball = "https://images.teamcrests.example/logos/BASKETBALL/" + teamInfo.getTeamName() + ".png";
                            try {
                                vectorBasketball = "https://images.teamcrests.example/logos/BASKETBALL/" + teamInfo.getTeamName().substring(0, teamInfo.getTeamName().indexOf("(")).trim() + ".png";
                            } catch (Exception e) {
                                // name without brackets: keep the full name
                            }

                            Glide.with(context)
                                    .load(vectorBasketball)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.icon_team_emblem)
                                    .error(R.drawable.icon_team_emblem)
                                    .apply(new RequestOptions().override(ImageSizes.thumbWidth, ImageSizes.thumbHeight))
                                    .into(getView().getIconTeam());
                            break;
                        case "2":
                            String vectorPlayer;
                            // Tennis names are handled without a try block: a name with "/" is a
                            // doubles pair, otherwise the part before any bracket is used.
                            if (!teamInfo.getTeamName().contains("/")) {
                                if (teamInfo.getTeamName().contains("(")) {
                                    vectorPlayer = "https://images.teamcrests.example/tennis/" + teamInfo.getTeamName().substring(0, teamInfo.getTeamName().indexOf("(")).trim() + ".png";
                                } else {
                                    vectorPlayer = "https://images.teamcrests.example/tennis/" + teamInfo.getTeamName().trim() + ".png";
                                }
                            } else {
                                // doubles: show both players
                                getView().getIconTeamSecond().setVisibility(View.VISIBLE);
                                // For "A / B" the first player's image goes to the main icon and
                                // the second to the extra icon, which is made visible first; the
                                // name is shown on two lines.
                                vectorPlayer = "https://images.teamcrests.example/tennis/" + teamInfo.getTeamName().split("/")[0].trim() + ".png";
                                String vectorPlayerSecond = "https://images.teamcrests.example/tennis/" + teamInfo.getTeamName().split("/")[1].trim() + ".png";
                                Glide.with(context)
                                        .load(vectorPlayerSecond)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.icon_player_emblem)
                                        .error(R.drawable.icon_player_emblem)
                                        .apply(new RequestOptions().override(ImageSizes.thumbWidth, ImageSizes.thumbHeight))
                                        .into(getView().getIconTeamSecond());
                                getView().getNameTeam().setText(teamInfo.getTeamName().replace("/", "\n"));
                            }
                            Glide.with(context)
                                    .load(vectorPlayer)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.icon_player_emblem)
                                    .error(R.drawable.icon_player_emblem)
                                    .apply(new RequestOptions().override(ImageSizes.thumbWidth, ImageSizes.thumbHeight))
                                    .into(getView().getIconTeam());
                            break;
                    }

                    // Competitions are grouped and sorted on each response before being sent to
                    // the view.
                    getView().updateCompetitions(groupByRootCompetition(teamLeagueInfo.getLeagues()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged; infoLoaded stays false, so isLoaded keeps returning
                // false.
                Timber.d("getFulInfo League onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {
                Timber.d("getFulInfo League onComplete: ");
            }
        });


        // The same space-stripped season as in the info request.
        String params = countryName.replace(" ", "");
        Timber.d("getTeamResults: teamId=%s, season=%s", teamId, countryName.replace(" ", ""));
        sportsService.getTeamLeagueMain(XscoresApp.getInstance().getPreferences().getLocationCountry(), sportType, teamId, params, new Observer<TeamLeagueMain>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(TeamLeagueMain teamLeagueCalendarMain) {
                // Results are kept even without a view; the view is updated only when it is
                // attached.
                teamResults = teamLeagueCalendarMain;
                Timber.d("size match: " + teamLeagueCalendarMain.getListResults().size());
                resultsLoaded = true;
                if (isViewAttached()) {
                    getView().updateMatches(teamResults.getListResults());
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("getFulInfo Result onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {
                Timber.d("getFulInfo Result onComplete: ");
            }
        });


        // The favorite lookup runs alongside the two network requests, and favoriteCallback
        // handles its answer.
        databaseManager.getTeamFromFavoriteById(teamId, favoriteCallback);
    }

    @Override
    public void onDateChanged() {

    }

    /**
     * Returns season list
     *
     * @return season list
     */
    public List<String> getSeasons() {
        return seasons;
    }

    /**
     * Returns current season
     *
     * @return season
     */
    public String getSeason() {
        // Returns the selected season string kept in countryName.
        return countryName;
    }

    /**
     * Returns current favourite team
     *
     * @return favourite team
     */
    public Team getFavoriteTeam() {
        return favoriteTeam;
    }

    /**
     * Returns current sport type
     *
     * @return sport id
     */
    public String getSportType() {
        return sportType;
    }

    /**
     * Returns true if team info is loaded
     *
     * @return loaded or not
     */
    public boolean hasInfo() {
        return teamInfo != null;
    }

    /**
     * Toggles favourite team notification
     */
    public void toggleNotification() {
        // Requires a favoriteTeam, as is the case when hasFavorite returns true. The remote call
        // is chosen from the current state, then the local flag is flipped and the team is saved
        // again.
        if (favoriteTeam.notificationMute) {
            favoritesApiClient.unmuteFavorite(favoriteTeam.teamId, "team");
        } else {
            favoritesApiClient.muteFavorite(favoriteTeam.teamId, "team");
        }

        favoriteTeam.notificationMute = !favoriteTeam.notificationMute;
        databaseManager.addTeamToFavorite(favoriteTeam, new DatabaseManager.CallbackFavorite() {
            @Override
            public void onInsertDone() {
                if (isViewAttached()) {
                    // The icon follows the new mute state: muted or pressed, whatever the sport.
                    if (favoriteTeam.notificationMute) {
                        getView().getFavorite().setImageResource(R.drawable.drawable_favorite_muted);
                    } else {
                        getView().getFavorite().setImageResource(R.drawable.drawable_favorite_pressed);
                    }
                }
            }

            @Override
            public void getAllFavoriteMatches(List<Match> matches) {

            }

            @Override
            public void getAllFavoriteTeams(List<Team> teamList) {

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Remove team from favorites
     */
    public void removeFromFavorites() {
        // Removes the favorite remotely by teamId, then locally. favoriteTeam is cleared only once
        // the database reports success, so after removeError hasFavorite still returns true.
        favoritesApiClient.removeFavorite(teamId, "team");
        databaseManager.removeTeamFromFavorite(favoriteTeam, new DatabaseManager.CallbackFavoriteRemove() {

            @Override
            public void removeError() {
                Timber.d("team home error");
            }

            @Override
            public void removeTeamDone() {
                favoriteTeam = null;
                if (isViewAttached()) {
                    getView().getFavorite().setImageResource(R.drawable.drawable_favorite);
                }
            }

            @Override
            public void removeMatchDone() {
            }
        });
    }

    /**
     * Must run before loadTeam and setSeasonIndex. sportType is read before populateSeasons
     * because the season list depends on it.
     */
    public void init(Context context, String teamId, String country, String seasonName) {
        this.context = context;
        sportType = XscoresApp.getInstance().getPreferences().getSportId();
        populateSeasons();
        this.teamId = teamId;
        // With no season given, the newest season is used; for sports other than "2", "-" becomes
        // "/", so "2023 - 2024" becomes "2023 / 2024".
        if (country == null) {
            if (sportType.equals("2")) {
                this.countryName = seasons.get(0);
            } else {
                this.countryName = seasons.get(0).replace("-", "/");
            }
        } else {
            this.countryName = country;
        }
        this.seasonName = seasonName;
    }

    /**
     * Sets season name from the list
     *
     * @param index season index
     */
    public void setSeasonIndex(int index) {
        // index must be a valid position in the list built by populateSeasons. The same "-" to "/"
        // conversion as in init applies, and the next loadTeam uses the result.
        if (sportType.equals("2")) {
            this.countryName = seasons.get(index);
        } else {
            this.countryName = seasons.get(index).replace("-", "/");
        }
    }

    /**
     * Adds team to favorites
     */
    public void addToFavorites() {
        // A favorite needs the team name from teamInfo, so nothing happens before the info
        // response has arrived.
        if (teamInfo == null) return;

        favoritesApiClient.addFavorite(teamId, "team");
        favoriteTeam = new Team();
        favoriteTeam.teamName = teamInfo.getTeamName();
        favoriteTeam.teamId = teamId;
        favoriteTeam.teamCountry = seasonName;
        favoriteTeam.teamSportType = sportType;
        // Each notification setting of the new favorite starts from the app-wide preference.
        favoriteTeam.notificationMute = XscoresApp.getInstance().getPreferences().isNotificationMute();
        favoriteTeam.notificationTv = XscoresApp.getInstance().getPreferences().isNotificationTv();
        favoriteTeam.notificationLineup = XscoresApp.getInstance().getPreferences().isNotificationLineup();
        favoriteTeam.notificationHighlight = XscoresApp.getInstance().getPreferences().isNotificationHighlight();
        favoriteTeam.notificationMatchReminder = XscoresApp.getInstance().getPreferences().isNotificationMatchReminder();
        favoriteTeam.notificationMatchStart = XscoresApp.getInstance().getPreferences().isNotificationMatchStart();
        favoriteTeam.notificationGoal = XscoresApp.getInstance().getPreferences().isNotificationGoal();
        favoriteTeam.notificationCardYellow = XscoresApp.getInstance().getPreferences().isNotificationCardYellow();
        favoriteTeam.notificationCardRed = XscoresApp.getInstance().getPreferences().isNotificationCardRed();
        favoriteTeam.notificationTimeHalf = XscoresApp.getInstance().getPreferences().isNotificationTimeHalf();
        favoriteTeam.notificationTimeFull = XscoresApp.getInstance().getPreferences().isNotificationTimeFull();

        databaseManager.addTeamToFavorite(favoriteTeam, new DatabaseManager.CallbackFavorite() {
            @Override
            public void onInsertDone() {
                if (isViewAttached()) {
                    // After adding, the icon is pressed for sport "1" and muted for other sports,
                    // whatever the mute preference.
                    switch (sportType) {
                        case "1":
                            getView().getFavorite().setImageResource(R.drawable.drawable_favorite_pressed);
                            break;
                        default:
                            getView().getFavorite().setImageResource(R.drawable.drawable_favorite_muted);
                            break;
                    }
                }
            }

            @Override
            public void getAllFavoriteMatches(List<Match> matches) {

            }

            @Override
            public void getAllFavoriteTeams(List<Team> teamList) {

            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
