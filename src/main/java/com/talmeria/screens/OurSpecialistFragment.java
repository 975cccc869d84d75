package com.talmeria.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.talmeria.AlertDialogs.CallOurSpecialist;
import com.talmeria.R;

/**
 * The specialists' page: who answers, and a call button that asks before dialling their number.
 */
public class OurSpecialistFragment extends UsingAreaParentFragment implements View.OnClickListener {

    public static OurSpecialistFragment newInstance() {
        return new OurSpecialistFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.our_specialist_fragment, container, false);
        rootView.findViewById(R.id.call_specialist_button).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        mainPageMethods.changeToolBarTitle(resources.getString(R.string.our_specialist_title));
    }

    @Override
    public void onClick(View v) {
        DialogFragment dialog = CallOurSpecialist.newInstance();
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "callOurSpecialist");
    }

    /** Opens the phone's dialler with the number. */
    public void call(String number) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
