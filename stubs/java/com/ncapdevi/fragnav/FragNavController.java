// Stand-in for FragNav's FragNavController (com.ncapdevi:frag-nav is not served): keeps one
// fragment stack per tab in a container; transactions are committed as usual, to run on the main
// thread's next turn. The top fragment of the current tab is attached, every
// other fragment is detached; switching tabs swaps the attached top, pushing and popping work on
// the current tab's stack. Root fragments come from the RootFragmentListener.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class FragNavController {
    private static final String STATE_CURRENT_TAB = "fragnav_current_tab";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Stack<Fragment>> stacks = new ArrayList<>();
    private RootFragmentListener rootFragmentListener;
    private TransactionListener transactionListener;
    private FragNavTransactionOptions defaultOptions;
    private DialogFragment dialogFragment;
    private int currentTab = -1;
    private int tagCount;

    public FragNavController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setRootFragmentListener(RootFragmentListener listener) {
        rootFragmentListener = listener;
    }

    public void setTransactionListener(TransactionListener listener) {
        transactionListener = listener;
    }

    public void setDefaultTransactionOptions(FragNavTransactionOptions options) {
        defaultOptions = options;
    }

    /**
     * Starts over on tab index: every stack is emptied and the tab's root fragment is shown.
     */
    public void initialize(int index, Bundle savedInstanceState) {
        FragmentTransaction ft = beginTransaction(defaultOptions);
        for (Stack<Fragment> stack : stacks) {
            for (Fragment fragment : stack) {
                ft.remove(fragment);
            }
        }
        stacks.clear();
        int count = rootFragmentListener.getNumberOfRootFragments();
        for (int i = 0; i < count; i++) {
            stacks.add(new Stack<>());
        }
        currentTab = index;
        showTop(ft);
        commit(ft, defaultOptions);
        if (transactionListener != null) {
            transactionListener.onTabTransaction(getCurrentFrag(), currentTab);
        }
    }

    public void switchTab(int index) {
        if (index == currentTab || index < 0 || index >= stacks.size()) {
            return;
        }
        FragmentTransaction ft = beginTransaction(defaultOptions);
        Fragment current = getCurrentFrag();
        if (current != null) {
            ft.detach(current);
        }
        currentTab = index;
        showTop(ft);
        commit(ft, defaultOptions);
        if (transactionListener != null) {
            transactionListener.onTabTransaction(getCurrentFrag(), currentTab);
        }
    }

    public void pushFragment(Fragment fragment) {
        pushFragment(fragment, defaultOptions);
    }

    public void pushFragment(Fragment fragment, FragNavTransactionOptions options) {
        if (fragment == null || currentTab < 0) {
            return;
        }
        FragmentTransaction ft = beginTransaction(options);
        Fragment current = getCurrentFrag();
        if (current != null) {
            ft.detach(current);
        }
        ft.add(containerId, fragment, nextTag());
        stacks.get(currentTab).push(fragment);
        commit(ft, options);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(fragment, TransactionType.PUSH);
        }
    }

    public void popFragment() {
        popFragments(1);
    }

    /**
     * Pops up to depth fragments from the current tab; its root fragment always stays.
     */
    public void popFragments(int depth) {
        if (currentTab < 0) {
            return;
        }
        Stack<Fragment> stack = stacks.get(currentTab);
        if (stack.size() <= 1 || depth < 1) {
            return;
        }
        FragmentTransaction ft = beginTransaction(defaultOptions);
        for (int i = 0; i < depth && stack.size() > 1; i++) {
            ft.remove(stack.pop());
        }
        showTop(ft);
        commit(ft, defaultOptions);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(getCurrentFrag(), TransactionType.POP);
        }
    }

    /**
     * Pops the current tab back to its root fragment.
     */
    public void clearStack() {
        if (currentTab >= 0) {
            popFragments(stacks.get(currentTab).size() - 1);
        }
    }

    public Fragment getCurrentFrag() {
        if (currentTab < 0 || stacks.get(currentTab).isEmpty()) {
            return null;
        }
        return stacks.get(currentTab).peek();
    }

    public boolean isRootFragment() {
        return currentTab < 0 || stacks.get(currentTab).size() <= 1;
    }

    public int getCurrentStackIndex() {
        return currentTab;
    }

    public int getSize() {
        return stacks.size();
    }

    public Stack<Fragment> getStack(int index) {
        Stack<Fragment> copy = new Stack<>();
        if (index >= 0 && index < stacks.size()) {
            copy.addAll(stacks.get(index));
        }
        return copy;
    }

    public void showDialogFragment(DialogFragment dialog) {
        clearDialogFragment();
        dialogFragment = dialog;
        dialog.show(fragmentManager, dialog.getClass().getName());
    }

    public void clearDialogFragment() {
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
            dialogFragment = null;
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_TAB, currentTab);
    }

    /** Attaches the current tab's top fragment, creating the tab's root fragment when empty. */
    private void showTop(FragmentTransaction ft) {
        Stack<Fragment> stack = stacks.get(currentTab);
        if (stack.isEmpty()) {
            Fragment root = rootFragmentListener.getRootFragment(currentTab);
            stack.push(root);
            ft.add(containerId, root, nextTag());
        } else if (stack.peek().isDetached()) {
            ft.attach(stack.peek());
        } else if (!stack.peek().isAdded()) {
            ft.add(containerId, stack.peek(), nextTag());
        }
    }

    private String nextTag() {
        return "fragnav_" + currentTab + "_" + (tagCount++);
    }

    private FragmentTransaction beginTransaction(FragNavTransactionOptions options) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (options != null && (options.enterAnimation != 0 || options.exitAnimation != 0)) {
            ft.setCustomAnimations(options.enterAnimation, options.exitAnimation,
                    options.popEnterAnimation, options.popExitAnimation);
        }
        return ft;
    }

    private void commit(FragmentTransaction ft, FragNavTransactionOptions options) {
        if (options != null && options.allowStateLoss) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }

    public interface RootFragmentListener {
        int getNumberOfRootFragments();

        Fragment getRootFragment(int index);
    }

    public interface TransactionListener {
        void onTabTransaction(Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    public enum TransactionType {
        PUSH, POP, REPLACE
    }
}
