/*
 * Shows one match's statistics as home-versus-away rows, each with two count labels and two
 * progress bars, inside a pull-to-refresh layout. newInstance packs the match and sport ids into
 * the fragment arguments, and onCreate reads them back to build and configure a
 * MatchStatsPresenter; onResume attaches this fragment to that presenter and requests a load.
 * showMatchStatistics pulls the loaded MatchStatistics from the presenter and hides each row where
 * either team's value is null. For every other row it sets the labels, a tint chosen by comparing
 * the two parsed ints, and the bar scale. A swipe calls onRefresh, which asks the presenter to
 * load again; the spinner is stopped at the end of showMatchStatistics, and onPause detaches the
 * fragment from the presenter.
 */
package com.app.xscoreslive.fragments.matches.details;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.app.xscoreslive.R;
import com.app.xscoreslive.presenters.MatchStatsPresenter;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.matches.MatchStatistics;
import com.app.xscoreslive.models.matches.MatchTeamStatistics;

/**
 * The fragment is its own SwipeRefreshLayout.OnRefreshListener, so initViews can register this
 * instance directly and every pull-down gesture lands in onRefresh below.
 */
public class MatchStatsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreate and never replaced, so one presenter serves the whole life of this
     * fragment instance. initViews, onRefresh, onResume, onPause and showMatchStatistics all
     * depend on onCreate having already assigned it.
     */
    MatchStatsPresenter presenter;

    /**
     * Hosts the statistics rows and the pull-down spinner. The only setRefreshing(false) in this
     * class is the last line of showMatchStatistics, so the spinner from a swipe is cleared only
     * when that method runs to its end.
     */
    @BindView(R.id.match_stats_srl)
    SwipeRefreshLayout matchStatsSrl;

    /**
     * One container per statistic row. showMatchStatistics sets each one to VISIBLE or GONE on
     * every pass; GONE takes no layout space, so a missing statistic leaves no blank gap between
     * the remaining rows.
     */
    @BindView(R.id.ball_possession_container)
    LinearLayout ballPossessionContainer;
    @BindView(R.id.goal_attempts_container)
    LinearLayout goalAttemptsContainer;
    @BindView(R.id.shots_on_target_container)
    LinearLayout shotsOnTargetContainer;
    @BindView(R.id.shots_off_target_container)
    LinearLayout shotsOffTargetContainer;
    @BindView(R.id.blocked_shots_container)
    LinearLayout blockedShotsContainer;
    @BindView(R.id.free_kicks_container)
    LinearLayout freeKicksContainer;
    @BindView(R.id.offsides_container)
    LinearLayout offsidesContainer;
    @BindView(R.id.throwins_container)
    LinearLayout throwinsContainer;
    @BindView(R.id.saves_container)
    LinearLayout savesContainer;
    @BindView(R.id.fouls_commited_container)
    LinearLayout foulsCommitedContainer;
    @BindView(R.id.yellow_cards_container)
    LinearLayout yellowCardsContainer;
    @BindView(R.id.red_cards_container)
    LinearLayout redCardsContainer;
    @BindView(R.id.assists_container)
    LinearLayout assistsContainer;
    @BindView(R.id.corners_container)
    LinearLayout cornersContainer;
    @BindView(R.id.counter_attacks_container)
    LinearLayout counterAttacksContainer;
    @BindView(R.id.crosses_container)
    LinearLayout crossesContainer;
    @BindView(R.id.goal_kicks_container)
    LinearLayout goalKicksContainer;
    @BindView(R.id.substitute_container)
    LinearLayout substituteContainer;
    @BindView(R.id.treatment_container)
    LinearLayout treatmentContainer;

    /**
     * Each statistic has four views: a home label, a home bar, an away label and an away bar. The
     * labels receive the model's string as is. The bars receive a progress value, a tint from the
     * home/away comparison and, for every row except ball possession, a max equal to the two
     * teams' total.
     */
    @BindView(R.id.home_ball_possession)
    TextView homeBallPossession;
    /**
     * Unlike the other bars, neither possession bar has its max set in this class, so its progress
     * is read against whatever max the view already holds. ProgressBar's default is 100, which
     * suits percentage values.
     */
    @BindView(R.id.home_ball_possession_progress)
    ProgressBar homeBallPossessionProgress;
    @BindView(R.id.away_ball_possession)
    TextView awayBallPossession;
    @BindView(R.id.away_ball_possession_progress)
    ProgressBar awayBallPossessionProgress;
    @BindView(R.id.home_goal_attempts)
    TextView homeGoalAttempts;
    @BindView(R.id.home_goal_attempts_progress)
    ProgressBar homeGoalAttemptsProgress;
    @BindView(R.id.away_goal_attempts)
    TextView awayGoalAttempts;
    @BindView(R.id.away_goal_attempts_progress)
    ProgressBar awayGoalAttemptsProgress;
    @BindView(R.id.home_shots_on_target)
    TextView homeShotsOnTarget;
    @BindView(R.id.home_shots_on_target_progress)
    ProgressBar homeShotsOnTargetProgress;
    @BindView(R.id.away_shots_on_target)
    TextView awayShotsOnTarget;
    @BindView(R.id.away_shots_on_target_progress)
    ProgressBar awayShotsOnTargetProgress;
    @BindView(R.id.home_shots_off_target)
    TextView homeShotsOffTarget;
    @BindView(R.id.home_shots_off_target_progress)
    ProgressBar homeShotsOffTargetProgress;
    @BindView(R.id.away_shots_off_target)
    TextView awayShotsOffTarget;
    @BindView(R.id.away_shots_off_target_progress)
    ProgressBar awayShotsOffTargetProgress;
    @BindView(R.id.home_blocked_shots)
    TextView homeBlockedShots;
    @BindView(R.id.home_blocked_shots_progress)
    ProgressBar homeBlockedShotsProgress;
    @BindView(R.id.away_blocked_shots)
    TextView awayBlockedShots;
    @BindView(R.id.away_blocked_shots_progress)
    ProgressBar awayBlockedShotsProgress;
    @BindView(R.id.home_free_kicks)
    TextView homeFreeKicks;
    @BindView(R.id.home_free_kicks_progress)
    ProgressBar homeFreeKicksProgress;
    @BindView(R.id.away_free_kicks)
    TextView awayFreeKicks;
    @BindView(R.id.away_free_kicks_progress)
    ProgressBar awayFreeKicksProgress;
    @BindView(R.id.home_offsides)
    TextView homeOffsides;
    @BindView(R.id.home_offsides_progress)
    ProgressBar homeOffsidesProgress;
    @BindView(R.id.away_offsides)
    TextView awayOffsides;
    @BindView(R.id.away_offsides_progress)
    ProgressBar awayOffsidesProgress;
    @BindView(R.id.home_throwins)
    TextView homeThrowins;
    @BindView(R.id.home_throwins_progress)
    ProgressBar homeThrowinsProgress;
    @BindView(R.id.away_throwins)
    TextView awayThrowins;
    @BindView(R.id.away_throwins_progress)
    ProgressBar awayThrowinsProgress;
    @BindView(R.id.home_saves)
    TextView homeSaves;
    @BindView(R.id.home_saves_progress)
    ProgressBar homeSavesProgress;
    @BindView(R.id.away_saves)
    TextView awaySaves;
    @BindView(R.id.away_saves_progress)
    ProgressBar awaySavesProgress;
    @BindView(R.id.home_fouls_commited)
    TextView homeFoulsCommited;
    @BindView(R.id.home_fouls_commited_progress)
    ProgressBar homeFoulsCommitedProgress;
    @BindView(R.id.away_fouls_commited)
    TextView awayFoulsCommited;
    @BindView(R.id.away_fouls_commited_progress)
    ProgressBar awayFoulsCommitedProgress;
    @BindView(R.id.home_yellow_cards)
    TextView homeYellowCards;
    @BindView(R.id.home_yellow_cards_progress)
    ProgressBar homeYellowCardsProgress;
    @BindView(R.id.away_yellow_cards)
    TextView awayYellowCards;
    @BindView(R.id.away_yellow_cards_progress)
    ProgressBar awayYellowCardsProgress;
    @BindView(R.id.home_red_cards)
    TextView homeRedCards;
    @BindView(R.id.home_red_cards_progress)
    ProgressBar homeRedCardsProgress;
    @BindView(R.id.away_red_cards)
    TextView awayRedCards;
    @BindView(R.id.away_red_cards_progress)
    ProgressBar awayRedCardsProgress;
    @BindView(R.id.home_assists)
    TextView homeAssists;
    @BindView(R.id.home_assists_progress)
    ProgressBar homeAssistsProgress;
    @BindView(R.id.away_assists)
    TextView awayAssists;
    @BindView(R.id.away_assists_progress)
    ProgressBar awayAssistsProgress;
    @BindView(R.id.home_corners)
    TextView homeCorners;
    @BindView(R.id.home_corners_progress)
    ProgressBar homeCornersProgress;
    @BindView(R.id.away_corners)
    TextView awayCorners;
    @BindView(R.id.away_corners_progress)
    ProgressBar awayCornersProgress;
    @BindView(R.id.home_counter_attacks)
    TextView homeCounterAttacks;
    @BindView(R.id.home_counter_attacks_progress)
    ProgressBar homeCounterAttacksProgress;
    @BindView(R.id.away_counter_attacks)
    TextView awayCounterAttacks;
    @BindView(R.id.away_counter_attacks_progress)
    ProgressBar awayCounterAttacksProgress;
    @BindView(R.id.home_crosses)
    TextView homeCrosses;
    @BindView(R.id.home_crosses_progress)
    ProgressBar homeCrossesProgress;
    @BindView(R.id.away_crosses)
    TextView awayCrosses;
    @BindView(R.id.away_crosses_progress)
    ProgressBar awayCrossesProgress;
    @BindView(R.id.home_goal_kicks)
    TextView homeGoalKicks;
    @BindView(R.id.home_goal_kicks_progress)
    ProgressBar homeGoalKicksProgress;
    @BindView(R.id.away_goal_kicks)
    TextView awayGoalKicks;
    @BindView(R.id.away_goal_kicks_progress)
    ProgressBar awayGoalKicksProgress;
    @BindView(R.id.home_substitute)
    TextView homeSubstitute;
    @BindView(R.id.home_substitute_progress)
    ProgressBar homeSubstituteProgress;
    @BindView(R.id.away_substitute)
    TextView awaySubstitute;
    @BindView(R.id.away_substitute_progress)
    ProgressBar awaySubstituteProgress;
    @BindView(R.id.home_treatment)
    TextView homeTreatment;
    @BindView(R.id.home_treatment_progress)
    ProgressBar homeTreatmentProgress;
    @BindView(R.id.away_treatment)
    TextView awayTreatment;
    @BindView(R.id.away_treatment_progress)
    ProgressBar awayTreatmentProgress;

    /**
     * Keeps the ids in the arguments Bundle rather than in fields, because the framework rebuilds
     * fragments through the no-argument constructor and restores their arguments, so onCreate can
     * still read the ids after recreation.
     */
    public static MatchStatsFragment newInstance(String matchId, String sportId) {
        MatchStatsFragment fragment = new MatchStatsFragment();
        Bundle args = new Bundle();
        // These key strings must match the ones read in onCreate exactly; Bundle.getString returns
        // null for a key that was never put, and that null would reach presenter.setMatchId
        // without any error here.
        args.putString("SPORT_ID", sportId);
        args.putString("MATCH_ID", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * BaseFragment hook that requests statistics and then prepares the refresh layout. The rows
     * themselves are not touched here; they keep their layout state until showMatchStatistics
     * fills them.
     */
    @Override
    protected void initViews() {
        // Only asks the presenter to load; the result reaches the views through
        // showMatchStatistics, which reads it back with presenter.getStatistics().
        presenter.loadStatistics();

        // Without this registration a pull-down would show the spinner but never call onRefresh,
        // so no reload would be requested.
        matchStatsSrl.setOnRefreshListener(this);
        // Spinner colours come from colour resources, so a theme change needs only the resource
        // values to change, not this code.
        matchStatsSrl.setProgressBackgroundColorSchemeColor(
                getResources().getColor(R.color.colorSwipeRefreshLoaderBackground));
        matchStatsSrl.setColorSchemeColors(
                getResources().getColor(R.color.colorSwipeRefreshLoader));
        // Sets swiping on explicitly, whatever enabled state the refresh layout held before.
        matchStatsSrl.setEnabled(true);
    }

    /**
     * Renders the presenter's current statistics into every row and then stops the refresh
     * spinner. It needs presenter.getStatistics() to return an object whose home and away team
     * stats and their TeamMatchStats are all non-null; otherwise the dereferences in the first
     * three statements throw NullPointerException. Every row follows one rule: hide it if either
     * team's string is null; otherwise set both labels, tint both bars by comparing the parsed
     * ints, and set the bar scale.
     */
    public void showMatchStatistics() {
        // Reads the result from the presenter instead of taking a parameter, so this method shows
        // whatever the presenter holds at the moment it runs.
        MatchStatistics matchStatistics = presenter.getStatistics();
        MatchTeamStatistics.TeamMatchStats homeStats =
                matchStatistics.getHomeTeamStats().getTeamMatchStats();
        MatchTeamStatistics.TeamMatchStats awayStats =
                matchStatistics.getAwayTeamStats().getTeamMatchStats();

        // Row shown only when both teams have a value; a single null hides the whole row, so one
        // team's number is never shown alone.
        if (homeStats.getBallPossession() != null &&
                awayStats.getBallPossession() != null) {
            ballPossessionContainer.setVisibility(View.VISIBLE);
            // The pattern "%s%%" appends a literal percent sign, turning "58" into "58%". The
            // model string must be plain digits, because the same value goes to Integer.parseInt
            // below, which throws NumberFormatException on "58%", on blanks or on any other
            // non-integer text.
            homeBallPossession.setText(String.format("%s%%", homeStats.getBallPossession()));
            awayBallPossession.setText(String.format("%s%%", awayStats.getBallPossession()));

            // Tint is chosen by value alone: the larger side gets the Higher colour and the
            // smaller side the Lower colour. For example, "58" against "42" takes this first
            // branch, so the home bar gets Higher and the away bar Lower. The comparison is
            // numeric, so "higher" means a larger count, not a better result.
            if (Integer.parseInt(homeStats.getBallPossession()) >
                    Integer.parseInt(awayStats.getBallPossession())) {
                homeBallPossessionProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayBallPossessionProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getBallPossession()) <
                    Integer.parseInt(awayStats.getBallPossession())) {
                // Mirror of the branch above. With "40" against "60", the home bar gets Lower and
                // the away bar Higher.
                homeBallPossessionProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayBallPossessionProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                // Reached only when the parsed values are equal, such as "50" and "50"; both bars
                // then get the same Equal colour, so neither side looks ahead.
                homeBallPossessionProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayBallPossessionProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // No setMax here, so 58 and 42 fill 58% and 42% of bars that keep the default max of
            // 100. These values are not a share of the two teams' total, unlike the count rows
            // below.
            homeBallPossessionProgress.setProgress(Integer.parseInt(homeStats.getBallPossession()));
            awayBallPossessionProgress.setProgress(Integer.parseInt(awayStats.getBallPossession()));

        } else {
            // Hiding the container also hides both labels and bars inside it, so their text and
            // progress from an earlier render stay set but are not visible.
            ballPossessionContainer.setVisibility(View.GONE);
        }

        // Goal attempts is the first count row; its labels get no percent sign and its bars are
        // scaled to the combined total.
        if (homeStats.getGoalAttempts() != null &&
                awayStats.getGoalAttempts() != null) {
            goalAttemptsContainer.setVisibility(View.VISIBLE);
            // String.format with "%s" and a String argument yields the same text; the null check
            // above keeps the literal "null" from ever being displayed.
            homeGoalAttempts.setText(String.format("%s", homeStats.getGoalAttempts()));
            awayGoalAttempts.setText(String.format("%s", awayStats.getGoalAttempts()));

            // With home "6" and away "4", this branch gives home the Higher tint and away the
            // Lower tint.
            if (Integer.parseInt(homeStats.getGoalAttempts()) >
                    Integer.parseInt(awayStats.getGoalAttempts())) {
                homeGoalAttemptsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayGoalAttemptsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getGoalAttempts()) <
                    Integer.parseInt(awayStats.getGoalAttempts())) {
                // With home "2" and away "9", this branch runs instead: home Lower, away Higher.
                homeGoalAttemptsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayGoalAttemptsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                // Equal counts, zero included, land here. With "0" and "0", both bars get the
                // Equal tint.
                homeGoalAttemptsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayGoalAttemptsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // Both bars share the combined total as their max, so each one shows its team's share:
            // with 6 and 4 the max is 10, the home bar is 6/10 full and the away bar 4/10. setMax
            // comes before setProgress because ProgressBar clamps progress to the current max.
            // With an old max of 5, setting progress 6 first would clamp to 5, and raising the max
            // afterwards would not restore it.
            homeGoalAttemptsProgress.setMax(Integer.parseInt(homeStats.getGoalAttempts()) + Integer.parseInt(awayStats.getGoalAttempts()));
            awayGoalAttemptsProgress.setMax(Integer.parseInt(homeStats.getGoalAttempts()) + Integer.parseInt(awayStats.getGoalAttempts()));
            // With "0" and "0" the max becomes 0 and both progress values are 0, so both bars draw
            // empty instead of dividing by zero.
            homeGoalAttemptsProgress.setProgress(Integer.parseInt(homeStats.getGoalAttempts()));
            awayGoalAttemptsProgress.setProgress(Integer.parseInt(awayStats.getGoalAttempts()));

        } else {
            goalAttemptsContainer.setVisibility(View.GONE);
        }

        // Same scheme as goal attempts. For example, "3" and "3" take the Equal branch, the max
        // becomes 6, and each bar is drawn half full.
        if (homeStats.getShotsOnTarget() != null &&
                awayStats.getShotsOnTarget() != null) {
            shotsOnTargetContainer.setVisibility(View.VISIBLE);
            homeShotsOnTarget.setText(String.format("%s", homeStats.getShotsOnTarget()));
            awayShotsOnTarget.setText(String.format("%s", awayStats.getShotsOnTarget()));

            // Parsing is repeated in every comparison and in the max and progress calls below;
            // each call yields the same int because the model strings are not changed in between.
            if (Integer.parseInt(homeStats.getShotsOnTarget()) >
                    Integer.parseInt(awayStats.getShotsOnTarget())) {
                homeShotsOnTargetProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayShotsOnTargetProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getShotsOnTarget()) <
                    Integer.parseInt(awayStats.getShotsOnTarget())) {
                homeShotsOnTargetProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayShotsOnTargetProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeShotsOnTargetProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayShotsOnTargetProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // The home and away bars always receive the same max, so their fill lengths compare
            // directly; with 5 against 1 the max is 6, giving 5/6 and 1/6.
            homeShotsOnTargetProgress.setMax(Integer.parseInt(homeStats.getShotsOnTarget()) + Integer.parseInt(awayStats.getShotsOnTarget()));
            awayShotsOnTargetProgress.setMax(Integer.parseInt(homeStats.getShotsOnTarget()) + Integer.parseInt(awayStats.getShotsOnTarget()));
            homeShotsOnTargetProgress.setProgress(Integer.parseInt(homeStats.getShotsOnTarget()));
            awayShotsOnTargetProgress.setProgress(Integer.parseInt(awayStats.getShotsOnTarget()));

        } else {
            shotsOnTargetContainer.setVisibility(View.GONE);
        }

        // Shots off target: with home "7" and away "3", the max is 10, home is tinted Higher and
        // drawn 7/10, and away is tinted Lower and drawn 3/10.
        if (homeStats.getShotsOffTarget() != null &&
                awayStats.getShotsOffTarget() != null) {
            shotsOffTargetContainer.setVisibility(View.VISIBLE);
            homeShotsOffTarget.setText(String.format("%s", homeStats.getShotsOffTarget()));
            awayShotsOffTarget.setText(String.format("%s", awayStats.getShotsOffTarget()));

            if (Integer.parseInt(homeStats.getShotsOffTarget()) >
                    Integer.parseInt(awayStats.getShotsOffTarget())) {
                homeShotsOffTargetProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayShotsOffTargetProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getShotsOffTarget()) <
                    Integer.parseInt(awayStats.getShotsOffTarget())) {
                homeShotsOffTargetProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayShotsOffTargetProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeShotsOffTargetProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayShotsOffTargetProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // Shares the order rule of the rows above: max first, then progress, so a larger new
            // total is in place before the progress values are applied.
            homeShotsOffTargetProgress.setMax(Integer.parseInt(homeStats.getShotsOffTarget()) + Integer.parseInt(awayStats.getShotsOffTarget()));
            awayShotsOffTargetProgress.setMax(Integer.parseInt(homeStats.getShotsOffTarget()) + Integer.parseInt(awayStats.getShotsOffTarget()));
            homeShotsOffTargetProgress.setProgress(Integer.parseInt(homeStats.getShotsOffTarget()));
            awayShotsOffTargetProgress.setProgress(Integer.parseInt(awayStats.getShotsOffTarget()));

        } else {
            shotsOffTargetContainer.setVisibility(View.GONE);
        }

        // Blocked shots follow the same null check; if only the away value is null, the row is
        // hidden even though the home value exists.
        if (homeStats.getBlockedShots() != null &&
                awayStats.getBlockedShots() != null) {
            blockedShotsContainer.setVisibility(View.VISIBLE);
            homeBlockedShots.setText(String.format("%s", homeStats.getBlockedShots()));
            awayBlockedShots.setText(String.format("%s", awayStats.getBlockedShots()));

            // With "1" against "4", the home side is smaller and the second branch runs; the first
            // branch needs the home value to be strictly larger.
            if (Integer.parseInt(homeStats.getBlockedShots()) >
                    Integer.parseInt(awayStats.getBlockedShots())) {
                homeBlockedShotsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayBlockedShotsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getBlockedShots()) <
                    Integer.parseInt(awayStats.getBlockedShots())) {
                homeBlockedShotsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayBlockedShotsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeBlockedShotsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayBlockedShotsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // With 1 and 4 the shared max is 5, so the home bar fills 1/5 and the away bar 4/5.
            homeBlockedShotsProgress.setMax(Integer.parseInt(homeStats.getBlockedShots()) + Integer.parseInt(awayStats.getBlockedShots()));
            awayBlockedShotsProgress.setMax(Integer.parseInt(homeStats.getBlockedShots()) + Integer.parseInt(awayStats.getBlockedShots()));
            homeBlockedShotsProgress.setProgress(Integer.parseInt(homeStats.getBlockedShots()));
            awayBlockedShotsProgress.setProgress(Integer.parseInt(awayStats.getBlockedShots()));

        } else {
            blockedShotsContainer.setVisibility(View.GONE);
        }

        // Free kicks: the model values are shown as they arrive, so leading zeros such as "07"
        // would appear in the label while Integer.parseInt still reads 7 for the bars.
        if (homeStats.getFreeKicks() != null &&
                awayStats.getFreeKicks() != null) {
            freeKicksContainer.setVisibility(View.VISIBLE);
            homeFreeKicks.setText(String.format("%s", homeStats.getFreeKicks()));
            awayFreeKicks.setText(String.format("%s", awayStats.getFreeKicks()));

            // With "12" against "15", the away side is larger, so home gets Lower and away gets
            // Higher.
            if (Integer.parseInt(homeStats.getFreeKicks()) >
                    Integer.parseInt(awayStats.getFreeKicks())) {
                homeFreeKicksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayFreeKicksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getFreeKicks()) <
                    Integer.parseInt(awayStats.getFreeKicks())) {
                homeFreeKicksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayFreeKicksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeFreeKicksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayFreeKicksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // Max 27 for that example; the bars are 12/27 and 15/27, close to equal length, which
            // the Lower/Higher tint still tells apart.
            homeFreeKicksProgress.setMax(Integer.parseInt(homeStats.getFreeKicks()) + Integer.parseInt(awayStats.getFreeKicks()));
            awayFreeKicksProgress.setMax(Integer.parseInt(homeStats.getFreeKicks()) + Integer.parseInt(awayStats.getFreeKicks()));
            homeFreeKicksProgress.setProgress(Integer.parseInt(homeStats.getFreeKicks()));
            awayFreeKicksProgress.setProgress(Integer.parseInt(awayStats.getFreeKicks()));

        } else {
            freeKicksContainer.setVisibility(View.GONE);
        }

        // Offsides row: hidden unless both sides report a value; a reported "0" counts as present
        // and keeps the row visible.
        if (homeStats.getOffsides() != null &&
                awayStats.getOffsides() != null) {
            offsidesContainer.setVisibility(View.VISIBLE);
            homeOffsides.setText(String.format("%s", homeStats.getOffsides()));
            awayOffsides.setText(String.format("%s", awayStats.getOffsides()));

            // With home "0" and away "2", home is not larger, so the else-if branch gives home
            // Lower and away Higher.
            if (Integer.parseInt(homeStats.getOffsides()) >
                    Integer.parseInt(awayStats.getOffsides())) {
                homeOffsidesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayOffsidesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getOffsides()) <
                    Integer.parseInt(awayStats.getOffsides())) {
                homeOffsidesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayOffsidesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeOffsidesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayOffsidesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // For 0 and 2 the shared max is 2, so the home bar is empty and the away bar is
            // completely full.
            homeOffsidesProgress.setMax(Integer.parseInt(homeStats.getOffsides()) + Integer.parseInt(awayStats.getOffsides()));
            awayOffsidesProgress.setMax(Integer.parseInt(homeStats.getOffsides()) + Integer.parseInt(awayStats.getOffsides()));
            homeOffsidesProgress.setProgress(Integer.parseInt(homeStats.getOffsides()));
            awayOffsidesProgress.setProgress(Integer.parseInt(awayStats.getOffsides()));

        } else {
            offsidesContainer.setVisibility(View.GONE);
        }

        // Throw-ins: the getter is spelled getThrowIns, while the views use the throwins spelling;
        // both refer to the same row.
        if (homeStats.getThrowIns() != null &&
                awayStats.getThrowIns() != null) {
            throwinsContainer.setVisibility(View.VISIBLE);
            homeThrowins.setText(String.format("%s", homeStats.getThrowIns()));
            awayThrowins.setText(String.format("%s", awayStats.getThrowIns()));

            // With "20" against "18", home takes the Higher tint.
            if (Integer.parseInt(homeStats.getThrowIns()) >
                    Integer.parseInt(awayStats.getThrowIns())) {
                homeThrowinsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayThrowinsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getThrowIns()) <
                    Integer.parseInt(awayStats.getThrowIns())) {
                homeThrowinsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayThrowinsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeThrowinsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayThrowinsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // That pair gives a max of 38 and fills of 20/38 and 18/38.
            homeThrowinsProgress.setMax(Integer.parseInt(homeStats.getThrowIns()) + Integer.parseInt(awayStats.getThrowIns()));
            awayThrowinsProgress.setMax(Integer.parseInt(homeStats.getThrowIns()) + Integer.parseInt(awayStats.getThrowIns()));
            homeThrowinsProgress.setProgress(Integer.parseInt(homeStats.getThrowIns()));
            awayThrowinsProgress.setProgress(Integer.parseInt(awayStats.getThrowIns()));

        } else {
            throwinsContainer.setVisibility(View.GONE);
        }

        // Saves: the row is controlled only by its own two values, so it can be visible while
        // other rows are hidden, or the reverse.
        if (homeStats.getSaves() != null &&
                awayStats.getSaves() != null) {
            savesContainer.setVisibility(View.VISIBLE);
            homeSaves.setText(String.format("%s", homeStats.getSaves()));
            awaySaves.setText(String.format("%s", awayStats.getSaves()));

            // With "4" and "4", neither comparison is true, so the else branch tints both bars
            // Equal.
            if (Integer.parseInt(homeStats.getSaves()) >
                    Integer.parseInt(awayStats.getSaves())) {
                homeSavesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awaySavesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getSaves()) <
                    Integer.parseInt(awayStats.getSaves())) {
                homeSavesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awaySavesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeSavesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awaySavesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // For 4 and 4 the max is 8 and each bar is half full, matching the Equal tint.
            homeSavesProgress.setMax(Integer.parseInt(homeStats.getSaves()) + Integer.parseInt(awayStats.getSaves()));
            awaySavesProgress.setMax(Integer.parseInt(homeStats.getSaves()) + Integer.parseInt(awayStats.getSaves()));
            homeSavesProgress.setProgress(Integer.parseInt(homeStats.getSaves()));
            awaySavesProgress.setProgress(Integer.parseInt(awayStats.getSaves()));

        } else {
            savesContainer.setVisibility(View.GONE);
        }

        // The view fields here are spelled "Commited" and the getter "Committed"; both name the
        // same row.
        if (homeStats.getFoulsCommitted() != null &&
                awayStats.getFoulsCommitted() != null) {
            foulsCommitedContainer.setVisibility(View.VISIBLE);
            homeFoulsCommited.setText(String.format("%s", homeStats.getFoulsCommitted()));
            awayFoulsCommited.setText(String.format("%s", awayStats.getFoulsCommitted()));

            // A side with more fouls still receives the Higher tint, since the choice depends only
            // on which count is larger.
            if (Integer.parseInt(homeStats.getFoulsCommitted()) >
                    Integer.parseInt(awayStats.getFoulsCommitted())) {
                homeFoulsCommitedProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayFoulsCommitedProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getFoulsCommitted()) <
                    Integer.parseInt(awayStats.getFoulsCommitted())) {
                homeFoulsCommitedProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayFoulsCommitedProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeFoulsCommitedProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayFoulsCommitedProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // With 11 against 9, the max is 20 and the fills are 11/20 and 9/20.
            homeFoulsCommitedProgress.setMax(Integer.parseInt(homeStats.getFoulsCommitted()) + Integer.parseInt(awayStats.getFoulsCommitted()));
            awayFoulsCommitedProgress.setMax(Integer.parseInt(homeStats.getFoulsCommitted()) + Integer.parseInt(awayStats.getFoulsCommitted()));
            homeFoulsCommitedProgress.setProgress(Integer.parseInt(homeStats.getFoulsCommitted()));
            awayFoulsCommitedProgress.setProgress(Integer.parseInt(awayStats.getFoulsCommitted()));

        } else {
            foulsCommitedContainer.setVisibility(View.GONE);
        }

        // Yellow cards row, same rule; the Higher tint marks the side with more cards.
        if (homeStats.getYellowCards() != null &&
                awayStats.getYellowCards() != null) {
            yellowCardsContainer.setVisibility(View.VISIBLE);
            homeYellowCards.setText(String.format("%s", homeStats.getYellowCards()));
            awayYellowCards.setText(String.format("%s", awayStats.getYellowCards()));

            // With "2" against "0", home is larger and gets Higher; away gets Lower.
            if (Integer.parseInt(homeStats.getYellowCards()) >
                    Integer.parseInt(awayStats.getYellowCards())) {
                homeYellowCardsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayYellowCardsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getYellowCards()) <
                    Integer.parseInt(awayStats.getYellowCards())) {
                homeYellowCardsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayYellowCardsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeYellowCardsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayYellowCardsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // For 2 and 0 the max is 2, so the home bar is full and the away bar is empty.
            homeYellowCardsProgress.setMax(Integer.parseInt(homeStats.getYellowCards()) + Integer.parseInt(awayStats.getYellowCards()));
            awayYellowCardsProgress.setMax(Integer.parseInt(homeStats.getYellowCards()) + Integer.parseInt(awayStats.getYellowCards()));
            homeYellowCardsProgress.setProgress(Integer.parseInt(homeStats.getYellowCards()));
            awayYellowCardsProgress.setProgress(Integer.parseInt(awayStats.getYellowCards()));

        } else {
            yellowCardsContainer.setVisibility(View.GONE);
        }

        // Red cards are often zero for both teams; "0" is not null, so the row stays visible in
        // that case.
        if (homeStats.getRedCards() != null &&
                awayStats.getRedCards() != null) {
            redCardsContainer.setVisibility(View.VISIBLE);
            homeRedCards.setText(String.format("%s", homeStats.getRedCards()));
            awayRedCards.setText(String.format("%s", awayStats.getRedCards()));

            // Both "0": neither branch condition holds, so both bars take the Equal tint.
            if (Integer.parseInt(homeStats.getRedCards()) >
                    Integer.parseInt(awayStats.getRedCards())) {
                homeRedCardsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayRedCardsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getRedCards()) <
                    Integer.parseInt(awayStats.getRedCards())) {
                homeRedCardsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayRedCardsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeRedCardsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayRedCardsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // Both zero gives a max of 0 and progress 0 on both bars; with "1" and "0" instead,
            // the home bar would be full and the away bar empty.
            homeRedCardsProgress.setMax(Integer.parseInt(homeStats.getRedCards()) + Integer.parseInt(awayStats.getRedCards()));
            awayRedCardsProgress.setMax(Integer.parseInt(homeStats.getRedCards()) + Integer.parseInt(awayStats.getRedCards()));
            homeRedCardsProgress.setProgress(Integer.parseInt(homeStats.getRedCards()));
            awayRedCardsProgress.setProgress(Integer.parseInt(awayStats.getRedCards()));

        } else {
            redCardsContainer.setVisibility(View.GONE);
        }

        // Assists row, handled like the count rows above.
        if (homeStats.getAssists() != null &&
                awayStats.getAssists() != null) {
            assistsContainer.setVisibility(View.VISIBLE);
            homeAssists.setText(String.format("%s", homeStats.getAssists()));
            awayAssists.setText(String.format("%s", awayStats.getAssists()));

            // With "1" against "2", home is smaller, so the second branch tints home Lower and
            // away Higher.
            if (Integer.parseInt(homeStats.getAssists()) >
                    Integer.parseInt(awayStats.getAssists())) {
                homeAssistsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayAssistsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getAssists()) <
                    Integer.parseInt(awayStats.getAssists())) {
                homeAssistsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayAssistsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeAssistsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayAssistsProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // Max 3, fills 1/3 and 2/3.
            homeAssistsProgress.setMax(Integer.parseInt(homeStats.getAssists()) + Integer.parseInt(awayStats.getAssists()));
            awayAssistsProgress.setMax(Integer.parseInt(homeStats.getAssists()) + Integer.parseInt(awayStats.getAssists()));
            homeAssistsProgress.setProgress(Integer.parseInt(homeStats.getAssists()));
            awayAssistsProgress.setProgress(Integer.parseInt(awayStats.getAssists()));

        } else {
            assistsContainer.setVisibility(View.GONE);
        }

        // Corners: the labels show the raw strings and the bars use their parsed ints, so both
        // must describe the same number.
        if (homeStats.getCorners() != null &&
                awayStats.getCorners() != null) {
            cornersContainer.setVisibility(View.VISIBLE);
            homeCorners.setText(String.format("%s", homeStats.getCorners()));
            awayCorners.setText(String.format("%s", awayStats.getCorners()));

            // With "8" against "3", home is tinted Higher and away Lower.
            if (Integer.parseInt(homeStats.getCorners()) >
                    Integer.parseInt(awayStats.getCorners())) {
                homeCornersProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayCornersProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getCorners()) <
                    Integer.parseInt(awayStats.getCorners())) {
                homeCornersProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayCornersProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeCornersProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayCornersProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // For 8 and 3 the max is 11, giving fills of 8/11 and 3/11.
            homeCornersProgress.setMax(Integer.parseInt(homeStats.getCorners()) + Integer.parseInt(awayStats.getCorners()));
            awayCornersProgress.setMax(Integer.parseInt(homeStats.getCorners()) + Integer.parseInt(awayStats.getCorners()));
            homeCornersProgress.setProgress(Integer.parseInt(homeStats.getCorners()));
            awayCornersProgress.setProgress(Integer.parseInt(awayStats.getCorners()));

        } else {
            cornersContainer.setVisibility(View.GONE);
        }

        // Counter attacks row, same null rule: one side missing hides both.
        if (homeStats.getCounterAttacks() != null &&
                awayStats.getCounterAttacks() != null) {
            counterAttacksContainer.setVisibility(View.VISIBLE);
            homeCounterAttacks.setText(String.format("%s", homeStats.getCounterAttacks()));
            awayCounterAttacks.setText(String.format("%s", awayStats.getCounterAttacks()));

            // With "5" and "5", the Equal branch is taken for both bars.
            if (Integer.parseInt(homeStats.getCounterAttacks()) >
                    Integer.parseInt(awayStats.getCounterAttacks())) {
                homeCounterAttacksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayCounterAttacksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getCounterAttacks()) <
                    Integer.parseInt(awayStats.getCounterAttacks())) {
                homeCounterAttacksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayCounterAttacksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeCounterAttacksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayCounterAttacksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // For 5 and 5 the max is 10 and both bars are drawn at 5/10.
            homeCounterAttacksProgress.setMax(Integer.parseInt(homeStats.getCounterAttacks()) + Integer.parseInt(awayStats.getCounterAttacks()));
            awayCounterAttacksProgress.setMax(Integer.parseInt(homeStats.getCounterAttacks()) + Integer.parseInt(awayStats.getCounterAttacks()));
            homeCounterAttacksProgress.setProgress(Integer.parseInt(homeStats.getCounterAttacks()));
            awayCounterAttacksProgress.setProgress(Integer.parseInt(awayStats.getCounterAttacks()));

        } else {
            counterAttacksContainer.setVisibility(View.GONE);
        }

        // Crosses row, handled with the same comparison and scaling.
        if (homeStats.getCrosses() != null &&
                awayStats.getCrosses() != null) {
            crossesContainer.setVisibility(View.VISIBLE);
            homeCrosses.setText(String.format("%s", homeStats.getCrosses()));
            awayCrosses.setText(String.format("%s", awayStats.getCrosses()));

            // With "14" against "21", the else-if branch runs: home Lower, away Higher.
            if (Integer.parseInt(homeStats.getCrosses()) >
                    Integer.parseInt(awayStats.getCrosses())) {
                homeCrossesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayCrossesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getCrosses()) <
                    Integer.parseInt(awayStats.getCrosses())) {
                homeCrossesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayCrossesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeCrossesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayCrossesProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // Max 35, fills 14/35 and 21/35.
            homeCrossesProgress.setMax(Integer.parseInt(homeStats.getCrosses()) + Integer.parseInt(awayStats.getCrosses()));
            awayCrossesProgress.setMax(Integer.parseInt(homeStats.getCrosses()) + Integer.parseInt(awayStats.getCrosses()));
            homeCrossesProgress.setProgress(Integer.parseInt(homeStats.getCrosses()));
            awayCrossesProgress.setProgress(Integer.parseInt(awayStats.getCrosses()));

        } else {
            crossesContainer.setVisibility(View.GONE);
        }

        // Goal kicks row follows the same visibility rule as every other row.
        if (homeStats.getGoalKicks() != null &&
                awayStats.getGoalKicks() != null) {
            goalKicksContainer.setVisibility(View.VISIBLE);
            homeGoalKicks.setText(String.format("%s", homeStats.getGoalKicks()));
            awayGoalKicks.setText(String.format("%s", awayStats.getGoalKicks()));

            // With "9" against "6", home is larger and takes the Higher tint.
            if (Integer.parseInt(homeStats.getGoalKicks()) >
                    Integer.parseInt(awayStats.getGoalKicks())) {
                homeGoalKicksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayGoalKicksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getGoalKicks()) <
                    Integer.parseInt(awayStats.getGoalKicks())) {
                homeGoalKicksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayGoalKicksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeGoalKicksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayGoalKicksProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // For 9 and 6 the max is 15 and the fills are 9/15 and 6/15.
            homeGoalKicksProgress.setMax(Integer.parseInt(homeStats.getGoalKicks()) + Integer.parseInt(awayStats.getGoalKicks()));
            awayGoalKicksProgress.setMax(Integer.parseInt(homeStats.getGoalKicks()) + Integer.parseInt(awayStats.getGoalKicks()));
            homeGoalKicksProgress.setProgress(Integer.parseInt(homeStats.getGoalKicks()));
            awayGoalKicksProgress.setProgress(Integer.parseInt(awayStats.getGoalKicks()));

        } else {
            goalKicksContainer.setVisibility(View.GONE);
        }

        // The getter is getSubstitutes, while the views use the singular substitute; they belong
        // to the same row.
        if (homeStats.getSubstitutes() != null &&
                awayStats.getSubstitutes() != null) {
            substituteContainer.setVisibility(View.VISIBLE);
            homeSubstitute.setText(String.format("%s", homeStats.getSubstitutes()));
            awaySubstitute.setText(String.format("%s", awayStats.getSubstitutes()));

            // With "3" and "5", home is smaller: Lower for home, Higher for away.
            if (Integer.parseInt(homeStats.getSubstitutes()) >
                    Integer.parseInt(awayStats.getSubstitutes())) {
                homeSubstituteProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awaySubstituteProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getSubstitutes()) <
                    Integer.parseInt(awayStats.getSubstitutes())) {
                homeSubstituteProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awaySubstituteProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeSubstituteProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awaySubstituteProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // For 3 and 5 the max is 8, giving fills of 3/8 and 5/8.
            homeSubstituteProgress.setMax(Integer.parseInt(homeStats.getSubstitutes()) + Integer.parseInt(awayStats.getSubstitutes()));
            awaySubstituteProgress.setMax(Integer.parseInt(homeStats.getSubstitutes()) + Integer.parseInt(awayStats.getSubstitutes()));
            homeSubstituteProgress.setProgress(Integer.parseInt(homeStats.getSubstitutes()));
            awaySubstituteProgress.setProgress(Integer.parseInt(awayStats.getSubstitutes()));

        } else {
            substituteContainer.setVisibility(View.GONE);
        }

        // Treatments row, the last row updated; the spinner is stopped only after it.
        if (homeStats.getTreatments() != null &&
                awayStats.getTreatments() != null) {
            treatmentContainer.setVisibility(View.VISIBLE);
            homeTreatment.setText(String.format("%s", homeStats.getTreatments()));
            awayTreatment.setText(String.format("%s", awayStats.getTreatments()));

            // With "1" against "1", both comparisons fail and both bars get the Equal tint.
            if (Integer.parseInt(homeStats.getTreatments()) >
                    Integer.parseInt(awayStats.getTreatments())) {
                homeTreatmentProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
                awayTreatmentProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
            } else if (Integer.parseInt(homeStats.getTreatments()) <
                    Integer.parseInt(awayStats.getTreatments())) {
                homeTreatmentProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressLower)));
                awayTreatmentProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressHigher)));
            } else {
                homeTreatmentProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
                awayTreatmentProgress.setProgressTintList(
                        ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorMatchStatsProgressEqual)));
            }

            // For 1 and 1 the max is 2 and each bar is half full.
            homeTreatmentProgress.setMax(Integer.parseInt(homeStats.getTreatments()) + Integer.parseInt(awayStats.getTreatments()));
            awayTreatmentProgress.setMax(Integer.parseInt(homeStats.getTreatments()) + Integer.parseInt(awayStats.getTreatments()));
            homeTreatmentProgress.setProgress(Integer.parseInt(homeStats.getTreatments()));
            awayTreatmentProgress.setProgress(Integer.parseInt(awayStats.getTreatments()));

        } else {
            treatmentContainer.setVisibility(View.GONE);
        }

        // Runs only after every row has been updated. If Integer.parseInt or a null dereference
        // throws earlier in the method, this line is skipped, the spinner keeps turning, and the
        // rows after the failing one keep their earlier state.
        matchStatsSrl.setRefreshing(false);
    }

    /**
     * Called by the refresh layout when the user pulls down; it only requests a reload, and the
     * spinner started by the gesture is cleared later by showMatchStatistics.
     */
    @Override
    public void onRefresh() {
        presenter.loadStatistics();
    }

    /**
     * Builds the presenter before any view work, so the later lifecycle calls have a presenter to
     * use. getArguments() returns null for a fragment that was never given arguments, so the
     * fragment has to be created through newInstance or given the same two keys some other way.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new MatchStatsPresenter();
        // The argument order is matchId and then sportId; both are Strings, so swapping them would
        // compile and pass the wrong ids without any error.
        presenter.setMatchId(getContext(),
                getArguments().getString("MATCH_ID"),
                getArguments().getString("SPORT_ID"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_stats;
    }

    /**
     * Pairs with onResume: the fragment is detached from the presenter while paused and attached
     * again on the next resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Detaching after super.onPause leaves the presenter without this view until attachView is
        // called in onResume.
        presenter.detachView();
    }

    /**
     * attachView runs first, so the presenter already holds this fragment when initHelpers and
     * loadStatistics run on the next two lines.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        presenter.initHelpers();
        // Each resume requests fresh statistics, so returning to this screen updates the rows
        // without a manual swipe.
        presenter.loadStatistics();
    }
}
