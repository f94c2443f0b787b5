// Stand-in for the Baidu map/location SDK (not served here): only what OfflineFragment2 needs to compile and load; it does nothing.
package com.baidu.mapapi.model;

public class LatLng {

    public LatLng(double latitude, double longitude) {
    }
}
