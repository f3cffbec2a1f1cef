/*
 * Orders season names newest first by the year before the first separator.
 */
package com.app.xscoreslive.utils;

import com.app.xscoreslive.models.leaguesAndCups.Seasons;

import java.util.Comparator;

public class SeasonNameComparator implements Comparator<Seasons.SeasonName> {

    @Override
    public int compare(Seasons.SeasonName obj1, Seasons.SeasonName obj2) {
        // Splits on "/" if present, else on "-": "2019/2020" gives 2019 and "2021-2022" gives
        // 2021, so 2021-2022 sorts first; a non-numeric prefix throws NumberFormatException.
        int firstYear = Integer.parseInt(
                obj1.getName().split(obj1.getName().contains("/") ? "/" : "-")[0]
        );
        int secondYear = Integer.parseInt(
                obj2.getName().split(obj2.getName().contains("/") ? "/" : "-")[0]
        );

        return Integer.compare(secondYear, firstYear);
    }

}
