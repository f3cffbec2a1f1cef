/*
 * Connects the five view fields of the favorite-league holder to the views in its row. The
 * constructor looks each one up by id with a required, type-checked lookup, and unbind releases
 * them all. Because every lookup runs in the constructor, the row view passed in must already
 * contain each listed id.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterFavoriteLeagues$ViewHolderFavoriteLeague_ViewBinding implements Unbinder {
    private AdapterFavoriteLeagues$ViewHolderFavoriteLeague target;

    public AdapterFavoriteLeagues$ViewHolderFavoriteLeague_ViewBinding(AdapterFavoriteLeagues$ViewHolderFavoriteLeague target, View view) {
        this.target = target;
        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type, so a layout mismatch shows up at bind time.
        target.leagueBackground = Utils.findRequiredViewAsType(view, R.id.favorite_league_header, "field 'leagueBackground'", CardView.class);
        target.leagueFlag = Utils.findRequiredViewAsType(view, R.id.item_favorite_league_flag_country, "field 'leagueFlag'", ImageView.class);
        target.leagueName = Utils.findRequiredViewAsType(view, R.id.item_favorite_league_name, "field 'leagueName'", TextView.class);
        target.leagueStar = Utils.findRequiredViewAsType(view, R.id.item_favorite_league_star, "field 'leagueStar'", ImageView.class);
        target.rvSubGames = Utils.findRequiredViewAsType(view, R.id.rv_favorite_leagues_sub_games, "field 'rvSubGames'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AdapterFavoriteLeagues$ViewHolderFavoriteLeague target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first is what makes any later unbind call throw.
            this.target = null;
            target.leagueBackground = null;
            target.leagueFlag = null;
            target.leagueName = null;
            target.leagueStar = null;
            target.rvSubGames = null;
        }
    }
}
