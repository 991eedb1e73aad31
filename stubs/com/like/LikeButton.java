// Stand-in for the like-button library, which no registry here serves: a plain view that layouts
// can inflate.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LikeButton extends View {

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
