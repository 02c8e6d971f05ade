// Vungle SDK stand-in.
package com.vungle.warren;

/**
 * The SDK's AdConfig has settings such as setMuted.
 */
public class AdConfig {
}
