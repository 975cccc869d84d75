// Stand-in for FragNav's FragNavTransactionOptions (com.ncapdevi:frag-nav is not served): the
// animations and state-loss flag that FragNavController applies to a fragment transaction.
package com.ncapdevi.fragnav;

public class FragNavTransactionOptions {
    final boolean allowStateLoss;
    final int enterAnimation;
    final int exitAnimation;
    final int popEnterAnimation;
    final int popExitAnimation;

    private FragNavTransactionOptions(Builder builder) {
        allowStateLoss = builder.allowStateLoss;
        enterAnimation = builder.enterAnimation;
        exitAnimation = builder.exitAnimation;
        popEnterAnimation = builder.popEnterAnimation;
        popExitAnimation = builder.popExitAnimation;
    }

    public static class Builder {
        private boolean allowStateLoss;
        private int enterAnimation;
        private int exitAnimation;
        private int popEnterAnimation;
        private int popExitAnimation;

        public Builder allowStateLoss(boolean allow) {
            allowStateLoss = allow;
            return this;
        }

        public Builder customAnimations(int enter, int exit) {
            enterAnimation = enter;
            exitAnimation = exit;
            return this;
        }

        public Builder customAnimations(int enter, int exit, int popEnter, int popExit) {
            popEnterAnimation = popEnter;
            popExitAnimation = popExit;
            return customAnimations(enter, exit);
        }

        public FragNavTransactionOptions build() {
            return new FragNavTransactionOptions(this);
        }
    }
}
