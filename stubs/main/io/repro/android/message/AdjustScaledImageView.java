// Stand-in for the in-app messaging SDK's image view (the SDK is not served by any registry): an
// image view that scales its image to fit and keeps the image's aspect ratio.
package io.repro.android.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdjustScaledImageView extends ImageView {
    public AdjustScaledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
