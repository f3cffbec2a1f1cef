/*
 * Connects an AdapterTvChannel.ViewHolderChannel to the channel-name text and the nested
 * RecyclerView of its row, and later disconnects them. The constructor looks up each required view
 * by id and stores it in the holder, throwing if one is missing or of another type. unbind clears
 * both fields and the stored holder, and a second unbind throws IllegalStateException.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterTvChannel$ViewHolderChannel_ViewBinding implements Unbinder {
  private AdapterTvChannel.ViewHolderChannel target;

  @UiThread
  public AdapterTvChannel$ViewHolderChannel_ViewBinding(AdapterTvChannel.ViewHolderChannel target,
      View source) {
    this.target = target;

    target.channelName = Utils.findRequiredViewAsType(source, R.id.tvNameChannel, "field 'channelName'", TextView.class);
    target.rvChannelList = Utils.findRequiredViewAsType(source, R.id.rv_channel_list, "field 'rvChannelList'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AdapterTvChannel.ViewHolderChannel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelName = null;
    target.rvChannelList = null;
  }
}
