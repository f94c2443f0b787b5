/*
 * Callback receiving a MyScrollView's new and previous scroll offsets.
 */
package com.solririx.utils.view.listener;

import com.solririx.utils.view.MyScrollView;

public interface ScrollViewListener {

      void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
}
