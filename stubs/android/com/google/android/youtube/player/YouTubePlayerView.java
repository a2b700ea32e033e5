// Stand-in for the YouTube Android Player API (the player service is not on this host): a plain
// dark box that shows the video it holds as text. Its player reports loading, loaded and started
// for a loaded video and ends it after PLAY_MILLIS on the main looper; a cued video does not play.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
	public static final long PLAY_MILLIS = 3000;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final TextView state;

	public YouTubePlayerView(Context context) {
		this(context, null);
	}

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.DKGRAY);
		state = new TextView(context);
		state.setTextColor(Color.WHITE);
		state.setGravity(Gravity.CENTER);
		state.setText("no video");
		addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
		handler.post(new Runnable() {
			public void run() {
				listener.onInitializationSuccess(YouTubePlayerView.this, new Player(), false);
			}
		});
	}

	private final class Player implements YouTubePlayer {
		private PlayerStateChangeListener listener;
		private Runnable end;

		public void cueVideo(String videoId) {
			show(videoId, false);
		}

		public void loadVideo(String videoId) {
			show(videoId, true);
		}

		public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
			this.listener = listener;
		}

		private void show(final String videoId, final boolean play) {
			handler.removeCallbacks(end);
			state.setText((play ? "playing " : "cued ") + videoId);
			handler.post(new Runnable() {
				public void run() {
					if (listener == null)
						return;
					listener.onLoading();
					listener.onLoaded(videoId);
					if (play)
						listener.onVideoStarted();
				}
			});
			if (!play)
				return;
			end = new Runnable() {
				public void run() {
					state.setText("ended " + videoId);
					if (listener != null)
						listener.onVideoEnded();
				}
			};
			handler.postDelayed(end, PLAY_MILLIS);
		}
	}
}
