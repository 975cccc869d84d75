/*
 * Shows a multi-select list of symptoms. newInstance sorts the given list by symptom value and
 * parses the already-chosen ids from a "#"-separated string. It builds the adapter from these,
 * keeping everything in static fields, so it must run before onCreateDialog, and each later call
 * replaces that state for every instance. Tapping a row toggles its checkbox and adds or removes
 * its id. Accept joins the ids back into a "#"-separated string, saves it under "symptoms", and
 * switches the row's icon between an arrow (none chosen) and a check with a snackbar.
 */
package com.talmeria.AlertDialogs;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talmeria.DaySettingsActivity;
import com.talmeria.R;
import com.talmeria.adapters.SymptomAdapter;
import com.talmeria.holders.SymptomViewHolder;
import com.talmeria.holders.SymptomsListHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SymptomList extends BaseSettingsDialog implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener{

    private ListView symptom_list_view;
    private static List<SymptomsListHolder> _written_list;

    private static SymptomAdapter symptomAdapter;
    private static List<String> symtpm_list_consolidate;

    public static SymptomList newInstance(Context context, List<SymptomsListHolder> written_list, String symptom_list){
        final SymptomList symptomList = new SymptomList();
        // The caller's list is kept and sorted in place, so the caller sees the new order too.
        _written_list = written_list;

        Collections.sort(_written_list, new Comparator<SymptomsListHolder>() {
            @Override
            public int compare(SymptomsListHolder lhs, SymptomsListHolder rhs) {
                return lhs.getSymptomValue().compareTo(rhs.getSymptomValue());
            }
        });

        // symptom_list must be non-null. "3#7#" splits into 3 and 7, because split drops trailing
        // empty strings; "" gives an empty list. The result is wrapped in a LinkedList because the
        // list from Arrays.asList is fixed-size and onItemClick adds and removes ids.
        if(!symptom_list.equals(""))
            symtpm_list_consolidate = new LinkedList<>(Arrays.asList(symptom_list.split("#")));
        else
            symtpm_list_consolidate = new LinkedList<>();

        // The adapter gets the same list object that onItemClick later edits.
        symptomAdapter = new SymptomAdapter(context, _written_list, symtpm_list_consolidate);
        return symptomList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.symptom_list, null);
        symptom_list_view = (ListView) view.findViewById(R.id.symptom_list_view);
        symptom_list_view.setDivider(null);
        symptom_list_view.setAdapter(symptomAdapter);
        symptom_list_view.setOnItemClickListener(this);
        builder.setTitle(getResources().getString(R.string.symptom_list_title))
                .setView(view)
                .setPositiveButton(getResources().getString(R.string.accept_button), this)
                .setNegativeButton(getResources().getString(R.string.cancel_button), this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                // Only accept saves; cancel leaves the stored symptoms as they were.
                if (symtpm_list_consolidate != null)
                    insertSypmtoms();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row whose view has no SymptomViewHolder tag is ignored. Neither the checkbox nor the
        // id list changes.
        SymptomViewHolder symptomViewHolder = (SymptomViewHolder) view.getTag();
        // The adapter's item id is turned into a String so it compares with the ids parsed from
        // the stored string.
        String symptom_id = String.valueOf(id);

        if (symptomViewHolder != null){
            symptomViewHolder.symptom_checkbox.toggle();
            // Because symptom_id is a String, remove takes the object overload and deletes the
            // matching id rather than an index.
            if (symtpm_list_consolidate.contains(symptom_id))
                symtpm_list_consolidate.remove(symptom_id);
            else
                symtpm_list_consolidate.add(symptom_id);
        }
    }

    /**
     * Each id is followed by "#", so 3 and 7 give "3#7#", the same form newInstance parses. An
     * empty list saves "".
     */
    private void insertSypmtoms(){

        StringBuilder builder = new StringBuilder();
        Iterator<String> itr = symtpm_list_consolidate.iterator();
        while (itr.hasNext()){
            builder.append(itr.next());
            builder.append("#");
        }

        ContentValues values = new ContentValues();
        values.put("symptoms", builder.toString());

        getSettingsClick().saveToData(values);
        if (symtpm_list_consolidate.isEmpty())
            getiSettingsAlterations().changeView(mResources.getDrawable(R.drawable.right_arrow));
        else{
            getiSettingsAlterations().changeView(mResources.getDrawable(R.drawable.small_check));
            getSettingsClick().showSnackbarMessage(R.string.add_symptom_snackbar_message, DaySettingsActivity.class);
        }
    }
}
