/*
 * Flattens a list of competition standings into typed rows for a RecyclerView and binds each row
 * as a team line, a league color legend, a notes block, a section header or a trailing spacer.
 * updateStandings builds the rows in order: per competition an optional title header, conference
 * or group subheaders with the rank counter restarting under each, and the team lines, followed by
 * one legend row, an optional NOTES header and note row, and the spacer; it also trims the zone
 * palette and refreshes the list. onCreateViewHolder maps a row's view type to a layout and
 * onBindViewHolder fills it, sharing sportId, groupNames, rowColors and the selected team names
 * with the build step. setSportId must be called before updateStandings and before rows are bound,
 * and setClickListener before a team line is tapped, since both values are used without null
 * checks. The sticky header callbacks read the same row list so a decoration can pin header rows.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.fragments.standings.StandingsFragment;
import com.app.xscoreslive.models.standings.CompetitionStandings;
import com.app.xscoreslive.models.standings.CompetitionStandingsTeam;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.IconSizes;
import com.app.xscoreslive.utils.PushTypes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * View types are 0 team line, 1 league legend, 2 note, 3 header and 4 spacer; the same numbers
 * drive layout choice, binding and header detection.
 */
public class AdapterStandings extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.StickyHeaderCallbacks {

    /**
     * Rebuilt from scratch on every updateStandings call; adapter positions index straight into
     * it.
     */
    private List<StandingsRow> rows = new ArrayList<>();
    private ArrayList<String> leagues = new ArrayList<>();
    /**
     * Distinct mapping names in first-seen order; a team's st value is looked up here and its
     * index picks the zone color.
     */
    private ArrayList<String> groupNames = new ArrayList<>();
    /**
     * Must hold at least two entries, since binding reads indexes 0 and 1; names are compared
     * case-insensitively.
     */
    private String[] selectedTeamNames = new String[2];
    /**
     * Compared as a string: 1 allows palette trimming, and 3 hides the draws column and switches
     * to the basketball logo folder.
     */
    private String sportId;
    /**
     * Taken from the parent in onCreateViewHolder and used by binding for colors and image
     * loading.
     */
    private Context context;
    private TeamClickListener clickListener;
    private String notes = new String();
    private StandingsFragment.StandingsType standingsType;
    /**
     * Zone colors in palette order; trimmed on each update and also handed to the legend, so
     * legend entries and rank boxes share indexes.
     */
    private int rowColors[] = { R.color.first_competition_color
                                , R.color.second_competition_color
                                , R.color.third_competition_color
                                , R.color.fourth_competition_color
                                , R.color.fifth_competition_color
                                , R.color.sixth_competition_color};
    /**
     * Untouched copy of the six-color palette that each update restarts from, so trimming never
     * compounds across calls.
     */
    private final int fullRowColors[] = rowColors.clone();

