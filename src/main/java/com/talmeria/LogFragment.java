/*
 * Prints one tagged line to standard output each time the framework calls one of the fragment
 * lifecycle callbacks overridden here, so subclasses get the trace by extending it. Every callback
 * but onCreateView calls the base class first and then prints the tag, the runtime class and the
 * callback name. The printed order follows the framework's calls, not the order of the methods in
 * this class; onActivityCreated, for example, is declared after onResume but runs before onStart.
 */
package com.talmeria;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adding logs for the use fragment lifecycle
 */
public class LogFragment extends Fragment {
    /* This is the unique code that used to filter
       LogCat messages to see only lifecycle logs */
     private String LIFECYCLESHORTCODE = "lifecycleshortcode_fragment : ";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The tag already ends in " : ", so lines read "lifecycleshortcode_fragment : class
        // com.talmeria.X onAttach".
        System.out.println(LIFECYCLESHORTCODE + getClass() + " onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println(LIFECYCLESHORTCODE + getClass() + " onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The line is printed before the base call here, unlike the other callbacks, and the view
        // the base class builds is returned unchanged. Subclasses that override this method
        // without calling super skip the line.
        System.out.println(LIFECYCLESHORTCODE + getClass() + " onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        System.out.println(LIFECYCLESHORTCODE + getClass() + " onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println(LIFECYCLESHORTCODE + getClass() + " onResume");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        System.out.println(LIFECYCLESHORTCODE + getClass() + " onActivityCreated");
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println(LIFECYCLESHORTCODE + getClass() + " onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println(LIFECYCLESHORTCODE + getClass() + " onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        System.out.println(LIFECYCLESHORTCODE + getClass() + " onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println(LIFECYCLESHORTCODE + getClass() + " onDestroy");
    }

    /**
     * Detach is the last callback traced here, so it closes each fragment's sequence of lines.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        System.out.println(LIFECYCLESHORTCODE + getClass() + " onDetach");
    }

}
