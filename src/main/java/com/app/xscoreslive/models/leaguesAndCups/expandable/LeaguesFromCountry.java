/*
 * A league row inside an expandable country; it adds nothing to the base id, name and type.
 */
package com.app.xscoreslive.models.leaguesAndCups.expandable;

import androidx.annotation.Keep;

@Keep
public class LeaguesFromCountry extends ExpandableBase {


    public LeaguesFromCountry(long id, String leagName, String valueOf) {
        super(id, leagName, valueOf);
    }
}
