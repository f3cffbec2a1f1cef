/*
 * Binds the match row holder to the views of its inflated layout, one field per id. The views
 * cover the shared score and status widgets, the card counters, and the tennis set, game and
 * service views. The constructor resolves every view when the holder is created, so
 * onBindViewHolder can set text and visibility without further lookups. unbind nulls the same
 * fields so the holder stops referencing the row's views; the two calls must run in that order,
 * and unbind works once per instance.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterTeamDetailMatches$ViewHolderTeamDetailMatches_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards marks the binding as released.
     */
    private AdapterTeamDetailMatches.ViewHolderTeamDetailMatches target;

    /**
     * Every id here must exist in the row layout with the stated class, otherwise
     * findRequiredViewAsType throws and the holder is never created. Renaming an id or changing a
     * widget type in the layout therefore needs a matching change here.
     */
    public AdapterTeamDetailMatches$ViewHolderTeamDetailMatches_ViewBinding(AdapterTeamDetailMatches.ViewHolderTeamDetailMatches target, View source) {
        this.target = target;

        // The background id is typed as CardView in this row, while the header binding reads the
        // same id as a RelativeLayout; each lookup is scoped to its own inflated view, so both
        // resolve.
        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", CardView.class);
        target.matchLineBackground = Utils.findRequiredViewAsType(source, R.id.matchLineBackground, "field 'matchLineBackground'", RelativeLayout.class);
        target.gameLive = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'gameLive'", LinearLayout.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'date'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
        target.iconFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag_country, "field 'iconFlag'", ImageView.class);
        target.leagueNameShort = Utils.findRequiredViewAsType(source, R.id.tv_short_league, "field 'leagueNameShort'", TextView.class);
        target.nameHome = Utils.findRequiredViewAsType(source, R.id.tv_name_f, "field 'nameHome'", TextView.class);
        target.nameAway = Utils.findRequiredViewAsType(source, R.id.tv_name_s, "field 'nameAway'", TextView.class);
        // Red and yellow card counters come in pairs: a FrameLayout whose visibility the adapter
        // toggles, and a TextView that carries the count.
        target.redCardViewHome = Utils.findRequiredViewAsType(source, R.id.normal_game_home_team_red_cards, "field 'redCardViewHome'", FrameLayout.class);
        target.redCardViewAway = Utils.findRequiredViewAsType(source, R.id.normal_game_away_team_red_cards, "field 'redCardViewAway'", FrameLayout.class);
        target.redCardTextHome = Utils.findRequiredViewAsType(source, R.id.home_team_red_text, "field 'redCardTextHome'", TextView.class);
        target.redCardTextAway = Utils.findRequiredViewAsType(source, R.id.away_team_red_text, "field 'redCardTextAway'", TextView.class);
        target.yellowCardViewHome = Utils.findRequiredViewAsType(source, R.id.normal_game_home_team_yellow_cards, "field 'yellowCardViewHome'", FrameLayout.class);
        target.yellowCardViewAway = Utils.findRequiredViewAsType(source, R.id.normal_game_away_team_yellow_cards, "field 'yellowCardViewAway'", FrameLayout.class);
        target.yellowCardTextHome = Utils.findRequiredViewAsType(source, R.id.home_team_yellow_text, "field 'yellowCardTextHome'", TextView.class);
        target.yellowCardTextAway = Utils.findRequiredViewAsType(source, R.id.away_team_yellow_text, "field 'yellowCardTextAway'", TextView.class);
        // The half-time container and its two TextViews are shown only in the adapter's default
        // sport branch and only for certain statuses; the ft pair below is written by every sport
        // branch.
        target.HTScoreView = Utils.findRequiredViewAsType(source, R.id.htscore_view, "field 'HTScoreView'", CardView.class);
        target.htHome = Utils.findRequiredViewAsType(source, R.id.tv_rez_ht_0, "field 'htHome'", TextView.class);
        target.htAway = Utils.findRequiredViewAsType(source, R.id.tv_rez_ht_1, "field 'htAway'", TextView.class);
        target.ftHome = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft_0, "field 'ftHome'", TextView.class);
        target.ftAway = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft_1, "field 'ftAway'", TextView.class);
        // The result badge and its letter show W, D or L for finished matches.
        target.cvIconResultWDL = Utils.findRequiredViewAsType(source, R.id.cv_result_icon, "field 'cvIconResultWDL'", CardView.class);
        target.tvResultWDL = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResultWDL'", TextView.class);
        target.divider = Utils.findRequiredViewAsType(source, R.id.match_divider, "field 'divider'", FrameLayout.class);
        target.soccerCards = Utils.findRequiredViewAsType(source, R.id.cards_view_soccer, "field 'soccerCards'", LinearLayout.class);
        // These two ImageViews also receive team logos in the soccer and basketball branches of
        // the adapter; only the tennis branch uses them as service markers.
        target.tennisHomeService = Utils.findRequiredViewAsType(source, R.id.home_service_icon, "field 'tennisHomeService'", ImageView.class);
        target.tennisAwayService = Utils.findRequiredViewAsType(source, R.id.away_service_icon, "field 'tennisAwayService'", ImageView.class);
        // The adapter makes the game score, tennis score and current-set views visible only for
        // tennis rows, and shows the game and current-set parts only while the match is live.
        target.tennisGameScoreView = Utils.findRequiredViewAsType(source, R.id.tennis_gamescore_view, "field 'tennisGameScoreView'", CardView.class);
        target.tennisGameScoreHome = Utils.findRequiredViewAsType(source, R.id.tv_rez_gamescore_0, "field 'tennisGameScoreHome'", TextView.class);
        target.tennisGameScoreAway = Utils.findRequiredViewAsType(source, R.id.tv_rez_gamescore_1, "field 'tennisGameScoreAway'", TextView.class);
        target.tennisView = Utils.findRequiredViewAsType(source, R.id.score_view_tennis, "field 'tennisView'", LinearLayout.class);
        target.tennisCurrentSetView = Utils.findRequiredViewAsType(source, R.id.view_current_set, "field 'tennisCurrentSetView'", LinearLayout.class);
        target.tennisCurrentSetHome = Utils.findRequiredViewAsType(source, R.id.tv_rez_set0, "field 'tennisCurrentSetHome'", TextView.class);
        target.tennisCurrentSetAway = Utils.findRequiredViewAsType(source, R.id.tv_rez_set1, "field 'tennisCurrentSetAway'", TextView.class);
        // tennisFt0 and tennisFt1 carry the tennis match score, separate from ftHome and ftAway.
        target.tennisFt0 = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft1_0, "field 'tennisFt0'", TextView.class);
        target.tennisFt1 = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft1_1, "field 'tennisFt1'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and cleared first, so a repeated unbind throws instead of
        // touching the fields twice.
        AdapterTeamDetailMatches.ViewHolderTeamDetailMatches target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, in the same order, so the holder no longer
        // keeps the row's views; a field added to the constructor needs a matching line here.
        target.background = null;
        target.matchLineBackground = null;
        target.gameLive = null;
        target.date = null;
        target.type = null;
        target.iconFlag = null;
        target.leagueNameShort = null;
        target.nameHome = null;
        target.nameAway = null;
        target.redCardViewHome = null;
        target.redCardViewAway = null;
        target.redCardTextHome = null;
        target.redCardTextAway = null;
        target.yellowCardViewHome = null;
        target.yellowCardViewAway = null;
        target.yellowCardTextHome = null;
        target.yellowCardTextAway = null;
        target.HTScoreView = null;
        target.htHome = null;
        target.htAway = null;
        target.ftHome = null;
        target.ftAway = null;
        target.cvIconResultWDL = null;
        target.tvResultWDL = null;
        target.divider = null;
        target.soccerCards = null;
        target.tennisHomeService = null;
        target.tennisAwayService = null;
        target.tennisGameScoreView = null;
        target.tennisGameScoreHome = null;
        target.tennisGameScoreAway = null;
        target.tennisView = null;
        target.tennisCurrentSetView = null;
        target.tennisCurrentSetHome = null;
        target.tennisCurrentSetAway = null;
        target.tennisFt0 = null;
        target.tennisFt1 = null;
    }
}
