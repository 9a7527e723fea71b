/*
 * Stand-in for MoPub's MoPubErrorCode (com.mopub.mobileads): why a banner did not load. This
 * build's MoPubView only ever reports NO_FILL.
 */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL("No ads found."),
    NETWORK_NO_FILL("Third-party network failed to provide an ad."),
    INTERNAL_ERROR("Unable to serve ad due to invalid internal state.");

    private final String message;

    MoPubErrorCode(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
