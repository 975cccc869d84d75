package com.talmeria.Advices;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talmeria.R;
import com.talmeria.database.AdvicesQueries;
import com.talmeria.helpers.GeneralHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.holders.AdvicesTableHolder;
import com.talmeria.holders.DayDetailsHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base for advice lists: loads advices from XML arrays and filters out the ones already shown,
 * which are stored in the DB.
 */
public abstract class BaseAdvices {
    /*
        DB access for advices already shown
     */
    protected AdvicesQueries mAdvicesQueries;

    protected Context mContext;
    protected Resources mResources;

    protected List<DayDetailsHolder> mAdvices;
    private List<UsingAdvicesHolder> usedAdvices;
    private AdvicesTableHolder advicesTableHolder;


    private Gson mGson;
    private SaveAdvice mSaveAdvice;

    /**
     * init() runs inside this constructor, so an override in a subclass runs before that
     * subclass's own fields are initialised.
     */
    public BaseAdvices(Context mContext) {
        this.mContext = mContext;
        init();
    }

    protected void init() {
        mResources = mContext.getResources();
        mAdvices = new ArrayList<DayDetailsHolder>();
        mGson = new Gson();
        mSaveAdvice = new SaveAdvice();
    }

    /**
     * Betolt a db bol a tarolt adatokat és ezek szerint az adatokat szuri a letarolt aadtokal
     *
     * @param arrayInt XML array id
     * @param showedData number of advices to be shown
     * @return advices not yet shown
     */
    public List<String> getIndividualData(int arrayInt, int showedData) {
        // get str db data
        advicesTableHolder = getmAdvicesQueries().getAdviceHolder(arrayInt);
        // get XML data
        List<String> fromXml = new ArrayList<String>(Arrays.asList(getmResources().getStringArray(arrayInt)));
        // advices list from DB
        List<String> fromDb = advicesList(advicesTableHolder.getList());
        // return data
        List<String> individual = new ArrayList<String>();
        if (arrayInt == R.array.period_normal_standart)
            GeneralHelper.customLog(fromDb.size());
        // ha nincs mar uj uzenet bennez
        if (fromXml.size() <= (fromDb.size() + showedData)) {
            // reset DB
            fromDb.clear();
            // The history resets when at most showedData unseen advices would remain. For example,
            // with 10 in the XML, 6 shown and showedData 3, the test 10 <= 9 is false, so 4
            // remain; with 7 shown, the history is emptied and all 10 are offered again.
            usedAdvices.clear();
            getmAdvicesQueries().updateAdvice("", "list_name=" + arrayInt);
        }
        // Matching is by exact text, so an advice whose XML wording changed counts as unseen.
        for (String x : fromXml) {
            if (!fromDb.contains(x)) {
                individual.add(x);
            }
        }
        return individual;
    }

    /**
     * Deserializáció, a tárolt adatbóból string formátum -> intstruktúrált objektumlistára
     *
     * @param jsonData stored json
     * @return used advices, empty list if none
     */
    protected List<UsingAdvicesHolder> deserializationData(String jsonData) {
        Type collectionType = new TypeToken<List<UsingAdvicesHolder>>() {
        }.getType();
        List<UsingAdvicesHolder> jsonHolder = mGson.fromJson(jsonData, collectionType);
        // Gson gives null for empty input, such as the "" written on reset, so an empty list is
        // returned instead.
        return jsonHolder == null ? new ArrayList<UsingAdvicesHolder>() : jsonHolder;
    }

    /**
     * Szerializáció, strukturált adatból string formátum
     */
    protected String serializationData(List<UsingAdvicesHolder> jsonHolder) {
        return mGson.toJson(jsonHolder);
    }


    /**
     * List of advices from DB
     */
    public List<String> advicesList(String advices) {
        usedAdvices = deserializationData(advices);
        List<String> onlyAdvices = new ArrayList<String>(usedAdvices.size());
        for (UsingAdvicesHolder item : usedAdvices) {
            onlyAdvices.add(item.getAdvice());
        }
        return onlyAdvices;
    }

    /**
     * Save shown advices through SaveAdvice
     */
    protected void save(final int rowName, final List<DayDetailsHolder> mAdvices) {
        // save() uses usedAdvices and advicesTableHolder from the latest getIndividualData call,
        // so that call must be for the same array.
        mSaveAdvice.saveOperation(rowName, mAdvices, usedAdvices, advicesTableHolder, this);
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
    }

    private synchronized void saveOperation(int rowName, List<DayDetailsHolder> mAdvices) {
        for (DayDetailsHolder data : mAdvices) {
            usedAdvices.add(new UsingAdvicesHolder().setAdvice(data.getTitle()).setUsingDate(LocalDateHelper.getInstance().getToday()));
        }
        String advices = serializationData(usedAdvices);

        // An id of 0 means this array has no row yet, so a row is inserted instead of updated.
        if (advicesTableHolder.getId() == 0) {
            // save
            getmAdvicesQueries().insertAdvice(rowName, advices);
        } else {
            // update db data
            getmAdvicesQueries().updateAdvice(advices, "list_id=" + advicesTableHolder.getId());
        }
    }

    public AdvicesQueries getmAdvicesQueries() {
        // When no instance was set, a new AdvicesQueries is built on every call.
        return mAdvicesQueries == null ? new AdvicesQueries(mContext) : mAdvicesQueries;
    }

    public BaseAdvices setmAdvicesQueries(AdvicesQueries mAdvicesQueries) {
        this.mAdvicesQueries = mAdvicesQueries;
        return this;
    }


    public Resources getmResources() {
        return mResources;
    }

    public List<DayDetailsHolder> getmAdvices() {
        return mAdvices;
    }

    /**
     * Abstract method fill the mAdvices array with data specified in XML file.
     */
    abstract public List<DayDetailsHolder> getFilledAdvices();
}
