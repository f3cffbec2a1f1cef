/*
 * Backs a list-style view with ranking tabs, showing each tab's label and colouring the selected
 * one. getView reuses a recycled row when one is passed in, taking its holder from the view tag
 * set when the row was first inflated. setCountries swaps in a whole new list and asks for a
 * redraw.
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
import com.app.xscoreslive.presenters.RankPresenter;
import com.app.xscoreslive.utils.FontManager;

import java.util.ArrayList;

public class AdapterRankCountry extends BaseAdapter {
    private ArrayList<RankPresenter.RankTab> countries;
    private LayoutInflater inflater;
    private Context context;

    public AdapterRankCountry(Context context) {
        this.countries = new ArrayList<>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public RankPresenter.RankTab getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an id does not follow its item when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolderCountry viewHolder;
        // A non-null view was inflated by this method earlier and already carries a
        // ViewHolderCountry tag.
        if (view != null) {
            viewHolder = (ViewHolderCountry) view.getTag();
        } else {
            view = inflater.inflate(R.layout.item_leagues_season, viewGroup, false);
            viewHolder = new ViewHolderCountry(view);
            view.setTag(viewHolder);
        }
        viewHolder.countryName.setText(countries.get(position).getLabel());
        // Both branches set a colour because a reused row may still show the other state's colour.
        if (countries.get(position).isSelected()) {
            viewHolder.countryName.setTextColor(context.getColor(R.color.colorTextSelected));
        } else {
            viewHolder.countryName.setTextColor(context.getColor(R.color.colorTextPrimary));
        }
        return view;
    }

    public void setCountries(ArrayList<RankPresenter.RankTab> countries) {
        this.countries = countries;
        notifyDataSetChanged();
    }

    public class ViewHolderCountry {
        @BindView(R.id.tv_season_name)
        TextView countryName;
        public ViewHolderCountry(View view) {
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);
        }
    }
}
