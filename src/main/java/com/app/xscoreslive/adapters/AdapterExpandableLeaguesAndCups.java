/*
 * Backs an ExpandableListView whose groups are countries and whose children are that country's
 * leagues and cups. Groups come from the list given to setCountries; each group row shows a
 * downloaded flag, the name and an arrow, and its open flag drives the view's expand and collapse
 * calls while the row is drawn. Child rows reuse recycled views through a tagged holder and pick a
 * cup or league icon from the competition type. A group named "empty" stands for a blank row.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.models.leaguesAndCups.expandable.CountryForLeagues;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.ListSizes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class AdapterExpandableLeaguesAndCups extends BaseExpandableListAdapter {

    /**
     * Starts empty, so the list shows no groups until setCountries supplies data.
     */
    private List<CountryForLeagues> countries = new ArrayList<>();
    /**
     * Must be set through setListView before any non-empty group row is drawn, because
     * getGroupView calls expandGroup or collapseGroup on it.
     */
    private ExpandableListView listView;
    private Context context;

    public AdapterExpandableLeaguesAndCups(Context context) {
        this.context = context;
    }

    /**
     * Set new country list
     */
    public void setCountries(List<CountryForLeagues> list) {
        // The given list itself is stored here, and the whole list view is refreshed.
        countries = list;
        notifyDataSetChanged();
    }

    /**
     * Set list view
     */
    public void setListView(ExpandableListView list) {
        listView = list;
    }

    /**
     * Holder for countries
     */
    static class ViewHolderCountry {
        @BindView(R.id.item_league_cup_flag)
        ImageView leagueFlag;
        @BindView(R.id.item_league_cup_arrow)
        ImageView leagueArrow;
        @BindView(R.id.rl_item)
        RelativeLayout background;
        @BindView(R.id.item_league_cup_name)
        TextView leagueName;

        ViewHolderCountry(View view) {
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);
        }
    }

    /**
     * Holder for leagues and cups
     */
    static class ViewHolderSubLeagues {
        @BindView(R.id.background)
        RelativeLayout background;
        @BindView(R.id.item_league_sub_flag)
        ImageView leagueCompetitionFlag;
        @BindView(R.id.item_league_sub__name)
        TextView leagueName;

        ViewHolderSubLeagues(View view) {
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);
        }
    }

    /**
     * Holder for empty line
     */
    static class ViewHolderEmptyLine {
        @BindView(R.id.empty_match_item)
        RelativeLayout emptyMatchItem;
    }

    /**
     * Holder for banner
     */
    static class ViewHolderBanner {
        @BindView(R.id.bannerBox)
        RelativeLayout bannerBox;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Indexes straight into the group's listOfLeagues, so a position outside either list
        // throws.
        return countries.get(groupPosition).listOfLeagues.get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child's position within its group, e.g. the third league of any country
        // gets id 2.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        View view = null;
        ViewHolderSubLeagues holder = null;

        // A row is inflated only when none is offered for reuse; its holder is stored as the tag
        // so a reused row skips the id lookups.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_leagues_cups_sub, parent, false);
            holder = new ViewHolderSubLeagues(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolderSubLeagues) view.getTag();
        }

        holder.leagueName.setText(countries.get(groupPosition).listOfLeagues.get(childPosition).
                text);

        // Only "PHASE" and "TOURNAMENT" get the cup icon and every other type gets the league
        // icon; compType must be non-null since equals is called on it.
        if (countries.get(groupPosition).listOfLeagues.get(childPosition).
                compType.equals("PHASE") ||
                countries.get(groupPosition).listOfLeagues.get(childPosition).
                        compType.equals("TOURNAMENT")) {

            holder.leagueCompetitionFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_trophy_cup));
        } else {
            holder.leagueCompetitionFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_trophy_league));
        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A country with no leagues has zero children, so expanding it shows nothing.
        return countries.get(groupPosition).listOfLeagues.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return countries.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return countries.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {

        // Unlike getChildView, this never reuses convertView: every call inflates a new row and
        // holder.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        View view;
        /**
         * Is empty
         */
        if (countries.get(groupPosition).getCountryName().equals("empty")) {
            view = inflater.inflate(R.layout.item_matches_empty, parent, false);
            return view;
        }

        view = inflater.inflate(R.layout.item_leagues_cups, parent, false);
        ViewHolderCountry holder = new ViewHolderCountry(view);
        view.setTag(holder);

        // Drawing the row also syncs the list's expansion with the model: an open country is
        // expanded with an up arrow, a closed one collapsed with a down arrow.
        if (countries.get(groupPosition).isOpen) {
            holder.leagueArrow.setImageResource(R.drawable.icon_arrow_up);
            listView.expandGroup(groupPosition);
        } else {
            holder.leagueArrow.setImageResource(R.drawable.icon_arrow_down);
            listView.collapseGroup(groupPosition);
        }

        // The country name is both the label and, lowercased, the flag file name, e.g. "AbC" loads
        // ".../abc.png".
        holder.leagueName.setText(countries.get(groupPosition).getCountryName());
        // Download country flag and show it
        Glide.with(context)
                .load(Uri.parse("https://media.sportsfeed.example/flat_android/" + (countries.get(groupPosition).getCountryName().toLowerCase() + ".png")))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().override(ListSizes.defaultSize, ListSizes.compactSize))
                .into(holder.leagueFlag);
        timber.log.Timber.d("LEAGUES_CUPS_FLAGS: country: https://media.sportsfeed.example/flat_android/" + (countries.get(groupPosition).getCountryName().toLowerCase() + ".png"));

        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, so child clicks reach the list's click handling.
        return true;
    }

}
