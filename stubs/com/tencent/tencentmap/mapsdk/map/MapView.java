// Stand-in for the Tencent raster map view. No map renderer is rebuilt: this plain view keeps the
// camera and the markers of its TencentMap and draws them as plain marks (a grid that moves with
// the camera, a cross at the centre, a dot per marker placed by Web Mercator projection at the
// zoom). Dragging pans the camera; a tap near a marker calls the marker-click listener.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;

import java.util.ArrayList;

public class MapView extends View {

    private final TencentMap map = new TencentMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * Nothing is restored: the camera and markers live in the TencentMap of this view.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Drops the markers and the listener.
     */
    public void onDestroy() {
        map.clear();
    }

    private double worldSize() {
        return 256.0 * Math.pow(2, map.zoom) * density;
    }

    /** Web Mercator pixel position of a coordinate in the world at the current zoom. */
    private double[] toWorld(LatLng point) {
        double size = worldSize();
        double sin = Math.sin(Math.toRadians(point.getLatitude()));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        double x = (point.getLongitude() + 180.0) / 360.0 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private LatLng fromWorld(double x, double y) {
        double size = worldSize();
        y = Math.max(0, Math.min(size, y));
        double n = Math.PI - 2 * Math.PI * y / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), x / size * 360.0 - 180.0);
    }

    /** Screen position of a coordinate, the camera centre being the view's centre. */
    private float[] toScreen(LatLng point) {
        double[] center = toWorld(map.center);
        double[] world = toWorld(point);
        return new float[]{(float) (getWidth() / 2f + world[0] - center[0]),
                (float) (getHeight() / 2f + world[1] - center[1])};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(Color.rgb(0xEE, 0xEB, 0xE3));

        double[] center = toWorld(map.center);
        float step = 64 * density;
        float offsetX = (float) (width / 2f - center[0]) % step;
        float offsetY = (float) (height / 2f - center[1]) % step;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.rgb(0xD6, 0xD2, 0xC8));
        for (float x = offsetX; x < width; x += step) {
            canvas.drawLine(x, 0, x, height, paint);
        }
        for (float y = offsetY; y < height; y += step) {
            canvas.drawLine(0, y, width, y, paint);
        }

        paint.setColor(Color.GRAY);
        float arm = 8 * density;
        canvas.drawLine(width / 2f - arm, height / 2f, width / 2f + arm, height / 2f, paint);
        canvas.drawLine(width / 2f, height / 2f - arm, width / 2f, height / 2f + arm, paint);

        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : new ArrayList<>(map.markers)) {
            if (marker.getPosition() == null) {
                continue;
            }
            float[] at = toScreen(marker.getPosition());
            paint.setColor(Color.WHITE);
            canvas.drawCircle(at[0], at[1], 8 * density, paint);
            paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
            canvas.drawCircle(at[0], at[1], 6 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastX = x;
                lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    double[] center = toWorld(map.center);
                    map.setCenter(fromWorld(center[0] - (x - lastX), center[1] - (y - lastY)));
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    tap(x, y);
                }
                return true;
            default:
                return true;
        }
    }

    /** Calls the marker-click listener for the marker nearest the tap, if one is within reach. */
    private void tap(float x, float y) {
        Marker nearest = null;
        double best = 24 * density;
        for (Marker marker : new ArrayList<>(map.markers)) {
            if (marker.getPosition() == null) {
                continue;
            }
            float[] at = toScreen(marker.getPosition());
            double distance = Math.hypot(at[0] - x, at[1] - y);
            if (distance <= best) {
                best = distance;
                nearest = marker;
            }
        }
        if (nearest != null && map.markerClickListener != null) {
            map.markerClickListener.onMarkerClick(nearest);
        }
    }
}
