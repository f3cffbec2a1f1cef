/*
 * Turns a list of competition standings into a flat list of typed rows and shows them in a
 * RecyclerView as team form rows, headers, a notes text and a closing spacer. updateStandings
 * rebuilds that row list, and the view holders read it by position. setSportId must be called
 * before any team row is bound, and setListener before a team row is tapped. Team rows show rank,
 * name, a logo loaded with Glide and up to eight recent results as coloured cells, with the two
 * selected teams highlighted. The sticky-header callbacks read the same row list to decide which
 * rows count as headers and which label to draw.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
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
 * Acts both as the list adapter and as the header source for StickyHeaderDecoration; both roles
 * read the same rows list, so rebuilding it changes both at once.
 */
public class AdapterStandingsForm extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.StickyHeaderCallbacks {

    /**
     * Grouping mode passed to updateStandings; it is compared with PushTypes constants to choose
     * conference or group sub-headers.
     */
    private int displayMode;
    /**
     * Taken from the parent in onCreateViewHolder and used during binding for colours and Glide,
     * so binding relies on a holder having been created first.
     */
    private Context context;
    /**
     * Last notes text given to updateStandings; it becomes the content of the NOTES header and the
     * note row.
     */
    private String notes = new String();
    /**
     * Names of the two teams to highlight, matched ignoring case; the array starts with two nulls,
     * which match no team, and binding reads indexes 0 and 1.
     */
    private String[] selectedTeams;
    /**
     * Flat display list; a row's index is its adapter position and its type field is the view
     * type.
     */
    private List<FormRow> rows;
    /**
     * Picks the logo folder when a team row is bound: "3" selects a separate folder and any other
     * value the general one. A null value throws there, since a switch on a null String throws.
     */
    private String sportId;

    /**
     * Receives the team id when a team row is tapped; it is not null-checked at click time.
     */
    private OnTeamClickListener listener;

    /**
     * One entry of the display list. type selects the holder: 0 team, 1 note, 2 header, 3 spacer.
     * content holds the team model for team rows, the notes string for the note row, and a
     * header-marked team model or the notes string for headers.
     */
    public class FormRow {
        private Object content;
        /**
         * Label shown for header rows; every other row is given an empty string, which is what
         * isHeader and hasHeader test.
         */
        private String text;
        /**
         * The header and spacer flags are filled in by updateStandings, but binding and the header
         * callbacks go by type and text instead.
         */
        private boolean header;
        private boolean spacer;
        private int type;

        /**
         * Text starts empty rather than null, so the isEmpty checks in the header callbacks work
         * on every row.
         */
        public FormRow() {
            this.text = "";
        }
    }

    /**
     * Starts with no rows, so the list reports zero items until updateStandings runs.
     */
    public AdapterStandingsForm() {
        this.rows = new ArrayList<>();
        this.selectedTeams = new String[2];
    }

