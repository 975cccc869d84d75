package com.talmeria.screens;

import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talmeria.AlertDialogs.PillReminderDialog;
import com.talmeria.AlertDialogs.TakePillDialog;
import com.talmeria.R;
import com.talmeria.adapters.PillListAdapter;
import com.talmeria.holders.DailySettingsHolder;
import com.talmeria.holders.PillListHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * creates pill list of existed drugs
 */
public class PillListFragment extends UsingAreaParentFragment implements View.OnClickListener ,AdapterView.OnItemClickListener {
    private FloatingActionButton new_pill;
    /*
    * List fields
    * */
    public ArrayList<PillListHolder> pillListHolderArrayList;
    private ListView pill_list;
    public PillListAdapter pillListAdapter;
    /**
     * Key for the optional reminder id. The one-argument newInstance never sets it, and
     * Bundle.getLong then returns 0.
     */
    private static String REMINDER_ID = "external_value";

    public static List<String> taken_pill_in_day;
    public  static DailySettingsHolder dailySettingsHolder;
    private String pill_in_day;
    private long current_id;
    /**
     * Shared by every instance of this fragment. It holds checked pill ids until onStop writes
     * them out and empties it.
     */
    public static HashSet<Long> setChecked =new HashSet<>();
    private static final String TAKEN_PILL_LIST = "taken_pill_list";
    /*
    * Get the instace of fragment with current day value from calendar
    * */
    public static PillListFragment newInstance(long current_day) {
        PillListFragment pillList = new PillListFragment();
        Bundle args = new Bundle();
        args.putLong("current_day_old", current_day);
        pillList.setArguments(args);
        return pillList;
    }

    /*
    * Get the instance of pill list fragment with external value
    * such as when from notification side requiring from show dialog when tablet taken
    * */
    public static PillListFragment newInstance(long current_day,long reminder_id) {
        PillListFragment pillList = new PillListFragment();
        Bundle args = new Bundle();
        args.putLong("current_day_old", current_day);
        args.putLong(REMINDER_ID, reminder_id);
        pillList.setArguments(args);
        return pillList;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Only the two-argument factory stores a reminder id. A missing key reads as 0, so the
        // take-pill dialog opens only for ids above 0.
        if (getArguments().getLong(REMINDER_ID)>0) {
            showTakenPillDialog();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments()!=null) {
            /*
           * dailySettingsHolder -> get current day settings
           * */
            dailySettingsHolder = myDatabaseQuery.getDailySettingAttr(getArguments().getLong("current_day_old"));
            // The stored value is pill ids joined by '#', the same form ReplacePillInDay writes.
            pill_in_day = dailySettingsHolder.getPill_in_day();
            current_id = dailySettingsHolder.getDay_id();

            if(pill_in_day!=null) {
                // String.split drops trailing empty pieces, so "3#5#" gives [3, 5]. Arrays.asList
                // is fixed-size, so it is copied into a LinkedList to allow adding and removing.
                taken_pill_in_day = new LinkedList<>(Arrays.asList(pill_in_day.split("#")));
            } else
                taken_pill_in_day =new LinkedList<>();


            /*
        * get the pills that are saved in database
                       * */
            pillListHolderArrayList = myDatabaseQuery.getAllPillList(getArguments().getLong("current_day_old"),taken_pill_in_day);


        }
        final View rootview = inflater.inflate(R.layout.pill_list_fragment, container, false);


        pillListAdapter = new PillListAdapter(pillListHolderArrayList, getArguments().getLong("current_day_old"), getActivity());


       /*
       * get the main list view to manage to view of list
       * */
        pill_list = (ListView)rootview.findViewById(R.id.pill_list);

        pill_list.setAdapter(pillListAdapter);
        pill_list.setOnItemClickListener(this);

System.out.println("special_tag : "+setChecked);
        return rootview;
    }
    @Override
    public void onStop(){
        super.onStop();
        // The constructor starts its own thread. The database write runs off the UI thread, and
        // onStop does not wait for it.
        new ReplacePillInDay();
    }

    private void showPillreminderDialog(){
        DialogFragment dialog = PillReminderDialog.newInstance(getArguments().getLong("current_day_old"));
        dialog.setTargetFragment(PillListFragment.this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "showPillreminderDialog");
    }
    private void showTakenPillDialog(){
        DialogFragment dialog = TakePillDialog.newInstance(getArguments().getLong("current_day_old"),getArguments().getLong(REMINDER_ID));
        dialog.setTargetFragment(PillListFragment.this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "showTakenPillDialog");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same list the adapter was built with, so the two must stay in step.
        PillListHolder pillListHolder = pillListHolderArrayList.get(position);
        // Opens the reminder editor for the tapped pill, keeping the same day.
        mainPageMethods.replaceNewFragment(PillReminderFragment.newInstance(pillListHolder.getPr_id(),getArguments().getLong("current_day_old")));
    }
    /**
     * Runs once per onStop. It turns setChecked into an "id#id#" string, empties the set, then
     * saves the string as the day's taken pills.
     */
    private class ReplacePillInDay implements Runnable {
        Thread replaceProcess;
        private ReplacePillInDay(){
            replaceProcess = new Thread(this);

            replaceProcess.start();
        }

        @Override
        public void run() {
            /*
            * Set separator for each taken pills in each day
            * */
            StringBuilder active_pills = new StringBuilder();
            setChecked.iterator();
            // Every id, the last included, gets a trailing '#', so {3, 5} becomes "3#5#" in
            // HashSet order, which is unspecified. The split on read discards the final empty
            // piece.
            for (Long s : setChecked) {
                active_pills.append(s.toString());
                active_pills.append("#");
            }

            /*
            * Delete it before selecting record in database, then make clear for creating new one with checked pilllers
            * using this static data structure PillReminder ID and saved in database with current day
            * and active_pills string which is combined with PILL IDs separated by #
            * */
            setChecked.clear();
            // current_id comes from the day settings loaded in onCreateView, so this write relies
            // on that having run.
            myDatabaseQuery.replacePillInDay(current_id,getArguments().getLong("current_day_old"),active_pills.toString());
        }


    }

}
