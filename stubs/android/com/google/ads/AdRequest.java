// Stand-in for the ad SDK's AdRequest (the real SDK is not used here): carries nothing.
package com.google.ads;

public class AdRequest {
}
