package com.app.dream.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text that scrolls from right to left across the view and starts over when the
 * text has left it. The pace is set by setRndDuration: milliseconds for every 10 px travelled.
 */
public class ScrollViewText extends AppCompatTextView {

    private Scroller mScroller;
    /**
     * Milliseconds per 10 px. At 110, a 500 px text in a 300 px view travels 800 px in 800 * 110 /
     * 10 = 8800 ms.
     */
    private int mRndDuration = 110;
    /** Scroll x where the last pause stopped, or where the next pass starts. */
    private int mXPaused = 0;
    /**
     * True until the first startScroll, so computeScroll starts nothing before then.
     */
    private boolean mPaused = true;

    public ScrollViewText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Single line with no ellipsis, so the full text is laid out and can scroll past.
        setSingleLine();
        setEllipsize(null);
    }

    public void setRndDuration(int rndDuration) {
        this.mRndDuration = rndDuration;
    }

    /**
     * Starts a pass with the text just off the right edge.
     */
    public void startScroll() {
        // A negative x puts the text's start at the right edge. Before layout the width is 0, so
        // the pass starts at the left edge.
        mXPaused = -getWidth();
        // Marked paused so that resumeScroll does not return early.
        mPaused = true;
        resumeScroll();
    }

    /**
     * Goes on from the paused position; the text is measured again, so new text scrolls its full
     * length.
     */
    public void resumeScroll() {
        if (!mPaused) {
            return;
        }
        setHorizontallyScrolling(true);
        mScroller = new Scroller(getContext(), new LinearInterpolator());
        setScroller(mScroller);
        int distance = scrollingEnd() - mXPaused;
        // A negative distance gets zero duration, so the scroll ends at once and computeScroll
        // starts a new pass.
        int duration = Math.max(0, distance) * mRndDuration / 10;
        mScroller.startScroll(mXPaused, 0, distance, 0, duration);
        invalidate();
        mPaused = false;
    }

    public void pauseScroll() {
        if (mScroller == null || mPaused) {
            return;
        }
        mPaused = true;
        // Kept so that resumeScroll continues from here and not from the right edge.
        mXPaused = mScroller.getCurrX();
        mScroller.abortAnimation();
    }

    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // A finished pass that was not paused starts the next one.
        if (mScroller != null && mScroller.isFinished() && !mPaused) {
            startScroll();
        }
    }

    /** Scroll x at which the whole text has left the view on the left. */
    private int scrollingEnd() {
        CharSequence text = getText();
        return (int) Math.ceil(getPaint().measureText(text, 0, text.length()));
    }
}
