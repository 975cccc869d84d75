/*
 * ButterKnife binding that fills ServerQuestionTalmeriaButton.textView from the view with id text
 * and clears it again on unbind.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServerQuestionTalmeriaButton_ViewBinding implements Unbinder {
    private ServerQuestionTalmeriaButton target;

    public ServerQuestionTalmeriaButton_ViewBinding(ServerQuestionTalmeriaButton target) {
        // The target is also the view searched for the child.
        this(target, target);
    }

    public ServerQuestionTalmeriaButton_ViewBinding(ServerQuestionTalmeriaButton target, View source) {
        this.target = target;
        // Throws if source has no TextView with id text; the description names the field in that
        // error.
        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        ServerQuestionTalmeriaButton serverQuestionTalmeriaButton = this.target;
        if (serverQuestionTalmeriaButton == null) {
            // A second unbind after the target was cleared fails here rather than passing
            // silently.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            serverQuestionTalmeriaButton.textView = null;
        }
    }
}
