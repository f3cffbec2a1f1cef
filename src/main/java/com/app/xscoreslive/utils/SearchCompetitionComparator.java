/*
 * Sorts search competitions by ascending popularity order parsed as integers, so 9 comes before
 * 10; a non-numeric value makes parseInt throw NumberFormatException.
 */
package com.app.xscoreslive.utils;

import com.app.xscoreslive.models.search.SearchCompetition;

import java.util.Comparator;

public class SearchCompetitionComparator implements Comparator<SearchCompetition> {

    @Override
    public int compare(SearchCompetition o1, SearchCompetition o2) {
        return Integer.compare(Integer.parseInt(o1.getPopularityOrder()), Integer.parseInt(o2.getPopularityOrder()));
    }
}
