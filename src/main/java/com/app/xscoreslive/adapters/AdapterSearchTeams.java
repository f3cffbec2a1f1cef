/*
 * Shows team search results, one row per SearchTeam, with the team name, a logo loaded by Glide,
 * and a favorite button whose icon follows the favorite and mute flags. setTeams swaps in a new
 * list and redraws every row. Taps on a row or on the favorite button go to the single
 * OnTeamActionListener, so setOnTeamActionListener must be called before any row is tapped. The
 * context used for image loading is taken from the parent in onCreateViewHolder, which
 * RecyclerView runs before it binds a new holder.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.models.search.SearchTeam;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.IconSizes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AdapterSearchTeams extends RecyclerView.Adapter<AdapterSearchTeams.VHSearch> {

    /**
     * Starts empty, so getItemCount returns 0 before setTeams is called. After setTeams it is the
     * caller's own list, kept by reference and not copied.
     */
    private ArrayList<SearchTeam> teams = new ArrayList<>();
    private OnTeamActionListener listener;
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull final VHSearch holder, final int position) {
        holder.name.setText(teams.get(position).getTeamName());

        // The file name is the team name with "MILAN" replaced by "AC MILAN". The image is resized
        // to the IconSizes width and height, and the team emblem shows while loading and on
        // failure.
        Glide.with(context)
                .load("https://cdn.sportsapp.example/logos/" + teams.get(position).getTeamName().replace("MILAN", "AC MILAN") + ".png")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.icon_team_emblem)
                .error(R.drawable.icon_team_emblem)
                .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                .into(holder.flag);

        // Muted favorites get the muted icon and non-favorites get the plain icon. For an unmuted
        // favorite, the switch below sets the icon last, replacing the one set just before it.
        if (teams.get(position).isFavorite()) {
            if (teams.get(position).isMute()) {
                holder.favorite.setImageResource(R.drawable.drawable_favorite_muted);
            } else {
                holder.favorite.setImageResource(R.drawable.drawable_favorite_pressed);
                // only sport type "1" shows the pressed favorite icon
                switch (MainNavigator.getInstance().getSportType()) {
                    case "1":
                        holder.favorite.setImageResource(R.drawable.drawable_favorite_pressed);
                        break;
                    default:
                        holder.favorite.setImageResource(R.drawable.drawable_favorite_muted);
                        break;
                }
            }
        } else {
            holder.favorite.setImageResource(R.drawable.drawable_favorite);
        }

        holder.background.setOnClickListener(view -> listener.onTeamClick(teams.get(position)));

        // The button's top-left corner in screen coordinates is passed on. For example, a button
        // drawn at x=40, y=600 on screen yields Point(40, 600).
        holder.favorite.setOnClickListener(view -> {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Point p = new Point();
            p.x = location[0];
            p.y = location[1];
            listener.onFavoriteClick(teams.get(position), p);
        });
    }

    @NonNull
    @Override
    public VHSearch onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new VHSearch(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }

    public void setTeams(ArrayList<SearchTeam> teams) {
        this.teams = teams;
        notifyDataSetChanged();
    }

    public void setOnTeamActionListener(OnTeamActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    /**
     * Static holder. ButterKnife.bind fills its four view fields from the annotated ids, and then
     * fonts are applied to the whole row.
     */
    public static class VHSearch extends RecyclerView.ViewHolder {

        @BindView(R.id.background)
        RelativeLayout background;
        @BindView(R.id.item_league_sub__name)
        TextView name;
        @BindView(R.id.item_favorite)
        ImageButton favorite;
        @BindView(R.id.item_flag)
        ImageView flag;

        public VHSearch(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }
    }

    /**
     * Receives a row tap as the tapped SearchTeam, and a favorite tap as the team plus the
     * button's screen position.
     */
    public interface OnTeamActionListener {
        void onTeamClick(SearchTeam searchTeam);

        void onFavoriteClick(SearchTeam searchTeam, Point p);
    }
}
