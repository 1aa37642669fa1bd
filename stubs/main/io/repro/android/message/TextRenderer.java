// Stand-in for the in-app messaging SDK's text renderer (the SDK is not served by any registry):
// draws text into a rectangle line by line, breaking lines with TextLineBreaker, and tells the
// height the lines took.
package io.repro.android.message;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

class TextRenderer {
    static class Result {
        final float height;

        Result(float height) {
            this.height = height;
        }
    }

    /** A multiplier of 0 or less draws lines at the font's own spacing; a null text draws nothing. */
    static Result drawText(Canvas canvas, String text, RectF rect, float lineSpacingMultiplier, Paint paint) {
        float lineHeight = paint.getFontSpacing() * (lineSpacingMultiplier > 0 ? lineSpacingMultiplier : 1);
        float height = 0;
        if (text == null) {
            return new Result(height);
        }
        for (String paragraph : text.split("\n", -1)) {
            String rest = paragraph;
            do {
                int count = TextLineBreaker.findLineBreak(paint, rest, rect.width(), null);
                // at least one character a line, so a very narrow rectangle still ends the loop
                count = Math.max(count, Math.min(1, rest.length()));
                canvas.drawText(rest, 0, count, rect.left, rect.top + height - paint.ascent(), paint);
                height += lineHeight;
                rest = rest.substring(count);
            } while (!rest.isEmpty());
        }
        return new Result(height);
    }
}
