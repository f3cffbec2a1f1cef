/*
 * Connects SearchFragment to its layout. The constructor finds each view by id, stores it in the
 * fragment's fields and attaches listeners that pass editor actions, text changes and clicks to
 * the fragment's methods; unbind undoes all of this. The views that carry listeners are also kept
 * in fields of their own, so unbind can detach those listeners after the fragment's fields are
 * cleared. A missing id makes the lookup fail, with a message naming the field and methods that
 * needed that view.
 */
package com.app.xscoreslive.fragments.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

public class SearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind sets it to null and throws if it is already
   * null, so it also marks whether the views are still bound.
   */
  private SearchFragment target;

  private View viewEtSearch;

  /**
   * Kept so that unbind can remove this exact watcher from the text field.
   */
  private TextWatcher viewEtSearchTextWatcher;

  private View viewIbSearch;

  private View viewMoreResultTeams;

  private View viewMoreResultLeagues;

  private View viewIbBack;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The search field gets two listeners, each sent to a different onTextChange overload: the
    // editor action goes to the (TextView, int, KeyEvent) one and text edits go to the
    // (CharSequence, int, int, int) one.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch', method 'onTextChange', and method 'onTextChange'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    viewEtSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onTextChange(textView, actionId, event);
      }
    });
    // Only onTextChanged passes the edit on; the before and after callbacks are left empty.
    viewEtSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.ib_search, "field 'ibSearch' and method 'onClickClearSearchField'");
    target.ibSearch = Utils.castView(view, R.id.ib_search, "field 'ibSearch'", ImageButton.class);
    viewIbSearch = view;
    // Every click in this class goes through DebouncingOnClickListener, which filters out rapid
    // repeat taps before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickClearSearchField();
      }
    });
    // Views that have no handler are found and cast in a single call.
    target.rvLeagues = Utils.findRequiredViewAsType(source, R.id.rv_leagues, "field 'rvLeagues'", RecyclerView.class);
    target.rvTeams = Utils.findRequiredViewAsType(source, R.id.rv_teams, "field 'rvTeams'", RecyclerView.class);
    target.tvTitleLeaguesContainer = Utils.findRequiredViewAsType(source, R.id.tv_title_leagues_container, "field 'tvTitleLeaguesContainer'", RelativeLayout.class);
    target.tvTitleLeagues = Utils.findRequiredViewAsType(source, R.id.tv_title_leagues, "field 'tvTitleLeagues'", TextView.class);
    target.tvTitleTeamsContainer = Utils.findRequiredViewAsType(source, R.id.tv_title_teams_container, "field 'tvTitleTeamsContainer'", RelativeLayout.class);
    target.tvTitleTeams = Utils.findRequiredViewAsType(source, R.id.tv_title_teams, "field 'tvTitleTeams'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_result_teams, "field 'moreResultTeams' and method 'onClickMoreResultTeams'");
    target.moreResultTeams = Utils.castView(view, R.id.more_result_teams, "field 'moreResultTeams'", RelativeLayout.class);
    viewMoreResultTeams = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMoreResultTeams();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_result_leagues, "field 'moreResultLeagues' and method 'onClickMoreResultLeagues'");
    target.moreResultLeagues = Utils.castView(view, R.id.more_result_leagues, "field 'moreResultLeagues'", RelativeLayout.class);
    viewMoreResultLeagues = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMoreResultLeagues();
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.layoutInfoStart = Utils.findRequiredViewAsType(source, R.id.info_search, "field 'layoutInfoStart'", LinearLayout.class);
    target.noResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'noResultFound'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mainContent'", NestedScrollView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.layoutForSearch = Utils.findRequiredViewAsType(source, R.id.league_cups_select_season, "field 'layoutForSearch'", CardView.class);
    target.noInternetContainer = Utils.findRequiredViewAsType(source, R.id.noInternetContainer, "field 'noInternetContainer'", RelativeLayout.class);
    // ib_back has no field in the fragment; only its click is bound, so the view is kept just for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBackArrow'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBackArrow();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ibSearch = null;
    target.rvLeagues = null;
    target.rvTeams = null;
    target.tvTitleLeaguesContainer = null;
    target.tvTitleLeagues = null;
    target.tvTitleTeamsContainer = null;
    target.tvTitleTeams = null;
    target.moreResultTeams = null;
    target.moreResultLeagues = null;
    target.pbLoading = null;
    target.layoutInfoStart = null;
    target.noResultFound = null;
    target.mainContent = null;
    target.appBarLayout = null;
    target.layoutForSearch = null;
    target.noInternetContainer = null;

    ((TextView) viewEtSearch).setOnEditorActionListener(null);
    ((TextView) viewEtSearch).removeTextChangedListener(viewEtSearchTextWatcher);
    // Removing the watcher needs the same instance that was added, which is why it was kept in a
    // field.
    viewEtSearchTextWatcher = null;
    viewEtSearch = null;
    viewIbSearch.setOnClickListener(null);
    viewIbSearch = null;
    viewMoreResultTeams.setOnClickListener(null);
    viewMoreResultTeams = null;
    viewMoreResultLeagues.setOnClickListener(null);
    viewMoreResultLeagues = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    super.unbind();
  }
}
