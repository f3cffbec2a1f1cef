/*
 * Shows the TV channels broadcasting a match, or an empty view when there are none. `newInstance`
 * stores the schedule in the arguments. `onCreate` loads it into a new `TvPresenter2` and creates
 * the adapter, so both exist when `initViews` runs. `initViews` filters the presenter's entries
 * and hands the result to the adapter. The presenter is attached to this fragment in `onResume`
 * and detached in `onPause`.
 */
package com.app.xscoreslive.fragments.matches.details;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.xscoreslive.R;
import com.app.xscoreslive.adapters.AdapterMatchesTv;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.matches.MatchResultTeamTv;
import com.app.xscoreslive.models.matches.MatchResultTeamTvChannel;
import com.app.xscoreslive.presenters.TvPresenter2;

import java.util.ArrayList;
import java.util.List;

public class MatchesSubTvFragment extends BaseFragment
{
    private TvPresenter2 presenter;

    @BindView(R.id.rv_matches_tv) RecyclerView listChannel;
    @BindView(R.id.container_empty) LinearLayout emptyLayout;

    private AdapterMatchesTv adapter;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_matches_sub_tv;
    }

    /**
     * `tvSchedule` must be non-null. It is copied into an `ArrayList` because the bundle stores
     * parcelable lists only as `ArrayList`.
     */
    public static MatchesSubTvFragment newInstance(List<MatchResultTeamTv> tvSchedule)
    {
        MatchesSubTvFragment fragment = new MatchesSubTvFragment();
        Bundle data = new Bundle();

        data.putParcelableArrayList("TV_TEXT", new ArrayList<>(tvSchedule));
        fragment.setArguments(data);

        return fragment;
    }

    @Override
    protected void initViews()
    {
        listChannel.setAdapter(adapter);
        // With no list, the adapter stays empty and both views keep their layout visibility.
        if (presenter.getTvMatches() == null) return;
        if (presenter.getTvMatches().size() > 0)
        {
            emptyLayout.setVisibility(View.GONE);
            listChannel.setVisibility(View.VISIBLE);
        }
        else
        {
            emptyLayout.setVisibility(View.VISIBLE);
            listChannel.setVisibility(View.VISIBLE);
        }
        // Drops channels whose name contains '#', then keeps non-UK entries that still have channels
        ArrayList<MatchResultTeamTv> processedTvList = new ArrayList<>();
        for (int m = 0; m < presenter.getTvMatches().size(); m++)
        {
            // Matches are collected first and removed after the loop, because removing inside the
            // for-each would throw `ConcurrentModificationException`.
            List<MatchResultTeamTvChannel> invalidChannels = new ArrayList<>();
            for (MatchResultTeamTvChannel tvMatch : presenter.getTvMatches().get(m).getChannels())
                if (tvMatch.getChannelName().contains("#"))
                    invalidChannels.add(tvMatch);

            // This removes channels from the presenter's own entries, so the filtering stays in
            // effect if `initViews` runs again. For example, channels "A" and "B#" in country "FR"
            // leave "A" and the entry is kept. A "UK" entry is dropped whatever its channels are.
            // A null country name would throw on `equals`.
            presenter.getTvMatches().get(m).getChannels().removeAll(invalidChannels);
            if (!presenter.getTvMatches().get(m).getCountryName().equals("UK"))
                if (presenter.getTvMatches().get(m).getChannels().size() > 0)
                    processedTvList.add(presenter.getTvMatches().get(m));

        }
        adapter.setTvItems(processedTvList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        presenter = new TvPresenter2();
        // Without arguments `setTvMatches` is never called, so the presenter keeps whatever list
        // it started with.
        if (getArguments() != null)
        {
            ArrayList<MatchResultTeamTv> argsList = getArguments().getParcelableArrayList("TV_TEXT");
            presenter.setTvMatches(argsList);
        }
        // Created here rather than in `initViews`, so the same adapter survives the view being
        // rebuilt.
        adapter = new AdapterMatchesTv();

    }

    @Override
    public void onPause()
    {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Attached on each resume and detached on each pause, so the presenter holds this fragment
        // only while it is in the foreground.
        presenter.attachView(this);
    }
}
