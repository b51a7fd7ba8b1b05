// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the error an ad reports.
package com.google.android.gms.ads;

/**
 * Empty here, unlike the SDK's AdError, which carries a code, a message and a domain.
 */
public class AdError {
}