    /**
     * Holder for the closing spacer row; it is static because it needs nothing from the adapter.
     */
    public static class ViewHolderEmptyMatchLine extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_match_item) RelativeLayout emptyMatchItem;

        public ViewHolderEmptyMatchLine(View itemView) {
            super(itemView);
            // Fields are filled from the view first, then FontManager styles the whole row; the
            // other holders follow the same order.
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }
    }

    /**
     * Holder for a competition, conference, group or NOTES header row.
     */
    public class ViewHolderHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.name_group) TextView groupName;
        @BindView(R.id.background) RelativeLayout background;

        public ViewHolderHeader(View v) {
            super(v);
            ButterKnife.bind(this, v);
            FontManager.applyFonts(v);
        }
    }

    /**
     * Holder for one team row: rank, name, logo, row layout, nine card and text result slots, and
     * the latest-match indicator.
     */
    public class ViewHolderTable extends RecyclerView.ViewHolder {

        @BindView(R.id.teamRankColorBox) CardView vColor;
        @BindView(R.id.team_rank_text) TextView tvRank;
        @BindView(R.id.team_name) TextView tvTeamName;
        @BindView(R.id.team_icon) ImageView ivTeamIcon;
        @BindView(R.id.team_row) LinearLayout background;
        @BindView(R.id.cv_team_form_1) CardView cvTeamForm1;
        @BindView(R.id.tv_team_form_1) TextView tvTeamForm1;
        @BindView(R.id.cv_team_form_2) CardView cvTeamForm2;
        @BindView(R.id.latest_team_match_indicator) CardView cvLatestTeamMatchIndicator;
        @BindView(R.id.tv_team_form_2) TextView tvTeamForm2;
        @BindView(R.id.cv_team_form_3) CardView cvTeamForm3;
        @BindView(R.id.tv_team_form_3) TextView tvTeamForm3;
        @BindView(R.id.cv_team_form_4) CardView cvTeamForm4;
        @BindView(R.id.tv_team_form_4) TextView tvTeamForm4;
        @BindView(R.id.cv_team_form_5) CardView cvTeamForm5;
        @BindView(R.id.tv_team_form_5) TextView tvTeamForm5;
        @BindView(R.id.cv_team_form_6) CardView cvTeamForm6;
        @BindView(R.id.tv_team_form_6) TextView tvTeamForm6;
        @BindView(R.id.cv_team_form_7) CardView cvTeamForm7;
        @BindView(R.id.tv_team_form_7) TextView tvTeamForm7;
        @BindView(R.id.cv_team_form_8) CardView cvTeamForm8;
        @BindView(R.id.tv_team_form_8) TextView tvTeamForm8;
        @BindView(R.id.cv_team_form_9) CardView cvTeamForm9;
        @BindView(R.id.tv_team_form_9) TextView tvTeamForm9;


        public ViewHolderTable(View view) {
            super(view);
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);

        }
    }

    /**
     * Holder for the row that shows the notes text.
     */
    public class ViewHolderNote extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tables_note) TextView tvNote;

        public ViewHolderNote(View view) {
            super(view);
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);
        }
    }

    /**
     * Maps the row type to a layout: 0 form row, 1 note row, 2 group header, 3 empty-match spacer.
     * Any other value also gets a form-row holder, which onBindViewHolder then leaves unfilled
     * because its switch has no case for that type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Stored for binding, which needs it for colours and image loading.
        context = parent.getContext();
        switch (type) {
            case 0:
                return new ViewHolderTable(LayoutInflater.from(context).inflate(R.layout.item_standings_form_row, parent, false));
            case 1:
                return new ViewHolderNote(LayoutInflater.from(context).inflate(R.layout.item_standings_note_row, parent, false));
            case 2:
                return new ViewHolderHeader(LayoutInflater.from(context).inflate(R.layout.item_standings_group_header, parent, false));

            case 3:
                return new ViewHolderEmptyMatchLine(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matches_empty, parent, false));
            default:
                return new ViewHolderTable(LayoutInflater.from(context).inflate(R.layout.item_standings_form_row, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row and view type are both read at the same position, so the cast in each case matches
        // the holder made in onCreateViewHolder.
        final FormRow row = rows.get(position);
        timber.log.Timber.d("TEAMS_FORM: position: %d TYPE: %s", position, String.valueOf(getItemViewType(position)));
        switch (getItemViewType(position)) {
            case 0:

                // updateStandings gives every type 0 row a CompetitionStandingsTeam as content,
                // which this cast relies on.
                final CompetitionStandingsTeam team = (CompetitionStandingsTeam) row.content;
                ViewHolderTable rowViewHolder = (ViewHolderTable) holder;

                rowViewHolder.tvRank.setText(team.getRank());
                // Upper-casing first gives toTitleCase the same input whatever casing the data
                // uses.
                rowViewHolder.tvTeamName.setText(AppUtils.toTitleCase(team.getTeamName().toUpperCase()));


                // Both branches build the file name from the upper-cased team name passed through
                // AppUtils.removeAgeSuffix, with .png appended; only the folder differs.
                String teamLogoUrl;

                // basketball logos live in their own folder
                switch (sportId) {
                    case "3":
                        teamLogoUrl = String.format("%s%s.png", "https://cdn.sportsapp.example/logos/BASKETBALL/", AppUtils.removeAgeSuffix(team.getTeamName().toUpperCase()));
                        break;
                    default:
                        teamLogoUrl = String.format("%slogos/%s.png", "https://cdn.sportsapp.example/", AppUtils.removeAgeSuffix(team.getTeamName().toUpperCase()));
                        break;
                }




                // Glide caches the image on disk under the ALL strategy, shows the emblem drawable
                // while loading and on failure, and sizes every logo to IconSizes.
                Glide.with(context)
                        .load(teamLogoUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.icon_team_emblem)
                        .error(R.drawable.icon_team_emblem)
                        .apply(new RequestOptions().override(IconSizes.iconWidth, IconSizes.iconHeight))
                        .into(rowViewHolder.ivTeamIcon);


                // With no form string the result cells and their text are left as they were.
                if (team.getTeamForm() != null) {
                    String t;
                    // Brings the form to exactly eight characters: a longer string keeps its first
                    // eight, a shorter one is padded. Example: "WWDLW" becomes "WWDLW---", and an
                    // empty string becomes eight dashes.
                    if (team.getTeamForm().length() >= 8) {
                        t = team.getTeamForm().substring(0, 8);
                    } else {
                        // pad the form to 8 results with '-'
                        StringBuilder builder = new StringBuilder();
                        builder.append(team.getTeamForm());
                        while (builder.length() < 8) {
                            builder.append('-');
                        }
                        t = String.valueOf(builder);
                    }


                    // Only slots two to nine are styled here, matching the eight characters
                    // written below.
                    rowViewHolder.tvTeamForm2.setTypeface(FontManager.getRobotoBold());
                    rowViewHolder.tvTeamForm3.setTypeface(FontManager.getRobotoBold());
                    rowViewHolder.tvTeamForm4.setTypeface(FontManager.getRobotoBold());
                    rowViewHolder.tvTeamForm5.setTypeface(FontManager.getRobotoBold());
                    rowViewHolder.tvTeamForm6.setTypeface(FontManager.getRobotoBold());
                    rowViewHolder.tvTeamForm7.setTypeface(FontManager.getRobotoBold());
                    rowViewHolder.tvTeamForm8.setTypeface(FontManager.getRobotoBold());
                    rowViewHolder.tvTeamForm9.setTypeface(FontManager.getRobotoBold());

                    // Character i goes to slot i + 2: character 0 fills slot two and also colours
                    // the latest-match indicator, and character 7 fills slot nine. W, D and L set
                    // the win, draw or lose colour and show the letter. A dash clears the text and
                    // uses the selected-team colour for the two selected teams and the default
                    // colour otherwise. Any other character leaves the slot as it was.
                    for (int i = 0; i < t.length(); i++) {
                        char c = t.charAt(i);
                        switch (i){
                            // Only this case also colours the latest-match indicator, so the
                            // indicator follows the first character of the form string.
                            case 0:
                                if (c == 'W') {
                                    rowViewHolder.cvTeamForm2.setCardBackgroundColor(context.getColor(R.color.colorWin));
                                    rowViewHolder.cvLatestTeamMatchIndicator.setCardBackgroundColor(context.getColor(R.color.colorWin));
                                    rowViewHolder.tvTeamForm2.setText(String.valueOf(c));
                                }
                                else if (c == 'D') {
                                    rowViewHolder.cvTeamForm2.setCardBackgroundColor(context.getColor(R.color.colorDraw));
                                    rowViewHolder.cvLatestTeamMatchIndicator.setCardBackgroundColor(context.getColor(R.color.colorDraw));
                                    rowViewHolder.tvTeamForm2.setText(String.valueOf(c));
                                }
                                else if (c == 'L') {
                                    rowViewHolder.cvTeamForm2.setCardBackgroundColor(context.getColor(R.color.colorLose));
                                    rowViewHolder.cvLatestTeamMatchIndicator.setCardBackgroundColor(context.getColor(R.color.colorLose));
                                    rowViewHolder.tvTeamForm2.setText(String.valueOf(c));
                                }
                                else if (c == '-') {
                                    // For selected teams, empty cells take the same colour the row
                                    // background gets further down.
                                    if (team.getTeamName().equalsIgnoreCase(selectedTeams[0]) || team.getTeamName().equalsIgnoreCase(selectedTeams[1])){
                                        rowViewHolder.cvTeamForm2.setCardBackgroundColor(context.getColor(R.color.colorTablesSelectedTeamBackground));
                                        rowViewHolder.cvLatestTeamMatchIndicator.setCardBackgroundColor(context.getColor(R.color.colorTablesSelectedTeamBackground));
                                    } else {
                                        rowViewHolder.cvTeamForm2.setCardBackgroundColor(context.getColor(R.color.colorTeamFormDefault));
                                        rowViewHolder.cvLatestTeamMatchIndicator.setCardBackgroundColor(context.getColor(R.color.colorTeamFormDefault));
                                    }
                                    rowViewHolder.tvTeamForm2.setText("");
                                }
                                break;


                            // Cases 1 to 7 repeat case 0 for slots three to nine, without touching
                            // the indicator.
                            case 1:
                                if (c == 'W') {
                                    rowViewHolder.cvTeamForm3.setCardBackgroundColor(context.getColor(R.color.colorWin));
                                    rowViewHolder.tvTeamForm3.setText(String.valueOf(c));
                                }
                                else if (c == 'D') {
                                    rowViewHolder.cvTeamForm3.setCardBackgroundColor(context.getColor(R.color.colorDraw));
                                    rowViewHolder.tvTeamForm3.setText(String.valueOf(c));
                                }
                                else if (c == 'L') {
                                    rowViewHolder.cvTeamForm3.setCardBackgroundColor(context.getColor(R.color.colorLose));
                                    rowViewHolder.tvTeamForm3.setText(String.valueOf(c));
                                }
                                else if (c == '-') {
                                    if (team.getTeamName().equalsIgnoreCase(selectedTeams[0]) || team.getTeamName().equalsIgnoreCase(selectedTeams[1])){
                                        rowViewHolder.cvTeamForm3.setCardBackgroundColor(context.getColor(R.color.colorTablesSelectedTeamBackground));
                                    } else {
                                        rowViewHolder.cvTeamForm3.setCardBackgroundColor(context.getColor(R.color.colorTeamFormDefault));
                                    }
                                    rowViewHolder.tvTeamForm3.setText("");
                                }
                                break;
                            case 2:
                                if (c == 'W') {
                                    rowViewHolder.cvTeamForm4.setCardBackgroundColor(context.getColor(R.color.colorWin));
                                    rowViewHolder.tvTeamForm4.setText(String.valueOf(c));
                                }
                                else if (c == 'D') {
                                    rowViewHolder.cvTeamForm4.setCardBackgroundColor(context.getColor(R.color.colorDraw));
                                    rowViewHolder.tvTeamForm4.setText(String.valueOf(c));
                                }
                                else if (c == 'L') {
                                    rowViewHolder.cvTeamForm4.setCardBackgroundColor(context.getColor(R.color.colorLose));
                                    rowViewHolder.tvTeamForm4.setText(String.valueOf(c));
                                }
                                else if (c == '-') {
                                    if (team.getTeamName().equalsIgnoreCase(selectedTeams[0]) || team.getTeamName().equalsIgnoreCase(selectedTeams[1])){
                                        rowViewHolder.cvTeamForm4.setCardBackgroundColor(context.getColor(R.color.colorTablesSelectedTeamBackground));
                                    } else {
                                        rowViewHolder.cvTeamForm4.setCardBackgroundColor(context.getColor(R.color.colorTeamFormDefault));
                                    }
                                    rowViewHolder.tvTeamForm4.setText("");
                                }
                                break;
                            case 3:
                                if (c == 'W') {
                                    rowViewHolder.cvTeamForm5.setCardBackgroundColor(context.getColor(R.color.colorWin));
                                    rowViewHolder.tvTeamForm5.setText(String.valueOf(c));
                                }
                                else if (c == 'D') {
                                    rowViewHolder.cvTeamForm5.setCardBackgroundColor(context.getColor(R.color.colorDraw));
                                    rowViewHolder.tvTeamForm5.setText(String.valueOf(c));
                                }
                                else if (c == 'L') {
                                    rowViewHolder.cvTeamForm5.setCardBackgroundColor(context.getColor(R.color.colorLose));
                                    rowViewHolder.tvTeamForm5.setText(String.valueOf(c));
                                }
                                else if (c == '-') {
                                    if (team.getTeamName().equalsIgnoreCase(selectedTeams[0]) || team.getTeamName().equalsIgnoreCase(selectedTeams[1])){
                                        rowViewHolder.cvTeamForm5.setCardBackgroundColor(context.getColor(R.color.colorTablesSelectedTeamBackground));
                                    } else {
                                        rowViewHolder.cvTeamForm5.setCardBackgroundColor(context.getColor(R.color.colorTeamFormDefault));
                                    }
                                    rowViewHolder.tvTeamForm5.setText("");
                                }
                                break;
                            case 4:
                                if (c == 'W') {
                                    rowViewHolder.cvTeamForm6.setCardBackgroundColor(context.getColor(R.color.colorWin));
                                    rowViewHolder.tvTeamForm6.setText(String.valueOf(c));
                                }
                                else if (c == 'D') {
                                    rowViewHolder.cvTeamForm6.setCardBackgroundColor(context.getColor(R.color.colorDraw));
                                    rowViewHolder.tvTeamForm6.setText(String.valueOf(c));
                                }
                                else if (c == 'L') {
                                    rowViewHolder.cvTeamForm6.setCardBackgroundColor(context.getColor(R.color.colorLose));
                                    rowViewHolder.tvTeamForm6.setText(String.valueOf(c));
                                }
                                else if (c == '-') {
                                    if (team.getTeamName().equalsIgnoreCase(selectedTeams[0]) || team.getTeamName().equalsIgnoreCase(selectedTeams[1])){
                                        rowViewHolder.cvTeamForm6.setCardBackgroundColor(context.getColor(R.color.colorTablesSelectedTeamBackground));
                                    } else {
                                        rowViewHolder.cvTeamForm6.setCardBackgroundColor(context.getColor(R.color.colorTeamFormDefault));
                                    }
                                    rowViewHolder.tvTeamForm6.setText("");
                                }
                                break;
                            case 5:
                                if (c == 'W') {
                                    rowViewHolder.cvTeamForm7.setCardBackgroundColor(context.getColor(R.color.colorWin));
                                    rowViewHolder.tvTeamForm7.setText(String.valueOf(c));
                                }
                                else if (c == 'D') {
                                    rowViewHolder.cvTeamForm7.setCardBackgroundColor(context.getColor(R.color.colorDraw));
                                    rowViewHolder.tvTeamForm7.setText(String.valueOf(c));
                                }
                                else if (c == 'L') {
                                    rowViewHolder.cvTeamForm7.setCardBackgroundColor(context.getColor(R.color.colorLose));
                                    rowViewHolder.tvTeamForm7.setText(String.valueOf(c));
                                }
                                else if (c == '-') {
                                    if (team.getTeamName().equalsIgnoreCase(selectedTeams[0]) || team.getTeamName().equalsIgnoreCase(selectedTeams[1])){
                                        rowViewHolder.cvTeamForm7.setCardBackgroundColor(context.getColor(R.color.colorTablesSelectedTeamBackground));
                                    } else {
                                        rowViewHolder.cvTeamForm7.setCardBackgroundColor(context.getColor(R.color.colorTeamFormDefault));
                                    }
                                    rowViewHolder.tvTeamForm7.setText("");
                                }
                                break;
                            case 6:
                                if (c == 'W') {
                                    rowViewHolder.cvTeamForm8.setCardBackgroundColor(context.getColor(R.color.colorWin));
                                    rowViewHolder.tvTeamForm8.setText(String.valueOf(c));
                                }
                                else if (c == 'D') {
                                    rowViewHolder.cvTeamForm8.setCardBackgroundColor(context.getColor(R.color.colorDraw));
                                    rowViewHolder.tvTeamForm8.setText(String.valueOf(c));
                                }
                                else if (c == 'L') {
                                    rowViewHolder.cvTeamForm8.setCardBackgroundColor(context.getColor(R.color.colorLose));
                                    rowViewHolder.tvTeamForm8.setText(String.valueOf(c));
                                }
                                else if (c == '-') {
                                    if (team.getTeamName().equalsIgnoreCase(selectedTeams[0]) || team.getTeamName().equalsIgnoreCase(selectedTeams[1])){
                                        rowViewHolder.cvTeamForm8.setCardBackgroundColor(context.getColor(R.color.colorTablesSelectedTeamBackground));
                                    } else {
                                        rowViewHolder.cvTeamForm8.setCardBackgroundColor(context.getColor(R.color.colorTeamFormDefault));
                                    }
                                    rowViewHolder.tvTeamForm8.setText("");
                                }
                                break;
                            case 7:
                                if (c == 'W') {
                                    rowViewHolder.cvTeamForm9.setCardBackgroundColor(context.getColor(R.color.colorWin));
                                    rowViewHolder.tvTeamForm9.setText(String.valueOf(c));
                                }
                                else if (c == 'D') {
                                    rowViewHolder.cvTeamForm9.setCardBackgroundColor(context.getColor(R.color.colorDraw));
                                    rowViewHolder.tvTeamForm9.setText(String.valueOf(c));
                                }
                                else if (c == 'L') {
                                    rowViewHolder.cvTeamForm9.setCardBackgroundColor(context.getColor(R.color.colorLose));
                                    rowViewHolder.tvTeamForm9.setText(String.valueOf(c));
                                }
                                else if (c == '-') {
                                    if (team.getTeamName().equalsIgnoreCase(selectedTeams[0]) || team.getTeamName().equalsIgnoreCase(selectedTeams[1])){
                                        rowViewHolder.cvTeamForm9.setCardBackgroundColor(context.getColor(R.color.colorTablesSelectedTeamBackground));
                                    } else {
                                        rowViewHolder.cvTeamForm9.setCardBackgroundColor(context.getColor(R.color.colorTeamFormDefault));
                                    }
                                    rowViewHolder.tvTeamForm9.setText("");
                                }
                                break;
                        }
                    }
                }



                // The click handler is set on every bind, so a recycled row reports the id of the
                // team it shows now.
                rowViewHolder.background.setOnClickListener(view -> listener.onTeamClick(team.getTeamId()));

                // Uses the same case-insensitive match as the empty cells. Both branches set all
                // three properties, so a recycled row does not keep the previous team's colours.
                if (team.getTeamName().equalsIgnoreCase(selectedTeams[0]) || team.getTeamName().equalsIgnoreCase(selectedTeams[1])) {
                    rowViewHolder.vColor.setBackgroundColor(context.getColor(R.color.colorTablesSelectedTeamBackground));
                    rowViewHolder.background.setBackgroundResource(R.color.colorTablesSelectedTeamBackground);
                    rowViewHolder.tvTeamName.setTextColor(context.getColor(R.color.colorTablesSelectedTeamText));
                } else {
                    rowViewHolder.vColor.setBackgroundColor(context.getColor(R.color.colorBoxBackground));
                    rowViewHolder.background.setBackgroundResource(R.color.colorBoxBackground);
                    rowViewHolder.tvTeamName.setTextColor(context.getColor(R.color.colorTextPrimary));
                }



                break;

            // The note row carries the notes string as its content.
            case 1:
                final ViewHolderNote noteViewHolder = (ViewHolderNote) holder;
                noteViewHolder.tvNote.setText((String) row.content);
                break;

            case 2:
                ViewHolderHeader headerViewHolder = (ViewHolderHeader) holder;
                // Headers show row.text; their content is not read here.
                headerViewHolder.groupName.setText(row.text);
                headerViewHolder.groupName.setTypeface(FontManager.getRobotoBold());

                break;
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * The type comes straight from the row, so onCreateViewHolder and onBindViewHolder agree for a
     * given position.
     */
    @Override
    public int getItemViewType(int position) {
        return rows.get(position).type;
    }

    /**
     * Rebuilds the whole row list and refreshes the view. Each standing with more than one team
     * adds its rows, and a standing with zero or one team is left out. When more than one standing
     * is passed, each included standing opens with a header named after its competition. Teams are
     * ranked from 1 in list order, and numbering restarts after every header. teamNames must have
     * at least two entries, because binding reads indexes 0 and 1.
     */
    public void updateStandings(List<CompetitionStandings> allStandings, String[] teamNames, String newNotes, int displayMode) {
        this.selectedTeams = teamNames;
        // A new list replaces the old one, so rows from an earlier call never mix in.
        this.rows = new ArrayList<>();
        this.displayMode = displayMode;
        int rank;
        CompetitionStandingsTeam team;
        FormRow row;

        for (CompetitionStandings standing : allStandings) {
            // A standing with a single team or none adds nothing, not even a header.
            if (standing.getStandingsTeams().size() > 1) {
                // A competition header is only added when several standings have to be told apart.
                if (allStandings.size() > 1) {
                    // The header row's content is a team model flagged as a header, with the
                    // competition name as its group.
                    team = new CompetitionStandingsTeam();
                    team.setHeader(true);
                    team.setTeamGroup(standing.getCompetitionName());

                    row = new FormRow();
                    row.header = true;
                    row.text = standing.getCompetitionName();
                    row.content = team;
                    row.type = 2;
                    rows.add(row);
                }
                // Numbering restarts for each standing.
                rank = 1;

                for (int i = 0; i < standing.getStandingsTeams().size(); i++) {
                    // Teams that have notes set are skipped entirely and do not use up a rank.
                    if (standing.getStandingsTeams().get(i).getNotes() == null) {
                        // All three names are upper-cased so the comparisons below ignore case; a
                        // null group or conference throws here.
                        String competitionName = standing.getCompetitionName().toUpperCase();
                        String teamNameType3 = standing.getStandingsTeams().get(i).getTeamGroup().toUpperCase();
                        String conferenceName = standing.getStandingsTeams().get(i).getTeamConference().toUpperCase();

                        // displayMode chooses the sub-headers. typeNone uses conferences and falls
                        // back to groups when the conference is empty or equals the competition
                        // name, typeThree uses conferences only, typeFour uses groups only, and
                        // any other mode adds none. Example, typeThree with conferences East,
                        // East, West in competition Cup: EAST header, ranks 1 and 2, WEST header,
                        // rank 1.
                        if (this.displayMode == PushTypes.typeNone) {

				   // A conference becomes a sub-header only when it is present and differs from
				   // the competition, so no header repeats the competition title.
				   if (!conferenceName.isEmpty() && !conferenceName.equals(competitionName)) {

							// The first team always opens a sub-header; a later team opens one
							// only when its conference differs from the previous team's.
							if(i == 0) {

								   team = new CompetitionStandingsTeam();
								   team.setHeader(true);

								   team.setTeamGroup(conferenceName);

								   row = new FormRow();
								   row.header = true;
								   row.text = conferenceName;
								   row.content = team;
								   row.type = 2;
								   rows.add(row);

								   // Ranks restart under each new sub-header.
								   rank = 1;
							   }

							   else {

							   		// Compares with the team just before in the source list, which
							   		// may be a team skipped because it has notes.
							   		String previousTeam = standing.getStandingsTeams().get(i-1).getTeamConference().toUpperCase();

							   		if(!conferenceName.equals(previousTeam)){

										team = new CompetitionStandingsTeam();
								   		team.setHeader(true);
								   		team.setTeamGroup(conferenceName);

								   		row = new FormRow();
								   		row.header = true;
								   		row.text = conferenceName;
								   		row.content = team;
								   		row.type = 2;
								   		rows.add(row);

								   		rank = 1;

									}

								}

							} else if (!teamNameType3.isEmpty() && !teamNameType3.equals(competitionName)) {
                                // Group path: the same first-team and change-of-value rules as for
                                // conferences, applied to the group name.
                                if(i == 0) {

								   team = new CompetitionStandingsTeam();
								   team.setHeader(true);

								   team.setTeamGroup(teamNameType3);

								   row = new FormRow();
								   row.header = true;
								   row.text = teamNameType3;
								   row.content = team;
								   row.type = 2;
								   rows.add(row);

								   rank = 1;
							   }

							   else {

							   		String previousTeam = standing.getStandingsTeams().get(i-1).getTeamGroup().toUpperCase();

							   		if(!teamNameType3.equals(previousTeam)){

										team = new CompetitionStandingsTeam();
								   		team.setHeader(true);
								   		team.setTeamGroup(teamNameType3);

								   		row = new FormRow();
								   		row.header = true;
								   		row.text = teamNameType3;
								   		row.content = team;
								   		row.type = 2;
								   		rows.add(row);

								   		rank = 1;

									}
								}

							}

                        } else if (this.displayMode == PushTypes.typeThree) {

				   // typeThree applies the conference rule alone and never looks at groups.
				   if (!conferenceName.isEmpty() && !conferenceName.equals(competitionName)) {


							   if(i == 0) {

								   team = new CompetitionStandingsTeam();
								   team.setHeader(true);

								   team.setTeamGroup(conferenceName);

								   row = new FormRow();
								   row.header = true;
								   row.text = conferenceName;
								   row.content = team;
								   row.type = 2;
								   rows.add(row);

								   rank = 1;
							   }

							   else {

							   		String previousTeam = standing.getStandingsTeams().get(i-1).getTeamConference().toUpperCase();

							   		if(!conferenceName.equals(previousTeam)){

										team = new CompetitionStandingsTeam();
								   		team.setHeader(true);
								   		team.setTeamGroup(conferenceName);

								   		row = new FormRow();
								   		row.header = true;
								   		row.text = conferenceName;
								   		row.content = team;
								   		row.type = 2;
								   		rows.add(row);

								   		rank = 1;

									}

								}

							}

				   } else if (this.displayMode == PushTypes.typeFour) {

                            // typeFour applies the group rule alone and never looks at
                            // conferences.
                            if (!teamNameType3.isEmpty() && !teamNameType3.equals(competitionName)) {

								if(i == 0) {

								   team = new CompetitionStandingsTeam();
								   team.setHeader(true);

								   team.setTeamGroup(teamNameType3);

								   row = new FormRow();
								   row.header = true;
								   row.text = teamNameType3;
								   row.content = team;
								   row.type = 2;
								   rows.add(row);

								   rank = 1;
							   }

							   else {

							   		String previousTeam = standing.getStandingsTeams().get(i-1).getTeamGroup().toUpperCase();

							   		if(!teamNameType3.equals(previousTeam)){

										team = new CompetitionStandingsTeam();
								   		team.setHeader(true);
								   		team.setTeamGroup(teamNameType3);

								   		row = new FormRow();
								   		row.header = true;
								   		row.text = teamNameType3;
								   		row.content = team;
								   		row.type = 2;
								   		rows.add(row);

								   		rank = 1;

									}
								}

							}

                        }

                        // The team object taken from the standing is marked as a non-header and
                        // given the computed rank before it is wrapped in a row.
                        team = standing.getStandingsTeams().get(i);
                        team.setHeader(false);
                        team.setRank(rank);

                        row = new FormRow();
                        row.header = false;
                        row.text = "";
                        row.content = team;
                        row.type = 0;

                        rows.add(row);
                        rank++;
                    }
                }
            }

        }

        // Notes are stored even when they are empty; a null value throws on the equals check
        // below.
        this.notes = newNotes;
        // The NOTES header and the note row are added only when the notes are neither empty nor
        // just a line break.
        if (!newNotes.equals("") && !this.notes.equals("\n")) {
            // The NOTES header also holds the notes string as content, although header binding
            // shows only its text.
            row = new FormRow();
            row.header = true;
            row.text = "NOTES";
            row.content = this.notes;
            row.type = 2;
            rows.add(row);

            row = new FormRow();
            row.header = false;
            row.text = "";
            row.content = this.notes;
            row.type = 1;
            rows.add(row);
        }


        // Every rebuild ends with one spacer row, so the list has at least one item after any
        // update.
        FormRow emptySpaceRow = new FormRow();
        emptySpaceRow.spacer = true;
        emptySpaceRow.type = 3;
        rows.add(emptySpaceRow);

        // Full refresh, because the list is replaced as a whole and no per-item changes are
        // tracked.
        notifyDataSetChanged();
    }

    public void setListener(OnTeamClickListener listener) {
        this.listener = listener;
    }


    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    /**
     * A row counts as a header when its type is 2 or its text is empty; getHeaderPositionForItem
     * stops at the first row that meets this test.
     */
    @Override
    public boolean isHeader(int itemPosition) {
	    
	    if(rows.get(itemPosition).type == 2) {
            return true;
        }
	    
        return (rows.get(itemPosition).text.isEmpty()) ? true : false;
    }

    /**
     * Sticky headers reuse the group header layout, so bindHeader finds the same view ids as
     * ViewHolderHeader.
     */
    @Override
    public int getHeaderLayoutId(int headerPosition) {
        return R.layout.item_standings_group_header;
    }

    /**
     * Returns itemPosition itself when that row already passes isHeader; otherwise it returns the
     * nearest earlier row that passes.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = itemPosition;
        // walk back to the closest header row, falling back to the first row
        while (!this.isHeader(headerPosition)) {
            headerPosition--;
            // Clamps at 0 before isHeader could be called with -1, so if no earlier row passes the
            // result is the first row.
            if (headerPosition < 0) {
                headerPosition = 0;
                break;
            }
        }
        return headerPosition;
    }

    /**
     * Writes the row's label into the sticky header view, or clears it when the label is empty, so
     * a reused header view never shows stale text.
     */
    @Override
    public void bindHeader(View header, int headerPosition) {
        TextView tv = header.findViewById(R.id.name_group);

        RelativeLayout layout = header.findViewById(R.id.background);

        if(!rows.get(headerPosition).text.isEmpty()){
            tv.setText(rows.get(headerPosition).text);
        }else{
            tv.setText("");
        }
    }

    /**
     * Only rows with a label, which are the headers including NOTES, report having a header.
     */
    @Override
    public boolean hasHeader(int itemPosition) {
        return (rows.get(itemPosition).text.isEmpty()) ? false : true;
    }

    /**
     * Callback for taps on a team row; it receives the team id from the row's model.
     */
    public interface OnTeamClickListener {
        void onTeamClick(String team);
    }
}
