/*
 * Concrete binding for the intro layout that sets two button captions and two text views from the
 * Spanned map. Construction maps seven slots, keeps the RelativeLayout at slot 0 privately, clears
 * the binding tags on the five tagged views and marks the binding dirty. setStrings stores the
 * map, sets bit 0 and requests a rebind. executeBindings then looks up four keys and passes each
 * result to TextViewBindingAdapter.setText; the result is null when the map or the key is missing.
 */
package com.talmeria.databinding;

import com.talmeria.R;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public class IntroBinding extends AbstractIntroBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsById = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings is true from the start; bit 0 marks new strings and bit 1
     * a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        // Only slots 5 and 6 are found by ID; slots 1 to 4, the text views and buttons, and slot
        // 0, the root, are found by their binding tags.
        viewsById.put(R.id.imageView, 5);
        viewsById.put(com.talmeria.R.id.intro_main_vertical_line, 6);
    }

    public void markAllDirty() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsapp = 0;
        Spanned textsUrlInfo = null;
        Spanned textsUrlSignUp = null;
        Spanned textsUrlSignIn = null;
        Spanned textsUrlMessage = null;
        synchronized (this) {
            dirtyFlagsapp = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Map<String, Spanned> texts = this.strings;
        // Example: after construction the flags are 2, and 2 & 3 = 2, so all four texts are set;
        // once a pass clears the flags to 0, nothing is set until setStrings raises bit 0.
        long dirtyFlagsapp2 = dirtyFlagsapp & 3;
        Spanned textsA = null;
        Spanned textsB = null;
        if (dirtyFlagsapp2 != 0 && texts != null) {
            textsA = texts.get("sign_up");
            textsB = texts.get("sign_in");
            textsUrlInfo = texts.get("intro_fundamental_info");
            // textsA and textsB only carry the sign-up and sign-in strings over to the locals used
            // below.
            textsUrlSignUp = textsA;
            textsUrlSignIn = textsB;
            textsUrlMessage = texts.get("intro_hi_messagge");
        }
        if (dirtyFlagsapp2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInButton, textsUrlSignIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, textsUrlMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, textsUrlInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpButton, textsUrlSignUp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        // Only variable ID 1 is accepted; a value that is not a Map fails the cast with
        // ClassCastException.
        if (1 != fieldId) {
            return false;
        }
        setStrings((Map) value);
        return true;
    }

    public void setStrings(Map<String, Spanned> strings) {
        this.strings = strings;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public IntroBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsById));
    }

    private IntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 4 is the sign-in button, 1 the message text, 2 the info text
        // and 3 the sign-up button, while 5 (image) and 6 (divider) come from viewsById.
        super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[1], (ImageView) bindings[5], (TextView) bindings[2], (View) bindings[6], (Button) bindings[3]);
        this.signInButton.setTag(null);
        this.messageText.setTag(null);
        this.infoText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signUpButton.setTag(null);
        setRootTag(root);
        markAllDirty();
    }
}
