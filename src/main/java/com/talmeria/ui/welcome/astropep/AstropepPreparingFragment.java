/*
 * Shows an intro screen that the auth prefs record as seen each time its view is created. The
 * title and the enabled state of the accept button depend on whether the current user has a
 * birthday. This is re-checked on every resume after the first view creation. Taps on the accept
 * button and the close icon change the page index to 1. Accept and skip are also reported to the
 * optional listener.
 */
package com.talmeria.ui.welcome.astropep;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.ButtonFormBinding;
import com.talmeria.ui.BaseFragment;

public class AstropepPreparingFragment extends BaseFragment<ButtonFormBinding>  implements View.OnClickListener {

    /**
     * The listener is set only through the one-argument constructor. When Android recreates the
     * fragment, it uses the no-argument constructor and the listener stays null, which is why
     * every use below checks for null.
     */
    private AstropepPreparingListener listener;

    public static AstropepPreparingFragment newInstance(AstropepPreparingListener listener) {
        AstropepPreparingFragment newCategoryFragment = new AstropepPreparingFragment(listener);
        Bundle args = new Bundle();
        newCategoryFragment.setArguments(args);
        return newCategoryFragment;
    }

    public AstropepPreparingFragment(AstropepPreparingListener listener){
        this.listener=listener;
    }

    public AstropepPreparingFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_astropep_preparing;
    }

    @Override
    public String getScreenName() {
        return "Astropep Preparing Screen";
    }

    TranslateSharedPref translator;
    AuthSharedPrefs authPrefs;
    TalmeriaNewDataSource dataSource;

    @Override
    public void onClick(View v) {
        if(v == binding.cancelButton){
            // The page index changes to 1 before the accept is reported to the listener.
            onPageIndexChanged(1);
            if(listener != null) listener.onAstropepIntroAccepted();
        }
        else if(v == binding.confirmButton){
            // Skipping only notifies the listener and leaves the page index unchanged.
            if(listener != null) listener.onAstropepIntroSkipped();
        }
        else if(v == binding.closeIcon){
            onPageIndexChanged(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void updateHoroscopeText(){
        // TextUtils.isEmpty treats both null and "" as no birthday, and in that case accepting is
        // disabled.
        if(TextUtils.isEmpty(authPrefs.getCurrentUser().getBirthday())){
            binding.cancelButton.setEnabled(false);
            binding.titleText.setText(translator.getString("astropep_intro_title_no_horoscope"));
        }
        else {
            binding.cancelButton.setEnabled(true);
            // The user's horoscope value is itself looked up as a translation key. The translated
            // text then fills the placeholder in the title format.
            binding.titleText.setText(String.format(translator.getString("astropep_intro_title_horoscope"),translator.getString(authPrefs.getCurrentUser().getHoroscope())));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The birthday may have been set meanwhile, so refresh once the view exists
        if(isViewReady) updateHoroscopeText();
    }
    /**
     * It stays false until onViewCreated has set up the binding, so onResume never touches views
     * before then.
     */
    private boolean isViewReady;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifyRetainState();
        authPrefs.setAstropepIntroShown(true);
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        updateHoroscopeText();
        isViewReady = true;
    }

    public interface AstropepPreparingListener{

        void onAstropepIntroAccepted();

        void onAstropepIntroSkipped();

    }
}
