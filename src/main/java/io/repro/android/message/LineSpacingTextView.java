/*
 * A View that draws one string with a configurable line-spacing multiplier, passing both layout
 * and painting to TextRenderer.drawText. The setters only store the typeface, size, color, text
 * and multiplier in fields; onMeasure and onDraw copy them into one shared Paint on every pass.
 * onMeasure runs the same drawing call on a detached Canvas to learn the height of the laid-out
 * text.
 */
package io.repro.android.message;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

public class LineSpacingTextView extends View {

    /**
     * Reused across passes and reconfigured from the fields each time, so the setters never touch
     * it.
     */
    private Paint paint;
    private float textSize;
    private int textColor;
    private String text;
    private Typeface typeface;
    private float lineSpacingMultiplier;

    public LineSpacingTextView(Context context) {
        super(context);
        paint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null) {
            paint.setTypeface(typeface);
            paint.setTextSize(textSize);
            paint.setColor(textColor);
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            int paddingRight = getPaddingRight();
            int paddingBottom = getPaddingBottom();
            // Evaluates to getWidth() - paddingRight and is used as the right edge, not a width.
            // For example, a width of 400 with 16 padding on each side gives the horizontal span
            // 16 to 384.
            int viewWidth = getWidth() + paddingLeft - paddingLeft - paddingRight;
            int viewHeight = getHeight() + paddingTop - paddingTop - paddingBottom;
            RectF rect = new RectF(paddingLeft, paddingTop, viewWidth, viewHeight);
            TextRenderer.drawText(canvas, text, rect, lineSpacingMultiplier, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeature, int heightMeature) {
        Canvas canvas = new Canvas();
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        // The width is taken from the spec size whatever the measure mode, so the view fills the
        // space the parent offers.
        int viewWidth = MeasureSpec.getSize(widthMeature);
        int viewHeight = MeasureSpec.getSize(heightMeature);
        // The measured height is the rounded text height plus vertical padding. For example, a
        // laid-out height of 57.6 with 16 top and 16 bottom padding measures 58 + 32 = 90.
        RectF rect = new RectF(paddingLeft, paddingTop, viewWidth + paddingLeft - paddingLeft - paddingRight,
                viewHeight + paddingTop - paddingTop - paddingBottom);
        // drawing on a detached canvas measures the height of the laid out text
        setMeasuredDimension(viewWidth, Math.round(TextRenderer.drawText(canvas, text, rect, lineSpacingMultiplier, paint).height) + paddingTop + paddingBottom);
    }

    /**
     * The setters only store a value; it takes effect on the next measure or draw pass.
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

}
