/*
 * A text view that always renders with the bold font file bundled in the app assets; every
 * constructor lets AppCompatTextView build the view first and then applies that font.
 */
package com.welnoria.n2c.customFonts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewBold extends AppCompatTextView {
    public TextViewBold(Context context) {
        super(context);
        // Set after super so it overrides any typeface the XML attributes or style applied; a
        // missing asset makes createFromAsset throw.
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "Muli-Bold.ttf");
        this.setTypeface(myTypeface);
    }

    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "Muli-Bold.ttf");
        this.setTypeface(myTypeface);
    }

    public TextViewBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "Muli-Bold.ttf");
        this.setTypeface(myTypeface);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
