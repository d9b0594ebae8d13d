package com.welvofen.app.pojo;

/**
 * Data structure used to save the gameplay details for recently played games.
 */
public class RecentGameEntry {

	/**
	 * Holds the details of one recently played game.
	 */
	public RecentGameEntry(long timestamp, String name, boolean finished, boolean published, long secondsLeft, long score) {
		this.finished = finished;
		this.published = published;
		this.timestamp = timestamp;
		this.name = name;
		this.secondsLeft = secondsLeft;
		this.score = score;
	}
	private long timestamp;
	/** The name of the recent game */
	private String name;

	/** true if the game was finished */
	private final boolean finished;
	/**
	 * finished and published are final and have no setters, so both are fixed at construction.
	 */
	private final boolean published;
	private long secondsLeft;
	private long score;
	public long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isPublished() {
		return published;
	}
	public boolean isFinished() {
		return finished;
	}
	public long getSecondsLeft() {
		return secondsLeft;
	}
	public void setSecondsLeft(long secondsLeft) {
		this.secondsLeft = secondsLeft;
	}
	public long getScore() {
		return score;
	}
	public void setScore(long score) {
		this.score = score;
	}
}
