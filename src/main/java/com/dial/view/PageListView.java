package com.dial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import net.valmedex.ViewUtils;

/**
 * The list of the dial's page titles (its entries), turned with the dial around the same corner
 * of its parent: ANGLE degrees a page, against the dial.
 */
public class PageListView extends ListView {

    static final float ANGLE = 30f;

    private int page;
    private float degree;

    public PageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        setDegree((ViewUtils.isRtl(this) ? -ANGLE : ANGLE) * page);
    }

    public float getAngle() {
        return ANGLE;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
        int parentWidth = getParent() == null ? 0 : ((View) getParent()).getWidth();
        int parentHeight = getParent() == null ? 0 : ((View) getParent()).getHeight();
        setPivotX(ViewUtils.isRtl(this) ? -getLeft() : parentWidth - getLeft());
        setPivotY(parentHeight - getTop());
        setRotation(degree);
    }
}
