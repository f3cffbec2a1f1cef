package com.app.xscoreslive.utils.api;

import com.app.xscoreslive.models.countryCode.CountryJson;

import d.a.o;

import i.s;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds its own HTTP client with 60-second connect and read limits. Every request and response
 * body is logged in full.
 */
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
		
		s retrofit = new s.b_2()
				.c(System.getProperty("xscores.server", "https://extreme-ip-lookup.com"))
				.b(i.v.a.a_2.f())
				.a(c.b.a.a.a.g_2.d())
				.g(okHttpClient)
				.e();
		
		this.api = retrofit.b(CountryLookupApi.class);
	}
	
	public void getCountry(o<CountryJson> o) {
		this.api.lookupCountry()
				.i(d.a.b0.a_2.b())
				.d(d.a.v.b.a_2.a())
				.a(o);
	}
}
