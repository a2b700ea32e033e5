// Stand-in for the ad SDK's AdView (the real SDK is not used here): a plain banner-sized grey box
// that loads nothing.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private final AdSize size;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		this.size = size;
		setBackgroundColor(Color.LTGRAY);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (size.widthDp * density), widthMeasureSpec),
				resolveSize((int) (size.heightDp * density), heightMeasureSpec));
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
