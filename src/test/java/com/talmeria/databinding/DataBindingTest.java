package com.talmeria.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talmeria.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void inflatedBindingShowsItsTextsAndRebindsAfterAChange() {
        AbstractSpannedBinding binding = AbstractSpannedBinding.inflate(inflater);
        TextView title = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);

        binding.setStrings(Collections.singletonMap("recommend_question_title", new SpannedString("Recommend us?")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Recommend us?", title.getText().toString());

        binding.setStrings(Collections.singletonMap("recommend_question_title", new SpannedString("Tell a friend?")));
        assertEquals("Recommend us?", title.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tell a friend?", title.getText().toString());
    }

    @Test
    public void bindingInflatedIntoItsParentIsRootedAtTheAddedChild() {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        ListSectionBinding binding = ListSectionBinding.inflate(inflater, parent, true);

        assertSame(parent, binding.getRoot().getParent());
        assertSame(parent.findViewById(R.id.recyclerView), binding.recycler);
    }

    @Test
    public void topicWithoutCommentsShowsTheNoCommentsTextInItsEmptyState() {
        PostCommentsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pep_forum_post_detail, null, false);
        Map<String, Spanned> texts = new HashMap<>();
        texts.put("pepzine_post_comments_title", new SpannedString("Comments"));
        texts.put("pepzine_post_has_no_comments", new SpannedString("No comments yet. Be the first!"));

        binding.setVariable(1, texts);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("No comments yet. Be the first!", binding.emptyText.getText().toString());
        assertEquals("Comments", binding.titleText.getText().toString());
    }
}
