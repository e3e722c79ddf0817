package com.dial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import net.valmedex.ViewUtils;

/**
 * The list of the dial's page titles (its entries), turned with the dial around the same corner
 * of its parent: ANGLE degrees a page, against the dial. The titles stand ANGLE apart around that
 * corner, two thirds of the parent's width from it, so that each turn brings the next title to
 * where the last one stood, upright. A touch that starts off the titles is left to the dial.
 */
public class PageListView extends ListView {

    /**
     * Degrees between titles and per page turn; twelve titles would go once around.
     */
    static final float ANGLE = 30f;
    /** The first title's direction from the corner on the first page, in DialMath's degrees. */
    static final float FIRST_TITLE_ANGLE = 225f;

    private int page;
    private float degree;

    public PageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Single choice lets setPage mark the current title as checked.
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public int getPageCount() {
        return getCount();
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        setItemChecked(page, true);
        setDegree(degreeForPage(page));
    }

    private float degreeForPage(int page) {
        // This is the opposite sign to DialView's turn: page 2 is 60 degrees in LTR and -60 in
        // RTL.
        return (ViewUtils.isRtl(this) ? -ANGLE : ANGLE) * page;
    }

    public float getAngle() {
        return ANGLE;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
        pivotOnCorner();
        setRotation(degree);
    }

    private void pivotOnCorner() {
        // Without a parent the pivot is worked out from a zero size.
        int parentWidth = getParent() == null ? 0 : ((View) getParent()).getWidth();
        int parentHeight = getParent() == null ? 0 : ((View) getParent()).getHeight();
        // The pivot is in the list's own coordinates, so the parent's bottom corner is shifted by
        // the list's left and top.
        setPivotX(ViewUtils.isRtl(this) ? -getLeft() : parentWidth - getLeft());
        setPivotY(parentHeight - getTop());
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        pivotOnCorner();
        // Two thirds of the parent's width: 300 px for a 450 px parent.
        float radius = ((View) getParent()).getWidth() * 2 / 3f;
        // Titles take their natural size, not bounded by the list.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View title = getChildAt(i);
            // The child index counts from the first visible row, but the angle goes by adapter
            // position.
            int position = getFirstVisiblePosition() + i;
            // Title 0 is at 225 degrees and title 1 at 195, each further title 30 degrees
            // counterclockwise on screen.
            double angle = Math.toRadians(FIRST_TITLE_ANGLE - ANGLE * position);
            // Mirrored in RTL, where the corner is the other one.
            int x = Math.round(getPivotX() + (ViewUtils.isRtl(this) ? -1 : 1) * radius * (float) Math.cos(angle));
            int y = Math.round(getPivotY() + radius * (float) Math.sin(angle));
            // Measured first so it can be centred on its point around the corner.
            title.measure(unspecified, unspecified);
            int left = x - title.getMeasuredWidth() / 2;
            int top = y - title.getMeasuredHeight() / 2;
            title.layout(left, top, left + title.getMeasuredWidth(), top + title.getMeasuredHeight());
            // Upright when its page is the current one.
            title.setRotation(-degreeForPage(position));
        }
    }

    /**
     * Later events of a touch the list took are handled by the list as usual.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that the list refuses at its start goes on to the overlay, which turns the dial.
        return (event.getActionMasked() != MotionEvent.ACTION_DOWN
                || pointToPosition((int) event.getX(), (int) event.getY()) != INVALID_POSITION)
                && super.onTouchEvent(event);
    }
}
