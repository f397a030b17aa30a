package com.bumptech.glide.load;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Stand-in for Glide's Key under its shrunk name: a real Key, whose updateDiskCacheKey hands on
 * to the shrunk a(MessageDigest).
 */
public interface g extends Key {
    /** CHARSET */
    Charset a = Key.CHARSET;

    /** updateDiskCacheKey(messageDigest) */
    void a(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        a(messageDigest);
    }
}
