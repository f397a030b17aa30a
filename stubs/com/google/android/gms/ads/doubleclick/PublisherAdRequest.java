package com.google.android.gms.ads.doubleclick;

/**
 * Plain stand-in for the AdMob SDK's ad request: it carries nothing.
 */
public final class PublisherAdRequest {
    PublisherAdRequest() {
    }

    public static final class Builder {
        /** addTestDevice(id) */
        public Builder a(String id) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
