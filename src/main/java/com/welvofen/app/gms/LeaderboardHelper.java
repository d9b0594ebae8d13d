/*
 * Declares an empty class with no fields or methods.
 */
package com.welvofen.app.gms;

public class LeaderboardHelper {
}
