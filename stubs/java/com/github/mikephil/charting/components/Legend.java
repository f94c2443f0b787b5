// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the members this app calls.
package com.github.mikephil.charting.components;

/** The legend; not drawn by the stand-in. */
public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setDrawInside(boolean enabled) {
    }
}
