/*
 * Feeds a RecyclerView with a team's matches grouped under league headers and ending with one
 * blank row. setMatches turns a list of results into rows, inserting a header wherever the league
 * title built by getLeagueTitle changes. getItemViewType, onCreateViewHolder and onBindViewHolder
 * then map each row to a blank, match or header holder. applyLiveUpdate patches one stored result
 * from a pushed event and rebinds only that row. The sport type read from MainNavigator decides
 * both the header wording and which part of a match row is filled: cards and half time, tennis
 * sets, game score and service, or basketball logos and padded scores.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.app.xscoreslive.models.push.LiveUpdate;
import com.app.xscoreslive.models.team.TeamLeagueResult;
import com.app.xscoreslive.utils.ActionCodes;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.FootballUpdateIndexes;
import com.app.xscoreslive.utils.IconSizes;
import com.app.xscoreslive.utils.ListSizes;
import com.app.xscoreslive.utils.NotificationIds;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AdapterTeamDetailMatches extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and used for colours and image loading in
     * onBindViewHolder; it is set before any bind, because a holder is created before it is bound.
     */
    private Context context;
    /**
     * Name of the team whose matches are listed. When no form letter is supplied, it is compared
     * case-insensitively with the home and away names to decide W or L.
     */
    private String teamName;
    /**
     * Flat row list of headers, matches and one blank row. Once setMatches has run, the last
     * element is the blank row, and getItemViewType and onBindViewHolder both rely on that
     * position.
     */
    private ArrayList<MatchRow> matchItems = new ArrayList<>();
    /**
     * Receives taps on match rows; the click handler set in onBindViewHolder calls it on each tap.
     */
    private OnMatchClickListener listener;

    /**
     * Called with the tapped match's id and a time string built as date + "t" + kickoff, so date D
     * and kickoff K give "DtK".
     */
    public interface OnMatchClickListener {
        public void onMatchClick(String id, String time);
    }

    /**
     * One list entry. Headers carry header=true and the first match of their group as result, so
     * the header can read league, country and competition fields from it. Matches carry match=true
     * and their own result. The trailing blank row keeps both flags false and its result null.
     */
    public static class MatchRow {
        private TeamLeagueResult result = null;
        private boolean match = false;
        private boolean header = false;

        public TeamLeagueResult getResult() {
            return result;
        }

        public void setLeagueName(String value) {
        }

        public boolean isHeader() {
            return header;
        }

        public boolean isMatch() {
            return match;
        }

        public void setHeader(boolean isHeader) {
            header = isHeader;
        }

        public void setMatch(boolean isHeader) {
            match = isHeader;
        }

        public void setResult(TeamLeagueResult result) {
            this.result = result;
        }
    }



    /**
     * Builds the uppercased header title for a result, depending on MainNavigator's sport type at
     * the time of the call. setMatches uses it to find group boundaries and onBindViewHolder uses
     * it for the header text, so both agree only while the sport type is unchanged.
     */
    private String getLeagueTitle(TeamLeagueResult currentTeamLeagueResult){

        String leagueTitle;

        switch (MainNavigator.getInstance().getSportType()) {


            // Example: parent "CUP A", league "FINALS", round "GAME 2" gives "CUP A - FINALS -
            // GAME 2", then root "INTL" with country "WORLD" prefixes it to "INTL - CUP A - FINALS
            // - GAME 2". With parent "FINALS CUP", which already contains the league, the parent
            // is dropped: "FINALS - GAME 2".
            case "3":{ //BASKETBALL

                String competitionName = currentTeamLeagueResult.getRootCompetition().toUpperCase();
                String competitionType = currentTeamLeagueResult.getParentCompetition().toUpperCase();

                leagueTitle = currentTeamLeagueResult.getLeagueName().toUpperCase();

                String group = currentTeamLeagueResult.getGroup().toUpperCase();
                String round = currentTeamLeagueResult.getRound().toUpperCase();

                if (!competitionType.contains(leagueTitle)) {
                    leagueTitle = String.format("%s - %s - %s", competitionType, leagueTitle, round);
                }
                else{
                    leagueTitle = String.format("%s - %s", leagueTitle, round);
                }

                if (!competitionName.isEmpty() && !competitionName.equalsIgnoreCase(currentTeamLeagueResult.getCountryName())){
                    leagueTitle = String.format("%s - %s", competitionName, leagueTitle);
                }

                break;
            }

            case "1": {  //SOCCER

                String competitionName = currentTeamLeagueResult.getRootCompetition().toUpperCase();
                leagueTitle = currentTeamLeagueResult.getLeagueName().toUpperCase();
                String competitionType = currentTeamLeagueResult.getParentCompetition().toUpperCase();
                String group = currentTeamLeagueResult.getGroup().toUpperCase();
                String round = currentTeamLeagueResult.getRound().toUpperCase();

                // A purely numeric round is labelled, so "3" becomes "ROUND 3"; any other round is
                // used uppercased as it is.
                if (currentTeamLeagueResult.getRound().matches("[0-9]+")){
                    round = "ROUND " + currentTeamLeagueResult.getRound();
                }


                String format = "%s - %s";

                // Results whose league type is exactly "LEAGUE" keep the plain uppercased league
                // name; every other type gets the composed title built below.
                if (!currentTeamLeagueResult.getLeagueType().equals("LEAGUE")) {

                    // Example: parent "CUP", league "GROUP STAGE", group "GROUP B", round "2"
                    // gives "CUP - GROUP STAGE", then "CUP - GROUP STAGE - GROUP B", then "CUP -
                    // GROUP STAGE - GROUP B - ROUND 2". The group is skipped when the title
                    // already contains it, as with league "GROUP B".
                    String fullTitle = leagueTitle;

                    if (!competitionType.contains(leagueTitle)) {
                        fullTitle = String.format(format, competitionType, leagueTitle);
                    }

                    if (!group.isEmpty() && !fullTitle.contains(group)) {

                        fullTitle = String.format(format, fullTitle, group);
                    }


                    // the round is only appended when it differs from the plain league name
                    if (!leagueTitle.equalsIgnoreCase(round)) {

                        leagueTitle = String.format(format, fullTitle, round);

                    } else {
                        leagueTitle = fullTitle;
                    }

                    // The root competition is prefixed unless it is empty or equals the country
                    // name ignoring case; the header already shows the country on its own line.
                    if (!competitionName.isEmpty() && !competitionName.equalsIgnoreCase(currentTeamLeagueResult.getCountryName())){
                        leagueTitle = String.format(format, competitionName, leagueTitle);
                    }

                }

                break;
            }

            // Any other sport type uses only the uppercased league name.
            default: {
                leagueTitle = currentTeamLeagueResult.getLeagueName().toUpperCase();
                break;
            }
        }

        return leagueTitle;
    }

    /**
     * Rebuilds the rows from matches in their given order. Only consecutive runs are grouped:
     * titles A, A, B, A produce header A, two matches, header B, one match, header A, one match,
     * then the blank row. Callers need to sort by league to get one header per league. The sport
     * type must be set before this call because the titles depend on it.
     */
    public void setMatches(ArrayList<TeamLeagueResult> matches, String teamName) {

        // Replacing the list rather than appending means no rows from an earlier call survive.
        this.matchItems = new ArrayList<>();

        this.teamName = teamName;

        for (int i = 0; i < matches.size(); i++) {

            TeamLeagueResult match = matches.get(i);

            if (i == 0) {
                MatchRow row = new MatchRow();
                row.setHeader(true);
                row.setLeagueName(match.getLeagueName());
                row.setResult(match);
                matchItems.add(row);
            } else {
                // Each comparison rebuilds both titles. The new header takes this match as its
                // result, so it describes the group that starts here.
                if (!getLeagueTitle(match).equals(getLeagueTitle(matches.get(i - 1)))) {
                    MatchRow row = new MatchRow();
                    row.setHeader(true);
                    row.setLeagueName(match.getLeagueName());
                    row.setResult(match);
                    matchItems.add(row);
                }
            }

            MatchRow row = new MatchRow();
            row.setResult(match);
            row.setMatch(true);
            matchItems.add(row);
        }

        // The blank row has both flags false and a null result; getItemViewType maps the last
        // position to type 0, so this row must stay last.
        matchItems.add(new MatchRow());

        // A notification is always sent, since the list may have shrunk. An empty input leaves
        // just the blank row.
        notifyDataSetChanged();
    }

    public void setOnMatchClickListener(OnMatchClickListener listener) {
        this.listener = listener;
    }

    /**
     * Applies one pushed update to the matching row in place. The event is split on '|', escaped
     * because split takes a regex, and the match id is read at FootballUpdateIndexes.matchId for
     * every sport. Which fields are copied depends on the update's own sportType, not on the sport
     * type the list was built with. Null updates and unknown ids change nothing. Every index used
     * for the update's sport must exist in the split event, otherwise the array access throws.
     */
    public void applyLiveUpdate(LiveUpdate liveUpdate) {

        if (liveUpdate == null) {
            return;
        }

        String[] splitEvent = liveUpdate.live_update_event.split("\\|");

        timber.log.Timber.d("liveMatchid %s", splitEvent[FootballUpdateIndexes.matchId]);

        int index = -1;

        // The loop does not stop at the first hit, so when several rows share the id, the last one
        // is updated.
        for (int i = 0; i < matchItems.size(); i++) {

            MatchRow item = matchItems.get(i);

            // isMatch is checked first, so header rows and the blank row with its null result are
            // skipped.
            if (item.isMatch() && item.getResult().getMatchId() != null && item.getResult().getMatchId().equals(splitEvent[FootballUpdateIndexes.matchId])) {
                index = i;
            }
        }

        if (index == -1) {
            return;
        }

        MatchRow row = matchItems.get(index);
        TeamLeagueResult teamMatch = row.getResult();
        String liveMatchStatus = "";

        switch (liveUpdate.sportType) {

            // Sport "1" copies score, half time, extra time, penalties and card counts straight
            // from the event. It then builds the status text with AppUtils.formatMatchMinute from
            // the stored date and kickoff plus the event's status fields.
            case "1":
                teamMatch.setScore(splitEvent[FootballUpdateIndexes.score]);
                teamMatch.setHt(splitEvent[FootballUpdateIndexes.halfTime]);
                teamMatch.setEt(splitEvent[FootballUpdateIndexes.extraTime]);
                teamMatch.setPn(splitEvent[FootballUpdateIndexes.penalties]);
                teamMatch.setHomeY(splitEvent[FootballUpdateIndexes.homeYellow]);
                teamMatch.setAwayY(splitEvent[FootballUpdateIndexes.awayYellow]);
                teamMatch.setHomeR(splitEvent[FootballUpdateIndexes.homeRed]);
                teamMatch.setAwayR(splitEvent[FootballUpdateIndexes.awayRed]);


                liveMatchStatus = AppUtils.formatMatchMinute(teamMatch.getDate(), teamMatch.getKo(),
                        splitEvent[FootballUpdateIndexes.statusTime], splitEvent[FootballUpdateIndexes.status]);
                teamMatch.setStatus(liveMatchStatus);
                teamMatch.setStatusType(splitEvent[FootballUpdateIndexes.statusType]);

                break;

            // The field at code16 is taken unless it is the placeholder " - ". The placeholder
            // becomes "0-0" when the field at code18 equals "LIVE" after uppercasing, and is
            // otherwise stored as it is. For example, " - " with "live" stores "0-0", and " - "
            // with "fin" stores " - ".
            case "2":

                if (!splitEvent[ActionCodes.code16].equals(" - "))
                    teamMatch.setScore(splitEvent[ActionCodes.code16]);
                else {
                    if (splitEvent[ActionCodes.code18].toUpperCase().equals("live".toUpperCase()))
                        teamMatch.setScore("0-0");
                    else
                        teamMatch.setScore(splitEvent[ActionCodes.code16]);
                }
                // Set scores are refreshed only for live events, with each " - " placeholder
                // turning into "0-0"; for other events the stored set scores stay as they were.
                if (splitEvent[ActionCodes.code18].toUpperCase().equals("live".toUpperCase())) {
                    if (!splitEvent[ActionCodes.code11].equals(" - "))
                        teamMatch.setTennisScoreSet1(splitEvent[ActionCodes.code11]);
                    else
                        teamMatch.setTennisScoreSet1("0-0");

                    if (!splitEvent[ActionCodes.code12].equals(" - "))
                        teamMatch.setTennisScoreSet2(splitEvent[ActionCodes.code12]);
                    else
                        teamMatch.setTennisScoreSet2("0-0");

                    if (!splitEvent[ActionCodes.code13].equals(" - "))
                        teamMatch.setTennisScoreSet3(splitEvent[ActionCodes.code13]);
                    else
                        teamMatch.setTennisScoreSet3("0-0");

                    if (!splitEvent[ActionCodes.code14].equals(" - "))
                        teamMatch.setTennisScoreSet4(splitEvent[ActionCodes.code14]);
                    else
                        teamMatch.setTennisScoreSet4("0-0");

                    if (!splitEvent[ActionCodes.code15].equals(" - "))
                        teamMatch.setTennisScoreSet5(splitEvent[ActionCodes.code15]);
                    else
                        teamMatch.setTennisScoreSet5("0-0");

                }


                teamMatch.setStatus(splitEvent[ActionCodes.code17]);

                teamMatch.setStatusType(splitEvent[ActionCodes.code18]);


                // A bare "-" clears the game score to null, which onBindViewHolder shows as "-" on
                // both sides.
                if (!splitEvent[ActionCodes.code23].equals("-")) {
                    teamMatch.setTennisGameScore(splitEvent[ActionCodes.code23]);
                } else {
                    teamMatch.setTennisGameScore(null);
                }

                // "1" marks home and "2" marks away; anything else stores an empty string, which
                // the binder shows as no marker.
                if (splitEvent[ActionCodes.code21].equals("1")) {
                    teamMatch.setService("home");
                } else if (splitEvent[ActionCodes.code21].equals("2")) {
                    teamMatch.setService("away");
                } else {
                    teamMatch.setService("");
                }

                break;


            // Sport "3" reads score, status and status type at the NotificationIds positions; the
            // row's other fields are left as they were.
            case "3":

                teamMatch.setScore(splitEvent[NotificationIds.goalId]);
                teamMatch.setStatus(splitEvent[NotificationIds.cardId]);
                teamMatch.setStatusType(splitEvent[NotificationIds.kickoffId]);


                break;
        }

        timber.log.Timber.d("live update: index "+index);
        // Only the changed position is rebound, through onBindViewHolder.
        notifyItemChanged(index);
    }


    @Override
    public int getItemCount() {
        return matchItems.size();
    }

    /**
     * Returns 0 for the last position (the blank row), 2 for headers and 1 for matches.
     * onCreateViewHolder and onBindViewHolder use the same mapping, so the blank row must stay
     * last in matchItems.
     */
    @Override
    public int getItemViewType(int position) {
        if (position ==  matchItems.size() - 1) {
            return 0;
        }
        else if (matchItems.get(position).isHeader()) {
            return 2;
        }
        else {
            return 1;
        }
    }

    /**
     * Holder for the blank trailing row; nothing is bound to it beyond the view lookup.
     */
    public static class ViewHolderEmptyMatchLine extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_match_item)
        RelativeLayout emptyMatchItem;

        public ViewHolderEmptyMatchLine(View view) {
            super(view);
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);
        }
    }

    /**
     * Holder for a match row. Unlike the other two holders it is an inner class, so each instance
     * keeps a reference to the adapter.
     */
    public class ViewHolderTeamDetailMatches extends RecyclerView.ViewHolder {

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

        @BindView(R.id.iv_flag_country)
        ImageView iconFlag;

        @BindView(R.id.tv_short_league)
        TextView leagueNameShort;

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

        @BindView(R.id.cv_result_icon)
        CardView cvIconResultWDL;

        @BindView(R.id.tv_result)
        TextView tvResultWDL;

        @BindView(R.id.match_divider)
        FrameLayout divider;

        @BindView(R.id.cards_view_soccer)
        LinearLayout soccerCards;

        /**
         * In the soccer and basketball branches this view and the one below show team logos; only
         * tennis uses them as service markers.
         */
        @BindView(R.id.home_service_icon)
        ImageView tennisHomeService;

        @BindView(R.id.away_service_icon)
        ImageView tennisAwayService;

        @BindView(R.id.tennis_gamescore_view)
        CardView tennisGameScoreView;

        @BindView(R.id.tv_rez_gamescore_0)
        TextView tennisGameScoreHome;

        @BindView(R.id.tv_rez_gamescore_1)
        TextView tennisGameScoreAway;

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

        public ViewHolderTeamDetailMatches(View view) {
            super(view);
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);
        }
    }

    /**
     * Holder for league header rows; onBindViewHolder hides its arrow icon on every bind.
     */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {

        @BindView(R.id.background)
        RelativeLayout background;

        @BindView(R.id.tv_header_name)
        TextView tvHeader;

        @BindView(R.id.tv_header_country_name)
        TextView tvHeaderCountryName;

        @BindView(R.id.iv_flag_country)
        ImageView ivFlag;

        @BindView(R.id.cardview_flag_league)
        CardView cvContainer;

        @BindView(R.id.iv_menu)
        ImageView headerArrowIcon;

        public ViewHolderHeader(View view) {
            super(view);
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);
        }
    }


    /**
     * Inflates the layout for the type from getItemViewType: 0 is the blank row, 1 a match row, 2
     * a header, and unknown types fall back to the match row. It also caches the parent's context
     * for later binds.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        switch (viewType) {
            case 0: {
                return new ViewHolderEmptyMatchLine(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_matches_empty, parent, false));
            }
            case 1: {
                return new ViewHolderTeamDetailMatches(LayoutInflater.from(context).inflate(R.layout.item_matches_team_result, parent, false));
            }
            case 2: {
                return new ViewHolderHeader(LayoutInflater.from(context).inflate(R.layout.item_header_matches_game, parent, false));
            }
            default: {
                return new ViewHolderTeamDetailMatches(LayoutInflater.from(context).inflate(R.layout.item_matches_team_result, parent, false));
            }
        }
    }

    /**
     * Fills a holder by row kind, checked in the same order as getItemViewType: last position
     * blank, then header, then match. Holders are reused, so each data-dependent visibility is set
     * on both branches; a view not reset here would keep the state of the row it last showed.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        if (matchItems.size() > 0 && i == matchItems.size() - 1) {
            //empty
        } else if (matchItems.size() > 0 && matchItems.get(i).isHeader()) {

            ViewHolderHeader holder = (ViewHolderHeader) viewHolder;

            // Same title function as the grouping in setMatches, so header text and group
            // boundaries match.
            String leagueTitle = getLeagueTitle(matchItems.get(i).getResult());

            holder.tvHeader.setText(leagueTitle);
            holder.tvHeaderCountryName.setText(matchItems.get(i).getResult().getCountryName().toUpperCase());

            // The flag file name comes from AppUtils.resolveLeagueKey applied to root competition,
            // parent competition and country, lowercased, with .png appended to the flag base
            // path. Any exception while building the key or request skips the load and leaves
            // ivFlag as it was.
            try {

                String leagueName = AppUtils.resolveLeagueKey(matchItems.get(i).getResult().getRootCompetition(), matchItems.get(i).getResult().getParentCompetition(), matchItems.get(i).getResult().getCountryName()).toLowerCase();

                com.bumptech.glide.Glide.with(context)
                        .load(Uri.parse(String.format("%s%s.png", "https://cloudmedia.sportsfeed.example/flat_android/", leagueName)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().override(ListSizes.defaultSize, ListSizes.compactSize))
                        .into(holder.ivFlag);
            } catch (Exception e) {
                // intentionally empty
            }

            holder.headerArrowIcon.setVisibility(View.GONE);

        } else if (matchItems.size() > 0) {

            ViewHolderTeamDetailMatches holder = (ViewHolderTeamDetailMatches) viewHolder;

            TeamLeagueResult teamMatch = matchItems.get(i).getResult();

            holder.date.setText(teamMatch.getEuropeanDate());
            holder.nameHome.setText(teamMatch.getHome());
            holder.nameAway.setText(teamMatch.getAway());
            holder.nameHome.setTypeface(FontManager.getRobotoRegular());
            holder.nameAway.setTypeface(FontManager.getRobotoRegular());
            // The divider starts invisible and is shown below only when a score is present.
            holder.divider.setVisibility(View.INVISIBLE);

            if (teamMatch.getStatusType().equalsIgnoreCase("live")) {
                holder.gameLive.setVisibility(View.VISIBLE);
                holder.type.setTypeface(FontManager.getRobotoBold());
            } else {
                holder.gameLive.setVisibility(View.INVISIBLE);
            }

            // Sport-specific views are hidden first, so each sport branch below only has to show
            // its own.
            holder.HTScoreView.setVisibility(View.GONE);
            holder.soccerCards.setVisibility(View.GONE);
            holder.tennisView.setVisibility(View.GONE);
            holder.tennisHomeService.setVisibility(View.GONE);
            holder.tennisAwayService.setVisibility(View.GONE);
            holder.tennisGameScoreView.setVisibility(View.GONE);

            // The penalty score takes precedence over the regular score. An empty value or "-"
            // counts as none, and spaces are stripped, so "4 - 3" becomes "4-3".
            String score;

            if (!teamMatch.getPn().isEmpty() && !teamMatch.getPn().trim().equalsIgnoreCase("-")) {
                score = teamMatch.getPn().replace(" ", "");
            } else if (!teamMatch.getScore().isEmpty() && !teamMatch.getScore().trim().equalsIgnoreCase("-")) {
                score = teamMatch.getScore().replace(" ", "");
            } else {
                score = "";
            }

            // For finished matches a non-empty form letter is shown as given; only W, D and L pick
            // a badge colour.
            if (teamMatch.getStatusType().equalsIgnoreCase("fin") && teamMatch.getTeamForm() != null && !teamMatch.getTeamForm().isEmpty()) {

                holder.cvIconResultWDL.setVisibility(View.VISIBLE);

                if (teamMatch.getTeamForm().equals("W")) {

                    holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorWin));
                } else if (teamMatch.getTeamForm().equals("D")) {
                    holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorDraw));
                } else if (teamMatch.getTeamForm().equals("L")) {
                    holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorLose));
                }

                holder.tvResultWDL.setText(teamMatch.getTeamForm());

            } else if (teamMatch.getStatusType().equalsIgnoreCase("fin") && !score.isEmpty()) {
                holder.cvIconResultWDL.setVisibility(View.VISIBLE);

                // Both sides must be plain integers, e.g. "2-1" (spaces were removed above);
                // anything else makes Integer.parseInt throw. Example: "1-3" with teamName equal
                // to the away name gives W.
                if (Integer.parseInt(score.split("-")[0]) > Integer.parseInt(score.split("-")[1])) { //home win


                    // A home win counts as W only when teamName equals the home name ignoring
                    // case, so a teamName matching neither side gives L for any decisive result;
                    // level scores always give D.
                    if (teamMatch.getHome().equalsIgnoreCase(teamName)) {
                        holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorWin));
                        holder.tvResultWDL.setText("W");
                    } else {
                        holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorLose));
                        holder.tvResultWDL.setText("L");
                    }

                } else if (Integer.parseInt(score.split("-")[0]) < Integer.parseInt(score.split("-")[1])) { //away win

                    if (teamMatch.getAway().equalsIgnoreCase(teamName)) {
                        holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorWin));
                        holder.tvResultWDL.setText("W");
                    } else {
                        holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorLose));
                        holder.tvResultWDL.setText("L");
                    }
                } else {//draw
                    holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorDraw));
                    holder.tvResultWDL.setText("D");
                }

            } else {
                holder.cvIconResultWDL.setVisibility(View.INVISIBLE);
            }

            // With a score, the winning side's name turns bold in the winning colour and the ft
            // texts get the primary colour, while a level score keeps both names regular. Without
            // a score the ft fields show "0" in a transparent colour, which keeps their space in
            // the layout but shows no number.
            if (!score.isEmpty() && (!teamMatch.getPn().isEmpty() || !teamMatch.getScore().isEmpty())) {

                holder.divider.setVisibility(View.VISIBLE);

                holder.ftHome.setTextColor(context.getColor(R.color.colorTextPrimary));
                holder.ftAway.setTextColor(context.getColor(R.color.colorTextPrimary));


                if (Integer.parseInt(score.split("-")[0]) > Integer.parseInt(score.split("-")[1])) {
                    holder.nameHome.setTypeface(FontManager.getRobotoBold());
                    holder.nameHome.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                    holder.nameAway.setTypeface(FontManager.getRobotoRegular());
                    holder.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                } else if (Integer.parseInt(score.split("-")[0]) < Integer.parseInt(score.split("-")[1])) {
                    holder.nameHome.setTypeface(FontManager.getRobotoRegular());
                    holder.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                    holder.nameAway.setTypeface(FontManager.getRobotoBold());
                    holder.nameAway.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                } else {
                    holder.nameHome.setTypeface(FontManager.getRobotoRegular());
                    holder.nameHome.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                    holder.nameAway.setTypeface(FontManager.getRobotoRegular());
                    holder.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                }
            } else {
                holder.ftAway.setText("0");
                holder.ftHome.setText("0");
                holder.ftHome.setTextColor(Color.TRANSPARENT);
                holder.ftAway.setTextColor(Color.TRANSPARENT);
            }


            // Java matches the explicit cases wherever default is placed, so "2" and "3" reach
            // their own branches and every other type takes the soccer branch.
            switch (MainNavigator.getInstance().getSportType()) {

                default: {     //SOCCER

                    holder.soccerCards.setVisibility(View.VISIBLE);

                    // These statuses write padded zeros in a transparent colour, so no score is
                    // visible.
                    if (teamMatch.getStatus().equals("FTR") || teamMatch.getStatus().equals("Canc")
                            || teamMatch.getStatus().equals("Post") || teamMatch.getStatus().equals("SCH")) {
                        //score 0-0
                        holder.ftHome.setText(AppUtils.spanPaddedScore("0"));
                        holder.ftAway.setText(AppUtils.spanPaddedScore("0"));
                        holder.ftHome.setTextColor(Color.TRANSPARENT);
                        holder.ftAway.setTextColor(Color.TRANSPARENT);

                    }

                    // Here the service views show team logos. The name is uppercased, passed
                    // through AppUtils.removeAgeSuffix and used as the file name under the logos
                    // path, with the team emblem drawable as placeholder and on error.
                    holder.tennisHomeService.setVisibility(View.VISIBLE);
                    holder.tennisAwayService.setVisibility(View.VISIBLE);

                    com.bumptech.glide.Glide.with(context)
                            .load(android.net.Uri.parse(String.format("%s%s.png", "https://cloudmedia.sportsfeed.example/logos/", AppUtils.removeAgeSuffix(teamMatch.getHome().toUpperCase()))))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_team_emblem)
                            .error(R.drawable.icon_team_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(holder.tennisHomeService);


                    com.bumptech.glide.Glide.with(context)
                            .load(android.net.Uri.parse(String.format("%s%s.png", "https://cloudmedia.sportsfeed.example/logos/", AppUtils.removeAgeSuffix(teamMatch.getAway().toUpperCase()))))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_team_emblem)
                            .error(R.drawable.icon_team_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(holder.tennisAwayService);


                    // The extra-time score takes precedence over the regular score when it is
                    // longer than one character, and both are split on "-", so "3-2" puts 3 home
                    // and 2 away. These branches change only text and typeface, so the ft colour
                    // chosen earlier, primary or transparent, decides whether the numbers are
                    // visible.
                    if (teamMatch.getEt().length() > 1) {

                        holder.divider.setVisibility(View.VISIBLE);

                        holder.ftHome.setText(teamMatch.getEt().split("-")[0]);
                        holder.ftAway.setText(teamMatch.getEt().split("-")[1]);
                        holder.ftHome.setTypeface(FontManager.getRobotoBold());
                        holder.ftAway.setTypeface(FontManager.getRobotoBold());
                    } else if (teamMatch.getScore().length() > 1) {

                        holder.divider.setVisibility(View.VISIBLE);

                        holder.ftHome.setText(teamMatch.getScore().split("-")[0]);
                        holder.ftAway.setText(teamMatch.getScore().split("-")[1]);
                        holder.ftHome.setTypeface(FontManager.getRobotoBold());
                        holder.ftAway.setTypeface(FontManager.getRobotoBold());
                    } else {
                        holder.ftHome.setText("0");
                        holder.ftAway.setText("0");
                        holder.ftHome.setTextColor(Color.TRANSPARENT);
                        holder.ftAway.setTextColor(Color.TRANSPARENT);
                    }


                    // Half time is shown for these statuses, compared ignoring case, from the ht
                    // field split on "-"; an ht value without "-" makes index 1 throw.
                    if (teamMatch.getStatus().equalsIgnoreCase("H/T") || teamMatch.getStatus().equalsIgnoreCase("2 HF")
                            || teamMatch.getStatus().equalsIgnoreCase("E/T") || teamMatch.getStatus().equalsIgnoreCase("Pen")
                            || teamMatch.getStatus().equalsIgnoreCase("BRK") || teamMatch.getStatus().equalsIgnoreCase("Int")
                            || teamMatch.getStatus().equalsIgnoreCase("fin")) {
                        holder.htHome.setText(teamMatch.getHt().split("-")[0]);
                        holder.htAway.setText(teamMatch.getHt().split("-")[1]);

                        holder.HTScoreView.setVisibility(View.VISIBLE);

                    } else {
                        holder.HTScoreView.setVisibility(View.GONE);
                    }


                    // Each card counter is hidden first and shown only for a count above zero. An
                    // empty field counts as none, while a non-numeric one makes Integer.parseInt
                    // throw.
                    holder.redCardViewHome.setVisibility(View.INVISIBLE);
                    if (!teamMatch.getHomeR().isEmpty() && Integer.parseInt(teamMatch.getHomeR()) > 0) {
                        holder.redCardViewHome.setVisibility(View.VISIBLE);
                        holder.redCardTextHome.setText(teamMatch.getHomeR());
                    }

                    holder.yellowCardViewHome.setVisibility(View.INVISIBLE);
                    if (!teamMatch.getHomeY().isEmpty() && Integer.parseInt(teamMatch.getHomeY()) > 0) {
                        holder.yellowCardViewHome.setVisibility(View.VISIBLE);
                        holder.yellowCardTextHome.setText(teamMatch.getHomeY());
                    }

                    holder.redCardViewAway.setVisibility(View.INVISIBLE);
                    if (!teamMatch.getAwayR().isEmpty() && Integer.parseInt(teamMatch.getAwayR()) > 0) {
                        holder.redCardViewAway.setVisibility(View.VISIBLE);
                        holder.redCardTextAway.setText(teamMatch.getAwayR());
                    }

                    holder.yellowCardViewAway.setVisibility(View.INVISIBLE);
                    if (!teamMatch.getAwayY().isEmpty() && Integer.parseInt(teamMatch.getAwayY()) > 0) {
                        holder.yellowCardViewAway.setVisibility(View.VISIBLE);
                        holder.yellowCardTextAway.setText(teamMatch.getAwayY());
                    }

                    break;
                }
                case "2": {     //TENNIS

                    // Tennis uses its own score pair, trimmed on each side, so "2 - 1" shows 2 and
                    // 1.
                    holder.tennisView.setVisibility(View.VISIBLE);

                    if (teamMatch.getScore().length() > 1) {
                        holder.tennisFt0.setText(teamMatch.getScore().split("-")[0].trim());
                        holder.tennisFt1.setText(teamMatch.getScore().split("-")[1].trim());
                        holder.divider.setVisibility(View.VISIBLE);
                    } else {
                        holder.tennisFt0.setText("");
                        holder.tennisFt1.setText("");
                    }

                    // While live, the status "Set1" to "Set5" picks which stored set score is
                    // split on "-" into the current-set texts. A null or empty set score leaves
                    // those texts unchanged, and any other status blanks them.
                    if (teamMatch.getStatusType().equalsIgnoreCase("live")) {

                        holder.tennisCurrentSetView.setVisibility(View.VISIBLE);

                        switch (teamMatch.getStatus()) {
                            case "Set1":
                                if (teamMatch.getTennisScoreSet1() != null && !teamMatch.getTennisScoreSet1().equals("")) {
                                    holder.tennisCurrentSetHome.setText(teamMatch.getTennisScoreSet1().split("-")[0]);
                                    holder.tennisCurrentSetAway.setText(teamMatch.getTennisScoreSet1().split("-")[1]);
                                }

                                break;
                            case "Set2":
                                if (teamMatch.getTennisScoreSet2() != null && !teamMatch.getTennisScoreSet2().equals("")) {
                                    holder.tennisCurrentSetHome.setText(teamMatch.getTennisScoreSet2().split("-")[0]);
                                    holder.tennisCurrentSetAway.setText(teamMatch.getTennisScoreSet2().split("-")[1]);
                                }
                                break;
                            case "Set3":
                                if (teamMatch.getTennisScoreSet3() != null && !teamMatch.getTennisScoreSet3().equals("")) {
                                    holder.tennisCurrentSetHome.setText(teamMatch.getTennisScoreSet3().split("-")[0]);
                                    holder.tennisCurrentSetAway.setText(teamMatch.getTennisScoreSet3().split("-")[1]);
                                }

                                break;
                            case "Set4":
                                if (teamMatch.getTennisScoreSet4() != null && !teamMatch.getTennisScoreSet4().equals("")) {
                                    holder.tennisCurrentSetHome.setText(teamMatch.getTennisScoreSet4().split("-")[0]);
                                    holder.tennisCurrentSetAway.setText(teamMatch.getTennisScoreSet4().split("-")[1]);
                                }
                                break;
                            case "Set5":
                                if (teamMatch.getTennisScoreSet5() != null && !teamMatch.getTennisScoreSet5().equals("")) {
                                    holder.tennisCurrentSetHome.setText(teamMatch.getTennisScoreSet5().split("-")[0]);
                                    holder.tennisCurrentSetAway.setText(teamMatch.getTennisScoreSet5().split("-")[1]);
                                }

                                break;
                            default:
                                holder.tennisCurrentSetHome.setText("");
                                holder.tennisCurrentSetAway.setText("");

                                break;
                        }

                    } else {

                        holder.tennisCurrentSetView.setVisibility(View.GONE);
                        holder.tennisCurrentSetHome.setText("");
                        holder.tennisCurrentSetAway.setText("");
                    }

                    // The game score box appears only while live, with "-" on both sides when no
                    // game score is stored.
                    if (teamMatch.getStatusType().equalsIgnoreCase("live")) {

                        holder.tennisGameScoreView.setVisibility(View.VISIBLE);

                        if (teamMatch.getTennisGameScore() != null) {
                            String[] TennisGameScore = teamMatch.getTennisGameScore().split("-");

                            holder.tennisGameScoreHome.setText(TennisGameScore[0]);
                            holder.tennisGameScoreAway.setText(TennisGameScore[1]);

                        } else {
                            holder.tennisGameScoreHome.setText("-");
                            holder.tennisGameScoreAway.setText("-");
                        }

                    } else {
                        holder.tennisGameScoreView.setVisibility(View.GONE);
                        holder.tennisGameScoreHome.setText("");
                        holder.tennisGameScoreAway.setText("");
                    }

                    // The service marker follows the stored "home" or "away" value set by
                    // applyLiveUpdate; any other value, or a match that is not live, hides both.
                    if (teamMatch.getStatusType().equalsIgnoreCase("live") && teamMatch.getService() != null) {

                        if (teamMatch.getService().equals("home")) {
                            holder.tennisHomeService.setVisibility(View.VISIBLE);
                            holder.tennisAwayService.setVisibility(View.GONE);
                        } else if (teamMatch.getService().equals("away")) {
                            holder.tennisHomeService.setVisibility(View.GONE);
                            holder.tennisAwayService.setVisibility(View.VISIBLE);
                        } else {
                            holder.tennisHomeService.setVisibility(View.GONE);
                            holder.tennisAwayService.setVisibility(View.GONE);
                        }

                    } else {
                        holder.tennisHomeService.setVisibility(View.GONE);
                        holder.tennisAwayService.setVisibility(View.GONE);
                    }

                    break;
                }
                case "3": {     //BASKETBALL


                    holder.tennisHomeService.setVisibility(View.VISIBLE);
                    holder.tennisAwayService.setVisibility(View.VISIBLE);

                    // Basketball logos come from the basketball subfolder of the logo path, built
                    // the same way as in the soccer branch.
                    com.bumptech.glide.Glide.with(context)
                            .load(android.net.Uri.parse(String.format("%s%s.png", "https://cloudmedia.sportsfeed.example/logos/BASKETBALL/", AppUtils.removeAgeSuffix(teamMatch.getHome().toUpperCase()))))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_team_emblem)
                            .error(R.drawable.icon_team_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(holder.tennisHomeService);


                    com.bumptech.glide.Glide.with(context)
                            .load(android.net.Uri.parse(String.format("%s%s.png", "https://cloudmedia.sportsfeed.example/logos/BASKETBALL/", AppUtils.removeAgeSuffix(teamMatch.getAway().toUpperCase()))))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_team_emblem)
                            .error(R.drawable.icon_team_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(holder.tennisAwayService);

                    String homeScoreEnd = "0";
                    String awayScoreEnd = "0";


                    String scoreBasketball = teamMatch.getScore();

                    // A score longer than one character is split on "-" and written through
                    // AppUtils.spanPaddedNumber; otherwise padded zeros are written. In both cases
                    // the colour set earlier still applies.
                    if (scoreBasketball.length() > 1) {
                        homeScoreEnd = scoreBasketball.split("-")[0];
                        awayScoreEnd = scoreBasketball.split("-")[1];
                        holder.ftHome.setText(AppUtils.spanPaddedNumber(homeScoreEnd));
                        holder.ftAway.setText(AppUtils.spanPaddedNumber(awayScoreEnd));

                        holder.divider.setVisibility(View.VISIBLE);

                    } else {
                        holder.ftAway.setText(AppUtils.spanPaddedNumber("0"));
                        holder.ftHome.setText(AppUtils.spanPaddedNumber("0"));
                    }
                    break;
                }
            }

            // For the status label, live rows show the full status uppercased and scheduled rows
            // show the kickoff time. Other statuses longer than three characters are cut to three,
            // so "Set2" shows "SET", while "Canc" and "Post" are kept whole.
            String matchStatus = teamMatch.getStatus();

            if (teamMatch.getStatusType().toLowerCase().contains("live".toLowerCase())) {
                holder.type.setTextColor(context.getColor(R.color.colorLiveMatchText));
                holder.type.setTypeface(FontManager.getRobotoBold());
                holder.type.setText(matchItems.get(i).getResult().getStatus().toUpperCase());
            } else {

                holder.type.setTextColor(context.getColor(R.color.colorMatchStatusText));
                holder.type.setTypeface(FontManager.getRobotoRegular());

                if (teamMatch.getStatusType().equalsIgnoreCase("sched")) {
                    holder.type.setText(teamMatch.getKo());
                } else if (matchStatus.length() > 3 && !matchStatus.equalsIgnoreCase("Canc") && !matchStatus.equalsIgnoreCase("Post")) {

                    holder.type.setText(matchStatus.substring(0, 3).toUpperCase());
                } else {
                    holder.type.setText(matchStatus.toUpperCase());
                }
            }

            // These statuses override the label colour set above: "E/T", "Int" and "Pen" get the
            // live colour in bold, and "H/T" and "BRK" get the normal status colour. Matching here
            // is case-sensitive, unlike the half-time check.
            if (matchStatus.equals("E/T") || matchStatus.equals("Int") || matchStatus.equals("Pen")) {
                holder.type.setTextColor(context.getColor(R.color.colorLiveMatchText));
                holder.type.setTypeface(FontManager.getRobotoBold());
            } else if (matchStatus.equals("H/T") || matchStatus.equals("BRK")) {
                holder.type.setTextColor(context.getColor(R.color.colorMatchStatusText));
            }

            // The handler captures this row's result, so a tap reports the id and the date + "t" +
            // kickoff string of the match bound to the holder.
            holder.background.setOnClickListener(v -> listener.onMatchClick(teamMatch.getMatchId(), teamMatch.getDate() + "t" + teamMatch.getKo()));
        }
    }
}
