package com.bumptech.glide.load;

import java.security.MessageDigest;

/**
 * Stand-in for Glide's empty Option.CacheKeyUpdater under its shrunk name: an option without its
 * own updater adds nothing to the cache key.
 */
class h implements i.a_2<Object> {
    @Override
    public void a(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
