/*
 * Shows the tutorial as a swipeable pager of six layouts, with a row of bullet views that marks
 * the current page. MyOnPageChangeListener scales the bullet of the newly selected page up and the
 * bullet of the previous page down. TutorialPagerAdapter inflates each page's layout on demand.
 * Next and Back move one page at a time, while Skip, or Next on the last page, finishes this
 * activity and opens Main. The current page index is saved and restored across instance state, and
 * the pager fades in on every resume.
 */
package com.welvofen.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welvofen.R;

public class TutorialActivity extends Activity {
	private ViewPager mPager;
	private TutorialPagerAdapter mPagerAdapter;
	/**
	 * Both arrays are indexed by the same page position, so they must stay the same length (six
	 * each), or onPageSelected will go out of bounds.
	 */
	private int[] tutorialBulletIds = {R.id.tut_bullet_01, R.id.tut_bullet_02, R.id.tut_bullet_03, R.id.tut_bullet_04, R.id.tut_bullet_05, R.id.tut_bullet_06};
	private int[] tutorialPages = {R.layout.tutorial00, R.layout.tutorial01, R.layout.tutorial01b, R.layout.tutorial02, R.layout.tutorial03, R.layout.tutorial_have_fun};
	/**
	 * Field initializers run in order, so tutorialPages is already set here; NUM_PAGES is 6.
	 */
	public final int NUM_PAGES = tutorialPages.length;
	private static final String BUNDLE_CURRENT_PAGER_ITEM = "currentPagerItem";
	private ViewPager.OnPageChangeListener listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The content view must be set before the listener is built, because its constructor looks
		// up the first bullet with findViewById.
		setContentView(R.layout.tutorial_pager);

		mPagerAdapter = new TutorialPagerAdapter();
		mPager = (ViewPager) findViewById(R.id.viewPager);
		mPager.setAdapter(mPagerAdapter);

		// Watch for page changes.
		listener = new MyOnPageChangeListener();
		mPager.setOnPageChangeListener(listener);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Stores the page index so that onRestoreInstanceState can return the pager to the same
		// page.
		outState.putInt(BUNDLE_CURRENT_PAGER_ITEM, mPager.getCurrentItem());
		super.onSaveInstanceState(outState);
	}
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Falls back to page 0 if the key is absent.
		int currentItem = savedInstanceState.getInt(BUNDLE_CURRENT_PAGER_ITEM, 0);
		mPager.setCurrentItem(currentItem);
		listener.onPageScrolled(currentItem, 0f, 0);
		// Enlarges the bullet of the restored page; for example, page 3 enlarges tut_bullet_04.
		upscale(tutorialBulletIds[currentItem]);
	}

	/**
	 * Loads a new scale-down animation on each call; fill-after keeps the bullet at its shrunken
	 * size once the animation ends.
	 */
	private void downscale(int id) {
		final View v = findViewById(id);
		final Animation mAnimScaleDown = AnimationUtils.loadAnimation(this, R.anim.scale_down);
		mAnimScaleDown.setFillAfter(true);
		v.startAnimation(mAnimScaleDown);
	}

	/**
	 * Counterpart of downscale; fill-after leaves the bullet enlarged until a later scale-down
	 * runs.
	 */
	private void upscale(int id) {
		final View v = findViewById(id);
		final Animation mAnimScaleUp = AnimationUtils.loadAnimation(this, R.anim.scale_up);
		mAnimScaleUp.setFillAfter(true);
		v.startAnimation(mAnimScaleUp);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mPager.getCurrentItem() == 0) {
			listener.onPageScrolled(0, 0f, 0);
		}
		// Called on the UI thread, so the runnable runs at once; each resume fades the pager in
		// and makes it visible.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Animation letterAnim = AnimationUtils.loadAnimation(TutorialActivity.this, R.anim.fadein_fast);
				letterAnim.setFillAfter(true);
				View v = findViewById(R.id.viewPager);
				v.startAnimation(letterAnim);
				v.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * On the last page (index 5) this opens Main; on any other page it smooth-scrolls one page
	 * forward, for example from 2 to 3.
	 */
	public void clickedNext(View v) {
		int curPage = mPager.getCurrentItem();
		if (curPage == (NUM_PAGES - 1)) {
			startMainActivity();
		} else {
			mPager.setCurrentItem(curPage + 1, true);
		}
	}

	public void clickedBack(View v) {
		int curPage = mPager.getCurrentItem();
		// On page 0 nothing happens.
		if (curPage >= 1) {
			mPager.setCurrentItem(curPage - 1, true);
		}
	}

	public void clickedSkip(View v) {
		startMainActivity();
	}

	public void startMainActivity() {
		// finish does not end this method, so the Main activity is still started after it.
		finish();
		startActivity(new Intent(this, Main.class));
	}

	class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * Index of the last selected page, so that its bullet can be shrunk when another page is
		 * chosen; it starts at 0, matching the bullet enlarged in the constructor.
		 */
		private int mIdxOfOldPage = 0; 
		
		public MyOnPageChangeListener() {
			upscale(tutorialBulletIds[0]);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			System.out.println(state);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			// Moving from page 1 to page 2 shrinks tut_bullet_02 and enlarges tut_bullet_03, then
			// records 2 as the old page.
			downscale(tutorialBulletIds[mIdxOfOldPage]);
			upscale(tutorialBulletIds[position]);
			mIdxOfOldPage = position;
		}

	}

	private class TutorialPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return NUM_PAGES;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Positions are shown one-based; position 0 gives "Tutorial [ 1 / 6 ]".
			return "Tutorial [ " + (position + 1) + " / " + NUM_PAGES + " ]";
		}

		@Override
		public Object instantiateItem(View collection, int position) {
			System.out.println("instantiateItem() " + position);

			// Inflates without a parent, adds the view to the pager, and returns the view itself
			// as the page key, which isViewFromObject checks by identity.
			View v = getLayoutInflater().inflate(tutorialPages[position], null);
			if (null != v) {
				((ViewPager) collection).addView(v, 0);
			}
			return v;
		}

		@Override
		public void destroyItem(View collection, int position, Object view) {
			((ViewPager) collection).removeView((View) view);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

	}
}
