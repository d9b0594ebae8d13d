/*
 * A TextView that, when built outside the layout editor, immediately plays the scale_up_infinity
 * animation on itself and removes itself once that animation ends. When the animation finishes,
 * the view is set to GONE and, if setParent supplied a RelativeLayout, detached from it. setParent
 * therefore has to be called before the animation ends, or the view stays in its layout, merely
 * hidden.
 */
package com.welvofen.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvofen.R;

public class AnimatedTextView extends TextView {
  private RelativeLayout parentLayout;

  public AnimatedTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  public AnimatedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public AnimatedTextView(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    if (!isInEditMode()) {
      Animation mAnimScaleUp = AnimationUtils.loadAnimation(context, R.anim.scale_up_infinity);
      // With fill-after off, the view does not keep the animation's final transform once it ends.
      mAnimScaleUp.setFillAfter(false);
      mAnimScaleUp.setAnimationListener(new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          setVisibility(GONE);
          // Without a parent reference the view is only hidden, not removed, so it stays in the
          // view hierarchy.
          if (parentLayout != null) {
            try {
              parentLayout.removeView(AnimatedTextView.this);
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
        }
      });
      startAnimation(mAnimScaleUp);
    }
  }

  public void setParent(RelativeLayout parentLayout) {
    this.parentLayout = parentLayout;
  }
}
