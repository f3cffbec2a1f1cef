package com.app.xscoreslive.utils.api;

import i.w.p;

public interface LiveStreamApi {
	/**
	 * Returns the raw body as text, which LiveUpdateService splits on "#" and "|".
	 */
	@i.w.d_2("stream")
	i.b_2<String> fetchStream(@p("s") String sport, @p("seq") String seq);
}
