/*
 * Replacement for net.steamcrafted:load-toast (not served by any registry here), with the members
 * CommonUtils.getLoadToast calls: it keeps the text, the colours and the offset of the toast.
 */
package net.steamcrafted.loadtoast;

import android.content.Context;

public class LoadToast {

    private final Context context;
    private String text = "";
    private int textColor, backgroundColor, progressColor, translationY;

    public LoadToast(Context context) {
        this.context = context;
    }

    public LoadToast setText(String text) {
        this.text = text;
        return this;
    }

    public LoadToast setTextColor(int color) {
        textColor = color;
        return this;
    }

    public LoadToast setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public LoadToast setProgressColor(int color) {
        progressColor = color;
        return this;
    }

    public LoadToast setTranslationY(int pixels) {
        translationY = pixels;
        return this;
    }
}
