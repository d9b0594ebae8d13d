package com.welvofen.app.pojo;

/**
 * The gallery server's reply to a posted game, filled by gson from its "_id".
 */
public class ServerResult {
	private String _id;

	public String get_id() {
		return _id;
	}
}
