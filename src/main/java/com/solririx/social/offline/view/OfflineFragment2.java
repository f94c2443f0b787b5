/*
 * Drives a Baidu map from location fixes. MyLocationListener feeds each non-null fix to the map's
 * location layer. Only on the first fix does it centre and zoom the map, place a marker just
 * beside the user, and register the marker click handler. That handler uses the shared clickState
 * flag to alternate between swapping the marker icon with a shake animation and replacing the
 * marker with a fresh default one. The lifecycle overrides only call up to the base class.
 */
package com.solririx.social.offline.view;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.RotateAnimation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.solririx.common.base.BaseFragment;
import com.solririx.social.R;
import com.solririx.social.offline.contract.OfflineContract;
import com.solririx.social.offline.presenter.OfflinePresenter;

/**
 * 说明 :离线社交的fragment
 */
public class OfflineFragment2 extends BaseFragment<OfflinePresenter, OfflineContract.View> implements OfflineContract.View, View.OnClickListener {
    /**
     * Location callbacks return at once while this is null.
     */
    private MapView mMapView = null;
    private BaiduMap mBaiduMap = null;
    private LocationClient mLocationClient = null;
    /**
     * One-shot flag: the first fix does the centring and marker setup, and later fixes only update
     * the location dot.
     */
    private boolean isFirstLoc = true;
    /**
     * Two-state toggle, 0 or 1, shared by every marker click instead of kept per marker.
     */
    private int clickState = 0;



    private SeekBar mAlphaSeekBar = null;
    private CheckBox mAnimationBox = null;
    private CheckBox mClickMarker = null;

    /**
     * The icons are built once per fragment instance. markerIcon is the default marker icon, used
     * both at creation and on reset.
     */
    private BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_icon);
    // 虚拟商城没点击
    private BitmapDescriptor mallIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_mall_false);
    // 虚拟商城被点
    private BitmapDescriptor mallClickedIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_mall_ture);
    // 浏览被点
    private BitmapDescriptor browseClickedIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_browse_true);
    //浏览没被点
    private BitmapDescriptor browseIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_browse_false);

    /**
     * Marker placed by initMarker; the second-click branch replaces it with a newly added marker.
     */
    private Marker mMarkerA;
    private Marker mMarkerB;
    private Marker mMarkerC;
    private Marker mMarkerD;
    private InfoWindow mInfoWindow;

    @Override
    public OfflinePresenter getPresenter() {
        return new OfflinePresenter();
    }

    @Override
    public OfflineContract.View getContract() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_offline;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initView(View view) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives fixes from the location client.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * 定位请求回调函数
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            //构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            //设置定位数据, 只有先允许定位图层后设置数据才会生效
            mBaiduMap.setMyLocationData(locData);
            // Clearing the flag first keeps the marker and the click listener from being added
            // again on later fixes.
            if (isFirstLoc) {
                isFirstLoc = false;
                //设置并显示中心点
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                //设置缩放中心点，缩放比例；
                builder.target(ll).zoom(19.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // 初始化标记
                initMarker(location.getLatitude(), location.getLongitude());
                // 初始化监听
                initListeners();
            }
        }
    }


    /**
     * Offsets the fix by 0.00005 degrees in latitude and longitude, so the marker sits a little
     * north-east of the user's dot. Setting it clickable lets the map's marker click listener
     * receive it, and zIndex 10 draws it above lower overlays.
     */
    public void initMarker(double latitude, double longitude) {
        // 定义Maker坐标点
        LatLng point = new LatLng(latitude + 0.00005, longitude + 0.00005);
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(markerIcon)
                .zIndex(10)
                .clickable(true);
        mMarkerA = (Marker) mBaiduMap.addOverlay(option);

    }

    /**
     * A single listener on the map serves every marker, so the toggle below applies to whichever
     * marker is tapped.
     */
    private void initListeners() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                final Button button = new Button(getContext());
                button.setBackgroundResource(R.drawable.ic_mall_false);
                InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {

                    @Override
                    public void onInfoWindowClick() {
                        marker.setIcon(markerIcon);
                        mBaiduMap.hideInfoWindow();
                    }
                };

                LatLng ll = marker.getPosition();
                // clickState is one flag shared by all markers. The first click switches the icon
                // to mallIcon and shakes it. The next click removes the clicked marker and adds a
                // fresh markerIcon marker at the same spot, which replaces mMarkerA.
                if (clickState == 0) {
                    clickState = 1;
                    marker.setIcon(mallIcon);

                    marker.setAnimation(shakeAnimation(5));
                    marker.startAnimation();
                } else {
                    marker.remove();
                    clickState = 0;
                    OverlayOptions option = new MarkerOptions()
                            .position(ll)
                            .icon(markerIcon)
                            .zIndex(10)
                            .clickable(true);
                    mMarkerA = (Marker) mBaiduMap.addOverlay(option);

                }
                // Returning true tells the map the click was handled.
                return true;
            }
        });

    }

    /**
     * 构造摇晃动画
     */
    public static Animation shakeAnimation(int counts) {
        Animation rotateAnimation = new RotateAnimation(0, 30);
        Interpolator interpolator = new CycleInterpolator(counts);
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(3000);
        return rotateAnimation;
    }

    @Override
    public void onClick(View v) {

    }

}
