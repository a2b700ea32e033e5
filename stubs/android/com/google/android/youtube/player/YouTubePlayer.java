// Stand-in for the YouTube Android Player API (the player service is not on this host): the player
// interface with the members this app calls.
package com.google.android.youtube.player;

public interface YouTubePlayer {
	void cueVideo(String videoId);

	void loadVideo(String videoId);

	void setPlayerStateChangeListener(PlayerStateChangeListener listener);

	interface Provider {
	}

	interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
	}

	interface PlayerStateChangeListener {
		void onLoading();

		void onLoaded(String videoId);

		void onAdStarted();

		void onVideoStarted();

		void onVideoEnded();

		void onError(ErrorReason reason);
	}

	enum ErrorReason {
		NOT_PLAYABLE, UNKNOWN
	}
}
