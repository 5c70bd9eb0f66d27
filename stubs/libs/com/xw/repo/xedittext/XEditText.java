// Stand-in for XEditText of the xw-repo XEditText library, which no reachable registry serves. The code
// uses it only as an EditText.
package com.xw.repo.xedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class XEditText extends EditText {

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
