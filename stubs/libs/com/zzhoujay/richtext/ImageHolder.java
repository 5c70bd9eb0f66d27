// Part of the stand-in for the zzhoujay RichText library, which no reachable registry serves: one image
// of a rich text, as its callbacks name it.
package com.zzhoujay.richtext;

public class ImageHolder {

    private final String mSource;
    private final int mPosition;

    ImageHolder(String source, int position) {
        mSource = source;
        mPosition = position;
    }

    @Override
    public String toString() {
        return "image " + mPosition + " " + mSource;
    }

    /** The size an image is to be shown at. */
    public static class SizeHolder {
        private final int mWidth;
        private final int mHeight;

        SizeHolder(int width, int height) {
            mWidth = width;
            mHeight = height;
        }

        @Override
        public String toString() {
            return mWidth + "x" + mHeight;
        }
    }
}
