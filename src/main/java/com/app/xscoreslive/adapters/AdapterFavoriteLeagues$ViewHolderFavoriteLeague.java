/*
 * Holds one favorite-league row for a RecyclerView: a header card, a country flag, the league
 * name, a star icon and a nested RecyclerView for that league's games. The fields stay unset until
 * a ButterKnife binding fills them from the row view.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.xscoreslive.R;

public class AdapterFavoriteLeagues$ViewHolderFavoriteLeague extends RecyclerView.ViewHolder {
    @BindView(R.id.favorite_league_header)
    CardView leagueBackground;
    @BindView(R.id.item_favorite_league_flag_country)
    ImageView leagueFlag;
    @BindView(R.id.item_favorite_league_name)
    TextView leagueName;
    @BindView(R.id.item_favorite_league_star)
    ImageView leagueStar;
    @BindView(R.id.rv_favorite_leagues_sub_games)
    RecyclerView rvSubGames;

    protected AdapterFavoriteLeagues$ViewHolderFavoriteLeague(View itemView) {
        super(itemView);
    }
}
