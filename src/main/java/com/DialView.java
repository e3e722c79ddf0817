package com;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.valmedex.DialMath;
import net.valmedex.R;
import net.valmedex.ViewUtils;

/**
 * The dial: a disc around the bottom corner (bottom-left in RTL) whose radius is the view's
 * width, turned a quarter (ANGLE degrees) a page, backward in LTR. Each refresh turns it into
 * place over a second; a touch on it while it turns stops it.
 */
public class DialView extends View implements View.OnTouchListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * Degrees the dial turns per page; four pages make a full turn.
     */
    static final float ANGLE = 90f;

    private final Paint disc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int page;
    private float degree;
    private ValueAnimator rotation;

    public DialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disc.setColor(Color.parseColor("#37474F"));
        marker.setColor(Color.parseColor("#FFC107"));
    }

    /**
     * Takes its pages from the page titles.
     */
    public void setup() {
        pageCount = getResources().getStringArray(R.array.dial_pages).length;
    }

    public float getAngle() {
        return ANGLE;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
        // Pivot on the corner the disc is centred on (right in LTR, left in RTL), so turning keeps
        // the disc in place.
        setPivotX(ViewUtils.isRtl(this) ? 0 : getWidth());
        setPivotY(getHeight());
        setRotation(degree);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        setDegree(degreeForPage(page));
    }

    public float degreeForPage(int page) {
        // Page 2 is -180 degrees in LTR and 180 in RTL; page 0 is always 0.
        return (ViewUtils.isRtl(this) ? ANGLE : -ANGLE) * page;
    }

    public float deltaToPage(int page, float fromDegree) {
        return degreeForPage(page) - fromDegree;
    }

    public float nextPageDelta(float fromDegree) {
        // On the last page DialMath returns that same page, so this only undoes the offset from
        // fromDegree.
        return deltaToPage(DialMath.nextPage(page, pageCount), fromDegree);
    }

    public float previousPageDelta(float fromDegree) {
        return deltaToPage(DialMath.previousPage(page, pageCount), fromDegree);
    }

    /**
     * Turns the dial into place on its page, from a page before it.
     */
    public void refresh() {
        // A running turn is ended on its page first, so two animators never drive the rotation at
        // once.
        stopRotating();
        // Runs from 1 to 0: the share of one page that the dial still lies behind its page.
        rotation = ValueAnimator.ofFloat(1f, 0f).setDuration(1000);
        rotation.addUpdateListener(this);
        rotation.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // At 1 the dial is one page back, for example page 3 in LTR gives -270 + 90 = -180, and at
        // 0 it is on its page.
        setDegree(degreeForPage(page) - degreeForPage(1) * (float) animation.getAnimatedValue());
    }

    public boolean isRotating() {
        return rotation != null && rotation.isRunning();
    }

    /**
     * Ends a turn at once, on its page.
     */
    public void stopRotating() {
        if (isRotating()) {
            // end() jumps to the final value 0, so the last update leaves the dial exactly on its
            // page.
            rotation.end();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a down event on a turning dial is taken; every other event is passed on.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && isRotating()) {
            stopRotating();
            return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = ViewUtils.isRtl(this) ? 0 : getWidth();
        // The disc is centred on the bottom corner with the width as its radius, so a quarter of
        // it shows.
        canvas.drawCircle(x, getHeight(), getWidth(), disc);
        // The marker sits 0.3 of the width from the left in LTR and 0.7 in RTL, 0.7 of the radius
        // from the centre either way.
        canvas.drawCircle(x == 0 ? getWidth() * 0.7f : getWidth() * 0.3f, getHeight(), getWidth() * 0.08f, marker);
    }
}
