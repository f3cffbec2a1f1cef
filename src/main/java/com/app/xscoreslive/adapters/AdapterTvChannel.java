/*
 * Shows TV channels as rows, each with a channel name over a nested list of that channel's
 * matches. setChannels stores the channels together with one sport id shared by all of them. Each
 * bind hands the channel's matches and that sport id to the row's own AdapterTvChannelSub.
 */
package com.app.xscoreslive.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.models.tv.TvChannel;
import com.app.xscoreslive.utils.FontManager;

import java.util.ArrayList;

public class AdapterTvChannel extends RecyclerView.Adapter<AdapterTvChannel.ViewHolderChannel> {

    private ArrayList<TvChannel> channels = new ArrayList<>();
    /**
     * Package-private and shared by every row. It is null until setChannels is called.
     */
    String sportId;

    @Override
    public void onBindViewHolder(ViewHolderChannel holder, int position) {
        holder.channelName.setText(channels.get(position).getName());
        holder.rvChannelList.setAdapter(holder.matchAdapter);
        // Turned off so the inner list does not take part in nested scrolling with the outer list.
        holder.rvChannelList.setNestedScrollingEnabled(false);
        holder.matchAdapter.setMatches(channels.get(position).getMatches(), sportId);
    }

    @NonNull
    @Override
    public ViewHolderChannel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderChannel(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_channel_header, parent, false));
    }


    public void setChannels(ArrayList<TvChannel> channels, String sportId) {
        this.channels = channels;
        this.sportId = sportId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /**
     * Each holder creates its own AdapterTvChannelSub once. Rebinding only swaps that adapter's
     * matches, so a recycled row reuses its inner adapter.
     */
    public class ViewHolderChannel extends RecyclerView.ViewHolder {

        @BindView(R.id.tvNameChannel)
        TextView channelName;
        @BindView(R.id.rv_channel_list)
        RecyclerView rvChannelList;

        AdapterTvChannelSub matchAdapter;

        public ViewHolderChannel(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            matchAdapter = new AdapterTvChannelSub();

            FontManager.applyFonts(itemView);
        }
    }

}
