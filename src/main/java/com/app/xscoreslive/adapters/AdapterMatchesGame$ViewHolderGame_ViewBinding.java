/*
 * Fills every view field of the match-row holder from its inflated row and clears them again
 * later. The constructor resolves each field with a required lookup by id and widget type. A row
 * layout that lacks one of the listed ids, or holds another widget type under it, fails
 * construction with an exception naming that field. The adapter's bind method then reads these
 * fields for every sport branch and switches their visibility row by row. unbind works only once:
 * it drops its target before nulling the fields, and a second call throws.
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

public class AdapterMatchesGame$ViewHolderGame_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AdapterMatchesGame.ViewHolderGame target;

  /**
   * ButterKnife.bind in the holder's constructor reaches this constructor through the generated
   * class name, so every lookup happens once per inflated row rather than on every bind.
   */
  public AdapterMatchesGame$ViewHolderGame_ViewBinding(AdapterMatchesGame.ViewHolderGame target,
      View source) {
    this.target = target;

    // Kick-off and status labels. The adapter writes the kick-off time, the status or a shortened
    // date into the first, and an abbreviated or live status into the second.
    target.gameKickOffTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'gameKickOffTime'", TextView.class);
    target.gameStatus = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'gameStatus'", TextView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.tv_name_f, "field 'homeTeamName'", TextView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.tv_name_s, "field 'awayTeamName'", TextView.class);
    // Half-time card and its two numbers. The default sport branch shows them only for certain
    // statuses, and only when a half-time score exists.
    target.HTScoreView = Utils.findRequiredViewAsType(source, R.id.htscore_view, "field 'HTScoreView'", CardView.class);
    target.htHome = Utils.findRequiredViewAsType(source, R.id.tv_rez_ht_0, "field 'htHome'", TextView.class);
    target.htAway = Utils.findRequiredViewAsType(source, R.id.tv_rez_ht_1, "field 'htAway'", TextView.class);
    // Main score pair, used by the default and "3" branches and hidden by the "2" branch.
    target.ftHome = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft_0, "field 'ftHome'", TextView.class);
    target.ftAway = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft_1, "field 'ftAway'", TextView.class);
    // Live marker layout, made visible together with the bold live status colour.
    target.gameLive = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'gameLive'", LinearLayout.class);
    // Card badges. The adapter hides each one with INVISIBLE unless its count parses above zero;
    // the text views bound below carry the counts.
    target.gameHomeRedCards = Utils.findRequiredViewAsType(source, R.id.normal_game_home_team_red_cards, "field 'gameHomeRedCards'", CardView.class);
    target.gameAwayRedCards = Utils.findRequiredViewAsType(source, R.id.normal_game_away_team_red_cards, "field 'gameAwayRedCards'", CardView.class);
    target.gameHomeYellowCards = Utils.findRequiredViewAsType(source, R.id.normal_game_home_team_yellow_cards, "field 'gameHomeYellowCards'", CardView.class);
    target.gameAwayYellowCards = Utils.findRequiredViewAsType(source, R.id.normal_game_away_team_yellow_cards, "field 'gameAwayYellowCards'", CardView.class);
    target.homeRedText = Utils.findRequiredViewAsType(source, R.id.home_team_red_text, "field 'homeRedText'", TextView.class);
    target.awayRedText = Utils.findRequiredViewAsType(source, R.id.away_team_red_text, "field 'awayRedText'", TextView.class);
    target.homeYellowText = Utils.findRequiredViewAsType(source, R.id.home_team_yellow_text, "field 'homeYellowText'", TextView.class);
    target.awayYellowText = Utils.findRequiredViewAsType(source, R.id.away_team_yellow_text, "field 'awayYellowText'", TextView.class);
    // Row backgrounds. The adapter attaches the match click listener to the CardView bound as
    // background.
    target.matchLineBackground = Utils.findRequiredViewAsType(source, R.id.matchLineBackground, "field 'matchLineBackground'", RelativeLayout.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", CardView.class);
    // Containers and league-position labels for the default branch. The positions appear only when
    // both values are present.
    target.soccerScoreView = Utils.findRequiredViewAsType(source, R.id.score_view_soccer, "field 'soccerScoreView'", LinearLayout.class);
    target.soccerHomeLeaguePosition = Utils.findRequiredViewAsType(source, R.id.soccer_home_lp, "field 'soccerHomeLeaguePosition'", TextView.class);
    target.soccerAwayLeaguePosition = Utils.findRequiredViewAsType(source, R.id.soccer_away_lp, "field 'soccerAwayLeaguePosition'", TextView.class);
    target.soccerCards = Utils.findRequiredViewAsType(source, R.id.cards_view_soccer, "field 'soccerCards'", LinearLayout.class);
    // These image views hold team emblems in the default and "3" branches, and the serve indicator
    // in the "2" branch.
    target.tennisHomeService = Utils.findRequiredViewAsType(source, R.id.home_service_icon, "field 'tennisHomeService'", ImageView.class);
    target.tennisAwayService = Utils.findRequiredViewAsType(source, R.id.away_service_icon, "field 'tennisAwayService'", ImageView.class);
    // Seed row with two labels, filled from standings or seeds depending on the sport branch.
    target.tennisSeed = Utils.findRequiredViewAsType(source, R.id.tennis_seed, "field 'tennisSeed'", LinearLayout.class);
    target.seed_0 = Utils.findRequiredViewAsType(source, R.id.tennis_seed_0, "field 'seed_0'", TextView.class);
    target.seed_1 = Utils.findRequiredViewAsType(source, R.id.tennis_seed_1, "field 'seed_1'", TextView.class);
    // Current game score card, shown only for live matches in the "2" branch. When no game score
    // exists, each side shows a dash.
    target.tennisGameScoreView = Utils.findRequiredViewAsType(source, R.id.tennis_gamescore_view, "field 'tennisGameScoreView'", CardView.class);
    target.tennisGameScoreHome = Utils.findRequiredViewAsType(source, R.id.tv_rez_gamescore_0, "field 'tennisGameScoreHome'", TextView.class);
    target.tennisGameScoreAway = Utils.findRequiredViewAsType(source, R.id.tv_rez_gamescore_1, "field 'tennisGameScoreAway'", TextView.class);
    // Set-score container, current-set pair and the two bold set totals used by the "2" branch.
    target.tennisScoresView = Utils.findRequiredViewAsType(source, R.id.score_view_tennis, "field 'tennisScoresView'", LinearLayout.class);
    target.tennisCurrentSetView = Utils.findRequiredViewAsType(source, R.id.view_current_set, "field 'tennisCurrentSetView'", LinearLayout.class);
    target.tennisCurrentSetHome = Utils.findRequiredViewAsType(source, R.id.tv_rez_set0, "field 'tennisCurrentSetHome'", TextView.class);
    target.tennisCurrentSetAway = Utils.findRequiredViewAsType(source, R.id.tv_rez_set1, "field 'tennisCurrentSetAway'", TextView.class);
    target.tennisFt0 = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft1_0, "field 'tennisFt0'", TextView.class);
    target.tennisFt1 = Utils.findRequiredViewAsType(source, R.id.tv_rez_ft1_1, "field 'tennisFt1'", TextView.class);
    // League info strip, used when country, round or league info is enabled. The adapter shows the
    // divider and container, hides round, loads the flag and sets the short league text.
    target.round_divider = Utils.findRequiredViewAsType(source, R.id.round_divider, "field 'round_divider'", FrameLayout.class);
    target.round = Utils.findRequiredViewAsType(source, R.id.round, "field 'round'", TextView.class);
    target.league_info_container = Utils.findRequiredViewAsType(source, R.id.league_info_container, "field 'league_info_container'", LinearLayout.class);
    target.iv_flag_country = Utils.findRequiredViewAsType(source, R.id.iv_flag_country, "field 'iv_flag_country'", ImageView.class);
    target.league_short = Utils.findRequiredViewAsType(source, R.id.tv_short_league, "field 'league_short'", TextView.class);
    // Favourite button. Its image, visibility and enabled state are reset on every bind because
    // several statuses disable it.
    target.ubFavoriteStar = Utils.findRequiredViewAsType(source, R.id.item_favorite, "field 'ubFavoriteStar'", ImageButton.class);
    // Divider, made visible only when a score is drawn.
    target.divider = Utils.findRequiredViewAsType(source, R.id.match_divider, "field 'divider'", FrameLayout.class);
  }

  /**
   * Releases the views so the holder no longer references them. target is cleared first, so a
   * second call throws instead of nulling the fields twice.
   */
  @Override
  public void unbind() {
    AdapterMatchesGame.ViewHolderGame target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameKickOffTime = null;
    target.gameStatus = null;
    target.homeTeamName = null;
    target.awayTeamName = null;
    target.HTScoreView = null;
    target.htHome = null;
    target.htAway = null;
    target.ftHome = null;
    target.ftAway = null;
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
    target.soccerScoreView = null;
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
    target.tennisScoresView = null;
    target.tennisCurrentSetView = null;
    target.tennisCurrentSetHome = null;
    target.tennisCurrentSetAway = null;
    target.tennisFt0 = null;
    target.tennisFt1 = null;
    target.round_divider = null;
    target.round = null;
    target.league_info_container = null;
    target.iv_flag_country = null;
    target.league_short = null;
    target.ubFavoriteStar = null;
    target.divider = null;
  }
}
