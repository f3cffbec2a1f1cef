package com.app.xscoreslive.models.rank;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

import java.util.ArrayList;

/*
    This model for rank tables.
 */
@Keep
public class Rank {
    /**
     * Public list with no getter, so callers read and change it directly.
     */
    @a_2
    @c_2("tables")
    public ArrayList<RankItem> tables;
}
