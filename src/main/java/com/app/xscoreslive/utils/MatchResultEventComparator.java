/*
 * Orders match events by their minute, then by the added minute, comparing both as parsed
 * integers.
 */
package com.app.xscoreslive.utils;

import com.app.xscoreslive.models.matches.MatchResultResult;

import java.util.Comparator;

public class MatchResultEventComparator implements Comparator<MatchResultResult> {
    @Override
    public int compare(MatchResultResult o1, MatchResultResult o2) {
        if (Integer.parseInt(o1.getEventMinute()) > Integer.parseInt(o2.getEventMinute())) {
            return 1;
        }
        // Equal minutes fall back to the added minute, so 45 with 1 added sorts before 45 with 2;
        // both fields must parse as integers or NumberFormatException is thrown.
        return Integer.parseInt(o1.getEventMinute()) != Integer.parseInt(o2.getEventMinute()) ? -1 : Integer.compare(Integer.parseInt(o1.getEventAdjMinute()), Integer.parseInt(o2.getEventAdjMinute()));
    }
}