    /**
     * Replaces all rows from the given standings and refreshes the whole list. pushType chooses
     * the subheaders: typeNone prefers conference and falls back to group, typeThree uses
     * conference only, typeFour uses group only, and any other value adds none. notes must be
     * non-null.
     */
    public void updateStandings(List<CompetitionStandings> data, String competitionName,
                                String[] selectedTeamNames, ArrayList<String> leagues
                                , String notes, StandingsFragment.StandingsType standingsType, int pushType) {
        this.selectedTeamNames = selectedTeamNames;
        rows = new ArrayList<>();
        this.standingsType = standingsType;
        // Cleared when any kept competition's first team has no st value; only then may the
        // palette be trimmed below.
        boolean flagS = true;

        for (CompetitionStandings competitionStandings : data) {
            // Competitions with zero or one team add nothing, not even their mappings, which also
            // keeps the get(0) below in range.
            if (competitionStandings.getStandingsTeams().size() <= 1) {
                continue;
            }
            // A title header is added only when more than one competition arrived, counting those
            // skipped above.
            if (data.size() > 1) {
                CompetitionStandingsTeam competitionStandingsTeam = new CompetitionStandingsTeam();
                competitionStandingsTeam.setHeader(true);
                competitionStandingsTeam.setTeamGroup(competitionStandings.getCompetitionName());
                StandingsRow row = new StandingsRow();
                row.isHeader = true;
                row.text = competitionStandings.getCompetitionName();
                row.payload = competitionStandingsTeam;
                row.viewType = 3;
                rows.add(row);
            }

            // Only the first team's st value is checked.
            if (competitionStandings.getStandingsTeams().get(0).getSt() == null || competitionStandings.getStandingsTeams().get(0).getSt().isEmpty()) {
                flagS = false;
            }

            // Running rank, restarted at 1 under each new subheader. Example: teams A and B in
            // group X, then C in group Y, give header X, A=1, B=2, header Y, C=1.
            int i = 1;
            for (int a = 0; a < competitionStandings.getStandingsTeams().size(); a++) {
                // Teams carrying a notes value get no row and do not advance the rank.
                if (competitionStandings.getStandingsTeams().get(a).getNotes() == null) {
                    // Uppercasing lets conference and group names compare with the competition
                    // name regardless of case; group and conference must be non-null for teams
                    // without notes.
                    String compName = competitionStandings.getCompetitionName().toUpperCase();
                    String competitionStandingsTeamTeamGroup = competitionStandings.getStandingsTeams().get(a).getTeamGroup().toUpperCase();
                    String competitionStandingsTeamteamConference = competitionStandings.getStandingsTeams().get(a).getTeamConference().toUpperCase();
                    // Conference wins; the group is used only when the conference is empty or
                    // equals the competition name.
                    if (pushType == PushTypes.typeNone) {
                        if (!competitionStandingsTeamteamConference.isEmpty() && !competitionStandingsTeamteamConference.equals(compName)) {
                            // A subheader opens at the first team or when the value differs from
                            // the previous team in the list, including a team skipped for notes; a
                            // value that comes back after a different one opens a second header.
                            if (a == 0 || !competitionStandingsTeamteamConference.equals(competitionStandings.getStandingsTeams().get(a - 1).getTeamConference().toUpperCase())) {
                                // Header rows carry a fresh placeholder team flagged as a header,
                                // with the label stored as its group.
                                CompetitionStandingsTeam competitionStandingsTeam = new CompetitionStandingsTeam();
                                competitionStandingsTeam.setHeader(true);
                                competitionStandingsTeam.setTeamGroup(competitionStandingsTeamteamConference);
                                StandingsRow headerRow = new StandingsRow();
                                headerRow.isHeader = true;
                                headerRow.text = competitionStandingsTeamteamConference;
                                headerRow.payload = competitionStandingsTeam;
                                headerRow.viewType = 3;
                                rows.add(headerRow);
                                i = 1;
                            }
                        } else if (!competitionStandingsTeamTeamGroup.isEmpty() && !competitionStandingsTeamTeamGroup.equals(compName)) {
                            if (a == 0 || !competitionStandingsTeamTeamGroup.equals(competitionStandings.getStandingsTeams().get(a - 1).getTeamGroup().toUpperCase())) {
                                CompetitionStandingsTeam competitionStandingsTeam = new CompetitionStandingsTeam();
                                competitionStandingsTeam.setHeader(true);
                                competitionStandingsTeam.setTeamGroup(competitionStandingsTeamTeamGroup);
                                StandingsRow headerRow = new StandingsRow();
                                headerRow.isHeader = true;
                                headerRow.text = competitionStandingsTeamTeamGroup;
                                headerRow.payload = competitionStandingsTeam;
                                headerRow.viewType = 3;
                                rows.add(headerRow);
                                i = 1;
                            }
                        }
                    } else if (pushType == PushTypes.typeThree) {
                        if (!competitionStandingsTeamteamConference.isEmpty() && !competitionStandingsTeamteamConference.equals(compName)) {
                            if (a == 0 || !competitionStandingsTeamteamConference.equals(competitionStandings.getStandingsTeams().get(a - 1).getTeamConference().toUpperCase())) {
                                CompetitionStandingsTeam competitionStandingsTeam = new CompetitionStandingsTeam();
                                competitionStandingsTeam.setHeader(true);
                                competitionStandingsTeam.setTeamGroup(competitionStandingsTeamteamConference);
                                StandingsRow headerRow = new StandingsRow();
                                headerRow.isHeader = true;
                                headerRow.text = competitionStandingsTeamteamConference;
                                headerRow.payload = competitionStandingsTeam;
                                headerRow.viewType = 3;
                                rows.add(headerRow);
                                i = 1;
                            }
                        }
                    } else if (pushType == PushTypes.typeFour) {
                        if (!competitionStandingsTeamTeamGroup.isEmpty() && !competitionStandingsTeamTeamGroup.equals(compName)) {
                            if (a == 0 || !competitionStandingsTeamTeamGroup.equals(competitionStandings.getStandingsTeams().get(a - 1).getTeamGroup().toUpperCase())) {
                                CompetitionStandingsTeam competitionStandingsTeam = new CompetitionStandingsTeam();
                                competitionStandingsTeam.setHeader(true);
                                competitionStandingsTeam.setTeamGroup(competitionStandingsTeamTeamGroup);
                                StandingsRow headerRow = new StandingsRow();
                                headerRow.isHeader = true;
                                headerRow.text = competitionStandingsTeamTeamGroup;
                                headerRow.payload = competitionStandingsTeam;
                                headerRow.viewType = 3;
                                rows.add(headerRow);
                                i = 1;
                            }
                        }
                    }

                    // The model object itself becomes the payload and its rank is written into it,
                    // so the caller's data is changed in place.
                    CompetitionStandingsTeam competitionStandingsTeam = competitionStandings.getStandingsTeams().get(a);
                    competitionStandingsTeam.setHeader(false);
                    competitionStandingsTeam.setRank(i++);

                    StandingsRow row = new StandingsRow();
                    row.isHeader = false;
                    row.text = "";
                    row.payload = competitionStandingsTeam;
                    row.viewType = 0;
                    rows.add(row);
                }
            }

            // Collects mapping names without duplicates, so each st value maps to a stable palette
            // index.
            for (String mapping : competitionStandings.getMapping()) {
                if (!groupNames.contains(mapping)) {
                    groupNames.add(mapping);
                }
            }
        }


        // The legend row holds this same list object as its payload.
        this.leagues = leagues;

        {
            StandingsRow row = new StandingsRow();
            row.isHeader = false;
            row.text = "";
            row.payload = this.leagues;
            row.viewType = 1;
            rows.add(row);
        }

        this.notes = notes;

        // The NOTES header and note row appear only when notes is neither empty nor a lone
        // newline.
        if (!this.notes.equals("") && !this.notes.equals("\n")) {
            {
                StandingsRow row = new StandingsRow();
                row.isHeader = true;
                row.text = "NOTES";
                row.payload = this.notes;
                row.viewType = 3;
                rows.add(row);
            }

            {
                StandingsRow row = new StandingsRow();
                row.isHeader = false;
                row.text = "";
                row.payload = this.notes;
                row.viewType = 2;
                rows.add(row);
            }
        }

        // The spacer always ends the list, even when no team rows were built.
        StandingsRow spaceRow = new StandingsRow();
        spaceRow.isSpacer = true;
        spaceRow.viewType = 4;
        rows.add(spaceRow);

        // With few mapped zones, drop colors from the front of the palette
        rowColors = fullRowColors.clone();
        // Trimming applies only to sport id 1 when flagS was cleared. With 0 to 3 mapping names
        // the first three colors go, leaving the fourth to sixth; with 4 the first two go; with 5
        // the first one; with 6 or more the full palette stays.
        if (!flagS && sportId.equals("1") && rowColors.length > 0) {
            if (groupNames.size() <= 3) {
                rowColors = org.apache.commons.lang3.ArrayUtils.remove(rowColors, 0);
                rowColors = org.apache.commons.lang3.ArrayUtils.remove(rowColors, 0);
                rowColors = org.apache.commons.lang3.ArrayUtils.remove(rowColors, 0);
            } else if (groupNames.size() <= 4) {
                rowColors = org.apache.commons.lang3.ArrayUtils.remove(rowColors, 0);
                rowColors = org.apache.commons.lang3.ArrayUtils.remove(rowColors, 0);
            } else if (groupNames.size() <= 5) {
                rowColors = org.apache.commons.lang3.ArrayUtils.remove(rowColors, 0);
            }
        }
        // Rebinds every row, so the legend picks up the trimmed palette too.
        notifyDataSetChanged();
    }

