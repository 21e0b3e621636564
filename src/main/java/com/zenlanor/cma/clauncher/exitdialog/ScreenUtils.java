/*
 * Reads the display width in pixels from the resource display metrics of a given Context.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.content.Context;

final class ScreenUtils {

    /** The display's width in pixels. */
    static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
