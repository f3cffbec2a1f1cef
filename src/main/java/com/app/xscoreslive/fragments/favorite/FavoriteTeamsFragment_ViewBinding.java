/*
 * Looks up four required views by resource id and assigns them to the given fragment's fields. It
 * also routes debounced clicks on one more view to the fragment's onClickAddFavourites. The
 * superclass constructor runs first, so its bindings exist before these. unbind reverses this work
 * and may run only once; a second call throws.
 */
package com.app.xscoreslive.fragments.favorite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;
import com.app.xscoreslive.base.BaseFragment_ViewBinding;

public class FavoriteTeamsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private FavoriteTeamsFragment target;
    /**
     * Kept only so unbind can detach the click listener from the same view it was set on.
     */
    private View addFavouritesView;

    public FavoriteTeamsFragment_ViewBinding(FavoriteTeamsFragment target, View source) {
        super(target, source);
        this.target = target;
        target.viewNoItems = Utils.findRequiredViewAsType(source, R.id.favorite_view_no_items, "field 'viewNoItems'", LinearLayout.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.favorite_description, "field 'tvDescription'", TextView.class);
        target.rvFavoriteTeams = Utils.findRequiredViewAsType(source, R.id.rv_favorite, "field 'rvFavoriteTeams'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_update, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.add_favourites_star, "method 'onClickAddFavourites'");
        addFavouritesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddFavourites();
            }
        });
    }

    @Override
    public void unbind() {
        FavoriteTeamsFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.viewNoItems = null;
        target.tvDescription = null;
        target.rvFavoriteTeams = null;
        target.swipeRefreshLayout = null;

        addFavouritesView.setOnClickListener(null);
        addFavouritesView = null;


        // The superclass is unbound last, after this class has released its own views and
        // listener.
        super.unbind();
    }
}
