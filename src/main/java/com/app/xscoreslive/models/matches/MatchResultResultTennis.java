package com.app.xscoreslive.models.matches;

import androidx.annotation.Keep;

import c.a.c.x.Exposed;
import c.a.c.x.ApiKey;

/**
 * A single name/value pair, with both parts kept as raw Strings.
 */
@Keep
public class MatchResultResultTennis {

    @Exposed
    @ApiKey("name")
    String name;
    @Exposed
    @ApiKey("value")
    String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
