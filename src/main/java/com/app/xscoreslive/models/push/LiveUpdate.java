/*
 * Holds three public String values of a live update message, each bound by @SerializedName to its
 * JSON key.
 */
package com.app.xscoreslive.models.push;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LiveUpdate{

	@Expose
	@SerializedName("live_update_event")
	public String live_update_event;

	@Expose
	@SerializedName("sport_type")
	public String sportType;

	@Expose
	@SerializedName("seq")
	public String seq;
}
