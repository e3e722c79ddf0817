package net.valmedex;

import android.graphics.PointF;

/**
 * The dial overlay's geometry and page counting. Pages stop at the ends: the next page of the
 * last one, and the previous page of the first one, is that page itself.
 */
public final class DialMath {

    private DialMath() {
    }

    public static float distance(PointF a, PointF b) {
        return (float) Math.hypot(b.x - a.x, b.y - a.y);
    }

    /**
     * The angle in degrees of point, seen from pivot: 0 to the right, growing clockwise on screen.
     */
    public static float angle(PointF pivot, PointF point) {
        // atan2 gives -180 to 180; with screen y pointing down, a point straight below the pivot
        // is at 90.
        return (float) Math.toDegrees(Math.atan2(point.y - pivot.y, point.x - pivot.x));
    }

    public static boolean isWithin(PointF a, PointF b, int distance) {
        // Inclusive: a point exactly distance away counts as within.
        return distance(a, b) <= distance;
    }

    public static int nextPage(int page, int pageCount) {
        // With pageCount 5, page 4 stays 4.
        return Math.min(page + 1, pageCount - 1);
    }

    public static int previousPage(int page, int pageCount) {
        return Math.max(page - 1, 0);
    }
}
