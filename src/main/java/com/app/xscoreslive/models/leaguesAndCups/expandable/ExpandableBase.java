/*
 * Common id, display text and competition-type fields for expandable country and league rows, all
 * set by the constructor.
 */
package com.app.xscoreslive.models.leaguesAndCups.expandable;

import androidx.annotation.Keep;

@Keep
public abstract class ExpandableBase {

    public long id;
    public String text;
    public String compType;


    public ExpandableBase(long id, String text, String compType) {
        this.id = id;
        this.text = text;
        this.compType = compType;
    }
}
