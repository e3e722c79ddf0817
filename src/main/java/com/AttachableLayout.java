package com;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The panel of the dial overlay that holds the torch.
 */
public class AttachableLayout extends FrameLayout {

    /**
     * Layout inflation calls this two-argument constructor, so it must stay.
     */
    public AttachableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
