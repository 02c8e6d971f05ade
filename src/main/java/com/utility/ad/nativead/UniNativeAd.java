/*
 * Base view for native ads: subclasses fill this FrameLayout with content and implement load.
 */
package com.utility.ad.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class UniNativeAd extends FrameLayout {
    public UniNativeAd(Context context) {
        super(context);
    }

    public abstract void load();
}
