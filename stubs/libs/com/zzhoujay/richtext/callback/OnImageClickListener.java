// Part of the stand-in for the zzhoujay RichText library: hears a tap on an image of a rich text, with
// the sources of all its images in order and the index of the tapped one.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
