/*
 * Backs the leagues and cups screen. loadCountries fetches the countries for the preferred
 * location and sport, drops banner rows and caches the result in country. selectCountry then
 * fetches one country's leagues, groups them by base name into that country's row and asks the
 * view to redraw the row. loadPopularLeagues uses the favoritesApiClient built in the constructor.
 * Every request registers its subscription through addDisposable, and failures pass the error
 * message to onTitleUpdate.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.fragments.LeaguesCupsFragment;
import com.app.xscoreslive.models.leaguesAndCups.Country;
import com.app.xscoreslive.models.leaguesAndCups.CountryItem;
import com.app.xscoreslive.models.leaguesAndCups.League;
import com.app.xscoreslive.models.leaguesAndCups.LeagueItem;
import com.app.xscoreslive.models.leaguesAndCups.PopularLeagueItem;
import com.app.xscoreslive.utils.api.FavoritesApiClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LeaguesCupsPresenter extends BasePresenter<LeaguesCupsFragment> {

   /**
    * Stays null until the first successful loadCountries, which then skips fetching again unless
    * forced. selectCountry indexes its tables, so it needs this filled first.
    */
   private Country country = null;
   /**
    * Reset to an empty list when each load starts, so getPopularLeagues returns an empty list
    * until the response arrives.
    */
   private List<PopularLeagueItem> popularLeagues = new ArrayList<>();

   public LeaguesCupsPresenter()
   {
       super();
       favoritesApiClient = new FavoritesApiClient();
   }

    @Override
    public void onDateChanged() {

    }

    /**
     * Orders groups by the second "="-separated field of each group's first entry, so a group
     * starting with "2023=5=Cup=LEAGUE" sorts by 5. A non-numeric field would throw
     * NumberFormatException. Entries inside each group keep their order.
     */
    private static HashMap<String, ArrayList<String>> sortLeagueMapBySort(HashMap<String, ArrayList<String>> leagueMap) {
        // Create a list from elements of HashMap
        List<Map.Entry<String, ArrayList<String>>> list = new LinkedList<>(leagueMap.entrySet());

        // Sort the list by the sort value of each entry's first item
        Collections.sort(list, (o1, o2) -> Integer.compare(Integer.parseInt(o1.getValue().get(0).split("=")[1]), Integer.parseInt(o2.getValue().get(0).split("=")[1])));

        // put data from sorted list to hashmap
        HashMap<String, ArrayList<String>> temp = new LinkedHashMap<>();
        // Copying into a LinkedHashMap keeps the sorted order, which a plain HashMap would lose.
        for (Map.Entry<String, ArrayList<String>> entry : list) {
            temp.put(entry.getKey(), entry.getValue());
        }

        return temp;
    }

    /**
     * postiont indexes country.getTables(), so loadCountries must have filled country first.
     * Without sportsService nothing is requested and the refresh indicator stays as it is.
     */
    private void loadCountryLeagues(final int postiont, String sportId) {

        if (sportsService == null) {
            return;
        }

        // The country name comes from the cached row at postiont, and an empty string is passed as
        // the second argument.
        sportsService.getLeaguesByName(country.getTables().get(postiont).getCountryName(), "", sportId,new Observer<League>() {

            @Override
            public void onNext(League leagueInformations) {
                Timber.d("Success: "+leagueInformations.getLeagues().size());
                showCountryLeagues(postiont,leagueInformations);
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("Error: "+e.getLocalizedMessage());
                if(isViewAttached()) {
                    getView().hideRefreshIndicator();
                    getView().onTitleUpdate(e.getMessage());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                Timber.d("onComplete");
            }

        });
    }

    private void showCountryLeagues(int posiont, League leagueInformations){
        HashMap<String, ArrayList<String>> leagueAndSeasons = new HashMap<>();

        for (LeagueItem league : leagueInformations.getLeagues()) {

            // Read from preferences for each league, not taken from the sportId passed to
            // loadCountryLeagues.
            String sport = XscoresApp.getInstance().getPreferences().getSportId();
            String leagueName;
            String compType;

            // Sport "2" groups by the full league name. Other sports group by the text before " -
            // ", so "Cup - Final" and "Cup - Semi" share the key "Cup".
            switch (sport) {
                case "2":
                    leagueName = league.getLeagueName();
                    compType = league.getCompType();
                    break;
                default:
                    leagueName = league.getLeagueName().split(" - ")[0].trim();
                    compType = league.getCompType();
                    break;
            }

            // Leagues without fixtures are left out of every group.
            if (league.getHasFixtures()) {

                // each entry is "season=sort=leagueName=compType"
                if (leagueAndSeasons.containsKey(leagueName)) {
                    leagueAndSeasons.get(leagueName).add(league.getSeason() + "=" + league.getLeagueSort() + "=" + league.getLeagueName() + "=" + compType);
                } else {
                    ArrayList<String> array = new ArrayList<>();
                    array.add(league.getSeason() + "=" + league.getLeagueSort() + "=" + league.getLeagueName() + "=" + compType);
                    leagueAndSeasons.put(leagueName, array);
                }
            }
        }

        leagueAndSeasons = sortLeagueMapBySort(leagueAndSeasons);

        // The row is filled and opened only when at least one group exists, but populateCountries
        // redraws it either way. With no view attached, the row is not changed at all.
        if(isViewAttached()) {
            if (leagueAndSeasons.size()>0) {
                country.getTables().get(posiont).setCountryLeague(leagueAndSeasons);
                country.getTables().get(posiont).setOpen(true);
            }
            getView().populateCountries(country,posiont);
        }
    }

    public void loadPopularLeagues(){

        if(favoritesApiClient == null){
            return;
        }

        popularLeagues = new ArrayList<>();

        favoritesApiClient.loadPopularLeagues(XscoresApp.getInstance().getPreferences().getSportId(), new Observer<List<PopularLeagueItem>>() {
            @Override
            public void onNext(List<PopularLeagueItem> leagues) {

                popularLeagues = leagues;

                // For sport "2" the list is stored but not shown.
                if(isViewAttached() && !XscoresApp.getInstance().getPreferences().getSportId().equals("2"))
                    getView().setPopularLeagues(popularLeagues);
            }

            @Override
            public void onError(Throwable e) {
                if(isViewAttached())
                    getView().onTitleUpdate(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                Timber.d("getSportPopularLeagues(): onComplete");
            }
        });
    }

    /**
     * countryIndex must be a valid index into the cached country tables.
     */
    public void selectCountry( int countryIndex){
        if(getView()!=null)
            getView().showRefreshIndicator();
        loadCountryLeagues(countryIndex,XscoresApp.getInstance().getPreferences().getSportId());
    }

    public boolean hasCountry(){
        return  country != null;
    }

    public void loadCountries(boolean force) {

        if(sportsService == null){
            return;
        }

        // With a cached list and no force, only the refresh indicator is hidden.
        if(country != null && !force){
            if(getView()!=null)
                getView().hideRefreshIndicator();
            return;
        }

        if(getView()!=null)
            getView().showRefreshIndicator();

        sportsService.getAllCountriesBySport(XscoresApp.getInstance().getPreferences().getLocationCountry(), XscoresApp.getInstance().getPreferences().getSportId(),new io.reactivex.Observer<Country>() {

            @Override
            public void onNext(Country dataList) {

                Timber.d("country size: "+dataList.getTables().size());

                ArrayList<CountryItem> tempDataList = new ArrayList<>();

                for (int i = 0; i < dataList.getTables().size(); i++) {
                    // Rows named "banner" or "bannerRow" are left out of the cached list.
                    if (!dataList.getTables().get(i).getCountryName().equals("banner") && !dataList.getTables().get(i).getCountryName().equals("bannerRow"))
                        tempDataList.add(dataList.getTables().get(i));
                }

                country = new Country();
                country.setTables(tempDataList);

                if(isViewAttached()){
                    // Passes -1 in place of a row index, because the whole list is new.
                    getView().populateCountries(country,-1);
                }
            }



            @Override
            public void onError(Throwable e) {
                if(isViewAttached()) {
                    getView().hideRefreshIndicator();
                    getView().onTitleUpdate(e.getMessage());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public Country getCountry() {
        return country;
    }

    public List<PopularLeagueItem> getPopularLeagues() {
        return popularLeagues;
    }
}
