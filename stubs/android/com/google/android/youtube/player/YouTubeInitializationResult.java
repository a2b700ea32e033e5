// Stand-in for the YouTube Android Player API (the player service is not on this host).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
	SUCCESS, SERVICE_MISSING
}