    public void setClickListener(TeamClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    /**
     * Treats a row as a header when it is type 3 or its text is empty. With the rows that
     * updateStandings builds, every row passes: headers are type 3 and all other rows keep empty
     * text.
     */
    @Override
    public boolean isHeader(int itemPosition) {
        if (rows.get(itemPosition).viewType == 3) return true;
        return rows.get(itemPosition).text.isEmpty();
    }

    /**
     * Fills the pinned header's label; an empty label leaves whatever text the header view already
     * has.
     */
    @Override
    public void bindHeader(View header, int headerPosition) {
        TextView groupName = header.findViewById(R.id.name_group);

        if (!rows.get(headerPosition).text.isEmpty()) {
            groupName.setText(rows.get(headerPosition).text);
        }
    }

    /**
     * Walks back from the item to the nearest position isHeader accepts and returns 0 when none is
     * found; because every built row passes isHeader, the item's own position is returned.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = 0;
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    /**
     * Only rows with a non-empty label, which in the built list are header rows, report a header.
     */
    @Override
    public boolean hasHeader(int itemPosition) {
        return !rows.get(itemPosition).text.isEmpty();
    }

    /**
     * Sticky headers use the same layout as the in-list header rows.
     */
    @Override
    public int getHeaderLayoutId(int position) {
        return R.layout.item_standings_group_header;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).viewType;
    }

