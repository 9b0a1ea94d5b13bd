/* Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served by any registry): a
 * plain ImageView; no SVGA animation is played. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
