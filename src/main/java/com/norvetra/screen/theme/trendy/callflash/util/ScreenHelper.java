/*
 * Holds one eagerly made ScreenHelper, reached through Companion.getInstance(). Its getScreenSize
 * returns a new Point with the system display's pixel width and height on every call.
 */
package com.norvetra.screen.theme.trendy.callflash.util;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public final class ScreenHelper {
    private static final ScreenHelper instance = new ScreenHelper();

    public Point getScreenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static final class Companion {
        public static ScreenHelper getInstance() {
            return instance;
        }
    }
}
