// Stand-in for com.youth.banner (not served here): only the members this app calls.
package com.youth.banner.listener;

/** Tap on the banner: position is the 0-based index in the image list. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
