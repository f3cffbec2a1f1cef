/*
 * Renders the info tab of a match detail screen: the match date, an optional note, a 1-X-2 fan
 * vote, 1-X-2 odds, and a sport-specific score panel (a soccer result list, a basketball quarter
 * table, or a tennis set table). onCreate builds a MatchInfoPresenter from the arguments that
 * newInstance stored. onResume attaches the presenter, registers for EventBus events and asks it
 * to load the match, and onPause undoes this. The public show and hide methods fill or toggle the
 * bound views from the data passed in. Live updates for the same sport and match id trigger a
 * reload. Vote taps are enabled only while the vote buttons are showing, and odds taps open an
 * external betting link built from the matching odds entry.
 */
package com.app.xscoreslive.fragments.matches.details.subdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.adapters.AdapterLeagueSubMatchesRounds;
import com.app.xscoreslive.adapters.AdapterMatchesDetailInfoSoccer;
import com.app.xscoreslive.base.BaseFragment;
import com.app.xscoreslive.models.events.EventLiveUpdate;
import com.app.xscoreslive.models.matches.MatchResult;
import com.app.xscoreslive.models.matches.MatchResultOdds;
import com.app.xscoreslive.models.matches.MatchResultOdds1X2Item;
import com.app.xscoreslive.models.matches.MatchResultOddsItemHistory;
import com.app.xscoreslive.models.matches.MatchResultResult;
import com.app.xscoreslive.models.matches.MatchResultResultTennis;
import com.app.xscoreslive.models.matches.MatchResultVotingVote;
import com.app.xscoreslive.models.vote.VoteMain;
import com.app.xscoreslive.presenters.MatchInfoPresenter;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.FootballUpdateIndexes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class MatchesSubDetailsInfoFragment extends BaseFragment {

    /**
     * Home row of the vote result: progress bar, rounded percentage text and team name. The draw
     * and away rows below follow the same pattern, and showVoteSummary or showVoteBreakdown fills
     * all three.
     */
    @BindView(R.id.vote_result_progress_home)
    ProgressBar voteProgressHome;
    @BindView(R.id.vote_result_percent_home)
    TextView votePercentHome;
    @BindView(R.id.vote_result_name_home)
    TextView voteNameHome;

    @BindView(R.id.vote_result_progress_draw)
    ProgressBar voteProgressDraw;
    @BindView(R.id.vote_result_percent_draw)
    TextView votePercentDraw;
    @BindView(R.id.vote_result_name_draw)
    TextView voteNameDraw;

    @BindView(R.id.vote_result_progress_away)
    ProgressBar voteProgressAway;
    @BindView(R.id.vote_result_percent_away)
    TextView votePercentAway;
    @BindView(R.id.vote_result_name_away)
    TextView voteNameAway;

    /**
     * Container for the three result rows; it becomes visible once summary or breakdown data is
     * shown, and at the same moment the button selector is hidden.
     */
    @BindView(R.id.vote_result)
    LinearLayout viewVoteResult;
    @BindView(R.id.layout_vote_main)
    LinearLayout viewVoteMain;

    /**
     * Draw result row. It is made INVISIBLE rather than GONE in two-way mode, so it keeps its
     * space and the home and away rows stay in place.
     */
    @BindView(R.id.vote_1)
    LinearLayout voteResultDraw;

    /**
     * Row of vote buttons. Its weight sum is set to 2 or 3 so the visible buttons share the full
     * width.
     */
    @BindView(R.id.vote_selector)
    LinearLayout voteSelection;
    @BindView(R.id.vote_view_2)
    LinearLayout voteButtonDraw;

    /**
     * Spinner shown while vote state is unknown; it is hidden as soon as either the buttons or the
     * results are shown.
     */
    @BindView(R.id.vote_loading)
    ProgressBar voteLoader;

    @BindView(R.id.tv_info_match_date)
    TextView tvMatchDetail;

    /**
     * Basketball score table. initViews hides it and showBasketballScores reveals it, so it only
     * appears once scores have been rendered.
     */
    @BindView(R.id.view_basketball)
    RelativeLayout viewBasket;

    /**
     * Basketball cells use the suffix _0 for the home side and _1 for the away side; every score
     * pair below follows this order.
     */
    @BindView(R.id.basket_name_0)
    TextView basketNameHome;
    @BindView(R.id.basket_name_1)
    TextView basketNameAway;

    @BindView(R.id.basket_qt1_name_0)
    TextView basketHomeScoreQT1;
    @BindView(R.id.basket_qt1_name_1)
    TextView basketAwayScoreQT1;

    @BindView(R.id.basket_qt2_name_0)
    TextView basketHomeScoreQT2;
    @BindView(R.id.basket_qt2_name_1)
    TextView basketAwayScoreQT2;

    @BindView(R.id.basket_ht_name_0)
    TextView basketHomeScoreHT;
    @BindView(R.id.basket_ht_name_1)
    TextView basketAwayScoreHT;

    @BindView(R.id.basket_qt3_name_0)
    TextView basketHomeScoreQT3;
    @BindView(R.id.basket_qt3_name_1)
    TextView basketAwayScoreQT3;

    @BindView(R.id.basket_qt4_name_0)
    TextView basketHomeScoreQT4;
    @BindView(R.id.basket_qt4_name_1)
    TextView basketAwayScoreQT4;

    @BindView(R.id.basket_ft_name_0)
    TextView basketHomeScoreFT;
    @BindView(R.id.basket_ft_name_1)
    TextView basketAwayScoreFT;

    @BindView(R.id.basket_ot_name_0)
    TextView basketHomeScoreOT;
    @BindView(R.id.basket_ot_name_1)
    TextView basketAwayScoreOT;

    /**
     * Tennis set table, hidden by initViews and revealed by showTennisScores.
     */
    @BindView(R.id.view_tennis_sets)
    RelativeLayout viewTennis;

    /**
     * Soccer result list. initViews gives it the adapter created in onCreate, and showResultList
     * pushes new rows into that adapter.
     */
    @BindView(R.id.rv_match_result)
    RecyclerView rvListResult;

    //adapter list
    private AdapterMatchesDetailInfoSoccer adapter;

    //Tennis
    @BindView(R.id.home_service_icon)
    ImageView serviceHome;
    /**
     * Serve indicators. showTennisScores makes at most one of the pair visible and uses INVISIBLE
     * so the layout does not shift.
     */
    @BindView(R.id.away_service_icon)
    ImageView serviceAway;
    @BindView(R.id.set_name_0)
    TextView nameHome;
    @BindView(R.id.set_name_1)
    TextView nameAway;
    /**
     * Per-set cells for sets one to five, home then away. Each is filled by setSetScore, or set to
     * "-" when there are no result entries.
     */
    @BindView(R.id.set1_name_0)
    TextView scoreHomeS1;
    @BindView(R.id.set1_name_1)
    TextView scoreAwayS1;
    @BindView(R.id.set2_name_0)
    TextView scoreHomeS2;
    @BindView(R.id.set2_name_1)
    TextView scoreAwayS2;
    @BindView(R.id.set3_name_0)
    TextView scoreHomeS3;
    @BindView(R.id.set3_name_1)
    TextView scoreAwayS3;
    @BindView(R.id.set4_name_0)
    TextView scoreHomeS4;
    @BindView(R.id.set4_name_1)
    TextView scoreAwayS4;
    @BindView(R.id.set5_name_0)
    TextView scoreHomeS5;
    @BindView(R.id.set5_name_1)
    TextView scoreAwayS5;
    /**
     * Current game score cells, filled from a "home-away" string split on the hyphen.
     */
    @BindView(R.id.gamescore_name_0)
    TextView homeGameScore;
    @BindView(R.id.gamescore_name_1)
    TextView awayGameScore;
    @BindView(R.id.tennis_gamescore_label)
    TextView tennisGameScoreLabel;

    /**
     * Odds block. showOdds shows it only when the first odds group has 1X2 entries; otherwise
     * showOdds or hideOdds hides it.
     */
    @BindView(R.id.odds_container)
    RelativeLayout oddsContainer;

    /**
     * Home-win odds: the decimal value, a trend arrow whose text and colour come from the trend
     * string, an indicator, and a container whose background is highlighted when a finished match
     * was won by home. The draw and away groups mirror this.
     */
    @BindView(R.id.odds_home_win)
    TextView oddsHomeWin;
    @BindView(R.id.odds_home_win_trend)
    TextView oddsHomeWinTrendIcon;
    @BindView(R.id.odds_home_win_indicator)
    TextView oddsHomeWinIndicator;
    @BindView(R.id.odds_home_win_container)
    LinearLayout oddsHomeWinContainer;

    @BindView(R.id.odds_draw)
    TextView oddsDraw;
    @BindView(R.id.odds_draw_trend)
    TextView oddsDrawTrendIcon;
    @BindView(R.id.odds_draw_indicator)
    TextView oddsDrawIndicator;
    @BindView(R.id.odds_draw_container)
    LinearLayout oddsDrawContainer;

    @BindView(R.id.odds_away_win)
    TextView oddsAwayWin;
    @BindView(R.id.odds_away_win_trend)
    TextView oddsAwayWinTrendIcon;
    @BindView(R.id.odds_away_win_indicator)
    TextView oddsAwayWinIndicator;
    @BindView(R.id.odds_away_win_container)
    LinearLayout oddsAwayWinContainer;

    @BindView(R.id.tv_gamble_responsibly)
    TextView tvGambleResponsibly;
    /**
     * Shown and hidden together with oddsContainer in every branch that touches the odds.
     */
    @BindView(R.id.gamble_responsibly)
    RelativeLayout gambleResponsiblyContainer;

    /**
     * Note panel, visible only when the team data carries a non-empty note, which is rendered as
     * HTML into tvInfo.
     */
    @BindView(R.id.ll_container_info)
    LinearLayout llContainerInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Cards behind the tennis game score, hidden when no game score is present.
     */
    @BindView(R.id.gamescore_away_container)
    CardView awayGameScoreContainer;
    @BindView(R.id.gamescore_home_container)
    CardView homeGameScoreContainer;

    /**
     * Tap targets whose clickable state setOddsClickable toggles as a group: off at start and
     * after a vote, on while the vote buttons are shown.
     */
    @BindView(R.id.flHome)
    FrameLayout flHome;
    @BindView(R.id.flX)
    FrameLayout flX;
    @BindView(R.id.flAway)
    FrameLayout flAway;

    /**
     * Created in onCreate, so it lives as long as the fragment instance. It is attached in
     * onResume and detached in onPause, and it supplies mode, match id, formatted date and the
     * last loaded result.
     */
    private MatchInfoPresenter presenter;

    /**
     * Stores the match id, sport id and date string as fragment arguments under the keys that
     * onCreate reads back. Because they are arguments, they are restored along with the fragment
     * when it is recreated.
     */
    public static MatchesSubDetailsInfoFragment newInstance(String matchId, String sportId,
            String selectedDate) {
        MatchesSubDetailsInfoFragment frag = new MatchesSubDetailsInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MATCH_ID", matchId);
        bundle.putString("SPORT_ID", sportId);
        bundle.putString("SELECTED_DATE_STR", selectedDate);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Splits a "home-away" string into two trimmed cells, e.g. "24 - 19" gives "24" and "19"; an
     * empty string gives "-" in both. A non-empty value must contain a hyphen, because the second
     * part is read unconditionally.
     */
    private void setScoreRange(String scoreRange, TextView textViewHome, TextView textViewAway) {

        if (scoreRange.length() > 0) {

            // The split takes a regex, but a plain "-" has no special meaning there. Only the
            // first two parts are used.
            String[] parts = scoreRange.split("-");
            String part1 = parts[0];
            String part2 = parts[1];

            textViewHome.setText(part1.trim());
            textViewAway.setText(part2.trim());

        } else {
            textViewHome.setText("-");
            textViewAway.setText("-");
        }
    }

    /**
     * Builds one side's text for a tennis set from its list of "home-away" entries. The chosen
     * side's number is taken from each entry and the numbers are concatenated, with every number
     * after the first drawn raised and smaller. For example, entries "7-6" and "7-5" with HOME
     * give "77", shown as 7 with a small raised 7. A null list shows "-". A non-null list is
     * expected to hold at least one entry.
     */
    private void setSetScore(Boolean active, ArrayList<MatchResultResultTennis> scores,
            AdapterLeagueSubMatchesRounds.TeamSide teamSide, TextView textViewScore) {

        if(scores != null) {
            // HOME reads the left side of each hyphenated entry (index 0), and any other side
            // reads the right side (index 1).
            int teamSideOrder = (teamSide == AdapterLeagueSubMatchesRounds.TeamSide.HOME) ? 0 : 1;

            CharSequence simple;
            String temp = "";
            String scoreArrTemp[] = new String[scores.size()];

            for (int i = 0; i < scores.size(); i++) {
                // An empty entry stays empty, so it adds nothing to the concatenated text and does
                // not move the span start.
                if (scores.get(i).getValue().equals("")) {
                    scoreArrTemp[i] = "";
                } else {
                    scoreArrTemp[i] = scores.get(i).getValue().split("-")[teamSideOrder];
                }
            }

            // With more than one entry, the span runs from the end of the first number to the end
            // of the text. Both spans use the same range, so the raised text is also 70% size.
            if (scoreArrTemp.length > 1) {
                for (int i = 0; i < scoreArrTemp.length; i++) {
                    temp += scoreArrTemp[i];
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(temp);
                builder.setSpan(new SuperscriptSpan(), scoreArrTemp[0].length(), temp.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new RelativeSizeSpan(.7f), scoreArrTemp[0].length(), temp.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                simple = builder;
            } else {
                // With exactly one entry, the text is the plain number with no spans.
                simple = new SpannedString(scoreArrTemp[0]);
            }

            // A lone "0" is shown as "0" only while this set is in progress (active). For a set
            // that has not started it becomes "-", so an untouched set does not read as 0.
            if(simple.toString().equals("0") && active){
                simple = new SpannableString("0");
            }else if(simple.toString().equals("0")){
                simple = new SpannableString("-");
            }

            textViewScore.setText(simple);
        }else{
            textViewScore.setText("-");
        }
    }

    //Init UI elements
    @Override
    protected void initViews() {
        // Both sport panels start hidden and are revealed only by their show methods, so switching
        // sports never leaves a stale panel visible.
        viewTennis.setVisibility(View.GONE);
        viewBasket.setVisibility(View.GONE);

        // Only sport type "1" uses the result list; for every other sport the list is hidden and
        // the adapter is not attached.
        if (MainNavigator.getInstance().getSportType().equals("1")) { //soccer
            rvListResult.setVisibility(View.VISIBLE);
            rvListResult.setNestedScrollingEnabled(false);

            // Disable item blinking
            RecyclerView.ItemAnimator animator = rvListResult.getItemAnimator();
            // Turning off change animations stops rows from flashing each time live updates rebind
            // them. A null animator is absorbed by the catch.
            try {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            } catch (NullPointerException e) {

            }

            //Set Adapter
            rvListResult.setAdapter(adapter);
        } else {
            rvListResult.setVisibility(View.GONE);
        }

        // Vote taps stay disabled until showVoteButtons confirms that voting is possible.
        setOddsClickable(false);
    }

    /**
     * Sets the same clickable flag on all three vote tap targets so they are always enabled or
     * disabled together.
     */
    public void setOddsClickable(boolean b) {
        this.flHome.setClickable(b);
        this.flAway.setClickable(b);
        this.flX.setClickable(b);
    }

    //show Vote Buttons
    public void showVoteButtons() {
        voteLoader.setVisibility(View.GONE);
        voteSelection.setVisibility(View.VISIBLE);

        // Two-way mode has no draw option, so the row weights 2 instead of 3 and the draw button
        // is removed with GONE, letting the other two fill the width.
        voteSelection.setWeightSum(presenter.isModeTwo() ? 2 : 3);

        voteButtonDraw.setVisibility(presenter.isModeTwo() ? View.GONE : View.VISIBLE);

        // Voting becomes possible only from this point; each vote handler disables the targets
        // again.
        setOddsClickable(true);
    }

    public void hideBasketball() {
        viewBasket.setVisibility(View.GONE);
    }

    public void hideTennis() {
        viewTennis.setVisibility(View.GONE);
    }

    /**
     * Hides the odds and the gambling notice together, matching the empty branch of showOdds.
     */
    public void hideOdds() {
        oddsContainer.setVisibility(View.GONE);
        gambleResponsiblyContainer.setVisibility(View.GONE);
    }

    /**
     * Fills the date from the presenter, the vote row team names in title case, and the optional
     * note. The note panel is hidden when the note is null or empty.
     */
    public void showMatchDetail(MatchResult matchResult) {
        tvMatchDetail.setText(presenter.getFormattedMatchDate());
        voteNameHome.setText(AppUtils.toTitleCase(matchResult.getTeam().getHome()));
        voteNameAway.setText(AppUtils.toTitleCase(matchResult.getTeam().getAway()));

        if (matchResult.getTeam().getNote() != null && !matchResult.getTeam().getNote().isEmpty()) {
            llContainerInfo.setVisibility(View.VISIBLE);
            // On API 24 and later the flag-taking Html.fromHtml overload is used with compact
            // mode; older devices only have the single-argument form. Both render the string
            // returned by MatchInfoPresenter.formatInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvInfo.setText(
                        Html.fromHtml(MatchInfoPresenter.formatInfo(matchResult.getTeam().getNote()),
                                Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvInfo.setText(
                        Html.fromHtml(MatchInfoPresenter.formatInfo(matchResult.getTeam().getNote())));
            }
        } else {
            llContainerInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the basketball table. Each quarter follows one rule: a score other than "0-0" is split
     * into the cells; "0-0" while the status names that quarter shows 0 and 0; anything else shows
     * dashes. For example, Q2 "0-0" with status "2qrt" shows 0 and 0, but with status "1QRT" it
     * shows dashes because that quarter has not started.
     */
    public void showBasketballScores(MatchResult matchResult) {
        Timber.d("updateListResultBasketball");
        viewBasket.setVisibility(View.VISIBLE);

        basketNameHome.setText(AppUtils.toTitleCase(matchResult.getTeam().getHome()));
        basketNameAway.setText(AppUtils.toTitleCase(matchResult.getTeam().getAway()));

        if (!matchResult.getTeam().getScoreQ1().equals("0-0")) {
            setScoreRange(matchResult.getTeam().getScoreQ1(), basketHomeScoreQT1, basketAwayScoreQT1);
        } else if (matchResult.getTeam().getStatus().toUpperCase().equals("1QRT")) {
            basketHomeScoreQT1.setText("0");
            basketAwayScoreQT1.setText("0");
        } else {
            basketHomeScoreQT1.setText("-");
            basketAwayScoreQT1.setText("-");
        }

        if (!matchResult.getTeam().getScoreQ2().equals("0-0")) {
            setScoreRange(matchResult.getTeam().getScoreQ2(), basketHomeScoreQT2, basketAwayScoreQT2);
        } else if (matchResult.getTeam().getStatus().toUpperCase().equals("2QRT")) {
            basketHomeScoreQT2.setText("0");
            basketAwayScoreQT2.setText("0");
        } else {
            basketHomeScoreQT2.setText("-");
            basketAwayScoreQT2.setText("-");
        }

        // Half-time cells: while a live match is still in the first or second quarter they show
        // dashes, even if an htScore exists. In every other case htScore goes through
        // setScoreRange, where an empty value also gives dashes.
        if (matchResult.getTeam().getStatusType().toLowerCase()
                .equals("live".toLowerCase())) {
            if (matchResult.getTeam().getStatus().toUpperCase().equals("1QRT") ||
                    matchResult.getTeam().getStatus().toUpperCase().equals("2QRT")) {
                basketHomeScoreHT.setText("-");
                basketAwayScoreHT.setText("-");
            } else {
                setScoreRange(matchResult.getTeam().getHtScore(), basketHomeScoreHT,
                        basketAwayScoreHT);
            }
        } else {
            setScoreRange(matchResult.getTeam().getHtScore(), basketHomeScoreHT,
                    basketAwayScoreHT);
        }

        if (!matchResult.getTeam().getScoreQ3().equals("0-0")) {
            setScoreRange(matchResult.getTeam().getScoreQ3(), basketHomeScoreQT3, basketAwayScoreQT3);
        } else if (matchResult.getTeam().getStatus().toUpperCase().equals("3QRT")) {
            basketHomeScoreQT3.setText("0");
            basketAwayScoreQT3.setText("0");
        } else {
            basketHomeScoreQT3.setText("-");
            basketAwayScoreQT3.setText("-");
        }

        if (!matchResult.getTeam().getScoreQ4().equals("0-0")) {
            setScoreRange(matchResult.getTeam().getScoreQ4(), basketHomeScoreQT4, basketAwayScoreQT4);
        } else if (matchResult.getTeam().getStatus().toUpperCase().equals("4QRT")) {
            basketHomeScoreQT4.setText("0");
            basketAwayScoreQT4.setText("0");
        } else {
            basketHomeScoreQT4.setText("-");
            basketAwayScoreQT4.setText("-");
        }

        // Full-time cells: a finished match always shows ftScore. Otherwise ftScore is shown only
        // when otScore is neither "-" nor empty; e.g. a live match with otScore "" shows dashes
        // even if ftScore is filled.
        if (matchResult.getTeam().getStatusType().toLowerCase()
                .equals("fin".toLowerCase())) {

            setScoreRange(matchResult.getTeam().getFtScore(), basketHomeScoreFT, basketAwayScoreFT);

        } else {
            if ((matchResult.getTeam().getOtScore().equals("-")) || (matchResult.getTeam()
                    .getOtScore()
                    .equals(""))) {
                basketHomeScoreFT.setText("-");
                basketAwayScoreFT.setText("-");
            } else {
                setScoreRange(matchResult.getTeam().getFtScore(), basketHomeScoreFT,
                        basketAwayScoreFT);
            }
        }

        // Overtime cells are always taken from otScore. An empty value shows dashes; a non-empty
        // value needs a hyphen for setScoreRange to split.
        setScoreRange(matchResult.getTeam().getOtScore(), basketHomeScoreOT, basketAwayScoreOT);
    }

    /**
     * Hands the result rows to the soccer list adapter; whether the list is visible is decided in
     * initViews.
     */
    public void showResultList(MatchResult matchResult) {
        adapter.setMatchResults(matchResult.getResult());
    }

    public void showTennisScores(MatchResult matchResult) {
        //Tennis team
        viewTennis.setVisibility(View.VISIBLE);

        //Show who is on service
        if (matchResult.getTeam().getService().equals("home")) {
            // The serve icon follows an exact, case-sensitive match on "home" or "away"; any other
            // value hides both icons.
            serviceHome.setVisibility(View.VISIBLE);
            serviceAway.setVisibility(View.INVISIBLE);
        } else if (matchResult.getTeam().getService().equals("away")) {
            serviceHome.setVisibility(View.INVISIBLE);
            serviceAway.setVisibility(View.VISIBLE);
        } else {
            serviceHome.setVisibility(View.INVISIBLE);
            serviceAway.setVisibility(View.INVISIBLE);
        }

        //Show game score if not empty

        if (matchResult.getTeam().getTennisGameScore() == null ||
                matchResult.getTeam().getTennisGameScore().equals("")) {
            // With no game score, the label and both cards are hidden and the texts cleared, so a
            // score from a previous update does not remain.
            tennisGameScoreLabel.setVisibility(View.INVISIBLE);
            homeGameScoreContainer.setVisibility(View.INVISIBLE);
            awayGameScoreContainer.setVisibility(View.INVISIBLE);

            homeGameScore.setText("");
            awayGameScore.setText("");
        } else {
            // The game score must be "home-away", e.g. "30-15" gives 30 for home and 15 for away.
            tennisGameScoreLabel.setVisibility(View.VISIBLE);
            String currentSetScore = matchResult.getTeam().getTennisGameScore();
            String scoreArr[] = currentSetScore.split("-");
            homeGameScore.setText(scoreArr[0]);
            awayGameScore.setText(scoreArr[1]);
        }

        //Show set scores
        List<MatchResultResult> resultList = matchResult.getResult();
        // Only the first result entry is read for the set columns. A set is passed as active only
        // when the status equals "Set1" to "Set5" exactly, which lets a 0 in the current set show
        // as 0 instead of "-".
        if (resultList.size() > 0) {

            if (matchResult.getTeam().getStatus().equals("Set1")) {
                setSetScore(true, resultList.get(0).getS1(), AdapterLeagueSubMatchesRounds.TeamSide.HOME,
                        scoreHomeS1);
                setSetScore(true, resultList.get(0).getS1(), AdapterLeagueSubMatchesRounds.TeamSide.AWAY,
                        scoreAwayS1);
            } else {
                setSetScore(false, resultList.get(0).getS1(), AdapterLeagueSubMatchesRounds.TeamSide.HOME,
                        scoreHomeS1);
                setSetScore(false, resultList.get(0).getS1(), AdapterLeagueSubMatchesRounds.TeamSide.AWAY,
                        scoreAwayS1);
            }

            if (matchResult.getTeam().getStatus().equals("Set2")) {
                setSetScore(true, resultList.get(0).getS2(), AdapterLeagueSubMatchesRounds.TeamSide.HOME,
                        scoreHomeS2);
                setSetScore(true, resultList.get(0).getS2(), AdapterLeagueSubMatchesRounds.TeamSide.AWAY,
                        scoreAwayS2);
            } else {
                setSetScore(false, resultList.get(0).getS2(), AdapterLeagueSubMatchesRounds.TeamSide.HOME,
                        scoreHomeS2);
                setSetScore(false, resultList.get(0).getS2(), AdapterLeagueSubMatchesRounds.TeamSide.AWAY,
                        scoreAwayS2);
            }

            if (matchResult.getTeam().getStatus().equals("Set3")) {
                setSetScore(true, resultList.get(0).getS3(), AdapterLeagueSubMatchesRounds.TeamSide.HOME,
                        scoreHomeS3);
                setSetScore(true, resultList.get(0).getS3(), AdapterLeagueSubMatchesRounds.TeamSide.AWAY,
                        scoreAwayS3);
            } else {
                setSetScore(false, resultList.get(0).getS3(), AdapterLeagueSubMatchesRounds.TeamSide.HOME,
                        scoreHomeS3);
                setSetScore(false, resultList.get(0).getS3(), AdapterLeagueSubMatchesRounds.TeamSide.AWAY,
                        scoreAwayS3);
            }

            if (matchResult.getTeam().getStatus().equals("Set4")) {
                setSetScore(true, resultList.get(0).getS4(), AdapterLeagueSubMatchesRounds.TeamSide.HOME,
                        scoreHomeS4);
                setSetScore(true, resultList.get(0).getS4(), AdapterLeagueSubMatchesRounds.TeamSide.AWAY,
                        scoreAwayS4);
            } else {
                setSetScore(false, resultList.get(0).getS4(), AdapterLeagueSubMatchesRounds.TeamSide.HOME,
                        scoreHomeS4);
                setSetScore(false, resultList.get(0).getS4(), AdapterLeagueSubMatchesRounds.TeamSide.AWAY,
                        scoreAwayS4);
            }

            if (matchResult.getTeam().getStatus().equals("Set5")) {
                setSetScore(true, resultList.get(0).getS5(), AdapterLeagueSubMatchesRounds.TeamSide.HOME,
                        scoreHomeS5);
                setSetScore(true, resultList.get(0).getS5(), AdapterLeagueSubMatchesRounds.TeamSide.AWAY,
                        scoreAwayS5);
            } else {
                setSetScore(false, resultList.get(0).getS5(), AdapterLeagueSubMatchesRounds.TeamSide.HOME,
                        scoreHomeS5);
                setSetScore(false, resultList.get(0).getS5(), AdapterLeagueSubMatchesRounds.TeamSide.AWAY,
                        scoreAwayS5);
            }
        } else {
            //No sets
            scoreHomeS1.setText("-");
            // With no result entries, every set cell shows "-".
            scoreAwayS1.setText("-");

            scoreHomeS2.setText("-");
            scoreAwayS2.setText("-");

            scoreHomeS3.setText("-");
            scoreAwayS3.setText("-");

            scoreHomeS4.setText("-");
            scoreAwayS4.setText("-");

            scoreHomeS5.setText("-");
            scoreAwayS5.setText("-");
        }

        //Show team names
        if (matchResult.getTeam().getHome().contains("/")) {
            // A name containing "/" is shown as two title-cased lines, one per part; e.g.
            // "smith/jones" shows Smith above Jones. Parts after the second are not shown.
            nameHome.setText(String.format("%s\n%s",
                    AppUtils.toTitleCase(matchResult.getTeam().getHome().split("/")[0]),
                    AppUtils.toTitleCase(matchResult.getTeam().getHome().split("/")[1])));
        } else {
            nameHome.setText(AppUtils.toTitleCase(matchResult.getTeam().getHome()));
        }

        if (matchResult.getTeam().getAway().contains("/")) {
            // The same two-line rule as the home name, applied to the away side.
            nameAway.setText(String.format("%s\n%s",
                    AppUtils.toTitleCase(matchResult.getTeam().getAway().split("/")[0]),
                    AppUtils.toTitleCase(matchResult.getTeam().getAway().split("/")[1])));
        } else {
            nameAway.setText(AppUtils.toTitleCase(matchResult.getTeam().getAway()));
        }
    }

    /**
     * Reads only the first odds group, and in it the first history entry of each 1X2 item. Index 0
     * is used for home, 2 for draw and 1 for away; the click handlers use the same order. The list
     * must hold at least one group, and when the group has 1X2 items there must be at least three.
     */
    public void showOdds(List<MatchResultOdds> matchResultOdds, String scoreStatus, String score) {
        // An empty 1X2 list hides the odds block and the notice instead of showing empty values.
        if (matchResultOdds.get(0).getOdds_1X2().size() > 0) {

            oddsContainer.setVisibility(View.VISIBLE);
            gambleResponsiblyContainer.setVisibility(View.VISIBLE);

            // These containers become tappable whenever odds are shown, independent of the vote
            // state that setOddsClickable controls.
            oddsHomeWinContainer.setClickable(true);
            oddsDrawContainer.setClickable(true);
            oddsAwayWinContainer.setClickable(true);

            //Home Win
            oddsHomeWin.setText(matchResultOdds.get(0).getOdds_1X2().get(0).getHistory().get(0).getDecimal());

            // "UP", "DOWN" and "-" each set an arrow string and colour. Any other trend value
            // leaves the icon as it was, which may be the value from an earlier call.
            String homeWinTrend = matchResultOdds.get(0).getOdds_1X2().get(0).getHistory().get(0).getTrend();
            if (homeWinTrend.equals("UP")) {
                oddsHomeWinTrendIcon.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.colorMatchTimelineOddsTrendUp));
                oddsHomeWinTrendIcon.setText(R.string.oddsTrendUp);
            } else if (homeWinTrend.equals("DOWN")) {
                oddsHomeWinTrendIcon.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.colorMatchTimelineOddsTrendDown));
                oddsHomeWinTrendIcon.setText(R.string.oddsTrendDown);
            } else if (homeWinTrend.equals("-")) {
                oddsHomeWinTrendIcon.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.colorMatchTimelineOddsTrendStatic));
                oddsHomeWinTrendIcon.setText(R.string.oddsTrendSame);
            }

            //Draw
            oddsDraw.setText(matchResultOdds.get(0).getOdds_1X2().get(2).getHistory().get(0).getDecimal());

            // Draw is read from 1X2 index 2, not index 1.
            String drawTrend = matchResultOdds.get(0).getOdds_1X2().get(2).getHistory().get(0).getTrend();
            if (drawTrend.equals("UP")) {
                oddsDrawTrendIcon.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.colorMatchTimelineOddsTrendUp));
                oddsDrawTrendIcon.setText(R.string.oddsTrendUp);
            } else if (drawTrend.equals("DOWN")) {
                oddsDrawTrendIcon.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.colorMatchTimelineOddsTrendDown));
                oddsDrawTrendIcon.setText(R.string.oddsTrendDown);
            } else if (drawTrend.equals("-")) {
                oddsDrawTrendIcon.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.colorMatchTimelineOddsTrendStatic));
                oddsDrawTrendIcon.setText(R.string.oddsTrendSame);
            }

            //Away Win
            oddsAwayWin.setText(matchResultOdds.get(0).getOdds_1X2().get(1).getHistory().get(0).getDecimal());

            // Away win is read from 1X2 index 1.
            String awayWinTrend = matchResultOdds.get(0).getOdds_1X2().get(1).getHistory().get(0).getTrend();
            if (awayWinTrend.equals("UP")) {
                oddsAwayWinTrendIcon.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.colorMatchTimelineOddsTrendUp));
                oddsAwayWinTrendIcon.setText(R.string.oddsTrendUp);
            } else if (awayWinTrend.equals("DOWN")) {
                oddsAwayWinTrendIcon.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.colorMatchTimelineOddsTrendDown));
                oddsAwayWinTrendIcon.setText(R.string.oddsTrendDown);
            } else if (awayWinTrend.equals("-")) {
                oddsAwayWinTrendIcon.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.colorMatchTimelineOddsTrendStatic));
                oddsAwayWinTrendIcon.setText(R.string.oddsTrendSame);
            }

            //Set Selected Odds for Finished Matches
            if (scoreStatus.equalsIgnoreCase("fin")) {

                // For finished matches the score "home-away" is compared to highlight the outcome
                // that happened: e.g. "2-1" highlights home, "0-3" highlights away, "1-1"
                // highlights draw. A score without a hyphen highlights nothing. Highlights are
                // only ever added here and never cleared.
                String scores[] = score.split("-");
                int homeScore = 0;
                int awayScore = 0;
                if (scores.length > 1) {
                    homeScore = Integer.parseInt(scores[0]);
                    awayScore = Integer.parseInt(scores[1]);

                    if (homeScore > awayScore) {
                        oddsHomeWinContainer
                                .setBackground(ContextCompat.getDrawable(getContext(),
                                        R.drawable.drawable_selected_odd));
                        oddsHomeWin.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextDark));
                        oddsHomeWinIndicator
                                .setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextDark));
                    } else if (homeScore < awayScore) {
                        oddsAwayWinContainer
                                .setBackground(ContextCompat.getDrawable(getContext(),
                                        R.drawable.drawable_selected_odd));
                        oddsAwayWin.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextDark));
                        oddsAwayWinIndicator
                                .setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextDark));
                    } else if (homeScore == awayScore) {
                        oddsDrawContainer
                                .setBackground(ContextCompat.getDrawable(getContext(),
                                        R.drawable.drawable_selected_odd));
                        oddsDraw.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextDark));
                        oddsDrawIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextDark));
                    }
                }
            }


            // Fonts come from FontManager and are reapplied on every call that shows odds.
            oddsHomeWin.setTypeface(FontManager.getRobotoBold());
            oddsDraw.setTypeface(FontManager.getRobotoBold());
            oddsAwayWin.setTypeface(FontManager.getRobotoBold());
            tvGambleResponsibly.setTypeface(FontManager.getRobotoRegular());

        } else {
            // No 1X2 odds: the block and the notice are hidden together.
            oddsContainer.setVisibility(View.GONE);
            gambleResponsiblyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the vote totals from string percentages. The bars take the value truncated while the
     * labels take it rounded, so "45.6" gives a bar at 45 and a label of "46%". In two-way mode
     * the draw row is made invisible but is still filled.
     */
    public void showVoteSummary(VoteMain voteMain) {
        voteResultDraw.setVisibility(presenter.isModeTwo() ? View.INVISIBLE : View.VISIBLE);
        voteLoader.setVisibility(View.GONE);
        voteSelection.setVisibility(View.GONE);
        viewVoteResult.setVisibility(View.VISIBLE);

        voteProgressHome.setProgress((int) Float.parseFloat(voteMain.getSum1Percent()));
        voteProgressAway.setProgress((int) Float.parseFloat(voteMain.getSum2Percent()));
        voteProgressDraw.setProgress((int) Float.parseFloat(voteMain.getSumXPercent()));
        votePercentHome.setText(Math.round(Float.parseFloat(voteMain.getSum1Percent())) + "%");
        votePercentDraw.setText(Math.round(Float.parseFloat(voteMain.getSumXPercent())) + "%");
        votePercentAway.setText(Math.round(Float.parseFloat(voteMain.getSum2Percent())) + "%");
    }

    /**
     * Computes each option's share as votes divided by total votes, rounded to a whole percent:
     * e.g. 3 of 8 is 37.5, shown as 38%. Only vote names "1", "X" and "2" are applied, and any
     * other name is ignored. With zero total votes and zero votes the float division gives NaN,
     * which Math.round turns into 0.
     */
    public void showVoteBreakdown(List<MatchResultVotingVote> matchResultVotingVotes) {
        voteResultDraw.setVisibility(presenter.isModeTwo() ? View.INVISIBLE : View.VISIBLE);
        voteLoader.setVisibility(View.GONE);
        voteSelection.setVisibility(View.GONE);
        viewVoteResult.setVisibility(View.VISIBLE);

        for (MatchResultVotingVote data : matchResultVotingVotes) {
            float v1 = Float.parseFloat(data.getVotes());
            float v0 = Float.parseFloat(data.getTotalVotes());
            int percentVote = Math.round((v1 / v0) * 100);
            if (data.getVoteName().equals("1")) {
                voteProgressHome.setProgress(percentVote);
                votePercentHome.setText(percentVote + "%");
                continue;
            }
            if (data.getVoteName().equals("X")) {
                voteProgressDraw.setProgress(percentVote);
                votePercentDraw.setText(percentVote + "%");
                continue;
            }
            if (data.getVoteName().equals("2")) {
                voteProgressAway.setProgress(percentVote);
                votePercentAway.setText(percentVote + "%");
            }
        }
    }

    /**
     * Runs once per fragment instance, so the presenter and adapter outlive view recreation. The
     * arguments must have been set, as newInstance does, or getArguments returns null here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MatchInfoPresenter(this.getContext());

        adapter = new AdapterMatchesDetailInfoSoccer();

        //pass the match arguments to the presenter
        presenter.setMatchInfo(getArguments().getString("MATCH_ID"),
                getArguments().getString("SPORT_ID"),
                getArguments().getString("SELECTED_DATE_STR"));
    }

    /**
     * Unregisters first so no live update reaches a presenter that has already been detached; this
     * is the counterpart of onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    /**
     * Registers for live updates and attaches the view before loading, then loads the match again
     * on every resume so the tab is current after returning to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        presenter.initHelpers();
        presenter.loadMatchResult();
    }

    /**
     * Sends an away vote, then disables all vote targets so further taps do nothing until
     * showVoteButtons enables them again. voteHome and voteX follow the same pattern with their
     * own options.
     */
    @OnClick
    public void voteAway() {
        presenter.vote(MatchInfoPresenter.VoteOption.VOTE_2);

        setOddsClickable(false);
    }

    @OnClick
    public void voteHome() {
        presenter.vote(MatchInfoPresenter.VoteOption.VOTE_1);

        setOddsClickable(false);
    }

    @OnClick
    public void voteX() {
        presenter.vote(MatchInfoPresenter.VoteOption.VOTE_X);

        setOddsClickable(false);
    }

    //listen to live updates
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveUpdate(EventLiveUpdate event) {
        // Ignores updates for other sports, comparing the presenter's mode with the update's sport
        // type.
        if (presenter.getMode()
                .equals(event.getLiveUpdateMessage().sportType)) { //check if sport is same as selected sport
            // The update is a pipe-separated record; the pipe is escaped because split takes a
            // regex. The field at FootballUpdateIndexes.MATCH_ID is compared with the presenter's
            // match id, and only a match triggers a full reload.
            String liveUpdateArr[] = event.getLiveUpdateMessage().live_update_event.split("\\|");
            if (presenter.getMatchId().equals(liveUpdateArr[FootballUpdateIndexes.MATCH_ID])) {
                presenter.loadMatchResult();
            }
        }
    }

    /**
     * Layout inflated for this fragment, holding every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_matches_sub_details_info;
    }

    /**
     * Opens a betting link for the home-win outcome, using 1X2 index 0 of the first odds group in
     * the presenter's last loaded result. The outcome is encoded as FID, "-", id, "~", latest
     * decimal, followed by "&bet=1". It is opened with ACTION_VIEW, and startActivity throws if no
     * app can handle the link.
     */
    @OnClick
    public void oddsHomeWinClick(){
        Timber.d("ODDS: Draw Clicked");

        String odds = "https://www.bet365.com/dl/sportsbookredirect?affiliate=AFFILIATE_ID&bs="
                + presenter.getMatchResult()
                        .getTeam().getOddsDetails().get(0).getOdds_1X2().get(0).getFID()
                + "-"
                + presenter.getMatchResult()
                        .getTeam().getOddsDetails().get(0).getOdds_1X2().get(0).getId()
                + "~"
                + presenter.getMatchResult()
                .getTeam().getOddsDetails().get(0).getOdds_1X2().get(0).getHistory().get(0)
                        .getDecimal()
                + "&bet=1";

        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(odds));
        startActivity(intent);
    }

    /**
     * Same link format as the home handler but for the draw, read from 1X2 index 2 to match
     * showOdds.
     */
    @OnClick
    public void oddsDrawClick(){
        Timber.d("ODDS: Draw Clicked");

        String odds = "https://www.bet365.com/dl/sportsbookredirect?affiliate=AFFILIATE_ID&bs="
                + presenter.getMatchResult()
                        .getTeam().getOddsDetails().get(0).getOdds_1X2().get(2).getFID()
                + "-"
                + presenter.getMatchResult()
                        .getTeam().getOddsDetails().get(0).getOdds_1X2().get(2).getId()
                + "~"
                + presenter.getMatchResult()
                        .getTeam().getOddsDetails().get(0).getOdds_1X2().get(2).getHistory().get(0)
                        .getDecimal()
                + "&bet=1";

        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(odds));
        startActivity(intent);
    }

    /**
     * Same link format for the away win, read from 1X2 index 1 to match showOdds.
     */
    @OnClick
    public void oddsAwayWinClick(){
        Timber.d("ODDS: Draw Clicked");

        String odds = "https://www.bet365.com/dl/sportsbookredirect?affiliate=AFFILIATE_ID&bs="
                + presenter.getMatchResult()
                        .getTeam().getOddsDetails().get(0).getOdds_1X2().get(1).getFID()
                + "-"
                + presenter.getMatchResult()
                        .getTeam().getOddsDetails().get(0).getOdds_1X2().get(1).getId()
                + "~"
                + presenter.getMatchResult()
                        .getTeam().getOddsDetails().get(0).getOdds_1X2().get(1).getHistory().get(0)
                        .getDecimal()
                + "&bet=1";

        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(odds));
        startActivity(intent);
    }
}
