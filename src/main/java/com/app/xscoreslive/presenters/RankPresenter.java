/*
 * Loads ranking tables for the current sport and one of four tab labels. filters holds the tabs
 * with the first one selected at start; selectFilter marks one as selected, and getSelectedType
 * turns the selection into the label that loadRanks sends to sportsService.getRanks. The result is
 * kept in ranks, and the view reads it through getRanks after onRanksLoaded. setSportId must run
 * before loadRanks, or a null sport id is sent.
 */
package com.app.xscoreslive.presenters;

import com.app.xscoreslive.base.BasePresenter;
import com.app.xscoreslive.fragments.rank.RankFragment;
import com.app.xscoreslive.models.rank.Rank;
import com.app.xscoreslive.models.rank.RankItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class RankPresenter extends BasePresenter<RankFragment> {
    private String sportId;
    /**
     * Null until the first successful response arrives.
     */
    private ArrayList<RankItem> ranks = null;
    private ArrayList<RankTab> filters = new ArrayList<>();

    public RankPresenter() {
        // The first tab starts selected, so the first load asks for "ATP-S".
        filters.add(new RankTab("ATP-S", true));
        filters.add(new RankTab("ATP-D", false));
        filters.add(new RankTab("WTA-S", false));
        filters.add(new RankTab("WTA-D", false));
    }


    public ArrayList<RankTab> getFilters() {
        return filters;
    }

    public ArrayList<RankItem> getRanks() {
        return ranks;
    }

    public void loadRanks() {
        if (sportsService == null) {
            return;
        }
        // Only onError turns the indicator off here; after onNext the view must stop it itself.
        if (isViewAttached()) {
            getView().getSwipeRefreshLayout().setRefreshing(true);
        }
        sportsService.getRanks(sportId, getSelectedType(), new Observer<List<Rank>>() {
            @Override
            public void onError(Throwable e) {
                Timber.e(e, "loading ranks failed");
                if (isViewAttached()) getView().getSwipeRefreshLayout().setRefreshing(false);
            }

            @Override
            public void onNext(List<Rank> l) {
                // Only the first Rank's tables are used. An empty response gives an empty list, so
                // getRanks is non-null after any reply.
                ranks = l.isEmpty() ? new ArrayList<RankItem>() : l.get(0).tables;
                Timber.d("ranks: " + ranks.size());
                if (isViewAttached()) getView().onRanksLoaded();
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

    /**
     * If several tabs were selected, the last one wins; with none selected it returns "".
     */
    public String getSelectedType() {
        String sel = "";
        for (RankTab t : filters
                ) {
            if (t.isSelected()) {
                sel = t.getLabel();
            }
        }
        return sel;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public ArrayList<RankTab> selectFilter(int i) {
        // Exactly tab i becomes selected; i = 2 selects "WTA-S". An index out of range deselects
        // all tabs, so getSelectedType then returns "".
        for (int x = 0; x < filters.size(); x++) {
            filters.get(x).setSelected(x == i);
        }


        return filters;
    }

    @Override
    public void onDateChanged() {

    }

    public void onSportSelected(String sportType) {
    }

    /**
     * Inner class holding one tab label and its selected flag.
     */
    public class RankTab {
        private String label;
        private boolean selected = false;

        public RankTab(String label, boolean selected) {
            this.label = label;
            this.selected = selected;
        }

        public String getLabel() {
            return label;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
