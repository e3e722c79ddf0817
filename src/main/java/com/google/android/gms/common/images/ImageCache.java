package com.google.android.gms.common.images;

import android.graphics.Bitmap;

import net.cache.SizedLruCache;

/**
 * LRU cache of bitmaps keyed by ImageKey, bounded by total bitmap bytes rather than entry count.
 */
final class ImageCache extends SizedLruCache {
    protected ImageCache() {
        // The byte limit starts at zero.
        super(0);
    }

    // Entries are weighed by the bitmap's size in bytes.
    @Override
    protected final int sizeOf(Object key, Object value) {
        // Every value must be a Bitmap, or this cast throws.
        Bitmap bitmap = (Bitmap) value;
        // A 100-pixel-high bitmap with 400 row bytes weighs 40000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    protected final void entryRemoved(boolean evicted, Object oldKey, Object oldValue, Object newValue) {
        // Casts to the cache's own key and value types before passing them on.
        super.entryRemoved(evicted, (ImageKey) oldKey, (Bitmap) oldValue, (Bitmap) newValue);
    }
}
