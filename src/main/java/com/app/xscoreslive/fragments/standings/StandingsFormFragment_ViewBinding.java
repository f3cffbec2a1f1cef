/*
 * Binds StandingsFormFragment to its layout. The constructor looks up each view id in the inflated
 * source view and assigns it to the matching fragment field. It also attaches debounced click
 * listeners that call the three sub-tab handlers. unbind reverses this by nulling the fragment
 * fields and removing the listeners. It works once; a second call throws IllegalStateException.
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

public class StandingsFormFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind, so a null value means the bindings are already
   * released.
   */
  private StandingsFormFragment target;

  /**
   * The clickable tab views are kept so unbind can remove the listeners it installed.
   */
  private View leagueSubTabView;

  private View conferenceSubTabView;

  private View divisionSubTabView;

  public StandingsFormFragment_ViewBinding(final StandingsFormFragment target, View source) {
    // The base binding runs first, before this class assigns its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or has another type. The
    // quoted description is used in that error's message.
    target.standingsRefreshView = Utils.findRequiredViewAsType(source, R.id.standingsFormSwipeRefreshLayout, "field 'standingsRefreshView'", SwipeRefreshLayout.class);
    target.standingsSubTabsLayout = Utils.findRequiredViewAsType(source, R.id.standingSubTabsLayout, "field 'standingsSubTabsLayout'", LinearLayout.class);
    // This view is both a field and a click target, so it is looked up once, then cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tabLeagueStandings, "field 'leagueSubTab' and method 'onClickLeagueSubTab'");
    target.leagueSubTab = Utils.castView(view, R.id.tabLeagueStandings, "field 'leagueSubTab'", CardView.class);
    leagueSubTabView = view;
    // The listener captures target, so the view refers to the fragment until unbind clears the
    // listener. Debouncing drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeagueSubTab();
      }
    });
    target.leagueSubTabTitle = Utils.findRequiredViewAsType(source, R.id.tabLeagueStandingsTitle, "field 'leagueSubTabTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabConferenceStandings, "field 'conferenceSubTab' and method 'onClickConferenceSubTab'");
    target.conferenceSubTab = Utils.castView(view, R.id.tabConferenceStandings, "field 'conferenceSubTab'", CardView.class);
    conferenceSubTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConferenceSubTab();
      }
    });
    target.conferenceSubTabTitle = Utils.findRequiredViewAsType(source, R.id.tabConferenceStandingsTitle, "field 'conferenceSubTabTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabDivisionStandings, "field 'divisionSubTab' and method 'onClickDivisionSubTab'");
    target.divisionSubTab = Utils.castView(view, R.id.tabDivisionStandings, "field 'divisionSubTab'", CardView.class);
    divisionSubTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDivisionSubTab();
      }
    });
    target.divisionSubTabTitle = Utils.findRequiredViewAsType(source, R.id.tabDivisionStandingsTitle, "field 'divisionSubTabTitle'", TextView.class);
    target.rvTables = Utils.findRequiredViewAsType(source, R.id.rv_list_tables, "field 'rvTables'", RecyclerView.class);
    target.rowForm = Utils.findRequiredViewAsType(source, R.id.row_form, "field 'rowForm'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StandingsFormFragment target = this.target;
    // Guards against a double unbind, which would otherwise hit null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.standingsRefreshView = null;
    target.standingsSubTabsLayout = null;
    target.leagueSubTab = null;
    target.leagueSubTabTitle = null;
    target.conferenceSubTab = null;
    target.conferenceSubTabTitle = null;
    target.divisionSubTab = null;
    target.divisionSubTabTitle = null;
    target.rvTables = null;
    target.rowForm = null;

    // Clearing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener.
    this.leagueSubTabView.setOnClickListener(null);
    this.leagueSubTabView = null;
    this.conferenceSubTabView.setOnClickListener(null);
    this.conferenceSubTabView = null;
    this.divisionSubTabView.setOnClickListener(null);
    this.divisionSubTabView = null;

    // The base class releases its own bindings last, after this class's fields are cleared.
    super.unbind();
  }
}
