/*
 * Builds a Retrofit client over OkHttp with 60-second timeouts and full-body logging, then exposes
 * one country lookup. getCountry starts the request on the RxJava io scheduler and delivers the
 * result or error to the caller's Observer on the Android main thread.
 */
package com.app.xscoreslive.utils.api;

import com.app.xscoreslive.models.countryCode.CountryJson;

import io.reactivex.Observer;

import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class CountryLookupService {
	private CountryLookupApi api = null;
	
	public CountryLookupService() {
		final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.readTimeout(60, TimeUnit.SECONDS)
				.connectTimeout(60, TimeUnit.SECONDS)
				.addInterceptor(httpLoggingInterceptor)
				.build();
		
		// The xscores.server system property replaces the default host when set. The other
		// services read the same property, so one setting redirects all of them. The API path's
		// leading slash makes the request start at the host root.
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(System.getProperty("xscores.server", "https://extreme-ip-lookup.com"))
				.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
				.addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
				.client(okHttpClient)
				.build();
		
		this.api = retrofit.create(CountryLookupApi.class);
	}
	
	public void getCountry(Observer<CountryJson> o) {
		this.api.lookupCountry()
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(o);
	}
}
