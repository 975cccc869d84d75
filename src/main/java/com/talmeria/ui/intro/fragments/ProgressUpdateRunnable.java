package com.talmeria.ui.intro.fragments;

/**
 * Runs on the UI thread and reads progress when it runs, not when it was posted.
 */
class ProgressUpdateRunnable implements Runnable {
    /*package*/ final ProgressTask progressTask;

    ProgressUpdateRunnable(ProgressTask progressTask) {
        this.progressTask = progressTask;
    }

    @Override public void run() {
        // Values above 100 are not drawn. A null progressBar means the view is already unbound.
        if (progressTask.progress <= 100 && progressTask.fragment.progressBar!=null) {
            progressTask.fragment.progressBar.setProgress(progressTask.progress);
            progressTask.fragment.progressText.setText(progressTask.progress + "%");
        }

        // Only the value 100 opens the main screen and stops the timer.
        if (progressTask.progress == 100) {
            progressTask.fragment.openMainScreen();
            progressTask.timer.cancel();
        }
    }
}
