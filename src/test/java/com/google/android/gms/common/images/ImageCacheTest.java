package com.google.android.gms.common.images;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {

    private static Bitmap bitmap() {
        // 100 x 100 ARGB_8888: 400 row bytes, 40000 bytes in all.
        return Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void keepsBitmapsWithinTheirBytesAndEvictsTheEldest() {
        ImageCache cache = new ImageCache();
        ImageKey first = new ImageKey();
        ImageKey second = new ImageKey();
        ImageKey third = new ImageKey();

        cache.put(first, bitmap());
        assertNull("the starting limit 0 keeps nothing", cache.get(first));

        // 80000 bytes holds exactly two 40000-byte bitmaps, so a third goes over the limit.
        cache.resize(80000);
        Bitmap kept = bitmap();
        cache.put(first, kept);
        cache.put(second, bitmap());
        // This get also marks first as used, which the eviction below relies on.
        assertSame(kept, cache.get(first));

        // first was used last, so second is the eldest and goes when a third bitmap passes the limit.
        cache.put(third, bitmap());
        assertNull(cache.get(second));
        assertSame(kept, cache.get(first));
    }
}
