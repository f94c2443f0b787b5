package com.solririx.utils.loader;

/**
 * 加载动画样式（按 AVLoadingIndicatorView 的指示器命名）
 */
public enum LoaderStyle {
    BallSpinFadeLoaderIndicator
}
