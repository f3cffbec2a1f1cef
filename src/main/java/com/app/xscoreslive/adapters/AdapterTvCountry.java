/*
 * Shows a list of TV countries followed by one trailing placeholder row. Each country row has a
 * header with name, flag and arrow, and it expands to show that country's channels in a nested
 * list. setCountries builds the rows and stores the channel filter, onCreateViewHolder picks a
 * layout by view type, and onBindViewHolder fills country rows and toggles them on tap. The
 * context captured when holders are created is reused when binding them.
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

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.models.tv.TvCountry;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.ListSizes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AdapterTvCountry extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<TvCountry> countries = new ArrayList<>();
    private OnCountryClickListener listener;
    private Context context;
    String channelFilter;

    /**
     * Fills a new list rather than keeping the caller's list. Rows named "UK" are dropped and each
     * kept name is logged, so [Italy, UK, Spain] becomes [Italy, Spain, placeholder], three items.
     * An empty input leaves only the placeholder.
     */
    public void setCountries(ArrayList<TvCountry> countries, String channelFilter) {

        this.countries = new ArrayList<>();

        for (int i = 0; i < countries.size(); i++) {

            if(!countries.get(i).getName().equals("UK")) {
                timber.log.Timber.d("tvCountry: country_name: " + countries.get(i).getName());

                this.countries.add(countries.get(i));
            }
        }

        // trailing placeholder row, rendered with the empty layout
        this.countries.add(new TvCountry(false, "empty"));

        // Every row hands this filter to its channel adapter on its next bind, and the full notify
        // makes all rows rebind.
        this.channelFilter = channelFilter;
        notifyDataSetChanged();
    }

    public void setOnCountryClickListener(OnCountryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the placeholder appended by setCountries, so it gets type 2
        // and every other row type 0; onCreateViewHolder switches on these values.
        if (position == countries.size() - 1) return 2;
        else return 0;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (position != countries.size() - 1) {
            final ViewHolderCountry vh = (ViewHolderCountry) holder;
            vh.tvNameCountry.setText(this.countries.get(position).getName().toUpperCase());
            // Each holder owns one channel adapter, so a recycled holder reattaches the same
            // adapter and only gets a new channel list.
            vh.channels.setAdapter(vh.channelAdapter);
            vh.channels.setNestedScrollingEnabled(false);
            vh.channelAdapter.setChannels(this.countries.get(position).getChannels(), channelFilter);

            // The flag file name is the lowercased country name with "rep. of ireland" rewritten,
            // so "Rep. of Ireland" becomes "republic of ireland"; images are cached on disk and
            // resized to the list sizes.
            Glide.with(context).load(Uri.parse("https://images.sportsapp.example/flat_android/" + this.countries.get(position).getName().toLowerCase().replace("rep. of ireland", "republic of ireland") + ".png")).diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().override(ListSizes.defaultSize, ListSizes.compactSize)).into(vh.ivFlagCountry);


            // The open flag is kept on the TvCountry model, not on the holder, so the expanded
            // state survives recycling.
            if (this.countries.get(position).isOpen()) {
                vh.ivArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_arrow_up));
                vh.channels.setVisibility(View.VISIBLE);
            } else {
                vh.ivArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_arrow_down));
                vh.channels.setVisibility(View.GONE);
            }

            // The lambda captures the bind-time position. The listener is called only when a
            // closed row opens, and it has no null check, so setOnCountryClickListener must run
            // before a closed row is tapped. The full rebind then updates the arrow and channel
            // visibility.
            vh.background.setOnClickListener(v -> {
                if (!(this.countries.get(position).isOpen())) {
                    listener.onCountryOpened(position);
                }
                this.countries.get(position).setOpen(!this.countries.get(position).isOpen());
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder uses this context for Glide and drawables, which works because a holder
        // is always created before it is bound.
        context = parent.getContext();
        switch (viewType) {
            case 2:
                return new AdapterTvCountry.ViewHolderEmptyMatchLine(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matches_empty, parent, false));
            default:
                return new ViewHolderCountry(LayoutInflater.from(context).inflate(R.layout.item_leagues_cups, parent, false));

        }
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() == R.layout.item_banner) return true;
        else return super.onFailedToRecycleView(holder);
    }

    public interface OnCountryClickListener {
        void onCountryOpened(int countryPosition);
    }

    public static class ViewHolderEmptyMatchLine extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_match_item)
        RelativeLayout emptyMatchItem;

        public ViewHolderEmptyMatchLine(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }
    }
    public class ViewHolderCountry extends RecyclerView.ViewHolder {


        @BindView(R.id.item_league_cup_name)
        TextView tvNameCountry;
        @BindView(R.id.item_league_cup_arrow)
        ImageView ivArrow;
        @BindView(R.id.item_league_cup_flag)
        ImageView ivFlagCountry;
        @BindView(R.id.item_league_sub_list)
        RecyclerView channels;
        @BindView(R.id.rl_item)
        RelativeLayout background;

        AdapterTvChannel channelAdapter;

        public ViewHolderCountry(View view) {
            super(view);
            ButterKnife.bind(this, view);
            channelAdapter = new AdapterTvChannel();
            FontManager.applyFonts(view);
        }
    }

}
