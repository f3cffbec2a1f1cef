/*
 * Supplies a list-view adapter of sub-league names for a league screen, each name carrying its
 * league id, round and a selected flag. loadLeagues turns LeagueItem objects into display names by
 * sport type, drops repeated names and marks the entries matching the selected league, falling
 * back to the first entry. getView then shows selected rows in the selected text color, and
 * selectItem moves the selection. items starts as null, so loadLeagues must run before any getter,
 * count or view call.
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
import com.app.xscoreslive.fragments.league.LeagueMainFragment;
import com.app.xscoreslive.models.leaguesAndCups.LeagueItem;
import com.app.xscoreslive.utils.FontManager;

import java.util.ArrayList;

import timber.log.Timber;

public class AdapterLeagueSubLeagues extends BaseAdapter {
   private Context context;
   /**
    * Stays null until loadLeagues runs; after that, every name in it is distinct.
    */
   private ArrayList<AdapterLeagueSubLeagues.SubLeagueItem> items = null;
   private LayoutInflater inflater;

   public AdapterLeagueSubLeagues(Context context) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
   }

   /**
    * Only a position exactly equal to items.size() gets the fallback; for example, with 3 items,
    * position 3 returns the name at index 2, while larger positions still throw.
    */
   public String getNameAt(int position, LeagueMainFragment.LoadCallback loadCallback) {
      if (this.items.size() == position) {
         // One past the end: notify the callback and fall back to the last item
         loadCallback.onComplete();
         ArrayList<SubLeagueItem> itemss = this.items;
         return itemss.get(itemss.size() - 1).getName();
      } else {
         return this.items.get(position).getName();
      }
   }

   public String getLeagueIdAt(int position) {
      return this.items.get(position).getLeagueId();
   }

   public String getRoundAt(int position) {
      return this.items.get(position).getRound();
   }

   /**
    * If several items are selected, the last one in list order wins; if none is, the empty string
    * is returned.
    */
   public String getSelectedName() {
      String selectedName = "";
      for (AdapterLeagueSubLeagues.SubLeagueItem item : this.items) {
         if (item.isSelected()) {
            selectedName = item.getName();
         }
      }

      return selectedName;
   }

   /**
    * Rebuilds items from scratch, so earlier selections are lost; the fallback below reads index
    * 0, so the leagues passed in must yield at least one name.
    */
   public void loadLeagues(ArrayList<LeagueItem> leagues, String sportType, String selectedLeague) {
      this.items = new ArrayList<>();
      ArrayList<String> names = new ArrayList<>();
      boolean hasSelection = false;

      for (LeagueItem league : leagues) {
         // The shown name is derived from the league name depending on the sport type
         String name;
         if (sportType.equals("2")) {
            name = league.getLeagueName();
         } else if (sportType.equals("3")) {
            // For sport "3", a non-empty parent group name wins. Otherwise the first segment and
            // its " - " are cut out, e.g. "England - Premier League - Cup" becomes "Premier League
            // - Cup".
            if (!league.getParentGroupName().equals("")) {
               name = league.getParentGroupName();
            } else if (league.getLeagueName().contains(" - ")) {
               name = league.getLeagueName().replace(league.getLeagueName().split(" - ")[0] + " - ", "");
            } else {
               name = league.getLeagueName();
            }
         } else if (league.getLeagueName().contains(" - ")) {
            // Other sports keep only the trimmed second segment, e.g. "England - Premier League -
            // Cup" gives "Premier League".
            name = league.getLeagueName().split(" - ")[1].trim();
         } else {
            name = league.getLeagueName();
         }

         // Skip duplicate names
         if (names.contains(name)) {
            continue;
         }

         // Only the first league with a given name keeps its id and round in the list.
         AdapterLeagueSubLeagues.SubLeagueItem item = new AdapterLeagueSubLeagues.SubLeagueItem(name, league.getLeagueId(), league.getRound());
         Timber.d("league: " + name + "   " + selectedLeague);
         if (!sportType.equals("3")) {
            // Outside sport "3", a selected league containing " - " matches on its last trimmed
            // segment, ignoring case, e.g. "Spain - La Liga" selects "La Liga". Without " - ", a
            // substring test is used, so more than one item can end up selected.
            if (selectedLeague.contains(" - ") && selectedLeague.split(" - ").length > 0) {
               if (selectedLeague.split(" - ")[selectedLeague.split(" - ").length - 1].trim().equalsIgnoreCase(name)) {
                  item.setSelected(true);
                  hasSelection = true;
               }
            } else if (selectedLeague.contains(name)) {
               item.setSelected(true);
               hasSelection = true;
            }
         } else if (selectedLeague.contains(" - ") && selectedLeague.split(" - ").length > 0) {
            // Sport "3" mirrors its name rule: the selected league with its first segment removed
            // must equal the name, ignoring case.
            if (selectedLeague.replace(selectedLeague.split(" - ")[0] + " - ", "").equalsIgnoreCase(name)) {
               item.setSelected(true);
               hasSelection = true;
            }
         } else if (selectedLeague.contains(name)) {
            item.setSelected(true);
            hasSelection = true;
         }

         this.items.add(item);
         names.add(name);
      }

      // Select the first item when nothing matched
      if (!hasSelection) {
         this.items.get(0).setSelected(true);
      }

      this.notifyDataSetChanged();
   }

   /**
    * Clears every flag and then sets one, so afterwards only that position is selected; the
    * refresh redraws the row colors.
    */
   public void selectItem(int position) {
      for (AdapterLeagueSubLeagues.SubLeagueItem item : this.items) {
         item.setSelected(false);
      }

      this.items.get(position).setSelected(true);
      this.notifyDataSetChanged();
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
      return position;
   }

   /**
    * Reuses a recycled row's holder from its tag, or else inflates item_leagues_season and stores
    * a new holder in the tag. It then sets the name and picks the text color from the selected
    * flag.
    */
   @Override
   public View getView(int position, View view, ViewGroup parent) {
      AdapterLeagueSubLeagues.ViewHolderSeason holder;
      if (view != null) {
         holder = (AdapterLeagueSubLeagues.ViewHolderSeason) view.getTag();
      } else {
         view = this.inflater.inflate(R.layout.item_leagues_season, parent, false);
         holder = new AdapterLeagueSubLeagues.ViewHolderSeason(view);
         view.setTag(holder);
      }

      holder.seasonName.setText(this.items.get(position).getName());
      if (this.items.get(position).isSelected()) {
         holder.seasonName.setTextColor(this.context.getResources().getColor(R.color.colorTextSelected));
      } else {
         holder.seasonName.setTextColor(this.context.getResources().getColor(R.color.colorTextPrimary));
      }

      return view;
   }

   /**
    * Holds one row's data; the constructor starts each item unselected.
    */
   public class SubLeagueItem {
      String leagueId = "";
      String name = "";
      String round = "";
      boolean selected = false;

      public SubLeagueItem(String name, String leagueId, String round) {
         this.name = name;
         this.leagueId = leagueId;
         this.round = round;
         this.selected = false;
      }

      public String getLeagueId() {
         return this.leagueId;
      }

      public String getName() {
         return this.name;
      }

      public String getRound() {
         return this.round;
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
