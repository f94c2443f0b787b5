// Stand-in for the Baidu map/location SDK (not served here): only what OfflineFragment2 needs to compile and load; it does nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    public void setIcon(BitmapDescriptor icon) {
    }

    public void setAnimation(Animation animation) {
    }

    public void startAnimation() {
    }

    public LatLng getPosition() {
        return null;
    }
}
