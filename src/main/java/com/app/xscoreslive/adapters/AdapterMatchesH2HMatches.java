/*
 * Turns a list of match results into a RecyclerView list of league header rows, match rows and one
 * trailing empty row, and keeps match rows current from live push events. setData flattens the
 * results, adding a header whenever the formatted league title changes from the previous result,
 * then appends the empty row. getItemViewType and onCreateViewHolder map each row kind to its
 * layout, and onBindViewHolder fills it. applyLiveUpdate finds a match row by id, writes the
 * event's fields into that row's result object and redraws only that position. The context for
 * colours and image loads is captured when holders are created.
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
import com.app.xscoreslive.fragments.matches.details.submatches.MatchesSubMatchesH2HFragment;
import com.app.xscoreslive.models.matches.MatchesTeamResultRes;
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

import java.util.ArrayList;

public class AdapterMatchesH2HMatches extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Flattened rows in display order. After setData the last entry is always a plain AdapterItem
     * that serves as the empty trailing row, so even an empty result list gives one row. Before
     * any setData the list is empty and nothing is bound.
     */
    private ArrayList<AdapterItem> items = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder and reused in onBindViewHolder for colours and
     * Glide loads. RecyclerView creates a holder before binding it, so this is set by the time
     * binding reads it.
     */
    private Context context;
    /**
     * Tab of the owning fragment; when it is T_H2H the win/draw/loss badge stays hidden.
     */
    private MatchesSubMatchesH2HFragment.MatchesTab matchType;
    /**
     * Compared with the home and away names, ignoring case, to decide whether a computed result
     * badge reads W or L.
     */
    private String teamName = "";
    private OnMatchClickListener listener;
    /**
     * Chooses the score, icon and card branch in onBindViewHolder. Only setData sets it, and
     * setData is also what creates match rows.
     */
    private String sportId;

    public AdapterMatchesH2HMatches(OnMatchClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the upper-cased league title that setData uses to group rows and that headers
     * display. It reads the sport type from MainNavigator, not the sportId field, so titles follow
     * the global selection. Every getter used here must return non-null, because each value is
     * upper-cased or compared directly.
     */
    private String formatLeagueTitle(MatchesTeamResultRes res) {
        String title;
        switch (MainNavigator.getInstance().getSportType()) {
            case "1": {
                String rootCompetition = res.getRootCompetition().toUpperCase();
                title = res.getLeagueName().toUpperCase();
                String parentCompetition = res.getParentCompetition().toUpperCase();
                String round = res.getRound().toUpperCase();

                // A purely numeric round gets a prefix, so round 5 becomes ROUND 5; any other
                // round stays as upper-cased text.
                if (res.getRound().matches("[0-9]+"))
                    round = "ROUND " + res.getRound();

                // Results whose league type is exactly LEAGUE keep the bare league name. Example:
                // league CUP, parent NATIONAL, round 5 and an empty root. The parent does not
                // contain CUP, so the competition is NATIONAL - CUP. The title differs from the
                // round, so the result is NATIONAL - CUP - ROUND 5.
                if (!res.getLeagueType().equals("LEAGUE")) {
                    String competition;
                    // The contains check stops a league name from repeating when its parent
                    // already includes it; parent CUP A with league CUP A gives just CUP A.
                    if (!parentCompetition.contains(title)) {
                        competition = String.format("%s - %s", parentCompetition, title);
                    } else {
                        competition = title;
                    }

                    if (!title.equalsIgnoreCase(round)) {
                        title = String.format("%s - %s", competition, round.toUpperCase());
                    } else {
                        title = competition;
                    }

                    // A root competition is prefixed only when it is non-empty and differs,
                    // ignoring case, from the country name.
                    if (!rootCompetition.isEmpty() && !rootCompetition.equalsIgnoreCase(res.getCountryName())) {
                        title = String.format("%s - %s", rootCompetition, title);
                    }
                }
                break;
            }
            case "3": {
                String rootCompetition = res.getRootCompetition().toUpperCase();
                String parentCompetition = res.getParentCompetition().toUpperCase();
                String leagueName = res.getLeagueName().toUpperCase();
                String round = res.getRound().toUpperCase();

                // The round is always appended here, with no league-type check. Example: parent
                // EUROPE, league CUP, round FINAL gives EUROPE - CUP - FINAL.
                if (!parentCompetition.contains(leagueName)) {
                    title = String.format("%s - %s - %s", parentCompetition, leagueName, round);
                } else {
                    title = String.format("%s - %s", leagueName, round);
                }

                if (!rootCompetition.isEmpty() && !rootCompetition.equalsIgnoreCase(res.getCountryName())) {
                    title = String.format("%s - %s", rootCompetition, title);
                }
                break;
            }
            // Any other sport type shows only the upper-cased league name.
            default:
                title = res.getLeagueName().toUpperCase();
                break;

        }
        return title;
    }


    /**
     * Rebuilds the row list from scratch into a new list. Each result first gets a header if it is
     * the first result or its formatted title differs from the previous result's, then gets its
     * own match row. Only consecutive results are grouped: leagues A, A, B, A give header A, A, A,
     * header B, B, header A, A, then the empty row. A header item holds its group's first result,
     * which binding uses for title, country and flag. Results are stored by reference, so live
     * updates also change the caller's objects.
     */
    public void setData(ArrayList<MatchesTeamResultRes> resultlist, MatchesSubMatchesH2HFragment.MatchesTab matchType, String teamName, String sportId) {
        this.items = new ArrayList<>();
        for (int i = 0; i < resultlist.size(); i++) {
            MatchesTeamResultRes item = resultlist.get(i);
            if (i == 0) {
                AdapterItem adapterItem = new AdapterItem();
                adapterItem.setHeader(true);
                adapterItem.setLeagueName(item.getLeagueName());
                adapterItem.setResult(item);
                items.add(adapterItem);
            } else {
                if (!formatLeagueTitle(item).equals(formatLeagueTitle(resultlist.get(i - 1)))) {
                    AdapterItem adapterItem = new AdapterItem();
                    adapterItem.setHeader(true);
                    adapterItem.setLeagueName(item.getLeagueName());
                    adapterItem.setResult(item);
                    items.add(adapterItem);
                }
            }
            AdapterItem matchItem = new AdapterItem();
            matchItem.setResult(item);
            matchItem.setMatchRow(true);
            items.add(matchItem);
        }
        // The trailing plain item is the empty row; getItemViewType treats the last position as
        // that row whatever its flags are.
        items.add(new AdapterItem());
        this.matchType = matchType;
        this.teamName = teamName;
        this.sportId = sportId;
        // A full refresh is needed because the whole list is replaced. The fields are set first so
        // the rebind sees the new tab, team and sport.
        notifyDataSetChanged();
    }

    /**
     * Applies one pipe-separated live event to the matching row. Field positions come from
     * FootballUpdateIndexes, ActionCodes or NotificationIds, chosen by the event's own sport type,
     * so the split array must be long enough for every index the chosen branch reads. A null
     * update, or a match id that no row has, changes nothing and triggers no redraw.
     */
    public void applyLiveUpdate(LiveUpdate update) {
        if (update == null) {
            return;
        }
        int id_position = -1;

        // split takes a regex, so the pipe is escaped; an unescaped pipe would split between every
        // character.
        String[] array = update.live_update_event.split("\\|");

        //trazim poziciju za apdejtovanje
        for (int i = 0; i < items.size(); i++) {
            // Only match rows are checked, because header items share their result objects with
            // match rows. The loop does not break, so if two rows had the same id the later one
            // would win.
            if (items.get(i).isMatchRow()) {
                // Results without a match id are skipped so equals is never called on null.
                if (items.get(i).getResult().getMatchId() != null) {
                    if (items.get(i).getResult().getMatchId().equals(array[FootballUpdateIndexes.matchId])) {
                        id_position = i;
                    }
                }
            }
        }
        if (id_position == -1) {
            return;
        }

        // The result is changed in place; a header built from the same result holds the same
        // object, but only the match row is redrawn.
        MatchesTeamResultRes currentResult = items.get(id_position).getResult();

        switch (update.sportType) {
            case "1":
                currentResult.setScore(array[FootballUpdateIndexes.scoreIndex]);
                currentResult.setHt(array[FootballUpdateIndexes.htIndex]);
                currentResult.setEt(array[FootballUpdateIndexes.etIndex]);
                currentResult.setPn(array[FootballUpdateIndexes.pnIndex]);
                currentResult.setHomeY(array[FootballUpdateIndexes.homeYellowIndex]);
                currentResult.setAwayY(array[FootballUpdateIndexes.awayYellowIndex]);
                currentResult.setHomeR(array[FootballUpdateIndexes.homeRedIndex]);
                currentResult.setAwayR(array[FootballUpdateIndexes.awayRedIndex]);
                // The shown status is derived by AppUtils from the date, the kick-off, the event
                // minute and the event status, not copied from the event.
                currentResult.setStatus(AppUtils.formatMatchMinute(currentResult.getDate(), currentResult.getKo(), array[FootballUpdateIndexes.minuteIndex], array[FootballUpdateIndexes.statusIndex]));
                currentResult.setStatusType(array[FootballUpdateIndexes.statusTypeIndex]);
                break;
            case "2":
                // A score placeholder of ' - ' becomes 0-0 when the status type is live in any
                // letter case, so a started match shows a score; otherwise the value is kept as
                // sent.
                if (array[ActionCodes.code16].equals(" - ")) {
                    if (array[ActionCodes.code18].toUpperCase().equals("live".toUpperCase())) {
                        currentResult.setScore("0-0");
                    } else
                        currentResult.setScore(array[ActionCodes.code16]);
                } else
                    currentResult.setScore(array[ActionCodes.code16]);

                currentResult.setStatus(array[ActionCodes.code17]);
                currentResult.setStatusType(array[ActionCodes.code18]);
                // The service code is mapped to home or away, the words onBindViewHolder checks
                // for sport id 2; any other code clears it.
                if (array[ActionCodes.code21].equals("1"))
                    currentResult.setService("home");
                else if (array[ActionCodes.code21].equals("2"))
                    currentResult.setService("away");
                else
                    currentResult.setService("");
                break;
            case "3":
                if (array[ActionCodes.code16].equals(" - ")) {
                    if (array[ActionCodes.code18].toUpperCase().equals("live".toUpperCase())) {
                        currentResult.setScore("0-0");
                    } else
                        currentResult.setScore(array[ActionCodes.code16]);
                } else
                    currentResult.setScore(array[ActionCodes.code16]);

                // Here the raw field is stored unmapped, and status and status type come from
                // NotificationIds positions rather than ActionCodes.
                currentResult.setService(array[ActionCodes.code21]);
                currentResult.setStatus(array[NotificationIds.cardId]);
                currentResult.setStatusType(array[NotificationIds.kickoffId]);
                break;
            // An unknown sport type changes no field, but the row is still redrawn.
            default:
        }


        // Redrawing only this position leaves every other row as it is.
        notifyItemChanged(id_position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The last position is always the empty row (type 0) and is checked before the header flag.
     * Headers are 2 and match rows are 1. These numbers must match the cases in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == items.size() - 1) {
            return 0;
        } else if (items.get(position).isHeader()) {
            return 2;
        } else {
            return 1;
        }
    }


    /**
     * Binds one row. Holders are recycled, so a match row first resets every optional view that an
     * earlier match may have shown. It then applies, in order, the result badge, winner styling,
     * the sport-specific branch and the status text. Later steps can overwrite text and colours
     * set by earlier ones.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The empty trailing row has nothing to bind.
        if (items.size() > 0 && position == items.size() - 1) {
            return;
        } else if (items.size() > 0 && items.get(position).isHeader()) {
            final ViewHolderHeader holder = ((ViewHolderHeader) viewHolder);
            // The header uses its group's first result for title, country and flag.
            String title = formatLeagueTitle(items.get(position).getResult());
            holder.tvHeader.setText(title);
            holder.tvHeaderCountryName.setText(items.get(position).getResult().getCountryName().toUpperCase());

            // The flag image name is the league key from AppUtils, lower-cased. Glide loads it at
            // the ListSizes size and caches it on disk. Any exception while building the key or
            // starting the load is caught, so the header still keeps its text.
            try {
                String flag = AppUtils.resolveLeagueKey(items.get(position).getResult().getRootCompetition(), items.get(position).getResult().getParentCompetition(), items.get(position).getResult().getCountryName()).toLowerCase();
                Glide.with(context).load(Uri.parse(String.format("%s%s.png", "https://media.livecdn.example/flat_android/", flag)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().override(ListSizes.defaultSize, ListSizes.compactSize)).into(holder.ivFlag);
            } catch (Exception e) {
            }
            // The arrow icon is hidden on every header in this list.
            holder.headerArrowIcon.setVisibility(View.GONE);
        } else if (items.size() > 0) {
            ViewHolderMatches holder = (ViewHolderMatches) viewHolder;
            final MatchesTeamResultRes res = items.get(position).getResult();
            holder.date.setText(res.getDateEuropeanFormat());
            // This status text is provisional; the status block near the end of the method sets
            // type again.
            holder.type.setText(res.getStatus().toUpperCase().replace("QRT", "Q"));
            holder.nameHome.setText(res.getHome());
            holder.nameAway.setText(res.getAway());
            holder.nameHome.setTypeface(FontManager.getRobotoRegular());
            holder.nameAway.setTypeface(FontManager.getRobotoRegular());
            // The divider starts hidden and is shown only when a score is drawn below.
            holder.divider.setVisibility(View.INVISIBLE);
            if (res.getStatusType().equalsIgnoreCase("live")) {
                holder.gameLive.setVisibility(View.VISIBLE);
                holder.type.setTypeface(FontManager.getRobotoBold());
            } else {
                holder.gameLive.setVisibility(View.INVISIBLE);
            }
            // Everything optional is hidden first so a recycled holder shows only what this match
            // needs.
            holder.HTScoreView.setVisibility(View.GONE);
            holder.redCardViewHome.setVisibility(View.GONE);
            holder.redCardViewAway.setVisibility(View.GONE);
            holder.yellowCardViewHome.setVisibility(View.GONE);
            holder.yellowCardViewAway.setVisibility(View.GONE);
            holder.tennisHomeService.setVisibility(View.GONE);
            holder.tennisAwayService.setVisibility(View.GONE);
            // The penalty score takes priority over the full score, and '-' counts as absent.
            // Example: pn 4-3 with score 1-1 gives 4-3, so the home side counts as the winner.
            String pnScore = "";
            if (!res.getPn().isEmpty() && !res.getPn().trim().equalsIgnoreCase("-")) {
                pnScore = res.getPn();
            } else if (!res.getScore().isEmpty() && !res.getScore().trim().equalsIgnoreCase("-")) {
                pnScore = res.getScore();
            }
            // A ready-made team form letter is used before any computed one. Either way, the badge
            // appears only for finished matches outside the T_H2H tab.
            if (matchType != MatchesSubMatchesH2HFragment.MatchesTab.T_H2H && res.getStatusType().equalsIgnoreCase("fin") && res.getTeamForm() != null &&
                    !res.getTeamForm().isEmpty()) {
                holder.cvIconResultWDL.setVisibility(View.VISIBLE);
                if (res.getTeamForm().equals("W")) {
                    holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorWin));
                } else if (res.getTeamForm().equals("D")) {
                    holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorDraw));
                } else if (res.getTeamForm().equals("L")) {
                    holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorLose));
                }
                holder.tvResultWDL.setText(res.getTeamForm());
            } else if (matchType != MatchesSubMatchesH2HFragment.MatchesTab.T_H2H && res.getStatusType().equalsIgnoreCase("fin") &&
                    !pnScore.isEmpty()) {
                holder.cvIconResultWDL.setVisibility(View.VISIBLE);
                // pnScore is read as home-away. A higher left number is a home win, shown as W
                // when teamName equals the home name and L otherwise. For example, 2-1 with
                // teamName matching the away name gives L. A name matching neither side gets L for
                // any decisive score. Both halves must parse as integers.
                if (Integer.parseInt(pnScore.split("-")[0]) > Integer.parseInt(pnScore.split("-")[1])) {
                    if (res.getHome().equalsIgnoreCase(teamName)) {
                        holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorWin));
                        holder.tvResultWDL.setText("W");
                    } else {
                        holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorLose));
                        holder.tvResultWDL.setText("L");
                    }
                } else if (Integer.parseInt(pnScore.split("-")[0]) <
                        Integer.parseInt(pnScore.split("-")[1])) {
                    if (res.getAway().equalsIgnoreCase(teamName)) {
                        holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorWin));
                        holder.tvResultWDL.setText("W");
                    } else {
                        holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorLose));
                        holder.tvResultWDL.setText("L");
                    }
                } else {
                    // Equal numbers give D whatever teamName is.
                    holder.cvIconResultWDL.setCardBackgroundColor(context.getColor(R.color.colorDraw));
                    holder.tvResultWDL.setText("D");
                }
            } else {
                // INVISIBLE rather than GONE keeps the badge's space in the row.
                holder.cvIconResultWDL.setVisibility(View.INVISIBLE);
            }


            // For finished matches, the side with the higher pnScore number is bolded and coloured
            // as winner; a draw leaves both names regular.
            if (res.getStatusType().equalsIgnoreCase("fin")) {
                if (!pnScore.isEmpty() &&
                        (!res.getScore().isEmpty() || !res.getPn().isEmpty())) {
                    holder.divider.setVisibility(View.VISIBLE);
                    holder.ftHome.setTextColor(context.getColor(R.color.colorTextPrimary));
                    holder.ftAway.setTextColor(context.getColor(R.color.colorTextPrimary));

                    if (Integer.parseInt(pnScore.split("-")[0]) > Integer.parseInt(pnScore.split("-")[1])) {
                        holder.nameHome.setTypeface(FontManager.getRobotoBold());
                        holder.nameHome.setTextColor(context.getColor(R.color.colorMatchWinningTeamNameText));
                        holder.nameAway.setTypeface(FontManager.getRobotoRegular());
                        holder.nameAway.setTextColor(context.getColor(R.color.colorMatchTeamNameText));
                    } else if (Integer.parseInt(pnScore.split("-")[0]) < Integer.parseInt(pnScore.split("-")[1])) {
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
                    // A finished match with no usable score gets transparent zeros, so the score
                    // cells keep their size but show nothing.
                    holder.ftHome.setText("0");
                    holder.ftAway.setText("0");
                    holder.ftHome.setTextColor(Color.TRANSPARENT);
                    holder.ftAway.setTextColor(Color.TRANSPARENT);
                }
            }
            // The branch follows the sportId given to setData. A String switch throws on null, so
            // setData must receive a non-null id.
            switch (sportId) {
                case "2":
                    // A score longer than one character is split on its hyphen, so 6-4 gives 6 and
                    // 4; shorter values become transparent zeros.
                    if (res.getScore().length() > 1) {
                        holder.ftHome.setText(res.getScore().split("-")[0]);
                        holder.ftAway.setText(res.getScore().split("-")[1]);
                        holder.ftHome.setTextColor(context.getColor(R.color.colorTextPrimary));
                        holder.ftAway.setTextColor(context.getColor(R.color.colorTextPrimary));
                    } else {
                        holder.ftHome.setText("0");
                        holder.ftAway.setText("0");
                        holder.ftHome.setTextColor(Color.TRANSPARENT);
                        holder.ftAway.setTextColor(Color.TRANSPARENT);
                    }
                    // The service marker shows only while the match is live, on the side named by
                    // the home or away value that applyLiveUpdate maps from the event.
                    if (res.getStatusType().toLowerCase().equals("live".toLowerCase()) && res.getService() != null) {
                        if (res.getService().equals("home")) {
                            holder.tennisHomeService.setVisibility(View.VISIBLE);
                            holder.tennisAwayService.setVisibility(View.GONE);
                        } else if (res.getService().equals("away")) {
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
                case "3":
                    // For sport id 3 the two service ImageViews are reused for team logos. They
                    // load by upper-cased team name after AppUtils.removeAgeSuffix, with the
                    // emblem drawable as placeholder and on error.
                    holder.tennisHomeService.setVisibility(View.VISIBLE);
                    holder.tennisAwayService.setVisibility(View.VISIBLE);
                    Glide.with(context).load(Uri.parse(String.format("%s%s.png", "https://media.livecdn.example/logos/BASKETBALL/", AppUtils.removeAgeSuffix(res.getHome().toUpperCase()))))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.icon_team_emblem).error(R.drawable.icon_team_emblem).apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight)).into(holder.tennisHomeService);
                    Glide.with(context).load(Uri.parse(String.format("%s%s.png", "https://media.livecdn.example/logos/BASKETBALL/", AppUtils.removeAgeSuffix(res.getAway().toUpperCase()))))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.icon_team_emblem).error(R.drawable.icon_team_emblem).apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight)).into(holder.tennisAwayService);

                    if (res.getScore().length() > 1) {
                        // Scores here go through AppUtils.spanPaddedNumber, and the zero fallback
                        // goes through the same call.
                        holder.ftHome.setText(AppUtils.spanPaddedNumber(res.getScore().split("-")[0]));
                        holder.ftAway.setText(AppUtils.spanPaddedNumber(res.getScore().split("-")[1]));
                        holder.ftHome.setTextColor(context.getColor(R.color.colorTextPrimary));
                        holder.ftAway.setTextColor(context.getColor(R.color.colorTextPrimary));
                    } else {
                        holder.ftHome.setText(AppUtils.spanPaddedNumber("0"));
                        holder.ftAway.setText(AppUtils.spanPaddedNumber("0"));
                        holder.ftHome.setTextColor(Color.TRANSPARENT);
                        holder.ftAway.setTextColor(Color.TRANSPARENT);
                    }

                    break;
                default:
                    // Every other sport id also shows team logos in the service views, loaded the
                    // same way but from a different base location.
                    holder.tennisHomeService.setVisibility(View.VISIBLE);
                    holder.tennisAwayService.setVisibility(View.VISIBLE);
                    Glide.with(context).load(Uri.parse(String.format("%s%s.png", "https://media.livecdn.example/logos/", AppUtils.removeAgeSuffix(res.getHome().toUpperCase()))))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.icon_team_emblem).error(R.drawable.icon_team_emblem).apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight)).into(holder.tennisHomeService);
                    Glide.with(context).load(Uri.parse(String.format("%s%s.png", "https://media.livecdn.example/logos/", AppUtils.removeAgeSuffix(res.getAway().toUpperCase()))))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.icon_team_emblem).error(R.drawable.icon_team_emblem).apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight)).into(holder.tennisAwayService);
                    // A non-empty score is split on its hyphen and bolded. An empty one gets
                    // transparent zeros and also hides the result badge set earlier.
                    if (!res.getScore().isEmpty()) {
                        holder.divider.setVisibility(View.VISIBLE);
                        holder.divider.setVisibility(View.VISIBLE);
                        holder.ftHome.setText(res.getScore().split("-")[0]);
                        holder.ftAway.setText(res.getScore().split("-")[1]);
                        holder.ftHome.setTextColor(context.getColor(R.color.colorTextPrimary));
                        holder.ftAway.setTextColor(context.getColor(R.color.colorTextPrimary));
                        holder.ftHome.setTypeface(FontManager.getRobotoBold());
                        holder.ftAway.setTypeface(FontManager.getRobotoBold());
                    } else {
                        holder.ftHome.setText(AppUtils.spanPaddedScore("0"));
                        holder.ftAway.setText(AppUtils.spanPaddedScore("0"));
                        holder.ftHome.setTextColor(Color.TRANSPARENT);
                        holder.ftAway.setTextColor(Color.TRANSPARENT);
                        holder.cvIconResultWDL.setVisibility(View.INVISIBLE);
                    }
                    // The half-time score shows only for the listed statuses, ignoring case; then
                    // the ht value must contain a hyphen.
                    if (!res.getStatus().equalsIgnoreCase("h/t") && !res.getStatus().equalsIgnoreCase("2 hf") &&
                            !res.getStatus().equalsIgnoreCase("e/t") && !res.getStatus().equalsIgnoreCase("pen")
                            && !res.getStatus().equalsIgnoreCase("brk") && !res.getStatus().equalsIgnoreCase("int") && !res.getStatus().equalsIgnoreCase("fin")) {
                        holder.HTScoreView.setVisibility(View.GONE);
                    } else {
                        holder.htHome.setText(res.getHt().split("-")[0]);
                        holder.htAway.setText(res.getHt().split("-")[1]);
                        holder.HTScoreView.setVisibility(View.VISIBLE);
                    }

                    // Each card counter shows its count when the value is non-empty and not 0.
                    // Otherwise it becomes INVISIBLE, which keeps its space, unlike the GONE set
                    // at the start.
                    if (!res.getHomeR().isEmpty() && !res.getHomeR().equals("0")) {
                        holder.redCardViewHome.setVisibility(View.VISIBLE);
                        holder.redCardTextHome.setText(res.getHomeR());
                    } else {
                        holder.redCardViewHome.setVisibility(View.INVISIBLE);
                    }

                    if (!res.getAwayR().isEmpty() && !res.getAwayR().equals("0")) {
                        holder.redCardViewAway.setVisibility(View.VISIBLE);
                        holder.redCardTextAway.setText(res.getAwayR());
                    } else {
                        holder.redCardViewAway.setVisibility(View.INVISIBLE);
                    }

                    if (!res.getHomeY().isEmpty() && !res.getHomeY().equals("0")) {
                        holder.yellowCardViewHome.setVisibility(View.VISIBLE);
                        holder.yellowCardTextHome.setText(res.getHomeY());
                    } else {
                        holder.yellowCardViewHome.setVisibility(View.INVISIBLE);
                    }

                    if (!res.getAwayY().isEmpty() && !res.getAwayY().equals("0")) {
                        holder.yellowCardViewAway.setVisibility(View.VISIBLE);
                        holder.yellowCardTextAway.setText(res.getAwayY());
                    } else {
                        holder.yellowCardViewAway.setVisibility(View.INVISIBLE);
                    }
                    break;
            }


            // Status type and status are read again here; they decide the final text, colour and
            // weight of the type label, overriding what was set earlier.
            String compareStatusType = items.get(position).getResult().getStatusType();
            String compareStatus = items.get(position).getResult().getStatus();


            // Live rows show the status without parentheses and with QRT shortened, so (2 QRT)
            // becomes 2 Q.
            if (compareStatusType.toLowerCase().contains("live".toLowerCase())) {
                holder.type.setTextColor(context.getColor(R.color.colorLiveMatchText));
                holder.type.setTypeface(FontManager.getRobotoBold());
                holder.type.setText(compareStatus.toUpperCase().replace("(", "").replace(")", "").replace("QRT", "Q"));

            } else {
                holder.type.setTextColor(context.getColor(R.color.colorMatchStatusText));
                // Scheduled rows show the kick-off time instead of a status.
                if (compareStatusType.equalsIgnoreCase("sched")) {
                    holder.type.setText(items.get(position).getResult().getKo());
                } else {
                    // Other types longer than three characters are cut to three upper-case
                    // letters, so Delayed becomes DEL. Canc and Post are exempt and show as CANC
                    // and POST.
                    if (compareStatusType.length() > 3 && !compareStatusType.equalsIgnoreCase("Canc") && !compareStatusType.equalsIgnoreCase("Post")) {
                        holder.type.setText(compareStatusType.substring(0, 3).toUpperCase());
                    } else {
                        holder.type.setText(compareStatusType.toUpperCase());
                    }
                }
            }

            // These comparisons are case-sensitive, unlike most above, so only these exact
            // spellings get the extra styling.
            if (compareStatusType.equals("E/T") || compareStatusType.equals("Int") || compareStatusType.equals("Pen")) {
                holder.type.setTextColor(context.getColor(R.color.colorLiveMatchText));
                holder.type.setTypeface(FontManager.getRobotoBold());
            } else if (compareStatus.equals("H/T") || compareStatus.equals("BRK")) {
                holder.type.setTextColor(context.getColor(R.color.colorMatchStatusText));
                holder.type.setTypeface(FontManager.getRobotoBold());
            }

            // Rows with one of these exact status types always end with transparent zeros,
            // overriding any score drawn by the sport branch.
            if (compareStatusType.equals("FTR") || compareStatusType.equals("Canc") ||
                    compareStatusType.equals("Post") || compareStatusType.equals("SCH")) {
                holder.ftHome.setText("0");
                holder.ftAway.setText("0");
                holder.ftHome.setTextColor(Color.TRANSPARENT);
                holder.ftAway.setTextColor(Color.TRANSPARENT);
            }
            // The listener is set again on every bind and captures this bind's result, so a
            // recycled holder reports the match it now shows.
            holder.background.setOnClickListener(v -> {
                listener.onMatchClick(res.getMatchId(), res.getDate() + "t" + res.getKo());
            });
        }
    }

    /**
     * Also captures the context that onBindViewHolder uses. The view-type numbers come from
     * getItemViewType: 0 is the empty row, 1 a match row, 2 a header.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        switch (viewType) {
            case 0: {
                return new ViewHolderEmptyMatchLine(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matches_empty, parent, false));
            }
            case 1: {
                return new ViewHolderMatches(LayoutInflater.from(context).inflate(R.layout.item_matches_team_result, parent, false));
            }
            case 2: {
                return new ViewHolderHeader(LayoutInflater.from(context).inflate(R.layout.item_header_matches_game, parent, false));
            }
            default: {
                return new ViewHolderMatches(LayoutInflater.from(context).inflate(R.layout.item_matches_team_result, parent, false));
            }
        }
    }

    /**
     * One flattened row. A header has header set and holds its group's first result. A match row
     * has matchRow set and holds its own result. The trailing empty row has both flags false and
     * no result.
     */
    public static class AdapterItem {
        public MatchesTeamResultRes getResult() {
            return result;
        }

        public void setResult(MatchesTeamResultRes result) {
            this.result = result;
        }

        public boolean isMatchRow() {
            return matchRow;
        }

        public void setMatchRow(boolean matchRow) {
            this.matchRow = matchRow;
        }

        public boolean isHeader() {
            return header;
        }

        public void setHeader(boolean header) {
            this.header = header;
        }

        public void setLeagueName(String leagueName) {
        }

        private MatchesTeamResultRes result = null;
        private boolean matchRow = false;
        private boolean header = false;
    }


    /**
     * Holder for one match row. ButterKnife.bind fills the annotated fields through the matching
     * _ViewBinding class, which needs every listed id to exist in the match-row layout.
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
        @BindView(R.id.home_service_icon)
        ImageView tennisHomeService;
        @BindView(R.id.away_service_icon)
        ImageView tennisAwayService;
        @BindView(R.id.cv_result_icon)
        CardView cvIconResultWDL;
        @BindView(R.id.tv_result)
        TextView tvResultWDL;
        @BindView(R.id.match_divider)
        FrameLayout divider;

        public ViewHolderMatches(View view) {
            super(view);
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);
        }
    }

    /**
     * Holder for a league header row; binding needs all six ids to exist in the header layout.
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
     * Holder for the trailing empty row; onBindViewHolder never writes to it.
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
     * Callback for a tap on a match row. date receives the result's date and kick-off joined by a
     * lowercase t.
     */
    public interface OnMatchClickListener {
        void onMatchClick(String matchId, String date);
    }
}
