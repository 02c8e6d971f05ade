// Audience Network SDK stand-in.
package com.facebook.ads;

/**
 * The SDK's AdSize has further sizes.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
