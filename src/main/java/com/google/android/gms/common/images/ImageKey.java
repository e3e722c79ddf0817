package com.google.android.gms.common.images;

/**
 * The key of an image in ImageCache.
 */
final class ImageKey {
}
