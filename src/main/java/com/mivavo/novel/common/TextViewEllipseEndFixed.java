/*
 * A TextView that does its own end-ellipsis for multi-line text on releases before API 14, and on
 * newer releases simply defers to the platform. Setters that change text, size, spacing or padding
 * clear ellipsisHandled. On the next onDraw, if the layout has more lines than allowed, the text
 * is cut at the last allowed line and "…" is appended. The uncut text is kept so that getText
 * still returns it.
 */
package com.mivavo.novel.common;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewEllipseEndFixed extends TextView {

  /**
   * Build.VERSION.SDK is a String, so it is parsed; the fix is active only below API 14.
   */
  private final static boolean needsEllipsisFix = (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.ICE_CREAM_SANDWICH);
  private int ellipsisWidth;
  private int maxLines;
  private boolean ellipsisHandled = !needsEllipsisFix;
  private boolean singleLine;
  private CharSequence fullText;

  public TextViewEllipseEndFixed(Context context) {
    super(context);
  }

  public TextViewEllipseEndFixed(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextViewEllipseEndFixed(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }


  @Override
  public void setSingleLine(boolean newSingleLine) {
    singleLine = newSingleLine;
    super.setSingleLine(newSingleLine);
  }

  @Override
  public void setMaxLines(int newMaxLines) {
    maxLines = newMaxLines;
    // With one line or less, onDraw skips its own truncation and leaves it to the platform.
    ellipsisHandled = newMaxLines <= 1 || !needsEllipsisFix;
    super.setMaxLines(newMaxLines);
  }

  @Override
  public void setLineSpacing(float add, float mult) {
    ellipsisHandled = !needsEllipsisFix;
    super.setLineSpacing(add, mult);
  }

  @Override
  protected void onTextChanged(CharSequence text, int start,
                  int lengthBefore, int lengthAfter) {
    ellipsisHandled = !needsEllipsisFix;
    fullText = null;
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    ellipsisHandled = !needsEllipsisFix;
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  public void setPadding(int left, int top, int right, int bottom) {
    // Plain false is harmless on newer releases, because onDraw also checks needsEllipsisFix.
    ellipsisHandled = false;
    super.setPadding(left, top, right, bottom);
  }

  @Override
  public void setEllipsize(TextUtils.TruncateAt where) {
    // On older releases END is never passed to super, and onDraw cuts the text itself. Single-line
    // mode is switched off so that the layout can produce the extra lines that get measured.
    if (needsEllipsisFix && where == TextUtils.TruncateAt.END) {
      ellipsisHandled = !needsEllipsisFix;
      if (singleLine)
        setSingleLine(false);
    } else {
      super.setEllipsize(where);
      ellipsisHandled = true;
    }
  }

  /**
   * After truncation, this still returns the untruncated text, until the text is set again.
   */
  public CharSequence getText() {
    return fullText != null ? fullText : super.getText();
  }

  protected void onDraw(Canvas canvas) {
    if (needsEllipsisFix && !ellipsisHandled) {
      ellipsisHandled = true;
      Layout layout = super.getLayout();
      // Truncation happens only past the limit, which is maxLines or 1 when maxLines is 0.
      if (layout.getLineCount() > (maxLines > 0 ? maxLines : 1)) {
        if (ellipsisWidth == 0) {
          int ellipsisCharWith = 1;
          ellipsisWidth = (int) (ellipsisCharWith * getPaint().measureText("…"));
        }

        CharSequence text = super.getText();
        int width = layout.getWidth();
        int line = (maxLines > 0 ? maxLines : 1) - 1;
        int lineWidth = (int) layout.getLineWidth(line);
        int end = layout.getLineEnd(line);
        // The cut assumes each character is about textSize wide. For example, with width 300, line
        // width 290, ellipsis 20 and size 16, the overflow is 10; 10/16 gives 0 plus 1 for the
        // remainder, so one character is dropped.
        if (ellipsisWidth + lineWidth > width) {
          // drop as many characters as needed to make room for the ellipsis
          end -= (int) ((ellipsisWidth + lineWidth - width) / super.getTextSize()) + ((ellipsisWidth + lineWidth - width) % super.getTextSize() == 0 ? 0 : 1);
        }

        super.setText(text.subSequence(0, end) + "…");
        // Set after setText, whose onTextChanged clears it.
        fullText = text;
      }
    }
    super.onDraw(canvas);
  }

}
