/*
 * Applies activity transition animations chosen by an int type code. It does this either directly
 * through overridePendingTransition or by returning a style resource id for the caller to use. The
 * class holds no state, so one instance can serve any number of activities.
 */
package com.telvolio.webapp.animation;

import android.app.Activity;

import com.kufiba.kdbragy.R;

public class ActivityAnimator {

    /**
     * Type codes 1 to 5 are accepted by startAnimation and styleForType; any other value does
     * nothing there or maps to 0.
     */
    public static final int SLIDE_LEFT = 1;
    public static final int SLIDE_RIGHT = 2;
    public static final int SLIDE_UP = 3;
    public static final int SLIDE_DOWN = 4;
    public static final int FADE_ANIMATION = 5;

    public ActivityAnimator() {
    }

    /**
     * Must be called right after startActivity or finish for the override to apply. For example,
     * SLIDE_RIGHT (2) calls slideInRight, giving pull_in_right on enter and push_out_left on exit.
     */
    public void startAnimation(int animationType, Activity activity){
        switch (animationType){
            case ActivityAnimator.SLIDE_LEFT:
                slideInLeft(activity);
                break;
            case ActivityAnimator.SLIDE_RIGHT:
                slideInRight(activity);
                break;
            case ActivityAnimator.SLIDE_UP:
                slideInTop(activity);
                break;
            case ActivityAnimator.SLIDE_DOWN:
                slideInBottom(activity);
                break;
            case ActivityAnimator.FADE_ANIMATION:
                fadeAnimation(activity);
                break;
        }
    }

    /**
     * Returns the style resource id paired with each type, or 0 for an unknown type such as 6.
     */
    public int styleForType(int animationType){
        if(animationType == ActivityAnimator.SLIDE_LEFT)
            return R.style.pullLeftPushRightAnimation;
        else if(animationType == ActivityAnimator.SLIDE_RIGHT)
            return R.style.pullRightPushLeftAnimation;
        else if(animationType == ActivityAnimator.SLIDE_UP)
            return R.style.pullTopPushBottomAnimation;
        else if(animationType == ActivityAnimator.SLIDE_DOWN)
            return R.style.pullBottomPushTopAnimation;
        else if(animationType == ActivityAnimator.FADE_ANIMATION)
            return R.style.fadeAnimation;
        else
            return 0;
    }

    public void fadeAnimation(Activity activity){
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void slideInRight(Activity activity){
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    public void slideInLeft(Activity activity){
        activity.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    public void slideInTop(Activity activity){
        activity.overridePendingTransition(R.anim.pull_in_top, R.anim.push_out_bottom);
    }

    public void slideInBottom(Activity activity){
        activity.overridePendingTransition(R.anim.push_in_bottom, R.anim.push_out_top);
    }
}
