package com.app.xscoreslive.utils.api;

import com.app.xscoreslive.models.countryCode.CountryJson;

import d.a.m;

public interface CountryLookupApi {
	/**
	 * The query string is fixed in the path, so callers pass no arguments.
	 */
	@i.w.d_2("/json/?key=YOUR_API_KEY")
	m<CountryJson> lookupCountry();
}
