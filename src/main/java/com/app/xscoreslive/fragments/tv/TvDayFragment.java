/*
 * Shows one day's TV listings for a sport, grouped by country, in a list with pull-to-refresh and
 * an empty-state panel. newInstance puts the sport id and date into the arguments. onCreate reads
 * them back into a new TvDayPresenter, and initViews wires up the list and refresh control before
 * asking the presenter to load the schedule. The fragment is handed to the presenter in onResume
 * and taken back in onPause. The adapter reports an opened country through onCountryOpened, which
 * scrolls that row to the top.
 */
package com.app.xscoreslive.fragments.tv;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.adapters.AdapterTvCountry;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.tv.Tv;
import com.app.xscoreslive.presenters.TvDayPresenter;
import com.app.xscoreslive.utils.AppUtils;

public class TvDayFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterTvCountry.OnCountryClickListener {
    /**
     * Class-wide, not per instance. Every newInstance call overwrites it, so showCountries passes
     * the "SPORT_ID" argument to the adapter rather than this value.
     */
    private static String sportId;

    /**
     * Empty-state panel that showCountries makes visible when the schedule has no countries.
     */
    @BindView(R.id.container_empty)
    LinearLayout layoutNoTv;
    private TvDayPresenter presenter;
    private AdapterTvCountry adapter;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.rv_tv)
    RecyclerView rvTvList;
    @BindView(R.id.tv_check_later)
    TextView tvCheckLater;

    @BindView(R.id.srl_update_view)
    SwipeRefreshLayout srlUpdateView;


    /**
     * Stores both values in the arguments Bundle so they travel with the fragment, and onCreate
     * and showCountries read them from there.
     */
    public static TvDayFragment newInstance(String selectedDateForTv, String sportId) {

        TvDayFragment fragment = new TvDayFragment();
        Bundle args = new Bundle();
        args.putString("SPORT_ID", sportId);
        args.putString("SELECTED_DATE_FOR_TV", selectedDateForTv);
        fragment.setArguments(args);
        TvDayFragment.sportId = sportId;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tv_day;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new AdapterTvCountry();
        presenter = new TvDayPresenter();
        // getArguments() is dereferenced directly, so the fragment must be built through
        // newInstance; otherwise this throws a NullPointerException.
        presenter.setParams(this.getArguments().getString("SPORT_ID"), this.getArguments().getString("SELECTED_DATE_FOR_TV"));
    }


    @Override
    protected void initViews() {
        // Also called again in onResume, so helpers are set up both when views are created and on
        // every resume.
        presenter.initHelpers();
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        adapter.setOnCountryClickListener(this);
        rvTvList.setLayoutManager(layoutManager);
        srlUpdateView.setOnRefreshListener(this);
        srlUpdateView.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        srlUpdateView.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
        srlUpdateView.setDistanceToTriggerSync(AppUtils.pxToDp(1000));

        // The adapter is created in onCreate, and the click listener is set on it above, before it
        // is attached here.
        rvTvList.setAdapter(adapter);

        // Starts the first load as soon as the views are ready; onRefresh repeats the same call on
        // a pull.
        presenter.loadSchedule();
        // When MainNavigator's sport type equals "2", the empty-state text becomes the coming-soon
        // string; for any other value it is the general no-listings description.
        tvCheckLater.setText(MainNavigator.getInstance().getSportType().equals("2") ? R.string.no_tv_listings_coming_soon  : R.string.no_tv_listings_description);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with attachView in onResume, so the presenter has this fragment as its view only
        // between resume and pause.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        presenter.initHelpers();
        // Shows the spinner on resume only while the presenter reports no schedule yet; an already
        // loaded day comes back without a spinner.
        if (!presenter.hasSchedule()) {
            startRefreshing();
        }
    }


    @Override
    public void onCountryOpened(int position) {
        // Offset 0 puts the opened country's row at the very top of the visible list.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    public void stopRefreshing() {
        // Guarded because the bound view field can be null when no views are bound.
        if (srlUpdateView != null) {
            srlUpdateView.setRefreshing(false);
        }
    }

    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void startRefreshing() {
        if (srlUpdateView != null) {
            srlUpdateView.setRefreshing(true);
        }
    }

    public void showCountries(Tv tv) {
        // For a non-empty list only the list shows. For an empty list the list and the empty-state
        // panel are both visible.
        if (tv.getCountries().size() > 0) {
            rvTvList.setVisibility(View.VISIBLE);
            layoutNoTv.setVisibility(View.GONE);
        } else {
            rvTvList.setVisibility(View.VISIBLE);
            layoutNoTv.setVisibility(View.VISIBLE);
        }
        // The sport id comes from this fragment's own arguments, so each instance uses the id it
        // was created with.
        adapter.setCountries(tv.getCountries(), this.getArguments().getString("SPORT_ID"));
    }


    @Override
    public void onRefresh() {
        presenter.loadSchedule();
    }
}
