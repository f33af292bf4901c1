package com.example.other;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Cycles through the banners by fading the current one in and the previous one out, for as long as
 * they are on screen. All banners start at alpha 0.
 */
public class BannerGroup {
	private List<ImageView> imageBannerList = new ArrayList<ImageView>();
	private int postDelayed = 2000;
	private int timeAnimation = 800;

	public BannerGroup(List<ImageView> imageBannerList) {

		this.imageBannerList.addAll(imageBannerList);
		// all are invisible
		for (ImageView imageBanner : imageBannerList) {
			imageBanner.setAlpha(0f);
		}
	}

	public void start() {

		// with no banners there is nothing to cycle
		if (imageBannerList.isEmpty()) {
			return;
		}
		Handler handler = new Handler();
		// The counters live in the Runnable, so each call to start runs its own independent cycle.
		Runnable r = new Runnable() {
			int previosBanner = 0;
			boolean startBannerAnim = false;
			int i = 0;

			@Override
			public void run() {
				// Closing the screen detaches the banners, which ends the cycle.
				if (!imageBannerList.get(i).isAttachedToWindow()) {
					return;
				}
				// crossfade from the previous banner; the first one only fades in
				if (startBannerAnim) {
					AnimatorSet menuButtonAnimation = new AnimatorSet();
					menuButtonAnimation
							.playTogether(ObjectAnimator.ofFloat(
									imageBannerList.get(previosBanner), "alpha",
									1f, 0f), ObjectAnimator.ofFloat(
									imageBannerList.get(i), "alpha", 0f, 1f));
					menuButtonAnimation.setDuration(timeAnimation);
					menuButtonAnimation.start();
				} else {
					AnimatorSet menuButtonAnimation = new AnimatorSet();
					menuButtonAnimation.playTogether(ObjectAnimator.ofFloat(
							imageBannerList.get(i), "alpha", 0f, 1f));
					menuButtonAnimation.setDuration(timeAnimation);
					menuButtonAnimation.start();
					startBannerAnim = true;
				}
				// set the banner for hide
				previosBanner = i;
				// up till next banner
				i++;
				// wrap around after the last banner in list
				if (i > imageBannerList.size() - 1) {
					i = 0;
				}
				handler.postDelayed(this, postDelayed);
			}
		};
		// first run after 2000 milisecond
		handler.postDelayed(r, 2000);
	}

	public void setPostDelaye(int postDelayed) {
		this.postDelayed = postDelayed;
	}

	public void setTimeAnimation(int timeAnimation) {
		this.timeAnimation = timeAnimation;
	}

}
