/*
 * Turns a flat list of round results into rows for a RecyclerView. setRoundData inserts a header
 * row before a match whenever the date, round, league, group or leg changes, then appends one
 * blank closing row. onBindViewHolder draws header, match or blank rows according to
 * getItemViewType. applyLiveUpdate and refreshLiveStatus change rows of matchRows in place and
 * notify only the positions they touch, while findRoundHeaderPosition gives a caller the row index
 * of a round. Match drawing branches on the sport type kept by MainNavigator, and taps go to the
 * MatchClickListener passed to the constructor.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.models.leaguesAndCups.LeagueResultRoundScores;
import com.app.xscoreslive.models.push.LiveUpdate;
import com.app.xscoreslive.utils.ActionCodes;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.FootballUpdateIndexes;
import com.app.xscoreslive.utils.IconSizes;
import com.app.xscoreslive.utils.LeagueResultRoundScoresComparator;
import com.app.xscoreslive.utils.ListSizes;
import com.app.xscoreslive.utils.NotificationIds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Each entry of matchRows is a LeagueResultRoundScores. Header rows are flagged with
 * setHeader(true) and keep the match they introduce in getItemForHeader, so header and match rows
 * share one list and one index space.
 */
public class AdapterLeagueSubMatchesRounds extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Captured from the parent in onCreateViewHolder. A holder is always created before it is
     * bound, so onBindViewHolder can use it for colors and Glide requests.
     */
    private Context context;
    /**
     * Flattened display rows, in order: headers, matches, and one trailing blank row. setRoundData
     * replaces the whole list, while the live update methods mutate its elements.
     */
    private ArrayList<LeagueResultRoundScores> matchRows;
    /**
     * Receives match taps and favorite taps from the click listeners attached in onBindViewHolder.
     */
    private MatchClickListener listener;

    /**
     * Returns the index of the first header whose label equals round, or whose label before " - "
     * equals it. It returns -1 for a null round, for an empty list, or when nothing matches.
     */
    public int findRoundHeaderPosition(String round) {
        int num = -1;
        if (round == null) {
            return num;
        }
        if (matchRows.size() == 0) {
            return num;
        }
        for (int i = 0; i < matchRows.size(); i++) {
            // A header label is the round alone, or "round - leg" when the match has a leg, so
            // both forms are accepted. For example, round "7" matches a header "7" and also a
            // header "7 - X", because split(" - ")[0] gives "7".
            if (matchRows.get(i).isHeader() && matchRows.get(i).getHeaderRound().equals(round) ||
                    matchRows.get(i).isHeader() && matchRows.get(i).getHeaderRound().contains(" - ") &&
                            matchRows.get(i).getHeaderRound().split(" - ")[0].equals(round)) {
                num = i;
                break;
            }
        }
        // When the matched label contains " LEG", the round has legs spread over several headers.
        // Instead of the first header, the method returns the latest header seen before the first
        // match whose status type is "sched", ignoring case. If no such match exists, the first
        // match found is kept.
        if (num >= 0) {
            if (matchRows.get(num).getHeaderRound().contains(" LEG")) {
                int headerPos = num;
                // Example: headers at 0 ("5 - 1ST LEG") and 6 ("5 - 2ND LEG"), with the first
                // "sched" match at row 8. headerPos ends at 6, so 6 is returned instead of 0. The
                // scan runs to the end of the list and can pass headers of later rounds.
                for (int i = num; i < matchRows.size(); i++) {
                    if (matchRows.get(i).isHeader()) {
                        headerPos = i;
                    } else if (matchRows.get(i).getStatusType() != null && matchRows.get(i).getStatusType().equalsIgnoreCase("sched")) {
                        return headerPos;
                    }
                }
            }
        }
        return num;
    }

    /**
     * Starts with an empty list, so getItemCount reports 0 and findRoundHeaderPosition returns -1
     * until setRoundData runs.
     */
    public AdapterLeagueSubMatchesRounds(MatchClickListener listener) {
        matchRows = new ArrayList();
        this.listener = listener;
    }

    /**
     * Builds matchRows from matchesArray. Each match is preceded by a header row when it starts a
     * new group, and one blank row closes the list. The match objects themselves are put into the
     * list and have their header flag set to false.
     */
    public void setRoundData(ArrayList<LeagueResultRoundScores> matchesArray, String sportId) {
        // An empty input returns early. The previous rows stay on screen and no change is
        // notified.
        if (matchesArray.size() == 0) {
            return;
        }
        // Sorting with LeagueResultRoundScoresComparator happens only for a non-null sportId other
        // than "" and "0". It reorders the caller's list in place before the grouping below, and
        // the grouping only works when equal dates, rounds and leagues end up next to each other.
        if (sportId != null && !sportId.equals("") && !sportId.equals("0")) {
            Collections.sort(matchesArray, new LeagueResultRoundScoresComparator());
        }
        // A fresh list, so the rows of an earlier call are dropped rather than appended to.
        this.matchRows = new ArrayList<>();
        for (int i = 0; i < matchesArray.size(); i++) {
            // The first match always gets a header. Its label is the round, plus " - " and the leg
            // when the leg is not empty.
            if (i == 0) {
                LeagueResultRoundScores item = new LeagueResultRoundScores();
                item.setItemForHeader(matchesArray.get(i));
                if (!matchesArray.get(i).getEventLeg().equals("")) {
                    item.setHeaderRound(matchesArray.get(i).getRound() + " - " + matchesArray.get(i).getEventLeg());
                } else {
                    item.setHeaderRound(matchesArray.get(i).getRound());
                }
                item.setHeader(true);
                this.matchRows.add(item);
            } else if (!matchesArray.get(i).getMatchDate().equals(matchesArray.get(i - 1).getMatchDate())) {
                LeagueResultRoundScores item = new LeagueResultRoundScores();
                item.setItemForHeader(matchesArray.get(i));
                if (!matchesArray.get(i).getEventLeg().isEmpty()) {
                    item.setHeaderRound(matchesArray.get(i).getRound() + " - " + matchesArray.get(i).getEventLeg());
                } else {
                    item.setHeaderRound(matchesArray.get(i).getRound());
                }
                item.setHeader(true);
                this.matchRows.add(item);
            } else if (!matchesArray.get(i).getRound().equals(matchesArray.get(i - 1).getRound())) {
                LeagueResultRoundScores item = new LeagueResultRoundScores();
                item.setItemForHeader(matchesArray.get(i));
                if (!matchesArray.get(i).getEventLeg().isEmpty()) {
                    item.setHeaderRound(matchesArray.get(i).getRound() + " - " + matchesArray.get(i).getEventLeg());
                } else {
                    item.setHeaderRound(matchesArray.get(i).getRound());
                }
                item.setHeader(true);
                this.matchRows.add(item);
            } else if (!matchesArray.get(i).getLeagueName()
                    .equals(matchesArray.get(i - 1).getLeagueName())) {
                LeagueResultRoundScores item = new LeagueResultRoundScores();
                item.setItemForHeader(matchesArray.get(i));
                if (!matchesArray.get(i).getEventLeg().isEmpty()) {
                    item.setHeaderRound(matchesArray.get(i).getRound() + " - " + matchesArray.get(i).getEventLeg());
                } else {
                    item.setHeaderRound(matchesArray.get(i).getRound());
                }
                item.setHeader(true);
                this.matchRows.add(item);
            } else if (!matchesArray.get(i).getGroup().equalsIgnoreCase(matchesArray.get(i).getLeagueName()) &&
                    !matchesArray.get(i).getGroup().equalsIgnoreCase(matchesArray.get(i - 1).getGroup())) {
                LeagueResultRoundScores item = new LeagueResultRoundScores();
                item.setItemForHeader(matchesArray.get(i));
                if (!matchesArray.get(i).getEventLeg().isEmpty()) {
                    item.setHeaderRound(matchesArray.get(i).getRound() + " - " + matchesArray.get(i).getEventLeg());
                } else {
                    item.setHeaderRound(matchesArray.get(i).getRound());
                }
                item.setHeader(true);
                this.matchRows.add(item);
            } else if (!matchesArray.get(i).getEventLeg().isEmpty() && !matchesArray.get(i).getEventLeg().equals(matchesArray.get(i - 1).getEventLeg())) {
                LeagueResultRoundScores item = new LeagueResultRoundScores();
                item.setItemForHeader(matchesArray.get(i));
                item.setHeaderRound(matchesArray.get(i).getRound() + " - " + matchesArray.get(i).getEventLeg());
                item.setHeader(true);
                this.matchRows.add(item);
            }
            // The new object is replaced at once by the caller's element, so matchRows holds the
            // same instances as matchesArray. setHeader(false) and later live updates therefore
            // change the caller's objects too.
            LeagueResultRoundScores item = new LeagueResultRoundScores();
            item = matchesArray.get(i);
            item.setHeader(false);
            this.matchRows.add(item);
        }
        // The closing blank row. getItemViewType gives the last position type 2, and
        // onBindViewHolder returns early for it.
        this.matchRows.add(new LeagueResultRoundScores());
        // A full refresh, because the whole list was rebuilt.
        notifyDataSetChanged();
    }

    /**
     * Applies one pushed update to the matching row. It splits the pipe-separated payload, finds
     * the first non-header row with the same match id, copies fields chosen by the sport type, and
     * rebinds only that row. A null update or an unknown match id changes nothing.
     */
    public void applyLiveUpdate(LiveUpdate matchUpdate) {
        int position = -1;
        if (matchUpdate == null) {
            return;
        }
        // String.split takes a regular expression, so the pipe is escaped to split on the literal
        // character. All later fields are read from this array by the index constants.
        String[] score = matchUpdate.live_update_event.split("\\|");
        timber.log.Timber.d("liveMatchid %s", score[FootballUpdateIndexes.matchId]);

        // Header rows are skipped because they carry no match id of their own. Rows with a null id
        // are skipped as well.
        for (int i = 0; i < matchRows.size(); i++) {
            if (!matchRows.get(i).isHeader()) {
                String rowMatchId = matchRows.get(i).getMatchId();
                if (rowMatchId != null && rowMatchId.equals(score[FootballUpdateIndexes.matchId])) {
                    position = i;
                    break;
                }
            }
        }
        if (position == -1) {
            return;
        }

        // This is the list element itself, so the setters below change what the next bind reads.
        LeagueResultRoundScores matchUpdateItem = matchRows.get(position);

        int code = -1;

        // sportType is mapped onto the codes of the switch below. Any value other than "1", "2" or
        // "3" leaves code at -1 and reaches the default branch.
        switch (matchUpdate.sportType) {
            case "1":
                code = 0;
                break;
            case "2":
                code = 1;
                break;
            case "3":
                code = 2;
                break;
        }

        switch (code) {
            case 0: // Football
                // Football copies the scores, card counts and status straight from the payload.
                // The shown minute is rebuilt from the row's date and kick-off with the pushed
                // minute and match status.
                matchUpdateItem.setScore(score[FootballUpdateIndexes.scoreIndex]);
                matchUpdateItem.setHtScore(score[FootballUpdateIndexes.htScoreIndex]);
                matchUpdateItem.setEtScore(score[FootballUpdateIndexes.etScoreIndex]);
                matchUpdateItem.setPnScore(score[FootballUpdateIndexes.pnScoreIndex]);
                matchUpdateItem.setHomeY(score[FootballUpdateIndexes.homeYellowIndex]);
                matchUpdateItem.setAwayY(score[FootballUpdateIndexes.awayYellowIndex]);
                matchUpdateItem.setHomeR(score[FootballUpdateIndexes.homeRedIndex]);
                matchUpdateItem.setAwayR(score[FootballUpdateIndexes.awayRedIndex]);
                matchUpdateItem.setMatchStatus(score[FootballUpdateIndexes.matchStatusIndex]);
                matchUpdateItem.setStatus(AppUtils.formatMatchMinute(matchUpdateItem.getMatchDate(),
                        matchUpdateItem.getKo(), score[FootballUpdateIndexes.minuteIndex],
                        score[FootballUpdateIndexes.matchStatusIndex]));
                matchUpdateItem.setStatusType(score[FootballUpdateIndexes.statusTypeIndex]);
                break;

            case 1: // Tennis
                // Display score
                if (!score[ActionCodes.code16].equals(" - ")) {
                    matchUpdateItem.setScore(score[ActionCodes.code16]);
                } else if (score[ActionCodes.code18].toUpperCase().equals("live".toUpperCase())) {
                    matchUpdateItem.setScore("0-0");
                } else {
                    matchUpdateItem.setScore(score[ActionCodes.code16]);
                }

                // Tennis live inputs
                if (score[ActionCodes.code18].toUpperCase().equals("live".toUpperCase())) {
                    // Set scores
                    if (!score[ActionCodes.code11].equals(" - ")) {
                        // Set scores are stored only while the status type is "live", ignoring
                        // case. Each set that arrives as " - " is stored as "0-0", so the sets not
                        // yet played read as zero on the row.
                        matchUpdateItem.setTennisScoreSet1(score[ActionCodes.code11]);
                    } else {
                        matchUpdateItem.setTennisScoreSet1("0-0");
                    }
                    if (!score[ActionCodes.code12].equals(" - ")) {
                        matchUpdateItem.setTennisScoreSet2(score[ActionCodes.code12]);
                    } else {
                        matchUpdateItem.setTennisScoreSet2("0-0");
                    }
                    if (!score[ActionCodes.code13].equals(" - ")) {
                        matchUpdateItem.setTennisScoreSet3(score[ActionCodes.code13]);
                    } else {
                        matchUpdateItem.setTennisScoreSet3("0-0");
                    }
                    if (!score[ActionCodes.code14].equals(" - ")) {
                        matchUpdateItem.setTennisScoreSet4(score[ActionCodes.code14]);
                    } else {
                        matchUpdateItem.setTennisScoreSet4("0-0");
                    }
                    if (!score[ActionCodes.code15].equals(" - ")) {
                        matchUpdateItem.setTennisScoreSet5(score[ActionCodes.code15]);
                    } else {
                        matchUpdateItem.setTennisScoreSet5("0-0");
                    }

                }

                // The same pushed value feeds both status and matchStatus. The status type field
                // decides whether onBindViewHolder treats the row as live.
                matchUpdateItem.setStatus(score[ActionCodes.code17]);
                matchUpdateItem.setStatusType(score[ActionCodes.code18]);
                matchUpdateItem.setMatchStatus(score[ActionCodes.code17]);

                // Tennis game score
                if (!score[ActionCodes.code23].equals("-")) {
                    // A "-" game score is stored as null. The sport "2" branch of the bind then
                    // shows "-" on both sides instead of splitting the value.
                    matchUpdateItem.setTennisGameScore(score[ActionCodes.code23]);
                } else {
                    matchUpdateItem.setTennisGameScore(null);
                }

                // Tennis service
                if (score[ActionCodes.code21].equals("1")) {
                    // The server flag "1" or "2" becomes "home" or "away", which the bind compares
                    // against. Any other value clears the service marker.
                    matchUpdateItem.setService("home");
                } else if (score[ActionCodes.code21].equals("2")) {
                    matchUpdateItem.setService("away");
                } else {
                    matchUpdateItem.setService("");
                }
                break;
            case 2: // Basketball
                // This branch reads its fields with the NotificationIds constants as indexes into
                // the same split payload.
                matchUpdateItem.setScore(score[NotificationIds.goalId]);
                matchUpdateItem.setStatus(score[NotificationIds.cardId]);
                matchUpdateItem.setStatusType(score[NotificationIds.kickoffId]);
                matchUpdateItem.setMatchStatus(score[NotificationIds.cardId]);
                break;
            // An unknown sport changes no field, yet the row is still notified below.
            default:
                break;
        }

        timber.log.Timber.d("live update: index " + position);
        // Only this position is rebound, so the other rows and their scroll state are untouched.
        notifyItemChanged(position);
    }

    /**
     * Recomputes the shown minute of live rows that are in "1 HF", "2 HF" or "E/T" and notifies
     * each changed row. It uses the row's date, kick-off and correction, and trims the result from
     * AppUtils.formatMatchMinute.
     */
    public void refreshLiveStatus() {
        for (int i = 0; i < matchRows.size(); i++) {
            // Headers and rows without a match type are skipped, which also covers the closing
            // blank row when its match type is null.
            if (matchRows.get(i).getMatch_type() == null || matchRows.get(i).isHeader()) {
                continue;
            }
            if (!matchRows.get(i).getMatch_type().toLowerCase().equals("live")) {
                continue;
            }
            // Only these three statuses have a running clock to advance. Other live states such as
            // "H/T" keep their text.
            if (!matchRows.get(i).getMatchStatus().equals("1 HF") &&
                    !matchRows.get(i).getMatchStatus().equals("2 HF") &&
                    !matchRows.get(i).getMatchStatus().equals("E/T")) {
                continue;
            }
            matchRows.get(i).setStatus(AppUtils.formatMatchMinute(
                    matchRows.get(i).getMatchDate(),
                    matchRows.get(i).getKo(),
                    String.valueOf(matchRows.get(i).getCorrection()),
                    matchRows.get(i).getMatchStatus()).trim());
            // One notification per updated row instead of a full refresh.
            notifyItemChanged(i);
        }
    }

    /**
     * Counts header rows and the closing blank row as well as matches.
     */
    @Override
    public int getItemCount() {
        return this.matchRows.size();
    }

    /**
     * 0 marks a header row, 2 the last row, and 1 any other match. The header check comes first,
     * so a header at the last position would still get type 0. For rows [header, match, match,
     * blank], the types are 0, 1, 1, 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.matchRows.get(position).isHeader()) {
            return 0;
        }
        if (position == this.matchRows.size() - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final LeagueResultRoundScores item = this.matchRows.get(position);
        // The closing blank row has nothing to bind.
        if (position == this.matchRows.size() - 1) {
            return;
        }
        switch (getItemViewType(position)) {
            case 1:
                int i;
                // The cast holds because onCreateViewHolder builds a ViewHolderMatches for type 1.
                ViewHolderMatches viewHolderMatches = (ViewHolderMatches) holder;
                viewHolderMatches.date.setText(item.getKo());

                // Parentheses are stripped for display. displayStatus is also read later for the
                // "BRK" check.
                String displayStatus = item.getMatchStatus().replace("(", "");
                displayStatus = displayStatus.replace(")", "");

                viewHolderMatches.type.setText(displayStatus);
                viewHolderMatches.nameHome.setText(item.getHome());
                viewHolderMatches.nameAway.setText(item.getAway());
                // Holders are reused across rows and sports, so every sport-specific view is
                // hidden first. Each sport branch then shows only its own views, and nothing from
                // a previous row stays visible.
                viewHolderMatches.HTScoreView.setVisibility(View.GONE);
                viewHolderMatches.soccerCards.setVisibility(View.GONE);
                viewHolderMatches.soccerView.setVisibility(View.GONE);
                viewHolderMatches.tennisView.setVisibility(View.GONE);
                viewHolderMatches.tennisHomeService.setVisibility(View.GONE);
                viewHolderMatches.tennisAwayService.setVisibility(View.GONE);
                viewHolderMatches.tennisGameScoreView.setVisibility(View.GONE);

                // A live row shows the live indicator and a bold status text. INVISIBLE keeps the
                // indicator's space in the layout, so the row does not shift when a match goes
                // live.
                if (item.getStatusType().equalsIgnoreCase("live")) {
                    viewHolderMatches.gameLive.setVisibility(View.VISIBLE);
                    viewHolderMatches.type.setTypeface(FontManager.getRobotoBold());
                } else {
                    viewHolderMatches.gameLive.setVisibility(View.INVISIBLE);
                }

                // Java tries the "3" and "2" labels first wherever default is written, so the
                // default branch serves every other sport type, including "1".
                switch (MainNavigator.getInstance().getSportType()) {
                    default:
                        viewHolderMatches.soccerCards.setVisibility(View.VISIBLE);
                        viewHolderMatches.soccerView.setVisibility(View.VISIBLE);
                        viewHolderMatches.divider.setVisibility(View.INVISIBLE);
                        viewHolderMatches.tennisHomeService.setVisibility(View.VISIBLE);
                        viewHolderMatches.tennisAwayService.setVisibility(View.VISIBLE);
                        // Team logos are loaded into the two service ImageViews, with the
                        // placeholder drawable while loading and on failure. The file name is the
                        // upper-cased team name after AppUtils.removeAgeSuffix.
                        Glide.with(context).load(Uri.parse(String.format("%s%s%s",
                                "https://media.matchcenter.example/logos/", AppUtils.removeAgeSuffix(item.getHome().toUpperCase()), ".png")))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.icon_team_emblem)
                                .error(R.drawable.icon_team_emblem)
                                .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                                .into(viewHolderMatches.tennisHomeService);
                        Glide.with(context).load(Uri.parse(String.format("%s%s%s",
                                "https://media.matchcenter.example/logos/", AppUtils.removeAgeSuffix(item.getAway().toUpperCase()), ".png")))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.icon_team_emblem)
                                .error(R.drawable.icon_team_emblem)
                                .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                                .into(viewHolderMatches.tennisAwayService);
                        // A score counts as present when it is longer than one character. The
                        // extra-time score takes priority over the regular score. For example, an
                        // ET score "2-1" puts "2" and "1" in bold into the two score fields.
                        if (item.getEtScore().length() > 1) {
                            viewHolderMatches.ftHome.setText(item.getEtScore().split("-")[0]);
                            viewHolderMatches.ftAway.setText(item.getEtScore().split("-")[1]);
                            viewHolderMatches.ftHome.setTypeface(FontManager.getRobotoBold());
                            viewHolderMatches.ftAway.setTypeface(FontManager.getRobotoBold());
                            viewHolderMatches.ftHome.setTextColor(context.getColor(R.color.colorTextPrimary));
                            viewHolderMatches.ftAway.setTextColor(context.getColor(R.color.colorTextPrimary));
                            viewHolderMatches.divider.setVisibility(View.VISIBLE);
                        } else if (item.getScore().length() > 1) {
                            viewHolderMatches.ftHome.setText(item.getScore().split("-")[0]);
                            viewHolderMatches.ftAway.setText(item.getScore().split("-")[1]);
                            viewHolderMatches.ftHome.setTypeface(FontManager.getRobotoBold());
                            viewHolderMatches.ftAway.setTypeface(FontManager.getRobotoBold());
                            viewHolderMatches.ftHome.setTextColor(context.getColor(R.color.colorTextPrimary));
                            viewHolderMatches.ftAway.setTextColor(context.getColor(R.color.colorTextPrimary));
                            viewHolderMatches.divider.setVisibility(View.VISIBLE);
                        } else {
                            viewHolderMatches.ftHome.setText("");
                            viewHolderMatches.ftAway.setText("");
                            // With no score the texts are emptied and made transparent. This
                            // clears the color that a previous row with a score left on the reused
                            // holder.
                            viewHolderMatches.ftHome.setTextColor(Color.TRANSPARENT);
                            viewHolderMatches.ftAway.setTextColor(Color.TRANSPARENT);
                        }
                        // HT score
                        if (item.getMatchStatus().equalsIgnoreCase("H/T") ||
                                item.getMatchStatus().equalsIgnoreCase("2 HF") ||
                                item.getMatchStatus().equalsIgnoreCase("E/T") ||
                                item.getMatchStatus().equalsIgnoreCase("Pen") ||
                                item.getMatchStatus().equalsIgnoreCase("BRK") ||
                                item.getMatchStatus().equalsIgnoreCase("Int") ||
                                item.getMatchStatus().equalsIgnoreCase("fin")) {
                            // The half-time score is shown only once the first half is over,
                            // meaning for the listed statuses, compared ignoring case. It is split
                            // on "-" into its home and away parts.
                            viewHolderMatches.htHome.setText(item.getHtScore().split("-")[0]);
                            viewHolderMatches.htAway.setText(item.getHtScore().split("-")[1]);
                            viewHolderMatches.HTScoreView.setVisibility(View.VISIBLE);
                        } else {
                            viewHolderMatches.HTScoreView.setVisibility(View.GONE);
                        }
                        // Set winner bold
                        if (item.getPnScore().length() > 1) {
                            // The winner is picked from the penalty score first, then the
                            // extra-time score, then the regular score. The first one longer than
                            // one character decides. Example: penalties "4-3" make the home name
                            // bold with the winning color even when the regular score is level. A
                            // tie, or no score at all, leaves both names regular.
                            if (Integer.parseInt(item.getPnScore().split("-")[0]) >
                                    Integer.parseInt(item.getPnScore().split("-")[1])) {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoBold());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            } else if (Integer.parseInt(item.getPnScore().split("-")[0]) <
                                    Integer.parseInt(item.getPnScore().split("-")[1])) {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoBold());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                            } else {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            }
                        } else if (item.getEtScore().length() > 1) {
                            if (Integer.parseInt(item.getEtScore().split("-")[0]) > Integer.parseInt(item.getEtScore().split("-")[1])) {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoBold());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            } else if (Integer.parseInt(item.getEtScore().split("-")[0]) <
                                    Integer.parseInt(item.getEtScore().split("-")[1])) {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoBold());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                            } else {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            }
                        } else if (item.getScore().length() > 1) {
                            if (Integer.parseInt(item.getScore().split("-")[0]) >
                                    Integer.parseInt(item.getScore().split("-")[1])) {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoBold());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            } else if (Integer.parseInt(item.getScore().split("-")[0]) <
                                    Integer.parseInt(item.getScore().split("-")[1])) {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoBold());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                            } else {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            }
                        } else {
                            viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoRegular());
                            viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoRegular());
                            viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                        }

                        // red
                        if (!item.getHomeR().isEmpty() && !item.getHomeR().equals("0")) {
                            // A card counter is shown only when it is neither empty nor "0".
                            // INVISIBLE rather than GONE keeps the row's columns aligned.
                            viewHolderMatches.redCardViewHome.setVisibility(View.VISIBLE);
                            viewHolderMatches.redCardTextHome.setText(item.getHomeR());
                        } else {
                            viewHolderMatches.redCardViewHome.setVisibility(View.INVISIBLE);
                        }

                        if (!item.getAwayR().isEmpty() && !item.getAwayR().equals("0")) {
                            viewHolderMatches.redCardViewAway.setVisibility(View.VISIBLE);
                            viewHolderMatches.redCardTextAway.setText(item.getAwayR());
                        } else {
                            viewHolderMatches.redCardViewAway.setVisibility(View.INVISIBLE);
                        }

                        // yellow
                        if (!item.getHomeY().isEmpty() && !item.getHomeY().equals("0")) {
                            viewHolderMatches.yellowCardViewHome.setVisibility(View.VISIBLE);
                            viewHolderMatches.yellowCardTextHome.setText(item.getHomeY());
                        } else {
                            viewHolderMatches.yellowCardViewHome.setVisibility(View.INVISIBLE);
                        }

                        if (!item.getAwayY().isEmpty() && !item.getAwayY().equals("0")) {
                            viewHolderMatches.yellowCardViewAway.setVisibility(View.VISIBLE);
                            viewHolderMatches.yellowCardTextAway.setText(item.getAwayY());
                        } else {
                            viewHolderMatches.yellowCardViewAway.setVisibility(View.INVISIBLE);
                        }
                        break;

                    // Same logo pattern as the default branch but from a different folder, without
                    // card or half-time views. Score digits are passed through
                    // AppUtils.spanPaddedNumber.
                    case "3":
                        viewHolderMatches.divider.setVisibility(View.INVISIBLE);
                        viewHolderMatches.soccerView.setVisibility(View.VISIBLE);
                        viewHolderMatches.tennisHomeService.setVisibility(View.VISIBLE);
                        viewHolderMatches.tennisAwayService.setVisibility(View.VISIBLE);
                        Glide.with(context).load(Uri.parse(String.format("%s%s%s",
                                "https://media.matchcenter.example/logos/BASKETBALL/", AppUtils.removeAgeSuffix(item.getHome().toUpperCase()), ".png")))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.icon_team_emblem)
                                .error(R.drawable.icon_team_emblem)
                                .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                                .into(viewHolderMatches.tennisHomeService);
                        Glide.with(context).load(Uri.parse(String.format("%s%s%s",
                                "https://media.matchcenter.example/logos/BASKETBALL/", AppUtils.removeAgeSuffix(item.getAway().toUpperCase()), ".png")))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.icon_team_emblem)
                                .error(R.drawable.icon_team_emblem)
                                .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                                .into(viewHolderMatches.tennisAwayService);
                        // The same object as item, read again through matchRows.
                        String score = matchRows.get(position).getScore();

                        // A score longer than one character is split on "-" into home and away.
                        // Both halves are also parsed as integers to choose the bold winner.
                        if (score.length() > 1) {
                            viewHolderMatches.ftHome.setText(AppUtils.spanPaddedNumber(score.split("-")[0]));
                            viewHolderMatches.ftAway.setText(AppUtils.spanPaddedNumber(score.split("-")[1]));
                            viewHolderMatches.divider.setVisibility(View.VISIBLE);

                            if (Integer.parseInt(score.split("-")[0]) > Integer.parseInt(score.split("-")[1])) {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoBold());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            } else if (Integer.parseInt(score.split("-")[0]) < Integer.parseInt(score.split("-")[1])) {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoBold());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                            } else {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            }
                        } else {
                            viewHolderMatches.ftHome.setText(AppUtils.spanPaddedNumber(""));
                            viewHolderMatches.ftAway.setText(AppUtils.spanPaddedNumber(""));
                            viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoRegular());
                            viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoRegular());
                            viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                        }
                        break;

                    // This branch uses the tennis score block. The divider stays hidden until a
                    // real score is present.
                    case "2":
                        viewHolderMatches.divider.setVisibility(View.INVISIBLE);
                        viewHolderMatches.tennisView.setVisibility(View.VISIBLE);

                        // The " - " placeholder stored by applyLiveUpdate is treated as no score
                        // here, even though it is three characters long.
                        if (item.getScore().length() > 1 && !item.getScore().equals(" - ")) {
                            viewHolderMatches.divider.setVisibility(View.VISIBLE);
                            // The visible numbers come from getFt, while the bold winner below is
                            // decided by getScore.
                            viewHolderMatches.tennisFt0.setText(item.getFt().split("-")[0].trim());
                            viewHolderMatches.tennisFt1.setText(item.getFt().split("-")[1].trim());
                            viewHolderMatches.tennisFt0.setTypeface(FontManager.getRobotoBold());
                            viewHolderMatches.tennisFt1.setTypeface(FontManager.getRobotoBold());

                            if (Integer.parseInt(item.getScore().split("-")[0]) > Integer.parseInt(item.getScore().split("-")[1])) {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoBold());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            } else if (Integer.parseInt(item.getScore().split("-")[0]) < Integer.parseInt(item.getScore().split("-")[1])) {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoBold());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                            } else {
                                viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                                viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoRegular());
                                viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            }
                        } else {
                            viewHolderMatches.tennisFt0.setText("");
                            viewHolderMatches.tennisFt1.setText("");
                            viewHolderMatches.nameHome.setTypeface(FontManager.getRobotoRegular());
                            viewHolderMatches.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            viewHolderMatches.nameAway.setTypeface(FontManager.getRobotoRegular());
                            viewHolderMatches.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                        }


                        //sets
                        if (item.getStatusType().equalsIgnoreCase("live")) {
                            // Statuses "Set1" to "Set5" map to indexes 0 to 4. Any other live
                            // status takes the default case below.
                            switch (item.getMatchStatus()) {
                                case "Set1":
                                    i = 0;
                                    break;
                                case "Set2":
                                    i = 1;
                                    break;
                                case "Set3":
                                    i = 2;
                                    break;
                                case "Set4":
                                    i = 3;
                                    break;
                                case "Set5":
                                    i = 4;
                                    break;
                                default:
                                    i = -1;
                                    break;
                            }
                            switch (i) {
                                case 0:
                                    if (item.getTennisScoreSet1() != null && !item.getTennisScoreSet1().equals("")) {
                                        viewHolderMatches.tennisCurrentSetView.setVisibility(View.VISIBLE);
                                        // TeamSide ordinals, HOME = 0 and AWAY = 1, index the two
                                        // halves of a "home-away" set score.
                                        viewHolderMatches.tennisCurrentSetHome.setText(item.getTennisScoreSet1().split("-")[TeamSide.HOME.ordinal()]);
                                        viewHolderMatches.tennisCurrentSetAway.setText(item.getTennisScoreSet1().split("-")[TeamSide.AWAY.ordinal()]);
                                        break;
                                    }
                                    break;
                                case 1:
                                    if (!(item.getTennisScoreSet2() == null || item.getTennisScoreSet2().equals(""))) {
                                        viewHolderMatches.tennisCurrentSetView.setVisibility(View.VISIBLE);
                                        viewHolderMatches.tennisCurrentSetHome.setText(item.getTennisScoreSet2().split("-")[TeamSide.HOME.ordinal()]);
                                        viewHolderMatches.tennisCurrentSetAway.setText(item.getTennisScoreSet2().split("-")[TeamSide.AWAY.ordinal()]);
                                        break;
                                    }
                                    break;
                                case 2:
                                    if (!(item.getTennisScoreSet3() == null || item.getTennisScoreSet3().equals(""))) {
                                        viewHolderMatches.tennisCurrentSetView.setVisibility(View.VISIBLE);
                                        viewHolderMatches.tennisCurrentSetHome.setText(item.getTennisScoreSet3().split("-")[TeamSide.HOME.ordinal()]);
                                        viewHolderMatches.tennisCurrentSetAway.setText(item.getTennisScoreSet3().split("-")[TeamSide.AWAY.ordinal()]);
                                        break;
                                    }
                                    break;
                                case 3:
                                    if (!(item.getTennisScoreSet4() == null || item.getTennisScoreSet4().equals(""))) {
                                        viewHolderMatches.tennisCurrentSetView.setVisibility(View.VISIBLE);
                                        viewHolderMatches.tennisCurrentSetHome.setText(item.getTennisScoreSet4().split("-")[TeamSide.HOME.ordinal()]);
                                        viewHolderMatches.tennisCurrentSetAway.setText(item.getTennisScoreSet4().split("-")[TeamSide.AWAY.ordinal()]);
                                        break;
                                    }
                                    break;
                                case 4:
                                    if (!(item.getTennisScoreSet5() == null || item.getTennisScoreSet5().equals(""))) {
                                        viewHolderMatches.tennisCurrentSetView.setVisibility(View.VISIBLE);
                                        viewHolderMatches.tennisCurrentSetHome.setText(item.getTennisScoreSet5().split("-")[TeamSide.HOME.ordinal()]);
                                        viewHolderMatches.tennisCurrentSetAway.setText(item.getTennisScoreSet5().split("-")[TeamSide.AWAY.ordinal()]);
                                        break;
                                    }
                                    break;
                                default:
                                    // A live status that is not a set shows the current-set box
                                    // with empty texts.
                                    viewHolderMatches.tennisCurrentSetView.setVisibility(View.VISIBLE);
                                    viewHolderMatches.tennisCurrentSetHome.setText("");
                                    viewHolderMatches.tennisCurrentSetAway.setText("");
                                    break;
                            }
                        } else {
                            // A match that is not live hides the current-set box and clears its
                            // texts for the next reuse of the holder.
                            viewHolderMatches.tennisCurrentSetView.setVisibility(View.GONE);
                            viewHolderMatches.tennisCurrentSetHome.setText("");
                            viewHolderMatches.tennisCurrentSetAway.setText("");
                        }

                        // Game score
                        if (item.getStatusType().equalsIgnoreCase("live")) {
                            // A live match always shows the game score box, with "-" on both sides
                            // when applyLiveUpdate stored a null game score.
                            viewHolderMatches.tennisGameScoreView.setVisibility(View.VISIBLE);
                            if (item.getTennisGameScore() != null) {
                                String[] arr = item.getTennisGameScore().split("-");
                                viewHolderMatches.tennisGameScoreHome.setText(arr[TeamSide.HOME.ordinal()]);
                                viewHolderMatches.tennisGameScoreAway.setText(arr[TeamSide.AWAY.ordinal()]);
                            } else {
                                viewHolderMatches.tennisGameScoreHome.setText("-");
                                viewHolderMatches.tennisGameScoreAway.setText("-");
                            }
                        } else {
                            viewHolderMatches.tennisGameScoreView.setVisibility(View.GONE);
                            viewHolderMatches.tennisGameScoreHome.setText("");
                            viewHolderMatches.tennisGameScoreAway.setText("");
                        }

                        // Service
                        if (!item.getStatusType().equalsIgnoreCase("live") || item.getService() == null) {
                            // The service marker needs a live match and a stored service of "home"
                            // or "away". Any other case hides both markers.
                            viewHolderMatches.tennisHomeService.setVisibility(View.GONE);
                            viewHolderMatches.tennisAwayService.setVisibility(View.GONE);
                        } else if (item.getService().equals("home")) {
                            viewHolderMatches.tennisHomeService.setVisibility(View.VISIBLE);
                            viewHolderMatches.tennisAwayService.setVisibility(View.GONE);
                        } else if (item.getService().equals("away")) {
                            viewHolderMatches.tennisHomeService.setVisibility(View.GONE);
                            viewHolderMatches.tennisAwayService.setVisibility(View.VISIBLE);
                        } else {
                            viewHolderMatches.tennisHomeService.setVisibility(View.GONE);
                            viewHolderMatches.tennisAwayService.setVisibility(View.GONE);
                        }
                        break;
                }

                // Status
                String matchStatus = this.matchRows.get(position).getMatchStatus();

                // Status text for live rows: "Pen" is shown as "PEN". Otherwise the minute is
                // recomputed and upper-cased, parentheses are stripped and "QRT" is shortened to
                // "Q".
                if (this.matchRows.get(position).getStatusType().equalsIgnoreCase("live")) {
                    viewHolderMatches.type.setTextColor(context.getColor(R.color.colorLiveMatchText));
                    viewHolderMatches.type.setTypeface(FontManager.getRobotoBold());

                    if (matchStatus.equalsIgnoreCase("Pen")) {
                        viewHolderMatches.type.setText("Pen".toUpperCase());
                    } else {
                        String minute = AppUtils.formatMatchMinute(
                                this.matchRows.get(position).getMatchDate(),
                                this.matchRows.get(position).getKo(),
                                String.valueOf(this.matchRows.get(position).getCorrection()),
                                this.matchRows.get(position).getMatchStatus()).toUpperCase();

                        viewHolderMatches.type.setText(minute.replace("(", "")
                                .replace(")", "")
                                .replace("QRT", "Q").trim());
                    }
                } else {
                    viewHolderMatches.type.setTextColor(context.getColor(R.color.colorMatchStatusText));
                    // Statuses that are not live and are longer than three characters are cut to
                    // three upper-case letters, except "Canc" and "Post". For example, "Sched"
                    // becomes "SCH", while "Canc" stays "CANC".
                    if (matchStatus.length() > 3 && !matchStatus.equalsIgnoreCase("Canc")
                            && !matchStatus.equalsIgnoreCase("Post")) {
                        viewHolderMatches.type.setText(matchStatus.substring(0, 3).toUpperCase());
                    } else {
                        viewHolderMatches.type.setText(matchStatus.toUpperCase());
                    }
                }

                // "E/T", "Int" and "Pen" always get the live color and bold type. "H/T" and "BRK"
                // get the normal status color in bold. This runs after the branch above and can
                // override its color.
                if (!matchStatus.equals("E/T") && !matchStatus.equals("Int") && !matchStatus.equals("Pen")) {
                    if (matchStatus.equals("H/T") || displayStatus.equals("BRK")) {
                        viewHolderMatches.type.setTextColor(context.getColor(R.color.colorMatchStatusText));
                        viewHolderMatches.type.setTypeface(FontManager.getRobotoBold());
                    }
                } else {
                    viewHolderMatches.type.setTextColor(context.getColor(R.color.colorLiveMatchText));
                    viewHolderMatches.type.setTypeface(FontManager.getRobotoBold());
                }

                // A muted favorite shows the muted drawable. A favorite that is not muted shows
                // the pressed drawable only for sport type "1", and the muted drawable for any
                // other sport.
                if (item.isFavorite()) {

                    if (item.isMute()) {
                        viewHolderMatches.favorite.setImageResource(R.drawable.drawable_favorite_muted);
                    } else {
                        switch (MainNavigator.getInstance().getSportType()) {
                            case "1":
                                viewHolderMatches.favorite.setImageResource(R.drawable.drawable_favorite_pressed);
                                break;
                            default:
                                viewHolderMatches.favorite.setImageResource(R.drawable.drawable_favorite_muted);
                                break;
                        }
                    }

                } else {
                    viewHolderMatches.favorite.setImageResource(R.drawable.drawable_favorite);
                }

                // Listeners are set on every bind and capture this row's item, so a reused holder
                // never reports an earlier match. The second argument joins date and kick-off with
                // "t"; for example, date "D" and kick-off "K" give "DtK".
                viewHolderMatches.background.setOnClickListener((v -> {
                    listener.onMatchClick(item.getMatchId(), item.getMatchDate() + "t" + item.getKo());
                }));

                // The button's position on screen is passed along with the match, so the listener
                // can anchor its UI to the tapped icon.
                viewHolderMatches.favorite.setOnClickListener((v -> {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    Point p = new Point();
                    p.x = location[0];
                    p.y = location[1];

                    listener.onFavoriteClick(item, p);
                }));
                break;
            // Header row: decides whether the round title shows, loads the league flag, and builds
            // the name line from the match kept in getItemForHeader.
            case 0:
                String headerRound;
                ViewHolderMatchesHeader viewHolderMatchesHeader = (ViewHolderMatchesHeader) holder;
                // The first header always shows its round title.
                if (position == 0) {
                    viewHolderMatchesHeader.titleRound.setVisibility(View.VISIBLE);
                } else {
                    // The row here is a header, so its stored label is used.
                    headerRound = getItemViewType(position) == 0 ?
                            matchRows.get(position).getHeaderRound() :
                            matchRows.get(position).getEventLeg().isEmpty() ?
                                    matchRows.get(position).getRound() :
                                    String.format("%s - %s",
                                            matchRows.get(position).getRound(),
                                            matchRows.get(position).getEventLeg());

                    // The previous row may be a header or a match. For a match, the label is
                    // rebuilt as setRoundData builds it: the round, or "round - leg" when the leg
                    // is not empty.
                    String oldRound = getItemViewType(position - 1) == 0 ?
                            matchRows.get(position - 1).getHeaderRound() :
                            matchRows.get(position - 1).getEventLeg().isEmpty() ?
                                    matchRows.get(position - 1).getRound() :
                                    String.format("%s - %s",
                                            matchRows.get(position - 1).getRound(),
                                            matchRows.get(position - 1).getEventLeg());

                    // The title is hidden when the round label repeats the previous row's. For
                    // example, a header "5" that follows a match of round "5" with an empty leg
                    // hides its title, as happens after a date change inside one round.
                    if (!headerRound.equals(oldRound)) {
                        viewHolderMatchesHeader.titleRound.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderMatchesHeader.titleRound.setVisibility(View.GONE);
                    }
                }

                // The flag file name is AppUtils.resolveLeagueKey of the root competition, parent
                // competition and country name, lower-cased.
                String leagueKey = AppUtils.resolveLeagueKey(item.getItemForHeader().getRootCompetition(),
                        item.getItemForHeader().getParentCompetition(),
                        item.getItemForHeader().getCountryName())
                        .toLowerCase();

                // Loaded asynchronously, resized to ListSizes.defaultSize by
                // ListSizes.compactSize, and cached on disk.
                Glide.with(context).load(Uri.parse(String.format("%s%s%s",
                        "https://media.matchcenter.example/flat_android/", leagueKey, ".png")))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().override(ListSizes.defaultSize, ListSizes.compactSize))
                        .into(viewHolderMatchesHeader.flagHeader);

                // A purely numeric label is shown as "Round N". Anything else, for example a label
                // carrying a leg, fails Integer.parseInt and is shown as is. An empty label hides
                // the title and overrides the visibility chosen above.
                if (!item.getHeaderRound().isEmpty()) {
                    try {
                        int num = Integer.parseInt(item.getHeaderRound());
                        viewHolderMatchesHeader.titleRound.setText("Round " + num);
                    } catch (Exception e2) {
                        viewHolderMatchesHeader.titleRound.setText(item.getHeaderRound());
                    }
                } else {
                    viewHolderMatchesHeader.titleRound.setVisibility(View.GONE);
                }

                // The name and flag container is shown only when the header has a source match.
                if (item.getItemForHeader() != null) {
                    viewHolderMatchesHeader.containerNameFlag.setVisibility(View.VISIBLE);
                    // The match date is split on "-" and its three parts are reversed. For
                    // example, "a-b-c" becomes "c-b-a", which then prefixes the header name.
                    String[] dateSplit = item.getItemForHeader().getMatchDate().split("-");
                    String date = String.format("%s-%s-%s", dateSplit[2], dateSplit[1], dateSplit[0]);

                    viewHolderMatchesHeader.tvHeaderCountryName.setText(item.getItemForHeader().getCountryName());

                    // As in the match branch, the default label serves every sport type other than
                    // "3" and "2".
                    switch (MainNavigator.getInstance().getSportType()) {
                        default:
                            // For league type "LEAGUE", the group is appended only when it is
                            // non-empty and differs from the league name. Otherwise the name is
                            // the date and the league alone.
                            if (item.getItemForHeader().getLeagueType().equals("LEAGUE")) {
                                if (!item.getItemForHeader().getGroup().isEmpty() &&
                                        !item.getItemForHeader().getLeagueName().equalsIgnoreCase(item.getItemForHeader().getGroup())) {
                                    viewHolderMatchesHeader.nameHeader.setText(String.format("%s: %s - %s", date,
                                            item.getItemForHeader().getLeagueName(),
                                            item.getItemForHeader().getGroup()));
                                } else {
                                    viewHolderMatchesHeader.nameHeader.setText(String.format("%s: %s", date,
                                            item.getItemForHeader().getLeagueName()));
                                }
                            } else if (item.getItemForHeader().getGroup().isEmpty() || item.getItemForHeader().getLeagueName()
                                    .equalsIgnoreCase(item.getItemForHeader().getGroup()) ||
                                    item.getItemForHeader().getLeagueName().contains(item.getItemForHeader().getGroup())) {
                                // For other league types, a group equal to the league name adds
                                // the parent competition before the league. An empty group, or one
                                // contained in the league name, shows the league alone.
                                if (item.getItemForHeader().getGroup().equalsIgnoreCase(item.getItemForHeader().getLeagueName())) {
                                    viewHolderMatchesHeader.nameHeader.setText(String.format("%s: %s - %s", date,
                                            item.getItemForHeader().getParentCompetition(),
                                            item.getItemForHeader().getLeagueName()));
                                } else {
                                    viewHolderMatchesHeader.nameHeader.setText(String.format("%s: %s", date,
                                            item.getItemForHeader().getLeagueName()));
                                }
                            } else {
                                // Any other group is shown after the league, for example "date:
                                // League - Group A".
                                viewHolderMatchesHeader.nameHeader.setText(String.format("%s: %s - %s", date,
                                        item.getItemForHeader().getLeagueName(), item.getItemForHeader().getGroup()));
                            }
                            break;
                        // For sport type "3", the parent competition is added before the league
                        // unless it already contains the league name. A distinct group is added
                        // after the league.
                        case "3":
                            if (item.getItemForHeader().getLeagueType().equals("LEAGUE")) {
                                if (item.getItemForHeader().getParentCompetition()
                                        .contains(item.getItemForHeader().getLeagueName())) {
                                    viewHolderMatchesHeader.nameHeader.setText(String.format("%s: %s", date,
                                            item.getItemForHeader().getLeagueName()));
                                } else {
                                    viewHolderMatchesHeader.nameHeader.setText(String.format("%s: %s - %s", date,
                                            item.getItemForHeader().getParentCompetition(),
                                            item.getItemForHeader().getLeagueName()));
                                }
                            } else if (item.getItemForHeader().getGroup().isEmpty() ||
                                    item.getItemForHeader().getLeagueName().equalsIgnoreCase(item.getItemForHeader().getGroup())) {
                                viewHolderMatchesHeader.nameHeader.setText(String.format("%s: %s - %s", date,
                                        item.getItemForHeader().getParentCompetition(),
                                        item.getItemForHeader().getLeagueName()));
                            } else {
                                viewHolderMatchesHeader.nameHeader.setText(String.format("%s: %s - %s - %s", date,
                                        item.getItemForHeader().getParentCompetition(),
                                        item.getItemForHeader().getLeagueName(), item.getItemForHeader().getGroup()));
                            }
                            break;
                        // Sport type "2" shows only the date and the league name.
                        case "2":
                            viewHolderMatchesHeader.nameHeader.setText(String.format("%s: %s", date,
                                    item.getItemForHeader().getLeagueName()));
                            break;
                    }

                } else {
                    // Without a source match, the name and flag container is hidden.
                    viewHolderMatchesHeader.containerNameFlag.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Type 1 inflates a match row and type 2 the blank closing row. Type 0, or any other value,
     * inflates a header. The mapping must match getItemViewType and the casts in onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for later binds. Every holder passes through here first, so context is non-null
        // by the time onBindViewHolder runs.
        context = parent.getContext();
        switch (viewType) {
            case 1:
                return new ViewHolderMatches(LayoutInflater.from(context).inflate(R.layout.item_leagues_cups_matches_round, parent, false));
            case 2:
                return new ViewHolderEmptyMatchLine(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matches_empty, parent, false));
            default:
                return new ViewHolderMatchesHeader(LayoutInflater.from(context).inflate(R.layout.item_header_leagues_cups_matches_round, parent, false));
        }
    }

    /**
     * Ordinals 0 and 1 index the two halves of "home-away" score strings split on "-".
     */
    public enum TeamSide {
        HOME,
        AWAY
    }

    /**
     * Holds the views of a header row. ButterKnife.bind fills the annotated fields from the row,
     * then FontManager.applyFonts styles the whole row.
     */
    public class ViewHolderMatchesHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_header_name)
        TextView nameHeader;
        @BindView(R.id.tv_header_country_name)
        TextView tvHeaderCountryName;
        @BindView(R.id.iv_flag_country)
        ImageView flagHeader;
        @BindView(R.id.title_round)
        TextView titleRound;
        @BindView(R.id.container_name)
        RelativeLayout containerNameFlag;

        public ViewHolderMatchesHeader(View v) {
            super(v);
            ButterKnife.bind(this, v);
            FontManager.applyFonts(v);
        }
    }

    /**
     * Holds the views of a match row for every sport. onBindViewHolder shows the subset the
     * current sport needs.
     */
    public class ViewHolderMatches extends RecyclerView.ViewHolder {
        @BindView(R.id.background)
        CardView background;
        @BindView(R.id.matchLineBackground)
        RelativeLayout matchLineBackground;
        @BindView(R.id.layout_live)
        LinearLayout gameLive;
        @BindView(R.id.tv_time)
        TextView date;
        @BindView(R.id.tv_type)
        TextView type;
        @BindView(R.id.tv_name_f)
        TextView nameHome;
        @BindView(R.id.tv_name_s)
        TextView nameAway;
        @BindView(R.id.normal_game_home_team_red_cards)
        FrameLayout redCardViewHome;
        @BindView(R.id.normal_game_away_team_red_cards)
        FrameLayout redCardViewAway;
        @BindView(R.id.home_team_red_text)
        TextView redCardTextHome;
        @BindView(R.id.away_team_red_text)
        TextView redCardTextAway;
        @BindView(R.id.normal_game_home_team_yellow_cards)
        FrameLayout yellowCardViewHome;
        @BindView(R.id.normal_game_away_team_yellow_cards)
        FrameLayout yellowCardViewAway;
        @BindView(R.id.home_team_yellow_text)
        TextView yellowCardTextHome;
        @BindView(R.id.away_team_yellow_text)
        TextView yellowCardTextAway;
        @BindView(R.id.htscore_view)
        CardView HTScoreView;
        @BindView(R.id.tv_rez_ht_0)
        TextView htHome;
        @BindView(R.id.tv_rez_ht_1)
        TextView htAway;
        @BindView(R.id.tv_rez_ft_0)
        TextView ftHome;
        @BindView(R.id.tv_rez_ft_1)
        TextView ftAway;
        @BindView(R.id.score_view_soccer)
        LinearLayout soccerView;
        @BindView(R.id.cards_view_soccer)
        LinearLayout soccerCards;
        @BindView(R.id.tennis_gamescore_view)
        CardView tennisGameScoreView;
        @BindView(R.id.tv_rez_gamescore_0)
        TextView tennisGameScoreHome;
        @BindView(R.id.tv_rez_gamescore_1)
        TextView tennisGameScoreAway;
        @BindView(R.id.home_service_icon)
        ImageView tennisHomeService;
        @BindView(R.id.away_service_icon)
        ImageView tennisAwayService;
        @BindView(R.id.score_view_tennis)
        LinearLayout tennisView;
        @BindView(R.id.view_current_set)
        LinearLayout tennisCurrentSetView;
        @BindView(R.id.tv_rez_set0)
        TextView tennisCurrentSetHome;
        @BindView(R.id.tv_rez_set1)
        TextView tennisCurrentSetAway;
        @BindView(R.id.tv_rez_ft1_0)
        TextView tennisFt0;
        @BindView(R.id.tv_rez_ft1_1)
        TextView tennisFt1;
        @BindView(R.id.match_divider)
        FrameLayout divider;
        @BindView(R.id.item_favorite)
        ImageButton favorite;

        public ViewHolderMatches(View v) {
            super(v);
            ButterKnife.bind(this, v);
            FontManager.applyFonts(v);
        }
    }

    /**
     * Static because it needs nothing from the adapter. The blank closing row is never bound with
     * data.
     */
    public static class ViewHolderEmptyMatchLine extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_match_item)
        RelativeLayout emptyMatchItem;

        public ViewHolderEmptyMatchLine(View v) {
            super(v);
            ButterKnife.bind(this, v);
            FontManager.applyFonts(v);
        }
    }

    /**
     * Implemented by the screen that owns the adapter. It receives taps on a match row and on its
     * favorite button.
     */
    public interface MatchClickListener {
        /**
         * fullDate is the match date and kick-off joined by the letter "t".
         */
        void onMatchClick(String matchId, String fullDate);

        /**
         * position holds the on-screen coordinates of the tapped favorite button.
         */
        void onFavoriteClick(LeagueResultRoundScores match, Point position);
    }
}
