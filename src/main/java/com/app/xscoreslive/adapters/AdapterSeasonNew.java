/*
 * Feeds a list of seasons from plain season names, drawing each one as a short label colored by
 * whether it is the selected season. updateSeasons builds the items and marks the selected one,
 * and selectSeason moves that mark. getView reuses rows through a holder stored in each row's tag.
 * updateSeasons must run before the adapter is queried, because the season list is null until
 * then.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.utils.FontManager;

import java.util.ArrayList;
import java.util.List;

public class AdapterSeasonNew extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until updateSeasons runs. Each call replaces it with fresh items, so any earlier
     * selection is dropped.
     */
    private List<SeasonItem> seasons;

    public AdapterSeasonNew(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void updateSeasons(List<String> items, String seasonSelected) {
        seasons = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            seasons.add(new SeasonItem(i, items.get(i)));
        }

        // Only the first item whose name equals seasonSelected is marked. If none matches, no
        // season is selected.
        for (SeasonItem seasonItem : seasons) {
            timber.log.Timber.d("season: " + seasonItem.getName() + "   " + seasonSelected);
            if (seasonItem.getName().equals(seasonSelected)) {
                seasonItem.setSelected(true);
                break;
            }
        }
    }

    /**
     * Every mark is cleared before one is set, so at most one season is selected. An index outside
     * the list throws.
     */
    public void selectSeason(int position) {
        for (SeasonItem season : seasons) {
            season.setSelected(false);
        }
        seasons.get(position).setSelected(true);
    }

    @Override
    public int getCount() {
        return seasons.size();
    }

    @Override
    public Object getItem(int position) {
        return seasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderSeason viewHolderSeason;
        // A recycled row already carries its holder as its tag, set below when the row was first
        // inflated, so the view lookups run only once per row.
        if (convertView != null) {
            viewHolderSeason = (ViewHolderSeason) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_leagues_season, parent, false);
            viewHolderSeason = new ViewHolderSeason(convertView);
            convertView.setTag(viewHolderSeason);
        }

        // two-year seasons are shortened to the last two digits of each year
        if (seasons.get(position).getName().contains("/") || seasons.get(position).getName().contains("-")) {
            // A name containing both separators is split on "/". The name must split into at least
            // two parts of at least two characters each, or the indexing and substring calls
            // throw. For example, "2019/2020" and "2019-2020" both show "19/20".
            String sep = "-";
            if (seasons.get(position).getName().contains("/")) {
                sep = "/";
            }
            String[] items = seasons.get(position).getName().split(sep);
            String name = items[0].substring(2) + "/" + items[1].substring(2);
                viewHolderSeason.seasonName.setText(name);
        } else {
            // Names with neither separator keep only the text before the first space, trimmed. For
            // example, "2021 Season" shows "2021".
            String result = seasons.get(position).getName().split(" ")[0];
            viewHolderSeason.seasonName.setText(result.trim());
        }

        // The color is set on every bind because a recycled row still has the color of the row it
        // showed before.
        if (seasons.get(position).isSelected()) {
            viewHolderSeason.seasonName.setTextColor(context.getColor(R.color.colorTextSelected));
        } else {
            viewHolderSeason.seasonName.setTextColor(context.getColor(R.color.colorTextPrimary));
        }

        return convertView;
    }

    public class ViewHolderSeason {
        @BindView(R.id.tv_season_name)
        TextView seasonName;

        public ViewHolderSeason(View v) {
            ButterKnife.bind(this, v);
            FontManager.applyFonts(v);
        }
    }

    /**
     * Holds a season name and a selection flag that starts false.
     */
    public class SeasonItem {
        private String name;
        private boolean selected;

        public SeasonItem(int index, String name) {
            this.name = name;
            selected = false;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
