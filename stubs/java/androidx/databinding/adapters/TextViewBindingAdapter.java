// Stand-in for androidx.databinding:databinding-adapters' TextViewBindingAdapter (not served by any
// registry): the android:text setter that the binding classes call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless the view already shows the same characters, so that a cursor stays put. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text, old) && text.getClass() == old.getClass()) {
            return;
        }
        view.setText(text);
    }
}
