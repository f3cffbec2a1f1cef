/*
 * Feeds the menu fragment its list of sports and the label of the sort button. The sort type
 * preference toggles between 1, labelled by time, and 0, labelled by league, or by tour for sport
 * "2". Sports come from the R.array.sport_type resource, where position i becomes id i+1 with
 * matching icons. saveSelection forwards the choice to MainNavigator.
 */
package com.app.xscoreslive.presenters;

import android.content.Context;

import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.adapters.AdapterMenuSports;
import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.fragments.MenuFragment;

import java.util.ArrayList;
import java.util.List;

public class MenuPresenter extends BasePresenter<MenuFragment> {

    private List<AdapterMenuSports.SportMenuItem> sportItems = new ArrayList<>();
    private Context context;

    public MenuPresenter(Context context) {
        this.context = context;
    }

    public void toggleSortOrder() {
        // Any value other than 1, including unexpected ones, becomes 1; 1 becomes 0.
        if (XscoresApp.getInstance().getPreferences().getSortType() != 1) {
            XscoresApp.getInstance().getPreferences().setSortType(1);
        } else {
            XscoresApp.getInstance().getPreferences().setSortType(0);
        }
        updateSortLabel();
    }

    @Override
    public void onDateChanged() {

    }

    public void updateSortLabel() {
        // An unknown sort value falls back to the time label.
        switch (XscoresApp.getInstance().getPreferences().getSortType()) {
            case 1:
                getView().setSortLabel(R.string.menu_sort_by_time);
                break;
            case 0:
                if (XscoresApp.getInstance().getPreferences().getSportId().equals("2")) {
                    getView().setSortLabel(R.string.menu_sort_by_tour);
                } else {
                    getView().setSortLabel(R.string.menu_sort_by_league);
                }
                break;
            default:
                getView().setSortLabel(R.string.menu_sort_by_time);
        }
    }

    public void loadSports() {
        // Rebuilt from resources on each call. For example, the third entry gets id "3" and
        // basketball icons, and an entry past the third falls back to soccer icons.
        sportItems = new ArrayList<>();

        String[] items = context.getResources().getStringArray(R.array.sport_type);

        for (int i = 0; i < items.length; i++) {
            sportItems.add(new AdapterMenuSports.SportMenuItem(getSportIcon(i + 1), getSelectedSportIcon(i + 1), String.valueOf(i + 1), items[i]));
            if (XscoresApp.getInstance().getPreferences().getSportId().equals(String.valueOf(i + 1))) {
                // Index i is valid because the item was just appended at position i. An entry is
                // marked selected when its id equals the stored sport id.
                sportItems.get(i).setSelected(true);
            }
        }
        if (getView() != null) {
            getView().setSports(sportItems);
        }
    }

    /**
     * Saves the league choice first, then the sport type on the shared navigator.
     */
    public void saveSelection(String id, String sport) {
        MainNavigator.getInstance().saveLeague(sport);
        MainNavigator.getInstance().setSportType(id);
    }

    public void refresh() {
        // Re-sends the cached list without reading resources again, so it shows whatever the last
        // loadSports built.
        getView().setSports(sportItems);
        updateSortLabel();
    }

    private int getSelectedSportIcon(int id) {
        switch (id) {
            case 1:
                return R.drawable.icon_soccer_menu_selected;
            case 2:
                return R.drawable.icon_tennis_menu_selected;
            case 3:
                return R.drawable.icon_basketball_menu_selected;
            default:
                return R.drawable.icon_soccer_menu_selected;
        }
    }

    private int getSportIcon(int id) {
        switch (id) {
            case 1:
                return R.drawable.icon_soccer_menu;
            case 2:
                return R.drawable.icon_tennis_menu;
            case 3:
                return R.drawable.icon_basketball_menu;
            default:
                return R.drawable.icon_soccer_menu;
        }
    }
}
