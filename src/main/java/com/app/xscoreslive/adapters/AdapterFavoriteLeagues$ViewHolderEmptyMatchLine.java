/*
 * Holds the row view for an empty-match line in a RecyclerView, with one RelativeLayout field that
 * a ButterKnife binding fills from the empty_match_item view.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.xscoreslive.R;

public class AdapterFavoriteLeagues$ViewHolderEmptyMatchLine extends RecyclerView.ViewHolder {
    @BindView(R.id.empty_match_item)
    RelativeLayout emptyMatchItem;

    protected AdapterFavoriteLeagues$ViewHolderEmptyMatchLine(View itemView) {
        super(itemView);
    }
}
