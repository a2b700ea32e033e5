// Stand-in for the YouTube Android Player API (the player service is not on this host): its loader
// shows a plain red placeholder for the video set, names the video in the content description,
// and then reports the thumbnail loaded on the main looper.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {
	private final Handler handler = new Handler(Looper.getMainLooper());

	public YouTubeThumbnailView(Context context) {
		this(context, null);
	}

	public YouTubeThumbnailView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(String developerKey, final OnInitializedListener listener) {
		handler.post(new Runnable() {
			public void run() {
				listener.onInitializationSuccess(YouTubeThumbnailView.this, new Loader());
			}
		});
	}

	public interface OnInitializedListener {
		void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

		void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult error);
	}

	private final class Loader implements YouTubeThumbnailLoader {
		private OnThumbnailLoadedListener listener;

		public void setVideo(final String videoId) {
			setImageDrawable(new ColorDrawable(Color.rgb(0xCC, 0x00, 0x00)));
			setContentDescription(videoId);
			handler.post(new Runnable() {
				public void run() {
					if (listener != null)
						listener.onThumbnailLoaded(YouTubeThumbnailView.this, videoId);
				}
			});
		}

		public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
			this.listener = listener;
		}

		public void release() {
			listener = null;
		}
	}
}
