/*
 * Lists competition search results in the search row layout shared with team search, showing each
 * parent competition's name with a round image and hiding the favourite icon. The Context used by
 * Glide is captured in onCreateViewHolder, which RecyclerView calls before binding a new holder.
 * Taps hand the whole SearchCompetition to the listener set by setOnCompetitionClickListener.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xscoreslive.R;
import com.app.xscoreslive.models.search.SearchCompetition;
import com.app.xscoreslive.utils.ImageSizes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class SearchCompetitionAdapter extends RecyclerView.Adapter<AdapterSearchTeams.VHSearch> {
    private ArrayList<SearchCompetition> competitions;
    private SearchCompetitionAdapter.OnCompetitionClickListener listener;
    private Context context;

    public SearchCompetitionAdapter() {
        this.competitions = new ArrayList<>();
    }
    @Override
    public void onBindViewHolder(@NonNull AdapterSearchTeams.VHSearch holder, int position) {
        holder.name.setText(competitions.get(position).getParentCompetition());
        // Rows whose competition name is null skip the whole image step and leave the flag view
        // untouched.
        if (competitions.get(position).getCompetitionName() != null) {
            // Names are upper-cased before comparison, so matching ignores case. Four named
            // competitions get their own image file, and every other row uses the lower-cased
            // country name: for example, country "Spain" gives spain.png under the same base. The
            // country name must be non-null on that branch.
            String url = competitions.get(position).getCompetitionName().toUpperCase().equals("UEFA CHAMPIONS LEAGUE") ? "https://media.sportsapp.example/flat_android/uefa champions league.png" : competitions.get(position).getCompetitionName().toUpperCase().equals("UEFA EUROPA LEAGUE") ? "https://media.sportsapp.example/flat_android/uefa europa league.png" : competitions.get(position).getCompetitionName().toUpperCase().equals("UEFA EUROPA CONFERENCE LEAGUE") ? "https://media.sportsapp.example/flat_android/uefa europa conference league.png" : competitions.get(position).getCompetitionName().toUpperCase().equals("WORLD CUP QATAR 2022") ? "https://media.sportsapp.example/flat_android/world cup qatar 2022.png" : "https://media.sportsapp.example/flat_android/" + competitions.get(position).getCountryName().toLowerCase() + ".png";
            ((RequestBuilder<?>) Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .apply(new RequestOptions().override(ImageSizes.thumbWidth, ImageSizes.thumbHeight))
                    .into(holder.flag);
            // Stretches the image to fill the view over a circular default background.
            holder.flag.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.flag.setBackgroundResource(R.drawable.drawable_circle_default);
        }

        holder.favorite.setVisibility(View.INVISIBLE);
        // The lambda captures the position at bind time and looks the item up only when the row is
        // tapped.
        holder.background.setOnClickListener(view -> listener.onCompetitionClick(competitions.get(position)));

    }

    @NonNull
    @Override
    public AdapterSearchTeams.VHSearch onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new AdapterSearchTeams.VHSearch(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setCompetitions(ArrayList<SearchCompetition> competitions) {
        this.competitions = competitions;
        notifyDataSetChanged();
    }

    public void setOnCompetitionClickListener(SearchCompetitionAdapter.OnCompetitionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return competitions.size();
    }

    public interface OnCompetitionClickListener {
        void onCompetitionClick(SearchCompetition competitionId);
    }
}
