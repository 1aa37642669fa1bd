// Stand-in for the in-app messaging SDK's view sizing helper (the SDK is not served by any
// registry): sets a laid-out view's width or size in pixels.
package io.repro.android.util;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

public final class ViewSizer {
    private ViewSizer() {
    }

    public static void setWidth(View view, int width) {
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setSize(View view, Point size) {
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size.x;
        params.height = size.y;
        view.setLayoutParams(params);
    }
}
