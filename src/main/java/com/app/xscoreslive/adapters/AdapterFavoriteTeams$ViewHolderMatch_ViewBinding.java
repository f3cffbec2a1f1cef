/*
 * Wires the match-row holder to its inflated row. The constructor resolves 44 views by id and
 * stores each in a holder field: shared match data plus score, card, league-position, seed, serve,
 * set and game-score views, which the adapter's bind code later shows or hides per sport. Unbind
 * nulls the same 44 fields and the holder reference, and a second call throws, so each binding is
 * released exactly once.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterFavoriteTeams$ViewHolderMatch_ViewBinding implements Unbinder {

  private AdapterFavoriteTeams.ViewHolderMatch target;

  public AdapterFavoriteTeams$ViewHolderMatch_ViewBinding(AdapterFavoriteTeams.ViewHolderMatch target,
      View source) {
    // The reference is kept only so unbind can find the holder again; every lookup below writes
    // straight into it.
    this.target = target;

    // Every lookup throws when the id is absent from this row or the view is not the requested
    // class, so a layout missing any of these views fails when the holder is created, not during
    // binding.
    target.gameKickOffTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'gameKickOffTime'", TextView.class);
    target.gameStatus = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'gameStatus'", TextView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.tv_name_f, "field 'homeTeamName'", TextView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.tv_name_s, "field 'awayTeamName'", TextView.class);
    // Half-time box; the next two texts receive the two halves of the half-time score when the
    // adapter shows it.
    target.soccerHTScoreView = Utils.findRequiredViewAsType(source, R.id.htscore_view, "field 'soccerHTScoreView'", CardView.class);
    target.gameRezHt0 = Utils.findRequiredViewAsType(source, R.id.tv_rez_ht_0, "field 'gameRezHt0'", TextView.class);
    target.gameRezHt1 = Utils.findRequiredViewAsType(source, R.id.tv_rez_ht_1, "field 'gameRezHt1'", TextView.class);
    target.gameRezFt0 = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft_0, "field 'gameRezFt0'", TextView.class);
    target.gameRezFtl = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft_1, "field 'gameRezFtl'", TextView.class);
    // Live indicator row, which the adapter shows only when the status type is live.
    target.gameLive = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'gameLive'", LinearLayout.class);
    // Four card badges; the adapter hides each one unless its count parses above zero, and puts
    // that count in the matching text bound below.
    target.gameHomeRedCards = Utils.findRequiredViewAsType(source, R.id.normal_game_home_team_red_cards, "field 'gameHomeRedCards'", CardView.class);
    target.gameAwayRedCards = Utils.findRequiredViewAsType(source, R.id.normal_game_away_team_red_cards, "field 'gameAwayRedCards'", CardView.class);
    target.gameHomeYellowCards = Utils.findRequiredViewAsType(source, R.id.normal_game_home_team_yellow_cards, "field 'gameHomeYellowCards'", CardView.class);
    target.gameAwayYellowCards = Utils.findRequiredViewAsType(source, R.id.normal_game_away_team_yellow_cards, "field 'gameAwayYellowCards'", CardView.class);
    target.homeRedText = Utils.findRequiredViewAsType(source, R.id.home_team_red_text, "field 'homeRedText'", TextView.class);
    target.awayRedText = Utils.findRequiredViewAsType(source, R.id.away_team_red_text, "field 'awayRedText'", TextView.class);
    target.homeYellowText = Utils.findRequiredViewAsType(source, R.id.home_team_yellow_text, "field 'homeYellowText'", TextView.class);
    target.awayYellowText = Utils.findRequiredViewAsType(source, R.id.away_team_yellow_text, "field 'awayYellowText'", TextView.class);

    // Row containers; the background card takes the tap that opens the match.
    target.matchLineBackground = Utils.findRequiredViewAsType(source, R.id.matchLineBackground, "field 'matchLineBackground'", RelativeLayout.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", CardView.class);
    // League position texts, shown by the adapter only when both values are present.
    target.soccerHomeLeaguePosition = Utils.findRequiredViewAsType(source, R.id.soccer_home_lp, "field 'soccerHomeLeaguePosition'", TextView.class);
    target.soccerAwayLeaguePosition = Utils.findRequiredViewAsType(source, R.id.soccer_away_lp, "field 'soccerAwayLeaguePosition'", TextView.class);
    target.soccerCards = Utils.findRequiredViewAsType(source, R.id.cards_view_soccer, "field 'soccerCards'", LinearLayout.class);
    // Serve markers; at most one of the pair is shown, and only on live tennis rows.
    target.tennisHomeService = Utils.findRequiredViewAsType(source, R.id.home_service_icon, "field 'tennisHomeService'", ImageView.class);
    target.tennisAwayService = Utils.findRequiredViewAsType(source, R.id.away_service_icon, "field 'tennisAwayService'", ImageView.class);
    // The seed container and its two texts are reused for basketball standings as well as tennis
    // seeds.
    target.tennisSeed = Utils.findRequiredViewAsType(source, R.id.tennis_seed, "field 'tennisSeed'", LinearLayout.class);
    target.seed_0 = Utils.findRequiredViewAsType(source, R.id.tennis_seed_0, "field 'seed_0'", TextView.class);
    target.seed_1 = Utils.findRequiredViewAsType(source, R.id.tennis_seed_1, "field 'seed_1'", TextView.class);
    // Current game score box and its texts, filled from a hyphen-split string while a tennis match
    // is live.
    target.tennisGameScoreView = Utils.findRequiredViewAsType(source, R.id.tennis_gamescore_view, "field 'tennisGameScoreView'", CardView.class);
    target.tennisGameScoreHome = Utils.findRequiredViewAsType(source, R.id.tv_rez_gamescore_0, "field 'tennisGameScoreHome'", TextView.class);
    target.tennisGameScoreAway = Utils.findRequiredViewAsType(source, R.id.tv_rez_gamescore_1, "field 'tennisGameScoreAway'", TextView.class);
    // Tennis score column, with the current-set box, its two texts and the two overall score texts
    // that follow.
    target.tennisView = Utils.findRequiredViewAsType(source, R.id.score_view_tennis, "field 'tennisView'", LinearLayout.class);
    target.tennisCurrentSetView = Utils.findRequiredViewAsType(source, R.id.view_current_set, "field 'tennisCurrentSetView'", LinearLayout.class);
    target.tennisCurrentSetHome = Utils.findRequiredViewAsType(source, R.id.tv_rez_set0, "field 'tennisCurrentSetHome'", TextView.class);
    target.tennisCurrentSetAway = Utils.findRequiredViewAsType(source, R.id.tv_rez_set1, "field 'tennisCurrentSetAway'", TextView.class);
    target.tennisFt0 = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft1_0, "field 'tennisFt0'", TextView.class);
    target.tennisFt1 = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft1_1, "field 'tennisFt1'", TextView.class);
    // League strip: the adapter forces round_divider and the container visible on each bind while
    // round stays gone, and a tap on the container reports the league.
    target.round_divider = Utils.findRequiredViewAsType(source, R.id.round_divider, "field 'round_divider'", FrameLayout.class);
    target.round=Utils.findRequiredViewAsType(source,R.id.round,"field 'round'",TextView.class);
    target.league_info_container=Utils.findRequiredViewAsType(source,R.id.league_info_container,"field 'league_info_container'",LinearLayout.class);
    // Logo image, loaded through Glide from a key the adapter builds from the match's competition
    // data.
    target.iv_flag_country=Utils.findRequiredViewAsType(source, R.id.iv_flag_country,"field 'iv_flag_country'",ImageView.class);
    target.league_short=Utils.findRequiredViewAsType(source,R.id.tv_short_league,"field 'league_short'",TextView.class);
    // Star button that the holder hides when it is created and the adapter keeps invisible on
    // match rows.
    target.ubFavoriteStar=Utils.findRequiredViewAsType(source,R.id.item_favorite,"field 'ubFavoriteStar'", ImageButton.class);
    // Score divider, which the adapter makes visible only when a score is drawn.
    target.divider=Utils.findRequiredViewAsType(source,R.id.match_divider,"field 'divider'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    AdapterFavoriteTeams.ViewHolderMatch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference makes any later unbind throw instead of repeating the work.
    this.target = null;

    // Releases every bound view so the holder no longer refers to the row's views; this list has
    // to mirror the constructor's lookups.
    target.gameKickOffTime = null;
    target.gameStatus = null;
    target.homeTeamName = null;
    target.awayTeamName = null;
    target.soccerHTScoreView = null;
    target.gameRezHt0 = null;
    target.gameRezHt1 = null;
    target.gameRezFt0 = null;
    target.gameRezFtl = null;
    target.gameLive = null;
    target.gameHomeRedCards = null;
    target.gameAwayRedCards = null;
    target.gameHomeYellowCards = null;
    target.gameAwayYellowCards = null;
    target.homeRedText = null;
    target.awayRedText = null;
    target.homeYellowText = null;
    target.awayYellowText = null;

    target.matchLineBackground = null;
    target.background = null;
    target.soccerHomeLeaguePosition = null;
    target.soccerAwayLeaguePosition = null;
    target.soccerCards = null;
    target.tennisHomeService = null;
    target.tennisAwayService = null;
    target.tennisSeed = null;
    target.seed_0 = null;
    target.seed_1 = null;
    target.tennisGameScoreView = null;
    target.tennisGameScoreHome = null;
    target.tennisGameScoreAway = null;
    target.tennisView = null;
    target.tennisCurrentSetView = null;
    target.tennisCurrentSetHome = null;
    target.tennisCurrentSetAway = null;
    target.tennisFt0 = null;
    target.tennisFt1 = null;
    target.round_divider = null;
    target.round=null;
    target.league_info_container = null;
    target.iv_flag_country = null;
    target.league_short = null;
    target.ubFavoriteStar=null;
    target.divider=null;
  }
}
