// Stand-in for com.youth.banner (not served here): only the members this app calls.
package com.youth.banner;

/** Page-turn animations; the stand-in turns pages without animation. */
public enum Transformer {
    Default
}
