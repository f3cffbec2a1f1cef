/*
 * Drives a RecyclerView that draws a soccer match timeline from a list of MatchResultResult rows.
 * Each row's getTypeLine value picks both the layout that onCreateViewHolder inflates and the
 * branch that onBindViewHolder runs: 0 home event, 1 away event, 2 start, 3 period row, 4 finish
 * row. The five inner holders bind their views with ButterKnife and then apply fonts once. Binding
 * then sets text, colors, icons and visibility from the row's event type, event info, period,
 * scores and status. The list given to setMatchResults feeds count, type and content, and the
 * context captured at creation is shared by every bind.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.models.matches.MatchResultResult;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FontManager;

import java.util.ArrayList;
import java.util.List;

public class AdapterMatchesDetailInfoSoccer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 until setMatchResults runs.
     */
    private List<MatchResultResult> matchResults = new ArrayList<>();
    /**
     * Set in onCreateViewHolder and read by onBindViewHolder for colors and strings. This works
     * because RecyclerView creates a holder before it binds one.
     */
    private Context context;

    /**
     * Stores the caller's list object itself, not a copy, and notifyDataSetChanged makes every
     * visible row rebind from it. Passing null makes the next getItemCount call throw a
     * NullPointerException.
     */
    public void setMatchResults(List<MatchResultResult> matchResults) {
        this.matchResults = matchResults;
        notifyDataSetChanged();
    }

    /**
     * The row count is the list size, with one timeline row per MatchResultResult.
     */
    @Override
    public int getItemCount() {
        return matchResults.size();
    }

    /**
     * Returns the row's getTypeLine value unchanged, and both onCreateViewHolder and
     * onBindViewHolder switch on it. Values 0 to 4 get their own layouts. Any other value gets the
     * home layout but matches no bind case, and type 2 also has no bind case.
     */
    @Override
    public int getItemViewType(int position) {
        return matchResults.get(position).getTypeLine();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts in each case rely on RecyclerView handing over a holder that
        // onCreateViewHolder built for this same type code.
        int i = getItemViewType(position);

        // Filled per event case. playerName holds the title-cased main player. matchEventInfo
        // holds the title-cased event info, with an empty or UNKNOWN value turned into "Unknown".
        String playerName;
        String matchEventInfo;

        // Each branch sets visibility for every icon and container it uses. Holders are reused
        // across positions, so any view left untouched keeps the previous row's state.
        switch (i) {
            case 0:
                ViewHolderHome viewHolderHome = (ViewHolderHome) holder;

                // The minute color is set again on each bind rather than trusted from the layout.
                viewHolderHome.matchEventMinuteText.setTextColor(context.getColor(R.color.colorMatchTimelineMatchMinute));

                // Only namePlayer gets the "Unknown" substitute here. The later branches format
                // playerName itself.
                playerName = AppUtils.toTitleCase(matchResults.get(position).getPlayerName());
                if (playerName.equals("") || playerName.equalsIgnoreCase("UNKNOWN")) {
                    viewHolderHome.namePlayer.setText("Unknown");
                } else {
                    if (matchResults.get(position).getPlayerName() == null) {
                        viewHolderHome.namePlayer.setText(playerName);
                    } else {
                        viewHolderHome.namePlayer.setText(playerName);
                    }
                }

                // The goal, missed-penalty and card tests below use the raw getMatchEventInfo
                // value. This cleaned copy is displayed only by the "s" branch.
                matchEventInfo = AppUtils.toTitleCase(matchResults.get(position).getMatchEventInfo());
                if (matchEventInfo.equals("") || matchEventInfo.equalsIgnoreCase("UNKNOWN")) {
                    matchEventInfo = "Unknown";
                }

                // Appends an apostrophe to the minute, so a value of 90 shows as 90'.
                // Penalty-period rows below overwrite it without the apostrophe.
                viewHolderHome.matchEventMinuteText.setText(String.format("%s'", matchResults.get(position).getEventMinuteWithAdd()));
                viewHolderHome.matchEventMinuteText.setTypeface(FontManager.getRobotoBold());

                // Event type "g" shows the goal icon and the score box and hides the card,
                // combined-card, substitution and missed-penalty views.
                if (matchResults.get(position).getMatchEventType().equals("g")) {
                    viewHolderHome.cardIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.cardYellowRedIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.substitutionIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.missedPenaltyIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.goalIcon.setVisibility(View.VISIBLE);
                    viewHolderHome.viewScore.setVisibility(View.VISIBLE);
                    // The score shows this row's getScoreHome and getScoreAway through
                    // match_score_format. The penalty branch may replace it.
                    viewHolderHome.score.setText(String.format(context.getString(R.string.match_score_format), matchResults.get(position).getScoreHome(), matchResults.get(position).getScoreAway()));
                    // A non-empty assist name switches the row to the two-line name container.
                    // Otherwise the single name line is used.
                    if (!matchResults.get(position).getAssistPlayerName().isEmpty()) {
                        viewHolderHome.eventSinglePlayerNameContainer.setVisibility(View.GONE);
                        viewHolderHome.eventDoublePlayerNameContainer.setVisibility(View.VISIBLE);

                    } else {
                        viewHolderHome.eventSinglePlayerNameContainer.setVisibility(View.VISIBLE);
                        viewHolderHome.eventDoublePlayerNameContainer.setVisibility(View.GONE);
                    }
                    // Branch order matters. The case-sensitive "Own" test runs before the
                    // case-insensitive "pen" test, so info containing both gets the own-goal icon.
                    // Home rows append the tag, as in "Player (Own)".
                    if (matchResults.get(position).getMatchEventInfo().contains("Own")) {
                        viewHolderHome.goalIcon.setImageResource(R.drawable.icon_soccer_goal_own);
                        viewHolderHome.namePlayer.setText(String.format("%s (Own)", playerName));
                    } else if (matchResults.get(position).getMatchEventInfo().toLowerCase().contains("pen")) {
                        viewHolderHome.goalIcon.setImageResource(R.drawable.icon_soccer_goal_pen);
                        // Only an exact "PEN" period swaps in the penalty tallies from getPenHome
                        // and getPenAway. The next test ignores case, so a period of "Pen" drops
                        // the apostrophe and the tag but keeps the regular score.
                        if (matchResults.get(position).getEventPeriod().equals("PEN")) {
                            viewHolderHome.score.setText(String.format(context.getString(R.string.match_score_format), matchResults.get(position).getPenHome(), matchResults.get(position).getPenAway()));
                        }
                        if (matchResults.get(position).getEventPeriod().equalsIgnoreCase("Pen")) {
                            // Inside the penalty period the minute loses its apostrophe and the
                            // name has no tag. In other periods the name becomes, for example,
                            // "Player (Pen)".
                            viewHolderHome.matchEventMinuteText.setText(matchResults.get(position).getEventMinuteWithAdd());
                            viewHolderHome.namePlayer.setText(playerName);
                        } else {
                            viewHolderHome.namePlayer.setText(String.format("%s (Pen)", playerName));
                        }
                    } else {
                        // Plain goal. With an assist, the first line of the two-line container
                        // shows the scorer and the second shows the title-cased assist name in
                        // parentheses.
                        viewHolderHome.goalIcon.setImageResource(R.drawable.icon_soccer_goal);
                        if (!matchResults.get(position).getAssistPlayerName().isEmpty()) {

                            viewHolderHome.subInPlayerName.setText(String.format("%s", playerName));
                            viewHolderHome.subInPlayerName.setTextColor(ContextCompat.getColor(context, R.color.colorMatchTimelinePlayerNameText));

                            viewHolderHome.subOutPlayerName.setText(String.format("(%s)", AppUtils.toTitleCase(matchResults.get(position).getAssistPlayerName())));
                            viewHolderHome.subOutPlayerName.setTextColor(ContextCompat.getColor(context, R.color.colorMatchTimelineMissedPenaltyText));
                        }
                    }

                } else if (matchResults.get(position).getMatchEventType().equals("mp")) {
                    // Event type "mp" shows only the missed-penalty icon. The two-line container
                    // holds the player and the match_missed_penalty string.
                    viewHolderHome.eventSinglePlayerNameContainer.setVisibility(View.GONE);
                    viewHolderHome.goalIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.cardIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.cardYellowRedIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.viewScore.setVisibility(View.INVISIBLE);
                    viewHolderHome.substitutionIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.missedPenaltyIcon.setVisibility(View.VISIBLE);
                    viewHolderHome.eventDoublePlayerNameContainer.setVisibility(View.VISIBLE);
                    viewHolderHome.subInPlayerName.setText(String.format("%s", playerName));
                    viewHolderHome.subInPlayerName.setTextColor(ContextCompat.getColor(context, R.color.colorMatchTimelinePlayerNameText));

                    // Takes the text from a string resource instead of formatting it, so only the
                    // player line varies per row.
                    viewHolderHome.subOutPlayerName.setText(R.string.match_missed_penalty);
                    viewHolderHome.subOutPlayerName.setTextColor(ContextCompat.getColor(context, R.color.colorMatchTimelineMissedPenaltyText));

                    // In a penalty period (any casing of Pen) the minute drops its apostrophe, as
                    // in the goal branch.
                    if (matchResults.get(position).getEventPeriod().equalsIgnoreCase("Pen")) {
                        viewHolderHome.matchEventMinuteText.setText(matchResults.get(position).getEventMinuteWithAdd());
                    }
                } else if (matchResults.get(position).getMatchEventType().equals("s")) {

                    // Event type "s" shows the substitution icon and the two-line container.
                    viewHolderHome.eventSinglePlayerNameContainer.setVisibility(View.GONE);
                    viewHolderHome.goalIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.cardIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.cardYellowRedIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.viewScore.setVisibility(View.INVISIBLE);
                    viewHolderHome.missedPenaltyIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.substitutionIcon.setVisibility(View.VISIBLE);
                    viewHolderHome.eventDoublePlayerNameContainer.setVisibility(View.VISIBLE);

                    // The first line is the cleaned event info in the in-player color. The second
                    // line is "(Out) " followed by playerName, for example "(Out) Player".
                    viewHolderHome.subInPlayerName.setText(String.format("%s", matchEventInfo));
                    viewHolderHome.subInPlayerName.setTextColor(ContextCompat.getColor(context, R.color.colorMatchTimelineInPlayerNameText));

                    viewHolderHome.subOutPlayerName.setText(String.format("(Out) %s", playerName));
                    viewHolderHome.subOutPlayerName.setTextColor(ContextCompat.getColor(context, R.color.colorMatchTimelineMissedPenaltyText));

                } else if (matchResults.get(position).getMatchEventType().equals("c")) {
                    // Event type "c" uses the single name line and no score. The raw event info is
                    // compared case-sensitively: exactly "Yellow" or "Red" tints the card view.
                    viewHolderHome.eventDoublePlayerNameContainer.setVisibility(View.GONE);
                    viewHolderHome.substitutionIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.missedPenaltyIcon.setVisibility(View.INVISIBLE);
                    viewHolderHome.viewScore.setVisibility(View.INVISIBLE);
                    viewHolderHome.eventSinglePlayerNameContainer.setVisibility(View.VISIBLE);
                    if (matchResults.get(position).getMatchEventInfo().equals("Yellow")) {
                        viewHolderHome.cardIcon.setVisibility(View.VISIBLE);
                        viewHolderHome.cardYellowRedIcon.setVisibility(View.INVISIBLE);
                        viewHolderHome.goalIcon.setVisibility(View.INVISIBLE);
                        viewHolderHome.cardIcon.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorYellowCard));
                    } else if (matchResults.get(position).getMatchEventInfo().equals("Red")) {
                        viewHolderHome.cardIcon.setVisibility(View.VISIBLE);
                        viewHolderHome.cardYellowRedIcon.setVisibility(View.INVISIBLE);
                        viewHolderHome.goalIcon.setVisibility(View.INVISIBLE);
                        viewHolderHome.cardIcon.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorRedCard));
                    } else {
                        viewHolderHome.cardIcon.setVisibility(View.INVISIBLE);
                        viewHolderHome.goalIcon.setVisibility(View.INVISIBLE);
                        viewHolderHome.cardYellowRedIcon.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Away rows follow the same steps as home rows against the away holder. The
            // differences are the tag position in own-goal and penalty names and the last card
            // test.
            case 1:
                ViewHolderAway viewHolderAway = (ViewHolderAway) holder;

                viewHolderAway.matchEventMinuteText.setTextColor(context.getColor(R.color.colorMatchTimelineMatchMinute));

                // The title-cased name, or "Unknown" for an empty or UNKNOWN value. Later branches
                // again use playerName directly.
                playerName = AppUtils.toTitleCase(matchResults.get(position).getPlayerName());
                if (playerName.equals("") || playerName.equalsIgnoreCase("UNKNOWN")) {
                    viewHolderAway.namePlayer.setText("Unknown");
                } else {
                    viewHolderAway.namePlayer.setText(playerName);
                }

                matchEventInfo = AppUtils.toTitleCase(matchResults.get(position).getMatchEventInfo());
                if (matchEventInfo.equals("") || matchEventInfo.equalsIgnoreCase("UNKNOWN")) {
                    matchEventInfo = "Unknown";
                }

                // The same minute format as home rows: the value plus an apostrophe.
                viewHolderAway.matchEventMinuteText.setText(String.format("%s'", matchResults.get(position).getEventMinuteWithAdd()));
                viewHolderAway.matchEventMinuteText.setTypeface(FontManager.getRobotoBold());

                if (matchResults.get(position).getMatchEventType().equals("g")) {
                    viewHolderAway.cardIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.cardYellowRedIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.missedPenaltyIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.substitutionIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.goalIcon.setVisibility(View.VISIBLE);
                    viewHolderAway.viewScore.setVisibility(View.VISIBLE);
                    // The score text is built exactly as on the home side, home score first.
                    viewHolderAway.score.setText(String.format(context.getString(R.string.match_score_format), matchResults.get(position).getScoreHome(), matchResults.get(position).getScoreAway()));
                    if (!matchResults.get(position).getAssistPlayerName().isEmpty()) {
                        viewHolderAway.eventSinglePlayerNameContainer.setVisibility(View.GONE);
                        viewHolderAway.eventDoublePlayerNameContainer.setVisibility(View.VISIBLE);

                    } else {
                        viewHolderAway.eventSinglePlayerNameContainer.setVisibility(View.VISIBLE);
                        viewHolderAway.eventDoublePlayerNameContainer.setVisibility(View.GONE);
                    }
                    // The own-goal test again comes before the penalty test. Away rows put the tag
                    // first, as in "(Own) Player".
                    if (matchResults.get(position).getMatchEventInfo().contains("Own")) {
                        viewHolderAway.goalIcon.setImageResource(R.drawable.icon_soccer_goal_own);
                        viewHolderAway.namePlayer.setText(String.format("(Own) %s", playerName));
                    } else if (matchResults.get(position).getMatchEventInfo().toLowerCase().contains("pen")) {
                        viewHolderAway.goalIcon.setImageResource(R.drawable.icon_soccer_goal_pen);
                        // Only the exact "PEN" period shows the penalty tallies instead of the
                        // regular score.
                        if (matchResults.get(position).getEventPeriod().equals("PEN")) {
                            viewHolderAway.score.setText(String.format(context.getString(R.string.match_score_format), matchResults.get(position).getPenHome(), matchResults.get(position).getPenAway()));
                        }
                        if (matchResults.get(position).getEventPeriod().equalsIgnoreCase("Pen")) {
                            viewHolderAway.matchEventMinuteText.setText(matchResults.get(position).getEventMinuteWithAdd());
                            viewHolderAway.namePlayer.setText(playerName);
                        } else {
                            // Outside the penalty period the away name reads, for example, "(Pen)
                            // Player".
                            viewHolderAway.namePlayer.setText(String.format("(Pen) %s", playerName));
                        }
                    } else {
                        viewHolderAway.goalIcon.setImageResource(R.drawable.icon_soccer_goal);
                        if (!matchResults.get(position).getAssistPlayerName().isEmpty()) {

                            viewHolderAway.subInPlayerName.setText(String.format("%s", playerName));
                            viewHolderAway.subInPlayerName.setTextColor(ContextCompat.getColor(context, R.color.colorMatchTimelinePlayerNameText));

                            // The assist name is title-cased and wrapped in parentheses on the
                            // second line.
                            viewHolderAway.subOutPlayerName.setText(String.format("(%s)", AppUtils.toTitleCase(matchResults.get(position).getAssistPlayerName())));
                            viewHolderAway.subOutPlayerName.setTextColor(ContextCompat.getColor(context, R.color.colorMatchTimelineMissedPenaltyText));
                        }
                    }

                } else if (matchResults.get(position).getMatchEventType().equals("mp")) {

                    // Same layout as the home missed-penalty branch: the icon plus the player and
                    // a fixed missed-penalty line.
                    viewHolderAway.eventSinglePlayerNameContainer.setVisibility(View.GONE);
                    viewHolderAway.goalIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.cardIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.cardYellowRedIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.viewScore.setVisibility(View.INVISIBLE);
                    viewHolderAway.substitutionIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.missedPenaltyIcon.setVisibility(View.VISIBLE);
                    viewHolderAway.eventDoublePlayerNameContainer.setVisibility(View.VISIBLE);
                    viewHolderAway.subInPlayerName.setText(String.format("%s", playerName));
                    viewHolderAway.subInPlayerName.setTextColor(ContextCompat.getColor(context, R.color.colorMatchTimelinePlayerNameText));

                    viewHolderAway.subOutPlayerName.setText(R.string.match_missed_penalty);
                    viewHolderAway.subOutPlayerName.setTextColor(ContextCompat.getColor(context, R.color.colorMatchTimelineMissedPenaltyText));
                    if (matchResults.get(position).getEventPeriod().equalsIgnoreCase("Pen")) {
                        viewHolderAway.matchEventMinuteText.setText(matchResults.get(position).getEventMinuteWithAdd());
                    }

                } else if (matchResults.get(position).getMatchEventType().equals("s")) {
                    // Same substitution layout as the home side, with the cleaned event info first
                    // and "(Out) " plus the name second.
                    viewHolderAway.eventSinglePlayerNameContainer.setVisibility(View.GONE);
                    viewHolderAway.goalIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.missedPenaltyIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.cardIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.cardYellowRedIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.viewScore.setVisibility(View.INVISIBLE);
                    viewHolderAway.substitutionIcon.setVisibility(View.VISIBLE);
                    viewHolderAway.eventDoublePlayerNameContainer.setVisibility(View.VISIBLE);

                    viewHolderAway.subInPlayerName.setText(String.format("%s", matchEventInfo));
                    viewHolderAway.subInPlayerName.setTextColor(ContextCompat.getColor(context, R.color.colorMatchTimelineInPlayerNameText));

                    viewHolderAway.subOutPlayerName.setText(String.format("(Out) %s", playerName));
                    viewHolderAway.subOutPlayerName.setTextColor(ContextCompat.getColor(context, R.color.colorMatchTimelineMissedPenaltyText));

                } else if (matchResults.get(position).getMatchEventType().equals("c")) {
                    // Card rows tint the card view for exactly "Yellow" or "Red".
                    viewHolderAway.eventDoublePlayerNameContainer.setVisibility(View.GONE);
                    viewHolderAway.substitutionIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.missedPenaltyIcon.setVisibility(View.INVISIBLE);
                    viewHolderAway.viewScore.setVisibility(View.INVISIBLE);
                    viewHolderAway.eventSinglePlayerNameContainer.setVisibility(View.VISIBLE);
                    if (matchResults.get(position).getMatchEventInfo().equals("Yellow")) {
                        viewHolderAway.goalIcon.setVisibility(View.INVISIBLE);
                        viewHolderAway.cardYellowRedIcon.setVisibility(View.INVISIBLE);
                        viewHolderAway.cardIcon.setVisibility(View.VISIBLE);
                        viewHolderAway.cardIcon.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorYellowCard));
                    } else if (matchResults.get(position).getMatchEventInfo().equals("Red")) {
                        viewHolderAway.goalIcon.setVisibility(View.INVISIBLE);
                        viewHolderAway.cardYellowRedIcon.setVisibility(View.INVISIBLE);
                        viewHolderAway.cardIcon.setVisibility(View.VISIBLE);
                        viewHolderAway.cardIcon.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorRedCard));
                    } else if (matchResults.get(position).getMatchEventInfo().equals("yellow_red")) {
                        viewHolderAway.cardIcon.setVisibility(View.INVISIBLE);
                        viewHolderAway.goalIcon.setVisibility(View.INVISIBLE);
                        viewHolderAway.cardYellowRedIcon.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Type 3 period row. The period code picks the label string. 1HF, 2HF and ET show the
            // regular score, while PEN shows the penalty tallies.
            case 3:
                ViewHolderMiddle viewHolderMiddle = (ViewHolderMiddle) holder;
                switch (matchResults.get(position).getEventPeriod()) {
                    case "1HF":
                        viewHolderMiddle.halfType.setText(context.getResources().getString(R.string.timeline_ht));
                        viewHolderMiddle.halfScore.setText(String.format(context.getString(R.string.match_score_format), matchResults.get(position).getScoreHome(), matchResults.get(position).getScoreAway()));
                        break;
                    case "2HF":
                        viewHolderMiddle.halfType.setText(context.getResources().getString(R.string.timeline_ft));
                        viewHolderMiddle.halfScore.setText(String.format(context.getString(R.string.match_score_format), matchResults.get(position).getScoreHome(), matchResults.get(position).getScoreAway()));
                        break;
                    case "ET":
                        viewHolderMiddle.halfType.setText(context.getResources().getString(R.string.timeline_et));
                        viewHolderMiddle.halfScore.setText(String.format(context.getString(R.string.match_score_format), matchResults.get(position).getScoreHome(), matchResults.get(position).getScoreAway()));
                        break;
                    case "PEN":
                        viewHolderMiddle.halfType.setText(context.getResources().getString(R.string.timeline_pen));
                        viewHolderMiddle.halfScore.setText(String.format(context.getString(R.string.match_score_format), matchResults.get(position).getPenHome(), matchResults.get(position).getPenAway()));
                        break;
                }
                // When the row directly above is a finish row (type 4), the end line is hidden.
                // The position check keeps row 0 from looking at index -1.
                if (position > 0) {
                    if (getItemViewType(position - 1) == 4) {
                        viewHolderMiddle.endline.setVisibility(View.GONE);
                    }
                }
                break;
            case 4:
                // Type 4 finish row. The status is trimmed and upper-cased before comparing, so "
                // fin " counts as FIN. A FIN status collapses the row to zero height. Any other
                // status shows a bold label and a score chosen by the status.
                ViewHolderFinish viewHolderFinish = (ViewHolderFinish) holder;
                if (!matchResults.get(position).getStatus().trim().toUpperCase().equals("FIN")) {
                    viewHolderFinish.finishName.setTypeface(FontManager.getRobotoBold());
                    viewHolderFinish.finishScore.setTypeface(FontManager.getRobotoBold());
                    switch (matchResults.get(position).getStatus().trim().toUpperCase()) {
                        // H/T has no break and runs on into 1HF, so both end with the half-time
                        // label and the regular score.
                        case "H/T":
                            viewHolderFinish.finishName.setText(context.getResources().getString(R.string.timeline_ht));
                            viewHolderFinish.finishScore.setText(String.format(context.getString(R.string.match_score_format), matchResults.get(position).getScoreHome(), matchResults.get(position).getScoreAway()));
                        case "1HF":
                            viewHolderFinish.finishName.setText(context.getResources().getString(R.string.timeline_ht));
                            viewHolderFinish.finishScore.setText(String.format(context.getString(R.string.match_score_format), matchResults.get(position).getScoreHome(), matchResults.get(position).getScoreAway()));
                            break;
                        case "2HF":
                            viewHolderFinish.finishName.setText(context.getResources().getString(R.string.timeline_ft));
                            viewHolderFinish.finishScore.setText(String.format(context.getString(R.string.match_score_format), matchResults.get(position).getScoreHome(), matchResults.get(position).getScoreAway()));
                            break;
                        case "ET":
                            viewHolderFinish.finishName.setText(context.getResources().getString(R.string.timeline_et));
                            viewHolderFinish.finishScore.setText(String.format(context.getString(R.string.match_score_format), matchResults.get(position).getScoreHome(), matchResults.get(position).getScoreAway()));
                            break;
                        // The penalty status shows the penalty tallies instead of the regular
                        // score.
                        case "PEN":
                            viewHolderFinish.finishName.setText(context.getResources().getString(R.string.timeline_pen));
                            viewHolderFinish.finishScore.setText(String.format(context.getString(R.string.match_score_format), matchResults.get(position).getPenHome(), matchResults.get(position).getPenAway()));
                            break;
                    }
                } else {
                    // Zeroes the height of finishItemLayout's layout params in place.
                    viewHolderFinish.finishItemLayout.getLayoutParams().height = 0;
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each creation overwrites the shared context field that onBindViewHolder reads.
        context = parent.getContext();
        // Maps each type code to its layout, inflated without attaching to the parent, as
        // RecyclerView requires.
        switch (viewType) {
            case 0:
                return new ViewHolderHome(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_detail_info_home, parent, false));
            case 1:
                return new ViewHolderAway(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_detail_info_away, parent, false));
            case 2:
                return new ViewHolderStart(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_detail_info_start, parent, false));
            case 3:
                return new ViewHolderMiddle(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_detail_info_middle, parent, false));
            case 4:
                return new ViewHolderFinish(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_detail_info_finish, parent, false));
        }
        // Unknown type codes fall back to the home layout.
        return new ViewHolderHome(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_detail_info_home, parent, false));
    }

    // VH AWAY
    public class ViewHolderAway extends RecyclerView.ViewHolder {

        /**
         * The fields are package-private so the binding class in the same package can assign them.
         * ButterKnife.bind fills them in the constructor.
         */
        @BindView(R.id.tv_away_center_item_text)
        TextView matchEventMinuteText;

        @BindView(R.id.iv_away_goal_icon)
        ImageView goalIcon;

        @BindView(R.id.iv_away_missed_penalty)
        ImageView missedPenaltyIcon;

        /**
         * Shares its id with the home holder. Each holder finds the view in its own inflated
         * layout.
         */
        @BindView(R.id.rl_yellow_red_card)
        RelativeLayout cardYellowRedIcon;

        @BindView(R.id.cv_away_YRcard)
        CardView cardIcon;

        @BindView(R.id.iv_away_sub_icon)
        ImageView substitutionIcon;

        /**
         * The single-line name container. onBindViewHolder toggles it against the two-line
         * container below.
         */
        @BindView(R.id.eventSinglePlayerName)
        RelativeLayout eventSinglePlayerNameContainer;

        @BindView(R.id.tv_away_name)
        TextView namePlayer;

        @BindView(R.id.eventDoublePlayerName)
        LinearLayout eventDoublePlayerNameContainer;

        @BindView(R.id.tv_away_subin_name)
        TextView subInPlayerName;

        @BindView(R.id.tv_away_subout_name)
        TextView subOutPlayerName;

        @BindView(R.id.ll_away_score)
        LinearLayout viewScore;

        @BindView(R.id.tv_away_score)
        TextView score;

        /**
         * The views are looked up once per holder, not on each bind. applyFonts runs over the
         * whole row here, and the bold minute typeface set during binding then overrides it for
         * that one view.
         */
        public ViewHolderAway(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //RELOAD FONT
            FontManager.applyFonts(itemView);
        }
    }

    /**
     * Holds the same thirteen views as ViewHolderAway. They are found through home-prefixed ids,
     * except the shared combined-card and container ids.
     */
    public class ViewHolderHome extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_home_center_item_text)
        TextView matchEventMinuteText;

        @BindView(R.id.iv_home_goal)
        ImageView goalIcon;

        @BindView(R.id.iv_home_missed_penalty)
        ImageView missedPenaltyIcon;

        @BindView(R.id.rl_yellow_red_card)
        RelativeLayout cardYellowRedIcon;

        @BindView(R.id.cv_home_YRcard)
        CardView cardIcon;

        @BindView(R.id.iv_home_sub_icon)
        ImageView substitutionIcon;

        @BindView(R.id.eventSinglePlayerName)
        RelativeLayout eventSinglePlayerNameContainer;

        @BindView(R.id.tv_home_name)
        TextView namePlayer;

        @BindView(R.id.eventDoublePlayerName)
        LinearLayout eventDoublePlayerNameContainer;

        @BindView(R.id.tv_home_subin_name)
        TextView subInPlayerName;

        @BindView(R.id.tv_home_subout_name)
        TextView subOutPlayerName;

        @BindView(R.id.ll_home_score)
        LinearLayout viewScore;

        @BindView(R.id.tv_home_score)
        TextView score;

        /**
         * Same construction as the away holder: bind the views, then apply fonts to the row.
         */
        public ViewHolderHome(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //RELOAD FONT
            FontManager.applyFonts(itemView);
        }
    }

    /**
     * Holds only the kick-off text. onBindViewHolder has no case for type 2, so this row shows its
     * layout's content.
     */
    public class ViewHolderStart extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_start)
        TextView tvKickOff;

        public ViewHolderStart(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //RELOAD FONT
            FontManager.applyFonts(itemView);
        }
    }

    /**
     * endline is a plain View. onBindViewHolder only changes its visibility.
     */
    public class ViewHolderMiddle extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_halftime)
        TextView halfType;

        @BindView(R.id.tv_res_halftime)
        TextView halfScore;

        @BindView(R.id.iv_endline)
        View endline;

        /**
         * Binds the label, score and end line, then applies fonts. Binding sets the label and
         * score text later.
         */
        public ViewHolderMiddle(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //RELOAD FONT
            FontManager.applyFonts(itemView);
        }
    }

    /**
     * finishItemLayout is the view whose layout height is set to 0 for a FIN status. The two texts
     * get bold fonts for other statuses.
     */
    public class ViewHolderFinish extends RecyclerView.ViewHolder {

        @BindView(R.id.finish_match_timeline)
        RelativeLayout finishItemLayout;

        @BindView(R.id.tv_res_finish)
        TextView finishScore;

        @BindView(R.id.tv_finish)
        TextView finishName;

        public ViewHolderFinish(@NonNull View itemView) {
            // Fonts applied here are replaced by the bold typeface on the label and score whenever
            // the status is not FIN.
            super(itemView);
            ButterKnife.bind(this, itemView);
            //RELOAD FONT
            FontManager.applyFonts(itemView);
        }
    }
}
