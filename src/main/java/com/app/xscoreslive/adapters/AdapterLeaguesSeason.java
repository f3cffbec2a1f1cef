/*
 * Supplies a list-view adapter of season strings, each with a selected flag. setSeasons builds the
 * items and marks the one equal to the current season. getView turns each value into a short label
 * colored by selection, and selectItem moves the selection. items is null until setSeasons runs,
 * so the other methods depend on that call coming first.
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

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.utils.FontManager;

import java.util.ArrayList;
import java.util.List;

public class AdapterLeaguesSeason extends BaseAdapter {
   private Context context;
   private List<AdapterLeaguesSeason.SeasonItem> items;
   private LayoutInflater inflater;

   public AdapterLeaguesSeason(Context context) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
   }

   public String getValueAt(int position) {
      return this.items.get(position).getValue();
   }

   /**
    * The current season is normalized to a spaced dash before matching, e.g. "2019-2020" becomes
    * "2019 - 2020"; a value that already holds a space is compared unchanged. Only exactly equal
    * strings are selected, so if nothing matches, no item is selected.
    */
   public void setSeasons(List<String> seasons, String currentSeason) {
      String season = currentSeason;
      if (!currentSeason.contains(" ")) {
         season = currentSeason.replace("-", " - ");
      }

      this.items = new ArrayList<>();

      for (int index = 0; index < seasons.size(); ++index) {
         AdapterLeaguesSeason.SeasonItem item = new AdapterLeaguesSeason.SeasonItem(index, seasons.get(index));
         if (seasons.get(index).equals(season)) {
            item.setSelected(true);
         }

         this.items.add(item);
      }
   }

   /**
    * Clears every flag and sets one, leaving only that position selected.
    */
   public void selectItem(int position) {
      for (AdapterLeaguesSeason.SeasonItem item : this.items) {
         item.setSelected(false);
      }

      this.items.get(position).setSelected(true);
   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public long getItemId(int position) {
      return 0L;
   }

   @Override
   public View getView(int position, View view, ViewGroup parent) {
      // Reuses the tagged holder of a recycled row, or else inflates a new row and tags it with a
      // fresh holder.
      AdapterLeaguesSeason.ViewHolderSeason holder;
      if (view != null) {
         holder = (AdapterLeaguesSeason.ViewHolderSeason) view.getTag();
      } else {
         view = this.inflater.inflate(R.layout.item_leagues_season, parent, false);
         holder = new AdapterLeaguesSeason.ViewHolderSeason(view);
         view.setTag(holder);
      }

      String separator;
      if (this.items.get(position).getValue().contains("/")) {
         separator = "/";
      } else {
         separator = "-";
      }

      // For example, "2019/2020" splits into "2019" and "2020", while "2019 - 2020" splits on "-"
      // into "2019 " and " 2020", which trim then cleans up.
      String[] parts = this.items.get(position).getValue().split(separator);
      // The sport type is read from MainNavigator on every row bind, so each label follows the
      // sport current at draw time.
      String sportType = MainNavigator.getInstance().getSportType();
      String label;
      // Needs two parts, each at least two characters after trimming, e.g. "2019 - 2020" shows as
      // "19/20". Sport "2", or a value with no separator, shows only the trimmed first part.
      if (!sportType.equals("2") && parts.length > 1) {
         // Drop the first two characters of both parts and join them with "/"
         label = parts[0].trim().substring(2) + "/" + parts[1].trim().substring(2);
      } else {
         // For example, with sport "2", "2019 - 2020" shows as "2019".
         label = parts[0].trim();
      }

      holder.seasonName.setText(label);
      if (this.items.get(position).isSelected()) {
         holder.seasonName.setTextColor(this.context.getResources().getColor(R.color.colorTextSelected));
      } else {
         holder.seasonName.setTextColor(this.context.getResources().getColor(R.color.colorTextPrimary));
      }

      return view;
   }

   public class SeasonItem {
      private String value;
      private boolean selected;

      public SeasonItem(int index, String value) {
         this.value = value;
         this.selected = false;
      }

      public String getValue() {
         return this.value;
      }

      public boolean isSelected() {
         return this.selected;
      }

      public void setSelected(boolean selected) {
         this.selected = selected;
      }
   }

   public class ViewHolderSeason {
      @BindView(R.id.tv_season_name)
      TextView seasonName;

      public ViewHolderSeason(View view) {
         ButterKnife.bind(this, view);
         FontManager.applyFonts(view);
      }
   }
}
