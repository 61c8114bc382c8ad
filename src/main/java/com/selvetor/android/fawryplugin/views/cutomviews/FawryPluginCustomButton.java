/*
 * Material button subclass that only forwards the two-argument constructor, so it can be inflated
 * from XML but not built in code from a Context alone.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class FawryPluginCustomButton extends MaterialButton {

    public FawryPluginCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
