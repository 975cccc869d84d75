/*
 * Pages through Pepzine categories, creating one PepzineCategoryListFragment per category from its
 * id and handing it this adapter. Page titles are the category titles. The category list is
 * supplied later through setPepzineCategoryHolders, and until then getCount reports 0.
 */
package com.talmeria.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talmeria.holders.PepzineCategoryHolder;
import com.talmeria.screens.PepzineCategoryListFragment;

import java.util.ArrayList;

public class PepzineAdapter extends FragmentStatePagerAdapter {
    private ArrayList<PepzineCategoryHolder> pepzineCategoryHolders;
    private int numOfCategories = 0;
    private String pepzineContent = "";

    public PepzineAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new PepzineCategoryListFragment();
        fragment = PepzineCategoryListFragment.newInstance(pepzineCategoryHolders.get(position).getCategoryID(), this);
        return fragment;
    }

    @Override
    public int getCount() {
        // This local shadows the field. The count comes from the list, and a NullPointerException
        // from an unset list leaves it at 0.
        int numOfCategories = 0;
        try {
            numOfCategories = pepzineCategoryHolders.size();
        } catch (NullPointerException pep_ex){

        }

        return numOfCategories;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pepzineCategoryHolders.get(position).getCategoryTitle();
    }

    /**
     * Returns the stored field, which setNumOfCategories sets; getCount neither reads nor updates
     * it.
     */
    public int getNumOfCategories() {
        return numOfCategories;
    }

    public void setNumOfCategories(int numOfCategories) {
        this.numOfCategories = numOfCategories;
    }

    public String getPepzineContent() {
        return pepzineContent;
    }

    public void setPepzineContent(String pepzineContent) {
        this.pepzineContent = pepzineContent;
    }

    public ArrayList<PepzineCategoryHolder> getPepzineCategoryHolders() {
        return pepzineCategoryHolders;
    }

    /**
     * Only the reference is kept; getItem and getPageTitle read it by position.
     */
    public void setPepzineCategoryHolders(ArrayList<PepzineCategoryHolder> pepzineCategoryHolders) {
        this.pepzineCategoryHolders = pepzineCategoryHolders;
    }
}
