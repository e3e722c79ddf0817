package com.google.android.gms.common.images;

/**
 * The key of an image in ImageManager$zza's cache.
 */
final class zzb {
}
