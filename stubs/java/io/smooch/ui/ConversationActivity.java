// Stand-in for the Smooch chat SDK's conversation screen (io.smooch:ui is not served). There is no
// chat service here: the screen only names the user the conversation would be with.
package io.smooch.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import io.smooch.core.User;

public class ConversationActivity extends Activity {

    public static void show(Context context) {
        Intent intent = new Intent(context, ConversationActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        User user = User.getCurrentUser();
        TextView text = new TextView(this);
        text.setText("Live support is not available.\n" + user.getFirstName() + " " + user.getLastName());
        setContentView(text);
    }
}
