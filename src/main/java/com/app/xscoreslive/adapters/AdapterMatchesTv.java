/*
 * Shows a match's TV coverage as a flat list grouped by country. setTvItems flattens per-country
 * channel lists into TvForMatch rows. getItemViewType sorts each row into a header, a channel row
 * or a spacer, and onCreateViewHolder and onBindViewHolder build and fill the matching holder. The
 * context used while binding is captured when holders are created, so binding relies on
 * RecyclerView creating a holder before it binds one. The list is replaced as a whole on each
 * update and every row is redrawn.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.models.matches.MatchResultTeamTv;
import com.app.xscoreslive.models.matches.MatchResultTeamTvChannel;
import com.app.xscoreslive.models.matches.TvForMatch;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.ListSizes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AdapterMatchesTv extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and null until the first holder is created;
     * onBindViewHolder needs it for colours and for Glide.
     */
    private Context context;
    private ArrayList<TvForMatch> matches;

    public AdapterMatchesTv() {
        this.matches = new ArrayList<>();
    }

    /**
     * Each country adds one header row before its first channel, then one row per channel, and a
     * country with no channels adds nothing. Example: countries with 2 and 1 channels give header,
     * channel, channel, header, channel and a spacer, six rows.
     */
    public void setTvItems(ArrayList<MatchResultTeamTv> list) {
        matches = new ArrayList<>();
        for (MatchResultTeamTv countryTv : list) {
            for (int i = 0; i < countryTv.getChannels().size(); i++) {
                if (i == 0) {
                    TvForMatch header = new TvForMatch(countryTv.getCountryName(), ((MatchResultTeamTvChannel) countryTv.getChannels().get(i)).getChannelName());
                    header.setHeader(true);
                    matches.add(header);
                }
                TvForMatch item = new TvForMatch(countryTv.getCountryName(), ((MatchResultTeamTvChannel) countryTv.getChannels().get(i)).getChannelName());
                matches.add(item);
            }
        }
        // trailing spacer row
        if (matches.size() > 1) {
            // Every header comes with a channel row, so any non-empty result passes the size check
            // and gets the spacer, while an empty input stays empty.
            matches.add(new TvForMatch("empty", ""));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.matches.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is any row whose country is the literal "empty", and it is checked before the
        // header flag; 0 is a country header and 1 is a channel row.
        if (matches.get(position).getCountry().equals("empty")) {
            return 2;
        } else if (matches.get(position).isHeader()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each case casts to the holder class that onCreateViewHolder made for the same view type.
        switch (getItemViewType(position)) {
            case 1:
                ViewHolderChannel viewHolderChannel = (ViewHolderChannel) holder;
                viewHolderChannel.nameChannel.setText(matches.get(position).getChannel());
                return;
            case 2:
                ((ViewHolderEmptyMatchLine) holder).emptyMatchItem.setBackgroundColor(context.getColor(R.color.colorBackground));
                return;
            case 0:
                ViewHolderCountry viewHolderCountry = (ViewHolderCountry) holder;
                viewHolderCountry.nameCountry.setText(matches.get(position).getCountry());
                // The flag image name is the lower-cased country name, cached on disk and resized
                // to the ListSizes dimensions.
                Glide.with(context).load(Uri.parse("https://cdn.flagimages.example/flat_android/" + matches.get(position).getCountry().toLowerCase() + ".png")).diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().override(ListSizes.defaultSize, ListSizes.compactSize)).into(viewHolderCountry.flag);
                return;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        context = parent.getContext();
        switch (type) {
            case 0:
                return new ViewHolderCountry(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matches_tv_country, parent, false));
            case 2:
                return new ViewHolderEmptyMatchLine(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matches_empty, parent, false));
            // Type 1 and any unknown type fall through to a channel row.
            default:
                return new ViewHolderChannel(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matches_tv_channel, parent, false));
        }
    }

    public static class ViewHolderEmptyMatchLine extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_match_item)
        RelativeLayout emptyMatchItem;

        public ViewHolderEmptyMatchLine(View view) {
            super(view);
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);
        }
    }

    public class ViewHolderCountry extends RecyclerView.ViewHolder {
        @BindView(R.id.image_flag)
        ImageView flag;
        @BindView(R.id.country_name)
        TextView nameCountry;

        public ViewHolderCountry(View view) {
            super(view);
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);
        }
    }

    public class ViewHolderChannel extends RecyclerView.ViewHolder {
        @BindView(R.id.name_channel)
        TextView nameChannel;

        public ViewHolderChannel(View view) {
            super(view);
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);
        }
    }
}
