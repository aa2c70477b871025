/* Stand-in for the SimplifySpan library's OnClickableSpanListener (cn.iwgang.simplifyspan.other),
 * which no registry serves: told which clickable text was tapped in which TextView. */
package cn.iwgang.simplifyspan.other;

import android.widget.TextView;

public interface OnClickableSpanListener {
    /**
     * clickText 是被点中那一段的文字
     */
    void onClick(TextView tv, String clickText);
}
