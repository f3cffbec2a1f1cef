/*
 * Connects StandingsFragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's fields. It also attaches click listeners to the league,
 * conference and division subtab cards, and each listener calls the fragment's matching handler.
 * unbind reverses this: it nulls every field and removes the three listeners, then hands off to
 * the base binding, so it can succeed only once after construction.
 */
package com.app.xscoreslive.fragments.standings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class StandingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind and set to null there; that null is how a second unbind call is detected.
   */
  private StandingsFragment fragment;

  /**
   * The three subtab views are kept here so unbind can still remove the click listeners after it
   * has cleared the fragment's own fields.
   */
  private View leagueSubTabView;

  private View conferenceSubTabView;

  private View divisionSubTabView;

  /**
   * The base binding runs first, before any standings view is looked up in source.
   */
  public StandingsFragment_ViewBinding(final StandingsFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another class;
    // the quoted text names the field in that error.
    fragment.standingsRefreshView = Utils.findRequiredViewAsType(source, R.id.standingsSwipeRefreshLayout, "field 'standingsRefreshView'", SwipeRefreshLayout.class);
    fragment.standingsSubTabsLayout = Utils.findRequiredViewAsType(source, R.id.standingSubTabsLayout, "field 'standingsSubTabsLayout'", LinearLayout.class);
    // The view is fetched once and then both cast into the field and given the listener, so the
    // same instance serves both.
    view = Utils.findRequiredView(source, R.id.tabLeagueStandings, "field 'leagueSubTab' and method 'onClickLeagueSubTab'");
    fragment.leagueSubTab = Utils.castView(view, R.id.tabLeagueStandings, "field 'leagueSubTab'", CardView.class);
    leagueSubTabView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the pending one has been
    // handled, so a rapid double tap calls onClickLeagueSubTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClickLeagueSubTab();
      }
    });
    fragment.leagueSubTabTitle = Utils.findRequiredViewAsType(source, R.id.tabLeagueStandingsTitle, "field 'leagueSubTabTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabConferenceStandings, "field 'conferenceSubTab' and method 'onClickConferenceSubTab'");
    fragment.conferenceSubTab = Utils.castView(view, R.id.tabConferenceStandings, "field 'conferenceSubTab'", CardView.class);
    conferenceSubTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClickConferenceSubTab();
      }
    });
    fragment.conferenceSubTabTitle = Utils.findRequiredViewAsType(source, R.id.tabConferenceStandingsTitle, "field 'conferenceSubTabTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabDivisionStandings, "field 'divisionSubTab' and method 'onClickDivisionSubTab'");
    fragment.divisionSubTab = Utils.castView(view, R.id.tabDivisionStandings, "field 'divisionSubTab'", CardView.class);
    divisionSubTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClickDivisionSubTab();
      }
    });
    fragment.divisionSubTabTitle = Utils.findRequiredViewAsType(source, R.id.tabDivisionStandingsTitle, "field 'divisionSubTabTitle'", TextView.class);
    fragment.rvTables = Utils.findRequiredViewAsType(source, R.id.rv_list_tables, "field 'rvTables'", RecyclerView.class);
    fragment.rowPl = Utils.findRequiredViewAsType(source, R.id.row_pl, "field 'rowPl'", RelativeLayout.class);
    fragment.rowD = Utils.findRequiredViewAsType(source, R.id.row_d, "field 'rowD'", RelativeLayout.class);
    fragment.ptsField = Utils.findRequiredViewAsType(source, R.id.pointsTextView, "field 'ptsField'", TextView.class);
    fragment.nameField = Utils.findRequiredViewAsType(source, R.id.teamNameTextView, "field 'nameField'", TextView.class);
  }

  @Override
  public void unbind() {
    StandingsFragment fragment = this.fragment;
    // A second unbind fails here with a clear message, because the first call has already nulled
    // fragment.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.standingsRefreshView = null;
    fragment.standingsSubTabsLayout = null;
    fragment.leagueSubTab = null;
    fragment.leagueSubTabTitle = null;
    fragment.conferenceSubTab = null;
    fragment.conferenceSubTabTitle = null;
    fragment.divisionSubTab = null;
    fragment.divisionSubTabTitle = null;
    fragment.rvTables = null;
    fragment.rowPl = null;
    fragment.rowD = null;
    fragment.ptsField = null;
    fragment.nameField = null;

    // Listeners are detached so the retained subtab views no longer call into the fragment once it
    // is unbound.
    leagueSubTabView.setOnClickListener(null);
    leagueSubTabView = null;
    conferenceSubTabView.setOnClickListener(null);
    conferenceSubTabView = null;
    divisionSubTabView.setOnClickListener(null);
    divisionSubTabView = null;

    // The base binding is cleared last, mirroring the constructor where it ran first.
    super.unbind();
  }
}
