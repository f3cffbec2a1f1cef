/*
 * Shows one TV channel's matches. Each row has the kick-off time, "country - league", both side
 * names and an icon for each side. setMatches stores the list and the sport id together, and
 * onBindViewHolder picks the icon source from that id: player images for "2", basketball logos for
 * "3", and the general team logos for any other id. Every load falls back to an emblem drawable on
 * error. The context Glide needs comes from onCreateViewHolder, which RecyclerView runs before it
 * binds a new holder.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.models.tv.TvMatch;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.IconSizes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AdapterTvChannelSub extends RecyclerView.Adapter<AdapterTvChannelSub.ViewHolderMatch> {

    /**
     * Starts empty. setMatches may replace it with null, which getItemCount treats as no rows.
     */
    private ArrayList<TvMatch> matches = new ArrayList<>();
    private Context context;
    /**
     * Must be non-null before the first bind, because a switch on a null String throws
     * NullPointerException.
     */
    private String sportId;

    @Override
    public void onBindViewHolder(@NonNull ViewHolderMatch holder, int position) {
        holder.awayName.setText(matches.get(position).getAwayName());
        holder.homeName.setText(matches.get(position).getHomeName());
        holder.time.setText(matches.get(position).getKo());
        // For example, country "Spain" and league "Liga" show "Spain - Liga".
        holder.league.setText(String.format("%s - %s", matches.get(position).getCountry(), matches.get(position).getLeague()));
        // "2" is tennis, "3" is basketball, every other sport uses the team logos
        switch (this.sportId) {
            // The default label is written first but only handles ids other than "2" and "3". Java
            // matches case labels no matter where default stands.
            default:
                // Each name passes through AppUtils.removeAgeSuffix before it becomes the file
                // name. The image is resized to the IconSizes width and height, with the team
                // emblem as placeholder and error image. The away and home requests are
                // independent of each other.
                Glide.with(context)
                        .load("https://cdn.sportsapp.example/logos/" + AppUtils.removeAgeSuffix(matches.get(position).getAwayName()) + ".png")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.icon_team_emblem)
                        .error(R.drawable.icon_team_emblem)
                        .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                        .into(holder.awayIcon);

                Glide.with(context)
                        .load("https://cdn.sportsapp.example/logos/" + AppUtils.removeAgeSuffix(matches.get(position).getHomeName()) + ".png")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.icon_team_emblem)
                        .error(R.drawable.icon_team_emblem)
                        .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                        .into(holder.homeIcon);
                break;
            case "2":
                String homeUrl;
                String awayUrl;
                // Only the home name is checked for "/"; an away name without one is used whole.
                // The first player of each pair names the file, so "A /
                // B" loads "A.png".
                if (matches.get(position).getHomeName().contains("/")) {
                    // A limit of -1 keeps trailing empty strings, so "A/" still gives two pieces.
                    // Index 1 exists here because the home name contains "/".
                    String home1 = matches.get(position).getHomeName().split("/", -1)[0];
                    String home2 = matches.get(position).getHomeName().split("/", -1)[1];
                    homeUrl = "https://cdn.sportsapp.example/tennis/" + home1.trim() + ".png";
                    String away1 = matches.get(position).getAwayName().split("/", -1)[0];
                    // If the away name has no "/", the second away name is the empty string.
                    String away2 = matches.get(position).getAwayName().contains("/")
                            ? matches.get(position).getAwayName().split("/", -1)[1] : "";
                    awayUrl = "https://cdn.sportsapp.example/tennis/" + away1.trim() + ".png";
                } else {
                    // The name is cut before its first "(" and then trimmed. For example, "Name
                    // (3)" becomes "Name".
                    if (matches.get(position).getHomeName().contains("(")) {
                        homeUrl = "https://cdn.sportsapp.example/tennis/"
                                + matches.get(position).getHomeName().substring(0, matches.get(position).getHomeName().indexOf("("))
                                        .trim() + ".png";
                    } else {
                        homeUrl = "https://cdn.sportsapp.example/tennis/" + matches.get(position).getHomeName().trim() + ".png";
                    }

                    // The away name is cut the same way but checked separately, so one side may
                    // contain "(" while the other does not.
                    if (matches.get(position).getAwayName().contains("(")) {
                        awayUrl = "https://cdn.sportsapp.example/tennis/"
                                + matches.get(position).getAwayName().substring(0, matches.get(position).getAwayName().indexOf("("))
                                        .trim() + ".png";
                    } else {
                        awayUrl = "https://cdn.sportsapp.example/tennis/" + matches.get(position).getAwayName().trim() + ".png";
                    }
                }

                // Player images use the player emblem, not the team emblem, as placeholder and
                // error drawable, at the same IconSizes dimensions.
                Glide.with(context)
                        .load(homeUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.icon_player_emblem)
                        .error(R.drawable.icon_player_emblem)
                        .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                        .into(holder.homeIcon);

                Glide.with(context)
                        .load(awayUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.icon_player_emblem)
                        .error(R.drawable.icon_player_emblem)
                        .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                        .into(holder.awayIcon);
                break;
            case "3":
                // Same rules as the default branch, but the files are taken from the BASKETBALL
                // folder, and both names still pass through removeAgeSuffix.
                Glide.with(context)
                        .load("https://cdn.sportsapp.example/logos/BASKETBALL/" + AppUtils.removeAgeSuffix(matches.get(position).getHomeName()) + ".png")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.icon_team_emblem)
                        .error(R.drawable.icon_team_emblem)
                        .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                        .into(holder.homeIcon);

                Glide.with(context)
                        .load("https://cdn.sportsapp.example/logos/BASKETBALL/" + AppUtils.removeAgeSuffix(matches.get(position).getAwayName()) + ".png")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.icon_team_emblem)
                        .error(R.drawable.icon_team_emblem)
                        .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                        .into(holder.awayIcon);
                break;
        }

    }

    @NonNull
    @Override
    public ViewHolderMatch onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolderMatch(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_channel, parent, false));
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, because setMatches can store one.
        return matches == null ? 0 : matches.size();
    }


    /**
     * The list and the sport id are replaced together and every row is redrawn. The list is kept
     * by reference, not copied.
     */
    public void setMatches(ArrayList<TvMatch> matches, String sportId) {
        this.matches = matches;
        this.sportId = sportId;
        notifyDataSetChanged();
    }

    /**
     * Inner holder. ButterKnife.bind fills its six view fields, and then fonts are applied to the
     * row.
     */
    public class ViewHolderMatch extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.league)
        TextView league;
        @BindView(R.id.homeName)
        TextView homeName;
        @BindView(R.id.homeIcon)
        ImageView homeIcon;
        @BindView(R.id.awayName)
        TextView awayName;
        @BindView(R.id.awayIcon)
        ImageView awayIcon;

        public ViewHolderMatch(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }
    }

}
