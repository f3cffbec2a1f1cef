/*
 * Holds one ranking entry from JSON; rank parses as an int, team and points as Strings.
 */
package com.app.xscoreslive.models.rank;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
    This model for a rank table entry.
 */
@Keep
public class RankItem {
    @Expose
    @SerializedName("rank")
    public int rank;

    @Expose
    @SerializedName("team")
    public String team;

    @Expose
    @SerializedName("points")
    public String points;


    /**
     * Returns the text between the first "(" and the first ")", so "Name (X)" gives "X". Without
     * "(" the start is 0, and without ")" the text runs to the end; a null team throws
     * NullPointerException.
     */
    public String getCountry(){
        return team.substring(team.indexOf("(")+1, team.contains(")")?team.indexOf(")"):team.length());
    }
}
