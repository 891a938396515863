// Stands in for PremiumHelper's banner ad view (zipoapps ad SDK, not available here): an empty frame
// where the banner would show; no ad ever loads into it.
package com.zipoapps.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PhShimmerBannerAdView extends FrameLayout {
    public PhShimmerBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
