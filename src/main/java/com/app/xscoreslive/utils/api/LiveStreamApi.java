/*
 * Declares a GET on stream that returns the raw reply body as a String.
 */
package com.app.xscoreslive.utils.api;

import retrofit2.http.Query;

public interface LiveStreamApi {
	@retrofit2.http.GET("stream")
	retrofit2.Call<String> fetchStream(@Query("s") String sport, @Query("seq") String seq);
}
