// Vungle SDK stand-in.
package com.vungle.warren.error;

/**
 * No exception code, unlike the SDK's VungleException.
 */
public class VungleException extends Exception {
}
