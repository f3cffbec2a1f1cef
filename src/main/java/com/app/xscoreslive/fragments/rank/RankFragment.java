/*
 * Shows a standings list for the sport stored in preferences, with a popup for picking a filter
 * and pull-to-refresh reloading. A RankPresenter created in onCreate does the loading; it is
 * attached in onResume and detached in onPause. onRanksLoaded pushes the presenter's ranks into
 * the list adapter and stops the refresh spinner. A connectivity broadcast receiver is registered
 * in onCreate and unregistered in onDestroy, and it toggles a no-internet overlay.
 */
package com.app.xscoreslive.fragments.rank;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.adapters.AdapterRank;
import com.app.xscoreslive.adapters.AdapterRankCountry;
import com.app.xscoreslive.presenters.RankPresenter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.NetworkReceiver;

public class RankFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, NetworkReceiver.NetworkListener {

    @BindView(R.id.rank_btn)
    RelativeLayout rlCountry;
    @BindView(R.id.tv_selected_country)
    TextView selectedCountry;
    @BindView(R.id.rv_rank)
    RecyclerView rvRanks;
    @BindView(R.id.swp_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.noInternetContainer) RelativeLayout noInternetContainer;

    private AdapterRank rankAdapter;
    private AdapterRankCountry countryAdapter;
    private ListPopupWindow countryPopup;

    private RankPresenter presenter;
    private NetworkReceiver networkReceiver;

    /**
     * Starts the first load and sets the label and popup list from the presenter. It uses the
     * presenter and both adapters created in onCreate, so it must run after onCreate.
     */
    private void setupCountryPopup() {
        presenter.loadRanks();
        selectedCountry.setText(presenter.getSelectedType());
        countryAdapter.setCountries(presenter.getFilters());
        countryPopup = new ListPopupWindow(getContext());
        countryPopup.setDropDownGravity(Gravity.CENTER);
        countryPopup.setAnchorView(rlCountry);
        countryPopup.setModal(true);
        countryPopup.setAdapter(countryAdapter);
        // The popup is dismissed first. Then the adapter gets the list returned by selectFilter,
        // the label is updated and a reload starts, so the label, popup and list all follow the
        // new filter.
        countryPopup.setOnItemClickListener((parent, view, position, id) -> {
            countryPopup.dismiss();
            countryAdapter.setCountries((presenter.selectFilter(position)));
            selectedCountry.setText(presenter.getSelectedType());
            presenter.loadRanks();
        });
    }

    public static RankFragment newInstance() {
        RankFragment fragment = new RankFragment();
        // An empty bundle is attached so getArguments() returns non-null even though nothing is
        // passed.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initViews() {
        presenter.initHelpers();
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefreshLoader));
        // The value from pxToDp sets how far the user must pull before onRefresh fires.
        swipeRefreshLayout.setDistanceToTriggerSync(AppUtils.pxToDp(1000));
        setupCountryPopup();
        rvRanks.setAdapter(rankAdapter);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void onRanksLoaded() {
        // Stops the spinner that the pull gesture started; onRefresh only starts the load and
        // leaves the spinner running.
        rankAdapter.setItems(presenter.getRanks(), getContext());
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDisconnected() {
        // The receiver lives from onCreate to onDestroy, so it can fire while the view is unbound
        // and noInternetContainer is null; the NullPointerException is caught and printed instead
        // of crashing.
        try {
            noInternetContainer.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected() {
        try {
            noInternetContainer.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadRanks();
    }

    @OnClick
    public void onClickBackArrow() {
        getActivity().onBackPressed();
    }

    @OnClick
    public void onClickOnCountry() {
        countryPopup.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RankPresenter();
        // Both calls are given the same stored sport id.
        presenter.onSportSelected(XscoresApp.getInstance().getPreferences().getSportId());
        presenter.setSportId(XscoresApp.getInstance().getPreferences().getSportId());
        countryAdapter = new AdapterRankCountry(getContext());
        rankAdapter = new AdapterRank();
        networkReceiver = new NetworkReceiver();
        networkReceiver.addListener(this);
        // The receiver stays registered on the context for the whole fragment lifetime, which is
        // why onDestroy must remove both the listener and the registration.
        getContext().registerReceiver(networkReceiver,
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        networkReceiver.removeListener(this);
        getContext().unregisterReceiver(networkReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with attachView in onResume, so the presenter holds this fragment only while it is
        // resumed.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        // initHelpers runs on every resume, as well as once in initViews.
        presenter.initHelpers();
        // Sets the overlay from the current connection state on every resume, not only when a
        // broadcast arrives.
        if (!AppUtils.isNetworkConnected(getContext())) {
            onDisconnected();
        } else {
            onConnected();
        }
    }


}
