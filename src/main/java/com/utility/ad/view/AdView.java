/*
 * Base view for banners: subclasses add the network's view and implement load.
 */
package com.utility.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public abstract void load();
}
