package com.app.xscoreslive.models.push;

import androidx.annotation.Keep;

import c.a.c.x.a_2;
import c.a.c.x.c_2;

/**
 * All values, including seq, are public text fields without getters.
 */
@Keep
public class LiveUpdate{

	@a_2
	@c_2("live_update_event")
	public String live_update_event;

	@a_2
	@c_2("sport_type")
	public String sportType;

	@a_2
	@c_2("seq")
	public String seq;
}
