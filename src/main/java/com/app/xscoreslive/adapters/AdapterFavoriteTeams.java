/*
 * Feeds a RecyclerView with a flat list built from favourite teams: each team becomes a header row
 * followed by one row per game in its listOfGames, and a footer row closes the list unless the
 * last team's name is "empty". setTeams rebuilds that list and reports back through the listener,
 * while applyLiveUpdate and refreshGameTimes change scores in place and redraw single rows.
 * getItemViewType maps header, match and footer rows to types 0, 1 and 2, which onCreateViewHolder
 * turns into three holder classes and onBindViewHolder fills, branching on sport codes for icons
 * and score layouts. Taps on teams, stars, leagues and matches go back to the listener.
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
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.models.push.LiveUpdate;
import com.app.xscoreslive.utils.ActionCodes;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.FootballUpdateIndexes;
import com.app.xscoreslive.utils.IconSizes;
import com.app.xscoreslive.utils.ListSizes;
import com.app.xscoreslive.utils.NotificationIds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The holder type is the base ViewHolder so one adapter can serve three row kinds;
 * onBindViewHolder casts to the concrete holder chosen by the view type.
 */
public class AdapterFavoriteTeams extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Flat row model read by every method; setTeams replaces it wholesale, while the live-update
     * methods mutate the LeagueResultScore objects it holds.
     */
    private List<TeamListItem> items = new ArrayList<>();

    /**
     * Receives team, star, league and match taps, plus a callback at the end of every setTeams
     * call.
     */
    private FavoriteTeamsListener listener;

    /**
     * Sport code from the last setTeams call; header binding switches on it, while match binding
     * reads the code from MainNavigator instead.
     */
    private String sportType;

    /**
     * Used for Glide requests and colour lookups while binding rows.
     */
    Context context;

    public AdapterFavoriteTeams(FavoriteTeamsListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Rebuilds the row list from scratch and ends every call with notifyDataSetChanged and
     * listener.onTeamsUpdated with the same list. Example: team A with two games and team B with
     * none give A header, match, match, B header, footer, so five rows.
     */
    public void setTeams(List<Team> teams, String sportType) {
        this.sportType = sportType;
        Calendar cal = Calendar.getInstance();
        cal = Calendar.getInstance();
        Date currentLocalTime = cal.getTime();
        DateFormat date = new SimpleDateFormat("yyyy-MM-dd");
        String localTime = date.format(currentLocalTime);

        // Replacing the list discards every previous row, including any scores changed by live
        // updates.
        items = new ArrayList<>();

        // No teams: the list stays empty, no footer is added and the RecyclerView shows no rows at
        // all.
        if (teams.size() == 0) {
            notifyDataSetChanged();
            listener.onTeamsUpdated(teams);
            return;
        }

        // Header first, then its games in listOfGames order, so each team's match rows sit
        // directly under its header; listOfGames must be non-null for size() to work.
        for (int teamCnt = 0; teamCnt < teams.size(); teamCnt++) {
            Team team = teams.get(teamCnt);
            TeamListItem teamListItem = new TeamListItem();
            teamListItem.setHeader(true);
            teamListItem.setTeam(team);
            items.add(teamListItem);

            for (int gameCnt = 0; gameCnt < team.listOfGames.size(); gameCnt++) {
                TeamListItem gameListItem = new TeamListItem();
                gameListItem.setMatch(true);
                gameListItem.setScore(team.listOfGames.get(gameCnt));
                items.add(gameListItem);
            }
        }

        // A footer row, view type 2, ends the list unless the last team's name equals "empty";
        // that teamName must be non-null for the check.
        if (teams.size() > 0
                && !teams.get(teams.size() - 1).teamName.equals("empty")) {
            TeamListItem emptyItem = new TeamListItem();
            emptyItem.setFooter(true);
            items.add(emptyItem);
        }
        // A full refresh, since the whole list object changed and old positions no longer match
        // the new rows.
        notifyDataSetChanged();
        listener.onTeamsUpdated(teams);
    }

    /**
     * Applies one pushed update to the first match row whose match id equals the event's id field,
     * then redraws only that row. The event is a pipe-separated string and the positions read from
     * it depend on update.sportType; an unknown sport code changes no field but still triggers
     * notifyItemChanged.
     */
    public void applyLiveUpdate(LiveUpdate update) {
        if (update == null) {
            return;
        }

        // split takes a regex, so the pipe is escaped; String.split also drops trailing empty
        // fields, which shortens the array when the event ends in empty fields.
        String[] parts = update.live_update_event.split("\\|");
        int index = -1;
        // Linear scan over all rows; headers and footers fail the isMatch check before getScore is
        // touched. The match id is always read from the FootballUpdateIndexes.matchId position,
        // whatever the sport.
        for (int pos = 0; pos < items.size(); pos++) {
            TeamListItem listItem = items.get(pos);
            if (listItem.isMatch() && listItem.getScore().getMatchId().equals(parts[FootballUpdateIndexes.matchId])) {
                index = pos;
                break;
            }
        }

        // No row holds this match, so the list is left untouched and nothing is redrawn.
        if (index == -1) {
            return;
        }

        TeamListItem listItem = items.get(index);


        // Maps the wire sport code to a local case number: "1" to 0, "2" to 1, "3" to 2, and
        // anything else leaves -1.
        int sportTypeCode = -1;
        String sportCode = update.sportType;
        switch (sportCode) {
            case "1": //football
                sportTypeCode = 0;
                break;
            case "2": //tennis
                sportTypeCode = 1;
                break;
            case "3": //basketball
                sportTypeCode = 2;
                break;

        }


        switch (sportTypeCode) {
            case 0:
                // Football: the displayed minute is recomputed by AppUtils.formatMatchMinute from
                // the stored date and kick-off plus the event's correction and status, before the
                // raw fields are copied.
                listItem.getScore().setStatus(AppUtils.formatMatchMinute(listItem.getScore().getDate(),listItem.getScore().getKo(),parts[FootballUpdateIndexes.correction], parts[FootballUpdateIndexes.matchStatus]));
                listItem.getScore().setMatchStatus(parts[FootballUpdateIndexes.matchStatus]);
                listItem.getScore().setStatusType(parts[FootballUpdateIndexes.statusType]);
                // The same event field feeds both the score and the full-time score, so the two
                // stay equal after a football update.
                listItem.getScore().setScore(parts[FootballUpdateIndexes.score]);
                listItem.getScore().setFtScore(parts[FootballUpdateIndexes.score]);
                listItem.getScore().setHtScore(parts[FootballUpdateIndexes.htScore]);

                listItem.getScore().setEtScore(parts[FootballUpdateIndexes.etScore]);

                listItem.getScore().setPnScore(parts[FootballUpdateIndexes.pnScore]);
                listItem.getScore().setHomeY(parts[FootballUpdateIndexes.homeYellow]);
                listItem.getScore().setAwayY(parts[FootballUpdateIndexes.awayYellow]);
                listItem.getScore().setHomeR(parts[FootballUpdateIndexes.homeRed]);
                listItem.getScore().setAwayR(parts[FootballUpdateIndexes.awayRed]);
                // Correction is kept as an int for later refreshGameTimes calls; parseInt throws
                // on a non-numeric field, leaving the setters above applied and the row not
                // redrawn.
                listItem.getScore().setCorrection(Integer.parseInt(parts[FootballUpdateIndexes.correction]));
                break;
            case 1:
               // Tennis: a score of exactly " - " becomes "0-0" only when the status-type field
               // reads live in any letter case; otherwise the field is copied as it is.
               if(!parts[ActionCodes.code16].equals(" - ")){
                   listItem.getScore().setScore(parts[ActionCodes.code16]);
               }else{
                   if(parts[ActionCodes.code18].toUpperCase().equals("live".toUpperCase())){
                       listItem.getScore().setScore("0-0");
                   }else{
                       listItem.getScore().setScore(parts[ActionCodes.code16]);
                   }
               }
                // Status and match status get the same field, which the bind code later compares
                // against Set1 to Set5.
                listItem.getScore().setStatus(parts[ActionCodes.code17]);
                listItem.getScore().setStatusType(parts[ActionCodes.code18]);
                listItem.getScore().setMatchStatus(parts[ActionCodes.code17]);

                // Serve field "1" becomes home and "2" becomes away; any other value clears the
                // service so no marker is shown.
                if(parts[ActionCodes.code21].equals("1")){
                    listItem.getScore().setService("home");
                }else if(parts[ActionCodes.code21].equals("2")){
                    listItem.getScore().setService("away");
                }else{
                    listItem.getScore().setService("");
                }
                break;


            case 2:

                // Basketball: score, status and status type come from the NotificationIds
                // positions, and match status copies the status field.
                listItem.getScore().setScore(parts[NotificationIds.goalId]);
                listItem.getScore().setStatus(parts[NotificationIds.cardId]);
                listItem.getScore().setStatusType( parts[NotificationIds.kickoffId]);
                listItem.getScore().setMatchStatus( parts[NotificationIds.cardId]);

                break;
        }
        // Redraws just this row; onBindViewHolder re-reads the mutated score object.
        notifyItemChanged(index);
    }

    /**
     * Recomputes the minute text of every live match row whose match status is 1 HF, 2 HF or E/T,
     * using its stored date, kick-off and correction, and redraws each such row; rows in other
     * states keep their text.
     */
    public void refreshGameTimes(){
        for (int pos = 0; pos < items.size(); pos++) {
            if(items.get(pos).isMatch()){

                // getMatch_type must be non-null on every match row because toString is called on
                // it; the comparison ignores case.
                if (items.get(pos).getScore().getMatch_type().toString().toLowerCase().equals("live")) {

                    // Only these three running states are refreshed; H/T and any other status keep
                    // the stored text.
                    if (items.get(pos).getScore().getMatchStatus().equals("1 HF") ||
                                items.get(pos).getScore().getMatchStatus().equals("2 HF") ||
                                items.get(pos).getScore().getMatchStatus().equals("E/T")
                                  ) {



                        // The int correction goes back in as text, the same form applyLiveUpdate
                        // passes from the event, and the result is trimmed before it is stored.
                        items.get(pos).getScore().setStatus(AppUtils.formatMatchMinute(items.get(pos).getScore().getDate(),items.get(pos).getScore().getKo(),String.valueOf(items.get(pos).getScore().getCorrection()), items.get(pos).getScore().getMatchStatus()).trim());
                        // One notification per refreshed row, so rows that did not change are not
                        // rebound.
                        notifyItemChanged(pos);

                    }
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A header flag wins over a match flag, and a row with neither, the footer, gets type 2; these
     * numbers must agree with the cases in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isHeader()) {
            return 0;
        }

        if (items.get(position).isMatch()) {
            return 1;
        }

        return 2;
    }

    /**
     * Fills the row at this position; footers are left as inflated. Header rows get a name, icon
     * and star, while match rows reset their optional sections and then show those for the sport
     * code held by MainNavigator, plus status, scores and winner highlighting.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

// Footer rows carry no data, so the whole body is skipped for them.
if(!items.get(position).isFooter()){
        if (items.get(position).isHeader()) {
            ViewHolderFavoriteTeamHeader header = (ViewHolderFavoriteTeamHeader) holder;
            Team team = items.get(position).getTeam();
            header.teamName.setText(team.teamName);
            // The icon source depends on the sport code given to setTeams: "2" uses player images,
            // "3" the basketball logo folder and any other code the general logo folder, each
            // falling back to a placeholder on error.
            switch (sportType) {

                case "2":

                    // A slash marks a pairing, so each half gets its own image; for "A / B", A.png
                    // goes into the first icon and B.png into the second, which is made visible.
                    if (team.teamName.contains("/")) {
                        header.teamIconSecond.setVisibility(View.VISIBLE);
                        String[] parts = team.teamName.split("/");
                        // Every request caches all variants on disk and is resized to the
                        // IconSizes bounds before display.
                        Glide.with(context)
                                .load("https://media.sportsapp.example/tennis/" + parts[0].trim() + ".png")
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.icon_player_emblem)
                                .error(R.drawable.icon_player_emblem)
                                .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                                .into(header.teamIcon);

                        Glide.with(context)
                                .load("https://media.sportsapp.example/tennis/" + parts[1].trim() + ".png")
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.icon_player_emblem)
                                .error(R.drawable.icon_player_emblem)
                                .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                                .into(header.teamIconSecond);

                    } else {
                        // single player: image name is the part before the bracket
                        String name = "";
                        if (team.teamName.contains("/")) {
                            name = team.teamName.substring(0, team.teamName.indexOf("/")).trim();
                        } else {
                            // The name is the text before the first "(", trimmed, so "Name (3)"
                            // loads Name.png. If there is no "(", the whole name is used, trimmed.
                            int bracket = team.teamName.indexOf("(");
                            name = (bracket >= 0 ? team.teamName.substring(0, bracket) : team.teamName).trim();
                        }

                        Glide.with(context).load("https://media.sportsapp.example/tennis/" + name + ".png")
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.icon_player_emblem)
                                .error(R.drawable.icon_player_emblem)
                                .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                                .into(header.teamIcon);
                        // Hidden again because a recycled holder may have shown it for a pairing.
                        header.teamIconSecond.setVisibility(View.GONE);

                    }
                    break;
                    case "3":
                        // Basketball logos are looked up by the full team name, with no trimming
                        // or splitting.
                        Glide.with(context)
                                .load("https://media.sportsapp.example/logos/BASKETBALL/" + team.teamName + ".png")
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.icon_team_emblem)
                                .error(R.drawable.icon_team_emblem)
                                .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                                .into(header.teamIcon);

                    break;

                    default:

                        // Every other sport code, "1" included, uses the general logo folder keyed
                        // by the raw team name.
                        Glide.with(context)
                                .load("https://media.sportsapp.example/logos/" + team.teamName + ".png")
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.icon_team_emblem)
                                .error(R.drawable.icon_team_emblem)
                                .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                                .into(header.teamIcon);

            }

            // A muted team always gets the muted drawable; an unmuted team gets the pressed
            // drawable only for sport code "1" and the muted one otherwise.
            if (team.notificationMute) {
                header.teamStar.setImageResource(R.drawable.drawable_favorite_muted);
            } else {
                switch (sportType) {
                    case "1":
                        header.teamStar.setImageResource(R.drawable.drawable_favorite_pressed);
                        break;
                    default:
                        header.teamStar.setImageResource(R.drawable.drawable_favorite_muted);
                        break;
                }
            }

            // Listeners are set on every bind so a recycled header reports the team it now shows.
            header.teamBackground.setOnClickListener(v -> {
                listener.onTeamClicked(team);
            });
            header.teamStar.setOnClickListener(v -> {
                // The star's top-left corner in screen coordinates is passed along with the team.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                Point p = new Point();
                p.x = location[0];
                p.y = location[1];
                listener.onTeamStarClicked(team, p);
            });
        } else if (items.get(position).isMatch()) {
            // The cast holds because getItemViewType gives type 1, and onCreateViewHolder a
            // ViewHolderMatch, for every match item.
            ViewHolderMatch match = (ViewHolderMatch) holder;
            // This score object is the one stored in items, so live updates to it appear on the
            // next bind of this row.
            LeagueResultScore score = items.get(position).getScore();

            // The divider and the row's star start hidden; the score branches below reveal the
            // divider only when a score is drawn.
            match.divider.setVisibility(View.INVISIBLE);

            match.ubFavoriteStar.setVisibility(View.INVISIBLE);
            // Weight is reset to regular here; bold and the winning colour are applied later by
            // the score comparisons.
            match.homeTeamName.setTypeface(FontManager.getRobotoRegular());
            match.homeTeamName.setText(score.getHome());
            match.awayTeamName.setTypeface(FontManager.getRobotoRegular());
            match.awayTeamName.setText(score.getAway());

            // start common view block
            match.gameKickOffTime.setText(AppUtils.reverseDateParts(score.getDate()).substring(0, 5));
            // gameIsLive holds the match status, or the status type when match status is null, and
            // every later status check reads it; with match status null and status type Sched it
            // is Sched.
            String gameIsLive;

            if (score.getMatchStatus() == null) {
                gameIsLive = score.getStatusType();
            } else {
                gameIsLive = score.getMatchStatus();
            }
            // Live styling shows the live marker with the live colour in bold, and the status text
            // loses its brackets, becomes upper case and has QRT cut to Q, so "(2nd Qrt)" becomes
            // "2ND Q"; getStatusType must be non-null.
            if (score.getStatusType().equalsIgnoreCase("live")) {
                match.gameLive.setVisibility(View.VISIBLE);
                match.gameStatus.setTextColor(context.getResources().getColor(R.color.colorLiveMatchText));
                match.gameStatus.setTypeface(FontManager.getRobotoBold());
                // When gameIsLive is Pen in any case, the fixed text PEN replaces the status.
                if (gameIsLive.equalsIgnoreCase("Pen")) {
                    match.gameStatus.setText("Pen".toUpperCase());
                } else {
                    String status = score.getStatus().replace("(", "").replace(")", "");
                    match.gameStatus.setText(status.toUpperCase().replace("QRT", "Q").trim());
                }
            } else {
                // Not live: the marker is hidden and the style is regular, and a status type of
                // sched shows the kick-off text.
                match.gameLive.setVisibility(View.INVISIBLE);
                match.gameStatus.setTextColor(context.getResources().getColor(R.color.colorMatchStatusText));
                match.gameStatus.setTypeface(FontManager.getRobotoRegular());
                if (score.getStatusType().equalsIgnoreCase("sched")) {
                    match.gameStatus.setText(score.getKo());
                } else {
                    // Other statuses longer than three characters are cut to three capitals,
                    // except Canc and Post, which show whole; "Finished" gives "FIN" and "Post"
                    // gives "POST".
                    if (gameIsLive.length() > 3
                            && !gameIsLive.equalsIgnoreCase("Canc")
                            && !gameIsLive.equalsIgnoreCase("Post")) {
                        match.gameStatus.setText(gameIsLive.substring(0, 3).toUpperCase());
                    } else {
                        match.gameStatus.setText(gameIsLive.toUpperCase());
                    }
                }
            }

            // The league strip is forced visible and round hidden on every bind; for sport code
            // "2" the strip shows the country name, otherwise the league.
            match.round_divider.setVisibility(View.VISIBLE);
            match.league_info_container.setVisibility(View.VISIBLE);
            match.round.setVisibility(View.GONE);
            match.league_short.setTypeface(FontManager.getRobotoBold());
            match.league_short.setText(
                    MainNavigator.getInstance().getSportType().equals("2")
                            ? score.getCountryName() : score.getLeague()
            );

            // The logo key comes from AppUtils.resolveLeagueKey over the root competition, league
            // name and country, lower-cased, and is joined to the image base with a .png suffix.
            String leagueLogo = AppUtils.resolveLeagueKey(
                    score.getRootCompetition(),
                    score.getLeagueName(),
                    score.getCountryName()
            ).toLowerCase();


            Glide.with(context)
                    .load(Uri.parse(String.format("%s%s.png", "https://media.sportsapp.example/flat_android/", leagueLogo)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().override(ListSizes.defaultSize, ListSizes.compactSize))
                    .into(match.iv_flag_country);

            // Tapping the strip reports this row's score object to the listener.
            match.league_info_container.setOnClickListener(view -> {
                listener.onLeagueClicked(score);
            });

            // reset layout after recycling
            match.soccerHTScoreView.setVisibility(View.GONE);
            match.soccerCards.setVisibility(View.GONE);
            match.soccerHomeLeaguePosition.setVisibility(View.GONE);
            match.soccerAwayLeaguePosition.setVisibility(View.GONE);
            match.tennisHomeService.setVisibility(View.GONE);
            match.tennisAwayService.setVisibility(View.GONE);
            match.tennisGameScoreView.setVisibility(View.GONE);
            match.tennisView.setVisibility(View.GONE);
            match.tennisSeed.setVisibility(View.GONE);

            // The score layout follows the sport code held by MainNavigator: "2" tennis, "3"
            // basketball, and default, though listed first, matches only the other codes.
            switch (MainNavigator.getInstance().getSportType()) {

                default: // soccer scores
                    match.gameRezFt0.setVisibility(View.VISIBLE);
                    match.gameRezFtl.setVisibility(View.VISIBLE);
                    match.soccerCards.setVisibility(View.VISIBLE);
                    match.tennisSeed.setVisibility(View.GONE);
                    // League positions need both values; with either one missing, both stay
                    // hidden.
                    if (score.getHomeLP() != null && score.getAwayLP() != null) {
                        match.soccerHomeLeaguePosition.setVisibility(View.VISIBLE);
                        match.soccerAwayLeaguePosition.setVisibility(View.VISIBLE);
                        match.soccerHomeLeaguePosition.setText(score.getHomeLP());
                        match.soccerAwayLeaguePosition.setText(score.getAwayLP());
                    } else {
                        match.soccerHomeLeaguePosition.setVisibility(View.GONE);
                        match.soccerAwayLeaguePosition.setVisibility(View.GONE);
                    }
                    // For these statuses the full-time texts get 0 in transparent ink, which keeps
                    // their space while showing nothing; a score drawn below overrides both text
                    // and colour.
                    if (gameIsLive.equals("FTR") || gameIsLive.equals("Canc") || gameIsLive.equals("Post") || gameIsLive.equals("SCH")) {
                        match.gameRezFt0.setText("0");
                        match.gameRezFtl.setText("0");

                        match.gameRezFt0.setTextColor(Color.TRANSPARENT);
                        match.gameRezFtl.setTextColor(Color.TRANSPARENT);
                    }
                    // Trimmed so blank fields count as empty; every score string must be non-null,
                    // and a score counts as present only when longer than one character, as in
                    // "2-1".
                    String oldHtScore = score.getHtScore().trim();
                    String oldFtScore = score.getScore().trim();
                    String oldAtScore = score.getEtScore().trim();
                    String oldPnScore = score.getPnScore().trim();

                    // The etScore, when present, is drawn instead of the regular score; "3-2" puts
                    // 3 in the home text and 2 in the away text in the primary colour and shows
                    // the divider.
                    if (oldAtScore.length() > 1) {
                        match.divider.setVisibility(View.VISIBLE);
                        match.gameRezFt0.setText(oldAtScore.split("-")[0]);
                        match.gameRezFtl.setText(oldAtScore.split("-")[1]);
                        match.gameRezFt0.setTextColor(context.getColor(R.color.colorTextPrimary));
                        match.gameRezFtl.setTextColor(context.getColor(R.color.colorTextPrimary));
                    } else if (oldFtScore.length() > 1) {
                        match.divider.setVisibility(View.VISIBLE);
                        match.gameRezFt0.setText(oldFtScore.split("-")[0]);
                        match.gameRezFtl.setText(oldFtScore.split("-")[1]);
                        match.gameRezFt0.setTextColor(context.getColor(R.color.colorTextPrimary));
                        match.gameRezFtl.setTextColor(context.getColor(R.color.colorTextPrimary));
                    } else {
                        // No score at all: transparent zeros keep the score space empty.
                        match.gameRezFt0.setText("0");
                        match.gameRezFtl.setText("0");
                        match.gameRezFt0.setTextColor(Color.TRANSPARENT);
                        match.gameRezFtl.setTextColor(Color.TRANSPARENT);
                    }
                    // The half-time pair shows only for these statuses, compared ignoring case;
                    // the half-time score then needs a hyphen, since element 1 of the split is
                    // read.
                    if (gameIsLive.equalsIgnoreCase("H/T") ||
                            gameIsLive.equalsIgnoreCase("2 HF") ||
                            gameIsLive.equalsIgnoreCase("E/T") ||
                            gameIsLive.equalsIgnoreCase("Pen") ||
                            gameIsLive.equalsIgnoreCase("BRK") ||
                            gameIsLive.equalsIgnoreCase("Int") ||
                            gameIsLive.equalsIgnoreCase("fin")) {
                        match.gameRezHt0.setText(oldHtScore.split("-")[0]);
                        match.gameRezHt1.setText(oldHtScore.split("-")[1]);
                        match.soccerHTScoreView.setVisibility(View.VISIBLE);
                    } else {
                        match.soccerHTScoreView.setVisibility(View.GONE);
                    }
                    // The winner highlight checks pnScore first, then etScore, then the regular
                    // score, and the side with more goals gets bold and the winning colour;
                    // pnScore "4-3" bolds home even when the regular score is "1-1". A level score
                    // leaves the styles untouched.
                    if (oldPnScore.length() > 1) {
                        if (Integer.parseInt(oldPnScore.split("-")[0]) > Integer.parseInt(oldPnScore.split("-")[1])) {
                            match.homeTeamName.setTypeface(FontManager.getRobotoBold());
                            match.homeTeamName.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                            match.awayTeamName.setTypeface(FontManager.getRobotoRegular());
                            match.awayTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                        } else if (Integer.parseInt(oldPnScore.split("-")[0]) < Integer.parseInt(oldPnScore.split("-")[1])) {
                            match.homeTeamName.setTypeface(FontManager.getRobotoRegular());
                            match.homeTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            match.awayTeamName.setTypeface(FontManager.getRobotoBold());
                            match.awayTeamName.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                        }
                    } else if (oldAtScore.length() > 1) {
                        if (Integer.parseInt(oldAtScore.split("-")[0]) > Integer.parseInt(oldAtScore.split("-")[1])) {
                            match.homeTeamName.setTypeface(FontManager.getRobotoBold());
                            match.homeTeamName.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                            match.awayTeamName.setTypeface(FontManager.getRobotoRegular());
                            match.awayTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                        } else if (Integer.parseInt(oldAtScore.split("-")[0]) < Integer.parseInt(oldAtScore.split("-")[1])) {
                            match.homeTeamName.setTypeface(FontManager.getRobotoRegular());
                            match.homeTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            match.awayTeamName.setTypeface(FontManager.getRobotoBold());
                            match.awayTeamName.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                        }
                    } else if (oldFtScore.length() > 1) {
                        if (Integer.parseInt(oldFtScore.split("-")[0]) > Integer.parseInt(oldFtScore.split("-")[1])) {
                            match.homeTeamName.setTypeface(FontManager.getRobotoBold());
                            match.homeTeamName.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                            match.awayTeamName.setTypeface(FontManager.getRobotoRegular());
                            match.awayTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                        } else if (Integer.parseInt(oldFtScore.split("-")[0]) < Integer.parseInt(oldFtScore.split("-")[1])) {
                            match.homeTeamName.setTypeface(FontManager.getRobotoRegular());
                            match.homeTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            match.awayTeamName.setTypeface(FontManager.getRobotoBold());
                            match.awayTeamName.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                        }
                    } else {
                        // No score at all: both names regular in the default team-name colour.
                        match.homeTeamName.setTypeface(FontManager.getRobotoRegular());
                        match.homeTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                        match.awayTeamName.setTypeface(FontManager.getRobotoRegular());
                        match.awayTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                    }
                    // These statuses override the status styling chosen above with the live colour
                    // and bold face, while H/T gets the normal status colour.
                    if (gameIsLive.equals("Abd") ||
                            gameIsLive.equals("Canc") ||
                            gameIsLive.equals("E/T") ||
                            gameIsLive.equals("Int") ||
                            gameIsLive.equals("Pen") ||
                            gameIsLive.equals("Post") ||
                            gameIsLive.equals("1 HF") ||
                            gameIsLive.equals("2 HF")) {
                        match.gameStatus.setTextColor(context.getColor(R.color.colorLiveMatchText));
                        match.gameStatus.setTypeface(FontManager.getRobotoBold());
                    } else if (gameIsLive.equals("H/T")) {
                        match.gameStatus.setTextColor(context.getColor(R.color.colorMatchStatusText));
                    }

                    // Each card badge is hidden first and shown with its count only when the count
                    // is non-empty and above zero, so "0" and "" keep it hidden; counts must be
                    // numeric or parseInt throws.
                    match.gameHomeRedCards.setVisibility(View.INVISIBLE);
                    String home_red_cards = score.getHomeR();
                    if (!home_red_cards.isEmpty() && Integer.parseInt(home_red_cards) > 0) {
                        match.gameHomeRedCards.setVisibility(View.VISIBLE);
                        match.homeRedText.setText(home_red_cards);
                    }
                    match.gameHomeYellowCards.setVisibility(View.INVISIBLE);
                    String home_yellow_cards = score.getHomeY();
                    if (!home_yellow_cards.isEmpty() && Integer.parseInt(home_yellow_cards) > 0) {
                        match.gameHomeYellowCards.setVisibility(View.VISIBLE);
                        match.homeYellowText.setText(home_yellow_cards);
                    }
                    match.gameAwayRedCards.setVisibility(View.INVISIBLE);
                    String away_red_cards = score.getAwayR();
                    if (!away_red_cards.isEmpty() && Integer.parseInt(away_red_cards) > 0) {
                        match.gameAwayRedCards.setVisibility(View.VISIBLE);
                        match.awayRedText.setText(away_red_cards);
                    }
                    match.gameAwayYellowCards.setVisibility(View.INVISIBLE);
                    String away_yellow_cards = score.getAwayY();
                    if (!away_yellow_cards.isEmpty() && Integer.parseInt(away_yellow_cards) > 0) {
                        match.gameAwayYellowCards.setVisibility(View.VISIBLE);
                        match.awayYellowText.setText(away_yellow_cards);
                    }
                    break;
                // Tennis layout: the football score texts are removed and the seeds and tennis
                // score column are shown.
                case "2":

                    match.gameRezFt0.setVisibility(View.GONE);
                    match.gameRezFtl.setVisibility(View.GONE);
                    match.tennisSeed.setVisibility(View.VISIBLE);
                    match.tennisView.setVisibility(View.VISIBLE);
                    match.seed_0.setText(score.homeSeed);
                    match.seed_1.setText(score.awaySeed);
                    match.tennisFt0.setTypeface(FontManager.getRobotoBold());
                    match.tennisFt1.setTypeface(FontManager.getRobotoBold());
                    // A score of "-" or shorter than two characters shows transparent zeros;
                    // otherwise each side of the hyphen is trimmed and padded by
                    // AppUtils.spanPaddedScore, so "2 - 1" shows 2 and 1.
                    if (score.getScore().equals("-") || score.getScore().length() < 2) {
                        match.tennisFt0.setText(AppUtils.spanPaddedScore("0"));
                        match.tennisFt1.setText(AppUtils.spanPaddedScore("0"));

                        match.tennisFt0.setTextColor(Color.TRANSPARENT);
                        match.tennisFt1.setTextColor(Color.TRANSPARENT);
                    } else {
                        match.divider.setVisibility(View.VISIBLE);
                        match.tennisFt0.setText(AppUtils.spanPaddedScore(score.getScore().split("-")[0].trim()));
                        match.tennisFt1.setText(AppUtils.spanPaddedScore(score.getScore().split("-")[1].trim()));
                        match.tennisFt0.setTextColor(context.getColor(R.color.colorTextPrimary));
                        match.tennisFt1.setTextColor(context.getColor(R.color.colorTextPrimary));
                        // Spaces are stripped before comparing, so "2 - 1" highlights home; a side
                        // that is not a whole number makes parseInt throw and the catch leaves the
                        // name styles unchanged.
                        try {
                            if (Integer.parseInt(score.getScore().split("-")[0].replace(" ", "")) > Integer.parseInt(score.getScore().split("-")[1].replace(" ", ""))) {
                                match.homeTeamName.setTypeface(FontManager.getRobotoBold());
                                match.homeTeamName.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                                match.awayTeamName.setTypeface(FontManager.getRobotoRegular());
                                match.awayTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            } else if (Integer.parseInt(score.getScore().split("-")[0].replace(" ", "")) < Integer.parseInt(score.getScore().split("-")[1].replace(" ", ""))) {
                                match.homeTeamName.setTypeface(FontManager.getRobotoRegular());
                                match.homeTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                                match.awayTeamName.setTypeface(FontManager.getRobotoBold());
                                match.awayTeamName.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                            } else {
                                match.homeTeamName.setTypeface(FontManager.getRobotoRegular());
                                match.homeTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                                match.awayTeamName.setTypeface(FontManager.getRobotoRegular());
                                match.awayTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            }
                        } catch (NumberFormatException ignored) {

                        }
                    }

                    // Live rows show the current-set box, filled from the set field named by the
                    // match status, so Set2 splits getTennisScoreSet2 at the hyphen; any other
                    // status shows the box with empty texts.
                    if(score.getStatusType().toLowerCase().equals("live".toLowerCase())){
                        match.tennisCurrentSetView.setVisibility(View.VISIBLE);
                        switch (score.getMatchStatus()) {
                            case "Set1":
                                match.tennisCurrentSetHome.setText(score.getTennisScoreSet1().split("-")[0]);
                                match.tennisCurrentSetAway.setText(score.getTennisScoreSet1().split("-")[1]);
                                break;
                            case "Set2":
                                match.tennisCurrentSetHome.setText(score.getTennisScoreSet2().split("-")[0]);
                                match.tennisCurrentSetAway.setText(score.getTennisScoreSet2().split("-")[1]);
                                break;
                            case "Set3":
                                match.tennisCurrentSetHome.setText(score.getTennisScoreSet3().split("-")[0]);
                                match.tennisCurrentSetAway.setText(score.getTennisScoreSet3().split("-")[1]);
                                break;
                            case "Set4":
                                match.tennisCurrentSetHome.setText(score.getTennisScoreSet4().split("-")[0]);
                                match.tennisCurrentSetAway.setText(score.getTennisScoreSet4().split("-")[1]);
                                break;
                            case "Set5":
                                match.tennisCurrentSetHome.setText(score.getTennisScoreSet5().split("-")[0]);
                                match.tennisCurrentSetAway.setText(score.getTennisScoreSet5().split("-")[1]);
                                break;
                            default:
                                match.tennisCurrentSetView.setVisibility(View.VISIBLE);
                                match.tennisCurrentSetHome.setText("");
                                match.tennisCurrentSetAway.setText("");
                        }
                    }else{
                        // Non-live rows hide the set box and clear its texts.
                        match.tennisCurrentSetView.setVisibility(View.GONE);
                        match.tennisCurrentSetHome.setText("");
                        match.tennisCurrentSetAway.setText("");
                    }

                    // For live rows with a game score, the box is shown with the score split at
                    // the hyphen; with none, the texts read "-" while the box stays hidden from
                    // the reset above.
                    if(score.getStatusType().toLowerCase().equals("live".toLowerCase())){

                        if(score.getTennisGameScore()!=null){
                            match.tennisGameScoreView.setVisibility(View.VISIBLE);
                            String tennisGameScore = score.getTennisGameScore();
                            String[] values = tennisGameScore.split("-");
                            match.tennisGameScoreHome.setText(values[0]);
                            match.tennisGameScoreAway.setText(values[1]);
                        }else{
                            match.tennisGameScoreHome.setText("-");
                            match.tennisGameScoreAway.setText("-");
                        }

                    }else{
                        match.tennisGameScoreView.setVisibility(View.GONE);
                        match.tennisGameScoreHome.setText("");
                        match.tennisGameScoreAway.setText("");
                    }

                    // Only live rows with service "home" or "away" show a serve marker; any other
                    // value, or a null service, hides both.
                    if(score.getStatusType().toLowerCase().equals("live".toLowerCase()) && score.getService()!=null){
                        if(score.getService().equals("home")){
                            match.tennisHomeService.setVisibility(View.VISIBLE);
                            match.tennisAwayService.setVisibility(View.GONE);
                        }else if(score.getService().equals("away")){
                            match.tennisHomeService.setVisibility(View.GONE);
                            match.tennisAwayService.setVisibility(View.VISIBLE);
                        }else{
                            match.tennisHomeService.setVisibility(View.GONE);
                            match.tennisAwayService.setVisibility(View.GONE);
                        }
                    }else{
                        match.tennisHomeService.setVisibility(View.GONE);
                        match.tennisAwayService.setVisibility(View.GONE);
                    }
                    break;
                // Basketball layout: the football score texts are reused and padded through
                // AppUtils.spanPaddedNumber, and the seed texts show standings.
                case "3":

                    match.gameRezFt0.setVisibility(View.VISIBLE);
                    match.gameRezFtl.setVisibility(View.VISIBLE);
                    match.divider.setVisibility(View.INVISIBLE);
                    // With a score such as "88-80" both halves are shown and compared as whole
                    // numbers, so home is highlighted; both halves must parse or parseInt throws.
                    if (score.getScore().length() > 1) {
                        match.gameRezFt0.setText(AppUtils.spanPaddedNumber(score.getScore().split("-")[0]));
                        match.gameRezFtl.setText(AppUtils.spanPaddedNumber(score.getScore().split("-")[1]));
                        match.divider.setVisibility(View.VISIBLE);
                        match.tennisSeed.setVisibility(View.VISIBLE);
                        match.seed_0.setText(score.getHomeStanding());
                        match.seed_1.setText(score.getAwayStanding());
                        if (Integer.parseInt(score.getScore().split("-")[0]) > Integer.parseInt(score.getScore().split("-")[1])) {
                            match.homeTeamName.setTypeface(FontManager.getRobotoBold());
                            match.homeTeamName.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                            match.awayTeamName.setTypeface(FontManager.getRobotoRegular());
                            match.awayTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                        } else if (Integer.parseInt(score.getScore().split("-")[0]) < Integer.parseInt(score.getScore().split("-")[1])) {
                            match.homeTeamName.setTypeface(FontManager.getRobotoRegular());
                            match.homeTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            match.awayTeamName.setTypeface(FontManager.getRobotoBold());
                            match.awayTeamName.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                        } else {
                            match.homeTeamName.setTypeface(FontManager.getRobotoRegular());
                            match.homeTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                            match.awayTeamName.setTypeface(FontManager.getRobotoRegular());
                            match.awayTeamName.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                        }
                    } else {
                        // Without a score the standings are still shown and both score texts hold
                        // a padded empty string.
                        match.tennisSeed.setVisibility(View.VISIBLE);
                        match.seed_0.setText(score.getHomeStanding());
                        match.seed_1.setText(score.getAwayStanding());
                        match.gameRezFt0.setText(AppUtils.spanPaddedNumber(""));
                        match.gameRezFtl.setText(AppUtils.spanPaddedNumber(""));
                    }
                    // The same status restyling as the football layout, without the 1 HF and 2 HF
                    // cases.
                    if (gameIsLive.equals("Abd") ||
                            gameIsLive.equals("Canc") ||
                            gameIsLive.equals("E/T") ||
                            gameIsLive.equals("Int") ||
                            gameIsLive.equals("Pen") ||
                            gameIsLive.equals("Post")) {
                        match.gameStatus.setTextColor(context.getResources().getColor(R.color.colorLiveMatchText));
                        match.gameStatus.setTypeface(FontManager.getRobotoBold());
                    } else if (gameIsLive.equals("H/T")) {
                        match.gameStatus.setTextColor(context.getResources().getColor(R.color.colorMatchStatusText));
                    }
                    break;
            }

            // end common view block

            // set listeners
            match.background.setOnClickListener(v -> listener.onMatchClicked(items.get(position).getScore()));
        }
}


    }


    /**
     * Inflates the layout for the view type from getItemViewType, 0 header, 1 match and 2 empty
     * footer; an unknown type falls through to a header holder, so a holder is always returned,
     * and attachToRoot false leaves attaching to the RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_team, parent, false);
                return new ViewHolderFavoriteTeamHeader(header);
            case 1:
                View line = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matches_game, parent, false);
                return new ViewHolderMatch(line);
            case 2:
                View empty = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matches_empty, parent, false);
                return new ViewHolderEmptyMatchLine(empty);
            default:
                break;
        }
        View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_team, parent, false);
        return new ViewHolderFavoriteTeamHeader(header);
    }

    /**
     * Callbacks from rows and list rebuilds to the adapter's owner; onTeamsUpdated receives the
     * same list that was passed to setTeams.
     */
    public interface FavoriteTeamsListener {
        void onTeamClicked(Team team);

        void onTeamStarClicked(Team team, Point p);

        void onTeamsUpdated(List<Team> teams);

        void onMatchClicked(LeagueResultScore score);

        void onLeagueClicked(LeagueResultScore score);
    }

    /**
     * One row of the flat list; setTeams sets exactly one of header, match or footer, with team
     * filled for headers and score for matches.
     */
    public static class TeamListItem {

        private boolean match = false;
        private LeagueResultScore score = null;
        private boolean header = false;
        private boolean footer = false;
        private Team team;

        public Team getTeam() {
            return team;
        }

        public LeagueResultScore getScore() {
            return score;
        }

        public boolean isFooter() {
            return footer;
        }

        public boolean isHeader() {
            return header;
        }

        public boolean isMatch() {
            return match;
        }

        public void setFooter(boolean footer) {
            this.footer = footer;
        }

        public void setTeam(Team team) {
            this.team = team;
        }

        public void setHeader(boolean header) {
            this.header = header;
        }

        public void setMatch(boolean match) {
            this.match = match;
        }

        public void setScore(LeagueResultScore score) {
            this.score = score;
        }
    }

    /**
     * Header holder; unlike the other two holders it is an inner class, so each instance keeps a
     * reference to the adapter.
     */
    public class ViewHolderFavoriteTeamHeader extends RecyclerView.ViewHolder {

        @BindView(R.id.favorite_team_header)
        CardView teamBackground;
        @BindView(R.id.item_favorite_team_icon)
        ImageView teamIcon;
        @BindView(R.id.item_favorite_team_icon_second)
        ImageView teamIconSecond;
        @BindView(R.id.item_favorite_team_name)
        TextView teamName;
        @BindView(R.id.item_favorite_team_star)
        ImageButton teamStar;

        public ViewHolderFavoriteTeamHeader(View itemView) {
            super(itemView);

            // ButterKnife.bind fills the annotated fields and must run before any of them is used,
            // as on the next lines.
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
            // Starts hidden; only a tennis pairing in onBindViewHolder makes it visible.
            teamIconSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Match holder; the fields are package-private so the binding class in this package can assign
     * them.
     */
    public static class ViewHolderMatch extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView gameKickOffTime;
        @BindView(R.id.tv_type)
        TextView gameStatus;
        @BindView(R.id.tv_name_f)
        TextView homeTeamName;
        @BindView(R.id.tv_name_s)
        TextView awayTeamName;

        @BindView(R.id.htscore_view)
        CardView soccerHTScoreView;

        @BindView(R.id.tv_rez_ht_0)
        TextView gameRezHt0;
        @BindView(R.id.tv_rez_ht_1)
        TextView gameRezHt1;
        @BindView(R.id.tv_rez_ft_0)
        TextView gameRezFt0;
        @BindView(R.id.tv_rez_ft_1)
        TextView gameRezFtl;
        @BindView(R.id.layout_live)
        LinearLayout gameLive;
        @BindView(R.id.normal_game_home_team_red_cards)
        CardView gameHomeRedCards;
        @BindView(R.id.normal_game_away_team_red_cards)
        CardView gameAwayRedCards;
        @BindView(R.id.normal_game_home_team_yellow_cards)
        CardView gameHomeYellowCards;
        @BindView(R.id.normal_game_away_team_yellow_cards)
        CardView gameAwayYellowCards;
        @BindView(R.id.home_team_red_text)
        TextView homeRedText;
        @BindView(R.id.away_team_red_text)
        TextView awayRedText;
        @BindView(R.id.home_team_yellow_text)
        TextView homeYellowText;
        @BindView(R.id.away_team_yellow_text)
        TextView awayYellowText;


        @BindView(R.id.matchLineBackground)
        RelativeLayout matchLineBackground;
        @BindView(R.id.background)
        CardView background;


        @BindView(R.id.soccer_home_lp)
        TextView soccerHomeLeaguePosition;
        @BindView(R.id.soccer_away_lp)
        TextView soccerAwayLeaguePosition;
        @BindView(R.id.cards_view_soccer)
        LinearLayout soccerCards;
        @BindView(R.id.home_service_icon)
        ImageView tennisHomeService;
        @BindView(R.id.away_service_icon)
        ImageView tennisAwayService;
        @BindView(R.id.tennis_seed)
        LinearLayout tennisSeed;
        @BindView(R.id.tennis_seed_0)
        TextView seed_0;
        @BindView(R.id.tennis_seed_1)
        TextView seed_1;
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

        @BindView(R.id.round_divider)
        FrameLayout round_divider;

        @BindView(R.id.round)
        TextView round;

        @BindView(R.id.league_info_container)
        LinearLayout league_info_container;
        @BindView(R.id.iv_flag_country)
        ImageView iv_flag_country;
        @BindView(R.id.tv_short_league)
        TextView league_short;

        @BindView(R.id.item_favorite)
        ImageButton ubFavoriteStar;


        @BindView(R.id.match_divider)
        FrameLayout divider;

        public ViewHolderMatch(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);

            // Hidden once at creation, and onBindViewHolder hides it again on every bind.
            ubFavoriteStar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Footer holder; its view is bound, but nothing is written to it during binding.
     */
    public static class ViewHolderEmptyMatchLine extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_match_item)
        RelativeLayout emptyMatchItem;

        public ViewHolderEmptyMatchLine(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }
    }
}
