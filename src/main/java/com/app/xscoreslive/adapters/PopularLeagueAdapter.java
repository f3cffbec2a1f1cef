/*
 * Shows popular leagues in a RecyclerView by reusing the country list's row layout, view holder
 * and click listener. setLeagues swaps in the list and redraws every row. onBindViewHolder fills
 * in the short name and an icon loaded through Glide, and taps are reported back as adapter
 * positions.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xscoreslive.R;
import com.app.xscoreslive.models.leaguesAndCups.PopularLeagueItem;
import com.app.xscoreslive.utils.ListSizes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PopularLeagueAdapter extends RecyclerView.Adapter<AdapterCountryLive.ViewHolderCountryLive> {
    private List<PopularLeagueItem> leagues;
    private Context context;
    private AdapterCountryLive.OnCountryClickListener listener;

    public PopularLeagueAdapter(Context context) {
        this.leagues = new ArrayList<>();
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterCountryLive.ViewHolderCountryLive itemHolder, int i) {
        PopularLeagueItem leagueItem = leagues.get(i);
        itemHolder.getCountryName().setText(leagueItem.getLeagueShortName());
        // The icon path is appended to a fixed media base. Glide caches both the original and the
        // resized image on disk and scales the image to the ListSizes default by compact size.
        Uri uri = Uri.parse("https://media.sportsapp.example/flat_android/" + leagueItem.getLeagueIcon());
        ((RequestBuilder<?>) Glide.with(context).load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .apply(new RequestOptions().override(ListSizes.defaultSize, ListSizes.compactSize))
                .into(itemHolder.getCountryIcon());

        // Reports the bound position rather than the league, so the listener must look the
        // position up in the same list. setListener must have been called before any tap.
        itemHolder.getBackground().setOnClickListener(view -> listener.onCountryClick(i));
    }

    @Override
    public int getItemCount() {
        return leagues.size();
    }

    @NonNull
    @Override
    public AdapterCountryLive.ViewHolderCountryLive onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AdapterCountryLive.ViewHolderCountryLive(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_country_live, viewGroup, false));
    }


    public void setListener(AdapterCountryLive.OnCountryClickListener listener) {
        this.listener = listener;
    }

    public void setLeagues(List<PopularLeagueItem> leagues) {
        this.leagues = leagues;
        notifyDataSetChanged();
    }
}
