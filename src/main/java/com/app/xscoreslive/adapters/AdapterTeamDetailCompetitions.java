/*
 * Lists a team's competitions from a map of competition name to a list of strings. Each row shows
 * the name and a cup or league trophy icon, and a tap reports the name with that name's list from
 * the map. setCompetitions flattens the map into "name=type" strings, which onBindViewHolder
 * splits apart again, and it keeps the map for the click lookup. Both the listener and the map
 * must be set before a row is tapped.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.utils.FontManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdapterTeamDetailCompetitions extends RecyclerView.Adapter<AdapterTeamDetailCompetitions.ViewHolderCompetition> {

    /**
     * Each entry is "name=type", built in setCompetitions. The order follows the HashMap's
     * iteration order, which is not sorted.
     */
    private ArrayList<String> items = new ArrayList<>();
    private OnCompetitionClickListener listener;
    private HashMap<String, ArrayList<String>> competitionsMap;
    private Context context;

    @Override
    public void onBindViewHolder(ViewHolderCompetition holder, int position) {
        // Names must not contain "=". If one did, s[0] would stop at that "=" and s[1] would hold
        // part of the name instead of the type.
        String[] s = items.get(position).split("=");
        String leagueName = s[0];
        String leagueType = s[1];
        holder.leagueName.setText(leagueName);

        holder.background.setOnClickListener(view -> listener.onCompetitionClick(leagueName, competitionsMap.get(leagueName)));

        // A type other than PHASE or LEAGUE leaves the icon untouched.
        if (leagueType.equals("PHASE")) {
            holder.competitionIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_trophy_cup));
        } else if (leagueType.equals("LEAGUE")) {
            holder.competitionIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_trophy_league));
        }

    }

    @NonNull
    @Override
    public ViewHolderCompetition onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolderCompetition(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_competitions_sub, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolderCompetition extends RecyclerView.ViewHolder {

        @BindView(R.id.item_league_sub__name)
        TextView leagueName;
        @BindView(R.id.item_league_sub_flag)
        ImageView competitionIcon;
        @BindView(R.id.background)
        RelativeLayout background;

        public ViewHolderCompetition(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontManager.applyFonts(itemView);
        }
    }

    public void setCompetitions(HashMap<String, ArrayList<String>> competitionsMap) {
        this.competitionsMap = competitionsMap;
        items = new ArrayList<>();
        for (Map.Entry<String, ArrayList<String>> entry : competitionsMap.entrySet()) {
            // the competition type is the text after the last "=" of the printed list
            String[] l = String.valueOf(entry.getValue()).split("=");
            // For a list ["7=LEAGUE"], the printed form "[7=LEAGUE]" splits into "[7" and
            // "LEAGUE]", which gives "LEAGUE". A list with no "=" yields its whole printed text
            // minus the closing bracket.
            String leagueType = l[l.length - 1].replace("]", "");
            // The "GROUP STAGE" entry stays in the map but gets no row.
            if (!entry.getKey().equals("GROUP STAGE")) {
                items.add(entry.getKey() + "=" + leagueType);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnCompetitionClickListener(OnCompetitionClickListener listener) {
        this.listener = listener;
    }

    public interface OnCompetitionClickListener {
        void onCompetitionClick(String name, ArrayList<String> matchesIDs);
    }
}
