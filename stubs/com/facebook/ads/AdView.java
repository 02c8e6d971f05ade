// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * Only invalidates; the SDK requests a banner.
     */
    public void loadAd() {
        invalidate();
    }
}
