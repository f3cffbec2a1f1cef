/*
 * Builds and draws a RecyclerView list of match rows for several sports. updateMatches optionally
 * sorts a list of LeagueResultScore objects, then turns it into MatchRow entries: group headers,
 * match lines, a button that shows or hides scheduled matches, and a trailing spacer. It then
 * reports a scroll target to the listener. getItemViewType maps each row flag to a numeric type
 * that onCreateViewHolder inflates and onBindViewHolder fills, branching on the navigator's sport
 * code. applyLiveUpdate and updateLiveMinutes change the stored match objects in place and refresh
 * single rows. setListener must run before updateMatches, and the drawing context is captured in
 * onCreateViewHolder.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.models.push.LiveUpdate;
import com.app.xscoreslive.utils.ActionCodes;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.CountryLeagueScoreComparator;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.FootballUpdateIndexes;
import com.app.xscoreslive.utils.IconSizes;
import com.app.xscoreslive.utils.LeagueResultScoreComparator;
import com.app.xscoreslive.utils.ListSizes;
import com.app.xscoreslive.utils.NotificationIds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class AdapterMatchesGame extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order, indexed directly by adapter positions. updateMatches replaces the
     * whole list, and every notify call uses indexes into this list rather than into the matches
     * list.
     */
    private List<MatchRow> items = new ArrayList<>();
    /**
     * When false, updateMatches adds no header rows and no button before the first scheduled
     * match. The button after the last match, the match lines and the spacer can still be added.
     */
    private boolean showHeaders = true;
    /**
     * Copied from the sortTranslations argument on each updateMatches call. It gates both sorting
     * and the scroll-target search.
     */
    private boolean sortEnabled = false;
    /**
     * When false, every match row hides and disables the favourite button before any sport branch
     * runs.
     */
    private boolean favoritesEnabled = true;
    /**
     * Sport code from the last updateMatches call. buildHeaderTitle and the favourite icon choice
     * switch on it, while the layout switch in onBindViewHolder reads the navigator's sport code
     * instead. Both switches throw on null, so updateMatches must run before headers are built.
     */
    private String sportType;
    /**
     * Enables the show/hide scheduled button. With it on, only scheduled matches take the non-live
     * status style in onBindViewHolder.
     */
    private boolean upcomingEnabled = false;
    /**
     * Turning on any of these three info flags switches match rows to the inline league strip. It
     * also suppresses group headers for non-scheduled matches, and the round and league flags drop
     * the trailing spacer.
     */
    private boolean showCountryInfo = false;
    private boolean showRoundInfo = false;
    private boolean showLeagueInfo = false;
    /**
     * Host callbacks, called without null checks by updateMatches and by every click handler.
     */
    private AdapterMatchesGame.MatchListener listener;
    /**
     * Today's date as a year-month-day string. It is recomputed on each updateMatches and compared
     * with match dates when an info flag is on.
     */
    private String today;
    /**
     * Whether scheduled groups get headers. updateMatches sets it from its argument and the
     * show/hide button flips it, but the button does not rebuild items on its own.
     */
    private boolean upcomingVisible = false;
    /**
     * Taken from the parent in onCreateViewHolder and used by binding for colours, drawables and
     * image loads. It is null until the first holder is created.
     */
    private Context context;

    /**
     * One list entry. updateMatches sets at most one of header, upcomingButton and emptyLine;
     * match lines leave all three false and set live. Header rows reuse the LeagueResultScore of
     * the first match in their group, while button and spacer rows keep match null. Code that
     * calls getMatch must therefore skip those two kinds first.
     */
    public static class MatchRow {
        private LeagueResultScore match = null;
        private boolean live = false;
        private boolean header = false;
        private boolean upcomingButton = false;
        private boolean emptyLine = false;

        public LeagueResultScore getMatch() {return match;}
        public boolean isEmptyLine() {return emptyLine;}
        public boolean isHeader() {return header;}
        public boolean isUpcomingButton() {return upcomingButton;}
        public boolean isLive() {return live;}
        public void setEmptyLine(boolean emptyLine) {this.emptyLine = emptyLine;}
        public void setHeader(boolean header) {this.header = header;}
        public void setUpcomingButton(boolean upcomingButton) {this.upcomingButton = upcomingButton;}
        public void setLive(boolean live) {this.live = live;}
        public void setMatch(LeagueResultScore match) {this.match = match;}

        public void setLeagueName(String leagueName) {
        }
    }

    public class ViewHolderBanner extends RecyclerView.ViewHolder {

        @BindView(R.id.bannerBox) RelativeLayout bannerBox;

        protected ViewHolderBanner() {
            super(null);
        }
    }

    public static class ViewHolderHeaderDate extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_header_name) TextView tvHeader;
        @BindView(R.id.background) RelativeLayout background;
        @BindView(R.id.iv_flag_country) ImageView ivFlag;
        @BindView(R.id.cardview_flag_league) CardView cvContainer;
        @BindView(R.id.iv_menu) ImageView ivMenu;
        protected ViewHolderHeaderDate() {
            super(null);
        }
    }

    public static class ViewHolderHeader extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_header_name) TextView tvHeader;
        @BindView(R.id.tv_header_country_name) TextView tvHeaderCountryName;
        @BindView(R.id.background) RelativeLayout background;
        @BindView(R.id.iv_flag_country) ImageView ivFlag;
        @BindView(R.id.cardview_flag_league) CardView cvContainer;

        /**
         * Binds fields and applies fonts once per inflated view. onBindViewHolder only sets text,
         * the flag image and the click listener afterwards.
         */
        public ViewHolderHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }

    }

    public static class ViewHolderShowUpcomingMatches extends RecyclerView.ViewHolder {

        @BindView(R.id.showUpcomingMatchesBtn) RelativeLayout showUpcomingMatchesBtn;
        @BindView(R.id.headerTitle) TextView headerTitle;
        @BindView(R.id.show_upcoming_icon) ImageView showUpcomingIcon;

        /**
         * Holder for type 8 rows. On every bind, the label and icon are set from upcomingVisible.
         */
        public ViewHolderShowUpcomingMatches(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }

    }

    /**
     * Builds the upper-case group title from a match's league fields by switching on the adapter's
     * sportType. The same string both labels headers and, joined with the country name, forms the
     * grouping key in updateMatches, so changing the format also moves header boundaries. The
     * chosen branch upper-cases each field it reads without a null check, so those fields must be
     * non-null.
     */
    private String buildHeaderTitle( LeagueResultScore result ) {

        String title;

        switch ( sportType ) {
            case "1":
                String rootCompetitionBasketball = result.getRootCompetition().toUpperCase();
                String leagueBasketball = result.getLeagueName().toUpperCase();
                String competitionBasketball = result.getCompName().toUpperCase();
                String groupBasketball = result.getGroup().toUpperCase();
                // round starts as the upper-cased round text. A purely numeric round is rewritten,
                // so "3" becomes "ROUND 3".
                String round = result.getRound().toUpperCase();

                if ( result.getRound().matches("[0-9]+") ) {
                    round = String.format("ROUND %s", result.getRound() );
                }

                // LEAGUE type gives the competition, then the group when it is non-empty and
                // differs from the competition, then the round. For example, competition "EAST",
                // group "GROUP A" and round "3" give "EAST - GROUP A - ROUND 3".
                if ( result.getLeagueType().equals( "LEAGUE") ) {

                    if ( groupBasketball.length() > 0 && !groupBasketball.equals( competitionBasketball ) ) {
                        title = String.format("%s - %s - %s", competitionBasketball, groupBasketball, round );
                    }
                    else {
                        title = String.format("%s - %s", competitionBasketball, round );
                    }

                }
                else {

                    // Other types start with league and competition. The root competition is
                    // prefixed only when it is non-empty and is neither the country name nor
                    // "WORLD CUP", for example "ROOT - LEAGUE - CUP".
                    if ( !rootCompetitionBasketball.isEmpty() && !rootCompetitionBasketball.equalsIgnoreCase( result.getCountryName() ) && !rootCompetitionBasketball.equalsIgnoreCase( "WORLD CUP" ) ) {
                        title = String.format("%s - %s - %s", rootCompetitionBasketball, leagueBasketball, competitionBasketball );
                    }
                    else {
                        title = String.format("%s - %s", leagueBasketball, competitionBasketball );
                    }

                    // The round, possibly already rewritten to "ROUND n", is appended only when it
                    // differs from the competition, ignoring case, so a competition named the same
                    // as its round appears once. A distinct group is added in both cases.
                    if ( !competitionBasketball.equalsIgnoreCase( round ) ) {

                        if ( groupBasketball.length() > 0 && !groupBasketball.equals( competitionBasketball ) ) {
                            title = String.format("%s - %s - %s", title, groupBasketball, round );
                        }
                        else {
                            title = String.format("%s - %s", title, round );
                        }

                    }
                    else {

                        if ( groupBasketball.length() > 0 && !groupBasketball.equals( competitionBasketball ) ) {
                            title = String.format("%s - %s", title, groupBasketball );
                        }

                    }

                }
                break;
            case "3":
                String rootCompetitionTennis = result.getRootCompetition().toUpperCase();
                String leagueTennis = result.getLeagueName().toUpperCase();
                String groupTennis = result.getGroup().toUpperCase();
                String roundTennis = result.getRound().toUpperCase();

                // The root competition is joined before the league name unless it is empty or
                // equals the country. Group, when present, and round follow; for example league
                // "OPEN", empty group and round "FINAL" give "OPEN - FINAL".
                if ( !rootCompetitionTennis.isEmpty() && !rootCompetitionTennis.equalsIgnoreCase( result.getCountryName() ) ) {
                    leagueTennis = String.format("%s - %s", rootCompetitionTennis, leagueTennis );
                }

                if ( groupTennis.isEmpty() ) {
                    title = String.format("%s - %s", leagueTennis, roundTennis );
                }
                else {
                    title = String.format("%s - %s - %s", leagueTennis, groupTennis, roundTennis );
                }

                break;
            default:
                // Any other sport code uses only league and round, with no numeric rewrite, so
                // league "premier" and round "5" give "PREMIER - 5".
                title = String.format("%s - %s", result.getLeagueName().toUpperCase(), result.getRound().toUpperCase() );
                break;
        }

        return title;

    }

    public static class ViewHolderGame extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time) TextView gameKickOffTime;
        @BindView(R.id.tv_type) TextView gameStatus;
        @BindView(R.id.tv_name_f) TextView homeTeamName;
        @BindView(R.id.tv_name_s) TextView awayTeamName;
        @BindView(R.id.htscore_view) CardView HTScoreView;
        @BindView(R.id.tv_rez_ht_0) TextView htHome;
        @BindView(R.id.tv_rez_ht_1) TextView htAway;
        @BindView(R.id.tv_rez_ft_0) TextView ftHome;
        @BindView(R.id.tv_rez_ft_1) TextView ftAway;
        @BindView(R.id.layout_live) LinearLayout gameLive;
        @BindView(R.id.normal_game_home_team_red_cards) CardView gameHomeRedCards;
        @BindView(R.id.normal_game_away_team_red_cards) CardView gameAwayRedCards;
        @BindView(R.id.normal_game_home_team_yellow_cards) CardView gameHomeYellowCards;
        @BindView(R.id.normal_game_away_team_yellow_cards) CardView gameAwayYellowCards;
        @BindView(R.id.home_team_red_text) TextView homeRedText;
        @BindView(R.id.away_team_red_text) TextView awayRedText;
        @BindView(R.id.home_team_yellow_text) TextView homeYellowText;
        @BindView(R.id.away_team_yellow_text) TextView awayYellowText;
        @BindView(R.id.matchLineBackground) RelativeLayout matchLineBackground;
        @BindView(R.id.background) CardView background;
        @BindView(R.id.score_view_soccer) LinearLayout soccerScoreView;
        @BindView(R.id.soccer_home_lp) TextView soccerHomeLeaguePosition;
        @BindView(R.id.soccer_away_lp) TextView soccerAwayLeaguePosition;
        @BindView(R.id.cards_view_soccer) LinearLayout soccerCards;
        @BindView(R.id.home_service_icon) ImageView tennisHomeService;
        @BindView(R.id.away_service_icon) ImageView tennisAwayService;
        @BindView(R.id.tennis_seed) LinearLayout tennisSeed;
        @BindView(R.id.tennis_seed_0) TextView seed_0;
        @BindView(R.id.tennis_seed_1) TextView seed_1;
        @BindView(R.id.tennis_gamescore_view) CardView tennisGameScoreView;
        @BindView(R.id.tv_rez_gamescore_0) TextView tennisGameScoreHome;
        @BindView(R.id.tv_rez_gamescore_1) TextView tennisGameScoreAway;
        @BindView(R.id.score_view_tennis) LinearLayout tennisScoresView;
        @BindView(R.id.view_current_set) LinearLayout tennisCurrentSetView;
        @BindView(R.id.tv_rez_set0) TextView tennisCurrentSetHome;
        @BindView(R.id.tv_rez_set1) TextView tennisCurrentSetAway;
        @BindView(R.id.tv_rez_ft1_0) TextView tennisFt0;
        @BindView(R.id.tv_rez_ft1_1) TextView tennisFt1;
        @BindView(R.id.round_divider) FrameLayout round_divider;
        @BindView(R.id.round) TextView round;
        @BindView(R.id.league_info_container) LinearLayout league_info_container;
        @BindView(R.id.iv_flag_country) ImageView iv_flag_country;
        @BindView(R.id.tv_short_league) TextView league_short;
        @BindView(R.id.item_favorite) ImageButton ubFavoriteStar;
        @BindView(R.id.match_divider) FrameLayout divider;

        /**
         * Type 1 holder whose views are shared by every sport. onBindViewHolder must therefore
         * reset every view a previous row may have changed.
         */
        public ViewHolderGame(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }

    }

    /**
     * Type 2 holder for the trailing spacer row; onBindViewHolder binds nothing to it.
     */
    public static class ViewHolderEmptyMatchLine extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_match_item) RelativeLayout emptyMatchItem;

        public ViewHolderEmptyMatchLine(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }

    }

    /**
     * Callbacks from the adapter to its host. onMatchClick and onHeaderClick receive the row's
     * match, which for a header is the first match of its group. onFavoriteClick also gets the
     * star's screen position. onMatchesLoaded gets the input list, possibly sorted, with an index
     * into the adapter rows, or -1.
     */
    public interface MatchListener{
        void onMatchClick(LeagueResultScore match);
        void onHeaderClick(LeagueResultScore match);
        void onFavoriteClick(LeagueResultScore match, Point point);
        /**
         * Receives the value after the button has flipped upcomingVisible.
         */
        void onUpcomingVisibilityChanged( boolean isUpcomingVisible );
        void onMatchesLoaded( List<LeagueResultScore> matches, int indexToScrollTo );
    }

    /**
     * Rebuilds items from matches and notifies a full data change. mode 0 allows the scroll-target
     * search and mode 1 allows the end-of-list button. sortTranslations enables sorting,
     * upcomingVisible controls scheduled headers, showUpcoming allows the button, and isLeagueType
     * picks the comparator. The caller's list is sorted in place and each match's status is
     * overwritten, so the caller's objects change too.
     */
    public void updateMatches(List<LeagueResultScore> matches, String sportType, int mode, boolean sortTranslations, boolean upcomingVisible, boolean showUpcoming, boolean isLeagueType ) {

        this.sportType = sportType;
        this.upcomingVisible = upcomingVisible;
        sortEnabled = sortTranslations;

        Calendar cal = Calendar.getInstance();
        cal = Calendar.getInstance();
        Date today = cal.getTime();

        // Calendar and SimpleDateFormat use the device's default time zone and locale. The pattern
        // yields a day string that equals match dates of the same form in onBindViewHolder.
        SimpleDateFormat sdfd = new SimpleDateFormat("yyyy-MM-dd");
        this.today = sdfd.format(today);

        items = new ArrayList<>();

        // Empty input still clears the rows and reports -1 to the listener, after sportType and
        // today have already been updated.
        if (matches.size() == 0) {

            notifyDataSetChanged();
            listener.onMatchesLoaded( matches, -1 );

            return;
        }

        int scrollToIndex = -1;

        // Sorting is skipped for a single match or when sortTranslations is false.
        // Collections.sort reorders the caller's list in place.
        if ( matches.size() > 1 && sortEnabled ) {

            if ( isLeagueType ) {
                Collections.sort(matches, new LeagueResultScoreComparator());
            }
            else {
                Collections.sort(matches, new CountryLeagueScoreComparator());
            }

        }

        // upcomingCardAdded caps the show/hide button at one per rebuild. foundScheduledMatch
        // keeps the first scheduled row as the fallback scroll target.
        int upcomingCardAdded = 0;
        boolean foundScheduledMatch = false;

        for (int i = 0; i < matches.size(); i++) {

            LeagueResultScore result = matches.get(i);

            if (showHeaders) {

                // With no info flag on, the first match always gets a header, even when it is
                // scheduled and upcomingVisible is false, because this branch bypasses the
                // scheduled check below.
                if ( i == 0 && !showCountryInfo && !showRoundInfo && !showLeagueInfo ) {
                    MatchRow row1 = new MatchRow();
                    row1.setHeader(true);
                    row1.setLeagueName(result.getLeagueName());
                    row1.setMatch(result);
                    items.add(row1);
                }
                else {

                    // The button goes before the first scheduled match and ahead of its header.
                    // Example: live A, then scheduled B in the same league, with the button
                    // allowed and headers on, gives header, A, button, B.
                    if( upcomingEnabled && result.getStatusType().equalsIgnoreCase("sched") && upcomingCardAdded == 0 && showUpcoming ) {
                        MatchRow row = new MatchRow();
                        row.setUpcomingButton(true);
                        items.add(row);
                        upcomingCardAdded = 1;
                    }

                    // The header key is "country - title". A new header starts at the first match
                    // and whenever the key differs from the previous match's key.
                    if ( i == 0 || !String.format("%s - %s", result.getCountryName(), buildHeaderTitle( result ) ).equals( String.format("%s - %s", matches.get(i-1).getCountryName(), buildHeaderTitle( matches.get(i-1) ) ) ) ) {
                        // Scheduled groups get a header only while upcomingVisible is true. Their
                        // match rows are still added below either way.
                        if (upcomingEnabled && result.getStatusType().equalsIgnoreCase("sched")) {
                            if (upcomingVisible) {
                                MatchRow row1 = new MatchRow();
                                row1.setHeader(true);
                                row1.setLeagueName(result.getLeagueName());
                                row1.setMatch(result);
                                items.add(row1);
                            }
                        }
                        else {
                            // Non-scheduled groups get headers only when no info flag is on,
                            // because match rows then carry the inline league strip instead.
                            if ( !showCountryInfo && !showRoundInfo && !showLeagueInfo) {
                                MatchRow row1 = new MatchRow();
                                row1.setHeader(true);
                                row1.setLeagueName(result.getLeagueName());
                                row1.setMatch(result);
                                items.add(row1);
                            }
                        }
                    }
                }

            }

            MatchRow row = new MatchRow();
            // Writes the formatted minute into the match's status before storing it, using the
            // stored correction. applyLiveUpdate and updateLiveMinutes later rewrite the same
            // field.
            result.setStatus(  AppUtils.formatMatchMinute( result.getDate(), result.getKo(), String.valueOf( result.getCorrection() ), result.getStatus() ) );
            row.setMatch(result);
            // Every match row is flagged live whatever its status, so updateLiveMinutes filters on
            // status type as well.
            row.setLive(true);
            items.add(row);

            // In mode 1, a button still missing after the last match is appended at the end. This
            // happens, for example, when no scheduled match was reached with headers on.
            if( i+1 == matches.size() && upcomingEnabled && upcomingCardAdded == 0 && showUpcoming && mode == 1 ) {
                MatchRow rowUp = new MatchRow();
                rowUp.setUpcomingButton(true);
                items.add(rowUp);
                upcomingCardAdded = 1;
            }

        }

        // Trailing spacer row, added only when neither the round nor the league info flag is on.
        // getItemViewType maps it to type 2.
        if( items.size() > 0 && !showRoundInfo && !showLeagueInfo ) {
            MatchRow row = new MatchRow();
            row.setEmptyLine(true);
            items.add(row);
        }

        // Scroll to the first live match, otherwise to the first scheduled one
        if ( mode == 0 && sortEnabled && !upcomingEnabled ) {

            // The index counts header, button and spacer rows too, so it is an adapter position.
            // The first live row wins at once, otherwise the first scheduled row stays. Example:
            // header, finished, scheduled, live gives 3.
            for (int i = 0; i < items.size(); i++) {

                if ( items.get(i).isHeader() || items.get(i).isEmptyLine() || items.get(i).isUpcomingButton() ) {
                    continue;
                }

                if( items.get(i).getMatch().getStatusType().toLowerCase().equals( "live".toLowerCase() ) ) {
                    scrollToIndex = i;
                    break;
                }
                else {

                    if ( !foundScheduledMatch && items.get(i).getMatch().getStatusType().toLowerCase().equals("sched".toLowerCase()) ) {
                        scrollToIndex = i;
                        foundScheduledMatch = true;
                    }

                }

            }

        }

        // Full refresh, because rows are rebuilt rather than edited. The listener then receives
        // the same list object, now sorted if sorting ran.
        notifyDataSetChanged();
        listener.onMatchesLoaded( matches, scrollToIndex );

    }

    /**
     * Read both while building rows and while binding. Until updateMatches runs again, rebound
     * rows use the new value but the header structure keeps the old one.
     */
    public void setShowCountryInfo(boolean showCountryInfo) {
        this.showCountryInfo = showCountryInfo;
    }

    /**
     * Must be set before updateMatches, which calls the listener unconditionally.
     */
    public void setListener(MatchListener listener) {
        this.listener = listener;
    }

    /**
     * Read both when building rows and when styling statuses, so it should be set before
     * updateMatches.
     */
    public void setUpcomingEnabled(boolean upcomingEnabled) {
        this.upcomingEnabled = upcomingEnabled;
    }

    /**
     * Affects only rows built by the next updateMatches.
     */
    public void setShowHeaders(boolean showHeaders) {
        this.showHeaders = showHeaders;
    }

    /**
     * Applies one pushed event to the stored match with the same id and refreshes only that row.
     * liveUpdate.sportType chooses the field layout, and each branch indexes the split fields with
     * its own index table. With isScheduled true no field is written, but the row is still
     * refreshed. Nothing happens when the update is null or no match row carries that id.
     */
    public void applyLiveUpdate( LiveUpdate liveUpdate, boolean isFootball, boolean isScheduled ) {

        if ( liveUpdate == null ) {
            return;
        }

        // split takes a regular expression, so the pipe is escaped; unescaped, it would split
        // between every character. split also drops trailing empty fields, so the event must still
        // have a field at every index read below.
        String[] update = liveUpdate.live_update_event.split("\\|");
        int liveRow = -1;

        for ( int i = 0; i < items.size(); i++ ) {

            // Header rows share the match object of their group's first row, so they are skipped
            // to land on the match row itself. Button and spacer rows have no match at all.
            if ( !items.get(i).isEmptyLine() && !items.get(i).isHeader() && !items.get(i).isUpcomingButton() && items.get(i).getMatch().getMatchId().equals( update[ FootballUpdateIndexes.matchId ] ) ) {
                liveRow = i;
                break;
            }

        }

        if ( liveRow == -1 ) {
            return;
        }

        MatchRow rowForUpdate = items.get( liveRow );

        if (!isScheduled) {

            switch (liveUpdate.sportType) {
                case "1":
                    // The minute text is recomputed from the stored date and kick-off with the
                    // event's correction and status. The score fills both score and full-time
                    // score. The correction must be an integer string, or parseInt throws.
                    rowForUpdate.getMatch().setStatus(  AppUtils.formatMatchMinute( rowForUpdate.getMatch().getDate(), rowForUpdate.getMatch().getKo(), update[ FootballUpdateIndexes.correction ], update[ FootballUpdateIndexes.matchStatus ] ) );
                    rowForUpdate.getMatch().setMatchStatus( update[ FootballUpdateIndexes.matchStatus ] );
                    rowForUpdate.getMatch().setStatusType( update[ FootballUpdateIndexes.statusType ] );
                    rowForUpdate.getMatch().setScore( update[ FootballUpdateIndexes.score ] );
                    rowForUpdate.getMatch().setFtScore( update[ FootballUpdateIndexes.score ] );

                    rowForUpdate.getMatch().setHtScore( update[ FootballUpdateIndexes.htScore ] );
                    rowForUpdate.getMatch().setEtScore( update[ FootballUpdateIndexes.etScore ] );
                    rowForUpdate.getMatch().setPnScore( update[ FootballUpdateIndexes.pnScore ] );
                    rowForUpdate.getMatch().setHomeY(update[FootballUpdateIndexes.homeYellow]);
                    rowForUpdate.getMatch().setAwayY(update[FootballUpdateIndexes.awayYellow]);
                    rowForUpdate.getMatch().setHomeR(update[FootballUpdateIndexes.homeRed]);
                    rowForUpdate.getMatch().setAwayR(update[FootballUpdateIndexes.awayRed]);
                    rowForUpdate.getMatch().setCorrection(Integer.parseInt(update[FootballUpdateIndexes.correction]));

                    break;
                case "2":

                    // " - " marks a missing score. It becomes "0-0" when the event's status type
                    // is live and is stored unchanged otherwise.
                    if (!update[ActionCodes.code16].equals(" - ")) {
                        rowForUpdate.getMatch().setScore(update[ActionCodes.code16]);
                    }
                    else {

                        if ( update[ActionCodes.code18].equalsIgnoreCase("live") ) {
                            rowForUpdate.getMatch().setScore("0-0");
                        }
                        else {
                            rowForUpdate.getMatch().setScore(update[ActionCodes.code16]);
                        }

                    }

                    // Set scores change only while the event's status type is live, and each " - "
                    // placeholder becomes "0-0".
                    if ( update[ActionCodes.code18].equalsIgnoreCase("live") ) {

                        if (!update[ActionCodes.code11].equals(" - ")) {
                            rowForUpdate.getMatch().setTennisScoreSet1(update[ActionCodes.code11]);
                        }
                        else {
                            rowForUpdate.getMatch().setTennisScoreSet1("0-0");
                        }

                        if (!update[ActionCodes.code12].equals(" - ")) {
                            rowForUpdate.getMatch().setTennisScoreSet2(update[ActionCodes.code12]);
                        }
                        else {
                            rowForUpdate.getMatch().setTennisScoreSet2("0-0");
                        }

                        if (!update[ActionCodes.code13].equals(" - ")) {
                            rowForUpdate.getMatch().setTennisScoreSet3(update[ActionCodes.code13]);
                        }
                        else {
                            rowForUpdate.getMatch().setTennisScoreSet3("0-0");
                        }

                        if (!update[ActionCodes.code14].equals(" - ")) {
                            rowForUpdate.getMatch().setTennisScoreSet4(update[ActionCodes.code14]);
                        }
                        else {
                            rowForUpdate.getMatch().setTennisScoreSet4("0-0");
                        }

                        if (!update[ActionCodes.code15].equals(" - ")) {
                            rowForUpdate.getMatch().setTennisScoreSet5(update[ActionCodes.code15]);
                        }
                        else {
                            rowForUpdate.getMatch().setTennisScoreSet5("0-0");
                        }

                    }

                    rowForUpdate.getMatch().setStatus(update[ActionCodes.code17]);
                    rowForUpdate.getMatch().setStatusType(update[ActionCodes.code18]);
                    rowForUpdate.getMatch().setMatchStatus(update[ActionCodes.code17]);
                    // A bare "-" means no game score. Null makes the bound row show a dash on each
                    // side.
                    if (!update[ActionCodes.code23].equals("-")) {
                        rowForUpdate.getMatch().setTennisGameScore(update[ActionCodes.code23]);
                    } else {
                        rowForUpdate.getMatch().setTennisGameScore(null);
                    }

                    // Serve code "1" maps to home and "2" to away. Anything else becomes an empty
                    // string, which hides both indicators when the row is bound.
                    if (update[ActionCodes.code21].equals("1")) {
                        rowForUpdate.getMatch().setService("home");
                    } else if (update[ActionCodes.code21].equals("2")) {
                        rowForUpdate.getMatch().setService("away");
                    } else {
                        rowForUpdate.getMatch().setService("");
                    }

                    break;
                case "3":

                    // This layout reads score, status and status type at the positions given by
                    // NotificationIds.
                    rowForUpdate.getMatch().setScore(update[NotificationIds.goalId]);
                    rowForUpdate.getMatch().setStatus(update[NotificationIds.cardId]);
                    rowForUpdate.getMatch().setStatusType(update[NotificationIds.kickoffId]);
                    rowForUpdate.getMatch().setMatchStatus(update[NotificationIds.cardId]);

                    break;
            }

        }

        // Runs even when isScheduled is true or no sport case matched, so the row is redrawn from
        // a possibly unchanged match.
        notifyItemChanged( liveRow );

    }

    /**
     * Refreshes the minute text of running matches without a new push. Live rows whose match
     * status is "1 HF", "2 HF" or "E/T" get their status recomputed, and each changed row is
     * notified on its own. Rows at other statuses, such as "H/T", keep their text.
     */
    public void updateLiveMinutes() {

        Timber.d( "updateLiveMatchesMinute: %s", showCountryInfo );

        for ( int i = 0; i < items.size(); i++ ) {

            if ( items.get(i).isLive() && items.get(i).getMatch().getStatusType().equalsIgnoreCase("live") && (items.get(i).getMatch().getMatchStatus().equals("1 HF")
                    || items.get(i).getMatch().getMatchStatus().equals("2 HF") || items.get(i).getMatch().getMatchStatus().equals("E/T")) ) {
                // Uses the stored correction, which the "1" branch of applyLiveUpdate refreshes
                // from each event.
                items.get(i).getMatch().setStatus( AppUtils.formatMatchMinute( items.get(i).getMatch().getDate(), items.get(i).getMatch().getKo(), String.valueOf( items.get(i).getMatch().getCorrection() ), items.get(i).getMatch().getMatchStatus() ) );
                notifyItemChanged( i );
            }


        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Types must agree with onCreateViewHolder: 0 header, 1 match, 2 spacer, 8 show/hide button.
     * Header is tested first, so a row with several flags would draw as a header.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isHeader()) {
            return 0;
        } else if (items.get(position).isEmptyLine()) {
            return 2;
        } else if (items.get(position).isUpcomingButton()) {
            return 8;
        } else {
            return 1;
        }
    }

    /**
     * Fills a recycled holder for row i according to the row kind. Each cast relies on
     * getItemViewType having chosen the matching holder. Click listeners capture i and read items
     * when clicked, so they see whatever row sits at that index then. Spacer rows fall through
     * every branch and bind nothing.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {

        if (items.size() > 0 && items.get(i).isHeader()) {

            ViewHolderHeader viewHolder = (ViewHolderHeader) holder;

            String headerTitle = buildHeaderTitle( items.get(i).getMatch() );
            viewHolder.tvHeader.setText( headerTitle );
            viewHolder.tvHeaderCountryName.setText( items.get(i).getMatch().getCountryName().toUpperCase() );

            try {
                // The flag file name is the resolved league key in lower case. Any exception while
                // building or starting the load is caught and ignored, so no flag request is made
                // for that bind.
                String flagToAdd = AppUtils.resolveLeagueKey(items.get(i).getMatch().getRootCompetition(), items.get(i).getMatch().getLeagueName(), items.get(i).getMatch().getCountryName()).toLowerCase();
                String flagUrl = String.format("%s%s.png", "https://cdn.sportfeed.example/flat_android/", flagToAdd);

                Glide.with(context)
                        .load(Uri.parse(flagUrl))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().override(ListSizes.defaultSize, ListSizes.compactSize))
                        .into(viewHolder.ivFlag);
            } catch (Exception err) { }

            viewHolder.background.setOnClickListener((view) -> {

                listener.onHeaderClick( items.get(i).getMatch() );

            });

        }
        else if (items.size() > 0 && items.get(i).isUpcomingButton()) {

            ViewHolderShowUpcomingMatches matchesUpcomingHolder = (ViewHolderShowUpcomingMatches) holder;

            // Label and icon mirror upcomingVisible at bind time. The click handler repeats the
            // same choice after flipping the flag.
            if (upcomingVisible) {
                matchesUpcomingHolder.headerTitle.setText( R.string.hide_scheduled );
                matchesUpcomingHolder.showUpcomingIcon.setImageDrawable( ContextCompat.getDrawable( context, R.drawable.icon_close ) );
            }
            else {
                matchesUpcomingHolder.headerTitle.setText( R.string.show_scheduled );
                matchesUpcomingHolder.showUpcomingIcon.setImageDrawable( ContextCompat.getDrawable( context, R.drawable.icon_show ) );
            }

            matchesUpcomingHolder.showUpcomingMatchesBtn.setOnClickListener((view) -> {

                // Flips the adapter-wide flag. Items stay as they are until the host calls
                // updateMatches, which also overwrites this flag from its argument.
                upcomingVisible = !upcomingVisible;

                if (upcomingVisible) {
                    matchesUpcomingHolder.headerTitle.setText( R.string.hide_scheduled );
                    matchesUpcomingHolder.showUpcomingIcon.setImageDrawable( ContextCompat.getDrawable( context, R.drawable.icon_close ) );
                }
                else {
                    matchesUpcomingHolder.headerTitle.setText( R.string.show_scheduled );
                    matchesUpcomingHolder.showUpcomingIcon.setImageDrawable( ContextCompat.getDrawable( context, R.drawable.icon_show ) );
                }

                listener.onUpcomingVisibilityChanged( upcomingVisible );

            });

        }
        else if (items.size() > 0 && !items.get(i).isEmptyLine()) {

            ViewHolderGame viewHolder = (ViewHolderGame) holder;

            // The divider starts invisible, and each sport branch shows it only when it draws a
            // score, since holders are reused across rows.
            viewHolder.divider.setVisibility(View.INVISIBLE);

            // Reset before the sport branches, which may hide and disable the star again for
            // certain statuses.
            if (!favoritesEnabled) {
                viewHolder.ubFavoriteStar.setVisibility(View.INVISIBLE);
                viewHolder.ubFavoriteStar.setEnabled(false);
            }
            else {
                viewHolder.ubFavoriteStar.setVisibility(View.VISIBLE);
                viewHolder.ubFavoriteStar.setEnabled(true);
            }

            // Team names start in the regular style and colour. The winner logic below may switch
            // one side to bold.
            viewHolder.homeTeamName.setTypeface( FontManager.getRobotoRegular() );
            viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
            viewHolder.homeTeamName.setText( items.get(i).getMatch().getHome() );

            viewHolder.awayTeamName.setTypeface( FontManager.getRobotoRegular() );
            viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
            viewHolder.awayTeamName.setText( items.get(i).getMatch().getAway() );

            if ( showCountryInfo || showRoundInfo || showLeagueInfo ) {

                // With an info flag on, matches dated today and live matches show the kick-off
                // time, or the status when kick-off is null. Matches on other days show the first
                // five characters of reverseDateParts applied to the match date.
                if ( items.get(i).getMatch().getDate().equals( today ) || ( items.get(i).getMatch().getStatusType().equalsIgnoreCase("live") && !items.get(i).getMatch().getDate().equals( today ) ) ) {
                    viewHolder.gameKickOffTime.setText(items.get(i).getMatch().getKo() == null ? items.get(i).getMatch().getStatus() : items.get(i).getMatch().getKo());
                }
                else {

                    String date = AppUtils.reverseDateParts( items.get(i).getMatch().getDate() ).substring(0, 5);

                    viewHolder.gameKickOffTime.setText( date );

                }

            }
            else {
                viewHolder.gameKickOffTime.setText(items.get(i).getMatch().getKo() == null ? items.get(i).getMatch().getStatus() : items.get(i).getMatch().getKo());
            }

            String gameStatus;

            // gameStatus prefers matchStatus and falls back to statusType. Later checks compare it
            // against exact status strings.
            if (items.get(i).getMatch().getMatchStatus() == null) {
                gameStatus = items.get(i).getMatch().getStatusType();
            } else {
                gameStatus = items.get(i).getMatch().getMatchStatus();
            }

            // Non-live styling always applies to scheduled matches. With upcoming disabled, it
            // also applies to any match whose status type is not live. Every other row gets the
            // live marker and the bold live colour.
            if (
                (!upcomingEnabled && !items.get(i).getMatch().getStatusType().equalsIgnoreCase("live")) || items.get(i).getMatch().getStatusType().equalsIgnoreCase("sched")
            ) {

                viewHolder.gameLive.setVisibility(View.INVISIBLE);
                viewHolder.gameStatus.setTextColor( context.getColor( R.color.colorMatchStatusText ) );
                viewHolder.gameStatus.setTypeface( FontManager.getRobotoRegular() );

                // Statuses longer than three characters are cut to three, except "Canc" and
                // "Post". For example, "Sched" shows "SCH", while "FT" stays "FT".
                if (gameStatus.length() > 3 && !gameStatus.equalsIgnoreCase("Canc") && !gameStatus.equalsIgnoreCase("Post")) {
                    viewHolder.gameStatus.setText(gameStatus.substring(0, 3).toUpperCase());
                } else {
                    viewHolder.gameStatus.setText(gameStatus.toUpperCase());
                }

            }
            else {

                viewHolder.gameLive.setVisibility(View.VISIBLE);
                viewHolder.gameStatus.setTextColor( context.getColor( R.color.colorLiveMatchText ) );
                viewHolder.gameStatus.setTypeface( FontManager.getRobotoBold() );

                // Live text comes from the formatted status rather than gameStatus. Brackets are
                // removed, the text is upper-cased and "QRT" shortened, so "(1st Qrt)" becomes
                // "1ST Q".
                if (gameStatus.equalsIgnoreCase("Pen")) {
                    viewHolder.gameStatus.setText("Pen".toUpperCase());
                } else {

                    String matchStatus = items.get(i).getMatch().getStatus();

                    matchStatus = matchStatus.replace("(", "");
                    matchStatus = matchStatus.replace(")", "");

                    viewHolder.gameStatus.setText(matchStatus.toUpperCase().replace("QRT", "Q").trim());

                }

            }

            if (showCountryInfo || showRoundInfo || showLeagueInfo) {
                viewHolder.round_divider.setVisibility(View.VISIBLE);
                viewHolder.league_info_container.setVisibility(View.VISIBLE);
                viewHolder.round.setVisibility(View.GONE);

                viewHolder.league_short.setTypeface( FontManager.getRobotoBold() );
                // The short label shows the country name when the navigator's sport code is "2",
                // and the league otherwise.
                viewHolder.league_short.setText(MainNavigator.getInstance().getSportType().equals("2") ? items.get(i).getMatch().getCountryName() : items.get(i).getMatch().getLeague());

                try {

                    String flagToAdd = AppUtils.resolveLeagueKey(items.get(i).getMatch().getRootCompetition(), items.get(i).getMatch().getLeagueName(), items.get(i).getMatch().getCountryName()).toLowerCase();
                    String flagUrl = String.format("%s%s.png", "https://cdn.sportfeed.example/flat_android/", flagToAdd);

                    Glide.with(context)
                            .load(Uri.parse(flagUrl))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(new RequestOptions().override(ListSizes.defaultSize, ListSizes.compactSize))
                            .into(viewHolder.iv_flag_country);

                } catch (Exception err) {
                }

                // The strip reuses the header callback, passing this row's match.
                viewHolder.league_info_container.setOnClickListener((view) -> {

                    listener.onHeaderClick( items.get(i).getMatch() );

                });

            } else {
                // Without info flags the strip and its divider are GONE, so a recycled row does
                // not keep them.
                viewHolder.round_divider.setVisibility(View.GONE);
                viewHolder.league_info_container.setVisibility(View.GONE);
            }

            // The score views are shown and every other sport-specific view is hidden first; the
            // switch then changes only the ones its sport uses.
            viewHolder.soccerScoreView.setVisibility(View.VISIBLE);
            viewHolder.ftHome.setVisibility(View.VISIBLE);
            viewHolder.ftAway.setVisibility(View.VISIBLE);
            viewHolder.soccerCards.setVisibility(View.GONE);
            viewHolder.HTScoreView.setVisibility(View.GONE);
            viewHolder.soccerHomeLeaguePosition.setVisibility(View.GONE);
            viewHolder.soccerAwayLeaguePosition.setVisibility(View.GONE);
            viewHolder.tennisHomeService.setVisibility(View.GONE);
            viewHolder.tennisAwayService.setVisibility(View.GONE);
            viewHolder.tennisGameScoreView.setVisibility(View.GONE);
            viewHolder.tennisScoresView.setVisibility(View.GONE);
            viewHolder.tennisSeed.setVisibility(View.GONE);

            // The layout switch reads the navigator's sport code, not the adapter's sportType
            // field. Codes other than "2" and "3" take the default branch.
            switch (MainNavigator.getInstance().getSportType()) {
                default: // Soccer

                    viewHolder.soccerCards.setVisibility(View.VISIBLE);
                    viewHolder.tennisSeed.setVisibility(View.GONE);
                    // The two service image views are shown and loaded with the home and away team
                    // emblems. Each file name is the team name, upper-cased and passed through
                    // removeAgeSuffix. The emblem drawable covers both loading and failure.
                    viewHolder.tennisHomeService.setVisibility(View.VISIBLE);
                    viewHolder.tennisAwayService.setVisibility(View.VISIBLE);

                    String homiconUrl = String.format("%s%s.png", "https://cdn.sportfeed.example/logos/", AppUtils.removeAgeSuffix( items.get(i).getMatch().getHome().toUpperCase() ) );

                    Glide.with(context)
                            .load(Uri.parse(homiconUrl))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_team_emblem)
                            .error(R.drawable.icon_team_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(viewHolder.tennisHomeService);

                    String awayiconUrl = String.format("%s%s.png", "https://cdn.sportfeed.example/logos/", AppUtils.removeAgeSuffix( items.get(i).getMatch().getAway().toUpperCase() ) );

                    Glide.with(context)
                            .load(Uri.parse(awayiconUrl))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_team_emblem)
                            .error(R.drawable.icon_team_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(viewHolder.tennisAwayService);

                    // These statuses also hide and disable the favourite button after the reset
                    // above.
                    if ( gameStatus.equals("FTR") || gameStatus.equals("Canc") || gameStatus.equals("Post")) {
                        viewHolder.ubFavoriteStar.setEnabled(false);
                        viewHolder.ubFavoriteStar.setVisibility(View.INVISIBLE);
                    }

                    if (items.get(i).getMatch().getHomeLP() != null && items.get(i).getMatch().getAwayLP() != null) {
                        viewHolder.soccerHomeLeaguePosition.setVisibility(View.VISIBLE);
                        viewHolder.soccerAwayLeaguePosition.setVisibility(View.VISIBLE);
                        viewHolder.soccerHomeLeaguePosition.setText(items.get(i).getMatch().getHomeLP());
                        viewHolder.soccerAwayLeaguePosition.setText(items.get(i).getMatch().getAwayLP());
                    } else {
                        viewHolder.soccerHomeLeaguePosition.setVisibility(View.GONE);
                        viewHolder.soccerAwayLeaguePosition.setVisibility(View.GONE);
                    }

                    // Transparent zeros fill the score cells without showing. The score block
                    // below replaces them whenever an extra-time or full-time score of two or more
                    // characters exists.
                    if (gameStatus.equals("FTR") || gameStatus.equals("Canc") || gameStatus.equals("Post") || gameStatus.equals("SCH")) {
                        viewHolder.ftHome.setText("0");
                        viewHolder.ftAway.setText("0");
                        viewHolder.ftHome.setTextColor(Color.TRANSPARENT);
                        viewHolder.ftAway.setTextColor(Color.TRANSPARENT);
                    }

                    String halfTimeScore = "";
                    String fullTimeScore = "";
                    String extraTimeScore = "";
                    String penaltyTimeScore = "";

                    // Null scores become empty strings, so the length checks below treat them as
                    // missing.
                    if (items.get(i).getMatch().getHtScore() == null) {
                        halfTimeScore = "";
                    } else {
                        halfTimeScore = items.get(i).getMatch().getHtScore().trim();
                    }

                    if (items.get(i).getMatch().getScore() == null) {
                        fullTimeScore = "";
                    } else {
                        fullTimeScore = items.get(i).getMatch().getScore().trim();
                    }

                    if (items.get(i).getMatch().getEtScore() == null) {
                        extraTimeScore = "";
                    } else {
                        extraTimeScore = items.get(i).getMatch().getEtScore().trim();
                    }

                    if (items.get(i).getMatch().getPnScore() == null) {
                        penaltyTimeScore = "";
                    } else {
                        penaltyTimeScore = items.get(i).getMatch().getPnScore().trim();
                    }

                    // The extra-time score takes priority over full time for the shown digits.
                    // Either must contain a dash, for example "3-2" gives 3 and 2.
                    if (extraTimeScore.length() > 1) {

                        viewHolder.divider.setVisibility(View.VISIBLE);
                        viewHolder.ftHome.setText(extraTimeScore.split("-")[0]);
                        viewHolder.ftAway.setText(extraTimeScore.split("-")[1]);
                        viewHolder.ftHome.setTextColor( context.getColor( R.color.colorTextPrimary ) );
                        viewHolder.ftAway.setTextColor( context.getColor( R.color.colorTextPrimary ) );

                    } else if (fullTimeScore.length() > 1) {

                        viewHolder.divider.setVisibility(View.VISIBLE);
                        viewHolder.ftHome.setText(fullTimeScore.split("-")[0]);
                        viewHolder.ftAway.setText(fullTimeScore.split("-")[1]);
                        viewHolder.ftHome.setTextColor( context.getColor( R.color.colorTextPrimary ) );
                        viewHolder.ftAway.setTextColor( context.getColor( R.color.colorTextPrimary ) );

                    } else {
                        viewHolder.ftHome.setText("0");
                        viewHolder.ftAway.setText("0");
                        viewHolder.ftHome.setTextColor(Color.TRANSPARENT);
                        viewHolder.ftAway.setTextColor(Color.TRANSPARENT);
                    }

                    // The half-time card shows only for the listed statuses, and only when the
                    // half-time score is neither empty nor a bare dash. Its two sides come from
                    // splitting on the dash.
                    if (!halfTimeScore.isEmpty() && !halfTimeScore.trim().equalsIgnoreCase("-") && (gameStatus.equalsIgnoreCase("H/T") || gameStatus.equalsIgnoreCase("2 HF") || gameStatus.equalsIgnoreCase("E/T") || gameStatus.equalsIgnoreCase("Pen") || gameStatus.equalsIgnoreCase("BRK") || gameStatus.equalsIgnoreCase("Int") || gameStatus.equalsIgnoreCase("fin"))) {

                        viewHolder.htHome.setText(halfTimeScore.split("-")[0]);
                        viewHolder.htAway.setText(halfTimeScore.split("-")[1]);
                        viewHolder.HTScoreView.setVisibility(View.VISIBLE);

                    } else {
                        viewHolder.HTScoreView.setVisibility(View.GONE);
                    }

                    // The winner is bolded from penalties first, then extra time, then full time.
                    // Both sides must parse as integers. Equal scores leave the regular typeface
                    // and colour set at the top.
                    if ( penaltyTimeScore.trim().length() > 1 ) {

                        if (Integer.parseInt(penaltyTimeScore.split("-")[0]) > Integer.parseInt(penaltyTimeScore.split("-")[1])) {
                            viewHolder.homeTeamName.setTypeface( FontManager.getRobotoBold() );
                            viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchWinningTeamNameText ) );
                            viewHolder.awayTeamName.setTypeface( FontManager.getRobotoRegular() );
                            viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                        } else if (Integer.parseInt(penaltyTimeScore.split("-")[0]) < Integer.parseInt(penaltyTimeScore.split("-")[1])) {
                            viewHolder.homeTeamName.setTypeface( FontManager.getRobotoRegular() );
                            viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                            viewHolder.awayTeamName.setTypeface( FontManager.getRobotoBold() );
                            viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchWinningTeamNameText ) );
                        }

                    }
                    else if( extraTimeScore.trim().length() > 1 ) {

                        if (Integer.parseInt(extraTimeScore.split("-")[0]) > Integer.parseInt(extraTimeScore.split("-")[1])) {
                            viewHolder.homeTeamName.setTypeface( FontManager.getRobotoBold() );
                            viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchWinningTeamNameText ) );
                            viewHolder.awayTeamName.setTypeface( FontManager.getRobotoRegular() );
                            viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                        } else if (Integer.parseInt(extraTimeScore.split("-")[0]) < Integer.parseInt(extraTimeScore.split("-")[1])) {
                            viewHolder.homeTeamName.setTypeface( FontManager.getRobotoRegular() );
                            viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                            viewHolder.awayTeamName.setTypeface( FontManager.getRobotoBold() );
                            viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchWinningTeamNameText ) );
                        }

                    }
                    else if ( fullTimeScore.trim().length() > 1 ) {

                        if (Integer.parseInt(fullTimeScore.split("-")[0]) > Integer.parseInt(fullTimeScore.split("-")[1])) {
                            viewHolder.homeTeamName.setTypeface( FontManager.getRobotoBold() );
                            viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchWinningTeamNameText ) );
                            viewHolder.awayTeamName.setTypeface( FontManager.getRobotoRegular() );
                            viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                        } else if (Integer.parseInt(fullTimeScore.split("-")[0]) < Integer.parseInt(fullTimeScore.split("-")[1])) {
                            viewHolder.homeTeamName.setTypeface( FontManager.getRobotoRegular() );
                            viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                            viewHolder.awayTeamName.setTypeface( FontManager.getRobotoBold() );
                            viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchWinningTeamNameText ) );
                        }

                    }
                    else {
                        viewHolder.homeTeamName.setTypeface( FontManager.getRobotoRegular() );
                        viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                        viewHolder.awayTeamName.setTypeface( FontManager.getRobotoRegular() );
                        viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                    }

                    // Status colour is adjusted after the generic styling. These statuses take the
                    // live colour in bold, while "H/T" and "BRK" switch to the plain status colour
                    // and keep the typeface set earlier.
                    if (gameStatus.equals("Abd") || gameStatus.equals("Canc") || gameStatus.equals("E/T") || gameStatus.equals("Int") || gameStatus.equals("Pen") || gameStatus.equals("Post") || gameStatus.equals("1 HF") || gameStatus.equals("2 HF")) {
                        viewHolder.gameStatus.setTextColor( context.getColor( R.color.colorLiveMatchText ) );
                        viewHolder.gameStatus.setTypeface( FontManager.getRobotoBold() );
                    } else if (gameStatus.equals("H/T") || gameStatus.equals("BRK")) {
                        viewHolder.gameStatus.setTextColor( context.getColor( R.color.colorMatchStatusText ) );
                    }

                    // Each card badge starts INVISIBLE, keeping its space. It is shown with its
                    // count only when the count string is non-empty and parses above zero. A null
                    // or non-numeric count throws.
                    viewHolder.gameHomeRedCards.setVisibility(View.INVISIBLE);

                    if (!items.get(i).getMatch().getHomeR().isEmpty() && Integer.parseInt(items.get(i).getMatch().getHomeR()) > 0) {
                        viewHolder.gameHomeRedCards.setVisibility(View.VISIBLE);
                        viewHolder.homeRedText.setText(items.get(i).getMatch().getHomeR());
                    }

                    viewHolder.gameHomeYellowCards.setVisibility(View.INVISIBLE);

                    if (!items.get(i).getMatch().getHomeY().isEmpty() && Integer.parseInt(items.get(i).getMatch().getHomeY()) > 0) {
                        viewHolder.gameHomeYellowCards.setVisibility(View.VISIBLE);
                        viewHolder.homeYellowText.setText(items.get(i).getMatch().getHomeY());
                    }

                    viewHolder.gameAwayRedCards.setVisibility(View.INVISIBLE);

                    if (!items.get(i).getMatch().getAwayR().isEmpty() && Integer.parseInt(items.get(i).getMatch().getAwayR()) > 0) {
                        viewHolder.gameAwayRedCards.setVisibility(View.VISIBLE);
                        viewHolder.awayRedText.setText(items.get(i).getMatch().getAwayR());
                    }

                    viewHolder.gameAwayYellowCards.setVisibility(View.INVISIBLE);

                    if (!items.get(i).getMatch().getAwayY().isEmpty() && Integer.parseInt(items.get(i).getMatch().getAwayY()) > 0) {
                        viewHolder.gameAwayYellowCards.setVisibility(View.VISIBLE);
                        viewHolder.awayYellowText.setText(items.get(i).getMatch().getAwayY());
                    }

                    break;
                case "3": // Basketball

                    // This branch reads the score without a null check, so the match must carry
                    // one.
                    String fullTimeScorebasket = items.get(i).getMatch().getScore();

                    viewHolder.ftHome.setVisibility(View.VISIBLE);
                    viewHolder.ftAway.setVisibility(View.VISIBLE);
                    // The divider is hidden here and shown again only when a score exists.
                    viewHolder.divider.setVisibility(View.INVISIBLE);

                    viewHolder.tennisHomeService.setVisibility(View.VISIBLE);
                    viewHolder.tennisAwayService.setVisibility(View.VISIBLE);

                    String homiconUrlBasketball = String.format("%s%s.png", "https://cdn.sportfeed.example/logos/BASKETBALL/", AppUtils.removeAgeSuffix( items.get(i).getMatch().getHome().toUpperCase() ) );

                    Glide.with(context)
                            .load(Uri.parse(homiconUrlBasketball))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_team_emblem)
                            .error(R.drawable.icon_team_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(viewHolder.tennisHomeService);

                    String awayiconUrlBasketball  = String.format("%s%s.png", "https://cdn.sportfeed.example/logos/BASKETBALL/", AppUtils.removeAgeSuffix( items.get(i).getMatch().getAway().toUpperCase() ) );

                    Glide.with(context)
                            .load(Uri.parse(awayiconUrlBasketball))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_team_emblem)
                            .error(R.drawable.icon_team_emblem)
                            .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                            .into(viewHolder.tennisAwayService);

                    // Scores are padded through spanPaddedNumber, and both outcomes show standings
                    // in the seed row. A tie resets both names to regular; a missing score shows
                    // padded blanks.
                    if (fullTimeScorebasket.length() > 1) {

                        viewHolder.ftHome.setText( AppUtils.spanPaddedNumber(fullTimeScorebasket.split("-")[0]) );
                        viewHolder.ftAway.setText( AppUtils.spanPaddedNumber(fullTimeScorebasket.split("-")[1]) );

                        viewHolder.divider.setVisibility(View.VISIBLE);
                        viewHolder.tennisSeed.setVisibility(View.VISIBLE);
                        viewHolder.seed_0.setText( items.get(i).getMatch().getHomeStanding() );
                        viewHolder.seed_1.setText( items.get(i).getMatch().getAwayStanding() );

                        if (Integer.parseInt(fullTimeScorebasket.split("-")[0]) > Integer.parseInt(fullTimeScorebasket.split("-")[1])) {
                            viewHolder.homeTeamName.setTypeface( FontManager.getRobotoBold() );
                            viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchWinningTeamNameText ) );
                            viewHolder.awayTeamName.setTypeface( FontManager.getRobotoRegular() );
                            viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                        }
                        else if (Integer.parseInt(fullTimeScorebasket.split("-")[0]) < Integer.parseInt(fullTimeScorebasket.split("-")[1])) {
                            viewHolder.homeTeamName.setTypeface( FontManager.getRobotoRegular() );
                            viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                            viewHolder.awayTeamName.setTypeface( FontManager.getRobotoBold() );
                            viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchWinningTeamNameText ) );
                        }
                        else {
                            viewHolder.homeTeamName.setTypeface( FontManager.getRobotoRegular() );
                            viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                            viewHolder.awayTeamName.setTypeface( FontManager.getRobotoRegular() );
                            viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                        }

                    }
                    else {
                        viewHolder.tennisSeed.setVisibility(View.VISIBLE);
                        viewHolder.seed_0.setText( items.get(i).getMatch().getHomeStanding() );
                        viewHolder.seed_1.setText( items.get(i).getMatch().getAwayStanding() );

                        viewHolder.ftHome.setText( AppUtils.spanPaddedNumber("") );
                        viewHolder.ftAway.setText( AppUtils.spanPaddedNumber("") );
                    }

                    // Unlike the default branch, "1 HF", "2 HF" and "BRK" are not highlighted
                    // here.
                    if (gameStatus.equals("Abd") || gameStatus.equals("Canc") || gameStatus.equals("E/T") || gameStatus.equals("Int") || gameStatus.equals("Pen") || gameStatus.equals("Post")) {
                        viewHolder.gameStatus.setTextColor( context.getColor( R.color.colorLiveMatchText) );
                        viewHolder.gameStatus.setTypeface( FontManager.getRobotoBold() );
                    } else if (gameStatus.equals("H/T")) {
                        viewHolder.gameStatus.setTextColor( context.getColor(R.color.colorMatchStatusText) );
                    }

                    if (gameStatus.equals("Canc") || gameStatus.equals("Post")) {
                        viewHolder.ubFavoriteStar.setEnabled(false);
                        viewHolder.ubFavoriteStar.setVisibility(View.INVISIBLE);
                    }

                    break;
                case "2": // Tennis

                    // This branch hides the main score pair and cards, and uses the set totals in
                    // tennisFt0 and tennisFt1 instead.
                    viewHolder.soccerScoreView.setVisibility(View.GONE);
                    viewHolder.soccerCards.setVisibility(View.GONE);
                    viewHolder.ftHome.setVisibility(View.GONE);
                    viewHolder.ftAway.setVisibility(View.GONE);

                    viewHolder.tennisSeed.setVisibility(View.VISIBLE);
                    viewHolder.tennisScoresView.setVisibility(View.VISIBLE);
                    viewHolder.seed_0.setText( items.get(i).getMatch().homeSeed );
                    viewHolder.seed_1.setText( items.get(i).getMatch().awaySeed);
                    viewHolder.tennisFt0.setTypeface( FontManager.getRobotoBold() );
                    viewHolder.tennisFt1.setTypeface( FontManager.getRobotoBold() );

                    // A score of "-" or a single character counts as missing. Otherwise each side
                    // is trimmed, so "2 - 1" shows 2 and 1 and bolds the home name.
                    if (!items.get(i).getMatch().getScore().equals("-") && items.get(i).getMatch().getScore().length() > 1) {

                        viewHolder.divider.setVisibility(View.VISIBLE);

                        viewHolder.tennisFt0.setText(items.get(i).getMatch().getScore().split("-")[0].trim());
                        viewHolder.tennisFt1.setText(items.get(i).getMatch().getScore().split("-")[1].trim());
                        viewHolder.tennisFt0.setTextColor( context.getColor( R.color.colorTextPrimary ) );
                        viewHolder.tennisFt1.setTextColor( context.getColor( R.color.colorTextPrimary ) );

                        // Non-numeric sides are ignored, leaving both names in the regular style
                        // set at the top.
                        try {

                            if (Integer.parseInt(items.get(i).getMatch().getScore().split("-")[0].replace(" ", "")) > Integer.parseInt(items.get(i).getMatch().getScore().split("-")[1].replace(" ", ""))) {
                                viewHolder.homeTeamName.setTypeface( FontManager.getRobotoBold() );
                                viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchWinningTeamNameText ) );
                                viewHolder.awayTeamName.setTypeface( FontManager.getRobotoRegular() );
                                viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                            }
                            else if (Integer.parseInt(items.get(i).getMatch().getScore().split("-")[0].replace(" ", "")) < Integer.parseInt(items.get(i).getMatch().getScore().split("-")[1].replace(" ", ""))) {
                                viewHolder.homeTeamName.setTypeface( FontManager.getRobotoRegular() );
                                viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                                viewHolder.awayTeamName.setTypeface( FontManager.getRobotoBold() );
                                viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchWinningTeamNameText ) );
                            }
                            else {
                                viewHolder.homeTeamName.setTypeface( FontManager.getRobotoRegular() );
                                viewHolder.homeTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                                viewHolder.awayTeamName.setTypeface( FontManager.getRobotoRegular() );
                                viewHolder.awayTeamName.setTextColor( context.getColor( R.color.colorMatchTeamNameText ) );
                            }

                        }
                        catch (NumberFormatException err) {

                        }

                    }
                    else {
                        // Transparent padded zeros fill the set totals when no score exists.
                        viewHolder.tennisFt0.setText( AppUtils.spanPaddedScore("0") );
                        viewHolder.tennisFt1.setText( AppUtils.spanPaddedScore("0") );
                        viewHolder.tennisFt0.setTextColor(Color.TRANSPARENT);
                        viewHolder.tennisFt1.setTextColor(Color.TRANSPARENT);
                    }

                    if (items.get(i).getMatch().getStatusType().equalsIgnoreCase("live")) {

                        viewHolder.tennisGameScoreView.setVisibility(View.VISIBLE);
                        viewHolder.tennisCurrentSetView.setVisibility(View.VISIBLE);

                        // The current-set pair shows the set score named by matchStatus, but only
                        // when that set has either set items or an S value. Any other live status
                        // shows a dash on each side. Live rows need a non-null matchStatus, since
                        // switching on null throws.
                        switch ( items.get(i).getMatch().getMatchStatus() ) {

                            case "Set1":

                                if ( items.get(i).getMatch().getSetItems1() != null || items.get(i).getMatch().getS1() != null ) {
                                    viewHolder.tennisCurrentSetHome.setText( items.get(i).getMatch().getTennisScoreSet1().split("-")[0] );
                                    viewHolder.tennisCurrentSetAway.setText( items.get(i).getMatch().getTennisScoreSet1().split("-")[1] );
                                }

                                break;
                            case "Set2":

                                if ( items.get(i).getMatch().getSetItems2() != null || items.get(i).getMatch().getS2() != null ) {
                                    viewHolder.tennisCurrentSetHome.setText( items.get(i).getMatch().getTennisScoreSet2().split("-")[0] );
                                    viewHolder.tennisCurrentSetAway.setText( items.get(i).getMatch().getTennisScoreSet2().split("-")[1] );
                                }

                                break;
                            case "Set3":

                                if ( items.get(i).getMatch().getSetItems3() != null || items.get(i).getMatch().getS3() != null ) {
                                    viewHolder.tennisCurrentSetHome.setText( items.get(i).getMatch().getTennisScoreSet3().split("-")[0] );
                                    viewHolder.tennisCurrentSetAway.setText( items.get(i).getMatch().getTennisScoreSet3().split("-")[1] );
                                }

                                break;
                            case "Set4":

                                if ( items.get(i).getMatch().getSetItems4() != null || items.get(i).getMatch().getS4() != null ) {
                                    viewHolder.tennisCurrentSetHome.setText( items.get(i).getMatch().getTennisScoreSet4().split("-")[0] );
                                    viewHolder.tennisCurrentSetAway.setText( items.get(i).getMatch().getTennisScoreSet4().split("-")[1] );
                                }

                                break;
                            case "Set5":

                                if ( items.get(i).getMatch().getSetItems5() != null || items.get(i).getMatch().getS5() != null ) {
                                    viewHolder.tennisCurrentSetHome.setText( items.get(i).getMatch().getTennisScoreSet5().split("-")[0] );
                                    viewHolder.tennisCurrentSetAway.setText( items.get(i).getMatch().getTennisScoreSet5().split("-")[1] );
                                }

                                break;
                            default:
                                viewHolder.tennisCurrentSetHome.setText( "-" );
                                viewHolder.tennisCurrentSetAway.setText( "-" );
                                break;
                        }

                    }
                    else {
                        // Non-live rows hide the current-set pair and clear its text.
                        viewHolder.tennisCurrentSetView.setVisibility(View.GONE);
                        viewHolder.tennisCurrentSetHome.setText("");
                        viewHolder.tennisCurrentSetAway.setText("");
                    }

                    if (items.get(i).getMatch().getStatusType().equalsIgnoreCase("live")) {
                        viewHolder.tennisGameScoreView.setVisibility(View.VISIBLE);

                        if (items.get(i).getMatch().getTennisGameScore() != null) {
                            // The game score is split on its dash, so "40-15" gives 40 and 15.
                            String[] gameScores = items.get(i).getMatch().getTennisGameScore().split("-");
                            viewHolder.tennisGameScoreHome.setText(gameScores[0]);
                            viewHolder.tennisGameScoreAway.setText(gameScores[1]);
                        }
                        else {
                            viewHolder.tennisGameScoreHome.setText("-");
                            viewHolder.tennisGameScoreAway.setText("-");
                        }

                    } else {
                        // Outside live play the game score card is hidden and emptied.
                        viewHolder.tennisGameScoreView.setVisibility(View.GONE);
                        viewHolder.tennisGameScoreHome.setText("");
                        viewHolder.tennisGameScoreAway.setText("");
                    }

                    // The serve indicator follows the service value written by applyLiveUpdate.
                    // Values other than home and away, and any non-live match, hide both
                    // indicators.
                    if (items.get(i).getMatch().getStatusType().equalsIgnoreCase("live") && items.get(i).getMatch().getService() != null) {
                        if (items.get(i).getMatch().getService().equals("home")) {
                            viewHolder.tennisHomeService.setVisibility(View.VISIBLE);
                            viewHolder.tennisAwayService.setVisibility(View.GONE);
                        }
                        else if (items.get(i).getMatch().getService().equals("away")) {
                            viewHolder.tennisHomeService.setVisibility(View.GONE);
                            viewHolder.tennisAwayService.setVisibility(View.VISIBLE);
                        }
                        else {
                            viewHolder.tennisHomeService.setVisibility(View.GONE);
                            viewHolder.tennisAwayService.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.tennisHomeService.setVisibility(View.GONE);
                        viewHolder.tennisAwayService.setVisibility(View.GONE);
                    }

                    if (gameStatus.equals("Abd") || gameStatus.equals("Canc") || gameStatus.equals("Post")) {
                        viewHolder.gameStatus.setTextColor( context.getColor( R.color.colorLiveMatchText) );
                        viewHolder.gameStatus.setTypeface( FontManager.getRobotoBold() );
                        viewHolder.ubFavoriteStar.setEnabled(false);
                        viewHolder.ubFavoriteStar.setVisibility(View.INVISIBLE);
                    }

                    break;
            }

            // Both listeners are replaced on every bind, so a recycled holder reports the row it
            // now shows.
            viewHolder.background.setOnClickListener((view) -> {
                listener.onMatchClick( items.get(i).getMatch() );
            });

            viewHolder.ubFavoriteStar.setOnClickListener((view) -> {

                int[] buttonLocation = new int[2];
                // The reported point is the star's top-left corner in screen coordinates.
                view.getLocationOnScreen(buttonLocation);

                Point clickPoint = new Point();
                clickPoint.x = buttonLocation[0];
                clickPoint.y = buttonLocation[1];

                listener.onFavoriteClick( items.get(i).getMatch(), clickPoint );
            });

            // Muted favourites use the muted drawable. Unmuted favourites use the pressed drawable
            // only when the adapter's sportType is "1", and the muted drawable for other codes.
            if (items.get(i).getMatch().isFavorite()) {

                if (items.get(i).getMatch().isMute()) {
                    viewHolder.ubFavoriteStar.setImageResource(R.drawable.drawable_favorite_muted);
                }
                else {

                    switch (sportType) {
                        case "1":
                            viewHolder.ubFavoriteStar.setImageResource(R.drawable.drawable_favorite_pressed);
                            break;
                        default:
                            viewHolder.ubFavoriteStar.setImageResource(R.drawable.drawable_favorite_muted);
                            break;
                    }

                }

            } else {
                viewHolder.ubFavoriteStar.setImageResource(R.drawable.drawable_favorite);
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        // Refreshes the shared context from the parent on each creation. RecyclerView creates a
        // holder before binding it, so the context is set by the time onBindViewHolder reads it.
        context = viewGroup.getContext();

        // Unknown types fall back to a header holder.
        switch (type) {
            case 0:
                return new ViewHolderHeader(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_header_matches_game, viewGroup, false));

            case 1:
                return new ViewHolderGame(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_matches_game, viewGroup, false));

            case 2:
                return new ViewHolderEmptyMatchLine(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_matches_empty, viewGroup, false));

            case 8:
                return new ViewHolderShowUpcomingMatches(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_matches_show_upcoming, viewGroup, false));


            default:
                return new ViewHolderHeader(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_header_matches_game, viewGroup, false));
        }

    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() == R.layout.item_banner) {
            return true;
        }
        return super.onFailedToRecycleView(holder);
    }

}
