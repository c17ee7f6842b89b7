/*
 * Each direction runs a ValueAnimator that writes the current height into the view's layout params
 * and asks for a layout on every frame, then puts the height back to WRAP_CONTENT at the end. Both
 * use the same speed rule, so a taller view takes longer.
 */
package com.app.dream.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates a view's height open or shut. expand makes the view VISIBLE at once; collapse makes it
 * GONE when the animation ends, so its visibility tells the state callers read.
 */
public class ExpandCollapseAnimationUtils {

    public static void expand(final View v) {
        // The view is measured against its parent's width so wrapped content gets its real height;
        // when the parent is not a View or has not been laid out yet (width 0), the width is left
        // unspecified.
        int parentWidth = v.getParent() instanceof View ? ((View) v.getParent()).getWidth() : 0;
        int widthSpec = parentWidth > 0
                ? View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The height is left unspecified so the measure returns the full content height, which
        // becomes the animation's target.
        v.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // The height is set to 0 before the view is made visible, so it does not show at full size
        // for a frame before the first update.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        animator.addUpdateListener(animation -> {
            v.getLayoutParams().height = (int) animation.getAnimatedValue();
            v.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // WRAP_CONTENT lets the view resize later when its content changes, instead of
                // staying pinned at the measured pixel height.
                v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                v.requestLayout();
            }
        });
        animator.setDuration(duration(v, targetHeight));
        animator.start();
    }

    public static void collapse(final View v) {
        // The animation starts from the last measured height, so a view that was never measured
        // has a height of 0 and the animation has nothing to shrink.
        final int initialHeight = v.getMeasuredHeight();

        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(animation -> {
            v.getLayoutParams().height = (int) animation.getAnimatedValue();
            v.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is set only once the height reaches 0; resetting to WRAP_CONTENT afterwards
                // leaves the params ready for the next expand.
                v.setVisibility(View.GONE);
                v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                v.requestLayout();
            }
        });
        animator.setDuration(duration(v, initialHeight));
        animator.start();
    }

    // One dp per millisecond.
    private static long duration(View v, int heightPx) {
        // For example, 300 px at density 2.0 gives 150 ms; a height under one dp truncates to 0
        // ms.
        return (long) (heightPx / v.getContext().getResources().getDisplayMetrics().density);
    }
}
