/*
 * Builds the day's list of tip lines shown as actions and records it in shared preferences. The
 * caller constructs it and calls setUp to create the Gson, resources and clue holder. It then sets
 * the preferences helper, today's value and the period statement, and finally calls inititate.
 * createNewList picks texts by period statement: values 1 and 6 take one random line from each of
 * four arrays, and any other value takes four distinct lines from a single array. saveCircleData
 * then stores the list as JSON, together with the day and period statement that isSameDay and
 * isSameCircle compare against.
 */
package com.talmeria.helpers;

import android.content.Context;
import android.content.res.Resources;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.talmeria.R;
import com.talmeria.holders.ATalmeriaActions;
import com.talmeria.holders.ActionMessageHolder;
import com.talmeria.holders.SingleLineHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * This class is responsible for generating straight message data, such as tips
 */

public class ActionsMessages {
    private Context context;
    private Resources resources;
    private Gson gson;
    private SharedPrefencesHelper mSharedPrefencesHelper;
    private long today;
    /**
     * Stays -1 until setPeriodStatement is called. -1 falls to the default branches, so it yields
     * four lines from the free_days array.
     */
    private int periodStatement=-1;
    private ClueListHolder clueListHolder;
    public ActionsMessages(Context context){
        this.context=context;
    }
    /**
     * Must run before createNewList or listToJson, because both use gson, resources and
     * clueListHolder. It returns this so it can be chained onto the constructor.
     */
    public ActionsMessages setUp(){
        gson=new Gson();//TODO Use Singleton or subclass
        resources =context.getResources();
        clueListHolder=new ClueListHolder();
        return this;
    }
    /**
     * All three branches call createNewList, so each call draws new random texts and overwrites
     * the saved list, day and period statement.
     */
    public List<ATalmeriaActions> inititate(){
        List<ATalmeriaActions> talmeriaActionsList;
        if(isSameDay()){
            if(isSameCircle()){
                talmeriaActionsList=createNewList();
            }else{
                talmeriaActionsList=createNewList();
            }
        }else{
            talmeriaActionsList=createNewList();
        }
        return talmeriaActionsList;
    }

    /**
     * Compares against the day value stored by the last saveCircleData. today is 0 until setToday
     * is called.
     */
    public boolean isSameDay(){
       return getmSharedPrefencesHelper().getActiveDayVal()==today;
    }
    public boolean isSameCircle(){
        return getmSharedPrefencesHelper().getActivePeriodInMonth()==getPeriodStatement();
    }
    public List<ATalmeriaActions> createNewList(){
        List<ATalmeriaActions> list;
        switch (getPeriodStatement()){
            case 1:
            case 6:
                list=fillPeriodTexts();
                break;
            default:
                list=fillWithoutPeriodTexts();
                break;

        }
        saveCircleData(list);
        return list;
    }
    /**
     * Takes one entry per array, in the order of getPeriodMessaggesArrays, so the result always
     * has four lines. An empty array makes nextInt(0) throw IllegalArgumentException.
     */
    public List<ATalmeriaActions> fillPeriodTexts(){
        List<ATalmeriaActions> list=new ArrayList<>();
        for(String[] x:getPeriodMessaggesArrays()){
            Random index = new Random();
            int random_n = index.nextInt(x.length);
            String getChoosedItem = x[random_n];
            list.add(new SingleLineHolder(getChoosedItem));
        }
        return list;
    }
    /**
     * Each pick is removed from the working copy, so the four lines come from four different
     * positions. The array needs at least four entries, otherwise nextInt(0) throws on a later
     * pass. Example: with five messages, the bounds passed to nextInt are 5, 4, 3 and 2.
     */
    public List<ATalmeriaActions> fillWithoutPeriodTexts(){
        List<ATalmeriaActions> list=new ArrayList<>();
        List<String> messages=getWithoutPeriodMessages();
        Random index = new Random();
        for(int i=0;i<4;i++){
            int random_n = index.nextInt(messages.size());
            list.add(new SingleLineHolder(messages.get(random_n)));
            messages.remove(random_n);
        }
        return list;
    }
    public List<String[]> getPeriodMessaggesArrays(){
        List<String[]> list=new ArrayList<>();
        list.add(resources.getStringArray(R.array.period_normal_choclate));
        list.add(resources.getStringArray(R.array.period_normal_nutrition));
        list.add(resources.getStringArray(R.array.period_normal_clean));
        list.add(resources.getStringArray(R.array.period_normal_spor));
        return list;
    }

    /**
     * Wraps the array in a new ArrayList because Arrays.asList is fixed-size and
     * fillWithoutPeriodTexts removes entries from the result.
     */
    public List<String> getWithoutPeriodMessages(){
        List<String> list;
        switch (getPeriodStatement()){
            case 3:
            case 4:
                list=new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.fertility_days)));
                break;
            default:
                list=new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.free_days)));
                break;
        }
        return list;
    }

    public List<ATalmeriaActions> getSavedCircleData(){
        jsonToList(mSharedPrefencesHelper.getActiveDailyMessagges());
        return null;
    }
    /**
     * Requires setmSharedPrefencesHelper to have been called, otherwise mSharedPrefencesHelper is
     * null here.
     */
    public void saveCircleData(List<ATalmeriaActions> list){
        mSharedPrefencesHelper.setActiveDailyMessagges(listToJson(list));
        mSharedPrefencesHelper.setActiveDayVal(getToday());
        mSharedPrefencesHelper.setActivePeriodInMonth(getPeriodStatement());

    }
    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds
     * ActionMessageHolder objects instead of untyped maps.
     */
    public List<ActionMessageHolder> jsonToList(String json_data){
        Type type = new TypeToken<List<ActionMessageHolder>>() {}.getType();
        return gson.fromJson(json_data,type);
    }
    /**
     * Each action is reduced to its ActionMessageHolder, and that list is also kept in
     * clueListHolder before it is serialized.
     */
    public String listToJson(List<ATalmeriaActions> list){
            List<ActionMessageHolder> mClueList= new ArrayList<>();
            for(ATalmeriaActions aTalmeriaActions:list){
                mClueList.add(aTalmeriaActions.messageHolder());
            }
            clueListHolder.setmClueList(mClueList);
            return gson.toJson(clueListHolder.getmClueList());
    }

    public SharedPrefencesHelper getmSharedPrefencesHelper() {
        return mSharedPrefencesHelper;
    }

    public void setmSharedPrefencesHelper(SharedPrefencesHelper mSharedPrefencesHelper) {
        this.mSharedPrefencesHelper = mSharedPrefencesHelper;
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public int getPeriodStatement() {
        return periodStatement;
    }

    public void setPeriodStatement(int periodStatement) {
        this.periodStatement = periodStatement;
    }
    public String blablatest(){
        List<ActionMessageHolder> mClueList= new ArrayList<>();
        mClueList.add(new SingleLineHolder("Test").messageHolder());
        clueListHolder.setmClueList(mClueList);
        return gson.toJson(clueListHolder);
    }


}
