/*
 * Binds the views of a match statistics layout to fields of MatchStatsFragment and later releases
 * them. The constructor first lets BaseFragment_ViewBinding bind its own views. It then looks up
 * one swipe-refresh layout and nineteen statistic rows. Each row is a LinearLayout container plus
 * a TextView and ProgressBar for the home side and the same pair for the away side. unbind
 * reverses this by clearing every field it set and then handing over to the base class, with the
 * held fragment reference marking whether the bindings are still live.
 */
package com.app.xscoreslive.fragments.matches.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

/**
 * Each assignment writes straight into a field of MatchStatsFragment, so those fields must be
 * reachable from this class in the same package and must not be private or final. The declared
 * field types must match the classes passed below, or the lookup fails.
 */
public class MatchStatsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held between construction and unbind; a null value here is how unbind detects that it has
   * already run.
   */
  private MatchStatsFragment fragment;

  /**
   * source is the root view searched for every id below. Every lookup is required, so a layout
   * missing any of these 96 ids, or holding a view of another type under one, fails the whole
   * binding with an exception instead of leaving a field null.
   */
  public MatchStatsFragment_ViewBinding(MatchStatsFragment fragment, View source) {
    // Runs first so the base class binds its own fields before this subclass adds the statistics
    // views; unbind mirrors this by calling super last.
    super(fragment, source);
    // Stored so unbind can reach the same fragment and clear the same fields.
    this.fragment = fragment;
    // The quoted text names the field in the error message that findRequiredViewAsType raises, so
    // a missing or mistyped view reports which field could not be bound.
    fragment.matchStatsSrl = Utils.findRequiredViewAsType(source, R.id.matchStatsContainerSwipeRefresh, "field 'matchStatsSrl'", SwipeRefreshLayout.class);
    // Every statistic follows the same five-view pattern. It binds a container, then the home
    // value text, home progress bar, away value text and away progress bar, with ids named
    // prefix_container, prefix_home_value, prefix_home_progress, prefix_away_value and
    // prefix_away_progress.
    fragment.ballPossessionContainer = Utils.findRequiredViewAsType(source, R.id.ball_possession_container, "field 'ballPossessionContainer'", LinearLayout.class);
    fragment.homeBallPossession = Utils.findRequiredViewAsType(source, R.id.ball_possession_home_value, "field 'homeBallPossession'", TextView.class);
    fragment.homeBallPossessionProgress = Utils.findRequiredViewAsType(source, R.id.ball_possession_home_progress, "field 'homeBallPossessionProgress'", ProgressBar.class);
    fragment.awayBallPossession = Utils.findRequiredViewAsType(source, R.id.ball_possession_away_value, "field 'awayBallPossession'", TextView.class);
    fragment.awayBallPossessionProgress = Utils.findRequiredViewAsType(source, R.id.ball_possession_away_progress, "field 'awayBallPossessionProgress'", ProgressBar.class);
    // Adding a new statistic means adding all five lookups here, matching ids in the layout, and
    // the same five null assignments in unbind.
    fragment.goalAttemptsContainer = Utils.findRequiredViewAsType(source, R.id.goal_attempts_container, "field 'goalAttemptsContainer'", LinearLayout.class);
    fragment.homeGoalAttempts = Utils.findRequiredViewAsType(source, R.id.goal_attempts_home_value, "field 'homeGoalAttempts'", TextView.class);
    fragment.homeGoalAttemptsProgress = Utils.findRequiredViewAsType(source, R.id.goal_attempts_home_progress, "field 'homeGoalAttemptsProgress'", ProgressBar.class);
    fragment.awayGoalAttempts = Utils.findRequiredViewAsType(source, R.id.goal_attempts_away_value, "field 'awayGoalAttempts'", TextView.class);
    fragment.awayGoalAttemptsProgress = Utils.findRequiredViewAsType(source, R.id.goal_attempts_away_progress, "field 'awayGoalAttemptsProgress'", ProgressBar.class);
    // Field names and id prefixes differ here: the shots-on-target fields are looked up under
    // shotsongoal ids, so searching the layout by field name will not find them.
    fragment.shotsOnTargetContainer = Utils.findRequiredViewAsType(source, R.id.shotsongoal_container, "field 'shotsOnTargetContainer'", LinearLayout.class);
    fragment.homeShotsOnTarget = Utils.findRequiredViewAsType(source, R.id.shotsongoal_home_value, "field 'homeShotsOnTarget'", TextView.class);
    fragment.homeShotsOnTargetProgress = Utils.findRequiredViewAsType(source, R.id.shotsongoal_home_progress, "field 'homeShotsOnTargetProgress'", ProgressBar.class);
    fragment.awayShotsOnTarget = Utils.findRequiredViewAsType(source, R.id.shotsongoal_away_value, "field 'awayShotsOnTarget'", TextView.class);
    fragment.awayShotsOnTargetProgress = Utils.findRequiredViewAsType(source, R.id.shotsongoal_away_progress, "field 'awayShotsOnTargetProgress'", ProgressBar.class);
    // Likewise the shots-off-target fields map to shotsoffgoal ids, not to ids built from the
    // field name.
    fragment.shotsOffTargetContainer = Utils.findRequiredViewAsType(source, R.id.shotsoffgoal_container, "field 'shotsOffTargetContainer'", LinearLayout.class);
    fragment.homeShotsOffTarget = Utils.findRequiredViewAsType(source, R.id.shotsoffgoal_home_value, "field 'homeShotsOffTarget'", TextView.class);
    fragment.homeShotsOffTargetProgress = Utils.findRequiredViewAsType(source, R.id.shotsoffgoal_home_progress, "field 'homeShotsOffTargetProgress'", ProgressBar.class);
    fragment.awayShotsOffTarget = Utils.findRequiredViewAsType(source, R.id.shotsoffgoal_away_value, "field 'awayShotsOffTarget'", TextView.class);
    fragment.awayShotsOffTargetProgress = Utils.findRequiredViewAsType(source, R.id.shotsoffgoal_away_progress, "field 'awayShotsOffTargetProgress'", ProgressBar.class);
    fragment.blockedShotsContainer = Utils.findRequiredViewAsType(source, R.id.blockedshots_container, "field 'blockedShotsContainer'", LinearLayout.class);
    fragment.homeBlockedShots = Utils.findRequiredViewAsType(source, R.id.blockedshots_home_value, "field 'homeBlockedShots'", TextView.class);
    fragment.homeBlockedShotsProgress = Utils.findRequiredViewAsType(source, R.id.blockedshots_home_progress, "field 'homeBlockedShotsProgress'", ProgressBar.class);
    fragment.awayBlockedShots = Utils.findRequiredViewAsType(source, R.id.blockedshots_away_value, "field 'awayBlockedShots'", TextView.class);
    fragment.awayBlockedShotsProgress = Utils.findRequiredViewAsType(source, R.id.blockedshots_away_progress, "field 'awayBlockedShotsProgress'", ProgressBar.class);
    // The id prefixes are all lowercase with no separators, such as freekicks, while the field
    // names use camel case, such as homeFreeKicks.
    fragment.freeKicksContainer = Utils.findRequiredViewAsType(source, R.id.freekicks_container, "field 'freeKicksContainer'", LinearLayout.class);
    fragment.homeFreeKicks = Utils.findRequiredViewAsType(source, R.id.freekicks_home_value, "field 'homeFreeKicks'", TextView.class);
    fragment.homeFreeKicksProgress = Utils.findRequiredViewAsType(source, R.id.freekicks_home_progress, "field 'homeFreeKicksProgress'", ProgressBar.class);
    fragment.awayFreeKicks = Utils.findRequiredViewAsType(source, R.id.freekicks_away_value, "field 'awayFreeKicks'", TextView.class);
    fragment.awayFreeKicksProgress = Utils.findRequiredViewAsType(source, R.id.freekicks_away_progress, "field 'awayFreeKicksProgress'", ProgressBar.class);
    fragment.offsidesContainer = Utils.findRequiredViewAsType(source, R.id.offsides_container, "field 'offsidesContainer'", LinearLayout.class);
    fragment.homeOffsides = Utils.findRequiredViewAsType(source, R.id.offsides_home_value, "field 'homeOffsides'", TextView.class);
    fragment.homeOffsidesProgress = Utils.findRequiredViewAsType(source, R.id.offsides_home_progress, "field 'homeOffsidesProgress'", ProgressBar.class);
    fragment.awayOffsides = Utils.findRequiredViewAsType(source, R.id.offsides_away_value, "field 'awayOffsides'", TextView.class);
    fragment.awayOffsidesProgress = Utils.findRequiredViewAsType(source, R.id.offsides_away_progress, "field 'awayOffsidesProgress'", ProgressBar.class);
    // The throwins group keeps id prefix and field name in step apart from letter case.
    fragment.throwinsContainer = Utils.findRequiredViewAsType(source, R.id.throwins_container, "field 'throwinsContainer'", LinearLayout.class);
    fragment.homeThrowins = Utils.findRequiredViewAsType(source, R.id.throwins_home_value, "field 'homeThrowins'", TextView.class);
    fragment.homeThrowinsProgress = Utils.findRequiredViewAsType(source, R.id.throwins_home_progress, "field 'homeThrowinsProgress'", ProgressBar.class);
    fragment.awayThrowins = Utils.findRequiredViewAsType(source, R.id.throwins_away_value, "field 'awayThrowins'", TextView.class);
    fragment.awayThrowinsProgress = Utils.findRequiredViewAsType(source, R.id.throwins_away_progress, "field 'awayThrowinsProgress'", ProgressBar.class);
    // The TextView and ProgressBar for each side are separate fields bound from separate ids, so
    // updating one does not touch the other.
    fragment.savesContainer = Utils.findRequiredViewAsType(source, R.id.saves_container, "field 'savesContainer'", LinearLayout.class);
    fragment.homeSaves = Utils.findRequiredViewAsType(source, R.id.saves_home_value, "field 'homeSaves'", TextView.class);
    fragment.homeSavesProgress = Utils.findRequiredViewAsType(source, R.id.saves_home_progress, "field 'homeSavesProgress'", ProgressBar.class);
    fragment.awaySaves = Utils.findRequiredViewAsType(source, R.id.saves_away_value, "field 'awaySaves'", TextView.class);
    fragment.awaySavesProgress = Utils.findRequiredViewAsType(source, R.id.saves_away_progress, "field 'awaySavesProgress'", ProgressBar.class);
    // The field names spell Commited with one t while the ids use foulscommitted with two, so a
    // rename on either side must keep this mapping intact.
    fragment.foulsCommitedContainer = Utils.findRequiredViewAsType(source, R.id.foulscommitted_container, "field 'foulsCommitedContainer'", LinearLayout.class);
    fragment.homeFoulsCommited = Utils.findRequiredViewAsType(source, R.id.foulscommitted_home_value, "field 'homeFoulsCommited'", TextView.class);
    fragment.homeFoulsCommitedProgress = Utils.findRequiredViewAsType(source, R.id.foulscommitted_home_progress, "field 'homeFoulsCommitedProgress'", ProgressBar.class);
    fragment.awayFoulsCommited = Utils.findRequiredViewAsType(source, R.id.foulscommitted_away_value, "field 'awayFoulsCommited'", TextView.class);
    fragment.awayFoulsCommitedProgress = Utils.findRequiredViewAsType(source, R.id.foulscommitted_away_progress, "field 'awayFoulsCommitedProgress'", ProgressBar.class);
    // Yellow and red cards are two independent groups, each with its own container and its own
    // four side views.
    fragment.yellowCardsContainer = Utils.findRequiredViewAsType(source, R.id.yellowcards_container, "field 'yellowCardsContainer'", LinearLayout.class);
    fragment.homeYellowCards = Utils.findRequiredViewAsType(source, R.id.yellowcards_home_value, "field 'homeYellowCards'", TextView.class);
    fragment.homeYellowCardsProgress = Utils.findRequiredViewAsType(source, R.id.yellowcards_home_progress, "field 'homeYellowCardsProgress'", ProgressBar.class);
    fragment.awayYellowCards = Utils.findRequiredViewAsType(source, R.id.yellowcards_away_value, "field 'awayYellowCards'", TextView.class);
    fragment.awayYellowCardsProgress = Utils.findRequiredViewAsType(source, R.id.yellowcards_away_progress, "field 'awayYellowCardsProgress'", ProgressBar.class);
    // As with every group, a missing redcards id throws here, so a layout without a card section
    // cannot be bound by this class.
    fragment.redCardsContainer = Utils.findRequiredViewAsType(source, R.id.redcards_container, "field 'redCardsContainer'", LinearLayout.class);
    fragment.homeRedCards = Utils.findRequiredViewAsType(source, R.id.redcards_home_value, "field 'homeRedCards'", TextView.class);
    fragment.homeRedCardsProgress = Utils.findRequiredViewAsType(source, R.id.redcards_home_progress, "field 'homeRedCardsProgress'", ProgressBar.class);
    fragment.awayRedCards = Utils.findRequiredViewAsType(source, R.id.redcards_away_value, "field 'awayRedCards'", TextView.class);
    fragment.awayRedCardsProgress = Utils.findRequiredViewAsType(source, R.id.redcards_away_progress, "field 'awayRedCardsProgress'", ProgressBar.class);
    // The binding order here matches the clearing order in unbind, which lets a missed field be
    // spotted by comparing the two blocks.
    fragment.assistsContainer = Utils.findRequiredViewAsType(source, R.id.assists_container, "field 'assistsContainer'", LinearLayout.class);
    fragment.homeAssists = Utils.findRequiredViewAsType(source, R.id.assists_home_value, "field 'homeAssists'", TextView.class);
    fragment.homeAssistsProgress = Utils.findRequiredViewAsType(source, R.id.assists_home_progress, "field 'homeAssistsProgress'", ProgressBar.class);
    fragment.awayAssists = Utils.findRequiredViewAsType(source, R.id.assists_away_value, "field 'awayAssists'", TextView.class);
    fragment.awayAssistsProgress = Utils.findRequiredViewAsType(source, R.id.assists_away_progress, "field 'awayAssistsProgress'", ProgressBar.class);
    fragment.cornersContainer = Utils.findRequiredViewAsType(source, R.id.corners_container, "field 'cornersContainer'", LinearLayout.class);
    fragment.homeCorners = Utils.findRequiredViewAsType(source, R.id.corners_home_value, "field 'homeCorners'", TextView.class);
    fragment.homeCornersProgress = Utils.findRequiredViewAsType(source, R.id.corners_home_progress, "field 'homeCornersProgress'", ProgressBar.class);
    fragment.awayCorners = Utils.findRequiredViewAsType(source, R.id.corners_away_value, "field 'awayCorners'", TextView.class);
    fragment.awayCornersProgress = Utils.findRequiredViewAsType(source, R.id.corners_away_progress, "field 'awayCornersProgress'", ProgressBar.class);
    // Counter attacks map to counterattacks ids; the field name's capital A becomes lowercase in
    // the id.
    fragment.counterAttacksContainer = Utils.findRequiredViewAsType(source, R.id.counterattacks_container, "field 'counterAttacksContainer'", LinearLayout.class);
    fragment.homeCounterAttacks = Utils.findRequiredViewAsType(source, R.id.counterattacks_home_value, "field 'homeCounterAttacks'", TextView.class);
    fragment.homeCounterAttacksProgress = Utils.findRequiredViewAsType(source, R.id.counterattacks_home_progress, "field 'homeCounterAttacksProgress'", ProgressBar.class);
    fragment.awayCounterAttacks = Utils.findRequiredViewAsType(source, R.id.counterattacks_away_value, "field 'awayCounterAttacks'", TextView.class);
    fragment.awayCounterAttacksProgress = Utils.findRequiredViewAsType(source, R.id.counterattacks_away_progress, "field 'awayCounterAttacksProgress'", ProgressBar.class);
    fragment.crossesContainer = Utils.findRequiredViewAsType(source, R.id.crosses_container, "field 'crossesContainer'", LinearLayout.class);
    fragment.homeCrosses = Utils.findRequiredViewAsType(source, R.id.crosses_home_value, "field 'homeCrosses'", TextView.class);
    fragment.homeCrossesProgress = Utils.findRequiredViewAsType(source, R.id.crosses_home_progress, "field 'homeCrossesProgress'", ProgressBar.class);
    fragment.awayCrosses = Utils.findRequiredViewAsType(source, R.id.crosses_away_value, "field 'awayCrosses'", TextView.class);
    fragment.awayCrossesProgress = Utils.findRequiredViewAsType(source, R.id.crosses_away_progress, "field 'awayCrossesProgress'", ProgressBar.class);
    fragment.goalKicksContainer = Utils.findRequiredViewAsType(source, R.id.goalkicks_container, "field 'goalKicksContainer'", LinearLayout.class);
    fragment.homeGoalKicks = Utils.findRequiredViewAsType(source, R.id.goalkicks_home_value, "field 'homeGoalKicks'", TextView.class);
    fragment.homeGoalKicksProgress = Utils.findRequiredViewAsType(source, R.id.goalkicks_home_progress, "field 'homeGoalKicksProgress'", ProgressBar.class);
    fragment.awayGoalKicks = Utils.findRequiredViewAsType(source, R.id.goalkicks_away_value, "field 'awayGoalKicks'", TextView.class);
    fragment.awayGoalKicksProgress = Utils.findRequiredViewAsType(source, R.id.goalkicks_away_progress, "field 'awayGoalKicksProgress'", ProgressBar.class);
    // The substitute group uses the singular prefix substitute for both its fields and its ids.
    fragment.substituteContainer = Utils.findRequiredViewAsType(source, R.id.substitute_container, "field 'substituteContainer'", LinearLayout.class);
    fragment.homeSubstitute = Utils.findRequiredViewAsType(source, R.id.substitute_home_value, "field 'homeSubstitute'", TextView.class);
    fragment.homeSubstituteProgress = Utils.findRequiredViewAsType(source, R.id.substitute_home_progress, "field 'homeSubstituteProgress'", ProgressBar.class);
    fragment.awaySubstitute = Utils.findRequiredViewAsType(source, R.id.substitute_away_value, "field 'awaySubstitute'", TextView.class);
    fragment.awaySubstituteProgress = Utils.findRequiredViewAsType(source, R.id.substitute_away_progress, "field 'awaySubstituteProgress'", ProgressBar.class);
    // Treatment is the last group bound. Any view added after it must also be cleared in unbind
    // before the super call.
    fragment.treatmentContainer = Utils.findRequiredViewAsType(source, R.id.treatment_container, "field 'treatmentContainer'", LinearLayout.class);
    fragment.homeTreatment = Utils.findRequiredViewAsType(source, R.id.treatment_home_value, "field 'homeTreatment'", TextView.class);
    fragment.homeTreatmentProgress = Utils.findRequiredViewAsType(source, R.id.treatment_home_progress, "field 'homeTreatmentProgress'", ProgressBar.class);
    fragment.awayTreatment = Utils.findRequiredViewAsType(source, R.id.treatment_away_value, "field 'awayTreatment'", TextView.class);
    fragment.awayTreatmentProgress = Utils.findRequiredViewAsType(source, R.id.treatment_away_progress, "field 'awayTreatmentProgress'", ProgressBar.class);
  }

  /**
   * Called once when the views are released; a second call throws rather than silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    // Copied into a local before this.fragment is cleared, so the assignments below can still
    // reach the fragment.
    MatchStatsFragment fragment = this.fragment;
    // A null this.fragment only happens after an earlier unbind, so this exception signals a
    // double unbind.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields; from this point any further unbind call fails at the check above.
    this.fragment = null;
    // Every view field set by the constructor is set back to null, so the fragment stops holding
    // references to these views. Fragment code that reads them after unbinding will see null.
    fragment.matchStatsSrl = null;
    // Groups are cleared in the same order they were bound, five fields per statistic.
    fragment.ballPossessionContainer = null;
    fragment.homeBallPossession = null;
    fragment.homeBallPossessionProgress = null;
    fragment.awayBallPossession = null;
    fragment.awayBallPossessionProgress = null;
    fragment.goalAttemptsContainer = null;
    fragment.homeGoalAttempts = null;
    fragment.homeGoalAttemptsProgress = null;
    fragment.awayGoalAttempts = null;
    fragment.awayGoalAttemptsProgress = null;
    fragment.shotsOnTargetContainer = null;
    fragment.homeShotsOnTarget = null;
    fragment.homeShotsOnTargetProgress = null;
    fragment.awayShotsOnTarget = null;
    fragment.awayShotsOnTargetProgress = null;
    fragment.shotsOffTargetContainer = null;
    fragment.homeShotsOffTarget = null;
    fragment.homeShotsOffTargetProgress = null;
    fragment.awayShotsOffTarget = null;
    fragment.awayShotsOffTargetProgress = null;
    fragment.blockedShotsContainer = null;
    fragment.homeBlockedShots = null;
    fragment.homeBlockedShotsProgress = null;
    fragment.awayBlockedShots = null;
    fragment.awayBlockedShotsProgress = null;
    fragment.freeKicksContainer = null;
    fragment.homeFreeKicks = null;
    fragment.homeFreeKicksProgress = null;
    fragment.awayFreeKicks = null;
    fragment.awayFreeKicksProgress = null;
    fragment.offsidesContainer = null;
    fragment.homeOffsides = null;
    fragment.homeOffsidesProgress = null;
    fragment.awayOffsides = null;
    fragment.awayOffsidesProgress = null;
    fragment.throwinsContainer = null;
    fragment.homeThrowins = null;
    fragment.homeThrowinsProgress = null;
    fragment.awayThrowins = null;
    fragment.awayThrowinsProgress = null;
    fragment.savesContainer = null;
    fragment.homeSaves = null;
    fragment.homeSavesProgress = null;
    fragment.awaySaves = null;
    fragment.awaySavesProgress = null;
    // The one-t spelling of the fouls fields must match the fragment's declarations exactly, as in
    // the constructor.
    fragment.foulsCommitedContainer = null;
    fragment.homeFoulsCommited = null;
    fragment.homeFoulsCommitedProgress = null;
    fragment.awayFoulsCommited = null;
    fragment.awayFoulsCommitedProgress = null;
    fragment.yellowCardsContainer = null;
    fragment.homeYellowCards = null;
    fragment.homeYellowCardsProgress = null;
    fragment.awayYellowCards = null;
    fragment.awayYellowCardsProgress = null;
    fragment.redCardsContainer = null;
    fragment.homeRedCards = null;
    fragment.homeRedCardsProgress = null;
    fragment.awayRedCards = null;
    fragment.awayRedCardsProgress = null;
    fragment.assistsContainer = null;
    fragment.homeAssists = null;
    fragment.homeAssistsProgress = null;
    fragment.awayAssists = null;
    fragment.awayAssistsProgress = null;
    fragment.cornersContainer = null;
    fragment.homeCorners = null;
    fragment.homeCornersProgress = null;
    fragment.awayCorners = null;
    fragment.awayCornersProgress = null;
    fragment.counterAttacksContainer = null;
    fragment.homeCounterAttacks = null;
    fragment.homeCounterAttacksProgress = null;
    fragment.awayCounterAttacks = null;
    fragment.awayCounterAttacksProgress = null;
    fragment.crossesContainer = null;
    fragment.homeCrosses = null;
    fragment.homeCrossesProgress = null;
    fragment.awayCrosses = null;
    fragment.awayCrossesProgress = null;
    fragment.goalKicksContainer = null;
    fragment.homeGoalKicks = null;
    fragment.homeGoalKicksProgress = null;
    fragment.awayGoalKicks = null;
    fragment.awayGoalKicksProgress = null;
    fragment.substituteContainer = null;
    fragment.homeSubstitute = null;
    fragment.homeSubstituteProgress = null;
    fragment.awaySubstitute = null;
    fragment.awaySubstituteProgress = null;
    // Last statistic group; the nulled fields must cover all 96 bound in the constructor.
    fragment.treatmentContainer = null;
    fragment.homeTreatment = null;
    fragment.homeTreatmentProgress = null;
    fragment.awayTreatment = null;
    fragment.awayTreatmentProgress = null;

    // Runs last so the base class releases its own bindings after this subclass, the reverse of
    // the constructor order.
    super.unbind();
  }
}
