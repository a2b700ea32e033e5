// Stand-in for the YouTube Android Player API (the player service is not on this host).
package com.google.android.youtube.player;

public interface YouTubeThumbnailLoader {
	void setVideo(String videoId);

	void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener);

	void release();

	interface OnThumbnailLoadedListener {
		void onThumbnailLoaded(YouTubeThumbnailView thumbnail, String videoId);

		void onThumbnailError(YouTubeThumbnailView thumbnail, ErrorReason reason);
	}

	enum ErrorReason {
		NETWORK_ERROR, UNKNOWN
	}
}
