/*
 * A VideoView whose measured size is taken from ScreenHelper's screen size, not from its parent or
 * its layout-params.
 */
package com.norvetra.screen.theme.trendy.callflash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.norvetra.screen.theme.trendy.callflash.util.ScreenHelper;

public class MyVideoView extends VideoView {
    public MyVideoView(Context context) {
        this(context, null);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Always measured to the screen size, ignoring the given specs
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Because of this, the width and height that CallThemeBackView.playVideo sets in the
        // layout-params do not change this view's measured size.
        setMeasuredDimension(ScreenHelper.Companion.getInstance().getScreenSize().x,
                ScreenHelper.Companion.getInstance().getScreenSize().y);
    }
}
