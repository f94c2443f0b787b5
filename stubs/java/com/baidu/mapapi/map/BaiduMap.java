// Stand-in for the Baidu map/location SDK (not served here): only what OfflineFragment2 needs to compile and load; it does nothing.
package com.baidu.mapapi.map;

public class BaiduMap {

    public void setMyLocationData(MyLocationData data) {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    public Overlay addOverlay(OverlayOptions options) {
        return null;
    }

    public void hideInfoWindow() {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
