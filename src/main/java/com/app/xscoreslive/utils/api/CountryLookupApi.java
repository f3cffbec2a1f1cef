/*
 * Declares a single Retrofit GET whose JSON reply arrives as an Observable of CountryJson.
 */
package com.app.xscoreslive.utils.api;

import com.app.xscoreslive.models.countryCode.CountryJson;

import io.reactivex.Observable;

public interface CountryLookupApi {
	@retrofit2.http.GET("/json/?key=YOUR_API_KEY")
	Observable<CountryJson> lookupCountry();
}
