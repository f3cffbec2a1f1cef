/*
 * Binds the web fragment's single NestedWebView field to its layout id and clears it on unbind,
 * throwing if unbind is called twice.
 */
package com.app.xscoreslive.fragments.matches.details.subdetails;

import android.view.View;

import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;
import com.app.xscoreslive.utils.NestedWebView;

public class MatchesSubDetailsWebFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MatchesSubDetailsWebFragment target;

  public MatchesSubDetailsWebFragment_ViewBinding(MatchesSubDetailsWebFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws if lineup_webview is absent or is not a NestedWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.lineup_webview, "field 'webView'", NestedWebView.class);
  }

  @Override
  public void unbind() {
    MatchesSubDetailsWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
