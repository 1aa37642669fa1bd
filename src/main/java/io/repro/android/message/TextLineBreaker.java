package io.repro.android.message;

import android.graphics.Paint;

/**
 * 指定幅に収まる文字数を求め、可能であれば空白の位置で改行する
 */
public class TextLineBreaker {
    /**
     * Returns how many leading characters of text fit within lineWidthLimit, preferring a break
     * after a space. When the limit cuts the text, lengthHolder[0] receives the width of the last
     * prefix that fit.
     */
    static public int findLineBreak(Paint textInfo, String text, float lineWidthLimit, float[] lengthHolder){

        float[] measuredRunningWidth = new float[1];
        int maxChars1 = textInfo.breakText(text, true, lineWidthLimit, measuredRunningWidth);
        // breakText's count is checked again by measuring longer prefixes with measureText,
        // stopping at the first one wider than the limit.
        if (maxChars1 < text.length()) {
            float lastFittingWidth = measuredRunningWidth[0];
            int c = maxChars1 + 1;
            float runningWidth;
            int lastCharsFitting = -1;
            while (c <= text.length()) {
                String currentStringToWidth = text.substring(0, c);
                runningWidth = textInfo.measureText(currentStringToWidth);
                if (runningWidth > lineWidthLimit) {
                    lastCharsFitting = c - 1;
                    if (lengthHolder != null) {
                        lengthHolder[0] = lastFittingWidth;
                    }
                    break;
                }
                lastFittingWidth = runningWidth;
                c++;
            }
            // Every prefix fit when measured, so the whole text is returned and lengthHolder is
            // left unchanged.
            if (lastCharsFitting == -1) {
                lastCharsFitting = text.length();
                return lastCharsFitting;
            }
            if (lastCharsFitting < 1) {
                return lastCharsFitting;
            }

            // Here lastCharsFitting is between 1 and length - 1, so both indices are valid.
            char prevChar = text.charAt(lastCharsFitting - 1);
            char nextChar = text.charAt(lastCharsFitting);
            if (nextChar == ' ') {
                return lastCharsFitting + 1; // if there is a space after the last character, break there
            } else if (prevChar == ' ') {
                return lastCharsFitting; // if there is a space there, break there
            } else if (lastCharsFitting < 2) {
                return lastCharsFitting;
            } else {
                // The search starts two back because prevChar is known not to be a space. For
                // "hello world" with 8 characters fitting, it finds the space at 5 and returns 6.
                int lastSpace = text.lastIndexOf(' ', lastCharsFitting - 2); // look for a space to the left to break at
                if (lastSpace != -1) {
                    return lastSpace + 1;
                } else {
                    return lastCharsFitting; // if no optimum such break location is found, just break at the point where it no longer fits
                }
            }
        } else {
            if(lengthHolder != null) {
                lengthHolder[0] = measuredRunningWidth[0];
            }
            return maxChars1;
        }
    }
}
