/*
 * Shows a RecyclerView list of league names, each next to a card tinted with a color resource from
 * a parallel array. setData replaces both the names and the colors and refreshes the list, and
 * onBindViewHolder pairs name and color by the same position. The context used to resolve colors
 * is taken from the parent in onCreateViewHolder, which RecyclerView runs before binding a new
 * holder.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.utils.FontManager;

import java.util.ArrayList;

public class AdapterMatchesTablesLeague extends RecyclerView.Adapter<AdapterMatchesTablesLeague.ViewHolderLeague> {
   /**
    * Row i takes colors[i], so the array needs at least as many entries as there are names; this
    * six-entry default applies until setData replaces it.
    */
   private int[] colors = new int[]{R.color.first_competition_color, R.color.second_competition_color,
         R.color.third_competition_color, R.color.fourth_competition_color, R.color.fifth_competition_color,
         R.color.sixth_competition_color};
   private Context context;
   private ArrayList<String> names = new ArrayList<>();

   @Override
   public void onBindViewHolder(AdapterMatchesTablesLeague.ViewHolderLeague holder, int position) {
      holder.nameLeague.setText(this.names.get(position));
      holder.color.setCardBackgroundColor(this.context.getResources().getColor(this.colors[position]));
   }

   @Override
   public AdapterMatchesTablesLeague.ViewHolderLeague onCreateViewHolder(ViewGroup parent, int viewType) {
      this.context = parent.getContext();
      return new AdapterMatchesTablesLeague.ViewHolderLeague(LayoutInflater.from(this.context).inflate(R.layout.item_standings_league_row, parent, false));
   }

   public void setData(ArrayList<String> names, int[] colors) {
      // Copies the name list, so later changes to the caller's list leave the adapter unchanged;
      // the colors array is kept by reference.
      this.names = new ArrayList<>(names);
      this.colors = colors;
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.names.size();
   }

   public class ViewHolderLeague extends RecyclerView.ViewHolder {
      @BindView(R.id.leagueColor)
      CardView color;
      @BindView(R.id.name_league)
      TextView nameLeague;

      public ViewHolderLeague(View view) {
         super(view);
         ButterKnife.bind(this, view);
         FontManager.applyFonts(view);
      }
   }
}