    /**
     * Fills a holder according to the row's view type; the spacer needs no data. Team lines set
     * every changing property on each bind because holders are reused for other teams.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StandingsRow row = rows.get(position);
        switch (getItemViewType(position)) {
            case 0:
                CompetitionStandingsTeam item = (CompetitionStandingsTeam) row.payload;
                ViewHolderTable viewHolderTable = (ViewHolderTable) holder;
                if (sportId.equals("3")) {
                    viewHolderTable.rowD.setVisibility(View.GONE);
                }

                // Rank as written by updateStandings, counting from 1 within each subheader.
                viewHolderTable.tvRank.setText(item.getRank());
                viewHolderTable.tvTeamName.setText(AppUtils.toTitleCase(item.getTeamName().toUpperCase()));

                String iconUrl = "";

                // Sport id 3 uses its own logo folder, while other sports share a common one; the
                // file name is the uppercased team name passed through removeAgeSuffix.
                switch (sportId) {
                    case "3":
                        iconUrl = String.format("%s%s.png", "https://media.sportsdata.example/logos/BASKETBALL/", AppUtils.removeAgeSuffix(item.getTeamName().toUpperCase()));
                        break;
                    default:
                        iconUrl = String.format("%slogos/%s.png", "https://media.sportsdata.example/", AppUtils.removeAgeSuffix(item.getTeamName().toUpperCase()));
                        break;
                }

                // Glide caches on disk, shows the generic emblem while loading and on failure, and
                // requests the image at the IconSizes dimensions.
                Glide.with(context).load(iconUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.icon_team_emblem)
                        .error(R.drawable.icon_team_emblem)
                        .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                        .into(viewHolderTable.ivTeamIcon);

                viewHolderTable.tvTeamMatchPlayed.setText(item.getPlayed());
                viewHolderTable.tvTeamWins.setText(item.getWins());
                viewHolderTable.tvTeamDraws.setText(item.getDraws());
                viewHolderTable.tvTeamLoses.setText(item.getDefeits());

                // Shows for and against joined by a dash, for example 45 and 30 give 45-30, or the
                // single value that is present; when both are null the text is left as it was.
                if (item.getGoalsPointsFor() != null && item.getGoalsPointsAgainst() != null) {
                    viewHolderTable.tvTeamAgainstGoal.setText(String.format("%s-%s", item.getGoalsPointsFor(), item.getGoalsPointsAgainst()));
                } else if (item.getGoalsPointsFor() != null) {
                    viewHolderTable.tvTeamAgainstGoal.setText(item.getGoalsPointsFor());
                } else if (item.getGoalsPointsAgainst() != null) {
                    viewHolderTable.tvTeamAgainstGoal.setText(item.getGoalsPointsAgainst());
                }

                // The points column prefers the percentage, then the points, and falls back to the
                // rank when both are null or empty.
                if (item.getTeamPct() != null && !item.getTeamPct().isEmpty()) {
                    viewHolderTable.tvTeampoints.setText(item.getTeamPct());
                } else if (item.getTeamPoints() != null && !item.getTeamPoints().isEmpty()) {
                    viewHolderTable.tvTeampoints.setText(item.getTeamPoints());
                } else {
                    viewHolderTable.tvTeampoints.setText(item.getRank());
                }
                viewHolderTable.tvTeamplusMinus.setText(item.getGoalsPointsDiff());

                // The st value's position among the mapping names picks the palette entry; after
                // trimming, index 0 maps to the first remaining color. Example: with three mapping
                // names the palette starts at the fourth color, so a team whose st is the first
                // name gets fourth_competition_color. Teams without a mapped st get a transparent
                // box.
                if (groupNames.indexOf(item.getSt()) != -1) {
                    viewHolderTable.vColor.setCardBackgroundColor(context.getColor(rowColors[groupNames.indexOf(item.getSt())]));
                    viewHolderTable.tvRank.setTextColor(context.getColor(R.color.colorTextPrimary));
                } else {
                    viewHolderTable.vColor.setCardBackgroundColor(context.getColor(android.R.color.transparent));
                    viewHolderTable.tvRank.setTextColor(context.getColor(R.color.colorTextPrimary));
                }

                // Reports the team id to the listener, which must be set by the time a row is
                // tapped.
                viewHolderTable.background.setOnClickListener(v -> clickListener.onTeamClick(item.getTeamId()));

                // The two selected names get a highlight background and text color; other rows
                // reset both, so a recycled holder drops an earlier highlight.
                if (item.getTeamName().equalsIgnoreCase(selectedTeamNames[0]) || item.getTeamName().equalsIgnoreCase(selectedTeamNames[1])) {
                    viewHolderTable.background.setBackgroundResource(R.color.colorTablesSelectedTeamBackground);
                    viewHolderTable.tvTeamName.setTextColor(context.getColor(R.color.colorTablesSelectedTeamText));
                    viewHolderTable.tvTeamMatchPlayed.setTextColor(context.getColor(R.color.colorTablesSelectedTeamText));
                    viewHolderTable.tvTeamWins.setTextColor(context.getColor(R.color.colorTablesSelectedTeamText));
                    viewHolderTable.tvTeamDraws.setTextColor(context.getColor(R.color.colorTablesSelectedTeamText));
                    viewHolderTable.tvTeamLoses.setTextColor(context.getColor(R.color.colorTablesSelectedTeamText));
                    viewHolderTable.tvTeampoints.setTextColor(context.getColor(R.color.colorTablesSelectedTeamText));
                    viewHolderTable.tvTeamAgainstGoal.setTextColor(context.getColor(R.color.colorTablesSelectedTeamText));
                    viewHolderTable.tvTeamplusMinus.setTextColor(context.getColor(R.color.colorTablesSelectedTeamText));
                } else {
                    viewHolderTable.background.setBackgroundResource(R.color.colorBoxBackground);
                    viewHolderTable.tvTeamName.setTextColor(context.getColor(R.color.colorTextPrimary));
                    viewHolderTable.tvTeamMatchPlayed.setTextColor(context.getColor(R.color.colorTextPrimary));
                    viewHolderTable.tvTeamWins.setTextColor(context.getColor(R.color.colorTextPrimary));
                    viewHolderTable.tvTeamDraws.setTextColor(context.getColor(R.color.colorTextPrimary));
                    viewHolderTable.tvTeamLoses.setTextColor(context.getColor(R.color.colorTextPrimary));
                    viewHolderTable.tvTeampoints.setTextColor(context.getColor(R.color.colorTextPrimary));
                    viewHolderTable.tvTeamAgainstGoal.setTextColor(context.getColor(R.color.colorTextPrimary));
                    viewHolderTable.tvTeamplusMinus.setTextColor(context.getColor(R.color.colorTextPrimary));
                }

                // Live styling applies only in live standings when a live score exists: played and
                // points turn live-colored, and goals and difference do too unless the score is
                // 0-0.
                if (standingsType == StandingsFragment.StandingsType.TYPE_LIVE_STANDINGS && item.getLiveMatchScore() != null) {
                    viewHolderTable.rvTeamLiveMatchScoreBox.setVisibility(View.VISIBLE);

                    viewHolderTable.tvTeamLiveMatchScore.setText(item.getLiveMatchScore());
                    viewHolderTable.tvTeamMatchPlayed.setTextColor(context.getColor(R.color.colorLiveMatchText));
                    viewHolderTable.tvTeampoints.setTextColor(context.getColor(R.color.colorLiveMatchText));

                    if (!item.getLiveMatchScore().equals("0-0")) {
                        viewHolderTable.tvTeamAgainstGoal.setTextColor(context.getColor(R.color.colorLiveMatchText));
                        viewHolderTable.tvTeamplusMinus.setTextColor(context.getColor(R.color.colorLiveMatchText));
                    }

                    // The match result tints the score box and marks the matching column; any
                    // other value hides the box and returns the stat columns to the primary color.
                    // A null result throws, as switching on a null string does.
                    switch (item.getMatchResult()) {
                        case "win":
                            viewHolderTable.rvTeamLiveMatchScoreBox.setBackgroundTintList(context.getResources().getColorStateList(R.color.colorWin));
                            viewHolderTable.tvTeamWins.setTextColor(context.getColor(R.color.colorLiveMatchText));
                            break;
                        case "draw":
                            viewHolderTable.rvTeamLiveMatchScoreBox.setBackgroundTintList(context.getResources().getColorStateList(R.color.colorDraw));
                            viewHolderTable.tvTeamDraws.setTextColor(context.getColor(R.color.colorLiveMatchText));
                            break;
                        case "lose":
                            viewHolderTable.rvTeamLiveMatchScoreBox.setBackgroundTintList(context.getResources().getColorStateList(R.color.colorLose));
                            viewHolderTable.tvTeamLoses.setTextColor(context.getColor(R.color.colorLiveMatchText));
                            break;
                        default:
                            viewHolderTable.rvTeamLiveMatchScoreBox.setVisibility(View.GONE);
                            viewHolderTable.tvTeamLiveMatchScore.setText("");

                            viewHolderTable.tvTeamMatchPlayed.setTextColor(context.getColor(R.color.colorTextPrimary));

                            viewHolderTable.tvTeamWins.setTextColor(context.getColor(R.color.colorTextPrimary));
                            viewHolderTable.tvTeamDraws.setTextColor(context.getColor(R.color.colorTextPrimary));
                            viewHolderTable.tvTeamLoses.setTextColor(context.getColor(R.color.colorTextPrimary));
                            viewHolderTable.tvTeamAgainstGoal.setTextColor(context.getColor(R.color.colorTextPrimary));
                            viewHolderTable.tvTeamplusMinus.setTextColor(context.getColor(R.color.colorTextPrimary));

                            viewHolderTable.tvTeampoints.setTextColor(context.getColor(R.color.colorTextPrimary));

                            break;
                    }
                } else {
                    // Without live data the box is hidden and the stat columns return to the
                    // primary color, clearing any live styling left on this holder.
                    viewHolderTable.rvTeamLiveMatchScoreBox.setVisibility(View.GONE);
                    viewHolderTable.tvTeamLiveMatchScore.setText("");

                    viewHolderTable.tvTeamMatchPlayed.setTextColor(context.getColor(R.color.colorTextPrimary));

                    viewHolderTable.tvTeamWins.setTextColor(context.getColor(R.color.colorTextPrimary));
                    viewHolderTable.tvTeamDraws.setTextColor(context.getColor(R.color.colorTextPrimary));
                    viewHolderTable.tvTeamLoses.setTextColor(context.getColor(R.color.colorTextPrimary));
                    viewHolderTable.tvTeamAgainstGoal.setTextColor(context.getColor(R.color.colorTextPrimary));
                    viewHolderTable.tvTeamplusMinus.setTextColor(context.getColor(R.color.colorTextPrimary));

                    viewHolderTable.tvTeampoints.setTextColor(context.getColor(R.color.colorTextPrimary));
                }

                break;

            // The legend gets the current palette so its colors line up with the rank boxes by
            // index.
            case 1:
                ArrayList<String> leagues = (ArrayList<String>) row.payload;

                ViewHolderLeagues viewHolderLeagues = (ViewHolderLeagues) holder;
                viewHolderLeagues.leaguesAdapter.setData(leagues, rowColors);

                break;
            case 2:
                ViewHolderNote viewHolderNote = (ViewHolderNote) holder;
                viewHolderNote.tvNote.setText((String) row.payload);

                break;
            // Header rows show their label in the bold typeface from FontManager.
            case 3:
                ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;
                viewHolderHeader.groupName.setText(row.text);
                viewHolderHeader.groupName.setTypeface(FontManager.getRobotoBold());

        }
    }

    /**
     * Chooses the layout by view type, with unknown types falling back to a team line, and stores
     * the parent's context for later binding.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        this.context = parent.getContext();
        switch (viewType) {
            case 0:
                viewHolder = new ViewHolderTable(LayoutInflater.from(context).inflate(R.layout.item_standings_row, parent, false));
                break;
            case 1:
                viewHolder = new ViewHolderLeagues(LayoutInflater.from(context).inflate(R.layout.item_standings_leagues, parent, false));
                break;
            case 2:
                viewHolder = new ViewHolderNote(LayoutInflater.from(context).inflate(R.layout.item_standings_note_row, parent, false));
                break;
            case 3:
                viewHolder = new ViewHolderHeader(LayoutInflater.from(context).inflate(R.layout.item_standings_group_header, parent, false));
                break;
            case 4:
                // The spacer reuses the empty matches layout.
                viewHolder = new ViewHolderEmptyMatchLine(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matches_empty, parent, false));
                break;
            default:
                viewHolder = new ViewHolderTable(LayoutInflater.from(context).inflate(R.layout.item_standings_row, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching binding class, which fails
     * if a view is missing; FontManager then applies fonts across the row.
     */
    public class ViewHolderHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.name_group)
        TextView groupName;

        @BindView(R.id.background)
        RelativeLayout background;

        public ViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }
    }

    /**
     * Holds the notes text; the same string is also the payload of the NOTES header.
     */
    public class ViewHolderNote extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tables_note)
        TextView tvNote;

        public ViewHolderNote(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }
    }

    /**
     * Creates one nested legend adapter per holder and keeps it across binds, where setData
     * replaces its contents.
     */
    public class ViewHolderLeagues extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list_league)
        RecyclerView rvLeagues;

        AdapterMatchesTablesLeague leaguesAdapter;

        public ViewHolderLeagues(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            leaguesAdapter = new AdapterMatchesTablesLeague();
            rvLeagues.setAdapter(leaguesAdapter);

            FontManager.applyFonts(itemView);
        }
    }

    /**
     * Team line holder; every view listed here must exist in item_standings_row, or binding fails
     * when the holder is created.
     */
    public class ViewHolderTable extends RecyclerView.ViewHolder {
        @BindView(R.id.teamRankColorBox)
        CardView vColor;
        @BindView(R.id.team_rank_text)
        TextView tvRank;
        @BindView(R.id.team_icon)
        ImageView ivTeamIcon;
        @BindView(R.id.team_name)
        TextView tvTeamName;

        @BindView(R.id.team_live_match_score_box)
        RelativeLayout rvTeamLiveMatchScoreBox;
        @BindView(R.id.team_live_match_score)
        TextView tvTeamLiveMatchScore;

        @BindView(R.id.team_match_played_text)
        TextView tvTeamMatchPlayed;
        @BindView(R.id.team_wins_matches_text)
        TextView tvTeamWins;
        @BindView(R.id.team_draws_matches_text)
        TextView tvTeamDraws;
        @BindView(R.id.team_loses_matches_text)
        TextView tvTeamLoses;
        @BindView(R.id.team_for_against_goals_text)
        TextView tvTeamAgainstGoal;
        @BindView(R.id.team_plus_minus)
        TextView tvTeamplusMinus;
        @BindView(R.id.team_points_text)
        TextView tvTeampoints;

        @BindView(R.id.team_row)
        LinearLayout background;
        @BindView(R.id.row_pl)
        RelativeLayout rowPl;
        @BindView(R.id.row_d)
        RelativeLayout rowD;

        public ViewHolderTable(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }
    }

    /**
     * Static because the spacer reads no adapter state and its row carries no data to bind.
     */
    public static class ViewHolderEmptyMatchLine extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_match_item)
        RelativeLayout emptyMatchItem;

        public ViewHolderEmptyMatchLine(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }
    }

    /**
     * One entry of the flattened list. text is the label that the sticky header callbacks test for
     * emptiness; payload is a CompetitionStandingsTeam for team and header rows, the leagues list
     * for the legend, and the notes string for the note row and the NOTES header.
     */
    public class StandingsRow {
        private int viewType;
        private String text = "";
        private Object payload;
        private boolean isHeader;
        private boolean isSpacer;
    }

    /**
     * Receives the team id when a team line's row container is tapped.
     */
    public interface TeamClickListener {
        void onTeamClick(String teamId);
    }
}
