/*
 * Wraps the "tables" JSON array as a list of RankItem entries; the field stays null when the key
 * is absent.
 */
package com.app.xscoreslive.models.rank;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/*
    This model for rank tables.
 */
@Keep
public class Rank {
    @Expose
    @SerializedName("tables")
    public ArrayList<RankItem> tables;
}
