/*
 * Static helpers for placing overlay views: the status bar height in pixels, a view's layout
 * direction, and a view's position inside an ancestor.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

/**
 * View helpers of the dial overlay.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static int statusBarHeight(Context context) {
        // getIdentifier gives 0 when the platform defines no such dimen, and then the height is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static void setRtl(View view, boolean rtl) {
        view.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * Where descendant stands in ancestor's coordinates.
     */
    public static Point offsetBetween(View ancestor, View descendant) {
        Point offset = new Point();
        // Sums left and top up the parent chain without ancestor's own; these are layout
        // positions, so scrolling and translation are ignored. E.g. a child at (10,5) in a frame
        // at (20,30) in ancestor gives (30,35).
        for (View view = descendant; view != ancestor && view != null; view = (View) view.getParent()) {
            offset.offset(view.getLeft(), view.getTop());
        }
        return offset;
    }
}
