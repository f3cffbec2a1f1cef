/*
 * Connects the two views of an AdapterMatchesTablesLeague.ViewHolderLeague to its row: the
 * leagueColor CardView and the name_league TextView, each found by id with a required,
 * type-checked lookup. unbind releases both and sets target to null, so a second call throws
 * IllegalStateException.
 */
package com.app.xscoreslive.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.xscoreslive.R;

public class AdapterMatchesTablesLeague$ViewHolderLeague_ViewBinding implements Unbinder {
    private AdapterMatchesTablesLeague.ViewHolderLeague target;

    public AdapterMatchesTablesLeague$ViewHolderLeague_ViewBinding(AdapterMatchesTablesLeague.ViewHolderLeague target, View view) {
        this.target = target;
        // A missing or wrongly typed view fails here, with the field name in the message.
        target.color = Utils.findRequiredViewAsType(view, R.id.leagueColor, "field 'color'", CardView.class);
        target.nameLeague = Utils.findRequiredViewAsType(view, R.id.name_league, "field 'nameLeague'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterMatchesTablesLeague.ViewHolderLeague target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.color = null;
            target.nameLeague = null;
        }
    }
}
